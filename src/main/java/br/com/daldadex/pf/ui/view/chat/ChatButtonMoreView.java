package br.com.daldadex.pf.ui.view.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import common.ChatItemModel;
import o.BaseItemAdapter;

/**
 * Chat row with a "more" button. A click on the button goes to the adapter's listener with the
 * row's adapter position and the item bound to it.
 */
public class ChatButtonMoreView extends ChatItemView {

    private BaseItemAdapter.OnItemClickListener<ChatItemModel> listener;
    private ChatItemModel item;

    public ChatButtonMoreView(Context context) {
        super(context);
    }

    public ChatButtonMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatButtonMoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bind(ChatItemModel item) {
        this.item = item;
    }

    public void setListener(BaseItemAdapter.OnItemClickListener<ChatItemModel> listener) {
        this.listener = listener;
    }

    void onMoreClick() {
        if (listener == null) {
            return;
        }
        int position = RecyclerView.NO_POSITION;
        ViewParent parent = getParent();
        if (parent instanceof RecyclerView) {
            position = ((RecyclerView) parent).getChildAdapterPosition(this);
        }
        listener.onItemClick(this, position, item);
    }
}
