/*
 * Builds a BirthdayCardView from code and binds its views. Construction runs init, which creates
 * the presenter and registers this view for view-change callbacks. create then calls
 * onFinishInflate, which inflates the card frame layout into the view and notifies injector, whose
 * registered listener is this view. onViewChanged looks up the frame's children, wires the expand
 * and collapse taps, and runs initExpandableCard followed by initView. Views built through the XML
 * constructors reach onFinishInflate through the framework instead.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import common.BirthdayCardPresenterFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class BirthdayCardView_
    extends BirthdayCardView
    implements ViewFinder, ViewChangeListener {

    /**
     * Guards onFinishInflate so the layout is inflated and bound only once, even when it is
     * reached both from create and from the framework.
     */
    private boolean viewInflated = false;
    private final ViewChangeNotifier injector = new ViewChangeNotifier();

    public BirthdayCardView_(Context context) {
        super(context);
        init();
    }

    public BirthdayCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BirthdayCardView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BirthdayCardView_(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);
        init();
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            // Inflating with this as the root attaches the layout's views as children, so
            // internalFindViewById can find them.
            inflate(getContext(), R.layout.view_balance_card_5, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // replaceNotifier returns the notifier that was current, so the registration below is made
        // against injector and the previous notifier is put back afterwards.
        ViewChangeNotifier previousComponent = ViewChangeNotifier.replaceNotifier(injector);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        cardHandler = BirthdayCardPresenterFactory.create(getContext(), null);
        ViewChangeNotifier.replaceNotifier(previousComponent);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static BirthdayCardView create(Context context, RecyclerView recyclerView) {
        BirthdayCardView_ instance = new BirthdayCardView_(context, recyclerView);
        // A view built in code is never finished by a layout inflater, so onFinishInflate is
        // called here to inflate and bind its children before the view is returned.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.cardView = ((CardView) hasViews.internalFindViewById(R.id.card_view_3));
        this.topContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.header_layout_8));
        this.expandIconContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.left_layout));
        this.expandLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.right_layout));
        this.cardHeader = ((RelativeLayout) hasViews.internalFindViewById(R.id.top_left_layout));
        this.cardContent = ((RelativeLayout) hasViews.internalFindViewById(R.id.top_right_layout));
        this.collapseIconContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.bottomLayout));
        this.expandCollapseButton = ((ImageView) hasViews.internalFindViewById(R.id.imageView));
        this.updateProgress = ((ProgressBar) hasViews.internalFindViewById(R.id.progress_bar_6));
        this.newItemProgress = ((ProgressBar) hasViews.internalFindViewById(R.id.offline_progress_bar));
        this.progressContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.footer_layout_4));
        this.labelContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.label_container));
        this.iconContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.helpLayout));
        this.titleText = ((TextView) hasViews.internalFindViewById(R.id.title_text_16));
        // findViewById returns null when an id is absent from the inflated layout, so a listener
        // is set only where the view exists; this button and iconContainer both toggle the card
        // through onExpandCollapseClicked.
        if (expandCollapseButton != null) {
            ViewListeners.setOnClickListener(expandCollapseButton, new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    onExpandCollapseClicked();
                }
            });
        }
        if (iconContainer != null) {
            ViewListeners.setOnClickListener(iconContainer, new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    onExpandCollapseClicked();
                }
            });
        }
        // The expandable frame is set up from the fields bound above before initView places the
        // birthday content into it.
        initExpandableCard();
        initView();
    }

}
