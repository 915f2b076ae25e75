/*
 * In-memory string queue plus the SharedPreferences, key and separator used to store it.
 * TaskRunnerTest expects each item to be written followed by the separator, so news and sport with
 * "," are stored as "news,sport,".
 */
package messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class PreferencesQueue {

    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String queueKey;
    public final String separator;

    public PreferencesQueue(SharedPreferences preferences, String queueKey, String separator) {
        this.preferences = preferences;
        this.queueKey = queueKey;
        this.separator = separator;
    }
}
