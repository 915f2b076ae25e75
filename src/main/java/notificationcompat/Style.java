/*
 * Base for styles that apply themselves to an e_2; className returns null unless overridden.
 */
package notificationcompat;

import io.flutter.plugin.platform.e_2;

public abstract class Style {

    public abstract void apply(e_2 builder);

    public String className() {
        return null;
    }
}
