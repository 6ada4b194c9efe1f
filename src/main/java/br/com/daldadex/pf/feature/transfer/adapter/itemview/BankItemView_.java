/*
 * Builds a BankItemView whose child views come from R.layout.view_bank. Each constructor registers
 * the instance with its own OnViewChangedNotifier. onFinishInflate then inflates the layout once
 * and fires that notifier, whose callback onViewChanged looks up the three text views and stores
 * them in the inherited fields. build returns a ready instance to code that creates the view from
 * a Context, by calling onFinishInflate itself.
 */
package br.com.daldadex.pf.feature.transfer.adapter.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import br.com.daldadex.pf.R;

public final class BankItemView_
        extends BankItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Keeps a second onFinishInflate call from adding the layout's children again.
     */
    private boolean inflated_ = false;

    private final OnViewChangedNotifier viewNotifier_ = new OnViewChangedNotifier();

    public BankItemView_(Context context) {
        super(context);
        init_();
    }

    public BankItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public BankItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    // Registers this view so onViewChanged runs once the layout is inflated.
    private void init_() {
        // The previous notifier is swapped back afterwards, so the registration lands only on
        // viewNotifier_ and whatever notifier the caller had active is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated_) {
            inflated_ = true;
            inflate(getContext(), R.layout.view_bank, this);
            viewNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public static BankItemView build(Context context) {
        BankItemView_ instance = new BankItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews finder) {
        nameView = ((TypefacedTextView) finder.internalFindViewById(R.id.name_view));
        codeView = ((TypefacedTextView) finder.internalFindViewById(R.id.code_view));
        valueView = ((TypefacedTextView) finder.internalFindViewById(R.id.value_view_4));
    }

}
