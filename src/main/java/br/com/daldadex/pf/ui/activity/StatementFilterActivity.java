/*
 * Shows a statement filter screen where the user picks a value on a linear picker and chooses
 * between two radio options, then hands the edited StatementsFilter back to the caller.
 * refreshViews copies the filter's values, selected position and option into the views, and the
 * two select methods write the option back as filter type 0 or 1. applyFilterAndFinish stores the
 * picker position in the filter, returns the filter and selectedItem in a result Intent, posts two
 * analytics events carrying the filter dates and closes the screen. Extra keys and event labels
 * are produced by decryptString at run time.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import br.com.daldadex.library.LinearValuePickerView;
import br.com.daldadex.pf.ui.data.SpinnerItem;
import br.com.daldadex.pf.ui.view.custom.RadioButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.util.StatementsFilter;
import br.com.daldadex.security.did.R;

import java.util.Collections;
import java.util.List;

import o.AnalyticsEvents;
import o.ScreenName;
import o.StringDecoder;
import o.TrackingPage;

public class StatementFilterActivity extends BaseLoggedActivity {

    // Counters driving the opaque branch predicates below.
    private static int branchState = 1;
    private static int branchCounter = 0;
    /**
     * Key passed to StringDecoder and also mixed into every decoded char; this one value serves
     * all decryptString calls.
     */
    private static long stringKey = -738066051530843687L;
    RadioButtonView radioButtonCard;
    LinearValuePickerView valuePicker;
    RadioButtonView radioButtonAccount;
    TypefacedButtonView confirmButton;
    /**
     * Per-position text handed to the picker for accessibility.
     */
    String[] pickerLabels;
    /**
     * Read into the views and returned, edited, as a result extra; it must be non-null before
     * refreshViews, the select methods or applyFilterAndFinish run.
     */
    StatementsFilter filter;
    /**
     * Passed through unchanged into the result Intent.
     */
    SpinnerItem selectedItem;

    void refreshViews() {
        int i = branchCounter + 7;
        // Each step of this kind keeps the shared counters within 0 to 127.
        branchState = i % 128;
        int i2 = i % 2;
        // Animation stays off while values and position are loaded from the filter.
        this.valuePicker.setAnimated(false);
        this.valuePicker.setTextForAccessibility(this.pickerLabels);
        this.valuePicker.setValues(this.filter.getPickerValues());
        this.valuePicker.setSelectedPosition(this.filter.getSelectedPosition());
        // The two radio buttons mirror each other here: account is selected exactly when the
        // filter reports the account option, card otherwise.
        boolean provideAccountOptionSelected = this.filter.isAccountOptionSelected();
        this.radioButtonAccount.setSelected(provideAccountOptionSelected);
        this.radioButtonCard.setSelected(!provideAccountOptionSelected);
        this.toolbar.setNavigationIcon(getResourceFromAttr(R.attr.menu_back));
        int i3 = branchCounter + 77;
        branchState = i3 % 128;
        if ((i3 % 2 == 0 ? (char) 24 : 28) != 24) {
            return;
        }
        Object obj = null;
        try {
            int length = ((Object[]) obj).length;
        } catch (Throwable th) {
            throw th;
        }
    }

    void selectCardOption() {
        int i = branchState + 45;
        branchCounter = i % 128;
        int i2 = i % 2;
        // Type 0 is paired here with radioButtonAccount selected; the stored type travels back to
        // the caller inside the filter extra.
        this.radioButtonAccount.setSelected(true);
        this.radioButtonCard.setSelected(false);
        this.filter.setFilterType(0);
        int i3 = branchState + 73;
        branchCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 0) {
            try {
                ((StatementFilterActivity) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    void selectAccountOption() {
        int i2 = branchCounter + 27;
        branchState = i2 % 128;
        // When the counter sum is even both buttons end up cleared; otherwise only the card button
        // is selected. Either way the filter type becomes 1.
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            this.radioButtonAccount.setSelected(false);
            this.radioButtonCard.setSelected(false);
        } else {
            this.radioButtonAccount.setSelected(false);
            this.radioButtonCard.setSelected(true);
        }
        this.filter.setFilterType(1);
    }

    void applyFilterAndFinish() {
        // The position is copied first because the filter object itself is what the result
        // carries; without this it would still hold the position loaded in refreshViews.
        this.filter.setSelectedPosition(this.valuePicker.getSelectedPosition());
        Intent resultIntent = new Intent();
        // The key is decoded from an argument derived from the package name; the same decode
        // arguments give the third label of the first analytics event.
        resultIntent.putExtra(decryptString(new char[]{}, getPackageName().codePointAt(8) - 45).intern(), this.selectedItem);
        resultIntent.putExtra(decryptString(new char[]{}, getPackageName().length() - 12).intern(), this.filter);
        // The caller must match result code 54985 to read the two extras.
        setResult(54985, resultIntent);
        sendAnalytics(this.filter.getInitialDate(), this.filter.getFinalDate());
        finish();
        int i = branchState + 19;
        branchCounter = i % 128;
        int i2 = i % 2;
    }

    @Override
    protected List<String> getOpKeys() {
        int i = branchCounter + 35;
        branchState = i % 128;
        if ((i % 2 == 0 ? 65 : 64) != 65) {
            return Collections.emptyList();
        }
        List<String> emptyList = Collections.emptyList();
        ((StatementFilterActivity) null).hashCode();
        return emptyList;
    }

    @Override
    public String gaScreenName() {
        int i = branchState + 103;
        branchCounter = i % 128;
        int i2 = i % 2;
        String screenName = ScreenName.STATEMENT_FILTER_ACTIVITY.getValue();
        int i3 = branchState + 3;
        branchCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 'J' : ' ') != ' ') {
            try {
                int i4 = 76 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return screenName;
    }

    @Override
    public String getToolBarTitle() {
        String string;
        int i = branchCounter + 3;
        branchState = i % 128;
        if ((i % 2 == 0 ? 11 : 17) != 17) {
            string = getString(R.string.text_statement_detail_statement);
            int i2 = 6 / 0;
        } else {
            string = getString(R.string.text_statement_detail_statement);
        }
        return string;
    }

    private void sendAnalytics(long initialDate, long finalDate) {
        // Posts two TrackEvents, the first carrying initialDate and the second finalDate, each
        // with three decoded labels.
        postEvent(new AnalyticsEvents.TrackEvent(decryptString(new char[]{}, getResources().getString(R.string.common_open_on_phone).substring(6, 7).length() + 0).intern(), decryptString(new char[]{}, getPackageName().codePointAt(7) - 116).intern(), decryptString(new char[]{}, getPackageName().codePointAt(8) - 45).intern(), Long.valueOf(initialDate)));
        postEvent(new AnalyticsEvents.TrackEvent(decryptString(new char[]{}, getPackageName().codePointAt(10) - 100).intern(), decryptString(new char[]{}, -TextUtils.indexOf("", '0')).intern(), decryptString(new char[]{}, getResources().getString(com.cyvaren.R.string.KMC_ED_BUFFER).substring(0, 58).length() - 57).intern(), Long.valueOf(finalDate)));
        int i = branchCounter + 111;
        branchState = i % 128;
        int i2 = i % 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        // ScreenResumed is posted after super.onResume, while onPause posts ScreenPaused before
        // super.onPause, so the two events bracket the time the screen is in the foreground.
        postEvent(new AnalyticsEvents.ScreenResumed(this));
        int i = branchCounter + 85;
        branchState = i % 128;
        if ((i % 2 == 0 ? '/' : 8) == '/') {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public void onPause() {
        postEvent(new AnalyticsEvents.ScreenPaused());
        super.onPause();
        int i = branchState + 59;
        branchCounter = i % 128;
        int i2 = i % 2;
    }

    @Override
    public void onStart() {
        int i = branchCounter + 15;
        branchState = i % 128;
        int i2 = i % 2;
        super.onStart();
        // Page tracking runs on every start, after the superclass has started.
        trackPage(TrackingPage.STATEMENT_FILTER);
        int i3 = branchCounter + 37;
        branchState = i3 % 128;
        if ((i3 % 2 == 0 ? 'Q' : 29) != 29) {
            try {
                ((StatementFilterActivity) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(char[] chars, int y) {
        int i = branchState + 3;
        branchCounter = i % 128;
        int i2 = i % 2;
        try {
            // The first four chars of this output serve as a mask and the rest as payload.
            char[] decoded = StringDecoder.decode(stringKey, chars, y);
            i2 = branchState + 75;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            int x = 4;
            while ((x < decoded.length ? 'K' : 'S') == 'K') {
                // Each payload char is XORed with mask char x % 4 and with (x - 4) * stringKey;
                // for x = 6 that means decoded[2] and 2 * stringKey, and the char cast keeps only
                // the low 16 bits.
                decoded[x] = (char) (int) (decoded[x] ^ (decoded[x % 4] ^ (((long) (x - 4)) * stringKey)));
                x++;
            }
            // The mask chars are dropped: output of exactly four chars yields an empty string, and
            // a shorter array makes this constructor throw.
            return new String(decoded, 4, decoded.length - 4);
        } catch (Throwable th) {
            throw th;
        }
    }
}
