/*
 * Base RelativeLayout for chat rows, shared by the left and right message views so either can act
 * as a ClickableViewHolder.Binder of ChatItemModel; it adds only the three standard view
 * constructors.
 */
package br.com.daldadex.pf.ui.view.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import common.ChatItemModel;
import o.ClickableViewHolder;

public abstract class ChatItemView extends RelativeLayout implements ClickableViewHolder.Binder<ChatItemModel>
{

    public ChatItemView(Context context) {
        super(context);
    }

    public ChatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
