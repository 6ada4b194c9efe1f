/*
 * A dashboard card that starts as a header and, on expand, hides the header, shows a content area
 * with a barcode edit text and a button, and animates its own height. XML attributes supply the
 * title, icon and pressed-effect flag, which setupViews later pushes into the views and where it
 * also attaches the validation listener. Validation callbacks restyle the label, divider, edit
 * text and button, enabling the button only on onValid. expand runs ExpandAnimation once per
 * collapsed period. expandAndClose, trackBarcodeRead and notifyPay forward user actions to the
 * optional listeners.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import br.com.daldadex.pf.ui.custom.BoletoBancarioEditText;
import br.com.daldadex.sdk.android.virtualcard.R;

import o.CardMetrics;
import o.DrawableHelper;
import o.ItemState;
import o.TextViewStyler;
import o.Tracker;
import o.TrackingEvents;
import androidx.core.content.ContextCompat;

public class CardDashboardExpandableView extends CardDashboardView {

	/**
	 * Guards expand so the header swap and animation happen only once; setupViews resets it to
	 * false.
	 */
	private boolean expanded;
	RelativeLayout headerLayout;
	LinearLayout contentLayout;
	View divider;
	TypefacedButtonView button;
	BoletoBancarioEditText editText;
	InputMethodManager inputMethodManager;
	TypefacedTextView labelView;
	/**
	 * targetHeight is the card height the expand animation ends at; collapsedHeight and
	 * expandedHeight are divider heights picked by the style methods.
	 */
	int targetHeight;
	int collapsedHeight;
	int expandedHeight;
	/**
	 * End value for cardState.currentHeight during the next expand; expand resets it to 0 after
	 * handing it to the animation.
	 */
	private float cancelValue;
	private Drawable icon;
	private CloseListener closeListener;
	private ReadBarcodeListener readBarcodeListener;
	private PayListener payListener;
	private String barcode;
	private String title;
	private boolean pressedEffectEnabled;
	/**
	 * Written on every animation frame by ExpandAnimation to set the card height.
	 */
	private PercentRelativeLayout.LayoutParams layoutParams;
	/**
	 * Its currentHeight is read when an ExpandAnimation is built and overwritten on each frame.
	 */
	private CardMetrics.CardDimensions cardState;
	/**
	 * Kept as one field so setupViews always attaches the same instance. onValid enables the
	 * button through applyValidStyle, while onInvalid hands the reported state to applyState,
	 * which disables it.
	 */
	private final BoletoBancarioEditText.ValidationChangeListener validationListener =
			new BoletoBancarioEditText.ValidationChangeListener() {
		@Override
		public void onValid() {
			applyValidStyle();
		}

		@Override
		public void onInvalid(ItemState state) {
			applyState(state);
		}
	};
	private static int primaryCounter = 1;
	private static int secondaryCounter = 0;
	private static char[] charTable = {};

	private static boolean decodeFromChars = true;
	private static boolean decodeFromBytes = true;
	private static int charOffset = 81;

	/**
	 * Inflation constructor; only this path reads the styleable attributes.
	 */
	public CardDashboardExpandableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs);
	}

	/**
	 * No attributes are read here, so title and icon stay null and pressedEffectEnabled stays
	 * false, the Java default, which disables the pressed color change.
	 */
	public CardDashboardExpandableView(Context context) {
		super(context);
	}

	private void initAttributes(AttributeSet attrs) {
		int i = primaryCounter;
		int i2 = i + 53;
		secondaryCounter = i2 % 128;
		int i3 = i2 % 2;
		// Attributes are read by index: 2 is the title, 0 the icon, 1 the pressed-effect flag.
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CardDashboardExpandableView);
		this.title = a.getString(2);
		// The icon is read only above KitKat; on KitKat or lower it stays null and setupViews
		// passes null to setIcon.
		if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? '4' : 'M') != 'M') {
			int i4 = primaryCounter;
			int i5 = i4 + 83;
			secondaryCounter = i5 % 128;
			int i6 = i5 % 2;
			this.icon = a.getDrawable(0);
			int i7 = primaryCounter + 33;
			secondaryCounter = i7 % 128;
			int i8 = i7 % 2;
		}
		// Defaults to true when the attribute is absent.
		this.pressedEffectEnabled = a.getBoolean(1, true);
		// Recycling returns the TypedArray, so no reads may follow this line.
		a.recycle();
	}

	@Override
	void setupViews() {
		int i = primaryCounter;
		int i2 = i + 125;
		secondaryCounter = i2 % 128;
		int i3 = i2 % 2;
		try {
			TextViewStyler.applyTextStyle(this.labelView, 2);
			setTitle(this.title);
			setIcon(this.icon);
			if (this.editText != null) {
				int i4 = primaryCounter;
				int i5 = i4 + 65;
				secondaryCounter = i5 % 128;
				int i6 = i5 % 2;
				this.editText.setOnValidationChangeListener(this.validationListener);
				int i7 = secondaryCounter;
				int i8 = i7 + 11;
				primaryCounter = i8 % 128;
				int i9 = i8 % 2;
			}
			this.expanded = false;
		} catch (Exception e) {
			throw e;
		}
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		if (this.pressedEffectEnabled) {
			int i = secondaryCounter;
			int i2 = i + 5;
			primaryCounter = i2 % 128;
			int i3 = i2 % 2;
			if (i3 == 0) {
				isPressed();
				int i4 = 65 / 0;
			}
			if (isPressed()) {
				setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_card_selected));
				int i5 = primaryCounter + 79;
				secondaryCounter = i5 % 128;
				int i6 = i5 % 2;
				return;
			}
			setCardBackgroundColor(-1);
			int i8 = secondaryCounter + 101;
			primaryCounter = i8 % 128;
			int i9 = i8 % 2;
		}
	}

	@Override
	public void setTitle(String title) {
		int i = primaryCounter;
		int i2 = i + 55;
		secondaryCounter = i2 % 128;
		int i3 = i2 % 2;
		if (i3 != 0) {
			TextView titleView = this.titleView;
			int i4 = 85 / 0;
		}
		if (this.titleView == null) {
			return;
		}
		int i5 = primaryCounter + 85;
		secondaryCounter = i5 % 128;
		int i6 = i5 % 2;
		this.titleView.setText(title);
		int i7 = secondaryCounter + 83;
		primaryCounter = i7 % 128;
		int i8 = i7 % 2;
	}

	@Override
	public void setIcon(Drawable icon) {
		boolean z = true;
		if (this.iconView != null) {
			z = false;
		}
		if (!z) {
			int i = primaryCounter;
			int i2 = i + 37;
			secondaryCounter = i2 % 128;
			if (i2 % 2 != 0) {
				this.iconView.setImageDrawable(icon);
				int i6 = 4 / 0;
			} else {
				this.iconView.setImageDrawable(icon);
			}
			int i3 = primaryCounter;
			int i4 = i3 + 31;
			secondaryCounter = i4 % 128;
			int i5 = i4 % 2;
		}
		int i7 = secondaryCounter + 57;
		primaryCounter = i7 % 128;
		if (i7 % 2 == 0) {
			((CardDashboardExpandableView) null).hashCode();
		}
	}

	@Override
	public void setIconCompat(int res) {
		int i = primaryCounter;
		int i2 = i + 71;
		secondaryCounter = i2 % 128;
		int i3 = i2 % 2;
		if (i3 != 0) {
			this.iconView.setImageDrawable(DrawableHelper.getDrawable(getResources(), res, getContext().getTheme()));
			int length = ((Object[]) null).length;
		} else {
			this.iconView.setImageDrawable(DrawableHelper.getDrawable(getResources(), res, getContext().getTheme()));
		}
	}

	@Override
	public void setIconCompat(int idNormal, int idPressed) {
        Drawable IconNormal = DrawableHelper.getDrawable(getResources(), idNormal, getContext().getTheme());
        Drawable IconPressed = DrawableHelper.getDrawable(getResources(), idPressed, getContext().getTheme());
        StateListDrawable staffBtnDrawable = new StateListDrawable();

        // ícone para estado normal com foco
        staffBtnDrawable.addState(new int[]{android.R.attr.state_focused, -android.R.attr.state_pressed}, IconNormal);
        // ícone para estado pressionado com foco
        staffBtnDrawable.addState(new int[]{android.R.attr.state_focused, android.R.attr.state_pressed}, IconPressed);
        // ícone para estado pressionado
        staffBtnDrawable.addState(new int[]{-android.R.attr.state_focused, android.R.attr.state_pressed}, IconPressed);
        // An empty state set matches every state, so it must stay last; any entry added after it
        // could never be chosen.
        staffBtnDrawable.addState(new int[]{}, IconNormal);
		this.iconView.setImageDrawable(staffBtnDrawable);
		int i = primaryCounter + 77;
		secondaryCounter = i % 128;
		if (i % 2 != 0) {
			((CardDashboardExpandableView) null).hashCode();
		}
	}

	/**
	 * Passing null removes the listener, because expandAndClose checks for null before calling it.
	 */
	public void setCloseClickListener(CloseListener closeListener) {
		int i = primaryCounter;
		int i2 = i + 7;
		secondaryCounter = i2 % 128;
		if (i2 % 2 == 0) {
			this.closeListener = closeListener;
		} else {
			this.closeListener = closeListener;
			((CardDashboardExpandableView) null).hashCode();
		}
		int i4 = primaryCounter + 85;
		secondaryCounter = i4 % 128;
		if (i4 % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * Null is allowed; trackBarcodeRead then skips the callback but still sends its tracking
	 * event.
	 */
	public void setReadBarcodeClickListener(ReadBarcodeListener readBarcodeListener) {
		int i = primaryCounter + 13;
		secondaryCounter = i % 128;
		int i2 = i % 2;
		this.readBarcodeListener = readBarcodeListener;
		int i3 = secondaryCounter + 41;
		primaryCounter = i3 % 128;
		if (i3 % 2 == 0) {
			((CardDashboardExpandableView) null).hashCode();
		}
	}

	/**
	 * Null is allowed; notifyPay then does nothing.
	 */
	public void setPayClickListener(PayListener payListener) {
		int i = primaryCounter + 45;
		secondaryCounter = i % 128;
		int i2 = i % 2;
		this.payListener = payListener;
		int i3 = secondaryCounter + 7;
		primaryCounter = i3 % 128;
		if (!(i3 % 2 == 0)) {
			return;
		}
		((CardDashboardExpandableView) null).hashCode();
	}

	/**
	 * Keeps the value and shows it in editText, which must be non-null here, unlike in setupViews.
	 */
	public void setBarcode(String barcode) {
		int i = secondaryCounter;
		int i2 = i + 61;
		primaryCounter = i2 % 128;
		int i3 = i2 % 2;
		if (i3 == 0) {
			this.barcode = barcode;
			this.editText.setText(barcode);
			((CardDashboardExpandableView) null).hashCode();
			return;
		}
		this.barcode = barcode;
		this.editText.setText(barcode);
		int i4 = primaryCounter + 109;
		secondaryCounter = i4 % 128;
		if (i4 % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * Forwards the delegate to editText, so screen readers treat the barcode field through it;
	 * editText must be set.
	 */
	public void setBarcodeViewAccessibilityDelegate(View.AccessibilityDelegate delegate) {
		int i = secondaryCounter;
		int i2 = i + 37;
		primaryCounter = i2 % 128;
		if (i2 % 2 == 0) {
			this.editText.setAccessibilityDelegate(delegate);
			int i3 = 94 / 0;
		} else {
			this.editText.setAccessibilityDelegate(delegate);
		}
	}

	/**
	 * When collapsed, swaps header for content and animates toward targetHeight. Further calls do
	 * nothing until setupViews clears expanded.
	 */
	public void expand() {
		int i = secondaryCounter;
		int i2 = i + 1;
		primaryCounter = i2 % 128;
		if (i2 % 2 == 0 ? !this.expanded : !this.expanded) {
			this.headerLayout.setVisibility(View.GONE);
			this.contentLayout.setVisibility(View.VISIBLE);
			// Built after the visibility change but before any new layout pass, so the
			// getMeasuredHeight it captures is still the collapsed height.
			ExpandAnimation expandAnimation = new ExpandAnimation(this.cancelValue, this.targetHeight);
			expandAnimation.setDuration(getResources().getInteger(R.integer.expand_animation_duration));
			startAnimation(expandAnimation);
			// Safe to clear now, because the animation copied the value in its constructor.
			this.cancelValue = 0.0f;
			this.expanded = true;
		}
		int i3 = primaryCounter;
		int i4 = i3 + 11;
		secondaryCounter = i4 % 128;
		int i5 = i4 % 2;
	}

	/**
	 * Expands first, then notifies the close listener; onClose runs even when the card was already
	 * expanded and expand did nothing.
	 */
	void expandAndClose() {
		try {
			expand();
			if (this.closeListener != null) {
				int i = primaryCounter + 121;
				secondaryCounter = i % 128;
				if ((i % 2 != 0)) {
					this.closeListener.onClose();
					((CardDashboardExpandableView) null).hashCode();
				} else {
					this.closeListener.onClose();
				}
				int i2 = secondaryCounter + 15;
				primaryCounter = i2 % 128;
				int i3 = i2 % 2;
			}
			int i4 = secondaryCounter + 75;
			primaryCounter = i4 % 128;
			if ((i4 % 2 != 0)) {
				return;
			}
			int i5 = 74 / 0;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Calls the read-barcode listener if present, then always sends a tracking event whose three
	 * strings come from decrypt.
	 */
	void trackBarcodeRead() {
		int i = primaryCounter;
		int i2 = i + 1;
		secondaryCounter = i2 % 128;
		int i3 = i2 % 2;
		if (this.readBarcodeListener != null) {
			int i4 = primaryCounter;
			int i5 = i4 + 115;
			secondaryCounter = i5 % 128;
			int i6 = i5 % 2;
			this.readBarcodeListener.onReadBarcode();
			int i7 = primaryCounter + 21;
			secondaryCounter = i7 % 128;
			int i8 = i7 % 2;
		}
		Tracker tracker = Tracker.getInstance();
		tracker.send(new TrackingEvents.TrackingEvent(
				decrypt(new byte[]{}, null, null, 127 - ExpandableListView.getPackedPositionType(0L)).intern(),
				decrypt(new byte[]{}, null, null, TextUtils.indexOf("", '0', 0) + 128).intern(),
				decrypt(new byte[]{}, null, null, KeyEvent.keyCodeFromString("") + 127).intern()));
	}

	/**
	 * Forwards to the pay listener if one is set; the catch rethrows the same exception unchanged.
	 */
	void notifyPay() {
		try {
			int i = primaryCounter + 51;
			secondaryCounter = i % 128;
			int i2 = i % 2;
			if (this.payListener != null) {
				int i3 = primaryCounter;
				int i4 = i3 + 85;
				secondaryCounter = i4 % 128;
				int i5 = i4 % 2;
				this.payListener.onPay();
				int i6 = primaryCounter + 15;
				secondaryCounter = i6 % 128;
				int i7 = i6 % 2;
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Neutral look: brand-colored label, thin gray divider of collapsedHeight. It leaves the
	 * button and edit text untouched, so callers set those.
	 */
	private void applyCollapsedStyle() {
		int i = secondaryCounter;
		int i2 = i + 43;
		primaryCounter = i2 % 128;
		if (i2 % 2 == 0) {
			this.labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_brand_name));
			this.divider.getLayoutParams().height = this.collapsedHeight;
			this.divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_E6E6E6));
			int i3 = 20 / 0;
			return;
		}
		this.labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_brand_name));
		this.divider.getLayoutParams().height = this.collapsedHeight;
		this.divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_E6E6E6));
	}

	/**
	 * Always disables the button and resets the text color. Green label, expandedHeight divider
	 * and a wrap-content card height (-2) appear only when the state is valid and non-empty. For
	 * example, a valid state of length 0 still falls to the collapsed style.
	 */
	private void applyState(ItemState itemState) {
		int i = secondaryCounter + 33;
		primaryCounter = i % 128;
		int i2 = i % 2;
		this.button.setEnabled(false);
		this.editText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_brand_name));
		if (itemState.isValid() && itemState.getLength() > 0) {
			int i3 = secondaryCounter + 121;
			primaryCounter = i3 % 128;
			int i4 = i3 % 2;
			this.labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.new_green_color));
			this.divider.getLayoutParams().height = this.expandedHeight;
			this.divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_toolbar));
			// Only the height field of the card's layout params is changed here; no layout request
			// follows.
			getLayoutParams().height = -2;
		} else {
			applyCollapsedStyle();
		}
		int i5 = secondaryCounter;
		int i6 = i5 + 35;
		primaryCounter = i6 % 128;
		int i7 = i6 % 2;
	}

	/**
	 * Valid input enables the button, gives a neutral label and divider, and shows the text in
	 * black.
	 */
	private void applyValidStyle() {
		int i = secondaryCounter + 7;
		primaryCounter = i % 128;
		int i2 = i % 2;
		this.button.setEnabled(true);
		this.labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_brand_name));
		this.divider.getLayoutParams().height = this.collapsedHeight;
		this.divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_E6E6E6));
		this.editText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
		int i3 = primaryCounter + 109;
		secondaryCounter = i3 % 128;
		if (i3 % 2 != 0) {
			int i4 = 60 / 0;
		}
	}

    // Decodes a string from the character table, reading indices from whichever array the mode flags select.
    private static String decrypt(byte[] byteData, char[] charData, int[] intData, int shift) {
        char[] table = charTable;
        int offset = charOffset;
        int index = 0;
        if (decodeFromBytes) {
            int length = byteData.length;
            char[] result = new char[length];
            // Reads byteData from its last element to its first, so the output is reversed. Each
            // value plus shift must be a valid index into the table, and offset is subtracted from
            // the table character.
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[byteData[(length - 1) - i] + shift] - offset);
            }
            return new String(result);
        }
        if (decodeFromChars) {
            int i = primaryCounter + 123;
            secondaryCounter = i % 128;
            int length = charData.length;
            char[] result = new char[length];
            int position = i % 2 == 0 ? 0 : 1;
            while (position < length) {
                int i2 = primaryCounter + 57;
                secondaryCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    result[position] = (char) (table[charData[(length << 1) % position] + shift] - offset);
                    position += 16;
                } else {
                    result[position] = (char) (table[charData[(length - 1) - position] - shift] - offset);
                    position++;
                }
            }
            return new String(result);
        }
        int length = intData.length;
        char[] result = new char[length];
        while (index < length) {
            int i = primaryCounter + 91;
            secondaryCounter = i % 128;
            if (i % 2 != 0) {
                result[index] = (char) (table[intData[(length - 1) * index] - shift] - offset);
                index += 93;
            } else {
                result[index] = (char) (table[intData[(length - 1) - index] - shift] - offset);
                index++;
            }
        }
        return new String(result);
    }

	public interface CloseListener {
		void onClose();
	}

	public interface PayListener {
		void onPay();
	}

	public interface ReadBarcodeListener {
		void onReadBarcode();
	}

	/**
	 * Interpolates linearly with progress f from 0 to 1. The layout height goes from the captured
	 * measured height to targetHeight, while cardState.currentHeight goes from its starting value
	 * to startValue. For example, measured 200, target 500 and f 0.5 give a height of 350.
	 */
	class ExpandAnimation extends Animation {
		private int measuredHeight;
		private int targetHeight;
		/**
		 * Field initializers run before the constructor body, so this captures currentHeight at
		 * the moment the animation is created.
		 */
		private float startBaseHeight = cardState.currentHeight;
		private float startValue;

		ExpandAnimation(float startValue2, int i) {
			this.startValue = startValue2;
			this.measuredHeight = CardDashboardExpandableView.this.getMeasuredHeight();
			this.targetHeight = i;
		}

		@Override
		protected void applyTransformation(float f, Transformation transformation) {
			float f2 = this.startBaseHeight;
			float f3 = this.startValue;
			int i = this.measuredHeight;
			// The cast truncates toward zero, and at f equal to 1 the height equals targetHeight
			// exactly.
			layoutParams.height = i + ((int) ((this.targetHeight - i) * f));
			cardState.currentHeight = f2 + ((f3 - f2) * f);
			// Needed on every frame so the new height in layoutParams takes effect.
			requestLayout();
		}
	}
}
