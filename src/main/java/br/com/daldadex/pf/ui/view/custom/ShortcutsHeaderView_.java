/*
 * Builds a ShortcutsHeaderView from code through build or from XML. The first onFinishInflate
 * inflates shortcuts_header_item_layout into itself, and the binder's callback then looks up the
 * separator, the only child the header needs.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;

import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;

public final class ShortcutsHeaderView_
    extends ShortcutsHeaderView
    implements ViewFinder, ViewChangeListener
{

    private boolean viewInflated = false;

    private final ViewChangeNotifier binder = new ViewChangeNotifier();

    public ShortcutsHeaderView_(Context context) {
        super(context);
        initBinder();
    }

    public ShortcutsHeaderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinder();
    }

    public ShortcutsHeaderView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinder();
    }

    public static ShortcutsHeaderView build(Context context) {
        ShortcutsHeaderView_ view_ = (new ShortcutsHeaderView_(context));
        // The manual onFinishInflate is what inflates a code-built header; the guard prevents a
        // repeat inflate.
        view_.onFinishInflate();
        return view_;
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.shortcuts_header_item_layout, this);
            binder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initBinder() {
        // The temporary notifier swap keeps this registration on this view's binder.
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
        // Only the separator is bound, which lets setShowSeparator work on headers too.
        this.separator = ((View) hasViews.internalFindViewById(R.id.id_shortcuts_separator));
    }

}
