/*
 * Inflates shortcuts_view_layout into ShortcutsRecyclerView and wires its list. The adapter is
 * obtained in the constructor, and after inflation the binder's callback finds the RecyclerView
 * and runs setupRecycler. This order ensures the adapter exists before setup attaches it. No build
 * method is present, so inflation depends on onFinishInflate being called, as it is when the view
 * comes from XML.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.R;

import support.ShortcutsAdapter_;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;

public final class ShortcutsRecyclerView_
    extends ShortcutsRecyclerView
    implements ViewFinder, ViewChangeListener
{

    private boolean viewInflated = false;

    private final ViewChangeNotifier binder = new ViewChangeNotifier();

    public ShortcutsRecyclerView_(Context context) {
        super(context);
        initBinder();
    }

    public ShortcutsRecyclerView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinder();
    }

    public ShortcutsRecyclerView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinder();
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.shortcuts_view_layout, this);
            binder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initBinder() {
        ViewChangeNotifier lastViewBinder = ViewChangeNotifier.replaceNotifier(binder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // The adapter is created here, during construction, so it is ready before onViewChanged
        // calls setupRecycler.
        adapter = ShortcutsAdapter_.getInstance_(getContext(), null);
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
        this.recyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.id_shortcust_view_recycler));
        // Setup must follow the lookup because it uses recyclerView directly.
        setupRecycler();
    }

}
