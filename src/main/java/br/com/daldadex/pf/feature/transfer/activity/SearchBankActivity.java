/*
 * Lets the user pick a bank for a transfer by searching a bank list that arrives as a
 * BankListResponse event. onEventMainThread stores the response and starts a search. searchBanks
 * then rebuilds the shared banks list from that response, keeping every bank for an empty query or
 * only those whose name, code or long name matches. The overrides give the base search screen its
 * adapter, icon, title and empty message, and the lifecycle methods post screen events and track
 * pages. Every method of the class steps the two static counters flagOne and flagTwo modulo 128.
 */
package br.com.daldadex.pf.feature.transfer.activity;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.feature.transfer.model.Bank;
import br.com.daldadex.pf.ui.activity.BaseSearchActivity;
import br.com.daldadex.sdk.android.virtualcard.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.BankListAdapter;
import support.BankSearchPresenter;
import o.BaseItemAdapter;
import support.CharCipher;
import support.DeviceUtils;
import support.EventTypes;
import java.util.function.Predicate;
import support.Filters;
import o.BankListResponse;
import support.TextMatcher;
import support.TransferPages;

@SuppressWarnings("unchecked")
public class SearchBankActivity extends BaseSearchActivity<Bank> {
    /**
     * Seed passed to CharCipher.decode and mixed into each character in decryptString.
     */
    private static long key = -1587394602933152815L;
    /**
     * Static, so shared by all instances; each update adds a constant to the other counter modulo
     * 128, which keeps values in 0 to 127. Example: starting from flagOne 1 and flagTwo 0,
     * getIconResId sets flagOne to 59 and then flagTwo to (59 + 23) % 128 = 82.
     */
    private static int flagOne = 1;
    private static int flagTwo;
    BankSearchPresenter presenter;
    BankListAdapter adapter;
    /**
     * Result of the last search; it is created lazily and is either cleared and refilled or
     * replaced by a new filtered list.
     */
    private List<Bank> banks;
    /**
     * Filled on the first call of getOpKeys and reused after that.
     */
    private List<String> opKeys;
    /**
     * Latest bank response; until one arrives, searchBanks leaves banks untouched.
     */
    private BankListResponse searchEvent;

    void adjustLeftMargin() {
        flagOne = (flagTwo + 41) % 128;
        if ((flagOne % 2 == 0)) ;
        RelativeLayout.LayoutParams layoutParams =
            (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
        // getDimension gives pixels as a float, which is truncated to int, and the params must be
        // set back for the layout to apply the 20 dp margin.
        layoutParams.leftMargin = (int) getResources().getDimension(R.dimen
            .default_margin_20_dp);
        searchLayout.setLayoutParams(layoutParams);
        setupNavigationDescription();
        flagOne = (flagTwo + 55) % 128;
        if ((flagOne % 2 != 0)) ;
    }

    @Override
    public void resetPresenter() {
        flagTwo = (flagOne + 71) % 128;
        boolean even = flagTwo % 2 == 0;
        if (even) {
            presenter.reset();
        } else {
            presenter.reset();
            ((SearchBankActivity) null).hashCode();
        }
    }

    @Override
    public BaseItemAdapter getAdapter() {
        flagTwo = (flagOne + 27) % 128;
        boolean even = flagTwo % 2 == 0;
        BaseItemAdapter adapter;
        if (even) {
            adapter = this.adapter;
        } else {
            adapter = this.adapter;
            Object[] array = null;
            int length = array.length;
        }
        flagTwo = (flagOne + 31) % 128;
        if ((flagTwo % 2 != 0)) ;
        return adapter;
    }

    @Override
    public List<Bank> searchBanks(final String query) {
        flagTwo = (flagOne + 103) % 128;
        if ((flagTwo % 2 != 0)) ;
        // Created on the first call, so an empty list rather than null is returned before any
        // response arrives.
        if (banks == null) {
            banks = new ArrayList<>();
        }
        // Without a response, the previous result is returned as it is.
        boolean hasEvent = searchEvent != null;
        if (hasEvent) {
            // Clearing first means a caller holding the earlier list sees it emptied, even when a
            // non-empty query replaces the field below.
            banks.clear();
            boolean isEmpty = TextUtils.isEmpty(query);
            if (!isEmpty) {
                Predicate<Object> filter = new Predicate<Object>() {
                    @Override
                    public boolean test(Object item) {
                        return matches((Bank) item);
                    }

                    // Null entries are dropped; a bank matches when TextMatcher accepts the query
                    // against any one of its three text fields.
                    public boolean matches(Bank bank) {
                        return bank != null && (TextMatcher.matches(bank.getName(), query)
                                || TextMatcher.matches(bank.getCode(), query)
                                || TextMatcher.matches(bank.getLongName(), query));
                    }
                };
                // The field now points to a new list built from the filter's result, in the order
                // the filter returns.
                this.banks = new ArrayList<>(Filters.filter(searchEvent.getBanks(), filter));
            } else {
                // For an empty or null query, every bank of the response is copied in.
                banks.addAll(searchEvent.getBanks());
                flagTwo = (flagOne + 7) % 128;
                if ((flagTwo % 2 == 0)) ;
            }
        }
        return banks;
    }

    @Override
    public List<String> getOpKeys() {
        flagOne = (flagTwo + 27) % 128;
        if ((flagOne % 2 == 0)) ;
        // Built once; later calls return the same list.
        if (opKeys == null) {
            flagTwo = (flagOne + 115) % 128;
            boolean even = flagTwo % 2 == 0;
            if (!even) {
                String[] stringArr = new String[0];
                stringArr[1] = decryptString(new char[]{}, getPackageName().length() >> 110).intern();
                opKeys = Arrays.asList(stringArr);
            } else {
                // Single-element list holding the decoded string; the size argument comes from the
                // package name length minus 12.
                opKeys = Arrays.asList(decryptString(new char[]{},
                    getPackageName().length() - 12).intern());
            }
        }
        return opKeys;
    }

    public void onEventMainThread(BankListResponse event) {
        flagTwo = (flagOne + 5) % 128;
        if ((flagTwo % 2 != 0)) ;
        // Stored before the search starts, so searchBanks reads the new response.
        this.searchEvent = event;
        // A null query makes searchBanks keep every bank of the response.
        performSearch(null);
        flagOne = (flagTwo + 119) % 128;
        if ((flagOne % 2 == 0)) {
            Object[] array = null;
            int length = array.length;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resumed event is posted after the base class has resumed, while onPause posts the
        // paused event before the base class pauses.
        postEvent(new EventTypes.ScreenResumed(this));
        flagOne = (flagTwo + 107) % 128;
        boolean odd = !(flagOne % 2 == 0);
        if (!odd) {
            int i = 84 / 0;
        }
    }

    @Override
    public void onPause() {
        postEvent(new EventTypes.ScreenPaused());
        super.onPause();
        flagTwo = (flagOne + 85) % 128;
        if ((flagTwo % 2 != 0)) {
            int i = 55 / 0;
        }
    }

    @Override
    public void onStart() {
        flagTwo = (flagOne + 45) % 128;
        if (!(flagTwo % 2 == 0)) ;
        // The page is tracked before the base onStart runs.
        trackPage(TransferPages.TRANSFER_ALL_BANKS);
        super.onStart();
        flagOne = (flagTwo + 75) % 128;
        if ((flagOne % 2 != 0)) ;
    }

    @Override
    public void onBackPressed() {
        flagTwo = (flagOne + 99) % 128;
        boolean odd = (flagTwo % 2 != 0);
        if (odd) {
            trackPage(TransferPages.TRANSFER_EDIT_CONTACT);
            super.onBackPressed();
            ((SearchBankActivity) null).hashCode();
        } else {
            // Going back records the edit-contact page before the base class handles the key.
            trackPage(TransferPages.TRANSFER_EDIT_CONTACT);
            super.onBackPressed();
        }
        flagTwo = (flagOne + 63) % 128;
        boolean oddAfter = (flagTwo % 2 != 0);
    }

    private void setupNavigationDescription() {
        flagTwo = (flagOne + 101) % 128;
        if ((flagTwo % 2 != 0)) ;
        // Only on tablets is the toolbar navigation button labelled with the delete string; this
        // runs right after the margin change in adjustLeftMargin.
        boolean isTablet = DeviceUtils.isTablet(this);
        if (isTablet) {
            getToolbar().setNavigationContentDescription(getString(R.string.delete));
        }
        flagOne = (flagTwo + 29) % 128;
        boolean odd = (flagOne % 2 != 0);
        if (odd) return;
        Object[] array = null;
        int length = array.length;
    }

    @Override
    public int getIconResId() {
        flagOne = (flagTwo + 59) % 128;
        if ((flagOne % 2 != 0)) ;
        flagTwo = (flagOne + 23) % 128;
        if ((flagTwo % 2 == 0)) ;
        return R.drawable.ic_empty_page_checking;
    }

    @Override
    public int getTitleResId() {
        flagOne = (flagTwo + 61) % 128;
        if ((flagOne % 2 == 0)) ;
        flagTwo = (flagOne + 115) % 128;
        if ((flagTwo % 2 == 0)) ;
        return R.string.title_bank_select;
    }

    @Override
    public int getEmptyMessageResId() {
        flagTwo = (flagOne + 67) % 128;
        if ((flagTwo % 2 != 0)) ;
        flagOne = (flagTwo + 107) % 128;
        if ((flagOne % 2 == 0)) ;
        return R.string.ld_ouch_bank;
    }

    @Override
    public String gaScreenName() {
        flagTwo = (flagOne + 39) % 128;
        boolean odd = (flagTwo % 2 != 0);
        if (odd) {
            ((SearchBankActivity) null).hashCode();
        }
        return null;
    }

    // Decodes an encoded string; the first four chars seed the XOR stream and are dropped.
    private static String decryptString(char[] chars, int size) {
        char[] decrypted;
        int length;
        String str;
        int i;
        flagTwo = (flagOne + 61) % 128;
        boolean odd = (flagTwo % 2 != 0);
        if (odd) {
            decrypted = CharCipher.decode(key, chars, size);
            length = 3;
        } else {
            decrypted = CharCipher.decode(key, chars, size);
            length = 4;
        }
        while (true) {
            boolean inRange = (length < decrypted.length);
            if (!inRange) break;
            // Each character from index 4 on is XORed with one of the first four characters,
            // chosen by index modulo 4, and with (index - 4) times key. The compound assignment
            // keeps only the low 16 bits of the long. Example: index 5 mixes with decrypted[1] and
            // key times 1.
            decrypted[length] ^= decrypted[length % 4] ^ (length - 4) * key;
            length += 1;
        }
        // The first four characters are dropped, so a decoded array shorter than four makes the
        // String constructor throw.
        str = new String(decrypted, 4, decrypted.length - 4);
        i = flagTwo;
        int next = (i + 1) % 128;
        flagOne = next;
        if (!((next % 2 != 0))) {
            ((SearchBankActivity) null).hashCode();
        }
        return str;
    }
}
