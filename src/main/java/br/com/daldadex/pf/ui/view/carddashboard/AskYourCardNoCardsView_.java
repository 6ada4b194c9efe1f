/*
 * Builds the no-cards ask-your-card view. The constructors store the application and the
 * card-selection manager. onFinishInflate inflates view_ask_your_card_no_cards once and fires the
 * notifier. onViewChanged then binds two texts and two buttons, wires their clicks to the base
 * handlers and builds the controller last. Until that runs, controller is null, so setMenu needs
 * inflation to have finished.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;

import shared.CardSelectionManagerProvider;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class AskYourCardNoCardsView_ extends AskYourCardNoCardsView implements ViewFinder, ViewChangeListener {
    /**
     * Per-instance notifier: init_ installs it while registering this view, and onFinishInflate
     * fires it so onViewChanged reads this view's own children.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    /**
     * Keeps a repeated onFinishInflate from adding a second copy of the layout and rebuilding the
     * controller.
     */
    private boolean alreadyInflated_ = false;

    public AskYourCardNoCardsView_(Context context) {
        super(context);
        init_();
    }

    public AskYourCardNoCardsView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public AskYourCardNoCardsView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!this.alreadyInflated_) {
            this.alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_ask_your_card_no_cards, this);
            this.onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Holds the notifier the swap returns, which the last line hands back once this view is
        // registered.
        ViewChangeNotifier onViewChangedNotifier_ = ViewChangeNotifier.replaceNotifier(this.onViewChangedNotifier_);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.application = CustomApplication_.getInstance();
        this.cardSelected = CardSelectionManagerProvider.getInstance(getContext());
        ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.firstText = (TextView) hasViews.internalFindViewById(R.id.first_text_2);
        this.secondText = (TextView) hasViews.internalFindViewById(R.id.second_text_2);
        this.firstButton = (Button) hasViews.internalFindViewById(R.id.first_button);
        this.secondButton = (Button) hasViews.internalFindViewById(R.id.second_button_2);
        // A button absent from the layout is skipped instead of failing; the text views get no
        // such check.
        if (this.firstButton != null) {
            ViewListeners.setOnClickListener(this.firstButton, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AskYourCardNoCardsView_.this.onFirstButtonClick();
                }
            });
        }
        if (this.secondButton != null) {
            ViewListeners.setOnClickListener(this.secondButton, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AskYourCardNoCardsView_.this.onSecondButtonClick();
                }
            });
        }
        // Last on purpose: the controller is constructed from the four fields bound just above.
        initController();
    }
}
