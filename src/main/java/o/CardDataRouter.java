/*
 * Subscribes to an EventDispatcher for agent-disable and app-key-change events and applies each
 * one to two BeaconStore instances. It also merges the beacons of both stores into one list on
 * request. Subscription happens in the constructor, so the router reacts to events from the moment
 * it is built.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class CardDataRouter implements EventDispatcher.Listener {
    final BeaconStore firstActivity;
    final BeaconStore secondActivity;

    final ButtonText buttonText;

    public CardDataRouter(BeaconStore firstActivity, BeaconStore secondActivity, EventDispatcher dc, ButtonText ctx) {
        this.firstActivity = firstActivity;
        this.secondActivity = secondActivity;
        this.buttonText = ctx;
        dc.subscribe(DisableAgentEvent.class, this);
        dc.subscribe(AppKeyChangedEvent.class, this);
    }

    @Override
    public final void onEvent(Object event) {
        // On disable, both stores are disabled before their pending items are cleared; a key
        // change instead drops every stored beacon from both.
        if (event instanceof DisableAgentEvent) {
            this.firstActivity.disable();
            this.secondActivity.disable();
            this.firstActivity.clearPending();
            this.secondActivity.clearPending();
        } else if (event instanceof AppKeyChangedEvent) {
            AgentLog.log("App key has changed, dropping older beacons.");
            this.firstActivity.dropAll();
            this.secondActivity.dropAll();
        }
    }

    public final List<Beacon> collectCards() {
        // The returned list is new on each call, with beacons from firstActivity placed before
        // those from secondActivity.
        List<Beacon> cards = new ArrayList<>();
        this.firstActivity.collectInto(cards);
        this.secondActivity.collectInto(cards);
        return cards;
    }
}
