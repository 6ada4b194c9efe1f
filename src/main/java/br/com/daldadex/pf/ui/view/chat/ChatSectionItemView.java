package br.com.daldadex.pf.ui.view.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Date;

import common.ChatItemModel;

/**
 * The chat list's section row: the day of the messages that follow it, taken from the item's
 * timestamp and written in the device's long date format. The generated ChatSectionItemView_
 * inflates its layout and binds tvTime.
 */
public class ChatSectionItemView extends ChatItemView {

    TextView tvTime;

    public ChatSectionItemView(Context context) {
        super(context);
    }

    public ChatSectionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatSectionItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bind(ChatItemModel item) {
        tvTime.setText(android.text.format.DateFormat.getLongDateFormat(getContext()).format(new Date(item.getMessage().getTimestamp())));
    }
}
