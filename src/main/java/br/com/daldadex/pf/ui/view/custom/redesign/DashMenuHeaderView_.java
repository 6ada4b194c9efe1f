/*
 * Inflates view_dash_menu_header into DashMenuHeaderView and binds its header text and button.
 * init registers the instance with its own notifier. The first onFinishInflate inflates the layout
 * and fires that notifier. onViewChanged then looks up both views and routes button clicks to
 * notifyListener, which reaches the listener set on the parent. No setup step runs after binding.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class DashMenuHeaderView_
        extends DashMenuHeaderView
        implements ViewFinder, ViewChangeListener {

    /**
     * Makes the inflate-and-bind step run at most once per instance.
     */
    private boolean alreadyInflated = false;
    private final ViewChangeNotifier viewChangeNotifier = new ViewChangeNotifier();

    public DashMenuHeaderView_(Context context) {
        super(context);
        init();
    }

    public DashMenuHeaderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DashMenuHeaderView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.view_dash_menu_header, this);
            viewChangeNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // Registration happens while this view's notifier is installed, and the old notifier is
        // restored right after.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(viewChangeNotifier);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return (T) findViewById(viewId);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        headerButton = (ButtonIconView) hasViews.internalFindViewById(R.id.header_button);
        headerText = (TextView) hasViews.internalFindViewById(R.id.header_text_4);
        // If the layout has no header_button, no click handler is attached, and clicks never reach
        // the header listener.
        if (headerButton != null) {
            ViewListeners.setOnClickListener(headerButton, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyListener();
                }
            });
        }
    }

}
