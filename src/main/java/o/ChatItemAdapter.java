/*
 * Builds chat rows from the view type that each ChatListItem reports: 0 gives a section row, 1 a
 * left-side row, 2 a right-side row, and 3 a more button wired to the adapter's listener.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.ui.view.chat.ChatButtonMoreView;
import br.com.daldadex.pf.ui.view.chat.ChatButtonMoreView_;
import br.com.daldadex.pf.ui.view.chat.ChatItemView;
import br.com.daldadex.pf.ui.view.chat.ChatLeftItemView_;
import br.com.daldadex.pf.ui.view.chat.ChatRightItemView_;
import br.com.daldadex.pf.ui.view.chat.ChatSectionItemView_;

public class ChatItemAdapter extends BaseItemAdapter {
    @Override
    public int getItemViewType(int i) {
        return ((ChatListItem) getItem(i)).getViewType();
    }

    @Override
    protected View onCreateItemView(ViewGroup viewGroup, int i) {
        return createChatView(viewGroup, i);
    }

    protected ChatItemView createChatView(ViewGroup viewGroup, int i) {
        ChatItemView chatItemView;
        // Any view type outside 0 to 3 yields null, and onCreateItemView passes that null on
        // unchanged.
        if (i != 0) {
            if (i == 1) {
                chatItemView = ChatLeftItemView_.build(this.activity);
            } else if (i != 2) {
                if (i != 3) {
                    chatItemView = null;
                } else {
                    // Only the more-button view receives the listener; the other chat views are
                    // returned as built.
                    chatItemView = ChatButtonMoreView_.build(this.activity);
                    ((ChatButtonMoreView) chatItemView).setListener(getListener());
                }
            } else {
                chatItemView = ChatRightItemView_.build(this.activity);
            }
        } else {
            chatItemView = ChatSectionItemView_.build(this.activity);
        }
        return chatItemView;
    }
}
