/*
 * Pairs a CircleImageView with a text view, with size and border taken from XML attributes. The
 * constructors read the attributes into fields. applyLayout runs once the subclass has bound
 * circleImage and indicatorText, and sets the minimum size, the border and hardware layers.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.sdk.android.virtualcard.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.cyvaren.mobile.sdk._internal.view.DisplayUtils;
import androidx.core.content.ContextCompat;

public class CircleTextIndicatorView extends RelativeLayout {

    CircleImageView circleImage;

    TypefacedTextView indicatorText;

    private int minWidth;

    private int minHeight;

    private int borderColor;

    private boolean showBorder;

    public CircleTextIndicatorView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public CircleTextIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public CircleTextIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // In the layout editor nothing is read, so both sizes stay 0 and showBorder stays false.
        if (this.isInEditMode()) {
            return;
        }

        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CircleTextIndicatorView, 0, 0);
            this.showBorder = attributes.getBoolean(1, false);
            // Falls back to the gray color resource when no border color is given.
            this.borderColor = attributes.getColor(0, ContextCompat.getColor(getContext(), R.color.gray_D2D2D2));

            // The size code defaults to 2: 1 gives 32dp, 2 gives 39dp and 3 gives 45dp, converted
            // to pixels. Any other value leaves both minimums at 0.
            final int size = attributes.getInt(2, 2);

            if (1 == size) {
                this.minWidth = this.minHeight = DisplayUtils.dpToPx(context, 32);
            } else if (2 == size) {
                this.minWidth = this.minHeight = DisplayUtils.dpToPx(context, 39);
            } else if (3 == size) {
                this.minWidth = this.minHeight = DisplayUtils.dpToPx(context, 45);
            }

            attributes.recycle();
        } else {
            // Without attributes, as from the one-argument constructor, the largest size of 45dp
            // is used and the border stays off.
            this.minWidth = this.minHeight = DisplayUtils.dpToPx(context, 45);
        }
    }

    /**
     * Both views have to be bound first; a null one throws.
     */
    void applyLayout() {
        circleImage.setMinimumHeight(minHeight);
        circleImage.setMinimumWidth(minWidth);

        if (this.showBorder) {
            // The border is 2dp converted to pixels; the else branch sets 0, which clears any
            // border set earlier.
            circleImage.setBorderWidth(DisplayUtils.dpToPx(getContext(), 2));
            circleImage.setBorderColor(this.borderColor);
        } else {
            circleImage.setBorderWidth(0);
        }

        // Hardware layers render each view into an off-screen buffer.
        circleImage.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        indicatorText.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public void setIndicatorText(String text) {
        indicatorText.setText(text);
    }
}
