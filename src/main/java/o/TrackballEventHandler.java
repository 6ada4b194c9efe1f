/*
 * Event handler that returns an EventResult and creates a default SideChannel.
 */
package o;

public interface TrackballEventHandler extends BaseEventHandler {
    @Override
    EventResult getResult();

    SideChannel createDefaultSideChannel();
}
