package o;

/** Keeps whether it is completed (setActionStatus extends it). */
public class setLocalDispatchPeriod {

    protected final boolean completed;

    public setLocalDispatchPeriod(boolean completed) {
        this.completed = completed;
    }

    public boolean isCompleted() {
        return this.completed;
    }
}
