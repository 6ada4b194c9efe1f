/*
 * Builds a "timer-event" response from two event contexts and a timer name, which writeFields
 * emits as one named field.
 */
package o;

public class TimerEventResponse extends LockOrUnlockCardResponse
{
    private String timerName;
    
    public TimerEventResponse(final String timerName, final EventContext context, final EventContext otherContext) {
        super("timer-event", context, otherContext);
        this.timerName = timerName;
    }
    
    @Override
    protected final void writeFields(final FieldWriter writer) {
        writer.name("timerName").value(this.timerName);
    }
}
