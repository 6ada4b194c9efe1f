/*
 * Shows the user's credit cards in an expandable list, filled either from a bundled raw JSON
 * resource or by a presenter whose cards arrive later as a CardsEvent. setupView shows the
 * progress overlay, starts loading and reports a screen view. Once items exist, setupList builds
 * the adapter and header, hides the overlay and wires the click and expand listeners. Expanding a
 * group sends an analytics event, and navigateToCard opens a capture fragment with tracking
 * arguments. Most methods also advance two shared static counters modulo 128, and string constants
 * come from the private decode routine.
 */
package o;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.activity.BaseNavigationDrawerActivity;
import br.com.daldadex.pf.ui.view.tabbar.TabBarView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import androidx.lifecycle.ViewModelStoreOwner;

public class CreditCardsFragment extends BottomBarFragment {
    public static final String DEFAULT_NAME = null;
    // Rolling counters; some of their parity states deliberately throw.
    static int sequenceA = 1;
    /**
     * Each update stores (counter + constant) % 128, so both counters stay within 0..127 while
     * they start non-negative.
     */
    static int sequenceB = 0;
    /**
     * Source characters that decode copies slices from, using the start and length given in its
     * int array.
     */
    private static char[] encodedTable = {};
    /**
     * Built on first call to getOpKeys and reused afterwards.
     */
    private List<String> opKeys;
    CardListAdapter adapter;
    ExpandableListView listView;
    TransactionPresenter presenter;
    protected CustomApplication application;
    ProgressBar progressBar;
    RelativeLayout container;
    /**
     * Starts as an empty list and is replaced as a whole by loadItems or onEventMainThread; the
     * adapter, the expand listener and navigateToCard all index into whichever list is current.
     */
    List<CardItem> items;

    public CreditCardsFragment() {
        super();

        items = new LinkedList<CardItem>();
    }

    /**
     * Static accessor used by the anonymous expand listener; returns the live field reference, so
     * later replacements of items are seen by the next call.
     */
    static List<CardItem> getItems(CreditCardsFragment fragment) {
        int next = sequenceB + 37;
        sequenceA = next % 128;
        List<CardItem> list = fragment.items;
        if (next % 2 == 0) {
            int fail = 98 / 0;
        }
        int after = sequenceA + 37;
        sequenceB = after % 128;
        if (after % 2 != 0) {
            int fail = 84 / 0;
        }
        return list;
    }

    /**
     * Static bridge to navigateToCard; the counters are updated only after navigation has run.
     */
    static void openCard(CreditCardsFragment fragment, View view, int i, String type) {
        int next = sequenceA + 3;
        sequenceB = next % 128;
        fragment.navigateToCard(view, i, type);
        if (next % 2 != 0) {
            ((CreditCardsFragment) null).superHashCode();
        }
        int after = sequenceA + 85;
        sequenceB = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Static bridge that forwards the action to trackEvent.
     */
    static void trackExpand(CreditCardsFragment fragment, String action) {
        int next = sequenceA + 123;
        sequenceB = next % 128;
        fragment.trackEvent(action);
        int after = sequenceB + 11;
        sequenceA = after % 128;
    }

    /**
     * showProgress must come before loadItems, because the local-resource path calls setupList
     * synchronously and that hides the overlay; in the other order the overlay would stay visible
     * over a filled list.
     */
    void setupView() {
        // The toolbar title is adjusted only when SessionUtils.generateHash returns true, and the
        // cast assumes the host activity is a BaseActivity.
        if (SessionUtils.generateHash(getContext())) {
            int next = sequenceB + 125;
            sequenceA = next % 128;

            SessionUtils.configureToolbarTitle(((BaseActivity) getActivity()).getToolBarTitleView());

            if (next % 2 == 0) {
                int fail = 23 / 0;
            }
        }

        // The drawer event is sent only when the host activity is a navigation-drawer activity.
        if (getActivity() instanceof BaseNavigationDrawerActivity) {
            int next = sequenceB + 123;
            sequenceA = next % 128;

            ((BaseNavigationDrawerActivity) getActivity()).trackEvent("");
        }

        showProgress();

        this.loadItems();

        this.sendScreenView();

        // The tab bar's scroll listener is attached only when a tab bar exists, so list scrolling
        // can drive it.
        TabBarView tabBar = BaseLoggedActivity.getTabBarView(getActivity());
        if (tabBar != null) {
            listView.setOnScrollListener(tabBar.getScrollListener());
        }
    }

    /**
     * Skipped when the fragment is detached, since the system service lookup and the tracker both
     * need the activity.
     */
    private void sendScreenView() {
        int next = sequenceB + 41;
        sequenceA = next % 128;
        if (getActivity() != null) {
            AnalyticsManager.instance.getTracker().trackScreen(getActivity(), this.gaScreenName(), new Bundle(), (ConnectivityManager) getActivity().getSystemService(decode(new byte[]{}, false, new int[]{}).intern()));

            int after = sequenceA + 125;
            sequenceB = after % 128;
        }
    }

    /**
     * The container is the overlay that holds the progress bar; setupList calls this once the
     * adapter is attached.
     */
    public void hideContainer() {
        int next = sequenceA + 97;
        sequenceB = next % 128;

        container.setVisibility(View.GONE);

        int after = sequenceA + 39;
        sequenceB = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Tints the spinner drawable white with MULTIPLY before making the overlay visible.
     */
    public void showProgress() {
        int next = sequenceA + 119;
        sequenceB = next % 128;

        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtils.getColor(getContext(), br.com.daldadex.sdk.android.virtualcard.R.color.white_ffffff), PorterDuff.Mode.MULTIPLY);

        container.setVisibility(View.VISIBLE);

        int after = sequenceB + 17;
        sequenceA = after % 128;
    }

    /**
     * Returns the same one-element immutable list on every call after the first.
     */
    @Override
    public List<String> getOpKeys() {
        int next = sequenceB + 101;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        if (opKeys == null) {
            opKeys = Collections.singletonList(decode(new byte[]{}, false, new int[]{}).intern());
        }

        List<String> keys = opKeys;
        int after = sequenceB + 87;
        sequenceA = after % 128;

        return keys;
    }

    @Override
    public String getToolBarTitle() {
        int next = sequenceB + 101;
        sequenceA = next % 128;

        String toolBarTitle = getString(R.string.toolbar_title_credit_card);
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        int after = sequenceA + 37;
        sequenceB = after % 128;
        if (after % 2 != 0) {
            int fail = 44 / 0;
        }

        return toolBarTitle;
    }

    /**
     * Counter parity picks whether the decoded tag is produced reversed or not.
     */
    @Override
    public String tag() {
        int next = sequenceA + 45;
        sequenceB = next % 128;
        String descriptor = (next % 2 != 0 ? decode(new byte[]{}, true, new int[]{}) : decode(new byte[]{}, false, new int[]{})).intern();
        int after = sequenceA + 85;
        sequenceB = after % 128;
        return descriptor;
    }

    /**
     * Uses the same application.getItem() flag that loadItems uses to choose the data source, so
     * the screen name follows the data source.
     */
    @Override
    public String gaScreenName() {
        if (application.getItem()) {
            int next = sequenceA + 97;
            sequenceB = next % 128;
            return decode(new byte[]{}, false, new int[]{}).intern();
        }
        String descriptor = decode(new byte[]{}, false, new int[]{}).intern();
        int next = sequenceB + 41;
        sequenceA = next % 128;
        return descriptor;
    }

    /**
     * Rebuilds the adapter from the current items; it runs after the local load and after each
     * CardsEvent that carries cards.
     */
    private void setupList() {
        adapter = new CardListAdapter(getContext(), items);

        // A null group indicator removes the default expand arrow.
        listView.setGroupIndicator(null);

        // Inflated with attachToRoot false so that addHeaderView, not the inflater, adds it to the
        // list; the header goes in before setAdapter, which older ListView versions require.
        ViewGroup header = (ViewGroup) getLayoutInflater(null).inflate(R.layout.header_list_cards, listView, false);
        listView.addHeaderView(header);
        listView.setAdapter(adapter);

        this.hideContainer();

        listView.setOnChildClickListener(new CardListChildClickListener(this));

        listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Keep only the expanded group open.
                for (int i = 0; i < listView.getChildCount(); i++) {
                    if ((groupPosition != -1) && !((groupPosition == i))) {
                        listView.collapseGroup(i);
                    }
                }

                // groupPosition is used directly as an index into items, and the group title is
                // passed through StringUtils.decode before being appended to the decrypted prefix.
                String group = getItems(CreditCardsFragment.this).get(groupPosition).getTitle();

                trackExpand(CreditCardsFragment.this, decrypt(new char[]{}, new char[]{}, (char) Color.blue(0), 2141097765 - Gravity.getAbsoluteGravity(0, 0), new char[]{}).intern() + StringUtils.decode(group));
            }

            // Clones both key arrays so the caller's arrays stay unchanged, mixes key1alt into
            // key1[0] and key2 into key3[2], then rotates the keys for each position before
            // XORing.
            private String decrypt(char[] array, char[] key1, char key1alt, int key2, char[] key3) {
                key1 = key1.clone();
                key3 = key3.clone();
                key1[0x00] = (char) (key1[0x00] ^ key1alt);

                key3[0x02] += (char) key2;

                char[] chars = new char[array.length];
                // Same as i < array.length, so an empty array gives an empty string.
                for (int i = 0x00; !(i >= array.length); i++) {
                    CipherUtils.rotate(key1, key3, i);
                    // The key index (i + 3) % 4 cycles 3, 0, 1, 2 for i = 0..3; the char cast
                    // keeps only the low 16 bits of the XOR.
                    chars[i] = (char) (array[i] ^ key1[(i + 0x03) % 0x04] ^ 200250984);
                }

                String string = new String(chars);

                return string;
            }
        });

        int next = sequenceA + 117;
        sequenceB = next % 128;
    }

    /**
     * Builds a three-entry Bundle holding the action and the current screen name, and sends it
     * only while the fragment is attached.
     */
    final void trackEvent(String action) {
        Bundle params = new Bundle();
        params.putString(decode(new byte[]{}, false, new int[]{}).intern(), decode(new byte[]{}, true, new int[]{}).intern());
        params.putString(decode(new byte[]{}, true, new int[]{}).intern(), action);
        String screenName = this.gaScreenName();
        // A null bit array makes decode skip its bit-expansion step and apply only rotation,
        // reversal and shift.
        params.putString(decode(null, true, new int[]{}).intern(), screenName);

        if (getActivity() != null) {
            int next = sequenceB + 19;
            sequenceA = next % 128;

            AnalyticsManager.instance.getTracker().trackEvent(this.gaScreenName(), params, (ConnectivityManager) getActivity().getSystemService(decode(new byte[]{}, false, new int[]{}).intern()));
        }

        int after = sequenceB + 43;
        sequenceA = after % 128;
    }

    /**
     * i indexes items, so it must be a valid position in the current list; the card type and the
     * item title go into the arguments passed to the shown fragment.
     */
    final void navigateToCard(View view, int i, String type) {
        Bundle arguments = new Bundle();
        arguments.putString(application.getString(R.string.track_event_card_number_key), type);
        arguments.putString(application.getString(R.string.track_extra_option_selected), items.get(i).getTitle());
        arguments.putString(application.getString(R.string.track_event_card_number_key), items.get(i).getTitle());
        arguments.putString(application.getString(R.string.track_extra_selected_card), type);

        CaptureFragment_.showFragment(getFragmentManager(), R.id.container_drawer, view, arguments);

        int next = sequenceA + 65;
        sequenceB = next % 128;
        if (next % 2 != 0) {
            ((CreditCardsFragment) null).superHashCode();
        }
    }

    /**
     * Only an event with cards replaces items and rebuilds the list; an event without cards leaves
     * the old items and keeps the progress overlay visible.
     */
    public void onEventMainThread(CardsEvent event) {
        boolean hasItems;
        int next = sequenceA + 83;
        sequenceB = next % 128;
        if (next % 2 != 0) {
            hasItems = ListUtils.hasItems(event.getCards());
            int length = ((Object[]) null).length;
        } else {
            hasItems = ListUtils.hasItems(event.getCards());
        }
        if (hasItems) {
            List<CardItem> list;
            int step = sequenceB + 53;
            sequenceA = step % 128;
            list = event.getCards();
            this.items = list;
            this.setupList();
            if (step % 2 == 0) {
                ((CreditCardsFragment) null).superHashCode();
            }
        }
        int after = sequenceB + 61;
        sequenceA = after % 128;
    }

    /**
     * When getItem() is false the cards are read synchronously from the raw resource and the list
     * is built at once; otherwise only presenter.loadCards runs here, and the list is built once a
     * CardsEvent with cards reaches onEventMainThread.
     */
    private void loadItems() {
        int next = sequenceA + 55;
        sequenceB = next % 128;
        boolean fromServer = application.getItem();
        if (next % 2 != 0) {
            ((CreditCardsFragment) null).superHashCode();
        }
        if (!fromServer) {
            items = CardsJsonReader.readCards(getContext(), R.raw.credit_cards_fragment_items);
            setupList();
            return;
        }

        int after = sequenceB + 65;
        sequenceA = after % 128;
        presenter.loadCards();
        if (after % 2 == 0) {
            int fail = 10 / 0;
        }
    }

    // Rebuilds a string from a slice of the packed character table.
    private static String decode(byte[] bits, boolean reverse, int[] iParam) {
        // The int array carries, in order, start offset, length, subtraction shift and left
        // rotation.
        int start = iParam[0];
        int length = iParam[1];
        int shift = iParam[2];
        int bitRotation = iParam[3];

        char[] encodedString = new char[length];
        System.arraycopy(encodedTable, start, encodedString, 0, length);

        // Each output char is (input << 1) + bit - previous output; for example input 5 with the
        // bit set and previous output 0 gives 11, and that 11 then becomes the previous value for
        // the next char.
        if (bits != null) {
            int next = sequenceB + 119;
            sequenceA = next % 128;
            char[] decodedString = new char[length];
            int i;
            char originalValue;
            // Counter parity chooses the starting index and the starting previous value, so with
            // an odd counter the first char is left unset.
            if (next % 2 == 0) {
                i = 1;
                originalValue = 0x01;
            } else {
                i = 0;
                originalValue = 0x00;
            }
            while (i < length) {
                int step = sequenceA + 67;
                sequenceB = step % 128;
                boolean setBit = step % 2 != 0 ? bits[i] == 0 : bits[i] == 1;
                if (setBit) {
                    decodedString[i] = (char) ((encodedString[i] << 1) + 1 - originalValue);
                } else {
                    decodedString[i] = (char) ((encodedString[i] << 1) - originalValue);
                }
                originalValue = decodedString[i];
                i++;
                int after = sequenceB + 15;
                sequenceA = after % 128;
            }
            int after = sequenceB + 77;
            sequenceA = after % 128;
            encodedString = decodedString;
        }

        // Rotates left by bitRotation; for example with length 5 and rotation 2, "abcde" becomes
        // "cdeab".
        if (bitRotation > 0x00) {
            int next = sequenceB + 99;
            sequenceA = next % 128;
            char[] decodedString = new char[length];
            System.arraycopy(encodedString, 0x00, decodedString, 0x00, length);
            System.arraycopy(decodedString, 0x00, encodedString, length - bitRotation, bitRotation);
            System.arraycopy(decodedString, bitRotation, encodedString, 0x00, length - bitRotation);
            int after = sequenceA + 51;
            sequenceB = after % 128;
        }

        // Reverses the whole array, so "abc" becomes "cba".
        if (reverse) {
            int next = sequenceB + 63;
            sequenceA = next % 128;
            char[] decodedString = new char[length];
            int i = 0x00;

            while (i < length) {
                decodedString[i] = encodedString[length - i - 0x01];
                i++;
            }
            encodedString = decodedString;
        }

        // Subtracts the shift from every char, so 'd' (100) with shift 3 becomes 'a' (97).
        if (shift > 0x00) {
            for (int i = 0x00; i < length; i++) {
                encodedString[i] -= iParam[0x02];
            }
        }

        return new String(encodedString);
    }

    /**
     * Calls the inherited hashCode directly.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
