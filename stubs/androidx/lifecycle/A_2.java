// Stands in for AndroidX's process lifecycle owner.
package androidx.lifecycle;

public final class A_2 {

    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public final LifecycleRegistry f = new LifecycleRegistry();
}
