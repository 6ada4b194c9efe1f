package br.com.daldadex.sdk.android.payment.core.presentation.cardlist;

import android.content.Context;

import br.com.daldadex.sdk.android.auth_ui_card.model.Rgb;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivationInner;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.WalletTokens;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.WalletTokensStatusEnum;
import br.com.daldadex.sdk.android.payment.core.data.model.wallet.WalletTypeEnum;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentCardTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the card list that the backend answers for a wallet into the rows of CardListAdapter: first the two
 * rows above the cards (CardListPresenter takes the first card at position 2): the wallet's row (its
 * description and logo) and the list's header (no text of its own is known); then one row for each token of
 * a card that is active or waiting for activation in the wallet.
 * The adapter tells its row kinds apart by hidden strings, so no row carries a kind (empty view type).
 */
public class CardListMapper {
    private static final String NO_VIEW_TYPE = "";

    private final Context context;
    private final String walletKey;

    public CardListMapper(Context context, String walletKey) {
        this.context = context;
        this.walletKey = walletKey;
    }

    public List<CardViewModel> mapAllCardViewModels(List<CardActivation> cards) {
        List<CardViewModel> rows = new ArrayList<>();
        WalletTypeEnum wallet = WalletTypeEnum.getEnumByWalletKey(walletKey);
        rows.add(new CardViewModel(NO_VIEW_TYPE, null, null, null, "", null, 0, null, "", 0, 0,
                wallet == null ? null : wallet.getDescription(), wallet == null ? 0 : wallet.getLogoId()));
        rows.add(new CardViewModel(NO_VIEW_TYPE, null, null, null, "", null, 0, null, "", 0, 0, null, 0));
        if (cards == null) {
            return rows;
        }
        for (CardActivation card : cards) {
            CardActivationInner inner = card.getCardActivationInner();
            if (inner == null || inner.getWalletTokens() == null) {
                continue;
            }
            for (WalletTokens token : inner.getWalletTokens()) {
                if (token.hasStatus(WalletTokensStatusEnum.ATIVO, WalletTokensStatusEnum.PENDENTE_ATIVACAO)) {
                    rows.add(mapCardViewModel(card, inner, token));
                }
            }
        }
        return rows;
    }

    private CardViewModel mapCardViewModel(CardActivation card, CardActivationInner inner, WalletTokens token) {
        String status = token.hasStatus(WalletTokensStatusEnum.ATIVO)
                ? WalletTokensStatusEnum.ATIVO.getValue() : WalletTokensStatusEnum.PENDENTE_ATIVACAO.getValue();
        return new CardViewModel(NO_VIEW_TYPE, inner.getIdCard(), token.getCorrelationId(), inner.getCardName(),
                cardTypeName(inner), inner.getCardFlag(), card.getIdIconCardFlag(),
                inner.getCardNumber() == null ? null : card.getLastDigitsCard(), status,
                color(card.getStartGradient()), color(card.getFinishGradient()), null, 0);
    }

    /** The card type as the list shows it: the card's display name, else the name of its type code. */
    private static String cardTypeName(CardActivationInner inner) {
        if (inner.getCardTypeDisplayName() != null) {
            return inner.getCardTypeDisplayName();
        }
        for (PaymentCardTypeEnum type : PaymentCardTypeEnum.values()) {
            if (type.getValue().equalsIgnoreCase(inner.getCardType())) {
                return type.getDisplayName();
            }
        }
        return inner.getCardType() == null ? "" : inner.getCardType();
    }

    private static int color(Rgb rgb) {
        return rgb == null ? 0 : rgb.toColor();
    }
}
