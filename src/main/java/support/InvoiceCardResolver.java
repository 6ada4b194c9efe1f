/*
 * Picks a card index, either from the first matching rule or from the card types of a view list.
 */
package support;

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.ui.view.carddashboard.BaseInvoiceCardView;

import java.util.List;

public class InvoiceCardResolver {

    public int findMatchingIndex(CardInvoiceResumeResponse invoiceResumeResponse,
                                 CardInvoiceResumeResponse late,
                                 CardInvoiceResumeResponse paid,
                                 List<InvoiceCardRule> resolutionSteps) {

        // Stays -1 if the list is empty or no rule matches; rules are tried in list order, so the
        // first match wins.
        int index = -1;
        for (InvoiceCardRule step : resolutionSteps) {
            if (step.matches(invoiceResumeResponse, late, paid)) {
                return step.getPosition();
            }
        }
        return index;
    }

    public int resolveIndex(
            List<BaseInvoiceCardView> itemList) {
        // With three or more cards, types 2 then 1 at positions 1 and 2 give 2, otherwise 1. With
        // exactly two cards, that pair at 0 and 1 gives 1. Anything else gives 0.
        if (itemList.size() > 2) {
            BaseInvoiceCardView cardOne = itemList.get(1);
            BaseInvoiceCardView cardTwo = itemList.get(2);

            if (cardOne.getCardType() == 2 && cardTwo.getCardType() == 1) {
                return 2;
            } else {
                return 1;
            }
        } else if (itemList.size() > 1) {

            BaseInvoiceCardView cardOne = itemList.get(0);
            BaseInvoiceCardView cardTwo = itemList.get(1);

            if (cardOne.getCardType() == 2 && cardTwo.getCardType() == 1) {
                return 1;
            }
        }
        return 0;
    }
}
