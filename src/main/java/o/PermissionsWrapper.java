package o;

/** Permissions that stand for a delegate; unwrap goes down to the innermost one that is not a wrapper. */
public abstract class PermissionsWrapper implements Permissions {

    protected abstract Permissions getDelegate();

    public Permissions unwrap() {
        Permissions delegate = getDelegate();
        return delegate instanceof PermissionsWrapper ? ((PermissionsWrapper) delegate).unwrap() : delegate;
    }
}
