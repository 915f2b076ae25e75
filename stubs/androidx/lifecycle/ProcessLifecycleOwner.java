// Stands in for AndroidX's process lifecycle owner.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {

    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent;
    public boolean stopSent;
    public final LifecycleRegistry registry = new LifecycleRegistry();
}
