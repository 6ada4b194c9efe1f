/*
 * Shows a payment field either as a read-only title and value or as an editable material input,
 * switching by state. Styled attributes are read into fields during construction, and applyState
 * copies them onto the child views once those views are bound, which the subclass does after
 * inflating the layout. The title and value setters write to both the text views and the input,
 * and both state changes and value changes re-run the keyboard action rule.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;
import br.com.daldadex.widgets.material.MaterialEditText;

import java.util.Arrays;
import java.util.List;

import support.TooltipHelper;
import br.com.daldadex.pf.R;
import support.InputRestrictions;
import support.ViewListeners;

public class InformationPaymentView extends BasePaymentView {

	private int maxLength;
	private boolean singleLine;
	private String iconDescription;
	private String iconUrl;
	private boolean iconVisible;
	private String valueText;
	private String titleText;
	private boolean formatDigits;
	TooltipHelper iconLoader = new TooltipHelper();

	TypefacedTextView titleView;

	TypefacedTextView valueView;

	RelativeLayout placeholder;

	MaterialEditText editText;

	TextIconView iconView;

	View container;

	public InformationPaymentView(Context context) {
		super(context);
		readAttributes(context, null);
	}

	public InformationPaymentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);

	}

	public InformationPaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		readAttributes(context, attrs);
	}

	/**
	 * When attrs is null or the view is in the layout editor, the fields keep Java defaults:
	 * maxLength 0 (no length filter), singleLine false and the icon hidden. These differ from the
	 * attribute defaults of -1 and true.
	 */
	private void readAttributes(Context context, AttributeSet attrs) {
		if (isInEditMode() || attrs == null) {
			return;
		}

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InformationPaymentView, 0, 0);
		titleText = typedArray.getString(5);
		valueText = typedArray.getString(9);
		maxLength = typedArray.getInteger(4, -1);
		singleLine = typedArray.getBoolean(3, true);
		iconVisible = typedArray.getBoolean(2, false);
		formatDigits = typedArray.getBoolean(1, false);
		iconUrl = typedArray.getString(7);
		iconDescription = typedArray.getString(6);

		typedArray.recycle();
	}

	@Override
	void applyState() {
		super.applyState();

		if (titleText != null) {
			setTitle(titleText);
		}

		if (valueText != null) {
			setValue(valueText);
		}

		valueView.setSingleLine(this.singleLine);
		editText.setSingleLine(this.singleLine);

		if (iconVisible) {
			iconView.setVisibility(VISIBLE);

		} else {
			iconView.setVisibility(GONE);
		}

		if (iconDescription != null && iconDescription.length() > 0) {
			iconView.setContentDescription(iconDescription);
		}

		// Zero and the attribute default of -1 leave the input's filters untouched; a value of 10,
		// for example, limits input to 10 characters.
		if (maxLength > 0) {
			InputFilter[] fArray = new InputFilter[1];
			fArray[0] = new InputFilter.LengthFilter(maxLength);
			editText.setFilters(fArray);
		}

		if (formatDigits) {
			InputRestrictions.blockSpecialCharacters(editText, 20);
		}
	}

	@Override
	protected void onStateOneOrThree() {
		placeholder.setVisibility(GONE);
		valueView.setVisibility(VISIBLE);
		titleView.setVisibility(VISIBLE);
	}
	@Override
	protected void onStateTwo() {
		placeholder.setVisibility(VISIBLE);
		valueView.setVisibility(GONE);
		titleView.setVisibility(GONE);
	}

	@Override
	public void refresh() {
		container.setVisibility(VISIBLE);
	}

	protected void onIconClicked() {
		iconLoader.show(getContext(), iconView, iconUrl);
	}

	public void setTitle(int titleRes) {
		setTitle(getResources().getString(titleRes));
	}

	public void setTitle(String title) {
		titleView.setText(title);
		editText.setFloatingLabelText(title);
		editText.setHint(title);
	}

	public void setValue(int valueRes) {
		setValue(getResources().getString(valueRes));
	}

	/**
	 * Writes the same string to the read-only view and the input, then re-applies the IME rule for
	 * the current state.
	 */
	public void setValue(String value) {
		valueView.setText(value);
		editText.setText(value);
		updateImeOptions();
	}

	public String getText() {
		return editText.getText().toString();
	}

	/**
	 * Replaces the whole filter array with one length filter, so a filter set earlier through
	 * setFilters, such as the one from the maxLength attribute, is dropped.
	 */
	public void setLengthFilter(int maxLength) {
		InputFilter[] fArray = new InputFilter[1];
		fArray[0] = new InputFilter.LengthFilter(maxLength);
		editText.setFilters(fArray);
	}

	@Override
	public void setStateView(int stateView) {
		super.setStateView(stateView);
		updateImeOptions();
	}

	// States 1 and 3 keep touch focus; any other state closes the keyboard with a Done action
	private void updateImeOptions() {
		List<Integer> states = Arrays.asList(1, 3);

		// The Done action is set only in other states, and nothing here clears it when the state
		// returns to 1 or 3. Focus in touch mode is set on this view, not on the input.
		if (states.contains(getState())) {
			setFocusableInTouchMode(true);
		}
		else {
			editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
		}
	}

	public void setError(int errorRes) {
		editText.setError(getResources().getString(errorRes));
	}

	public void setInputType(int inputType) {
		editText.setInputType(inputType);
	}

	@Override
	public void setOnFocusChangeListener(OnFocusChangeListener l) {
		ViewListeners.setOnFocusChangeListener(editText, l);
	}
}
