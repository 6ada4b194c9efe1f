/*
 * Shows a credit widget inside a frame supplied by the listener and lets the user expand or
 * collapse its credit details. The constructor takes the container view from the listener and
 * looks up its child views in it, so that container must already hold them. showWidgetCreditCards
 * then inserts the container into the frame and wires the buttons. The expanded flag is shared by
 * the expand button handler, hideWidgetOnNonClickEvent and clearContent, which keep it in step
 * with the collapse animation, the chevron and the divider, while detail clicks are passed back to
 * the listener.
 */
package br.com.daldadex.ittimeline.ui.components.balance;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import br.com.daldadex.ittimeline.util.AnimationUtils;

import common.R;
import support.ViewListeners;

/***
 * Component for displaying available credit data and details access
 */
public class CreditCardComponent {

    private Context context;
    private BalanceComponentListener listener;
    private final View container;
    private LinearLayout creditContainer;
    private Button creditDetailButton;
    private ImageButton expandButton;
    private ProgressBar loadingProgress;
    private LinearLayout dividerBottom;

    /**
     * True while creditContainer is shown expanded; it starts false, so the first click on the
     * expand button expands.
     */
    private boolean expanded = false;

    public CreditCardComponent(Context context, BalanceComponentListener listener) {
        this.context = context;
        this.listener = listener;
        this.container = listener.expandableMainCreditContainer();

        this.creditContainer = (LinearLayout) container.findViewById(R.id.container_credit);
        this.creditDetailButton = (Button) container.findViewById(R.id.btn_credit_detail);
        this.expandButton = (ImageButton) container.findViewById(R.id.btn_expand_credit);
        this.loadingProgress = (ProgressBar) container.findViewById(R.id.btn_expand_loading_credit);
        this.dividerBottom = (LinearLayout) container.findViewById(R.id.include_divider_bottom);
    }

    public void showWidgetCreditCards() {
        // Index 0 places the widget before any views already in the frame.
        listener.expandableFrameContainer().addView(container, 0);
        container.setVisibility(View.VISIBLE);
        // Showing again does not stack handlers, because setupClickListeners skips each button
        // that already has a click listener.
        setupClickListeners();
    }

    private void toggleExpanded(View viewToExpand, ImageButton expandButton) {
        if (expanded) {
            AnimationUtils.collapseView(viewToExpand);
            expanded = false;
        } else {
            expand(viewToExpand, expandButton);
        }
        // After a collapse expanded is false, so the chevron gets true; after an expand it gets
        // false, the same value expand already passed.
        AnimationUtils.animateChevronExpand(expandButton, expanded == false, context);
    }

    public void clearContent() {
        // Collapsing first resets the chevron, divider and content description, but only when the
        // details are expanded, before the views leave the frame.
        hideWidgetOnNonClickEvent();
        listener.expandableFrameContainer().removeAllViews();
        expanded = false;
    }

    private void expand(View view, ImageButton expandButton) {
        AnimationUtils.expandView(view);
        expanded = true;
        AnimationUtils.animateChevronExpand(expandButton, false, context);
    }

    /***
     * Collapses the credit details and hides the divider, if expanded
     */
    public void hideWidgetOnNonClickEvent() {
        if (expanded) {
            hideDividers();
            AnimationUtils.collapseView(creditContainer);
            AnimationUtils.animateChevronExpand(expandButton, true, context);
            expanded = false;
        }
    }

    private void setupClickListeners() {
        if (!expandButton.hasOnClickListeners()) {
            ViewListeners.setOnClickListener(expandButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleExpanded(creditContainer, expandButton);
                    // toggleExpanded has already flipped the flag, so this reads the new state:
                    // expanded shows the divider and the hide text, collapsed hides them.
                    if (expanded) {
                        showDividers();
                    } else {
                        hideDividers();
                    }
                }
            });
        }

        if (!creditDetailButton.hasOnClickListeners()) {
            ViewListeners.setOnClickListener(creditDetailButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.actionCardDetailsClicked();
                }
            });
        }
    }

    private void hideDividers() {
        if (dividerBottom != null) dividerBottom.setVisibility(View.GONE);
        if (dividerBottom != null) dividerBottom.setVisibility(View.GONE);
        // The content description tells accessibility services what the next click does, here
        // showing the information while it is collapsed.
        expandButton.setContentDescription(context.getString(R.string.tml_show_information));
    }

    private void showDividers() {
        if (dividerBottom != null) dividerBottom.setVisibility(View.VISIBLE);
        if (dividerBottom != null) dividerBottom.setVisibility(View.VISIBLE);
        expandButton.setContentDescription(context.getString(R.string.tml_hide_information));
    }
}
