/*
 * Lets the user search for a SWIFT code by code, optional name and a country, and returns the
 * tapped result to the calling screen. setupToolbar also builds the country spinner and the result
 * list. onSearchClick validates the input and passes it to the presenter. Results come back
 * through onEventMainThread and refill the adapter. The fields selectedCountry and swiftCodes are
 * shared between the spinner listener, the event handlers and the item click listener.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.Country;
import br.com.daldadex.widgets.material.MaterialEditText;
import br.com.daldadex.widgets.material.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import o.ActivityNavigator;
import o.BankTransferInfo;
import o.BaseItemAdapter;
import support.CountrySpinnerAdapter;
import o.DrawableDivider;
import androidx.core.content.res.ResourcesCompat;
import support.ErrorDetail;
import androidx.recyclerview.widget.DefaultItemAnimator;
import timber.log.Timber;
import support.ServiceEvent;
import o.SnackbarHelper;
import support.SwiftCodeAdapter;
import support.SwiftCodesEvent;
import support.SwiftSearchPresenter;
import support.TrackingCategory;

public class SearchSwiftCodeActivity extends BaseLoggedActivity {

    @Override
    public void onStart() {
        super.onStart();
        // Reports the search screen to tracking on every start, not only on first creation.
        trackPage(TrackingCategory.EXCHANGE_SEARCH_SWIFT);
    }

    /**
     * Source characters that decodeString slices by offset and length to build its strings.
     */
    private static char[] encodedChars = {};

    SwiftSearchPresenter presenter;

    /**
     * Latest search results; the item click listener indexes into this list, and updateList keeps
     * the adapter filled from it in the same order.
     */
    private List<BankTransferInfo> swiftCodes;

    private CountrySpinnerAdapter countryAdapter;
    /**
     * Must be assigned before setupSpinner runs; if it is null the spinner gets no adapter, no
     * country can be chosen, and validateInput always fails.
     */
    ArrayList<Country> countries;

    /**
     * Set only by the spinner listener; while it is null both searching and returning a selection
     * are blocked.
     */
    private Country selectedCountry;
    private BankTransferInfo selectedSwiftCode;

    MaterialEditText codeEditText;

    MaterialEditText nameEditText;

    MaterialSpinner countrySpinner;

    RecyclerView swiftCodeRecyclerView;

    SwiftCodeAdapter swiftCodeAdapter;

    /**
     * Also wires the spinner and the list, so the views, countries and swiftCodeAdapter must
     * already be assigned when this runs.
     */
    void setupToolbar() {
        toolbar.setNavigationContentDescription(decodeString(new byte[]{}, true, new int[]{}).intern());
        toolbar.setNavigationIcon(getResourceFromAttr(R.attr.icCloseHeader));
        setupSpinner();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        swiftCodeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        swiftCodeRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // If the divider drawable is missing, the error is only logged and the list works without
        // a divider.
        try {
            swiftCodeRecyclerView.GradientDnsDTO(new DrawableDivider(ResourcesCompat.getDrawable(getResources(), R.drawable.divider_list_1, (Resources.Theme) null)));
        } catch (Resources.NotFoundException e) {
            Timber.e(e, decodeString(new byte[]{}, true, new int[]{}).intern(), new Object[0]);
        }

        swiftCodeAdapter.setListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index, Object obj) {
                // Taps that arrive before any result event has been received are ignored.
                if (swiftCodes == null) {
                    return;
                }
                selectedSwiftCode = swiftCodes.get(index);
                if (selectedSwiftCode != null) {
                    // finishWithSelection validates again, so clearing the code field after a
                    // search stops the result from being returned.
                    finishWithSelection();
                }
            }
        });

        swiftCodeRecyclerView.setAdapter(swiftCodeAdapter);
    }

    private void setupSpinner() {
        if (countries == null) {
            return;
        }

        countryAdapter = new CountrySpinnerAdapter(this, android.R.layout.simple_spinner_item, countries);
        countrySpinner.setAdapter(countryAdapter);

        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Negative positions are ignored and leave the previous country selected.
                if (position < 0) {
                    return;
                }

                selectedCountry = (Country) countryAdapter.getItem(position);
                countryAdapter.areAllItemsEnabled();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    void onSearchClick() {
        // The keyboard is hidden here only on success; validateInput hides it itself when a check
        // fails.
        if (validateInput()) {
            performSearch();
            ActivityNavigator.hideKeyboard(this);
        }
    }

    private void finishWithSelection() {
        if (validateInput()) {
            Intent intent = new Intent();
            intent.putExtra(decodeString(new byte[]{}, false, new int[]{}).intern(), this.selectedSwiftCode);
            // -1 is Activity.RESULT_OK, and the extra carries the chosen BankTransferInfo back to
            // the caller.
            setResult(-1, intent);
            finish();
        }
    }

    private boolean validateInput() {
        // The code is checked before the country, so only the first failing check shows its
        // snackbar; the name field is optional.
        if (codeEditText.getText().toString().isEmpty()) {
            SnackbarHelper.show(getWindow().getDecorView().getRootView(), getString(R.string.error_swift_code), TrackingCategory.EXCHANGE_SEARCH_SWIFT);
            ActivityNavigator.hideKeyboard(this);
            return false;
        }


        if (selectedCountry == null) {
            SnackbarHelper.show(getWindow().getDecorView().getRootView(), getString(R.string.error_country_code), TrackingCategory.EXCHANGE_SEARCH_SWIFT
            );
            ActivityNavigator.hideKeyboard(this);
            return false;
        }

        return true;
    }

    private void performSearch() {
        String code;
        String name;
        String countryCode;
        code = codeEditText.getText().toString();
        name = nameEditText.getText().toString();
        countryCode = (selectedCountry != null) ? selectedCountry.getCode() : "";

        // The presenter receives the code, a fixed second value, the country code and the name;
        // results arrive later as a SwiftCodesEvent or a ServiceEvent.Result.
        presenter.search(code, decodeString(null, true, new int[]{}).intern(), countryCode, name);
    }

    public void onEventMainThread(SwiftCodesEvent event) {
        swiftCodes = event.getSwiftCodes();
        updateList();
    }

    @Override
    public void onEventMainThread(ServiceEvent.Result result) {
        View rootView = getWindow().getDecorView().getRootView();
        // If the response code matches the fixed value and the status is 400, a not-found message
        // is shown. Any other code shows the top-level error message and also runs the base
        // handling. A matching code with another status shows the first error detail's message.
        if (decodeString(new byte[]{}, false, new int[]{}).intern().equals(result.getResponse().getCode()) && result.getResponse().getStatus() == 400) {
            SnackbarHelper.show(rootView, getString(R.string.swift_not_found), TrackingCategory.EXCHANGE_SEARCH_SWIFT);
        } else if (!decodeString(new byte[]{}, false, new int[]{}).intern().equals(result.getResponse().getCode())) {
            SnackbarHelper.show(rootView, result.getResponse().getError().getMessage(), TrackingCategory.EXCHANGE_SEARCH_SWIFT);
            super.onEventMainThread(result);
        } else {
            SnackbarHelper.show(rootView, ((ErrorDetail) result.getResponse().getError().getErrors().get(0)).getMessage(), TrackingCategory.EXCHANGE_SEARCH_SWIFT);
        }

    }

    private void updateList() {
        // Clearing before adding replaces the old results instead of appending; RecoveryActivity
        // is then called with position 0.
        swiftCodeAdapter.clear();
        swiftCodeAdapter.addAll(swiftCodes);
        swiftCodeRecyclerView.RecoveryActivity(0);
    }

    @Override
    protected List<String> getOpKeys() {
        return new ArrayList();
    }

    @Override
    protected boolean enableTabbar() {
        return false;
    }

    @Override
    public String gaScreenName() {
        return null;
    }

    // Rebuilds a string from its slice of encodedChars as described by positions
    private static String decodeString(byte[] instructions, boolean flagSkipDecoding, int[] positions) {
        // positions holds the offset, length, amount to subtract and rotation. When instructions
        // is given, each output char is twice the input char plus the instruction bit, minus the
        // previous output char. For example, input 10 with bit 1 gives 21, then input 15 with bit
        // 0 gives 30 - 21 = 9.
        int pos = positions[0];
        int len = positions[1];
        int keyMod = positions[2];
        int rshift = positions[3];

        char[] buffer = new char[len];
        System.arraycopy(SearchSwiftCodeActivity.encodedChars, pos, buffer, 0, len);
        char[] temp;
        if (instructions != null) {
            temp = new char[len];
            char previous = 0;
            for (int i = 0; i < len; i++) {
                if (instructions[i] == 1) {
                    temp[i] = ((char) (((buffer[i] << 1) + 1) - previous));
                } else {
                    temp[i] = ((char) ((buffer[i] << 1) - previous));
                }
                previous = temp[i];
            }
            buffer = temp;
        }
        // Rotates left by rshift. For example, "abcde" with rshift 2 copies "ab" to the end and
        // "cde" to the front, giving "cdeab".
        if (rshift > 0) {
            temp = new char[len];
            System.arraycopy(buffer, 0, temp, 0, len);
            System.arraycopy(temp, 0, buffer, len - rshift, rshift);
            System.arraycopy(temp, rshift, buffer, 0, len - rshift);
        }
        // When flagSkipDecoding is true the buffer is reversed, so "cdeab" becomes "baedc".
        if (flagSkipDecoding) {
            temp = new char[len];
            int idx = 0;
            while (idx < len) {
                temp[idx] = buffer[(len - idx) - 1];
                idx++;
            }
            buffer = temp;
        }
        if (keyMod > 0) {
            int i = 0;
            while (i < len) {
                // Subtracts the same value as keyMod, read again from positions[2], from every
                // char.
                buffer[i] -= positions[2];
                i++;
            }
        }
        return new String(buffer);
    }

}
