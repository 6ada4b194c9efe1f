/*
 * Keeps one LpServerLink per combination of company, site, server and app key, created on first
 * request and held in a map guarded by its own lock. A link can be requested directly with the
 * four values, or from a CompanyProfile whose JSON holds a nested object with an api key, an
 * account id and a server. It can also be requested asynchronously by company id through the
 * profile manager's callback. startVisit chains that asynchronous lookup with the link's pingVisit
 * and hands the caller's callback on. A private static helper builds the JSON key strings used in
 * the profile lookup.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.HashMap;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.Subsystem;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.util.ITypedCallback;

public class LpServerLinkManager extends Subsystem{
    public LpServerLinkManager (Context context) {
        super(context, "LpServerLinkManager");
    }

    private final HashMap<String, LpServerLink> links = new HashMap<String, LpServerLink>();
    private CompanyProfileManager profileManager;

    /**
     * Joins the four parts with no separator, so companyId "c1", visitor "s9", server "host" and
     * appKey "k" give "c1s9hostk"; a null part appears as the text "null".
     */
    public static String buildKey(String companyId, String visitorId, String server, String appKey){
        return companyId + visitorId + server + appKey;
    }

    public LpServerLink createServerLink(String companyId, String siteid, String server, String appKey){
        LpServerLink pls = null;
        // companyId is not checked, so a null one still produces a link, while a null appKey,
        // siteid or server returns null and caches nothing.
        if (appKey != null && siteid != null && server != null){
            String key = buildKey(companyId, siteid, server, appKey);
            // Lookup and insert happen under one lock, so two threads asking for the same key
            // receive the same instance.
            synchronized (links){
                pls = links.get(key);
                if (pls == null){
                    pls = new LpServerLink(application, companyId, siteid, server, appKey);
                    links.put(key, pls);
                }
            }
        }
        return pls;
    }

    public LpServerLink createServerLink(CompanyProfile companyProfile){
        LpServerLink linkInfo = null;
        if (companyProfile != null){
            // A profile JSON without this nested object leaves linkInfo null.
            JSONObject jsonObject = companyProfile.getJSON().optJSONObject(decode(new byte[]{}, null, null, 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
            if (jsonObject != null){
                String apiKey = jsonObject.optString("api-key", null), accountId = jsonObject.optString(decode(new byte[]{}, null, null, KeyEvent.getDeadChar(0, 0) + 127).intern(), null), server = jsonObject.optString("server", null);
                if (apiKey != null && accountId != null && server != null){
                    // The profile name, not a field from the JSON, becomes the companyId part of
                    // the cache key.
                    linkInfo = createServerLink(companyProfile.getName(), accountId, server, apiKey);
                }
            }
        }
        return linkInfo;
    }

    public void createServerLink(final String companyId, final ITypedCallback<LpServerLink> callback){
        profileManager.getProfile(companyId, new ITypedCallback<CompanyProfile>() {
            @Override
            public void onSucceed(CompanyProfile res) {
                // A null profile, or one without complete settings, makes the callback receive
                // null.
                callback.onSucceed(createServerLink(res));
            }
        });
    }

    public void startVisit(final String companyId, final ITypedCallback<LpServerLink> callback){
        createServerLink(companyId, new ITypedCallback<LpServerLink>() {
            @Override
            public void onSucceed(LpServerLink res) {
                // The caller's callback is passed on to pingVisit and is not invoked here
                // directly.
                res.pingVisit(callback);
            }
        });
    }

    public LpServerLink getVisit(String companyId){
        synchronized (links){
            // The lookup uses companyId alone as the key, under the same lock as the inserts.
            return links.get(companyId);
        }
    }

    // Decodes an obfuscated string by reading the input in reverse through a shifted character table
    private static String decode(byte[] cipher, char[] key, int[] codes, int offset){
        char[] cyphered;
        // fromBytes and fromChars pick which of the three arrays is read. The byte branch adds
        // offset to each element before indexing cipherTable, while the other two branches
        // subtract it. Every table entry is then lowered by cipherShift.
        if(fromBytes) {
            cyphered = new char[cipher.length];
            for(int i = 0; i < cyphered.length; i++){
                cyphered[i] = (char)(cipherTable[cipher[cyphered.length - 1-i] + offset] - cipherShift);
            }
        }else{
            if(fromChars){
                cyphered = new char[key.length];
                for(int i = 0; i < cyphered.length; i++){
                    cyphered[i] = (char)(cipherTable[key[cyphered.length - 1-i] - offset] - cipherShift);
                }
            }else{
                cyphered = new char[codes.length];
                for(int i = 0; i < cyphered.length; i++){
                    cyphered[i] = (char)(cipherTable[codes[cyphered.length - 1-i] - offset] - cipherShift);
                }
            }
        }
        return new String(cyphered);
    }
    private static char[] cipherTable = {};
    /**
     * With fromBytes set, decode reads the byte array and ignores the other two arguments.
     */
    private static boolean fromBytes = true;
    private static int cipherShift = 90;
    private static boolean fromChars = true;
}
