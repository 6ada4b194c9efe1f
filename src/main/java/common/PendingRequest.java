package common;

/**
 * A request that a card view hands over to be sent once the card is first reset on screen
 * (ExpandableCardView.resetState registers it with support.ViewChangeNotifier.INSTANCE).
 */
public interface PendingRequest {

    void send();
}
