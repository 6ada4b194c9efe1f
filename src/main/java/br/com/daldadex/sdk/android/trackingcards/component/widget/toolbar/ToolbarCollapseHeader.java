/*
 * Wraps a collapsing app bar header. The constructor inflates a layout with an AppBarLayout, two
 * title views, back and help buttons, a divider line and a content container, then binds them and
 * picks a scroll mode. Children added from XML or code go into the content container unless they
 * carry the header_super_container id, which the inflated root needs so it can attach to this view
 * itself. Outside accessibility mode, an offset listener compares the bar's offset with its scroll
 * range and switches between expandTitle and collapseTitle. Those two methods share one animator
 * field and the expanded flag, so only one fade runs at a time.
 */
package br.com.daldadex.sdk.android.trackingcards.component.widget.toolbar;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import support.AccessibilityUtils;
import support.ViewListeners;
import common.R;

public class ToolbarCollapseHeader extends FrameLayout {

    private AppBarLayout appBarLayout;
    private TextView titleCollapsed;
    private TextView titleExpanded;
    private Button backButton;
    private Button helpButton;
    private FrameLayout container;
    private View headerLine;

    private Boolean expanded = false;
    private ObjectAnimator animator = null;

    public ToolbarCollapseHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this view calls one of the addView overrides below for the layout root.
        // That root must have the header_super_container id, because any other id goes to
        // addToContainer while container is still null, before bindViews has run.
        LayoutInflater.from(context).inflate(R.layout.component_tracking_card_toolbar_collapse_header, this);
        bindViews();
        setupCollapse();
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        // Every addView overload applies the same rule. The layout params, index or size are used
        // only for the header's own root and are dropped for rerouted children.
        if (view.getId() == R.id.header_super_container) {
            super.addView(view, params);
        } else {
            addToContainer(view);
        }
    }

    @Override
    public void addView(View view, int index, ViewGroup.LayoutParams params) {
        if (view.getId() == R.id.header_super_container) {
            super.addView(view, index, params);
        } else {
            addToContainer(view);
        }
    }

    @Override
    public void addView(View view, int width, int height) {
        if (view.getId() == R.id.header_super_container) {
            super.addView(view, width, height);
        } else {
            addToContainer(view);
        }

    }

    @Override
    public void addView(View view, int index) {
        if (view.getId() == R.id.header_super_container) {
            super.addView(view, index);
        } else {
            addToContainer(view);
        }
    }

    @Override
    public void addView(View view) {
        if (view.getId() == R.id.header_super_container) {
            super.addView(view);
        } else {
            addToContainer(view);
        }
    }

    public void setBackAction(Activity activity){
        ViewListeners.setOnClickListener(backButton, view -> activity.onBackPressed());
    }

    public void setHelpOnClick(OnClickListener view){
        ViewListeners.setOnClickListener(helpButton, view);
    }

    public void setTitle(String title){
        titleExpanded.setText(title);
        titleCollapsed.setText(title);
    }

    /**
     * Resource-id variant. The same text goes to both titles, so either state shows it.
     */
    public void setTitle(int title){
        titleExpanded.setText(title);
        titleCollapsed.setText(title);
    }

    public void setHelpButtonVisibility(boolean visible) {
        if (visible) {
            showHelpButton();
        } else {
            hideHelpButton();
        }
    }

    public void showHelpButton() {
        helpButton.setVisibility(VISIBLE);
    }

    public void hideHelpButton() {
        // INVISIBLE rather than GONE keeps the button's space, so the rest of the header does not
        // shift when it toggles.
        helpButton.setVisibility(INVISIBLE);
    }

    private void bindViews(){
        appBarLayout = findViewById(R.id.header_main_container);
        titleCollapsed = findViewById(R.id.header_title_collapsed);
        titleExpanded = findViewById(R.id.header_title_expanded);
        backButton = findViewById(R.id.header_back_button);
        helpButton = findViewById(R.id.header_help_button);
        container = findViewById(R.id.header_container);
        headerLine = findViewById(R.id.header_line);
    }

    public void setupCollapse() {
        // With accessibility on, the header stays collapsed and only the collapsed title is read.
        if (AccessibilityUtils.INSTANCE.isAccessibilityEnabled(getContext())) {
            expandTitle();
            titleExpanded.setVisibility(GONE);
            titleCollapsed.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        } else {
            // Only this branch registers the listener, so in accessibility mode the state set
            // above never changes while scrolling.
            appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onOffsetChanged(verticalOffset));
            collapseTitle();
        }
    }

    private void onOffsetChanged(int offset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // The offset runs from 0 when the bar is fully open to minus the scroll range when fully
        // closed. With a range of 200, an offset of -200 gives 0 here and fades the collapsed
        // title in, while -150 fades it out. The expanded flag stops a new animation from starting
        // on every scroll tick.
        if (Math.abs(offset) - totalScrollRange == 0) {
            if (!expanded) {
                expandTitle();
            }
        } else {
            if (expanded) {
                collapseTitle();
            }
        }
    }

    private void expandTitle() {
        // Cancelling first stops an older fade from still writing alpha. Starting from the current
        // alpha lets a reversed fade continue from where it stopped instead of jumping.
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofFloat(titleCollapsed, View.ALPHA, titleCollapsed.getAlpha(), 1f);
        animator.setDuration(100);
        animator.start();
        headerLine.setVisibility(View.VISIBLE);
        expanded = true;
        // Closes the bar with no animation. In the accessibility branch, this call fixes the
        // header in its closed state.
        appBarLayout.setExpanded(false, false);
    }

    private void collapseTitle() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofFloat(titleCollapsed, View.ALPHA, titleCollapsed.getAlpha(), 0f);
        animator.setDuration(100);
        animator.start();
        headerLine.setVisibility(View.INVISIBLE);
        expanded = false;
        // Reopens the bar with no animation, so any offset short of fully closed snaps it back
        // open.
        appBarLayout.setExpanded(true, false);
    }

    // Children other than the header's own root go into the content container.
    private void addToContainer(View view) {
        // Appending at getChildCount keeps children in the order they were added.
        container.addView(view, container.getChildCount());
    }
}
