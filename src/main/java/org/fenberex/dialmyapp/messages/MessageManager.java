package org.fenberex.dialmyapp.messages;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.ViewProfileActivity;
import org.fenberex.dialmyapp.app.Subsystem;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;

/**
 * The messages that companies' profiles and their chats leave for the user, kept per sender in
 * one JSON file of the library's files folder: each message has its id within the sender's list,
 * its text, time, whether it is unread, and, for chat lines that the user wrote, the chat's
 * visitor id.
 */
public class MessageManager extends Subsystem {
    public static final String MESSAGES_FILE = "messages.json";

    /** Vibration pattern of a message notification (off, on, off, on; milliseconds). */
    public static final long[] VIBRATE = {0L, 300L, 200L, 300L};

    private JSONObject messages;

    public MessageManager(Context context) {
        super(context, "MessageManager");
    }

    /**
     * Encodes a text as JavaScript's encodeURIComponent does: UTF-8, with letters, digits and
     * - _ . ! ~ * ' ( ) left as they are.
     */
    public static String encodeURIComponent(String text) {
        if (text == null) {
            return null;
        }
        try {
            return URLEncoder.encode(text, "UTF-8")
                    .replace("+", "%20")
                    .replace("%21", "!")
                    .replace("%27", "'")
                    .replace("%28", "(")
                    .replace("%29", ")")
                    .replace("%7E", "~");
        } catch (UnsupportedEncodingException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** The profiles that the messages come from. */
    public CompanyProfileManager getProfileManager() {
        return application.get(CompanyProfileManager.class);
    }

    /** Shows a server message that opens a page: its popup screen, on the UI thread (PopupRunnable). */
    public void show(LucyNotification notification) {
        runOnUiThread(new PopupRunnable(this, notification));
    }

    /** A popup was shown: tells the library's debug listeners which sender's message it was. */
    void onShown(LucyNotification notification) {
        application.debugBroadcast("POPUP SHOWN", "from", notification.notificationJson.optString("from"));
    }

    /** A "web" message: kept, read, and its sender's profile page opened. */
    void openWeb(JSONObject message, CompanyProfile profile) {
        keep(message, false);
        ViewProfileActivity.showProfile(profile, getProfileManager(), false);
    }

    /** Keeps a server message ("from", "text", "time") in its sender's list; unread: it waits to be read. */
    synchronized void keep(JSONObject message, boolean unread) {
        String from = message.optString("from", null);
        if (from == null) {
            return;
        }
        try {
            JSONArray list = listOf(from, true);
            JSONObject line = new JSONObject();
            line.put("id", nextId(list));
            line.put("text", message.optString("text"));
            line.put("time", message.optLong("time", System.currentTimeMillis()));
            line.put("unread", unread);
            list.put(line);
            save();
        } catch (JSONException ex) {
            e(ex);
        }
    }

    /** Keeps a chat line that the user wrote to the chat of userKey. */
    public synchronized void postChat(String userKey, String visitorId, String message) {
        if (userKey == null || message == null) {
            return;
        }
        try {
            JSONArray list = listOf(userKey, true);
            JSONObject line = new JSONObject();
            line.put("id", nextId(list));
            line.put("text", message);
            line.put("time", System.currentTimeMillis());
            line.put("unread", false);
            line.put("outgoing", true);
            if (visitorId != null) {
                line.put("visitorId", visitorId);
            }
            list.put(line);
            save();
        } catch (JSONException ex) {
            e(ex);
        }
    }

    /**
     * Keeps the messages that the server's user-data answer brings, unread, each in its sender's list: every
     * entry names its sender ("from"), its "text" and its "time".
     */
    public synchronized void handleMessages(JSONArray incoming) {
        boolean changed = false;
        for (int index = 0; index < incoming.length(); index++) {
            JSONObject message = incoming.optJSONObject(index);
            String from = message == null ? null : message.optString("from", null);
            if (from == null) {
                continue;
            }
            try {
                JSONArray list = listOf(from, true);
                JSONObject line = new JSONObject();
                line.put("id", nextId(list));
                line.put("text", message.optString("text"));
                line.put("time", message.optLong("time", System.currentTimeMillis()));
                line.put("unread", true);
                list.put(line);
                changed = true;
            } catch (JSONException ex) {
                e(ex);
            }
        }
        if (changed) {
            save();
        }
    }

    /** Marks the message idInProfile of the sender from as unread or read. */
    public synchronized void doReadUnread(String from, int idInProfile, boolean unread) {
        JSONArray list = listOf(from, false);
        if (list == null) {
            return;
        }
        for (int index = 0; index < list.length(); index++) {
            JSONObject message = list.optJSONObject(index);
            if (message != null && message.optInt("id", -1) == idInProfile) {
                try {
                    if (message.optBoolean("unread") != unread) {
                        message.put("unread", unread);
                        save();
                    }
                } catch (JSONException ex) {
                    e(ex);
                }
                return;
            }
        }
        i("no message " + idInProfile + " from " + from);
    }

    private JSONArray listOf(String from, boolean create) {
        JSONObject all = load();
        JSONArray list = all.optJSONArray(from);
        if (list == null && create) {
            list = new JSONArray();
            try {
                all.put(from, list);
            } catch (JSONException ex) {
                e(ex);
            }
        }
        return list;
    }

    private static int nextId(JSONArray list) {
        int top = 0;
        for (int index = 0; index < list.length(); index++) {
            JSONObject message = list.optJSONObject(index);
            if (message != null) {
                top = Math.max(top, message.optInt("id", 0));
            }
        }
        return top + 1;
    }

    private JSONObject load() {
        if (messages != null) {
            return messages;
        }
        messages = new JSONObject();
        File file = new File(application.getFilesDir(), MESSAGES_FILE);
        if (!file.exists()) {
            return messages;
        }
        try {
            InputStream in = new FileInputStream(file);
            try {
                byte[] bytes = new byte[(int) file.length()];
                int read = 0;
                while (read < bytes.length) {
                    int count = in.read(bytes, read, bytes.length - read);
                    if (count < 0) break;
                    read += count;
                }
                messages = new JSONObject(new String(bytes, 0, read, "UTF-8"));
            } finally {
                in.close();
            }
        } catch (IOException | JSONException ex) {
            e("cannot read " + MESSAGES_FILE, ex);
        }
        return messages;
    }

    private void save() {
        File file = new File(application.getFilesDir(), MESSAGES_FILE);
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                out.write(load().toString().getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException ex) {
            e("cannot write " + MESSAGES_FILE, ex);
        }
    }
}
