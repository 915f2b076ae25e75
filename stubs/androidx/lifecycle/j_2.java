// Stands in for AndroidX's lifecycle event.
package androidx.lifecycle;

public enum j_2 {
    ON_PAUSE,
    ON_STOP
}
