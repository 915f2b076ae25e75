/*
 * Checks both NotificationStyle types: type 0 applies a platform MediaStyle and type 1 a
 * DecoratedCustomViewStyle, both read back from the built notification. className gives null for
 * type 0 and the AndroidX compat class name for type 1.
 */
package notification;

import static org.junit.Assert.*;

import android.app.Notification;

import io.flutter.plugin.platform.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class NotificationStyleTest {

    @Test
    public void appliesAndNamesItsStyle() {
        assertEquals("android.app.Notification$MediaStyle", templateOf(0));
        assertEquals("android.app.Notification$DecoratedCustomViewStyle", templateOf(1));
        assertNull(new NotificationStyle(0).className());
        // className names the AndroidX compat class even though apply records the platform class.
        assertEquals("androidx.core.app.NotificationCompat$DecoratedCustomViewStyle", new NotificationStyle(1).className());
    }

    /**
     * Applies the style to an e_2 around a fresh builder on channel "c", then reads the class name
     * that build stores in EXTRA_TEMPLATE.
     */
    private static String templateOf(int type) {
        Notification.Builder builder = new Notification.Builder(RuntimeEnvironment.getApplication(), "c");
        new NotificationStyle(type).apply(new e_2(builder));
        return builder.build().extras.getString(Notification.EXTRA_TEMPLATE);
    }
}
