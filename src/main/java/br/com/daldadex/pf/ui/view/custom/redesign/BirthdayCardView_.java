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

/**
 * Binds BirthdayCardView. The constructor creates the presenter, onFinishInflate inflates the
 * layout, and onViewChanged binds the fields and runs initView.
 */
public final class BirthdayCardView_
    extends BirthdayCardView
    implements ViewFinder, ViewChangeListener {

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
        // The flag makes inflation happen once, whether onFinishInflate comes from XML inflation
        // or from create.
        if (!viewInflated) {
            viewInflated = true;
            // Children must be inflated before the notification, because onViewChanged looks them
            // up by id.
            inflate(getContext(), 2131626654, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // This view's notifier is swapped in during registration so the listener lands on
        // injector. The previous one is put back afterwards.
        ViewChangeNotifier previousComponent = ViewChangeNotifier.replaceNotifier(injector);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // The presenter exists before any view is bound, so initView can attach it.
        cardHandler = BirthdayCardPresenterFactory.create(getContext(), null);
        ViewChangeNotifier.replaceNotifier(previousComponent);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static BirthdayCardView create(Context context, RecyclerView recyclerView) {
        BirthdayCardView_ instance = new BirthdayCardView_(context, recyclerView);
        // A view built in code never gets onFinishInflate from the framework, so create calls it
        // to inflate and bind.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.cardView = ((CardView) hasViews.internalFindViewById(2131431188));
        this.topContainer = ((RelativeLayout) hasViews.internalFindViewById(2131436942));
        this.expandIconContainer = ((RelativeLayout) hasViews.internalFindViewById(2131431184));
        this.expandLayout = ((RelativeLayout) hasViews.internalFindViewById(2131431186));
        this.cardHeader = ((RelativeLayout) hasViews.internalFindViewById(2131431182));
        this.cardContent = ((RelativeLayout) hasViews.internalFindViewById(2131431183));
        this.collapseIconContainer = ((RelativeLayout) hasViews.internalFindViewById(2131431185));
        this.expandCollapseButton = ((ImageView) hasViews.internalFindViewById(2131431187));
        this.updateProgress = ((ProgressBar) hasViews.internalFindViewById(2131436402));
        this.newItemProgress = ((ProgressBar) hasViews.internalFindViewById(2131436385));
        this.progressContainer = ((RelativeLayout) hasViews.internalFindViewById(2131437042));
        this.labelContainer = ((RelativeLayout) hasViews.internalFindViewById(2131436926));
        this.iconContainer = ((RelativeLayout) hasViews.internalFindViewById(2131437121));
        this.titleText = ((TextView) hasViews.internalFindViewById(2131439222));
        // Listeners are set only on views the layout actually contains.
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
        // Base expandable-card setup runs before the birthday-specific initView.
        initExpandableCard();
        initView();
    }

}
