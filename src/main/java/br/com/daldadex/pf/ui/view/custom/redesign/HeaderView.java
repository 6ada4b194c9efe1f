package br.com.daldadex.pf.ui.view.custom.redesign;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import core.AppComponent;
import o.ThemeResolver;

/**
 * The logged screens' header: the customer's data and a profile menu that opens below it. The
 * generated subclass (HeaderView_) binds the views and click handlers below from the layout that
 * declares the header, and then calls {@link #afterViews()}.
 */
public class HeaderView extends RelativeLayout {

    /** Told when the profile menu opens or closes. */
    public interface HeaderMenuProfileListener {
        void onMenuProfileChanged(boolean isMenuOpen);
    }

    protected ButtonIconView iconButton;
    protected AppCompatButton actionButton;
    protected ImageView headerImage;
    protected TypefacedTextView headerText;
    protected TextView titleText;
    protected TypefacedTextView subtitleText;
    protected TypefacedTextView captionText;
    protected TextView menuTitleText;
    protected TextView menuLabelText;
    protected TextView menuDetailText;
    protected TextView menuInfoText;
    protected TextView badgeText;
    protected ButtonIconView menuIconButton;
    protected TextIconView textIconView;
    protected RelativeLayout menuHeaderLayout;
    protected ViewGroup menuContainer;
    protected FrameLayout contentFrame;
    protected RelativeLayout headerLayout;
    protected RelativeLayout infoLayout;
    protected RelativeLayout menuSecondLevelView;
    protected LinearLayout menuItemLayout;
    protected LinearLayout menuShortcutLayout;
    protected LinearLayout menuOptionLayout;
    protected LinearLayout menuEntryLayout;
    protected LinearLayout menuLinkLayout;
    protected LinearLayout menuActionLayout;
    protected LinearLayout menuButtonLayout;
    protected LinearLayout menuRowLayout;
    protected ThemeResolver themeResolver;
    protected AppComponent componentProvider;

    private boolean menuOpen;
    private boolean connected = true;
    private HeaderMenuProfileListener headerMenuProfileListener;

    public HeaderView(Context context) {
        super(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void afterInject() {
        menuOpen = false;
    }

    protected void afterViews() {
        applyInitialState(menuOpen);
    }

    /** Shows the menu open or closed without telling the listener. */
    public void applyInitialState(boolean open) {
        menuOpen = open;
        if (menuContainer != null) {
            menuContainer.setVisibility(open ? View.VISIBLE : View.GONE);
        }
        if (menuIconButton != null) {
            menuIconButton.setSelected(open);
        }
    }

    public void setHeaderMenuProfileListener(HeaderMenuProfileListener listener) {
        headerMenuProfileListener = listener;
    }

    public View getRoot() {
        return this;
    }

    public void openMenu() {
        setMenuOpen(true);
    }

    public void closeMenu() {
        setMenuOpen(false);
    }

    private void setMenuOpen(boolean open) {
        if (menuOpen == open) {
            return;
        }
        applyInitialState(open);
        if (headerMenuProfileListener != null) {
            headerMenuProfileListener.onMenuProfileChanged(open);
        }
    }

    private void toggleMenu() {
        if (connected) {
            setMenuOpen(!menuOpen);
        }
    }

    /** The session's data reached the header: the menu and actions work again. */
    public void onConnected() {
        connected = true;
        setActionsEnabled(true);
    }

    /** The header's data could not be loaded: the menu closes and its actions wait for a connection. */
    public void onConnectionFailed() {
        connected = false;
        closeMenu();
        setActionsEnabled(false);
    }

    private void setActionsEnabled(boolean enabled) {
        if (menuIconButton != null) {
            menuIconButton.setEnabled(enabled);
        }
        if (actionButton != null) {
            actionButton.setEnabled(enabled);
        }
    }

    /** Stops the header's running animations and closes the menu. */
    public void cancelAll() {
        clearAnimation();
        if (menuContainer != null) {
            menuContainer.clearAnimation();
        }
        if (menuSecondLevelView != null) {
            menuSecondLevelView.clearAnimation();
        }
        closeMenu();
    }

    void onIconButtonClick() {
        toggleMenu();
    }

    void onMenuIconButtonClick() {
        toggleMenu();
    }

    void onHeaderLayoutClick() {
        toggleMenu();
    }

    /** Search starts from the host screen's search request. */
    void onSearchButtonClick() {
        closeMenu();
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).onSearchRequested();
        }
    }

    void onMenuLinkClick() {
        closeMenu();
    }

    void onMenuShortcutClick() {
        closeMenu();
    }

    void onMenuEntryClick() {
        closeMenu();
    }

    void onMenuOptionClick() {
        closeMenu();
    }

    void onMenuActionClick() {
        closeMenu();
    }

    void onMenuRowClick() {
        closeMenu();
    }

    void onMenuButtonClick() {
        closeMenu();
    }

    void onMenuRecomendacaoClick() {
        closeMenu();
    }

    void onMenuFavoritosClick() {
        closeMenu();
    }

    void onMenuCobrarTransferirClick() {
        closeMenu();
    }

    void onItemCartoesClick() {
        closeMenu();
    }

    void onMenuHomeClick() {
        closeMenu();
    }

    void onMenuDeixarMinhaContaPJClick() {
        closeMenu();
    }

    void onMenuItemClick() {
        closeMenu();
    }

    void onInfoLayoutClick() {
        closeMenu();
    }

    /** A touch on the open menu's backdrop closes the menu and is consumed. */
    boolean onMenuContainerTouch() {
        if (!menuOpen) {
            return false;
        }
        closeMenu();
        return true;
    }
}
