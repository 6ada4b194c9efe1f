/*
 * Logged-in screen whose only view setup is its toolbar, run once views are bound. Pressing back
 * replaces the whole task with the home screen opened at its INICIO menu item.
 */
package br.com.daldadex.pf.feature.videoconference.activity;

import android.content.Intent;

import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.activity.HomeActivity_;

import java.util.ArrayList;
import java.util.List;

import o.HomeMenuCategory;

public class VideoConferenceErroActivity extends BaseLoggedActivity {

    void afterViews() {
        setupToolbar();
    }

    private void setupToolbar() {
        // The toolbar can be null when the layout has no toolbar view, so the title and action bar
        // are set only when one was found.
        if (toolbar != null) {
            setToolbarTitle(getToolBarTitle());
            setSupportActionBar(toolbar);
        }
    }

    @Override
    public List<String> getOpKeys() {
        // This screen declares no op keys, so an empty list is returned.
        List<String> opKeys = new ArrayList<>();

        return opKeys;
    }

    @Override
    public void onBackPressed() {
        // NEW_TASK together with CLEAR_TASK discards every activity already in the task, so back
        // on home cannot return here, and finish() then ends this instance.
        HomeActivity_.intent(this)
                .menuItem(HomeMenuCategory.INICIO.getKey())
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .start();
        finish();
    }

    @Override
    public String gaScreenName() {
        return null;
    }
}
