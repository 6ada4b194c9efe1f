/*
 * Renders one receipt entry in a payment list. bindItem takes the Payment out of a PaymentItem,
 * fills the title, amount and date texts, tints the card background and attaches one click handler
 * to both the action button and the details view. Clicks go from ClickHandler to the registered
 * Listener. When the feature flag is on and the action button is tapped, they go through
 * onDetailsClicked instead, which either opens SefazReceiptActivity for a matching receipt code
 * type and version or falls back to the listener. The payment and listener fields are the state
 * shared between binding and clicking, and clicks have no effect until setListener has supplied a
 * listener.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.feature.receipt.SefazReceiptActivity;
import br.com.daldadex.pf.helper.PaymentHelper;
import br.com.daldadex.pf.model.Payment;
import br.com.daldadex.pf.model.User;

import com.google.gson.JsonElement;

import java.util.Date;

import support.DateFormatter;
import support.FeatureFlags;
import support.ListItem;
import o.Logger;
import support.PaymentItem;
import app.PermissionChecker;
import support.CurrencyFormatter;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import support.ViewListeners;

public class ReceiptPaymentItemView extends AbstractReceiptPaymentItemView {
    // Counters driving the opaque branch checks spread through this class.
    private static int controlCounter = 1;
    private static int controlState = 0;
    // Lookup table and settings used by decodeString.
    private static char[] decodeTable = {};
    private static boolean decodeFromChars = true;
    private static int decodeShift = 224;
    private static boolean decodeFromBytes = true;
    /**
     * These protected view references stay null until ReceiptPaymentItemView_.onViewChanged
     * assigns them after inflation, so binding before then dereferences null.
     */
    protected TextView primaryText;
    protected TextView amountText;
    protected TextView actionButton;
    protected CardView cardView;
    /**
     * Supplies the current User when the receipt screen is opened; it is assigned by the
     * subclass's injectDependencies.
     */
    protected CustomApplication application;
    private Listener listener;
    protected RelativeLayout container;
    protected TextView detailsView;
    /**
     * Holds the payment from the latest bindItem call; click handling and the accessibility texts
     * read it, so rebinding a recycled view changes what a later click acts on.
     */
    private Payment payment;
    protected TextView dateText;

    @Override
    public void bind(Object item) {
        controlCounter = (controlState + 115) % 128;
        bindItem((ListItem) item);
        controlCounter = (controlState + 25) % 128;
    }

    /**
     * The static accessors let the inner ClickHandler reach the outer view's private payment,
     * listener and onDetailsClicked.
     */
    static Payment paymentOf(ReceiptPaymentItemView view) {
        controlState = (controlCounter + 113) % 128;
        Payment payment = view.payment;
        if (controlState % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        controlCounter = (controlState + 105) % 128;
        if (controlCounter % 2 != 0) {
            return payment;
        }
        int crash = 79 / 0;
        return payment;
    }

    static Listener listenerOf(ReceiptPaymentItemView view) {
        controlCounter = (controlState + 59) % 128;
        Listener listener = view.listener;
        controlCounter = (controlState + 9) % 128;
        if (controlCounter % 2 != 0) {
            return listener;
        }
        ((ReceiptPaymentItemView) null).superHashCode();
        return listener;
    }

    static void showDetails(ReceiptPaymentItemView view) {
        controlState = (controlCounter + 101) % 128;
        if (controlState % 2 != 0) {
            view.onDetailsClicked();
            int crash = 7 / 0;
        } else {
            view.onDetailsClicked();
        }
        controlState = (controlCounter + 89) % 128;
        if (controlState % 2 != 0) {
            int crash = 21 / 0;
        }
    }

    public ReceiptPaymentItemView(Context context) {
        super(context);
    }

    public ReceiptPaymentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReceiptPaymentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bindItem(ListItem item) {

        // Assumes every bound item is a PaymentItem; any other ListItem throws ClassCastException
        // here.
        this.payment = ((PaymentItem) item).getPayment();

        // Picks the title in order: PIX gets a fixed localized title, then TED gets another, and
        // any other payment shows its receipt identifier.
        if (PaymentHelper.isPixPayment(this.payment)) {
            controlCounter = (controlState + 105) % 128;
            if (controlCounter % 2 == 0) {
                this.primaryText.setText(getContext().getString(R.string.legacy_receipt_pix_title));
                int crash = 78 / 0;
            } else {
                this.primaryText.setText(getContext().getString(R.string.legacy_receipt_pix_title));
            }
        } else {
            if (PaymentHelper.isTedPayment(this.payment)) {
                this.primaryText.setText(getContext().getString(R.string.legacy_receipt_ted_title));
            } else {
                this.primaryText.setText(this.payment.getReceiptIdentifier());
            }
        }

        this.amountText.setText(formatAmount(this.payment.getTotalValue()));

        // One handler serves both views and tells them apart by view id in onClick.
        ClickHandler clickHandler = new ClickHandler();
        ViewListeners.setOnClickListener(actionButton, clickHandler);
        ViewListeners.setOnClickListener(detailsView, clickHandler);

        // The card background must be a layer list whose foreground2 layer is a GradientDrawable,
        // or these casts throw.
        LayerDrawable background = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.background_receipt_card);
        GradientDrawable foreground = (GradientDrawable) background.findDrawableByLayerId(R.id.foreground2);

        // Default colours are grey date text and a white card layer; only payments with
        // confirmation data change them.
        int dateColorId = R.color.color_979797;
        int foregroundColorId = R.color.white;

        if (this.payment.getReceiptConfirmationData() != null) {
            controlCounter = (controlState + 5) % 128;
            String formattedDate;

            // For a payment made today, the date turns the primary colour and the card layer stays
            // white; otherwise the date stays grey and the card layer turns green.
            if (this.payment.isPayToday()) {
                controlCounter = (controlState + 85) % 128;
                dateColorId = R.color.color_primary;
                formattedDate = formatDate(this.payment.getReceiptConfirmationData().getPaymentDate(), R.string.dashboard_last_payment_today);
            } else {
                foregroundColorId = R.color.green;
                formattedDate = formatDate(this.payment.getReceiptConfirmationData().getPaymentDate(), R.string.dashboard_last_payment_date);
            }

            this.dateText.setText(formattedDate);
            this.dateText.setTextColor(ContextCompat.getColor(getContext(), dateColorId));

        }

        // The colour is applied on every bind, so a payment without confirmation data always gets
        // the white layer.
        foreground.setColor(ContextCompat.getColor(getContext(), foregroundColorId));
        background.setDrawableByLayerId(R.id.foreground2, foreground);

        cardView.setBackground(background);
        updateAccessibility();

    }

    /**
     * String.valueOf turns a null Double into the text null before it reaches the currency
     * formatter.
     */
    private static String formatAmount(Double d) {
        controlState = (controlCounter + 3) % 128;
        String formatted = CurrencyFormatter.DEFAULT.format(String.valueOf(d));
        controlCounter = (controlState + 7) % 128;
        if (controlCounter % 2 == 0) {
            int crash = 97 / 0;
        }
        return formatted;
    }

    /**
     * Parses the raw payment date, reformats it with a pattern from decodeString, and passes the
     * result as the single format argument of the given string resource.
     */
    private String formatDate(String rawDate, int msgFormat) {
        controlCounter = (controlState + 107) % 128;
        Date d = DateFormatter.parse(rawDate);
        String datePattern = decodeString(new byte[]{}, null, null, 127 - TextUtils.getCapsMode("", 0, 0)).intern();
        String dateString = DateFormatter.format(datePattern, d);
        String string = getContext()
                .getString(msgFormat, dateString);
        controlCounter = (controlState + 89) % 128;
        if (controlCounter % 2 != 0) {
            return string;
        }
        int length = ((Object[]) null).length;
        return string;
    }

    @Override
    public void setListener(Listener listener) {
        controlState = (controlCounter + 7) % 128;
        this.listener = listener;
        controlState = (controlCounter + 125) % 128;
    }

    /**
     * Does nothing without a payment or its confirmation data. Otherwise it opens the receipt
     * screen directly only when the code type and version equal one of two decoded pairs, checked
     * in order, and delegates to the listener in every other case.
     */
    private void onDetailsClicked() {
        controlCounter = (controlState + 61) % 128;
        if (this.payment != null && this.payment.getReceiptConfirmationData() != null) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            if (decodeString(new byte[]{}, null, null,
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127).intern()
                    .equals(this.payment.getReceiptConfirmationData().getReceiptCodeType())) {
                if (decodeString(new byte[]{}, null, null, TextUtils.indexOf("", "", 0) + 127).intern()
                        .equals(this.payment.getReceiptConfirmationData().getReceiptVersion())) {
                    controlState = (controlCounter + 49) % 128;
                    if (controlState % 2 == 0) {
                        openReceipt();
                        return;
                    }
                    openReceipt();
                    int length = ((Object[]) null).length;
                    return;
                }
            }
            if (decodeString(new byte[]{}, null, null,
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 127).intern()
                    .equals(this.payment.getReceiptConfirmationData().getReceiptCodeType())) {
                if (decodeString(new byte[]{}, null, null, 175 - AndroidCharacter.getMirror('0')).intern()
                        .equals(this.payment.getReceiptConfirmationData().getReceiptVersion())) {
                    controlState = (controlCounter + 125) % 128;
                    if (controlState % 2 == 0) {
                        openReceipt();
                        return;
                    }
                    openReceipt();
                    ((ReceiptPaymentItemView) null).superHashCode();
                    return;
                }
            }
            // On the ClickHandler path the listener is already known to be non-null.
            this.listener.onActionClick(this.payment);
        }
    }

    /**
     * Logs the user identifier after a decoded prefix, then starts SefazReceiptActivity with an
     * intent built from this payment and the application's current user.
     */
    private void openReceipt() {
        User user = this.application.getUser();
        Logger.log(decodeString(new byte[]{}, null, null,
                126 - TextUtils.indexOf("", '0')).intern() + user.getIdentifier());
        Intent intent = SefazReceiptActivity.Companion.createIntent(getContext(), this.payment, user);
        getContext().startActivity(intent);
        controlCounter = (controlState + 103) % 128;
        if (controlCounter % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Starts SefazReceiptActivity with the received JsonElement serialised to text and stored as a
     * string extra under a decoded key.
     */
    public void onEventMainThread(JsonElement object) {
        Intent intent = new Intent(getContext(), SefazReceiptActivity.class);
        intent.putExtra(decodeString(new byte[]{}, null, null,
                126 - MotionEvent.axisFromString("")).intern(), object.toString());
        getContext().startActivity(intent);
        controlCounter = (controlState + 27) % 128;
    }

    /**
     * Does nothing unless PermissionChecker reports the permission as granted for this context.
     */
    private void updateAccessibility() {
        controlState = (controlCounter + 1) % 128;
        if (controlState % 2 == 0) {
            if (!PermissionChecker.isGranted(getContext())) {
                return;
            }
        } else {
            boolean granted = PermissionChecker.isGranted(getContext());
            int length = ((Object[]) null).length;
            if (!granted) {
                return;
            }
        }

        controlCounter = (controlState + 89) % 128;
        // The value 2 is ACCESSIBILITY_LIVE_REGION_ASSERTIVE, so accessibility services announce
        // content changes in this view immediately.
        ViewCompat.setAccessibilityLiveRegion(this, 2);
        // The amount's description embeds the same formatted total that bindItem shows.
        this.amountText.setContentDescription(String.format(getContext().getString(R.string.description_see_receipt), formatAmount(this.payment.getTotalValue())));
        // Without confirmation data, the container keeps whatever description it had before.
        if (this.payment.getReceiptConfirmationData() == null) {
            return;
        }
        String dateString;
        // Uses the same today-versus-other string choice as bindItem, so the spoken date matches
        // the visible one.
        if (!this.payment.isPayToday()) {
            dateString = formatDate(this.payment.getReceiptConfirmationData().getPaymentDate(), R.string.dashboard_last_payment_date);
        } else {
            controlCounter = (controlState + 21) % 128;
            if (controlCounter % 2 != 0) {
                dateString = formatDate(this.payment.getReceiptConfirmationData().getPaymentDate(), R.string.dashboard_last_payment_today);
            } else {
                dateString = formatDate(this.payment.getReceiptConfirmationData().getPaymentDate(), R.string.dashboard_last_payment_today);
                int crash = 76 / 0;
            }
        }
        this.container.setContentDescription(String.format(getContext().getString(R.string.description_what_receipt_is), dateString));
        controlCounter = (controlState + 111) % 128;
    }

    // Decodes an obfuscated string from the lookup table, reading the keys in reverse.
    private static String decodeString(byte[] byteKeys, char[] charKeys, int[] intKeys, int offset) {
        controlCounter = (controlState + 87) % 128;
        char[] table = decodeTable;
        int shift = decodeShift;
        boolean fromBytes = ReceiptPaymentItemView.decodeFromBytes;
        int index = 0;
        // With the flags as initialised, only byteKeys is read; charKeys is used when
        // decodeFromBytes is false, and intKeys only when decodeFromChars is also false.
        if (!fromBytes) {
            if (!decodeFromChars) {
                int length = intKeys.length;
                char[] result = new char[length];
                controlState = (controlCounter + 57) % 128;
                for (; index < length; index++) {
                    // Keys are consumed from last to first, so for keys {k1, k2} the output is
                    // built from k2 and then k1; each key k picks table[k - offset], reduced by
                    // shift.
                    result[index] = (char) (table[intKeys[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = charKeys.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[charKeys[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
        int length = byteKeys.length;
        char[] result = new char[length];
        while (index < length) {
            controlCounter = (controlState + 77) % 128;
            if (controlCounter % 2 != 0) {
                // Unlike the char and int paths, the byte path adds offset to the key, so a key k
                // at offset o selects table[k + o].
                result[index] = (char) (table[byteKeys[length - 1 - index] + offset] - shift);
                index++;
                continue;
            }
            result[index] = (char) (table[byteKeys[length >> 1 >> index] + offset] << shift);
            index += 48;
        }
        return new String(result);
    }

    /**
     * Nothing happens without a listener. A tap on the cta view opens details when FeatureFlags is
     * enabled and otherwise calls onActionClick; a tap on any other view carrying this handler,
     * here the details view, calls onItemClick.
     */
    class ClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (ReceiptPaymentItemView.listenerOf(ReceiptPaymentItemView.this) != null) {
                // Compares by id, because the same handler instance is attached to both views.
                if (R.id.cta == v.getId()) {
                    if (FeatureFlags.isEnabled()) {
                        ReceiptPaymentItemView.showDetails(ReceiptPaymentItemView.this);
                    } else {
                        ReceiptPaymentItemView.listenerOf(ReceiptPaymentItemView.this)
                                .onActionClick(ReceiptPaymentItemView.paymentOf(ReceiptPaymentItemView.this));
                    }
                } else {
                    ReceiptPaymentItemView.listenerOf(ReceiptPaymentItemView.this)
                            .onItemClick(ReceiptPaymentItemView.paymentOf(ReceiptPaymentItemView.this));
                }
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
