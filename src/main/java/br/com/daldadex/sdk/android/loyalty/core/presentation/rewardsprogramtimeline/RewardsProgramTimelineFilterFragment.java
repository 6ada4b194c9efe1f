/*
 * Shows a radio-button list of month ranges for filtering a rewards program timeline and sends the
 * chosen button's label to an injected presenter. onAttach injects dependencies, casts the host
 * context to the callbacks interface and to the filter activity, and reads the starting selection
 * from that activity's intent. onCreateView then inflates and binds the layout, wires the filter
 * button, checks the radio matching the selection and asks the presenter to load. Tapping the
 * button runs applySelectedFilter, onDetach drops the callbacks and onDestroy releases the view
 * bindings.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.rewardsprogramtimeline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import br.com.daldadex.sdk.android.loyalty.core.presentation.BaseFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import support.FragmentInjector;
import javax.inject.Inject;
import support.Presenters;
import support.R;
import support.ViewListeners;

public class RewardsProgramTimelineFilterFragment extends BaseFragment {

    /**
     * XORed into every character by decode, together with the per-index step.
     */
    private static long key = 6286169392169934655L;
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Set in onAttach and used in applySelectedFilter to look up the checked radio button by its
     * id.
     */
    private RewardsProgramTimelineFilterActivity activity;
    @Inject Presenters.FilterPresenter mPresenter;
    private Unbinder unbinder;

    RadioGroup filterGroup;
    TextView textView;
    RadioButton radioOther;
    RadioButton radio6;
    RadioButton radio12;
    RadioButton radio24;
    RadioButton radio36;
    Button filterButton;

    private Context context;
    private Callbacks callbacks;
    /**
     * Month count taken from the intent in onAttach, which runs before onCreateView passes it to
     * checkRadio.
     */
    private int selection;

    public static RewardsProgramTimelineFilterFragment newInstance(final String title) {
        final RewardsProgramTimelineFilterFragment fragment = new RewardsProgramTimelineFilterFragment();
        final Bundle arguments = new Bundle();
        // The argument key is built by decode at call time and interned before the title is stored
        // under it.
        arguments.putCharSequence(decode(new char[]{}, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 419).intern(), title);
        fragment.setArguments(arguments);
        counterA = (counterB + 87) % 128;
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        counterB = counterA + 107;
        counterB %= 128;
        boolean result = (counterB % 2 != 0);
        final View view = inflater.inflate(R.layout.fragment_rewards_program_filter_loyalty, container, false);

        // Binding must come before setupListeners and checkRadio because both use the bound views;
        // the unbinder is kept so onDestroy can release them.
        unbinder = ButterKnife.bind(this, view);

        setupListeners();

        checkRadio(selection);
        // Loading is requested only after the initial radio has been checked.
        mPresenter.load(decode(new char[]{}, View.MeasureSpec.getSize(0) + 55987).intern());


        counterB = counterA + 19;
        counterB %= 128;
        result = (counterB % 2 == 0);
        return view;
    }

    @Override
    public void onAttach(final Context context) {
        counterA = (counterB + 71) % 128;
        boolean result = (counterA % 2 == 0);
        FragmentInjector.inject(this);
        super.onAttach(context);

        // Both casts throw ClassCastException unless the host implements Callbacks and is a
        // RewardsProgramTimelineFilterActivity.
        callbacks = (Callbacks) context;
        activity = (RewardsProgramTimelineFilterActivity) context;
        Intent intent = activity.getIntent();
        // The default of 3 matches none of 6, 12, 24, 36 or 110, so a missing extra leads
        // checkRadio to check radioOther.
        selection = intent.getIntExtra(decode(new char[]{}, (android.os.Process.myPid() >> 22) + 21269).intern(), 3);
        this.context = context;
        counterB = counterA + 21;
        counterB %= 128;
        result = (counterB % 2 != 0);
        if (result) {
            int quotient = 56 / 0;
        }
    }

    @Override
    public void onDetach() {
        counterA = (counterB + 61) % 128;
        boolean result = (counterA % 2 == 0);
        super.onDetach();
        // Only the callbacks reference is cleared here; activity and context keep pointing at the
        // old host.
        callbacks = null;
        counterB = counterA + 75;
        counterB %= 128;
        result = (counterB % 2 != 0);
        if (result) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onDestroy() {
        counterA = (counterB + 1) % 128;
        boolean result = (counterA % 2 == 0);
        super.onDestroy();
        if (unbinder != null) {
            counterB = counterA + 89;
            counterB %= 128;
            result = (counterB % 2 == 0);
            unbinder.unbind();
        }
        counterB = counterA + 45;
        counterB %= 128;
        result = (counterB % 2 != 0);
        if (result) {
            int length = ((Object[]) null).length;
        }
    }

    public void applySelectedFilter() {

        counterB = counterA + 33;
        counterB %= 128;
        boolean result = (counterB % 2 == 0);
        // The filter is driven by the checked button's visible text rather than its id, so
        // relabelling a button changes what the presenter receives.
        int selectedId = filterGroup.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) activity.findViewById(selectedId);
        mPresenter.filter(radioButton.getText().toString());
        counterA = (counterB + 71) % 128;
        result = (counterA % 2 == 0);
        if (result) {
            ((RewardsProgramTimelineFilterFragment) null).hashCode();
        }
    }

    private void setupListeners() {
        // The listener delegates to applySelectedFilter, so a click and a direct call follow the
        // same path.
        ViewListeners.setOnClickListener(filterButton, new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                applySelectedFilter();
            }
        });

        counterA = (counterB + 75) % 128;
        boolean result = (counterA % 2 == 0);
        if (result) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Selects exactly one button per call: 6, 12 and 24 map to their own buttons and any unmatched
     * value falls through to radioOther, so months 3 checks radioOther.
     */
    public void checkRadio(int months) {
        if (months == 6) {
            radio6.setChecked(true);
        } else {
            counterA = (counterB + 75) % 128;
            if (months == 12) {
                radio12.setChecked(true);
            } else {
                counterB = counterA + 91;
                counterB %= 128;
                if (months == 24) {
                    radio24.setChecked(true);
                } else {
                    counterB = counterA + 69;
                    counterB %= 128;
                    // the compared value depends on the counter's parity
                    boolean other = (counterB % 2 != 0) ? months != 110 : months != 36;
                    if (other) {
                        radioOther.setChecked(true);
                        counterB = counterA + 55;
                        counterB %= 128;
                    } else {
                        radio36.setChecked(true);
                    }
                }
            }
        }
    }
    /**
     * Each output char at index i is the input char XORed with i times step and with key, so the
     * output is exactly as long as the input.
     */
    private static String decode(final char[] encoded, final int step) {
        counterB = counterA + 7;
        counterB %= 128;
        boolean result = (counterB % 2 != 0);
        final char[] decoded = new char[encoded.length];
        for (int index = 0, size = encoded.length; index < size; index++) {
            counterA = (counterB + 107) % 128;
            result = (counterA % 2 == 0);
            // index times step is an int product and can wrap; XOR with the long key widens the
            // result, and the char cast keeps only its low 16 bits.
            decoded[index] = (char) (encoded[index] ^ index * step ^ key);
        }
        return new String(decoded);
    }
}
