/*
 * Holds one card's activation data, read from JSON through Gson field names and passed between
 * Android components as a Parcelable, plus static helpers over lists of cards. The wallet tokens
 * inside the nested inner object drive status filtering, the fraud check and pruning by
 * correlation id. The card flag and the icon colour string pick a brand drawable. The strings the
 * flag is compared with are built at runtime by decodeString, which relies on decodeKey being set
 * by the static initializer first.
 */
package br.com.daldadex.sdk.android.payment.core.data.model.activation;

import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.auth_ui_card.model.Rgb;
import br.com.daldadex.sdk.android.payment.core.data.model.enums.ColorEnum;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardActivation implements Parcelable {

    /**
     * Number of trailing characters getLastDigitsCard keeps.
     */
    private static final int LAST_DIGITS_CARD = 4;
    /**
     * Returned by getIdIconCardFlag when the flag matches no known brand, so callers get 0 rather
     * than a drawable id.
     */
    private static final int NOTHING_FLAG_ICON_ID = 0;

    @SerializedName("cartao")
    private CardActivationInner cardActivationInner;

    @SerializedName("cor_da_fonte")
    private Rgb fontColor;

    @SerializedName("gradienteCartao_0")
    private Rgb startGradient;

    @SerializedName("gradienteCartao_1")
    private Rgb finishGradient;

    @SerializedName("cor_do_icone")
    private String colorOfIcon;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later field.
     */
    protected CardActivation(Parcel in) {
        cardActivationInner = in.readParcelable(CardActivationInner.class.getClassLoader());
        fontColor = in.readParcelable(Rgb.class.getClassLoader());
        startGradient = in.readParcelable(Rgb.class.getClassLoader());
        finishGradient = in.readParcelable(Rgb.class.getClassLoader());
        colorOfIcon = in.readString();
    }

    public CardActivation() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(cardActivationInner, flags);
        dest.writeParcelable(fontColor, flags);
        dest.writeParcelable(startGradient, flags);
        dest.writeParcelable(finishGradient, flags);
        dest.writeString(colorOfIcon);
    }

    /**
     * Android finds this field by reflection to rebuild instances from a Parcel.
     */
    public static final Creator<CardActivation> CREATOR = new Creator<CardActivation>() {
        @Override
        public CardActivation createFromParcel(Parcel in) {
            return new CardActivation(in);
        }

        @Override
        public CardActivation[] newArray(int size) {
            return new CardActivation[size];
        }
    };

    public CardActivationInner getCardActivationInner() {
        return cardActivationInner;
    }

    public void setCardActivationInner(CardActivationInner cardActivationInner) {
        this.cardActivationInner = cardActivationInner;
    }

    public void setFontColor(Rgb fontColor) {
        this.fontColor = fontColor;
    }

    public Rgb getFontColor() {
        return fontColor;
    }

    public Rgb getStartGradient() {
        return startGradient;
    }

    public void setStartGradient(Rgb startGradient) {
        this.startGradient = startGradient;
    }

    public Rgb getFinishGradient() {
        return finishGradient;
    }

    public void setFinishGradient(Rgb finishGradient) {
        this.finishGradient = finishGradient;
    }

    public String getColorOfIcon() {
        return colorOfIcon;
    }

    public void setColorOfIcon(String colorOfIcon) {
        this.colorOfIcon = colorOfIcon;
    }

    /**
     * Needs a non-null inner object and a card number of at least four characters, or substring
     * throws; for example "123456789" gives "6789".
     */
    public String getLastDigitsCard() {
        String cardNumber = getCardActivationInner().getCardNumber();
        return cardNumber.substring(cardNumber.length() - LAST_DIGITS_CARD, cardNumber.length());
    }

    /**
     * Keeps input order and adds each card at most once, as soon as one of its tokens matches any
     * given status; an empty input gives an empty list.
     */
    public static List<CardActivation> filterAllCardsBy(List<CardActivation> cards, WalletTokensStatusEnum... statuses) {
        List<CardActivation> cardsWithStatusFiltered = new ArrayList<>();

        for (final CardActivation cardActivation : cards) {
            getWalletTokensByStatus(cardActivation, cardsWithStatusFiltered, statuses);
        }

        return cardsWithStatusFiltered;
    }

    /**
     * Returns false on the first card holding any token with PENDENTE_FRAUDE and true otherwise,
     * including for an empty list.
     */
    public static boolean isValidCardsList(List<CardActivation> cardsList) {
        for (CardActivation cardActivation : cardsList) {
            boolean isPendingFraud = false;
            // Both the inner object and its token list must be non-null here.
            List<WalletTokens> walletTokensList = cardActivation.getCardActivationInner().getWalletTokens();
            for (WalletTokens walletTokens : walletTokensList) {
                if (walletTokens.hasStatus(WalletTokensStatusEnum.PENDENTE_FRAUDE)) {
                    isPendingFraud = true;
                    break;
                }
            }
            if (isPendingFraud) {
                return false;

            }
        }
        return true;
    }

    /**
     * The contains check stops a card with several matching tokens from being added once per
     * token. CardActivation does not override equals, so it compares references.
     */
    private static void getWalletTokensByStatus(CardActivation cardActivation, List<CardActivation> cardsWithStatusFiltered, WalletTokensStatusEnum... statuses) {
        List<WalletTokens> walletTokens = cardActivation.getCardActivationInner().getWalletTokens();
        for (WalletTokens walletToken : walletTokens) {
            if (!walletToken.hasStatus(statuses)) continue;
            if (!cardsWithStatusFiltered.contains(cardActivation)) {
                cardsWithStatusFiltered.add(cardActivation);
            }
        }
    }

    /**
     * Uses the stored icon colour; the true argument has no effect on the result.
     */
    public int getIdIconCardFlag() {
        return getIdIconCardFlag(true, colorOfIcon);
    }

    public int getIdIconCardFlag(boolean isDark, String colorIcon) {
        int idIconCardFlag = NOTHING_FLAG_ICON_ID;
        // This value and packedChildPosition only feed the arithmetic for the decodeString
        // arguments below.
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        long packedChildPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // Case-insensitive match of the card flag against two decoded names selects the Mastercard
        // drawable; the later branch, with one decoded name, selects Visa. A null flag throws
        // here.
        if (getCardActivationInner().getCardFlag().equalsIgnoreCase(decodeString(new char[]{},
                276 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4, true).intern())
                || getCardActivationInner().getCardFlag().equalsIgnoreCase(decodeString(new char[]{},
                278 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 6,
                MotionEvent.axisFromString("") + 3, true).intern())) {
            idIconCardFlag = getDrawableMastercardByColorIcon(colorIcon);
        } else if (getCardActivationInner().getCardFlag().equalsIgnoreCase(decodeString(new char[]{},
                TextUtils.getOffsetAfter("", 0) + 278, 4 - TextUtils.getTrimmedLength(""),
                (packedChildPosition < 0L ? -1 : packedChildPosition == 0L ? 0 : 1) + 5, true).intern())) {
            idIconCardFlag = getDrawableVisaByColorIcon(colorIcon);
        }
        return idIconCardFlag;
    }

    private int getDrawableVisaBy(boolean isDark) {
        int drawableIcon;
        if (isDark) {
            drawableIcon = R.drawable.img_visa_white;
        } else {
            drawableIcon = R.drawable.img_visa;
        }
        return drawableIcon;
    }

    /**
     * Only an exact match with ColorEnum.CLARO's value gives the white image; any other colour
     * gives the default one, and a null colour throws.
     */
    private int getDrawableVisaByColorIcon(String colorIcon) {
        int drawableIcon;
        if (colorIcon.equals(ColorEnum.CLARO.getValue())) {
            drawableIcon = R.drawable.img_visa_white;
        } else {
            drawableIcon = R.drawable.img_visa;
        }
        return drawableIcon;
    }

    private int getDrawableMastercardBy(boolean isDark) {
        int drawableIcon;
        if (isDark) {
            drawableIcon = R.drawable.img_mastercard_white;
        } else {
            drawableIcon = R.drawable.img_mastercard;
        }
        return drawableIcon;
    }

    /**
     * Same rule as the Visa variant: CLARO gives the white image, anything else the default image.
     */
    private int getDrawableMastercardByColorIcon(String colorIcon) {
        int drawableIcon;
        if (colorIcon.equals(ColorEnum.CLARO.getValue())) {
            drawableIcon = R.drawable.img_mastercard_white;
        } else {
            drawableIcon = R.drawable.img_mastercard;
        }
        return drawableIcon;
    }

    // Finds the card by id and drops its wallet tokens whose correlation id differs from the given one
    public static CardActivation getCardActivationById(List<CardActivation> cards, String pan, String correlationId) {

        // Matches the given pan against getIdCard and returns the first card that matches, or null
        // when none does.
        for (CardActivation card : cards) {
            if (pan.equals(card.getCardActivationInner().getIdCard())) {

                // The token list is changed in place, so the caller's card loses the removed
                // tokens too.
                List<WalletTokens> tokens = card.getCardActivationInner().getWalletTokens();

                for (int i = 0;
                     i < tokens.size();
                     i++) {
                    // Tokens with a null correlation id are always kept. If correlationId is null,
                    // every token with a non-null id is removed.
                    if (tokens.get(i).getCorrelationId() != null
                            && !tokens.get(i).getCorrelationId().equals(correlationId)) {
                        tokens.remove(i);
                        // Stepping back stops the loop from skipping the element that moved into
                        // slot i. For ids [A, B, C] and correlationId A, B is removed, C moves to
                        // slot 1, and the step back lets it be checked and removed too, leaving
                        // [A].
                        i--;
                    }
                }
                return card;
            }
        }

        return null;
    }

    // Shifts each char by the offset minus the key, then optionally rotates and reverses the result
    private static String decodeString(char[] values, int offset, int length, int rotation, boolean reverse) {
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            // Each output char is offset plus the input char minus decodeKey.
            decoded[index] = (char)((offset + values[index]) - decodeKey);
        }
        // Moves the first rotation chars to the end; for example, "abcde" with rotation 2 becomes
        // "cdeab". A rotation of zero or less leaves the order as it is.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        // Reversal runs after rotation, so "cdeab" comes out as "baedc".
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = decoded[(length - index) - 1];
            }
            decoded = reversed;
        }
        return new String(decoded);
    }

    /**
     * Set once in the static initializer, before any decodeString call can read it.
     */
    private static int decodeKey;

    static {
        decodeKeyInit();
    }

    static void decodeKeyInit() { decodeKey = 170; }

}
