/*
 * Picks between two platform notification styles by an integer type and sets the chosen one on the
 * wrapped Notification.Builder. The name it reports differs from the superclass's only for type 1.
 */
package notification;

import android.app.Notification;

import io.flutter.plugin.platform.e_2;

import notificationcompat.Style;
import notificationcompat.StyleCompat;

public final class NotificationStyle extends Style {
    // 0: media style, anything else: decorated custom view style
    public final int type;

    public NotificationStyle(int type) {
        super();
        this.type = type;
    }

    /**
     * Types 1, 2 and any other non-zero value all get the decorated custom view style.
     */
    @Override
    public final void apply(e_2 builder) {
        switch (type) {
            case 0:
                ((Notification.Builder) builder.c).setStyle(new Notification.MediaStyle());
                return;
            default:
                ((Notification.Builder) builder.c).setStyle(StyleCompat.newDecoratedCustomViewStyle());
                return;
        }
    }

    /**
     * Type 0, and any type other than 1, falls back to the superclass's name even though the
     * decorated style is applied.
     */
    @Override
    public String className() {
        switch (type) {
            case 1:
                return "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle";
            default:
                return super.className();
        }
    }
}
