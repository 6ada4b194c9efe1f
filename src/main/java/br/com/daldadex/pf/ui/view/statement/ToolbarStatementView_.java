/*
 * A concrete toolbar view that fills itself from the view_toolbar_statement layout. Construction
 * registers the view as a listener with its own ViewChangeNotifier. onFinishInflate inflates the
 * layout once and fires that notifier, which calls back into onViewChanged. onViewChanged binds
 * the title, toolbar and icon fields of the base class and sends clicks to its secondary and
 * primary hooks.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;
import support.ViewListeners;
import br.com.daldadex.pf.R;

public final class ToolbarStatementView_ extends ToolbarStatementView implements ViewFinder, ViewChangeListener {
    /**
     * A notifier for this instance only; init registers the view with it, and onFinishInflate
     * fires it.
     */
    private final ViewChangeNotifier holder = new ViewChangeNotifier();
    private boolean inflated = false;

    public ToolbarStatementView_(Context context) {
        super(context);
        init();
    }

    public ToolbarStatementView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void onFinishInflate() {
        // onFinishInflate can run more than once, so this flag stops the layout from being
        // inflated and bound a second time.
        if ((!this.inflated)) {
            this.inflated = true;
            inflate(getContext(), R.layout.view_toolbar_statement, this);
            this.holder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // Makes holder the current notifier so that the static register call adds this view to
        // holder. It then puts the previous notifier back so that other views are not affected.
        ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(this.holder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previous);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // An id that is not in the layout gives null, and the base class checks title and icon for
        // null before using them.
        this.title = (TextView) hasViews.internalFindViewById(R.id.title_3);
        this.toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar_2);
        this.icon = (ImageView) hasViews.internalFindViewById(R.id.icon_4);
        View view = hasViews.internalFindViewById(R.id.view_8);
        // view_8 gets the secondary action and the icon gets the primary one, and each is skipped
        // if its view is not found.
        if ((view != null)) {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToolbarStatementView_.this.onSecondaryClicked();
                }
            });
        }
        if (this.icon != null) {
            ViewListeners.setOnClickListener(this.icon, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToolbarStatementView_.this.onPrimaryClicked();
                }
            });
        }
    }
}
