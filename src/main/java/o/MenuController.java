/*
 * Drives a second-level menu panel. init wires the panel's close and dismiss callbacks; setMenus
 * fills the panel and either slides it in or just shows the content view; handleBack closes the
 * panel while content is visible. The content view's visibility is the state that handleBack and
 * isContentVisible read, so init must run before any other call.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.Menu;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.view.custom.redesign.DashMenuHeaderView;
import br.com.daldadex.pf.ui.view.custom.redesign.MenuSecondLevelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MenuController {
    private BaseActivity activity;
    private MenuSecondLevelView secondLevel;
    private DashMenuHeaderView headerView;
    private Listener listener;
    private View[] extraViews;
    private View content;

    protected AuthenticationResponse authResponse;

    /**
     * Called when the panel reports it was dismissed, after the content view has been hidden.
     */
    public interface Listener {
        void onHidden();
    }

    public void init(DashMenuHeaderView headerView, MenuSecondLevelView secondLevel,
                     View content, AuthenticationResponse authResponse,
                     BaseActivity activity) {
        this.secondLevel = secondLevel;
        this.content = content;
        this.authResponse = authResponse;
        this.activity = activity;
        this.headerView = headerView;

        secondLevel.setListener(new MenuSecondLevelView.OnMenuListener() {
            @Override
            public void onClose() {
                // Closing only starts the slide-out, and content is hidden when that animation
                // ends.
                slideOut();
            }

            @Override
            public void onDismiss() {
                // Dismiss hides content at once, without animation, and then notifies the hide
                // listener.
                if (content != null) {
                    content.setVisibility(View.GONE);
                }
                if (listener != null) {
                    listener.onHidden();
                }
            }
        });
    }

    /**
     * Any extra views set beforehand are handed to the panel on each call. With showPopUp false
     * the content appears at once, with no animation.
     */
    public void setMenus(Menu menu, boolean showPopUp) {
        List<Menu> data = filterMenus(menu);
        secondLevel.show(data, menu.getTitle(), getExtraViewList());
        if (showPopUp) {
            slideIn();
        } else {
            content.setVisibility(View.VISIBLE);
        }
    }

    public boolean isAllowed(Menu menu) {
        return MenuUtils.isAllowed(menu.getSubMenus());
    }

    /**
     * Returns false when the back press was used to close the visible panel, and true when the
     * caller should handle it.
     */
    public boolean handleBack() {
        if (isContentVisible()) {
            secondLevel.close();
            return false;
        }
        return true;
    }

    public void setExtraViews(View... views) {
        extraViews = views;
    }

    public void showHeader() {
        headerView.setVisibility(View.VISIBLE);
    }

    /**
     * Arrays.asList is backed by the stored array, so later changes to that array show through.
     * With no extra views set, an immutable empty list is passed.
     */
    private List<View> getExtraViewList() {
        return extraViews != null
                ? Arrays.asList(extraViews)
                : Collections.<View>emptyList();
    }

    private List<Menu> filterMenus(Menu menu) {
        List<Menu> menus = menu.getSubMenus();

        // Example: profile type 2 with a menu key equal to CARTOES triggers the filter. Any other
        // profile type or key returns the sub-menus untouched, and a null profile skips the check.
        if (authResponse.getProfile() != null
                && BankCheckFollowFragment_.getProfileType(authResponse.getProfile()) == 2
                && MenuConstants.HomeMenuCategory.CARTOES.getKey()
                .equals(menu.getKey())) {
            menus = removeCardPasswordItems(menus);
        }
        return menus;
    }

    /**
     * Matches are gathered first and removed after the loop, which avoids changing the list while
     * iterating it. Keys are compared ignoring case, and null or empty keys are skipped. The list
     * passed in is changed in place and then returned.
     */
    private List<Menu> removeCardPasswordItems(List<Menu> menus) {
        List<Menu> menuRemove = new ArrayList<Menu>();

        for (Menu secondLevelMenu : menus) {
            if (secondLevelMenu != null && !TextUtils.isEmpty(secondLevelMenu.getKey())) {
                if (secondLevelMenu.getKey().
                        equalsIgnoreCase(MenuConstants.HomeMenuCategory.CARTOES_TROCA_SENHA.getKey())
                        || secondLevelMenu.getKey().
                        equalsIgnoreCase(MenuConstants.HomeMenuCategory.CARTOES_DESBLOQUEIO_CARTOES.getKey())) {
                    menuRemove.add(secondLevelMenu);
                }
            }
        }

        if (!menuRemove.isEmpty()) {
            menus.removeAll(menuRemove);
        }

        return menus;
    }

    private void slideIn() {
        content.setVisibility(View.VISIBLE);
        Animation a = AnimationUtils.loadAnimation(activity, R.anim.token_logon_management_activity_show_2);
        // Both slides run for 500 ms whatever duration the animation resource declares.
        a.setDuration(500);
        // set the animation to persist onscreen by the end of slide
        a.setFillAfter(true);
        secondLevel.startAnimation(a);
    }

    private void slideOut() {
        Animation a = AnimationUtils.loadAnimation(activity, R.anim.token_logon_management_activity_show_4);
        a.setDuration(500);
        // set the animation to persist onscreen by the end of slide
        a.setFillAfter(true);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Content stays visible during the slide and is hidden only at its end, so
                // isContentVisible reports true until the animation finishes.
                content.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                content.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Intentionally empty
            }
        });
        secondLevel.startAnimation(a);
    }

    public DashMenuHeaderView getHeaderView() {
        return headerView;
    }

    public void setHideListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isContentVisible() {
        return content.getVisibility() == View.VISIBLE;
    }
}
