package br.com.daldadex.pf.ui.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.core.content.ContextCompat;
import br.com.daldadex.pf.R;

public class ViewPagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private int[] selectedStateSet = new int[]{android.R.attr.state_selected};
    private int[] unselectedStateSet = new int[]{};
    private ShapeDrawable selectedDrawable, unselectedDrawable;
    private int selectedPosition;
    private static char[] TEXTO_OCULTADO = {};

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {

            Resources res = getResources();

            final int defaultUnselectedColor = ContextCompat.getColor(getContext(), R.color.view_pager_indicator_default_unselected_color);
            final int defaultSelectedColor = ContextCompat.getColor(getContext(), R.color.view_pager_indicator_default_selected_color);
            final int defaultDividerSize = res.getDimensionPixelSize(R.dimen.view_pager_indicator_default_divider_size);
            final int defaultIndicatorSize = res.getDimensionPixelSize(R.dimen.view_pager_indicator_default_indicator_size);

            final TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
            int unselectedColor = attributes.getColor(6, defaultUnselectedColor);
            int selectedColor = attributes.getColor(7, defaultSelectedColor);
            int dividerPadding = attributes.getDimensionPixelSize(9,
                    defaultDividerSize);
            int indicatorSize = attributes.getDimensionPixelSize(8,
                    defaultIndicatorSize);
            attributes.recycle();

            unselectedDrawable = new ShapeDrawable(new OvalShape());
            unselectedDrawable.setIntrinsicHeight(indicatorSize);
            unselectedDrawable.setIntrinsicWidth(indicatorSize);
            unselectedDrawable.getPaint().setColor(unselectedColor);

            selectedDrawable = new ShapeDrawable(new OvalShape());
            selectedDrawable.setIntrinsicHeight(indicatorSize);
            selectedDrawable.setIntrinsicWidth(indicatorSize);
            selectedDrawable.getPaint().setColor(selectedColor);

            ShapeDrawable divider = new ShapeDrawable(new RectShape());
            divider.setIntrinsicWidth(dividerPadding);
            divider.setIntrinsicHeight(dividerPadding);
            divider.getPaint().setColor(0);
            setDividerDrawable(divider);

            setShowDividers(SHOW_DIVIDER_MIDDLE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {

((ImageView) getChildAt(selectedPosition)).setSelected(false);
        selectedPosition = position;
        ImageView newSelectedPage = (ImageView) getChildAt(selectedPosition);
        newSelectedPage.setSelected(true);
}

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    /**
     * Sets the ViewPager associated with this indicator, starting at the first item.
     *
     * @param pager the pager to set to this indicator
     * @see #setup(int)
     */
    public void setViewPager(ViewPager pager)
    {
        setViewPager(pager, 0);
    }

    /**
     * Sets the {@link ViewPager} associated with this indicator with the given current item.
     *
     * If calling this method, you should not call {@link #setup(int)} or {@link #setCurrentItem(int)}.
     *
     * @param pager the pager to set to this indicator
     */
    public void setViewPager(ViewPager pager, int currentItem)
    {
        // remove the listener and existing indicators (ImageViews) from a previous pager
        if (viewPager != null)
        {
            viewPager.removeOnPageChangeListener(this);
            removeAllViews();
        }

        // verify that the pager has an adapter set, we need it to properly setup the pager indicator
        if (pager.getAdapter() == null)
        {
            throw new IllegalStateException(decodeText(new byte[]{}, false, new int[]{}).intern());
        }

        viewPager = pager;
        viewPager.addOnPageChangeListener(this);

        setup(currentItem);
        setCurrentItem(currentItem);
    }

    /**
     * Convenience method to set the pager to a given item.
     *
     * @param item the adapter position we want our pager to display
     */
    public void setCurrentItem(int item)
    {
        if (viewPager != null)
        {
            viewPager.setCurrentItem(item);
        }
        else
        {
            throw new IllegalStateException(decodeText(new byte[]{}, true, new int[]{}).intern());
        }
    }

    /**
     * Adds one indicator for each page of the current pager's adapter and selects the indicator at the given position.
     *
     * @param currentItem the position whose indicator is shown as selected
     */
    public void setup(int currentItem)
    {
        // make sure our pager was set, otherwise this indicator does not make sense
        // we also hide our indicator if there aren't enough pages (more than 1) to warrant it's existence
        if (viewPager != null)
        {
            int pageCount = viewPager.getAdapter().getCount();
            if (pageCount > 1)
            {
                setVisibility(VISIBLE);

                // layout params shared by all indicators
                LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                // for each page in our pager we need an indicator, add it to the view group
                for (int i = 0; i < pageCount; i++)
                {
                    StateListDrawable drawable = new StateListDrawable();
                    drawable.addState(selectedStateSet, selectedDrawable);
                    drawable.addState(unselectedStateSet, unselectedDrawable);

                    ImageView dot = new ImageView(getContext());
                    dot.setImageDrawable(drawable);
                    dot.setSelected(false);

                    addView(dot, indicatorParams);
                }

                // mark the indicator of the given position as selected
                selectedPosition = currentItem;
                ImageView selectedImageView = (ImageView) getChildAt(currentItem);
                selectedImageView.setSelected(true);
            }
            // hide our indicator if there's at most one page
            else
            {
                setVisibility(GONE);
            }
        }
    }

    private static String decodeText(byte[] mask, boolean reverse, int[] params)
    {
        StringBuilder result = new StringBuilder();
        int start = params[0];
        int length = params[1];
        // value subtracted from every character at the end
        int shift = params[2];

        // number of characters moved from the front to the end
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(TEXTO_OCULTADO, start, chars, 0, length);
        if (mask != null)
        {
            // each character depends on the previously decoded one
            char[] decoded = new char[length];
            char previous = 0;
            for (int i = 0; i < length; i++)
            {
                if (mask[i] == 1)
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                else
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                previous = decoded[i];
            }
            chars = decoded;
        }
        if (rotation > 0)
        {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, chars, tail, rotation);
            System.arraycopy(copy, rotation, chars, 0, tail);
        }
        if (reverse)
        {
            char[] temp = new char[length];
            for (int i = 0; i < length; i++)
                temp[i] = chars[length - i - 1];
            chars = temp;
        }
        if (shift > 0)
        {
            for (int i = 0; i < length; i++) chars[i] -= params[2];
        }

        result.append(chars);

        return result.toString();
    }

}
