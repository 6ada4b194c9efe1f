/*
 * Lets the user set a cheque filter (a minimum and maximum amount in two masked fields, one of
 * five radio options and one of two tabs) and hands it back to the calling activity as intent
 * extras. setupViews adds the tabs, attaches a NumberMask to each amount field, fills in any
 * prefill values, checks the radio for selectedOption and sets up the toolbar; it expects the view
 * fields to be bound already. onConfirm then requires both amounts present and min not above max
 * before it packs the current state into a result intent and finishes.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.Intent;
import android.graphics.PointF;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import br.com.daldadex.pf.ui.view.cheque.NumberMask;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.widgets.material.MaterialEditText;

import com.google.android.material.tabs.TabLayout;
import com.cyvaren.R;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import o.TextFormatter;

public class ChequeFilterActivity extends BaseLoggedActivity {
    /**
     * XOR mask mixed into every character that decode produces.
     */
    private static long decodeKey = -1328433363161356846L;

    /**
     * Options 0 to 4 map one-to-one to these buttons in restoreRadioSelection and
     * getSelectedOption.
     */
    RadioButton radioOption4;
    RadioButton radioOption3;
    RadioButton radioOption2;
    RadioButton radioOption1;
    RadioButton radioOption0;
    LinearLayout secondaryLayout;
    LinearLayout containerLayout;
    TypefacedButtonView dataButton;
    TabLayout tabLayout;
    MaterialEditText maxField;
    String resultName;
    String maxValue;
    MaterialEditText minField;
    String minValue;
    String valueKey;

    /**
     * Prefill text; setupViews writes it into a field only when it is non-empty, so these defaults
     * leave the fields blank.
     */
    String initialMin = "";
    String initialMax = "";
    int selectedOption = 0;
    /**
     * Position of the last selected tab, sent back as an extra; it stays 0 until the tab listener
     * fires.
     */
    int extraValue = 0;

    @Override
    protected boolean enableTabbar() {
        return false;
    }

    @Override
    public String gaScreenName() {
        return null;
    }

    @Override
    protected List<String> getOpKeys() {
        return null;
    }

    /**
     * setupTabs runs first because it assigns valueKey, which onConfirm later returns; each mask
     * is attached before setText so the prefill text passes through the mask's watcher.
     */
    void setupViews(){
        setupTabs();

        final NumberMask maskMin = new NumberMask();
        maskMin.onInsert(minField);
        minField.addTextChangedListener(maskMin);
        if (initialMin.isEmpty()) {
            // Nothing to do here
        } else {
            minField.setText(initialMin);
        }

        final NumberMask maskMax = new NumberMask();
        maskMax.onInsert(maxField);
        maxField.addTextChangedListener(maskMax);
        if (initialMax.isEmpty()) {
            // Nothing to do here
        } else {
            maxField.setText(initialMax);
        }

        restoreRadioSelection();
        setupToolbar();
    }

    private void setupToolbar() {
        toolbar.setNavigationIcon(getResourceFromAttr(R.attr.cheque_filter_activity_navigation_icon));
        setToolbarDescription(getString(R.string.cheque_filter_activity_toolbar_description));
    }

    private void setupTabs() {
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.cheque_filter_activity_text)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.cheque_filter_activity_text_2)));
        valueKey = decode(new char[]{}, getPackageName().codePointAt(11) + 38759).intern();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                extraValue = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * The description is applied after a 500 ms delay, through a new single-thread scheduled
     * executor created on each call.
     */
    private void setToolbarDescription(final String description) {

        Runnable task = new Runnable() {
            @Override
            public void run() {
                toolbar.setNavigationContentDescription(description);
            }
        };
        Executors.newSingleThreadScheduledExecutor().schedule(task, 500, TimeUnit.MILLISECONDS);
    }

    /**
     * If either check fails, the method returns without a result; only validateAmounts shows a
     * message.
     */
    void onConfirm(View view){
        if (!areFieldsFilled()) {
        } else {
            if (!validateAmounts()){
            } else{
                minValue = minField.getText().toString();
                maxValue = maxField.getText().toString();
                resultName = valueKey;

                Intent intent = new Intent();
                // Reads the checked radio button now, so the result reflects the UI rather than
                // the prefilled index.
                selectedOption = getSelectedOption();

                // The extras carry the option index, min text, max text, valueKey and tab
                // position, each under a key built by decode from a run-time number.
                intent.putExtra(decode(new char[]{}, getResources().getString(R.string.jornadapf_process_module_flow_activity_product_code).substring(0, 5).length() + 11954).intern(), selectedOption);
                intent.putExtra(decode(new char[]{}, getPackageName().length() + 30148).intern(), minValue);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                intent.putExtra(decode(new char[]{}, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 42667).intern(), maxValue);
                // PointF.length(0, 0) is 0, so this three-way sign test adds 0 to its constant.
                float length = PointF.length(0.0F, 0.0F);
                intent.putExtra(decode(new char[]{}, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 17609).intern(), resultName);
                // substring(0, 36) requires that resource string to hold at least 36 characters,
                // otherwise it throws.
                intent.putExtra(decode(new char[]{}, getResources().getString(R.string.KMC_LO_REQUEST_TIMEOUT).substring(0, 36).codePointAt(25) + 33182).intern(), extraValue);

                setResult(19878, intent);
                finish();
            }
        }
    }

    /**
     * A value outside 0 to 4 matches no case, so no button is checked here.
     */
    private void restoreRadioSelection() {
        switch(selectedOption) {
            case 0:
                radioOption0.setChecked(true);
                break;
            case 1:
                radioOption1.setChecked(true);
                break;
            case 2:
                radioOption2.setChecked(true);
                break;
            case 3:
                radioOption3.setChecked(true);
                break;
            case 4:
                radioOption4.setChecked(true);
        }
    }

    /**
     * The first checked button in order 0 to 4 wins; if none is checked, the previous
     * selectedOption is returned unchanged.
     */
    public int getSelectedOption() {
        if (radioOption0.isChecked())
        {
            selectedOption = 0;
        }
        else if (radioOption1.isChecked())
        {
            selectedOption = 1;
        }
        else if (radioOption2.isChecked())
        {
            selectedOption = 2;
        }
        else if (radioOption3.isChecked())
        {
            selectedOption = 3;
        }
        else if (radioOption4.isChecked())
        {
            selectedOption = 4;
        }
        return selectedOption;
    }

    /**
     * Compares the amounts as integers after TextFormatter.digitsOnly; since the test is strict,
     * min 500 with max 300 fails while equal amounts pass.
     */
    boolean validateAmounts() {
        int min = Integer.parseInt( TextFormatter.digitsOnly(minField.getText().toString()) );
        int max = Integer.parseInt( TextFormatter.digitsOnly(maxField.getText().toString()) );
        if (Integer.valueOf(min) > Integer.valueOf(max)) {
            // getThreadPriority returns -20 to 19, so adding 20 gives 0 to 39 and shifting right
            // by 6 yields 0, leaving the constant as is.
            Toast.makeText(this, decode(new char[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 27091).intern(), Toast.LENGTH_LONG).show();
            return false;
        }
        else
            return true;
    }

    /**
     * True only when both raw field texts are non-empty.
     */
    private boolean areFieldsFilled() {
        if (!"".equals(minField.getText().toString())) {
            if ("".equals(maxField.getText().toString()))
                return false;
            else
                return true;
        } else
            return false;
    }

    /**
     * Returns a string as long as arg, XORing each char with its index times i and with decodeKey,
     * truncated to 16 bits by the char cast.
     */
    private static String decode(char[] arg, int i) {
        char[] copy = new char[arg.length];
        int i2 = 0;
        while (i2 < arg.length) {
            copy[i2] = (char) (int) (arg[i2] ^ i2 * i ^ decodeKey);
            i2++;
        }
        return new String(copy);
    }
}
