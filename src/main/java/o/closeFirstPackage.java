package o;

/** Keeps the addPackage that it is built on (BackoffStrategy extends it). */
public class closeFirstPackage {

    protected final addPackage base;

    closeFirstPackage(addPackage base) {
        this.base = base;
    }
}
