package o;

/** The pool that a BasePoolUser uses. */
public interface ResourcePool {
}
