/*
 * CardView that shows a PaymentNotification as an icon, a title and a subtitle. It exposes the
 * notification's five status flags as custom drawable states, so state-based resources can change
 * the card's look. The two-argument constructor reads icon, title and subtitle values from XML
 * into fields. applyDefaults later pushes them into the child views, which NotificationItemView_
 * assigns after inflation. Every setter dereferences those children, so none may run before the
 * children are assigned.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.model.PaymentNotification;

import support.TextFormatter;
import o.ClickableViewHolder;
import support.ViewStyleUtils;

/**
 * View representing a payment notification.
 */
public class NotificationItemView extends CardView implements ClickableViewHolder.Binder {

    /**
     * Each array holds one custom state attribute. onCreateDrawableState merges it in while the
     * matching flag is true.
     */
    private final static int[] STATE_TODAY = {R.attr.state_today};
    private final static int[] STATE_NEXT_WEEK = {R.attr.state_next_week};
    private final static int[] STATE_PAYMENT_OVERDUE = {R.attr.state_payment_overdue};
    private final static int[] STATE_PAYMENT_OVERDUE_CLEARED = {R.attr.state_payment_overdue_cleared};
    private final static int[] STATE_INVOICE_OVERDUE = {R.attr.state_invoice_overdue};
    /**
     * XML values are held here because the child views do not exist yet while the constructor
     * runs.
     */
    private Drawable iconDrawable;
    private String titleAttr;
    private String subtitleAttr;
    private boolean today;
    private boolean nextWeek;
    private boolean paymentOverdue;
    private boolean paymentOverdueCleared;
    private boolean invoiceOverdue;

    AppCompatImageView icon;

    TypefacedTextView title;

    TypefacedTextView subtitle;

    LinearLayout container;

    /**
     * Set from resources by NotificationItemView_.init_, before inflation calls applyDefaults.
     * setTextTitle reads todayTitle.
     */
    String todayTitle;

    int cardElevation;

    int titleMargin;

    int subtitleMargin;

    /**
     * This constructor skips readAttributes, so the three attribute fields stay null.
     * applyDefaults then hides the icon, the title and the subtitle.
     */
    public NotificationItemView(Context context) {
        super(context);
    }

    public NotificationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    @Override
    public void bind(Object object) {
        // Throws ClassCastException if the object is not a PaymentNotification.
        setNotification((PaymentNotification) object);
    }

    /**
     * Requires icon, title and subtitle to be assigned already; otherwise the first setter throws
     * NullPointerException.
     */
    void applyDefaults() {
        setCardElevation(cardElevation);
        setCardBackgroundColor(Color.TRANSPARENT);
        setDrawableIcon(iconDrawable);
        setTextTitle(titleAttr);
        setTextSubtitle(subtitleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewStyleUtils.applyStyle(icon, 2);
        ViewStyleUtils.applyStyle(title, 2);
        ViewStyleUtils.applyStyle(subtitle, 2);
    }

    private void readAttributes(AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.NotificationItemView);
        // On KITKAT and lower the drawable is never read, so iconDrawable stays null and the icon
        // is hidden.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
            iconDrawable = typedArray.getDrawable(0);
        }
        // The indices address entries of R.styleable.NotificationItemView, not their
        // order in XML.
        titleAttr = typedArray.getString(2);
        subtitleAttr = typedArray.getString(1);
        // The TypedArray is recycled only after all three values are copied out, because it must
        // not be read after recycling.
        typedArray.recycle();
    }

    /**
     * A null drawable hides the icon with GONE, so it takes no layout space.
     */
    public void setDrawableIcon(Drawable image) {
        if (image != null) {
            icon.setVisibility(VISIBLE);
            icon.setImageDrawable(image);
        } else {
            icon.setVisibility(GONE);
        }
    }

    public void setTextTitle(String title) {
        // A null or empty title hides the view. If today is set, a non-empty title is replaced by
        // todayTitle, but an empty one still hides the view.
        if (!TextUtils.isEmpty(title)) {
            this.title.setVisibility(VISIBLE);
            if (today) {
                this.title.setText(todayTitle);
            } else {
                this.title.setText(title);
            }
        } else {
            this.title.setVisibility(GONE);
        }
    }

    public void setTextSubtitle(String subtitle) {
        // Only null hides the subtitle. An empty string keeps it visible and passes through
        // TextFormatter, unlike the title's empty check.
        if (subtitle != null) {
            this.subtitle.setVisibility(VISIBLE);
            this.subtitle.setText(TextFormatter.format(subtitle));
        } else {
            this.subtitle.setVisibility(GONE);
        }
    }

    public void setType(final int type) {
        // Only a type of 3 changes colors. Any other value leaves the current colors as they are,
        // including white set by an earlier call.
        if (type == 3) {
            this.subtitle.setTextColor(Color.WHITE);
            this.icon.setColorFilter(Color.WHITE);
        }

    }

    public void setToday(boolean today) {
        // refreshDrawableState makes the framework call onCreateDrawableState again, so the new
        // flag reaches the drawables.
        this.today = today;
        refreshDrawableState();
    }

    public void setNextWeek(boolean nextWeek) {
        this.nextWeek = nextWeek;
        refreshDrawableState();
    }

    public void setPaymentOverdue(boolean paymentOverdue) {
        this.paymentOverdue = paymentOverdue;
        refreshDrawableState();
    }

    public void setPaymentOverdueCleared(boolean paymentOverdueCleared) {
        this.paymentOverdueCleared = paymentOverdueCleared;
        refreshDrawableState();
    }

    public void setInvoiceOverdue(boolean invoiceOverdue) {
        this.invoiceOverdue = invoiceOverdue;
        refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Reserves five extra slots, one for each custom state. All five flags can then be merged
        // together without running out of room in the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 5);
        if (today) {
            mergeDrawableStates(drawableState, STATE_TODAY);
        }
        if (nextWeek) {
            mergeDrawableStates(drawableState, STATE_NEXT_WEEK);
        }
        if (paymentOverdue) {
            mergeDrawableStates(drawableState, STATE_PAYMENT_OVERDUE);
        }
        if (paymentOverdueCleared) {
            mergeDrawableStates(drawableState, STATE_PAYMENT_OVERDUE_CLEARED);
        }
        if (invoiceOverdue) {
            mergeDrawableStates(drawableState, STATE_INVOICE_OVERDUE);
        }
        return drawableState;
    }

    public void setNotification(PaymentNotification paymentNotification) {
        // setToday runs before setTextTitle because setTextTitle reads the today flag to choose
        // between todayTitle and the given title.
        setToday(paymentNotification.isToday());
        setTextTitle(paymentNotification.getTitle());
        setTextSubtitle(paymentNotification.getSubtitle());
        setNextWeek(paymentNotification.isNextWeek());
        setPaymentOverdue(paymentNotification.isPaymentOverdue());
        setPaymentOverdueCleared(paymentNotification.isPaymentOverdueCleared());
        // The icon is not touched here, so it keeps whatever applyDefaults set. A null
        // notification throws NullPointerException on the first call.
        setInvoiceOverdue(paymentNotification.isInvoiceOverdue());
    }
}
