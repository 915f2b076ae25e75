/*
 * Pairs an Intent with a new TaskCompletionSource through which handling of that intent is
 * reported as complete.
 */
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentRequest {

    public final Intent intent;
    public final TaskCompletionSource completion = new TaskCompletionSource();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }
}
