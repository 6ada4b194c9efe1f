package o;

/** The action that a setActionStatus holds. */
public interface newAction {
}
