/*
 * Provides the ready-to-use subclass of BankCheckImageItemView. It inflates fragment_cheque_image
 * into this view and assigns the tvSideBankcheck and ivBankCheck fields declared in the
 * superclass. The constructors register this instance on its own notifier, and onFinishInflate
 * fires that notifier once, right after inflation. Each build overload matches one constructor and
 * then calls onFinishInflate, so an instance made in code already has both children.
 */
package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.pf.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BankCheckImageItemView_
        extends BankCheckImageItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Flipped on the first onFinishInflate so later calls skip both inflating and notifying.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    public BankCheckImageItemView_(Context context) {
        super(context);
        init_();
    }

    public BankCheckImageItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public BankCheckImageItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public BankCheckImageItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    public static BankCheckImageItemView build(Context context) {
        BankCheckImageItemView_ instance = new BankCheckImageItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflates into this view as the parent, so the layout's views become its children and
            // findViewById can reach them.
            inflate(getContext(), R.layout.fragment_cheque_image, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The notifier swap is scoped to the register call, so this listener is tied to this
        // instance's notifier only.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public<T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * Makes the instance through the two-argument constructor, then inflates and binds the
     * children exactly as build(Context) does.
     */
    public static BankCheckImageItemView build(Context context, AttributeSet attrs) {
        BankCheckImageItemView_ instance = new BankCheckImageItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static BankCheckImageItemView build(Context context, AttributeSet attrs, int defStyleAttr) {
        BankCheckImageItemView_ instance = new BankCheckImageItemView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static BankCheckImageItemView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        BankCheckImageItemView_ instance = new BankCheckImageItemView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Either field stays null if fragment_cheque_image lacks the matching id.
        tvSideBankcheck = (TextView) hasViews.internalFindViewById(R.id.tvSideBankcheck);
        ivBankCheck = (ImageView) hasViews.internalFindViewById(R.id.ivBankCheck);
    }
}
