/*
 * Draws a horizontal picker: a row of radio buttons joined by a line, with a label centered under
 * each option. setValues rebuilds the buttons and labels from the given strings. When animation is
 * on, the line grows first and then each button pops in and its label fades in, one option after
 * another. Checking a button records its tag as the selected position, enlarges it, notifies the
 * OnClickAction, and lifts, scales, bolds and recolors its label; unchecking reverses this. The
 * two circle drawables built in applyStyle are wrapped by every button's state drawable.
 */
package br.com.daldadex.library;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import java.util.ArrayList;
import java.util.List;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import common.OnClickAction;
import common.R;
import androidx.core.content.res.ResourcesCompat;

public class LinearValuePickerView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

	/**
	 * Parallel lists indexed by option position, rebuilt together in buildItems, so entry i of
	 * each belongs to option i; they are null until setValues runs.
	 */
	private List<RadioButton> radioButtons;
	private List<TextView> labelViews;

	private String[] labels;

	/**
	 * Applied only while buildItems runs, so set them before setValues; the array must hold at
	 * least as many entries as labels, because it is indexed by position.
	 */
	private String[] descriptions;

	private LinearLayout textContainer;

	private RadioGroup radioGroup;

	private View lineView;

	/**
	 * Used for the line, the checked circle fill and the checked label; it stays 0 (transparent)
	 * with the one-argument constructor, because readAttributes is skipped there.
	 */
	private int color;

	private int textColor;

	private String regularTypefacePath;
	private Typeface regularTypeface;

	private String boldTypefacePath;
	private Typeface boldTypeface;

	/**
	 * Stays -1 until a button is checked.
	 */
	private int selectedPosition = -1;

	private boolean animated = true;

	private Interpolator interpolator;

	private OnClickAction listener;

	private LayerDrawable selectedDrawable;
	private LayerDrawable normalDrawable;

	public LinearValuePickerView(Context context) {
		super(context);
		this.interpolator = new FastOutSlowInInterpolator();
		this.textColor = Color.parseColor("#969696");
		initViews();

	}

	public LinearValuePickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.interpolator = new FastOutSlowInInterpolator();
		this.textColor = Color.parseColor("#969696");
		// Attributes must be read before initViews, because applyStyle inside it uses color and
		// the typeface paths to color the line and build the circle drawables.
		readAttributes(context, attrs);
		initViews();
	}

	public LinearValuePickerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.interpolator = new FastOutSlowInInterpolator();
		this.textColor = Color.parseColor("#969696");
		readAttributes(context, attrs);
		initViews();
	}

	/**
	 * Infla o layout e faz o binding das views
	 */

	private void initViews() {
		inflate(getContext(), R.layout.view_linear_value_picker, this);
		textContainer = (LinearLayout) findViewById(R.id.linear_valuepicker_value_text);
		lineView = findViewById(R.id.view_valuepicker_line);
		radioGroup = (RadioGroup) findViewById(R.id.radiogroup_valuepicker_radiogroup);
		applyStyle();
	}

	/**
	 * Reads custom properties from XML
	 */

	private void readAttributes(Context context, AttributeSet attrs) {

		TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ValuePickerView);

		this.color = t.getColor(R.styleable.ValuePickerView_vp_color, Color.GRAY);
		this.textColor = t.getColor(R.styleable.ValuePickerView_vp_text_color,
				Color.parseColor("#969696"));
		this.regularTypefacePath = t.getString(R.styleable.ValuePickerView_vp_typefaceRegular);
		this.boldTypefacePath = t.getString(R.styleable.ValuePickerView_vp_typefaceBold);

		t.recycle();
	}

	/**
	 * Sets the animated option
	 */

	public void setAnimated(boolean animated) {
		this.animated = animated;
	}

	/**
	 * Sets the click listener
	 */

	public void setOnClickAction(OnClickAction listener) {
		this.listener = listener;
	}

	/**
	 * Sets the animation interpolator
	 */

	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	/**
	 * Sets the list of options
	 */
	public void setValues(String[] values) {

		// Must be non-null, since buildItems loops over its length.
		labels = values;
		refreshItems();
	}

	/**
	 * Sets the accessibility descriptions of the options
	 */
	public void setTextForAccessibility(String[] descriptions) {

		this.descriptions = descriptions;
	}

	/**
	 * Returns the selected option
	 */

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int position) {
		// Only the upper bound is checked, so a negative position throws from get. This method
		// needs setValues first, because radioButtons is null until then. Checking the button
		// fires onCheckedChanged, which sets selectedPosition again and calls the listener.
		if (position < radioButtons.size()) {
			selectedPosition = position;
			radioButtons.get(position).setChecked(true);
		}
	}

	/**
	 * Sets the view styles
	 */

	private void applyStyle() {

		if (regularTypefacePath != null) {
			regularTypeface = Typeface.createFromAsset(getResources().getAssets(), regularTypefacePath);
		}

		if (boldTypefacePath != null) {
			boldTypeface = Typeface.createFromAsset(getResources().getAssets(), boldTypefacePath);
		}

		lineView.setBackgroundColor(color);

		selectedDrawable = createCircleDrawable(R.drawable.circle_selected, R.id.shape_circle_selected, true);
		normalDrawable = createCircleDrawable(R.drawable.circle_normal, R.id.shape_circle_normal, false);
	}

	/**
	 * Loads the layer-list resource and recolors the layer with the given id. The selected circle
	 * gets a fill of color with a white ring; the normal circle gets a white fill with a ring of
	 * color. If the resource loads as null, null is returned.
	 */
	private LayerDrawable createCircleDrawable(int layerDrawable, int shape, boolean selected) {
		LayerDrawable drawable = (LayerDrawable) ResourcesCompat.getDrawable(getResources(),
				layerDrawable, null);
		if (drawable != null) {
			GradientDrawable circleDrawable = (GradientDrawable) drawable.findDrawableByLayerId(shape);
			if (selected) {
				circleDrawable.setStroke(getResources()
						.getDimensionPixelSize(R.dimen.value_picker_stroke_width), Color.WHITE);
				circleDrawable.setColor(color);
			} else {
				circleDrawable.setStroke(getResources()
						.getDimensionPixelSize(R.dimen.value_picker_stroke_width), color);
				circleDrawable.setColor(Color.WHITE);
			}

		}
		return drawable;
	}

	/**
	 * Recreates all views
	 */

	private void refreshItems() {
		// When animated, everything is hidden first and the line's end listener brings buttons and
		// labels back. Otherwise only the line's scale is restored, since new buttons and labels
		// are created at full size and opacity.
		buildItems();
		if (animated) {
			resetScale();
			animateLine();
		} else {
			lineView.setScaleX(1);
		}
	}

	/**
	 * Dynamically creates the values
	 */

	private void buildItems() {
		// New lists replace the old ones, and both rows are emptied, so repeated setValues calls
		// never accumulate views.
		radioButtons = new ArrayList<>();
		labelViews = new ArrayList<>();

		radioGroup.removeAllViews();
		textContainer.removeAllViews();

		// Weight-1 spacers share the free width equally, so buttons and labels land at matching
		// even intervals. This one params object (100 px high) is reused for every spacer in both
		// rows.
		RadioGroup.LayoutParams lparamsLine = new RadioGroup.LayoutParams(
				RadioGroup.LayoutParams.MATCH_PARENT, 100, 1);

		LinearLayout.LayoutParams lparamstextview = new LinearLayout.LayoutParams(
				getResources().getDimensionPixelSize(R.dimen.value_picker_text_width),
				LinearLayout.LayoutParams.WRAP_CONTENT);

		for (int i = 0; i < labels.length; i++) {
			addRadioButton(lparamsLine, i);
			addLabel(lparamsLine, lparamstextview, i);
		}

	}

	/**
	 * Creates a label
	 */

	private void addLabel(RadioGroup.LayoutParams lparamsLine, LinearLayout.LayoutParams lparamstextview, int i) {
		TextView textView = new TextView(getContext());
		textView.setLayoutParams(lparamstextview);
		textView.setTextColor(this.textColor);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
		textView.setGravity(Gravity.CENTER_HORIZONTAL);
		textView.setText(labels[i]);
		textView.setTag(i);

		if (regularTypeface != null) {
			textView.setTypeface(regularTypeface);
		}

		textContainer.addView(textView);
		labelViews.add(textView);

		// n labels get n-1 spacers. For example, three values give label, spacer, label, spacer,
		// label, mirroring the button row.
		if (i < labels.length - 1) {
			View line1 = new View(getContext());
			line1.setLayoutParams(lparamsLine);
			textContainer.addView(line1);
		}
	}

	/**
	 * Creates a radio button
	 */

	private void addRadioButton(RadioGroup.LayoutParams lparamsLine, final int position) {
		AppCompatRadioButton rb = new AppCompatRadioButton(getContext());
		// Each button gets its own StateListDrawable, but all of them wrap the same two
		// LayerDrawables from applyStyle.
		rb.setButtonDrawable(createButtonDrawable());
		rb.setBackgroundColor(Color.TRANSPARENT);
		rb.setGravity(Gravity.CENTER);
		// The tag is the position that onCheckedChanged and animateItem read back.
		rb.setTag(position);
		rb.setOnCheckedChangeListener(this);
		if (descriptions != null) {
			rb.setContentDescription(descriptions[position]);
		}
		radioGroup.addView(rb);
		radioButtons.add(rb);

		// Line
		if (position < labels.length - 1) {
			View line = new View(getContext());
			line.setLayoutParams(lparamsLine);
			radioGroup.addView(line);
		}
	}

	/**
	 * Animates an option on click
	 */

	private void animateItem(int position, boolean checked) {
		int color = this.textColor;
		Typeface typeface = regularTypeface;
		float scale = 1.f;
		int offset = 0;

		if (checked) {
			// A negative offset moves the checked label up by the margin dimension while it scales
			// to 1.5.
			offset = getResources().getDimensionPixelSize(R.dimen.value_picker_margin_text) * -1;
			scale = 1.5f;
			color = this.color;
			typeface = boldTypeface;
		}

		labelViews.get(position)
				.animate()
				.translationY(offset)
				.scaleX(scale)
				.scaleY(scale)
				.setStartDelay(0)
				.setDuration(300)
				.start();

		animateTextColor(labelViews.get(position), color);
		// The typeface is null when no path attribute was given, so the label keeps its current
		// face.
		if (typeface != null) {
			labelViews.get(position).setTypeface(typeface);
		}
	}

	private void animateTextColor(final TextView view, int color) {
		// Starting from the label's current color lets a click during a running color change
		// continue from the intermediate color.
		int colorFrom = view.getCurrentTextColor();
		ValueAnimator va = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, color);
		va.setDuration(200);
		va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				view.setTextColor((int) animation.getAnimatedValue());
			}

		});
		va.start();
	}

	/**
	 * Reset values before animation
	 */
	private void resetScale() {
		// Zero scale and alpha hide the line, buttons and labels until AnimationEndListener
		// restores them.
		lineView.setScaleX(0f);

		for (int i = 0; i < radioButtons.size(); i++) {
			radioButtons.get(i).setScaleX(0f);
			radioButtons.get(i).setScaleY(0f);
		}
		for (int i = 0; i < labelViews.size(); i++) {
			labelViews.get(i).setAlpha(0f);
			labelViews.get(i).setAlpha(0f);
		}
	}

	/**
	 * Animate the line
	 */

	private void animateLine() {
		// The line starts after 300 ms and grows for 600 ms; AnimationEndListener then begins the
		// staggered button and label entrance.
		lineView.animate()
				.scaleX(1f).setDuration(600)
				.setInterpolator(interpolator)
				.setStartDelay(300)
				.setListener(new AnimationEndListener())
				.start();
	}

	/**
	 * Listener for checked views
	 */

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		if (isChecked) {
			// RadioGroup unchecks the previous button itself, so this callback runs for both the
			// old and the new selection.
			selectedPosition = (Integer) buttonView.getTag();
			buttonView.animate().scaleX(2f).scaleY(2f).setStartDelay(0).start();

			if (listener != null) {
				// selectedPosition is already updated here, so the listener can read the new value
				// through getSelectedPosition.
				listener.onClick();
			}

		} else {
			buttonView.animate().scaleX(1f).scaleY(1f).setStartDelay(0).start();
		}

		animateItem((Integer) buttonView.getTag(), isChecked);

	}

	/**
	 * Listener for end animations
	 */

	class AnimationEndListener implements Animator.AnimatorListener {

		private AnimationEndListener() {
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			// The animations are staggered by 100 ms per option: button i starts at (i+1)*100 ms
			// and its label fades in 300 ms later. For example, the third option's button starts
			// at 300 ms and its label at 600 ms.
			int duration = 0;
			for (int i = 0; i < radioButtons.size(); i++) {
				duration = duration + 100;
				radioButtons.get(i).animate().scaleX(1).scaleY(1).setInterpolator(new OvershootInterpolator())
						.setDuration(250).setStartDelay(duration).start();
				labelViews.get(i).animate().alpha(1).setDuration(200)
						.setInterpolator(interpolator)
						.setStartDelay(duration + 300)
						.start();
			}
		}

		@Override
		public void onAnimationCancel(Animator arg0) {

		}

		@Override
		public void onAnimationRepeat(Animator arg0) {

		}

		@Override
		public void onAnimationStart(Animator arg0) {

		}
	}

	/**
	 * Manages the drawables for RadioButton states
	 */
	private StateListDrawable createButtonDrawable() {
		StateListDrawable d = new StateListDrawable();
		// The checked state is added first because StateListDrawable uses the first matching
		// entry, and WILD_CARD matches every state.
		d.addState(new int[] { android.R.attr.state_checked }, selectedDrawable);
		d.addState(StateSet.WILD_CARD, normalDrawable);

		return d;
	}
}
