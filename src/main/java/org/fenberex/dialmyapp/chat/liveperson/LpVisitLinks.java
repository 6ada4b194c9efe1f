package org.fenberex.dialmyapp.chat.liveperson;

import android.view.ViewConfiguration;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import support.CharCipher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;

public class LpVisitLinks extends LpProtocol{
    public LpVisitLinks(BaseApplication application, String protocol, String server, String siteid) {
        super(application, protocol, server, siteid);
    }

    public LpVisitLinks(BaseApplication application, String protocol, String server, String siteid, String companyId, String chatVendor, String apiKey) {
        super(application, protocol, server, siteid, companyId, chatVendor, apiKey);
    }

    public String visitLinksVisit, visitLinksAgentSession, visitLinksAvailability, visitLinksChatRequest, visitLinksEstimatedWaitTime;
    private boolean linksLoaded;

    public boolean isValidVisitLinks(){
        return linksLoaded;
    }

    public void initVisitLinks(final Runnable r){
        execute( new Runnable() {
            @Override
            public void run() {
                if (isValidVisitLinks()) {
                    r.run();
                }else{
                    // Re-posts this same Runnable with no retry limit. It never fetches anything
                    // itself, so r runs only after initVisitLinks() or updateVisitLinks has loaded
                    // the links.
                    executeDelayed(this, 3, TimeUnit.SECONDS);
                }
            }
        });
    }

    public boolean initVisitLinks(){
        try {
            JSONObject config =
                    sendGetRequest(
                            new URI(
                                    addVersion(
                                            protocol + "://" + server + "/api/account/" + siteid)));
            // A null config is handled by updateVisitLinks, which then leaves the links unloaded,
            // so false is returned.
            updateVisitLinks(config);
            return isValidVisitLinks();
        } catch (URISyntaxException e) {
        }
        // Reached only when the built address is not a valid URI.
        return false;
    }

    public void updateVisitLinks(JSONObject config) {
        // Cleared first, so a null or incomplete config reports invalid links. The URL fields
        // themselves are not reset, so a type absent from the new config keeps any earlier value.
        linksLoaded = false;
        if (config == null){
            return;
        }
        JSONObject links = config.optJSONObject(decode(new char[]{}, 1 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
        if (links != null){
            JSONArray linksArray = links.optJSONArray("link");
            if (linksArray != null){
                // Set as soon as the array exists, even if it is empty or none of its types match.
                linksLoaded = true;
                for (int i = 0; i != linksArray.length(); ++i){
                    JSONObject linkObj = linksArray.optJSONObject(i);
                    String type = linkObj.optString("");
                    // Unknown types are skipped, and when a type appears twice the later href
                    // wins. Each href is null when its entry has none.
                    if ("chat-request".equals(type)){
                        visitLinksChatRequest = linkObj.optString("@href", null);
                    }else if ("chat-availability".equals(type)){
                        visitLinksAvailability = linkObj.optString("@href", null);
                    }else if ("chat-estimatedWaitTime".equals(type)){
                        visitLinksEstimatedWaitTime = linkObj.optString("@href", null);
                    }else if ("agent-session".equals(type)){
                        visitLinksAgentSession = linkObj.optString("@href", null);
                    }else if ("visit".equals(type)){
                        visitLinksVisit = linkObj.optString("@href", null);
                    }
                }
            }
        }
    }

    public JSONObject getLivepersonInfo() {
        JSONObject ret;
        try {
            // A missing preference parses as an empty object, and stored text that cannot be
            // parsed also falls back to an empty object.
            ret = new JSONObject(application.getPreferences().getString("livepersonInfo", "{}"));
        } catch (JSONException e) {
            ret = new JSONObject();
        }
        return ret;
    }

    public void setLivepersonInfo(JSONObject lpi) {
        application.getPreferences().putString("livepersonInfo", lpi.toString());
    }

    public void clearLivepersonInfo() {
        application.getPreferences().putString("livepersonInfo", "{}");
    }

    public void savePrefs(){
        try {
            JSONObject lpi = getLivepersonInfo();
            // This is a read-modify-write: only this site's entry is replaced, and entries for
            // other site ids are kept. A JSONException skips the write entirely.
            lpi.put(siteid, save());
            setLivepersonInfo(lpi);
        } catch (JSONException e) {
        }
    }

    /**
     * Returns an empty object, so savePrefs stores {} for this site.
     */
    public JSONObject save(){
        JSONObject json = new JSONObject();

        return json;
    }

    /**
     * Seed shared by the CharCipher pass and the position mixing in decode.
     */
    private static long key = 7990212459904627501L;

    // Decodes an obfuscated string; the first four characters only seed the XOR pass
    private static String decode(char[] linkEnc, int offset) {
        char[] cyphered = CharCipher.decode(key, linkEnc, offset);
        for (int i = 4; i < cyphered.length; i++){
            // The compound assignment truncates the long product to the char's low 16 bits. At i =
            // 4 the product is 0, so only cyphered[0] is mixed in; at i = 5, cyphered[1] is mixed
            // with the low bits of key.
            cyphered[i] ^= cyphered[i % 4] ^ ((i - 4) * key);
        }
        // The returned string skips the first four characters, so an input of length n yields n -
        // 4 characters.
        return new String(cyphered, 4, cyphered.length - 4);
    }
}
