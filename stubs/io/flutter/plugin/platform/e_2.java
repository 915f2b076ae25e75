// Stands in for Flutter's notification builder holder.
package io.flutter.plugin.platform;

public final class e_2 {

    public final Object c;

    public e_2(Object c) {
        this.c = c;
    }
}
