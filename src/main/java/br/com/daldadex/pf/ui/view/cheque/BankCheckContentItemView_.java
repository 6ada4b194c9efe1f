/*
 * Provides the ready-to-use subclass of BankCheckContentItemView. It inflates
 * view_bank_check_content into this view once and assigns the eight widgets that bind reads. Each
 * of the four constructors registers this instance on its own notifier. Each build overload
 * matches one constructor and then calls onFinishInflate, so its result can be bound at once. A
 * view inflated from XML gets the same setup when the framework calls onFinishInflate.
 */
package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BankCheckContentItemView_
        extends BankCheckContentItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Guards the one-time inflation, because build calls onFinishInflate itself and the framework
     * may call it again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    public BankCheckContentItemView_(Context context) {
        super(context);
        init_();
    }

    public BankCheckContentItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public BankCheckContentItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public BankCheckContentItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    public static BankCheckContentItemView build(Context context) {
        BankCheckContentItemView_ instance = new BankCheckContentItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_bank_check_content, this);
            // Runs onViewChanged at once, so the fields bind needs are set before the parent's
            // onFinishInflate and before build returns.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes through a static current notifier, so this instance's notifier is
        // installed only for the register call and the previous one is restored right after.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The cast is unchecked, so a wrong target type shows up as ClassCastException where the
     * result is assigned.
     */
    public<T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * Same as build(Context), but the attributes reach the RelativeLayout constructor chain.
     */
    public static BankCheckContentItemView build(Context context, AttributeSet attrs) {
        BankCheckContentItemView_ instance = new BankCheckContentItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static BankCheckContentItemView build(Context context, AttributeSet attrs, int defStyleAttr) {
        BankCheckContentItemView_ instance = new BankCheckContentItemView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static BankCheckContentItemView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        BankCheckContentItemView_ instance = new BankCheckContentItemView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id missing from the inflated layout leaves its field null, and bind would then throw
        // when it sets text or visibility.
        tvIdentification = (TypefacedTextView) hasViews.internalFindViewById(R.id.tvIdentification);
        tvChequePos = (TypefacedTextView) hasViews.internalFindViewById(R.id.tvChequePos);
        tvDate = (TypefacedTextView) hasViews.internalFindViewById(R.id.tvDate);
        tvValue = (TypefacedTextView) hasViews.internalFindViewById(R.id.tvValue);
        llSuccess = (LinearLayout) hasViews.internalFindViewById(R.id.llSuccess);
        btShare = (TypefacedButtonView) hasViews.internalFindViewById(R.id.btShare);
        btVis = (TypefacedButtonView) hasViews.internalFindViewById(R.id.btVis);
        btVisError = (TypefacedButtonView) hasViews.internalFindViewById(R.id.btVisError);
    }
}
