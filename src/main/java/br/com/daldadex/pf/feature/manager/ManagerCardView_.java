/*
 * Subclass of ManagerCardView that binds resources, the session and child views. Each constructor
 * calls init_, which registers this view as a view-change listener while its own helper is
 * installed as the notifier, and loads the phone list text, the application session and a color.
 * onFinishInflate inflates card_view_manager into this view once and passes the view to the
 * helper's notifyViewChanged. onViewChanged looks up the child views by id, attaches click
 * listeners to the icon and the cancel layout, and then runs refreshData and refreshView. build
 * creates an instance from code and calls onFinishInflate itself.
 */
package br.com.daldadex.pf.feature.manager;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;

import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;
import o.ViewListeners;
import androidx.core.content.ContextCompat;

public final class ManagerCardView_
    extends ManagerCardView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Prevents inflating the layout twice if onFinishInflate is called more than once on the same
     * instance.
     */
    private boolean alreadyInflated_ = false;

    private final AdOverlayInfoParcel viewStateHelper_ = new AdOverlayInfoParcel();

    public ManagerCardView_(Context context) {
        super(context);
        init_();
    }

    public ManagerCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ManagerCardView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static ManagerCardView build(Context context) {
        ManagerCardView_ instance = (new ManagerCardView_(context));
        // A view built in code is not inflated from XML, so the framework does not call
        // onFinishInflate; build calls it directly.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            // Set before inflating so that a repeated call skips the inflate and the notification.
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.card_view_manager, this);
            viewStateHelper_.notifyViewChanged(this);
        }
        // The superclass hook runs on every call, including repeated ones.
        super.onFinishInflate();
    }

    private void init_() {
        // Keeps the previous notifier and installs this view's helper for the registration below;
        // the previous notifier is put back at the end of the method.
        AdOverlayInfoParcel viewStateHelper_parcel = AdOverlayInfoParcel.replaceNotifier(viewStateHelper_);
        Resources resources_ = getContext().getResources();
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        // Html.fromHtml turns the phone list resource string into styled text.
        this.phones = Html.fromHtml(resources_.getString(R.string.solution_card_phone_list));
        this.session = (CustomApplication_.getInstance());
        this.colorScheme = ContextCompat.getColor(getContext(), null);
        AdOverlayInfoParcel.replaceNotifier(viewStateHelper_parcel);
    }

    @Override
    public <T
            extends View>
        T internalFindViewById(int id) {
        // The cast is unchecked, so the caller's expected type must match the view found for the
        // id.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Any lookup returns null if the id is not in the inflated layout; only iconView and
        // cancelLayout are null-checked below.
        cardContainer = ((CardView) hasViews.internalFindViewById(R.id.solution_card_container));
        headerLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.solution_card_header_layout));
        leftLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.solution_card_left_strip_layout));
        rightLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.solution_card_right_strip_layout));
        topLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.solution_card_top_strip_layout));
        bottomLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.solution_card_bottom_strip_layout));
        accentLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.solution_card_accent_layout));
        iconView = ((ImageView) hasViews.internalFindViewById(R.id.solution_card_icon_image));
        loadingBar = ((ProgressBar) hasViews.internalFindViewById(R.id.solution_card_loading_view));
        offlineBar = ((ProgressBar) hasViews.internalFindViewById(R.id.solution_card_offline_view));
        footerLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.solution_card_footer_layout));
        detailsLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.solution_card_details_layout));
        cancelLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.solution_card_cancel_layout));
        titleText = ((TextView) hasViews.internalFindViewById(R.id.solution_card_title_text));
        // The icon and the cancel layout both send taps to handleClick.
        if (iconView != null) {
            ViewListeners.setOnClickListener(iconView, new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ManagerCardView_.this.handleClick();
                }

            });
        }
        if (cancelLayout != null) {
            ViewListeners.setOnClickListener(cancelLayout, new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ManagerCardView_.this.handleClick();
                }

            });
        }
        // Runs only after all child views are assigned: the data refresh first, then the view
        // refresh.
        refreshData();
        refreshView();
    }

}
