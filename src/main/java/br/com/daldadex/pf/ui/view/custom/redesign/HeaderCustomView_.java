/*
 * Wires the child views and click handlers of a HeaderCustomView once its layout has been
 * inflated. Each constructor runs init_, which makes this instance's own ViewChangeNotifier the
 * active one while registering itself, then sets the resourceCache and componentProvider fields.
 * The first onFinishInflate tells that notifier to notify its registered listeners, which reaches
 * onViewChanged with this view as the lookup source. onViewChanged fills the superclass's view
 * fields, attaches listeners to whichever views exist and ends with afterViews. Nothing in the
 * constructors calls onFinishInflate, so a view built only in code stays unbound until something
 * calls it.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mibevo.R;

import support.ViewListeners;
import core.AppComponent;
import support.ViewChangeNotifier;
import o.ThemeResolver;
import o.ViewChangeListener;
import o.ViewFinder;

public final class HeaderCustomView_ extends HeaderCustomView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Set on the first onFinishInflate, so the lookups and listener wiring run at most once even
     * if the method is called again.
     */
    private boolean alreadyInflated_ = false;

    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

    public HeaderCustomView_(Context context) {
        super(context);
        init_();
    }

    public HeaderCustomView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    @Override
    public void onFinishInflate() {
        // Binding happens before super.onFinishInflate, so the view fields are already assigned
        // when the superclass's version runs.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public HeaderCustomView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    // Injects the dependencies while this view's notifier is the active one.
    private void init_() {
        // replaceNotifier returns the notifier it displaced. That notifier is put back at the end
        // of init_, so the static active notifier is unchanged once construction ends.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registers on the notifier made active just above, which is this instance's own, so its
        // later notify call reaches onViewChanged here.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        resourceCache = new ThemeResolver();
        componentProvider = AppComponent.getInstance(getContext());
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        {
            // Searches this view's own hierarchy and returns null when no descendant has the id.
            return findViewById(id);
        }
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Any lookup may yield null if the layout has no view with that id. A view that is found
        // must be of the cast type, or a ClassCastException is thrown here.
        iconButton = ((ButtonIconView) hasViews.internalFindViewById(R.id.icon_button));
        actionButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.action_button_2));
        headerImage = ((ImageView) hasViews.internalFindViewById(R.id.header_image));
        textIconView = ((TextIconView) hasViews.internalFindViewById(R.id.textIconView));
        titleButton = ((Button) hasViews.internalFindViewById(R.id.title_button));
        headerLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.header_layout_3));
        containerLayout = ((ConstraintLayout) hasViews.internalFindViewById(R.id.containerLayout));
        contentFrame = ((FrameLayout) hasViews.internalFindViewById(R.id.content_frame_2));
        accessoryView = hasViews.internalFindViewById(R.id.accessory_view);
        // The search button is only needed for its click handler, so it is kept in a local rather
        // than a field.
        View searchButton_ = hasViews.internalFindViewById(R.id.search_button);
        // Each listener is attached only when its view was found, so a layout without one of these
        // ids still finishes binding the rest.
        if (iconButton != null) {
            ViewListeners.setOnClickListener(iconButton, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onIconButtonClick();
                }

            }
            );
        }
        if (searchButton_ != null) {
            ViewListeners.setOnClickListener(searchButton_, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onSearchButtonClick();
                }

            }
            );
        }
        if (containerLayout != null) {
            ViewListeners.setOnClickListener(containerLayout, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onContainerLayoutClick();
                }

            }
            );
        }
        // Runs last, after every field is assigned and every listener attached, and only on the
        // first onFinishInflate.
        afterViews();
    }

}
