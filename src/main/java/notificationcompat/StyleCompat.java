/*
 * Creates a platform DecoratedCustomViewStyle, a class that exists only from API level 24.
 */
package notificationcompat;

import android.app.Notification;

public abstract class StyleCompat {

    public static Notification.Style newDecoratedCustomViewStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }
}
