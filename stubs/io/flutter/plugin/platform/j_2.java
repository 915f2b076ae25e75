// Stands in for part of Flutter's platform plugin.
package io.flutter.plugin.platform;

public final class j_2 {

    public boolean flag = true;

    public void c(boolean flag) {
        this.flag = flag;
    }
}
