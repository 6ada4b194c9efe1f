package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

// A title and a value, each with a detail line; DoubleFieldTemplateRegularItem_ binds the views.
public class DoubleFieldTemplateRegularItem extends LinearLayout {

  TextView titleView;

  TextView valueView;

  TextView titleDetailView;

  TextView valueDetailView;

  ConstraintLayout MainBackground;

  ConstraintLayout click_item_transaction;

  public DoubleFieldTemplateRegularItem(Context context) {
    super(context);
  }

  public DoubleFieldTemplateRegularItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DoubleFieldTemplateRegularItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
