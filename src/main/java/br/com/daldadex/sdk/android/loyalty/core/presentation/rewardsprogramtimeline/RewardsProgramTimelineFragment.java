/*
 * Shows a rewards program timeline inside a RewardsProgramTimelineActivity host and hands loading
 * and filtering to an injected TimelineContract.Presenter. The host attaches the fragment and the
 * injector fills mPresenter. The view is then inflated and bound, the timeline is loaded and the
 * presenter is started. The filter menu item opens a filter screen with request code 2, and the
 * chosen filter comes back through onActivityResult, which also routes wallet results to
 * resultListener. Bundle and extra keys come from decodeString, and most methods rewrite the
 * static stateIndex and stateValue counters.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogramtimeline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.sdk.android.loyalty.core.infrastructure.error.Error;
import br.com.daldadex.sdk.android.loyalty.core.presentation.BaseFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.core.content.ContextCompat;
import support.FragmentInjector;
import support.TextIconDrawable;
import javax.inject.Inject;
import support.R;
import support.TimelineContract;
import support.WalletRequestHandler;
import support.WalletResultListener;
import android.app.Activity;

public class RewardsProgramTimelineFragment extends BaseFragment {

    /**
     * Source table for decodeString; each call copies a slice of it chosen by an offset and a
     * length.
     */
    private static char[] encoded = {};
    // Counters that drive the parity checks spread through this class.
    private static int stateIndex = 1;
    private static int stateValue = 0;
    ViewGroup viewGroup;
    @Inject
    TimelineContract.Presenter mPresenter;
    RecyclerView recyclerView;
    TextView textView;

    private int loadState = 0;
    private RewardsProgramTimelineActivity activity;
    private int viewState = 0;
    private Context context;
    private Unbinder unbinder;
    private Menu filterMenu;
    /**
     * Filter value sent to the filter screen and replaced by the one it returns; it holds 3 until
     * a selection arrives.
     */
    private int selectedFilter = 3;

    /**
     * Receives the outcome of a wallet request delivered to onActivityResult.
     */
    private final WalletResultListener resultListener = new WalletResultListener() {
        @Override
        public void onError(Integer walletOperation, Error error) {
            mPresenter.onWalletError(error);
        }

        @Override
        public void onSuccess(Integer walletOperation) {
            // Qualified with the outer class so that the fragment's own method runs, not a
            // listener member.
            RewardsProgramTimelineFragment.this.handleWalletSuccess();
        }

        @Override
        public void onRedirect(Integer walletOperation) {
            mLoyaltyClient.getNavigator().open(RewardsProgramTimelineFragment.this.getActivity());
        }
    };

    /**
     * Stores the token in the argument bundle under a decoded key, so the framework restores it
     * when it re-creates the fragment.
     */
    public static RewardsProgramTimelineFragment newInstance(String token) {
        int state;

        RewardsProgramTimelineFragment fragment = new RewardsProgramTimelineFragment();
        Bundle bundle = new Bundle();
        bundle.putCharSequence(decodeString(new byte[]{}, false, new int[]{}).intern(), token);
        fragment.setArguments(bundle);
        state = stateValue + 9;
        stateIndex = state % 128;
        state %= 2;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int state;

        state = stateValue + 1;
        stateIndex = state % 128;
        // The options menu is enabled only when stateValue + 1 is odd; for example, stateValue 0
        // gives 1, which is odd, so the menu is turned on.
        if (!(state % 2 == 0)) {
            super.onCreate(savedInstanceState);
            this.setHasOptionsMenu(true);
            return;
        }
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(false);
    }

    @Override
    public void onStart() {
        int state;

        state = stateValue + 97;
        stateIndex = state % 128;
        state %= 2;

        super.onStart();

        // The presenter is started only after the framework's own onStart has run.
        mPresenter.start();

        state = stateIndex + 87;
        stateValue = state % 128;
        if (state % 2 != 0) {
            int result = 62 / 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int state;

        state = stateIndex + 3;
        stateValue = state % 128;
        state %= 2;

        View view = inflater.inflate(R.layout.fragment_rewards_program_timeline_loyalty, container, false);
        // Keeps the Unbinder so that onDestroy can release the bindings made on this view.
        unbinder = ButterKnife.bind(this, view);

        state = stateIndex + 55;
        stateValue = state % 128;
        if (state % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int state;

        state = stateValue + 23;
        stateIndex = state % 128;
        if (state % 2 == 0) {
            super.onViewCreated(view, savedInstanceState);
            // The timeline is requested again each time a new view is created.
            mPresenter.loadTimeline();
            int result = 25 / 0;
        } else {
            super.onViewCreated(view, savedInstanceState);
            mPresenter.loadTimeline();
        }
    }

    @Override
    public void onAttach(Context context) {
        int state;

        state = stateIndex + 109;
        stateValue = state % 128;
        state %= 2;

        // Injection runs before super.onAttach, so mPresenter is set before any later lifecycle
        // call uses it.
        FragmentInjector.inject(this);
        super.onAttach(context);

        // The host must be a RewardsProgramTimelineActivity or this cast throws
        // ClassCastException; its menu inflater is used later in onCreateOptionsMenu.
        activity = (RewardsProgramTimelineActivity) context;
        this.context = context;

        state = stateIndex + 21;
        stateValue = state % 128;
        if (state % 2 != 0) {
            int result = 4 / 0;
        }
    }

    @Override
    public void onDestroy() {
        int state;

        state = stateIndex + 119;
        stateValue = state % 128;
        state %= 2;
        super.onDestroy();
        // The Unbinder is still null if onCreateView never ran.
        if (!(unbinder == null)) {
            state = stateValue + 77;
            stateIndex = state % 128;
            state %= 2;
            unbinder.unbind();
        }
        // Clearing context means updateFilterIcon, which reads it, must not run after this point.
        context = null;

        state = stateValue + 107;
        stateIndex = state % 128;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int state;

        // A wallet result goes to resultListener, but control then continues to the filter check
        // below. Unless the code is also 2 with RESULT_OK, super receives the result as well.
        if (WalletRequestHandler.isWalletRequest(requestCode)) {
            state = stateValue + 39;
            stateIndex = state % 128;
            WalletRequestHandler.handleResult(resultCode, data, resultListener);
            if (state % 2 == 0) {
                int result = 7 / 0;
            }
        }

        // Request code 2 is the one that openFilter uses when it starts the filter screen.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            state = stateValue + 3;
            stateIndex = state % 128;
            if (state % 2 == 0) {
                int length = ((Object[]) null).length;
            }

            if (data != null) {
                // Reads the int extra under a decoded key and keeps it, so the next openFilter
                // reopens with this choice. The presenter then gets the filter and the timeline
                // reloads.
                selectedFilter = data.getExtras().getInt(decodeString(new byte[]{}, false, new int[]{}).intern());
                mPresenter.setFilter(selectedFilter);
                mPresenter.loadTimeline();
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

        state = stateValue + 123;
        stateIndex = state % 128;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        int state;

        state = stateIndex + 103;
        stateValue = state % 128;
        state %= 2;
        // Uses the host activity's inflater rather than the one passed in. filterMenu must be
        // assigned before updateFilterIcon, because that method looks up the filter item in it.
        activity.getMenuInflater().inflate(R.menu.menu_filter_icon, menu);
        filterMenu = menu;
        updateFilterIcon(R.drawable.icon_itaufonts_filtro);

        super.onCreateOptionsMenu(menu, inflater);

        state = stateValue + 53;
        stateIndex = state % 128;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int state;

        state = stateValue + 109;
        stateIndex = state % 128;
        if (state % 2 == 0) {
            item.getItemId();
            int result = 80 / 0;
        } else if (item.getItemId() != R.id.menu_icon_filter) {
            return super.onOptionsItemSelected(item);
        }

        openFilter();

        state = stateValue + 15;
        stateIndex = state % 128;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
            return true;
        }
        return true;
    }

    public void openFilter() {
        // Sends the current filter so the filter screen opens on it; the request code 2 links the
        // reply to onActivityResult.
        Intent intent = new Intent(RewardsProgramTimelineFilterActivity.newIntent(getContext()));
        intent.putExtra(decodeString(new byte[]{}, false, new int[]{}).intern(), selectedFilter);
        startActivityForResult(intent, 2);
        int state = stateIndex + 71;
        stateValue = state % 128;
        state %= 2;
    }

    private void updateFilterIcon(int drawableRes) {
        // Needs context from onAttach and filterMenu from onCreateOptionsMenu. Builds a drawable
        // from the resource, tints it with the accent color and sets it as the filter item's icon.
        TextIconDrawable drawable = new TextIconDrawable(context, drawableRes);

        TextIconDrawable tinted = drawable.setTextColor(ContextCompat.getColor(context, R.color.accent));
        filterMenu.findItem(R.id.menu_icon_filter).setIcon(tinted);

        int state = stateIndex + 103;
        stateValue = state % 128;
        state %= 2;
    }

    // Rebuilds a string from a slice of the encoded table: optional per-char unfolding, rotation, reversal and shift.
    private static String decodeString(byte[] flags, boolean reverse, int[] params) {
        // params[0] is the offset into encoded and params[1] is the length. params[2] is a
        // per-char subtraction, params[3] a left rotation and params[5] the step added on the
        // alternate shift branch.
        int index = 0;
        int offset = params[0];
        int length = params[1];
        int delta = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encoded, offset, chars, 0, length);
        // Each output char is twice the input char minus the previous output char, plus one when
        // the flag is 1 and the odd branch is taken. For example, inputs 3 and 5 with flags 0 and
        // 1 give 6 - 0 = 6, then 10 + 1 - 6 = 5.
        if (flags != null) {
            stateIndex = (stateValue + 15) % 128;
            char[] decoded = new char[length];
            char previous = 0;
            for (int position = 0; position < length; position++) {
                stateIndex = (stateValue + 7) % 128;
                if (flags[position] == 1) {
                    stateIndex = (stateValue + 85) % 128;
                    if (stateIndex % 2 != 0) {
                        decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                    } else {
                        decoded[position] = (char) ((chars[position] % 0 - 1) % previous);
                    }
                } else {
                    decoded[position] = (char) ((chars[position] << 1) - previous);
                }
                previous = decoded[position];
            }
            chars = decoded;
        }
        // Rotates left by rotation places. For "abcde" with rotation 2, split is 3, so "cde" moves
        // to the front and "ab" to the end, giving "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Builds a reversed copy so that output position i reads input position length - 1 - i.
        if (reverse) {
            stateValue = (stateIndex + 27) % 128;
            char[] reversed = new char[length];
            for (int position = 0; position < length; position++) {
                reversed[position] = chars[(length - position) - 1];
            }
            chars = reversed;
        }
        // stateIndex does not change inside the loop, so stateValue and the chosen branch stay the
        // same on every pass. On the even branch delta is subtracted from every char. On the odd
        // branch params[5] is added to every ninth char, starting at index 0.
        if (delta > 0) {
            stateValue = (stateIndex + 81) % 128;
            while (index < length) {
                stateValue = (stateIndex + 75) % 128;
                if (stateValue % 2 != 0) {
                    chars[index] = (char) (chars[index] + params[5]);
                    index += 9;
                } else {
                    chars[index] = (char) (chars[index] - delta);
                    index++;
                }
            }
        }
        return new String(chars);
    }
}
