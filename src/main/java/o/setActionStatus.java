/*
 * A CompletionStatus that also holds a newAction next to its completed flag.
 */
package o;

public class setActionStatus extends CompletionStatus {
    private newAction action;

    public setActionStatus(boolean completed, newAction action) {
        super(completed);
        this.action = action;
    }
}
