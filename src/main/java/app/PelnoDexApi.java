/*
 * Card-related service operations keyed by customer id or update token. All but getLinkedCards
 * return a ServiceCall wrapper; getLinkedCards returns its response object directly.
 */
package app;

import br.com.daldadex.sdk.android.pelnodex.core.data.model.CardLinked;
import br.com.daldadex.sdk.android.pelnodex.core.data.model.response.LinkedCardListResponse;

import java.util.List;

public interface PelnoDexApi {
    ServiceCall<CardResult> addCard(String customerId, String cardNumber, String jsessionId);

    ServiceCall<Void> updateCard(String updateCardToken, CardPayload request, String jsessionId);

    LinkedCardListResponse getLinkedCards(String customerId);

    ServiceCall<List<CardLinked>> getLinkedCardList(String customerId, Boolean flag);

    ServiceCall<CardPayload> fetchCard(CardPayload request);
}
