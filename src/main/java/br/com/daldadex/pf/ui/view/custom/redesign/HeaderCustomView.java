package br.com.daldadex.pf.ui.view.custom.redesign;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import core.AppComponent;
import o.ThemeResolver;

/**
 * The customizable header of the logged screens: the screen's title on a button that opens the
 * profile menu. The generated subclass (HeaderCustomView_) binds the views and click handlers below
 * from the layout that declares the header, and then calls {@link #afterViews()}.
 */
public class HeaderCustomView extends RelativeLayout {

    protected ButtonIconView iconButton;
    protected AppCompatButton actionButton;
    protected ImageView headerImage;
    protected TextIconView textIconView;
    protected Button titleButton;
    protected RelativeLayout headerLayout;
    protected ConstraintLayout containerLayout;
    protected FrameLayout contentFrame;
    protected View accessoryView;
    protected ThemeResolver resourceCache;
    protected AppComponent componentProvider;

    private boolean menuOpen;
    private HeaderView.HeaderMenuProfileListener headerMenuProfileListener;

    public HeaderCustomView(Context context) {
        super(context);
    }

    public HeaderCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void afterViews() {
        setUpHeader();
    }

    /** Shows the menu open or closed without telling the listener. */
    public void applyInitialState(boolean open) {
        menuOpen = open;
        if (contentFrame != null) {
            contentFrame.setVisibility(open ? View.VISIBLE : View.GONE);
        }
        if (iconButton != null) {
            iconButton.setSelected(open);
        }
    }

    public void setHeaderMenuProfileListener(HeaderView.HeaderMenuProfileListener listener) {
        headerMenuProfileListener = listener;
    }

    public void setUpHeader() {
        applyInitialState(menuOpen);
        updateContent();
        setTextAccentColor();
    }

    /** Shows the host screen's title on the title button. */
    public void updateContent() {
        Activity activity = findActivity(getContext());
        if (titleButton != null && activity != null) {
            titleButton.setText(activity.getTitle());
            titleButton.setContentDescription(activity.getTitle());
        }
    }

    /** Colours the title with the theme's accent colour. */
    public void setTextAccentColor() {
        TypedValue value = new TypedValue();
        if (titleButton != null
                && getContext().getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
            titleButton.setTextColor(value.data);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void toggleMenu() {
        menuOpen = !menuOpen;
        applyInitialState(menuOpen);
        if (headerMenuProfileListener != null) {
            headerMenuProfileListener.onMenuProfileChanged(menuOpen);
        }
    }

    void onIconButtonClick() {
        toggleMenu();
    }

    void onContainerLayoutClick() {
        toggleMenu();
    }

    /** Search starts from the host screen's search request. */
    void onSearchButtonClick() {
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.onSearchRequested();
        }
    }
}
