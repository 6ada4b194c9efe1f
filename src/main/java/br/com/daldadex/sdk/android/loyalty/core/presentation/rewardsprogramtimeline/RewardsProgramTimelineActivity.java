/*
 * Hosts the rewards program timeline screen: it injects dependencies, inflates its layout, sets up
 * the toolbar, adds a RewardsProgramTimelineFragment titled from a string resource unless the
 * container already has one, and turns the toolbar home button into back navigation.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogramtimeline;

import android.os.Bundle;
import android.view.MenuItem;

import br.com.daldadex.pf.feature.BaseLoggedActivity;

import shared.Injector;
import shared.R;
import shared.ToolbarHelper;

public class RewardsProgramTimelineActivity extends BaseLoggedActivity {
    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate, so injected members are already set while the base
        // class's onCreate runs.
        Injector.getInstance().getComponent().inject(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_rewards_program_timeline_loyalty);
        ToolbarHelper.setup(this, getToolbar());
        // Adding only when hasFragment reports none keeps a recreated activity from placing a
        // second fragment in the container.
        if (!hasFragment(R.id.framelayout_extract_container)) {
            addFragment(R.id.framelayout_extract_container,
                    RewardsProgramTimelineFragment.newInstance(getResources()
                    .getString(R.string.rewards_program_timeline_activity_title)));
        }
        setToolbarTitle(getResources()
                .getString(R.string.rewards_program_timeline_activity_title));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any item other than home goes to the base class; home triggers back navigation and
        // returns true to mark it handled.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
