package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Template row with a message: a title, its value and a link, bound by MessageTemplateItem_. */
public class MessageTemplateItem extends LinearLayout {

  public TextView titleView;

  public TextView valueView;

  public TextView link;

  public MessageTemplateItem(Context context) {
    super(context);
  }

  public MessageTemplateItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MessageTemplateItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public static MessageTemplateItem create(Context context) {
    return MessageTemplateItem_.build(context);
  }
}
