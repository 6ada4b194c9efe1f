package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A credit card row of the home: icon, title, subtitle and value, bound by the generated
 * CreditCardItemView_. A tap on its click target is a click on the whole row, handled by the
 * row's own click listener.
 */
public class CreditCardItemView extends LinearLayout {

    ImageView iconView;

    TextView titleView;

    TextView subtitleView;

    TextView valueView;

    public CreditCardItemView(Context context) {
        super(context);
    }

    public CreditCardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreditCardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void onItemClicked() {
        performClick();
    }
}
