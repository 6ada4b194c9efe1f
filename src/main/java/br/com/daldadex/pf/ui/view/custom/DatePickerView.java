/*
 * Shows a date as text in a MaterialEditText with a calendar button beside it, and turns a typed
 * or picked date into a Date. A subclass binds dateField and calendarButton. Once they are bound,
 * applyInputState chooses between typing into a masked number field and picker-only entry with the
 * field locked. Both click handlers lead to showDatePicker, which returns at once when
 * AccessibilityHelper.isEnabled is true, so typing and the picker never work together. A picked
 * date is written back as formatted text, and getDate parses that same text.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.widgets.material.MaterialEditText;

import com.mibevo.R;

import java.util.Calendar;
import java.util.Date;

import o.AccessibilityHelper;
import o.CalendarPickerDialog;
import o.DateHelper;
import o.MaskedTextWatcher;
import o.ThemeHelper;
import androidx.core.view.ViewCompat;
import androidx.core.content.ContextCompat;

public class DatePickerView extends RelativeLayout 
{

	/**
	 * Null until bound after inflation, and most methods below dereference it.
	 */
	MaterialEditText dateField;
	ImageButton calendarButton;
	
	/**
	 * When true, showDatePicker limits the picker to the year that starts tomorrow; it is read
	 * each time the picker opens.
	 */
	boolean futureDate = false;
	
	public DatePickerView(final Context context)
	{
		super(context);
	}

	public DatePickerView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}

	public DatePickerView(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	/**
	 * Chooses the entry mode from AccessibilityHelper.isEnabled: true enables typing, otherwise
	 * the field takes no keys and no focus, so a tap reaches its click listener and opens the
	 * picker.
	 */
	void applyInputState()
	{
		if(AccessibilityHelper.isEnabled(getContext()))
		{
			enableInput();
		}
		else
		{
			dateField.setKeyListener(null);
			dateField.setFocusable(false);
			dateField.setInputType(InputType.TYPE_NULL);
		}
	}
	
	private void enableInput()
	{
		dateField.setFocusable(true);
		dateField.setFocusableInTouchMode(true);
		dateField.setInputType(InputType.TYPE_CLASS_NUMBER);
		
		// Value 1 marks the text field as important for accessibility and value 2 marks the button
		// and this container as not important, so accessibility tools land only on the field.
		ViewCompat.setImportantForAccessibility(dateField, 1);
		ViewCompat.setImportantForAccessibility(calendarButton, 2);
		ViewCompat.setImportantForAccessibility(this, 2);
		
		// The watcher is built from the pattern returned by decrypt and attached after the numeric
		// input type is set; IME_ACTION_DONE gives the keyboard a done action.
		MaskedTextWatcher maskedTextChangedListener = new MaskedTextWatcher.Builder()
				.pattern(decrypt((char) (View.combineMeasuredStates(0, 0) + 47010), (ViewConfiguration.getPressedStateDuration() >> 16) + 10, -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())
				.build();

		dateField.setImeOptions(EditorInfo.IME_ACTION_DONE);
		dateField.addTextChangedListener(maskedTextChangedListener);
	}
	
	public void setIsFutureDate(boolean isFutureDate)
	{
		this.futureDate = isFutureDate;
	}
	
	void onPickerButtonClick() 
	{
		showDatePicker();
	}
	
	void onDateFieldClick() 
	{
		showDatePicker();
	}

	private void showDatePicker()
	{
		// Returns early when typing is enabled, matching applyInputState, so the picker only
		// serves the locked field.
		if(AccessibilityHelper.isEnabled(getContext()))
		{
			return;
		}
		
		// Year, month and day are read before any c.add below, so the dialog always opens on today
		// even when the allowed range starts tomorrow.
		final Calendar c = Calendar.getInstance();
		
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		
		CalendarPickerDialog datePicker = CalendarPickerDialog.newInstance(new CalendarPickerDialog.OnDateSelectedListener() 
		{
			@Override
			public void onDateSelected(CalendarPickerDialog view, int year, int monthOfYear, int dayOfMonth) 
			{
				// Calendar.set keeps the current time of day, and only the date fields reach the
				// formatted text.
				Calendar calendar = Calendar.getInstance();
				calendar.set(year, monthOfYear, dayOfMonth);
				
				dateField.setText(DateHelper.format(decodeFormat(new byte[]{}, true, new int[]{}).intern(), calendar.getTime()));
			}
		}, year, month, day);

		// The range runs from tomorrow to one year after today: c moves one day ahead for minDate,
		// then one year ahead and one day back, so a view opened on the 10th allows the 11th
		// through the 10th of the same month next year.
		if(futureDate)
		{
			c.add(Calendar.DAY_OF_MONTH, 1);
			
			Date minDate = c.getTime();
			
			c.add(Calendar.YEAR, 1);
			c.add(Calendar.DAY_OF_MONTH, -1);
			
			Date maxDate = c.getTime();
			
			datePicker.setMinDate(DateHelper.toCalendar(minDate));
			datePicker.setMaxDate(DateHelper.toCalendar(maxDate));
		}
		
		// colorPrimary is resolved from the theme to a resource id and then to a color for the
		// dialog accent.
		int actionBarColor = ContextCompat.getColor(getContext(), ThemeHelper.resolveResourceId(getContext(), R.attr.colorPrimary));
		
		datePicker.setAccentColor(actionBarColor);
		datePicker.setDismissText(getResources().getString(R.string.payment_calendar_activity_pf_banco));
		// The cast requires the view's context to be a BaseActivity; any other context throws
		// ClassCastException.
		datePicker.show(((BaseActivity) getContext()).getFragmentManager(), "");
	}
	
	/**
	 * Parses the field's current text with the pattern returned by decrypt; what comes back for
	 * empty or non-matching text is up to DateHelper.parse.
	 */
	public Date getDate()
	{
		return DateHelper.parse(decrypt((char) (ExpandableListView.getPackedPositionChild(0L) + 1), 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), dateField.getText().toString());
	}
	
	/**
	 * Writes the text as given, with no formatting, so it must already match the pattern getDate
	 * parses.
	 */
	public void setDate(String date)
	{
		dateField.setText(date);
	}
	
	public void setError(int errorId)
	{
		setError(getResources().getString(errorId));
	}
	
	public void setError(String error)
	{
		dateField.setError(error);
	}
	
	/**
	 * Moves focus back to the field only when typing is enabled; otherwise it does nothing.
	 */
	public void resetField()
	{
		if(AccessibilityHelper.isEnabled(getContext()))
		{
			AccessibilityHelper.focusField(dateField);
		}
	}
	private static long keyLong = -8374850645554682725L;

    // Decodes an obfuscated string constant from keyChars.
    private static String decrypt(char key, int length, int startIndex) {
        char[] decrypted = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is keyChars[startIndex + i] XOR i times keyLong XOR key; startIndex +
            // length must stay within keyChars.
            decrypted[i] = (char) (keyChars[startIndex + i] ^ i * keyLong ^ key);
        }
        return new String(decrypted);
    }

    // Decodes an obfuscated string constant from formatChars.
    private static String decodeFormat(byte[] flags, boolean reverse, int[] params) {
        // params[0] to params[3] give offset, length, shift and rotation, then the steps run in
        // order: optional running difference, left rotation, optional reversal, subtraction of
        // shift.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(formatChars, offset, chars, 0, length);
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                // Each output char is twice the input minus the previous output char, plus one
                // where flags[i] is 1; flags must hold at least length entries.
                if (flags[i] == 1) {
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        // Rotates left by rotation places: the first rotation chars move to the end.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= shift;
            }
        }
        return new String(chars);
    }

    private static char[] keyChars = {};

    private static char[] formatChars = {};
}
