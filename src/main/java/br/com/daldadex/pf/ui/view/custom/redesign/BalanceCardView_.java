/*
 * Subclass of BalanceCardView that wires its views at runtime. init_ registers the view with its
 * own notifier and fetches policy and discount from their factories. onFinishInflate inflates
 * view_balance_card_5 once and triggers onViewChanged. That method fills the inherited layout
 * fields, sends image and help-layout clicks to performCardClick, then runs afterViews followed by
 * bindLayout. create builds the card in code and drives this sequence by hand.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import support.ViewListeners;
import common.DiscountFactory;
import common.PolicyFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class BalanceCardView_ extends BalanceCardView
        implements ViewFinder, ViewChangeListener {
    /**
     * Ensures the layout is inflated and the notifier is fired at most once per instance.
     */
    private boolean alreadyInflated_ = false;

    private final ViewChangeNotifier onViewChangedNotifier_ =
            new ViewChangeNotifier();

    public BalanceCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }


    public BalanceCardView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_balance_card_5, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Constructor for cards built in code for a RecyclerView. It does not inflate anything, so
     * create must follow it with onFinishInflate.
     */
    public BalanceCardView_(Context context, RecyclerView recyclerView1){
        super(context, recyclerView1);
        init_();
    }

    /**
     * The framework calls onFinishInflate only for views inflated from XML. It is called here so
     * the returned card already has its layout, fields and listeners.
     */
    public static BalanceCardView create(Context context, RecyclerView recyclerView){
        BalanceCardView_ balanceCardView = new BalanceCardView_(context, recyclerView);
        balanceCardView.onFinishInflate();
        return balanceCardView;
    }

    private void init_() {
        // Registration goes to this instance's notifier, and the previous global notifier is
        // restored after the factory calls.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // policy and discount are set during construction, before onFinishInflate, so they are in
        // place when afterViews and bindLayout run.
        this.policy= PolicyFactory.getInstance(getContext(), null);
        this.discount = DiscountFactory.getInstance(getContext(), null);
        ViewChangeNotifier.replaceNotifier(previousNotifier);

    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // These fields are inherited, and each one is null if view_balance_card_5 lacks the
        // matching id.
        cardView = hasViews.internalFindViewById(R.id.card_view_3);
        headerLayout = hasViews.internalFindViewById(R.id.header_layout_8);
        leftLayout = hasViews.internalFindViewById(R.id.left_layout);
        rightLayout = hasViews.internalFindViewById(R.id.right_layout);
        topLeftLayout = hasViews.internalFindViewById(R.id.top_left_layout);
        topRightLayout = hasViews.internalFindViewById(R.id.top_right_layout);
        bottomLayout = hasViews.internalFindViewById(R.id.bottomLayout);
        imageView = hasViews.internalFindViewById(R.id.imageView);
        progressBar = hasViews.internalFindViewById(R.id.progress_bar_6);
        offlineProgressBar = hasViews.internalFindViewById(R.id.offline_progress_bar);
        footerLayout = hasViews.internalFindViewById(R.id.footer_layout_4);
        sideLayout = hasViews.internalFindViewById(R.id.label_container);
        clickLayout = hasViews.internalFindViewById(R.id.helpLayout);
        titleText = hasViews.internalFindViewById(R.id.title_text_16);
        // Both the image and the help layout lead to the same performCardClick.
        if (imageView != null) {
            ViewListeners.setOnClickListener(imageView,
                new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BalanceCardView_.this.performCardClick();
                            }
                        });
        }
        if (clickLayout != null) {
           ViewListeners.setOnClickListener(clickLayout,
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BalanceCardView_.this.performCardClick();
                    }
                });
        }
        // bindLayout runs last, after afterViews and after every field above is set.
        this.afterViews();
        this.bindLayout();

    }



}
