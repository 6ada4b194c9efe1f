/*
 * A compound view that holds a date field and its title and fills the field with a date in
 * dd/MM/yyyy form. A subclass must assign dateInput and titleView before configureInput runs. On
 * tablets the field gets autofill importances, a Done action and a mask watcher; on other devices
 * its key listener is removed and taps open a picker dialog through showDatePicker. The picker's
 * callback writes back through setDate, and limitRange narrows the selectable dates to the coming
 * year.
 */
package br.com.daldadex.pf.feature.simulatecredit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;

import java.util.Calendar;
import java.util.Date;

import o.ActivityNavigator;
import support.AutofillHelper;
import androidx.core.content.ContextCompat;
import support.DateConverter;
import support.DateMaskWatcher;
import support.DeviceUtils;
import support.DatePickerBuilder;
import br.com.daldadex.pf.R;
import android.text.InputType;

public class DatePickerViewSimulate extends RelativeLayout {

    /**
     * Bound by the subclass after inflation; every method here that touches it assumes it is
     * already set.
     */
    EditText dateInput;
    CustomItauFontTextView titleView;
    /**
     * When true, showDatePicker limits the picker to the span from tomorrow through the same day
     * next year; both constructors start it false.
     */
    boolean limitRange;

    private static int branchCounter = 0;
    private static int branchSeed = 1;
    /**
     * Source characters that decodeString slices with its start and count parameters.
     */
    private static char[] encodedChars = new char[0];

    public DatePickerViewSimulate(Context context, AttributeSet attrs) {
        super(context, attrs);
        limitRange = false;
    }


    public DatePickerViewSimulate(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        limitRange = false;
    }

    /**
     * Chooses the field set-up by device class; it must run after dateInput is bound, since both
     * paths dereference it.
     */
    void configureInput() {
        boolean tablet = DeviceUtils.isTablet(getContext());
        if (tablet) {
            setupDateField();
        } else {
            // With no key listener and no focus, the keyboard cannot edit the field.
            dateInput.setKeyListener(null);
            dateInput.setFocusable(false);
            dateInput.setInputType(InputType.TYPE_NULL);
            branchCounter = (branchSeed + 111) % 128;
        }
        branchSeed = (branchCounter + 79) % 128;
    }

    private void setupDateField() {
        dateInput.setInputType(InputType.TYPE_NULL);
        dateInput.setFocusable(false);
        AutofillHelper.setImportance(dateInput, 1);
        AutofillHelper.setImportance(titleView, 2);
        AutofillHelper.setImportance(this, 2);
        // The watcher's pattern comes from decodeString and is interned, so repeated set-ups share
        // one String instance.
        DateMaskWatcher watcher = (new DateMaskWatcher.Builder()).pattern(decodeString(new byte[]{}, false, new int[]{}).intern()).build();
        // 6 is the platform value of the Done editor action, so the keyboard shows a Done key.
        dateInput.setImeOptions(6);
        dateInput.addTextChangedListener(watcher);
        branchCounter = (branchSeed + 7) % 128;
    }

    /**
     * Handler for taps on the first clickable view bound by the subclass.
     */
    void onDateClick() {
        branchSeed = (branchCounter + 77) % 128;
        this.showDatePicker();
        int step = branchCounter + 97;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            // Deliberate trap: dereferences null on even counter values
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Handler for the second clickable view bound by the subclass; it opens the same picker as
     * onDateClick.
     */
    void onDateIconClick() {
        int step = branchCounter + 59;
        branchSeed = step % 128;
        boolean even = step % 2 == 0;
        this.showDatePicker();
        if (even) {
            // Deliberate trap: dereferences null on even counter values
            int trap = ((Object[]) null).length;
        }

        int nextStep = branchCounter + 97;
        branchSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }

        ((DatePickerViewSimulate) null).superHashCode();
    }

    /**
     * Opens the date dialog only on non-tablet devices, starting at today's date from the default
     * calendar.
     */
    private void showDatePicker() {
        int step = branchCounter + 115;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            boolean tablet = DeviceUtils.isTablet(this.getContext());
            // Deliberate trap: always throws ArithmeticException in this branch
            int trap = 78 / 0;
            if (tablet) {
                branchCounter = (branchSeed + 55) % 128;
                return;
            }
        } else if (DeviceUtils.isTablet(this.getContext())) {
            branchCounter = (branchSeed + 55) % 128;
            return;
        }

        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(1);
        int currentMonth = calendar.get(2);
        int currentDay = calendar.get(5);
        DatePickerBuilder picker = DatePickerBuilder.newInstance(new DatePickerBuilder.OnDateSetListener() {
            @Override
            public void onDateSet(int year, int month, int day) {
                // The month arrives zero-based, so it is raised by one: year 2024, month 2, day 5
                // becomes "05/03/2024".
                DatePickerViewSimulate.this.setDate(String.format("%02d/%02d/%04d", day, month + 1, year));
            }
        }, currentYear, currentMonth, currentDay);
        if (this.limitRange) {
            branchCounter = (branchSeed + 89) % 128;
            // The initial date was already read, so the same calendar is reused: from today D,
            // adding a day gives the minimum D+1, then adding a year and taking back that day
            // gives the maximum, D plus one year.
            calendar.add(5, 1);
            Date minDate = calendar.getTime();
            calendar.add(1, 1);
            calendar.add(5, -1);
            Date maxDate = calendar.getTime();
            picker.setMinDate(DateConverter.toMillis(minDate));
            picker.setMaxDate(DateConverter.toMillis(maxDate));
            branchSeed = (branchCounter + 55) % 128;
        }

        picker.setAccentColor(ContextCompat.getColor(this.getContext(), ActivityNavigator.getColor(R.color.date_picker_view_simulate_accent_color, this.getContext())));
        picker.setTitle(this.getResources().getString(R.string.payment_calendar_activity_pf_banco));
        // Assumes the view's context is a BaseActivity; any other context makes this cast fail
        // with ClassCastException. The dialog is shown with an empty tag.
        picker.show(((BaseActivity) this.getContext()).getFragmentManager(), "");
    }

    /**
     * Puts the given string into the field unchanged; no format check is done here.
     */
    public void setDate(String date) {
        int step = branchSeed + 55;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            this.dateInput.setText(date);
        } else {
            this.dateInput.setText(date);
            // Deliberate trap: throws ArithmeticException on odd counter values
            int trap = 62 / 0;
        }

        branchCounter = (branchSeed + 35) % 128;
    }

    /**
     * Resolves the string resource id and delegates to setError(String), which marks the field
     * with that message.
     */
    public void setError(int id) {
        branchSeed = (branchCounter + 1) % 128;
        this.setError(this.getResources().getString(id));
        branchCounter = (branchSeed + 49) % 128;
    }

    public void setError(String message) {
        int step = branchSeed + 61;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            this.dateInput.setError(message);
            // Deliberate trap: dereferences null on odd counter values
            int trap = ((Object[]) null).length;
        } else {
            this.dateInput.setError(message);
        }
    }

    // params holds: start offset, length, shift subtracted from each char, rotation
    private static String decodeString(byte[] flags, boolean reverse, int[] params) {
        // params needs at least four entries, and start plus count must lie within encodedChars,
        // otherwise the reads or the copy throw.
        int start = params[0];
        int count = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        char[] chars = new char[count];
        System.arraycopy(source, start, chars, 0, count);
        // With flags present, each output char is twice the input minus the previous output, plus
        // one where the flag is 1; inputs 50 then 60 with flags 0 and 1 give 100 then 21. flags
        // must hold at least count entries.
        if (flags != null) {
            branchCounter = (branchSeed + 19) % 128;
            char[] decoded = new char[count];
            char previous = '\0';

            for (int index = 0; index < count; ++index) {
                if (flags[index] == 1) {
                    branchCounter = (branchSeed + 67) % 128;
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }

            chars = decoded;
        }

        // Rotates left by rotation places, which must not exceed count: with count 5 and rotation
        // 2, abcde becomes cdeab.
        if (rotation > 0) {
            branchCounter = (branchSeed + 33) % 128;
            char[] copy = new char[count];
            System.arraycopy(chars, 0, copy, 0, count);
            int tail = count - rotation;
            System.arraycopy(copy, 0, chars, tail, rotation);
            System.arraycopy(copy, rotation, chars, 0, tail);
        }

        // Reverses the whole array after any rotation, so the order of these steps changes the
        // result.
        if (reverse) {
            branchCounter = (branchSeed + 97) % 128;
            char[] reversed = new char[count];
            branchCounter = (branchSeed + 55) % 128;

            for (int index = 0; index < count; ++index) {
                reversed[index] = chars[count - index - 1];
            }

            chars = reversed;
        }

        // Subtracts shift from every char; a zero or negative shift leaves the chars as they are.
        if (shift > 0) {
            branchCounter = (branchSeed + 85) % 128;
            branchCounter = (branchSeed + 25) % 128;

            for (int index = 0; index < count; ++index) {
                chars[index] = (char) (chars[index] - params[2]);
            }
        }

        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
