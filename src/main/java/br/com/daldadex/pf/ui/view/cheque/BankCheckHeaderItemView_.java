/*
 * Provides the ready-to-use subclass of BankCheckHeaderItemView. The constructors register this
 * instance on its own notifier. onFinishInflate inflates view_bank_check_header into this view
 * once, then fires that notifier so onViewChanged assigns tvGrouping. Each of the four build
 * overloads matches one constructor and calls onFinishInflate, so a view made in code can be bound
 * right away.
 */
package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BankCheckHeaderItemView_
        extends BankCheckHeaderItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Stops a second onFinishInflate, from the framework after build, from inflating the header
     * layout again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    public BankCheckHeaderItemView_(Context context) {
        super(context);
        init_();
    }

    public BankCheckHeaderItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public BankCheckHeaderItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public BankCheckHeaderItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    public static BankCheckHeaderItemView build(Context context) {
        BankCheckHeaderItemView_ instance = new BankCheckHeaderItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_bank_check_header, this);
            // Must run after inflate: onViewChanged looks up tvGrouping among the children that
            // inflate just added.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Installs this instance's notifier only for the static register call and then restores
        // the previous notifier, so other registrations are not redirected.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public<T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * Keeps the given attributes for the superclass constructors and still inflates the layout
     * before returning.
     */
    public static BankCheckHeaderItemView build(Context context, AttributeSet attrs) {
        BankCheckHeaderItemView_ instance = new BankCheckHeaderItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static BankCheckHeaderItemView build(Context context, AttributeSet attrs, int defStyleAttr) {
        BankCheckHeaderItemView_ instance = new BankCheckHeaderItemView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static BankCheckHeaderItemView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        BankCheckHeaderItemView_ instance = new BankCheckHeaderItemView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // If view_bank_check_header has no view with this id, tvGrouping stays null and bind
        // throws.
        tvGrouping = (TypefacedTextView) hasViews.internalFindViewById(R.id.tvGrouping);
    }
}
