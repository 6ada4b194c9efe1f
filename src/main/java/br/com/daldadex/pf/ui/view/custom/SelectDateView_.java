/*
 * Adds the layout to SelectDateView and wires its children. On the first onFinishInflate it
 * inflates select_date_view into itself, and its binder then calls onViewChanged on this view.
 * onViewChanged looks up the two radio views and two date labels into inherited fields, attaches
 * click handlers and calls onViewsBound. Registration happens in the constructor, so the binding
 * runs only after construction and inflation.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;

import support.ViewChangeNotifier;
import support.ViewListeners;
import o.ViewChangeListener;
import o.ViewFinder;

public final class SelectDateView_
    extends SelectDateView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Guards against inflating the layout a second time if onFinishInflate runs more than once.
     */
    private boolean viewInflated = false;

    private final ViewChangeNotifier binder = new ViewChangeNotifier();

    public SelectDateView_(Context context) {
        super(context);
        initBinder();
    }

    public SelectDateView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinder();
    }

    public SelectDateView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBinder();
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.select_date_view, this);
            // This fills the child fields before super.onFinishInflate runs.
            binder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initBinder() {
        // Swaps the shared current notifier to this view's binder so the registration lands on it,
        // then restores the previous notifier so other views are not affected.
        ViewChangeNotifier lastViewBinder = ViewChangeNotifier.replaceNotifier(binder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(lastViewBinder);
    }

    @Override
    @SuppressWarnings("uncheck"
+"ed")
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked here; a wrong type surfaces at the caller's explicit cast.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.firstRadio = ((RadioButtonView) hasViews.internalFindViewById(R.id.id_select_date_first_radioview));
        this.secondRadio = ((RadioButtonView) hasViews.internalFindViewById(R.id.id_select_date_second_radioview));
        this.firstLabel = ((TypefacedTextView) hasViews.internalFindViewById(R.id.id_select_date_block_first_content_date));
        this.secondLabel = ((TypefacedTextView) hasViews.internalFindViewById(R.id.id_select_date_block_second_content_date));
        // A radio view missing from the layout gets no click handler, and its field stays null.
        if (this.firstRadio != null) {
            ViewListeners.setOnClickListener(this.firstRadio, new OnClickListener() {

                @Override
                public void onClick(View view) {
                    SelectDateView_.this.onFirstSelected();
                }
            });
        }
        if (this.secondRadio != null) {
            ViewListeners.setOnClickListener(this.secondRadio, new OnClickListener() {

                @Override
                public void onClick(View view) {
                    SelectDateView_.this.onSecondSelected();
                }
            });
        }
        // Runs only after all four fields and both click handlers are set.
        onViewsBound();
    }

}
