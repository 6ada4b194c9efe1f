package o;

/** Keeps whether it is completed (setActionStatus extends it). */
public class CompletionStatus {

    protected final boolean completed;

    public CompletionStatus(boolean completed) {
        this.completed = completed;
    }

    public boolean isCompleted() {
        return this.completed;
    }
}
