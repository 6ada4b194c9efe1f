/*
 * Hosts the rewards program timeline filter screen: it injects dependencies, inflates its layout,
 * binds its views with ButterKnife, sets up the toolbar and adds a
 * RewardsProgramTimelineFilterFragment titled with the filter string unless the container already
 * holds one. The toolbar home button triggers back navigation, and newIntent gives callers an
 * explicit intent for starting it.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogramtimeline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.daldadex.sdk.android.loyalty.core.presentation.BaseFragment;
import br.com.daldadex.pf.feature.BaseLoggedActivity;

import butterknife.ButterKnife;

import shared.Injector;
import shared.R;
import shared.ToolbarHelper;

public class RewardsProgramTimelineFilterActivity extends BaseLoggedActivity implements BaseFragment.FragmentHost {
    /**
     * Package-private so the generated binding can assign it directly; it stays null until
     * ButterKnife.bind runs.
     */
    CoordinatorLayout coordinatorLayout;

    public static Intent newIntent(Context context) {
        return new Intent(context, RewardsProgramTimelineFilterActivity.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection precedes super.onCreate so injected members exist during the base class's
        // onCreate.
        Injector.getInstance().getComponent().inject(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_rewards_program_timeline_filter_loyalty);
        // Binding must follow setContentView, since the required view lookup searches the inflated
        // layout and fails without it.
        ButterKnife.bind(this);
        ToolbarHelper.setup(this, getToolbar());
        // The fragment is added only when the container is empty, so recreation does not add a
        // duplicate.
        if (!hasFragment(R.id.framelayout_rewards_program_timeline_filter_container)) {
            addFragment(R.id.framelayout_rewards_program_timeline_filter_container, RewardsProgramTimelineFilterFragment.newInstance(getResources().getString(R.string.filter)));
        }
        setToolbarTitle(getResources().getString(R.string.filter));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Non-home items fall through to the base class; home navigates back and reports the item
        // handled.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
