/*
 * A logged-in screen that hides the tab bar and offers openHome, which restarts the home screen
 * with this screen's menus and the start category selected. It reports no op keys and no analytics
 * screen name, and its error hook returns false for every operation error.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.Intent;

import br.com.daldadex.pf.api.model.Menu;

import java.util.ArrayList;
import java.util.List;

import o.DoubleFieldTemplateRegularItem;
import o.HomeMenuCategory;
import support.ToolbarHelper;

public class ServiceContingencyActivity extends BaseLoggedActivity {
    ArrayList<Menu> menus;

    @Override
    public void onBackPressed() {
        ToolbarHelper.setBackEnabled(this, false);
        super.onBackPressed();
    }

    @Override
    protected boolean enableTabbar() {
        return false;
    }

    @Override
    protected boolean handleErrorAndShouldContinueToDefault(DoubleFieldTemplateRegularItem operationError) {
        return false;
    }

    @Override
    protected List<String> getOpKeys() {
        return new ArrayList<>();
    }

    @Override
    public String gaScreenName() {
        return null;
    }

    void openHome() {
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
        // pressing back on home cannot return here.
        HomeActivity_.intent(this)
                .menus(menus)
                .menuItem(HomeMenuCategory.INICIO.getKey())
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .start();
    }
}
