package org.fenberex.dialmyapp.chat.liveperson;

import android.text.TextUtils;

import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.rest.CommonHttpResponse;
import org.fenberex.dialmyapp.util.ITypedCallback;

/**
 * The chat part of a LivePerson visit: a chat is requested on the visit's chat-request link (skill, service
 * queue, longest wait, agent); the server answers 201 with the chat's address (Location), whose state
 * ("waiting" until an agent takes it, then "chatting", "ended") pingChat reads; the user's lines go to the
 * chat's events. requestChat runs the request on the session's actor and retries until the chat stands.
 */
public class LpChatSession extends LpVisitSession {

    public enum ChatState { NONE, WAITING, CHATTING, ENDED }

    private volatile String chatLink;
    private volatile ChatState chatState = ChatState.NONE;

    public LpChatSession(BaseApplication app, String siteid, String server, String appKey) {
        super(app, siteid, server, appKey);
    }

    public boolean isValidChatSession() {
        return chatLink != null && chatState != ChatState.ENDED && chatState != ChatState.NONE;
    }

    public ChatState getChatState() {
        return chatState;
    }

    /** Asks for a chat; callback gets this link once the chat stands (see LpChatStartTask). */
    public void requestChat(String skill, String serviceQueue, int maxWaitTime, String agent, String extra1, String extra2, ITypedCallback callback) {
        execute(new LpChatStartTask(this, skill, serviceQueue, maxWaitTime, agent, extra1, extra2, callback));
    }

    /** Refreshes the visit (starting it when it isn't), then hands this link to callback. */
    public void pingVisit(final ITypedCallback<LpServerLink> callback) {
        execute(new Runnable() {
            @Override
            public void run() {
                if (isValidVisitSession()) {
                    pingVisit();
                } else {
                    startVisit();
                }
                callback.onSucceed((LpServerLink) LpChatSession.this);
            }
        });
    }

    /** Requests the chat; true when the server opened it (extra1 and extra2 go as the request's two custom lines). */
    public boolean startChat(String chatRequestLink, long visitorId, String skill, String serviceQueue, int maxWaitTime, String agent, String extra1, String extra2) {
        if (chatRequestLink == null) {
            return false;
        }
        final StringBuilder request = new StringBuilder("<request>");
        element(request, "visitorId", visitorId == 0 ? null : String.valueOf(visitorId));
        element(request, "skill", skill);
        element(request, "serviceQueue", serviceQueue);
        element(request, "maxWaitTime", maxWaitTime > 0 ? String.valueOf(maxWaitTime) : null);
        element(request, "agent", agent);
        element(request, "line", extra1);
        element(request, "line", extra2);
        request.append("</request>");
        try {
            final CommonHttpResponse response = getResponseToPostRequest(new URI(addVersion(chatRequestLink)), request.toString());
            if (response == null || response.getResponseCode() != 201) {
                return false;
            }
            final String location = response.response.getFirstHeader("Location");
            if (location == null) {
                return false;
            }
            chatLink = location;
            chatState = ChatState.WAITING;
            return pingChat(false);
        } catch (URISyntaxException e) {
            e(e);
            return false;
        }
    }

    /** Reads the chat's state; false when the chat is gone. keepAlive also refreshes the visit. */
    public boolean pingChat(boolean keepAlive) {
        if (chatLink == null) {
            return false;
        }
        try {
            final JSONObject data = sendGetRequest(new URI(addVersion(chatLink)));
            if (data == null) {
                chatLink = null;
                chatState = ChatState.NONE;
                return false;
            }
            final JSONObject chat = data.optJSONObject("chat");
            final String state = (chat == null ? data : chat).optString("state", "");
            if ("chatting".equalsIgnoreCase(state)) {
                chatState = ChatState.CHATTING;
            } else if ("ended".equalsIgnoreCase(state)) {
                chatState = ChatState.ENDED;
            } else {
                chatState = ChatState.WAITING;
            }
        } catch (URISyntaxException e) {
            e(e);
            return false;
        }
        if (keepAlive) {
            pingVisit();
        }
        return isValidChatSession();
    }

    /** Sends the user's line to the chat; nothing is sent while there is no chat. */
    public void sendLine(String text) {
        if (chatLink == null || TextUtils.isEmpty(text)) {
            return;
        }
        try {
            sendPostRequest(new URI(addVersion(chatLink + "/events")),
                    "<event type=\"line\"><text>" + TextUtils.htmlEncode(text) + "</text></event>");
        } catch (URISyntaxException e) {
            e(e);
        }
    }

    private static void element(StringBuilder request, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            request.append('<').append(name).append('>').append(TextUtils.htmlEncode(value)).append("</").append(name).append('>');
        }
    }
}
