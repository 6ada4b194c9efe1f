package br.com.daldadex.pf.feature.attendance.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A product row of the attendance (help) screen: its layout and name view are bound by the generated ProductItemView_. */
public class ProductItemView extends LinearLayout {

    TextView nameView;

    public ProductItemView(Context context) {
        super(context);
    }
}
