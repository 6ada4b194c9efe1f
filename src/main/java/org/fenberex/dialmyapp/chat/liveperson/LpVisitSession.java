/*
 * Manages a chat visit session on top of the visit links kept by the superclass. A new visit is
 * created by POSTing a small XML request, and the 201 Location is followed to collect the
 * session's related links. A keep-alive PUT then sets the expiry period, the info resource
 * supplies the visitor id, and the caller's profile is uploaded as custom variables. The links,
 * visitor id and expiry time are written through save and read back through load, so a later start
 * can reuse an unexpired session instead of creating one. Availability and wait-time queries start
 * a session first when none is ready.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Calendar;

import support.KeyStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.rest.CommonHttpResponse;
import org.fenberex.dialmyapp.userdata.BuildInfo;
import org.fenberex.dialmyapp.userdata.SIM;
import org.fenberex.dialmyapp.userdata.UserData;
import org.fenberex.dialmyapp.util.ITypedCallback;

public class LpVisitSession extends LpVisitLinks {

    public LpVisitSession(BaseApplication app, String siteid, String pageid, String brandid) {
        super(app, siteid, pageid, brandid);
    }

    /**
     * Requires both the superclass links and sessionReady, so restored or freshly read session
     * links are not enough on their own if the base links are invalid.
     */
    public boolean isValidVisitSession() {
        if (!isValidVisitLinks()) {
            return false;
        }

        if (!sessionReady) {
            return false;
        }
        return true;
    }

    /**
     * Set by updateVisitSession when a response carries a link array, and by load when the saved
     * validTill is still in the future; cleared in every other case.
     */
    private boolean sessionReady;

    /**
     * Zero means no visitor is known yet; a nonzero value is sent back in the creation request and
     * is filled from the info resource.
     */
    public long visitorId;
    public String visitSelfLink;
    public String visitInfoLink;
    public String visitCustomVariablesLink;
    public String visitSegmentsLink;
    public String visitKeepAliveLink;
    public String visitChatRequestLink;
    public String visitPrechatSurveyLink;
    public String visitOfflineSurveyLink;

    /**
     * Period in seconds taken from a Cache-Control max-age, while validTill is an absolute time in
     * epoch milliseconds.
     */
    public long keepAlivePeriod;
    public long validTill;

    /**
     * Loads links if needed, then creates or restores a session when none is ready, or refreshes
     * an existing one by pinging; the result reports whether a session is ready afterwards.
     */
    public boolean startVisit() {
        if (!isValidVisitLinks()) {
            initVisitLinks();
        }

        // Since isValidVisitSession also checks the links, this branch means the links exist but
        // no session is ready yet.
        if (isValidVisitLinks() && !isValidVisitSession()) {
            startVisit(visitLinksVisit);
        } else if (isValidVisitLinks()) {
            pingVisit();
        }


        return isValidVisitSession();
    }

    /**
     * Re-reading the self resource rebuilds the link set through updateVisitSession, which clears
     * sessionReady first, so a null response leaves the session not ready. A malformed self link
     * is ignored and the current state is returned.
     */
    public boolean pingVisit() {
        try {
            JSONObject data = sendGetRequest(new URI(addVersion(visitSelfLink)));
            updateVisitSession(data);
            // Zero keeps the learned period and restarts the clock from now: with keepAlivePeriod
            // 300, validTill becomes now plus 300000 ms.
            setValidTill(0);
            savePrefs();
        } catch (URISyntaxException e) {
        }
        return isValidVisitSession();
    }

    /**
     * Returns at once if a session is already ready; otherwise tries the saved state for this
     * siteid first and creates a visit only when that does not yield a ready session.
     */
    public boolean startVisit(String baseServerLink) {

        if (sessionReady) {
            return sessionReady;
        }

        JSONObject lp = getLivepersonInfo();

        // load marks the session ready only when the saved validTill lies in the future, so an
        // expired entry falls through to creation.
        if (lp.optJSONObject(siteid) != null) {
            load(lp.optJSONObject(siteid));
        }

        if (!sessionReady) {
            // With visitorId 42 the body becomes
            // <request><userAgent>DialMyApp</userAgent><visitorId>42</visitorId></request>; with 0
            // the visitorId element is left out.
            String request = "<request><userAgent>DialMyApp</userAgent>";
            if (visitorId != 0) {
                request += "<visitorId>" + visitorId + "</visitorId>";
            }

            request += "</request>";

            URI uri = null;
            try {
                uri = new URI(addVersion(baseServerLink));
            } catch (URISyntaxException e) {
                e(e);
            }

            CommonHttpResponse response = getResponseToPostRequest(uri, request);

            // 201 Created
            if (response != null && response.getResponseCode() == 201) {
                try {
                    // The Location of the created visit is read first because updateVisitSession
                    // fills the keep-alive, info and custom-variables links that the following
                    // steps use.
                    String location = response.response.getFirstHeader("Location");

                    JSONObject data = sendGetRequest(new URI(addVersion(location)));

                    updateVisitSession(data);

                    // The keep-alive PUT has an empty body; its Cache-Control header supplies the
                    // session lifetime.
                    response = getResponseToPutRequest(new URI(addVersion(visitKeepAliveLink)), "");

                    String expiresHeader = response.response.getFirstHeader("Cache-Control");

                    if (expiresHeader != null) {

                        // For a header "private, max-age=300" this yields 300, so setValidTill
                        // stores the period and sets validTill to now plus 300000 ms; -1 leaves
                        // both untouched.
                        long period = parseMaxAge(expiresHeader);
                        if (period > 0) {
                            setValidTill(period);
                        }
                    }

                    data = sendGetRequest(new URI(addVersion(visitInfoLink)));

                    if (data != null) {
                        // Each later successful step restarts the expiry from now using the stored
                        // period.
                        setValidTill(0);
                        setVisitorId(data);
                    }

                    if (sendPutRequest(new URI(addVersion(visitCustomVariablesLink)), buildCustomVariables()) != null) {
                        setValidTill(0);
                    }

                    // Persisting here lets a later start within validTill restore the session
                    // through load instead of creating another visit.
                    savePrefs();
                } catch (URISyntaxException e) {
                    e(e);
                }
            }
        }

        return sessionReady;
    }

    /**
     * Splits the header with a separator produced by decode and checks each trimmed piece in
     * order. no-cache or no-store returns -1 at once, and the first piece of the form max-age=N
     * with a parseable N returns N. A piece like max-age=abc throws inside parseLong, is caught,
     * and scanning continues; null input or no match gives -1.
     */
    private static long parseMaxAge(String maxAge) {
        if (maxAge == null) {
            return -1;
        }
        String[] split = maxAge.split(decode(new char[]{}, new char[]{},
                (char) (31734 - ExpandableListView.getPackedPositionChild(0L)),
                -1680130639 - View.getDefaultSize(0, 0), new char[]{}).intern());
        int i = 0;
        for (i=0; i<split.length; i++) {
            String trim = split[i].trim();
            if ((trim.equals("no-cache"))) {
                return -1;
            }
            if (trim.equals("no-store")) {
                return -1;
            }

            if (trim.startsWith("max-age=")) {
                try {
                    String substring = trim.substring("max-age=".length());
                    long age = Long.parseLong(substring);
                    return age;
                } catch (Exception e) {
                    /* */
                }
            }
        }

        return -1;
    }

    /**
     * Builds the customVariables XML from the local profile: a name, phones and emails each only
     * when present, then build info and SIM info, which are always added.
     */
    private String buildCustomVariables() {

        StringBuilder customVariables = new StringBuilder();

        customVariables.append("<customVariables>");


        UserData userData = new UserData(application);

        JSONObject me = userData.getMe(true);

        String visitorName = me.optString(decode(new char[]{}, new char[]{},
                (char) (59150 - TextUtils.getCapsMode("", 0, 0)), Color.green(0),
                new char[]{}).intern(), null);

        // Visitor(Caller) Name
        if (visitorName != null) {
            customVariables.append("<customVariable>");
            customVariables.append("<name>VisitorName</name>");
            // htmlEncode escapes characters such as < and & so a profile value cannot alter the
            // XML element structure.
            customVariables.append("<value>").append(TextUtils.htmlEncode(visitorName)).append("</value>");
            customVariables.append("</customVariable>");
        }

        JSONArray phones = me.optJSONArray("phones");
        // Visitor(Caller) Phones
        if (phones != null && phones.length() > 0) {
            customVariables.append("<customVariable>");
            customVariables.append("<name>VisitorPhones</name>");
            customVariables.append("<value>");
            // Entries are joined with a comma and newline only between items, so phones ["1","2"]
            // produce the value "1,\n2".
            for (int i = 0; i != phones.length(); i++) {
                customVariables.append(TextUtils.htmlEncode(phones.optString(i)));
                if (i != phones.length() - 1) {
                    customVariables.append(",\n");
                }
            }
            customVariables.append("</value>");
            customVariables.append("</customVariable>");
        }

        // Visitor(Caller) Emails
        JSONArray emails = me.optJSONArray("emails");

        if (emails != null && emails.length() > 0) {
            customVariables.append("<customVariable>");
            customVariables.append("<name>VisitorEmails</name>");
            customVariables.append("<value>");
            for (int i = 0; i != emails.length(); i++) {
                customVariables.append(TextUtils.htmlEncode(emails.optString(i)));
                if (i != emails.length() - 1) {
                    customVariables.append(",\n");
                }
            }
            customVariables.append("</value>");
            customVariables.append("</customVariable>");
        }

        // Android build info
        customVariables.append(
                    "<customVariable>" +
                    "<name>VisitorAndroid</name>" +
                    "<value>"  + BuildInfo.instance.toJson(application) + "</value>" +
                    "</customVariable>"
                );

        // SIM info

        SIM sim = userData.getSim();
        customVariables.append(
                    "<customVariable>" +
                    "<name>VisitorSim</name>" +
                    "<value>"  + sim.toJson() + "</value>" +
                    "</customVariable>"
                );

        customVariables.append("</customVariables>");
        return customVariables.toString();
    }

    /**
     * Starts a session lazily and returns false when none can be made. Each parameter is appended
     * to the versioned availability link with a leading &, and null or empty strings and a
     * non-positive maxWaitTime are omitted. Any exception, including encoding or URI errors, is
     * swallowed and gives false, as does a missing or false availability field.
     */
    public boolean checkAvailability(String skill, String serviceQueue, int maxWaitTime, String agent) {

        if (!isValidVisitSession())
            startVisit();

        if (!isValidVisitSession())
            return false;

        try {

            StringBuilder builder = new StringBuilder(addVersion(visitLinksAvailability));

            if (skill != null && skill.length() > 0) {
                builder.append("&skill=");
                builder.append(URLEncoder.encode(skill, "UTF-8"));
            }
            if (serviceQueue != null && serviceQueue.length() > 0) {
                builder.append("&serviceQueue=");
                builder.append(URLEncoder.encode(serviceQueue, "UTF-8"));
            }
            if (maxWaitTime > 0) {
                builder.append("&maxWaitTime=");
                builder.append(maxWaitTime);
            }
            if (agent != null && agent.length() > 0) {
                builder.append("&agent=");
                builder.append(URLEncoder.encode(agent, "UTF-8"));
            }

            JSONObject availability = sendGetRequest(new URI(builder.toString()));

            if (availability != null && availability.optBoolean("availability")) {
                return true;
            }

        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Follows the same lazy-start and query-building pattern as checkAvailability. It returns
     * estimatedWaitTime, or -1 when no session can be started, the request fails, or the field is
     * absent.
     */
    public int checkWaitTime(String skill, String serviceQueue) {

        if (!isValidVisitSession())
            startVisit();

        if (!isValidVisitSession())
            return -1;
        try {

            StringBuilder builder = new StringBuilder(addVersion(visitLinksEstimatedWaitTime));

            if (skill != null) {
                if (skill.length() > 0) {
                    builder.append("&skill=");
                    builder.append(URLEncoder.encode(skill, "UTF-8"));
                }
            }
            if (serviceQueue != null) {
                if (serviceQueue.length() > 0) {
                    builder.append("&serviceQueue=");
                    builder.append(URLEncoder.encode(serviceQueue, "UTF-8"));
                }
            }

            JSONObject checkWaitTime = sendGetRequest(new URI(builder.toString()));

            if (checkWaitTime != null) {
                return checkWaitTime.optInt("estimatedWaitTime", -1);
            }

        } catch (Exception e) {
        }

        return -1;
    }

    public void updateVisitSession(JSONObject data) {
        sessionReady = false;
        if (data != null) {
            JSONObject invId = data.optJSONObject("visitId");
            if (invId != null) {
                JSONArray links = invId.optJSONArray("link");

                if (links != null) {
                    sessionReady = true;
                    for (int i = 0; i != links.length(); i++) {

                        JSONObject json = links.optJSONObject(i);
                        String rel = json.optString("");
                        if ("self".equals(rel)) {
                            visitSelfLink = json.optString("@href", null);
                        } else
                        if ("chat-request".equals(rel)) {
                            visitChatRequestLink = json.optString("@href", null);
                        } else
                        if ("keep-alive".equals(rel)) {
                            visitKeepAliveLink = json.optString("@href", null);
                        } else
                        if ("info".equals(rel)) {
                            visitInfoLink = json.optString("@href", null);
                        } else
                        if ("custom-variables".equals(rel)) {
                            visitCustomVariablesLink = json.optString("@href", null);
                        } else
                        if (decode(new char[]{}, new char[]{}, (char) TextUtils.getTrimmedLength(""),
                                TextUtils.indexOf("", ""), new char[]{}).intern().equals(rel)) {
                            visitSegmentsLink = json.optString("@href", null);
                        } else
                        if ("prechat-survey".equals(rel)) {
                            visitPrechatSurveyLink = json.optString("@href", null);
                        } else
                        if ("offline-survey".equals(rel)) {
                            visitOfflineSurveyLink = json.optString("@href", null);
                        }
                    }
                }
            }
        }

    }

    /**
     * Extends the superclass snapshot with the session fields under the keys load reads back; a
     * JSONException is swallowed, so a partly filled object can be returned.
     */
    @Override
    public JSONObject save() {
        JSONObject save = super.save();

        try {
            save.put("versionId", visitorId);
            save.put("validTill", validTill);


            save.put("self", visitSelfLink);
            save.put("info", visitInfoLink);
            save.put("customVariables", visitCustomVariablesLink);
            // The segments link is stored under a key computed by decode, and load computes its
            // key the same way; both must give the same string for the link to survive a save and
            // load.
            char keyMask = (char) (ViewConfiguration.getTouchSlop() >> 8);
            float minVolume = AudioTrack.getMinVolume();
            save.put(decode(new char[]{}, new char[]{}, keyMask,
                    minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, new char[]{}).intern(), visitSegmentsLink);
            save.put("keepAlive", visitKeepAliveLink);
            save.put("visitChatRequestLink", visitChatRequestLink);
            save.put("prechatSurvey", visitPrechatSurveyLink);
            save.put("offlineSurvey", visitOfflineSurveyLink);

        } catch (JSONException e) {
        }
        return save;
    }

    /**
     * Always restores visitorId and validTill. The links are restored only when validTill is later
     * than now; for a validTill one second in the past it returns early with sessionReady false
     * and the current link fields left as they are.
     */
    public void load(JSONObject json) {
        visitorId = json.optLong("versionId");
        validTill = json.optLong("validTill");
        long currentTime = Calendar.getInstance().getTimeInMillis();

        if (validTill > currentTime) {
            sessionReady = true;
        } else {
            sessionReady = false;
            return;
        }


        visitSelfLink = json.optString("self", null);
        visitInfoLink = json.optString("info", null);
        visitCustomVariablesLink = json.optString("customVariables", null);
        visitSegmentsLink = json.optString(decode(new char[]{}, new char[]{},
                (char) Drawable.resolveOpacity(0, 0), MotionEvent.axisFromString("") + 1,
                new char[]{}).intern(), null);
        visitKeepAliveLink = json.optString("keepAlive", null);
        visitChatRequestLink = json.optString("visitChatRequestLink", null);
        visitPrechatSurveyLink = json.optString("prechatSurvey", null);
        visitOfflineSurveyLink = json.optString("offlineSurvey", null);
    }

    /**
     * A nonzero argument replaces the period in seconds, and zero reuses the last one. If no
     * period was ever learned, validTill equals now, so a later load treats the saved state as
     * expired.
     */
    public void setValidTill(long maxTimeout) {
        if (maxTimeout != 0) {
            keepAlivePeriod = maxTimeout;
        }

        validTill = Calendar.getInstance().getTimeInMillis() + (keepAlivePeriod * 1000);
    }

    /**
     * Reads visitorId from the nested info object; optLong gives 0 when the field is missing.
     */
    public void setVisitorId(JSONObject info) {
        if (info != null) {
            JSONObject endUserVisitId = info.optJSONObject("info");
            visitorId = endUserVisitId.optLong("visitorId");
        }

    }



    /**
     * Runs on the application's executor, so the callback fires on that thread. It builds an
     * LpServerLink, loads its links, then creates or pings a visit. The callback receives null
     * when the links or the session are not valid afterwards, and the ready link object otherwise.
     */
    public static void startVisit(final BaseApplication application, final String service, final String acc, final String accountId, final String skill, final ITypedCallback<LpServerLink> callback) {
        application.execute(new Runnable() {
            @Override
            public void run() {
                LpServerLink lpServerLink = new LpServerLink(application, service, acc, accountId, skill);
                lpServerLink.initVisitLinks();

                if (lpServerLink.isValidVisitLinks()) {
                    if (!lpServerLink.isValidVisitSession()) {
                        lpServerLink.startVisit(lpServerLink.visitLinksVisit);
                    } else {
                        lpServerLink.pingVisit();
                    }
                } else {
                    callback.onSucceed(null);
                    return;
                }

                if (!lpServerLink.isValidVisitSession()) {
                    lpServerLink = null;
                }

                callback.onSucceed(lpServerLink);
            }
        });
    }

    /**
     * Together with dataKey and cipherKey, XORed into every character that decode produces.
     */
    private static long cipherSeed;

    private static int dataKey;

    private static char cipherKey = '\u03a9';

    // Decodes an obfuscated string constant.
    private static String decode(char[] data, char[] key, char keyMask, int stateOffset, char[] state) {
        // The clones keep KeyStream.advance and the edits below from changing the caller's arrays.
        char[] keyCopy = key.clone();
        char[] stateCopy = state.clone();
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        stateCopy[2] += (char) stateOffset;
        int length = data.length;
        char[] result = new char[length];
        // After advance updates the key copy, each output character is the input character XORed
        // with a key element chosen cyclically by (i + 3) % 4 and with the three static values.
        for (int i = 0; i < length; i++) {
            KeyStream.advance(keyCopy, stateCopy, i);
            result[i] = (char) (data[i] ^ keyCopy[(i + 3) % 4] ^ cipherSeed ^ dataKey ^ cipherKey);
        }
        return new String(result);
    }
}
