/*
 * Holds a shared empty String array and a check of the device's SDK level.
 */
package compat;

import android.os.Build;

public abstract class SdkUtils {
    public static final String[] EMPTY_ARRAY = new String[0];

    /**
     * Inclusive check, so isAtLeast(33) is true on level 33.
     */
    public static boolean isAtLeast(int version) {
        return Build.VERSION.SDK_INT >= version;
    }
}
