package br.com.daldadex.pf.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import br.com.daldadex.pf.api.model.Menu;

/**
 * Base of the screens that open the entries of the home menu. The menus are the tree the backend
 * sends (the generated subclass injects them); an entry is addressed by its mobile key, or by its
 * name from the tooltips. Opening one titles the toolbar with the entry's name and has the subclass
 * show its screen.
 */
public abstract class BaseNavigationDrawerActivity extends BaseLoggedActivity {

    protected ArrayList<Menu> menus;

    private String selectedMenuKey;
    private Map<String, ?> selectedMenuParams = Collections.emptyMap();

    /** Shows the screen of the menu entry with the key, passing it the parameters. */
    protected abstract void showMenuContent(String key, Map<String, ?> params);

    /** Opens the entry with the mobile key, titled with the entry's name. */
    public void selectMenuItem(String key) {
        Menu menu = findMenuByKey(key);
        navigateTo(key, menu != null ? menu.getName() : null, Collections.<String, Object>emptyMap());
    }

    /** Opens the entry with the name. */
    public void openMenu(String name) {
        openSubMenu(null, name);
    }

    /** Opens the entry with the name, looked up among the children of the entry named parentName when given. */
    public void openSubMenu(String parentName, String name) {
        List<Menu> scope = menus;
        if (parentName != null) {
            Menu parent = findMenu(menus, parentName, true);
            scope = parent != null ? parent.getChildren() : null;
        }
        Menu menu = findMenu(scope, name, true);
        if (menu != null) {
            navigateTo(menu.getOpKey(), menu.getName(), Collections.<String, Object>emptyMap());
        }
    }

    /** Opens the entry with the key: the toolbar takes the title (when given) and the screen the parameters. */
    public void navigateTo(String key, String title, Map<String, ?> params) {
        selectedMenuKey = key;
        selectedMenuParams = params;
        if (title != null) {
            setToolbarTitle(title);
        }
        showMenuContent(key, params);
    }

    /** Shows the open entry's screen again. */
    public void refreshContent() {
        if (selectedMenuKey != null) {
            showMenuContent(selectedMenuKey, selectedMenuParams);
        }
    }

    public void hideToolbar() {
        Toolbar bar = getToolbar();
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }
    }

    public void hideStatementToolbar() {
        if (statementToolbarView != null) {
            statementToolbarView.setVisibility(View.GONE);
        }
    }

    /** Hides the statement toolbar's "send selected" action. */
    public void hideToolbarSendStatementSelected() {
        if (statementToolbarView != null) {
            statementToolbarView.setSendStatementSelectedVisibility(View.GONE);
        }
    }

    /** Logs the event under the name. */
    public void trackEvent(String name) {
        FirebaseAnalytics.getInstance(this).logEvent(name, null);
    }

    /** The entry with the mobile key, if the menus hold one. */
    protected Menu findMenuByKey(String key) {
        return findMenu(menus, key, false);
    }

    /** The entry whose name (byName) or mobile key matches the value, searched depth-first. */
    private static Menu findMenu(List<Menu> menus, String value, boolean byName) {
        if (menus == null || value == null) {
            return null;
        }
        for (Menu menu : menus) {
            String candidate = byName ? menu.getName() : menu.getOpKey();
            if (value.equalsIgnoreCase(candidate)) {
                return menu;
            }
            Menu child = findMenu(menu.getChildren(), value, byName);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
