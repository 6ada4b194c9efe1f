/*
 * Binds InformationChequeView to the view_payment_cheque_information layout. Each constructor
 * registers the instance with a private OnViewChangedNotifier through init_. The first
 * onFinishInflate inflates the layout into this view and fires that notifier. Its callback,
 * onViewChanged, looks up the six children, wires the tooltip icon's click to openToolTip and then
 * calls afterViews. The superclass constructor has already read the XML attributes by then, so
 * afterViews can apply them to the freshly bound children. The build factories call
 * onFinishInflate directly for instances made in code.
 */
package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;
import br.com.daldadex.widgets.material.MaterialEditText;

import support.ViewListeners;

public final class InformationChequeView_ extends InformationChequeView implements HasViews, OnViewChangedListener {

    /**
     * Set before inflating, so a repeated onFinishInflate skips inflation and notification and
     * only calls the superclass.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public InformationChequeView_(Context context) {
        super(context);
        init_();
    }

    public InformationChequeView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public InformationChequeView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public InformationChequeView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    /**
     * With no AttributeSet, initWithAttrs reads nothing. afterViews then runs on Java field
     * defaults, so the view has no title, value or tooltip icon and is not single-line.
     */
    public static InformationChequeView build(Context context) {
        InformationChequeView_ instance = new InformationChequeView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_payment_cheque_information, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration targets whichever notifier is current. This one is swapped in for that call
        // only and the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        //noinspection unchecked
        return (T) findViewById(id);
    }

    public static InformationChequeView build(Context context, AttributeSet attrs) {
        InformationChequeView_ instance = new InformationChequeView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static InformationChequeView build(Context context, AttributeSet attrs, int defStyleAttr) {
        InformationChequeView_ instance = new InformationChequeView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static InformationChequeView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        InformationChequeView_ instance = new InformationChequeView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        textPaymentInformationTitle = (TypefacedTextView) hasViews.internalFindViewById(R.id.text_payment_information_title);
        textPaymentInformationValue = (TypefacedTextView) hasViews.internalFindViewById(R.id.text_payment_information_value);
        edittextPaymentInformationText = (MaterialEditText) hasViews.internalFindViewById(R.id.edittext_payment_information_text);
        iconPaymentInformation = (TextIconView) hasViews.internalFindViewById(R.id.icon_payment_information);
        relativePaymentInformationEditable = (RelativeLayout) hasViews.internalFindViewById(R.id.relative_payment_information_editable);
        viewPaymentDivider = hasViews.internalFindViewById(R.id.view_payment_divider);
        // The click listener is attached only when the icon exists in the layout. A layout without
        // the icon gets no way to open the tooltip.
        if (iconPaymentInformation != null) {
            ViewListeners.setOnClickListener(iconPaymentInformation, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openToolTip();
                }
            });
        }
        // This call must come last, because afterViews sets text, filters and visibility on the
        // fields assigned above.
        afterViews();
    }

}
