/*
 * Action listener that asks the owning screen to open a menu or a submenu in its navigation
 * drawer, plus static helpers that search a menu tree by name. onAction takes the submenu path
 * only when both keys are set and the single-menu path otherwise. The screen is notified only if
 * it is a BaseNavigationDrawerActivity, so any other activity ignores the action. findMenu walks
 * each list and each node's children depth-first and returns the first match.
 */
package support;

import br.com.daldadex.pf.api.model.Menu;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.activity.BaseNavigationDrawerActivity;

import o.OnActionListener;

import java.util.Iterator;
import java.util.List;

public class MenuCallback implements OnActionListener {
    private String firstKey;
    private BaseActivity activity;
    private String secondKey;

    public MenuCallback(String firstKey, BaseActivity activity) {
        this.firstKey = firstKey;
        this.activity = activity;
    }

    /**
     * The first argument is stored as secondKey and later passed as the parent key of openSubMenu,
     * so the argument order differs from the other constructor.
     */
    public MenuCallback(String secondKey, String firstKey, BaseActivity activity) {
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.activity = activity;
    }

    @Override
    public void onAction() {
        if (this.firstKey != null && this.secondKey != null) {
            this.notifyDrawer(this.secondKey, this.firstKey);
        } else {
            // With firstKey null this falls back to secondKey, which may itself be null, in which
            // case openMenu receives null.
            this.notifyDrawer(this.firstKey != null ? this.firstKey : this.secondKey);
        }

    }

    private void notifyDrawer(String key) {
        if (this.activity instanceof BaseNavigationDrawerActivity) {
            ((BaseNavigationDrawerActivity)this.activity).openMenu(key);
        }

    }

    private void notifyDrawer(String parentKey, String key) {
        if (this.activity instanceof BaseNavigationDrawerActivity) {
            ((BaseNavigationDrawerActivity)this.activity).openSubMenu(parentKey, key);
        }

    }

    /**
     * Matching is case-insensitive and in list order, each entry's subtree before the next entry;
     * a null list or no match gives null. Example: for [A with child b, B], searching "B" returns
     * A's child b.
     */
    public static Menu findMenu(List<Menu> menus, String name) {
        Menu found = null;
        if (menus != null) {
            Iterator<Menu> iterator = menus.iterator();

            // The loop ends at the first non-null result or when the list runs out.
            do {
                if (!iterator.hasNext()) {
                    break;
                }

                Menu menu = iterator.next();
                found = findMenu(menu, name);
            } while(found == null);
        }

        return found;
    }

    // Matches the menu itself by name, otherwise searches its children.
    private static Menu findMenu(Menu menu, String name) {
        Menu found;
        // A null name never matches, not even a null search name, but that node's children are
        // still searched.
        if (menu.getName() != null && menu.getName().equalsIgnoreCase(name)) {
            found = menu;
        } else if (menu.getChildren() != null) {
            found = findMenu(menu.getChildren(), name);
        } else {
            found = null;
        }

        return found;
    }

    /**
     * False for a null menu, a null name or an empty name; a name of only spaces counts as
     * present.
     */
    public static boolean hasName(Menu menu) {
        return menu != null && menu.getName() != null && !"".equals(menu.getName());
    }
}
