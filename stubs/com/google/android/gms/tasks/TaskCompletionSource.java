// Stands in for Play services' TaskCompletionSource.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {

    public boolean complete;
    public Object result;

    /**
     * Repeat calls overwrite here, whereas Play services throws once completed.
     */
    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
