/*
 * Builds a ShortcutsContentItemView either from code through build or from XML. On its first
 * onFinishInflate it inflates shortcuts_content_item_layout into itself, and the binder then calls
 * onViewChanged, which stores the separator, container, icon and title. The binder registration
 * made in the constructor is what links inflation to that lookup.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.R;

import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;

public final class ShortcutsContentItemView_
    extends ShortcutsContentItemView
    implements ViewFinder, ViewChangeListener
{

    private boolean viewInflated = false;

    private final ViewChangeNotifier binder = new ViewChangeNotifier();

    public ShortcutsContentItemView_(Context context) {
        super(context);
        initBinder();
    }

    public ShortcutsContentItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinder();
    }

    public ShortcutsContentItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinder();
    }

    public static ShortcutsContentItemView build(Context context) {
        ShortcutsContentItemView_ view_ = (new ShortcutsContentItemView_(context));
        // A view created in code is not inflated by the framework, so onFinishInflate is called
        // here by hand. The viewInflated guard stops a second inflate.
        view_.onFinishInflate();
        return view_;
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.shortcuts_content_item_layout, this);
            binder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initBinder() {
        // Points the shared notifier at this view's binder only for the registration, then
        // restores the previous one.
        ViewChangeNotifier lastViewBinder = ViewChangeNotifier.replaceNotifier(binder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(lastViewBinder);
    }

    @Override
    @SuppressWarnings("uncheck"
+"ed")
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Fills the separator field inherited from ShortcutsItemView, which setShowSeparator
        // requires to be non-null.
        this.separator = ((View) hasViews.internalFindViewById(R.id.id_shortcuts_separator));
        this.container = ((RelativeLayout) hasViews.internalFindViewById(R.id.id_shortcuts_item_container));
        this.icon = ((ImageView) hasViews.internalFindViewById(R.id.id_shortcuts_item_icon));
        this.title = ((TypefacedTextView) hasViews.internalFindViewById(R.id.id_shortcuts_item_title));
    }

}
