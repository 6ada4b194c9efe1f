package br.com.daldadex.sdk.android.payment.core.presentation.cardlist;

/**
 * One row of the wallet SDK's card list, as CardListAdapter and CardListPresenter read it: for a card row, the
 * card (id, name, type, flag and its icon, last digits, gradient colours) and the wallet token it stands for
 * (status, correlation id); for the rows above the cards, a description and the wallet's logo.
 * getViewType() is the row's kind as the adapter compares it; the adapter's kinds are hidden strings, so
 * the mapper sets none (empty).
 */
public class CardViewModel {
    private final String viewType;
    private final String cardId;
    private final String correlationId;
    private final String name;
    private final String cardType;
    private final String cardFlag;
    private final int cardFlagId;
    private final String cardNumberPresentation;
    private final String cardStatus;
    private final int startColor;
    private final int endColor;
    private final String description;
    private final int walletImage;

    CardViewModel(String viewType, String cardId, String correlationId, String name, String cardType,
            String cardFlag, int cardFlagId, String cardNumberPresentation, String cardStatus, int startColor,
            int endColor, String description, int walletImage) {
        this.viewType = viewType;
        this.cardId = cardId;
        this.correlationId = correlationId;
        this.name = name;
        this.cardType = cardType;
        this.cardFlag = cardFlag;
        this.cardFlagId = cardFlagId;
        this.cardNumberPresentation = cardNumberPresentation;
        this.cardStatus = cardStatus;
        this.startColor = startColor;
        this.endColor = endColor;
        this.description = description;
        this.walletImage = walletImage;
    }

    public String getViewType() {
        return viewType;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public String getName() {
        return name;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardFlag() {
        return cardFlag;
    }

    public int getCardFlagId() {
        return cardFlagId;
    }

    public String getCardNumberPresentation() {
        return cardNumberPresentation;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public String getDescription() {
        return description;
    }

    public int getWalletImage() {
        return walletImage;
    }
}
