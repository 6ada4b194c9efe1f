package common;

import br.com.daldadex.pf.api.model.ChatMessage;

/** One row of the chat list: the message that the row shows. */
public class ChatItemModel {
    private final ChatMessage message;

    public ChatItemModel(ChatMessage message) {
        this.message = message;
    }

    public ChatMessage getMessage() {
        return message;
    }
}
