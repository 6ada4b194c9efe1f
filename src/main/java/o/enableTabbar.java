/*
 * Controls a primary and a secondary tooltip for a card. A touch release hides both, a shown event
 * dismisses the secondary and either hides the primary or reports the limit state, and incoming
 * actions for the matching card show or hide the primary. Hiding, dismissing and show-once
 * bookkeeping are delegated to account. Outgoing events go through the supplied eventSender as
 * getFavoredCpfCnpj objects of type HIDE_LIMIT_INFO_TIP_EXPANDED carrying the card id.
 */
package o;

import android.content.Context;
import android.view.MotionEvent;

import br.com.daldadex.ui.tooltip.Tooltip;

public class enableTabbar {

    private final getFavoredAccount account;
    private final Context context;
    private final Tooltip tooltip;
    private final Tooltip secondaryTooltip;

    public enableTabbar(Context context, Tooltip tooltip, Tooltip secondaryTooltip, getFavoredAccount account) {
        this.context = context;
        this.account = account;
        this.tooltip = tooltip;
        this.secondaryTooltip = secondaryTooltip;
    }

    /**
     * Only ACTION_UP is handled, and either tooltip may be null. When isLimitVisible is true, an
     * event is sent with isShown set to false.
     */
    void onTouch(initChatManager eventSender, MotionEvent event, String cardId, boolean isLimitVisible) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (tooltip != null) {
                account.hideTooltip(tooltip, false);
            }

            if (secondaryTooltip != null) {
                account.dismissTooltip(secondaryTooltip);
            }

            if (isLimitVisible) {
                sendAction(eventSender, false, cardId);
            }
        }
    }

    private static void sendAction(initChatManager eventSender, boolean isShown, String cardId) {
        eventSender.send(
                new getFavoredCpfCnpj(
                        getFavoredCpfCnpj.Type.HIDE_LIMIT_INFO_TIP_EXPANDED,
                        cardId,
                        isShown));
    }

    /**
     * tooltip must be non-null here because isShown is called on it directly. If the primary
     * tooltip is showing, no event is sent; otherwise one is sent only when the mask is visible,
     * carrying isLimitVisible.
     */
    void onShown(initChatManager eventSender, boolean isLimitVisible, boolean isMaskVisible, String cardId) {
        account.dismissTooltip(secondaryTooltip);

        if (tooltip.isShown()) {
            account.hideTooltip(tooltip, true);
        } else if (isMaskVisible) {
            sendAction(eventSender, isLimitVisible, cardId);
        }
    }

    /**
     * Shows the primary tooltip only when account permits it and loadItemActions reports
     * accessibility off, then calls markTooltipShown on account.
     */
    private void hideIfNeeded() {
        if (account.shouldShowTooltip()
                && !loadItemActions.isAccessibilityEnabled(context)) {
            tooltip.show();
            account.markTooltipShown();
        }
    }

    /**
     * Acts only when the action's card id equals cardId, activity is non-null and the session's
     * current user passes the isNull check; other action types fall through the switch with no
     * effect. action.getCardId() must not be null.
     */
    void onAction(getFavoredCpfCnpj action, String cardId, BaseErrorStateLoggedActivity activity) {
        if (action.getCardId().equals(cardId)) {
            if (activity != null) {
                if (!ChequeConfirmationDepositFragment_$FragmentBuilder_.isNull(activity
                        .getAppComponent()
                        .getSessionRepository()
                        .getCurrentUser())) {
                    switch (action.getType()) {
                        case SHOW_MORE_INFORMATION_TIP:
                            hideIfNeeded();
                            break;

                        case HIDE_MORE_INFORMATION_TIP:
                            account.hideTooltip(tooltip, false);
                            break;
                    }
                }
            }
        }
    }
}
