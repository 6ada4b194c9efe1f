/*
 * Builds the investments summary view from view_investments. The constructors load the title and
 * subtitle strings and register this view on its own notifier. The first onFinishInflate inflates
 * the layout and fires that notifier, and onViewChanged binds the content, value, graph, footer
 * and title views. It also attaches up to three click listeners: on the title, on view_3 and on
 * view_2_2.
 */
package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.ui.view.custom.CurrencyValueView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.widgets.graphicalfriedcake.GraphicView;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import br.com.daldadex.pf.R;

public final class InvestmentsView_
    extends InvestmentsView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Set on the first inflate so layout and listeners are set up only once.
     */
    private boolean inflated = false;
    private final ViewChangeNotifier notifier = new ViewChangeNotifier();

    public InvestmentsView_(Context context) {
        super(context);

        setupNotifier();
    }

    public InvestmentsView_(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupNotifier();
    }

    public InvestmentsView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupNotifier();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_investments, this);
            notifier.notifyViewChanged(this);
        }

        super.onFinishInflate();
    }

    /**
     * Each constructor reads titleText and subtitleText from string resources, so both are set
     * before the layout is inflated or bound.
     */
    private void setupNotifier() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(notifier);
        Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        titleText = resources.getString(R.string.investments_view_title_text);
        subtitleText = resources.getString(R.string.investments_view_subtitle_text);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder view) {
        this.contentLayout = (RelativeLayout) view.internalFindViewById(R.id.content_layout_15);
        this.valueView = (CurrencyValueView) view.internalFindViewById(R.id.value_view_12);
        this.graphView = (GraphicView) view.internalFindViewById(R.id.graph_view);
        this.footerLayout = (RelativeLayout) view.internalFindViewById(R.id.footer_layout_3);
        this.titleView = (TypefacedTextView) view.internalFindViewById(R.id.title_view_15);

        // These two children are looked up only to receive click listeners and are not stored in
        // fields.
        View view_ = view.internalFindViewById(R.id.view_3);
        View view_2 = view.internalFindViewById(R.id.view_2_2);
        // Each listener is attached only when its view exists. A missing id leaves that tap target
        // without a handler instead of throwing.
        if (titleView != null) {
            ViewListeners.setOnClickListener(titleView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTitleClicked();
                }
            });
        }

        // Taps on view_3 go to onFirstActionClicked.
        if (view_ != null) {
            ViewListeners.setOnClickListener(view_, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFirstActionClicked();
                }
            });
        }

        // Taps on view_2_2 go to onSecondActionClicked.
        if (view_2 != null) {
            ViewListeners.setOnClickListener(view_2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSecondActionClicked();
                }
            });
        }

    }

}
