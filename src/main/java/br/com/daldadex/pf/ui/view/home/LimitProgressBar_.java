/*
 * Inflates layout_limit_progress_bar into a LimitProgressBar and binds its progress bar, value
 * text and container into the inherited fields. The constructors register this view on its own
 * notifier. The first onFinishInflate inflates the layout and fires that notifier, which leads to
 * onViewChanged, where the lookups are done.
 */
package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class LimitProgressBar_
    extends LimitProgressBar
    implements ViewFinder, ViewChangeListener
{

    /**
     * Guards the inflate so the children are added and bound only once.
     */
    private boolean inflated = false;
    private final ViewChangeNotifier notifier = new ViewChangeNotifier();

    public LimitProgressBar_(Context context) {
        super(context);

        setupNotifier();
    }

    public LimitProgressBar_(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupNotifier();
    }

    public LimitProgressBar_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupNotifier();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.layout_limit_progress_bar, this);
            notifier.notifyViewChanged(this);
        }

        super.onFinishInflate();
    }

    /**
     * Temporarily makes this view's notifier current for the registration, then restores the
     * previous notifier.
     */
    private void setupNotifier() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(notifier);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder view) {
        // setProgress and setValue of LimitProgressBar use these fields, so they work only after
        // this binding.
        this.progressBar = (ProgressBar) view.internalFindViewById(R.id.progress_bar_2);
        this.valueView = (TextView) view.internalFindViewById(R.id.value_view_8);
        this.container = (RelativeLayout) view.internalFindViewById(R.id.container_16);
    }

}
