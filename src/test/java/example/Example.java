/*
 * Prints the template class that NotificationStyle type 1 records on a built notification. The
 * test asserts nothing, so it passes whatever is printed.
 */
package example;

import android.app.Notification;

import io.flutter.plugin.platform.e_2;

import notification.NotificationStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class Example {

    @Test
    public void run() {
        Notification.Builder builder = new Notification.Builder(RuntimeEnvironment.getApplication(), "c");
        new NotificationStyle(1).apply(new e_2(builder));
        // Notification.Builder.build stores the applied style's class name under EXTRA_TEMPLATE,
        // which is what gets printed here.
        System.out.println(builder.build().extras.getString(Notification.EXTRA_TEMPLATE));
    }
}
