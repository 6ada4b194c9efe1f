/*
 * Shortcut item for the logged-out state that binds its label, icon and container views after
 * inflating layout_shortcut_item_view_not_logged. During construction, init swaps in this view's
 * own notifier, registers the view as a listener and then restores the previous notifier. Later,
 * the first onFinishInflate inflates the layout and notifies the helper, and onViewChanged binds
 * the views through the ViewFinder. create is the way to build the view in code.
 */
package br.com.daldadex.pf.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;

import com.mibevo.R;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import support.ViewListeners;

public final class ShortcutItemViewNotLogged_ extends ShortcutItemViewNotLogged implements ViewFinder, ViewChangeListener {
    private boolean alreadyInflated_ = false;
    private final ViewChangeNotifier helper = new ViewChangeNotifier();

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.labelView = (TypefacedTextView) hasViews.internalFindViewById(R.id.textLabel);
        this.iconView = (TextIconView) hasViews.internalFindViewById(R.id.icon);
        this.containerLayout = (FrameLayout) hasViews.internalFindViewById(R.id.shortcut_layout_container);
        // The click target is optional: if the layout has no such view, no click listener is
        // attached and onShortcutClick is never called from here.
        View view = hasViews.internalFindViewById(R.id.shortcut_item_not_logged_layout);
        if (view != null) {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShortcutItemViewNotLogged_.this.onShortcutClick();
                }
            });
        }
    }

    public ShortcutItemViewNotLogged_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public ShortcutItemViewNotLogged_(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    public ShortcutItemViewNotLogged_(Context context) {
        super(context);
        init();
    }

    /**
     * onFinishInflate is called by hand because Android calls it only when a view is inflated from
     * XML; without it, a view built in code would have no layout and no bound fields.
     */
    public static ShortcutItemViewNotLogged create(Context context) {
        ShortcutItemViewNotLogged_ shortcutItemViewNotLogged_ = new ShortcutItemViewNotLogged_(context);
        shortcutItemViewNotLogged_.onFinishInflate();
        return shortcutItemViewNotLogged_;
    }

    @Override
    public void onFinishInflate() {
        if (!this.alreadyInflated_) {
            this.alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_shortcut_item_view_not_logged, this);
            this.helper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Registration happens while helper is the current notifier, so this view's listener goes to
     * its own helper, which it notifies in onFinishInflate.
     */
    private void init() {
        ViewChangeNotifier restore = ViewChangeNotifier.replaceNotifier(this.helper);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(restore);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return findViewById(i);
    }
}
