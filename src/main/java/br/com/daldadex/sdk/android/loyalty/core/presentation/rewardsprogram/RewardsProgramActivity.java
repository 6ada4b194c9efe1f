/*
 * Shows the rewards program screen. It inflates the layout, sets up the toolbar, adds a
 * RewardsProgramFragment to the container once, and titles the toolbar from the same string
 * resource given to the fragment.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogram;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.daldadex.sdk.android.loyalty.core.presentation.BaseFragment;
import br.com.daldadex.pf.feature.BaseLoggedActivity;

import butterknife.ButterKnife;

import common.R;
import support.ToolbarHelper;

public class RewardsProgramActivity extends BaseLoggedActivity implements BaseFragment.Callback {

    CoordinatorLayout coordinatorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getApplicationComponent().activityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_program_loyalty);
        ButterKnife.bind(this);
        ToolbarHelper.setUp(this, getToolbar());
        // The check keeps a fragment restored after recreation from being added a second time.
        if (!hasFragment(R.id.framelayout_rewards_program_container)) {
            addFragment(R.id.framelayout_rewards_program_container, RewardsProgramFragment.newInstance(getResources().getString(R.string.rewards_program_activity_title)));
        }
        // The title is outside the check, so it is set on every create, including recreation.
        setToolbarTitle(getResources().getString(R.string.rewards_program_activity_title));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's home button behaves like the system back button.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
