/*
 * Builds a new config object from a JSON object with optional params, publisher, site and services
 * sections, leaving each field at its default when its key is absent. Service addresses pass
 * through normalizeUrl, which prefixes "https:" unless the value is already an http or https URL.
 * The queue size goes into the shared RequestQueueSettings singleton rather than the returned
 * object, so it stays applied even if a later step fails. Some lookup keys are built at run time
 * by unscramble, which also advances the static seed and index fields. Any exception makes
 * parseConfig log it and return null.
 */
package o;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.URLUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class KruxConfigParser {

    /**
     * Used as the log tag for every message in this class.
     */
    private static final String EMPTY = "";

    /**
     * The four key chars are handed to CharPairCipher.decrypt for each pair of chars in
     * unscramble.
     */
    private static final char keyA = '\u5FD9';
    private static final char keyB = '\u8B08';
    private static final char keyC = '\uD133';
    private static final char keyD = '\u9CA6';

    /**
     * Returns either a fully parsed config or null, never a partly filled one, though a queue size
     * set before a failure is kept.
     */
    public static KruxConfig parseConfig(final JSONObject jsonObject) {

        final KruxConfig kruxConfig = new KruxConfig();
        try {
            if (jsonObject.has("params")) {
                if (jsonObject.getJSONObject("params").has("android_request_queue_size_kb")) {
                    // This inner catch keeps a bad queue size local: a non-integer value only logs
                    // the size already in use, and parsing continues.
                    try {
                        RequestQueueSettings.getInstance().setRequestQueueSizeKb(jsonObject.getJSONObject
                                ("params").getInt("android_request_queue_size_kb"));
                    } catch (Exception e) {
                        Log.i(EMPTY, "Did not receive android_request_queue_size_kb. Using size(KB): " + RequestQueueSettings.getInstance().getRequestQueueSizeKb());
                    }
                }

                // Boolean.valueOf on the text form gives true for a JSON true or any case of the
                // string "true", such as "TRUE"; anything else, such as "1", gives false.
                if (jsonObject.getJSONObject("params").has("enable_config_polling"))
                    kruxConfig.configPollingEnabled = Boolean.valueOf(jsonObject.getJSONObject("params").get("enable_config_polling").toString());
                if (jsonObject.getJSONObject("params").has("consent_active"))
                    kruxConfig.consentActive = Boolean.valueOf(jsonObject.getJSONObject("params").get("consent_active").toString());
            }

            if (jsonObject.has("publisher")) {
                if (jsonObject.getJSONObject("publisher").has("uuid")) {
                    kruxConfig.publisherUuid = jsonObject.getJSONObject("publisher").getString("uuid");
                }
            }

            if (jsonObject.has("site")) { // the site obj is optional
                // The key checked here and the key read on the next line come from separate
                // unscramble calls; if they differ, getString throws and the whole parse returns
                // null.
                if (jsonObject.getJSONObject("site")
                        .has(unscramble(new char[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 4).intern())) {
                    kruxConfig.siteProperty = jsonObject.getJSONObject("site").getString(unscramble(new char[]{}, 4 - View.MeasureSpec.getSize(0)).intern());
                }
            }

            if (jsonObject.has("services")) {
                JSONObject servicesObj = jsonObject.getJSONObject("services");
                // Reused for each service address; each present key is normalized and stored in
                // its own field.
                String service;
                // As with the site key, the has check and the getString call must produce the same
                // key, or the JSONException ends the parse with null.
                if (servicesObj.has(unscramble(new char[]{}, TextUtils.getOffsetBefore("", 0) + 5).intern())) {
                    service = servicesObj.getString(unscramble(new char[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5).intern());
                    kruxConfig.serviceUrl = normalizeUrl(service);
                }
                if (servicesObj.has("pixel")) {
                    service = servicesObj.getString("pixel");
                    kruxConfig.pixelUrl = normalizeUrl(service);
                }
                if (servicesObj.has("userdata")) {
                    service = servicesObj.getString("userdata");
                    kruxConfig.userDataUrl = normalizeUrl(service);
                }
                if (servicesObj.has("optout")) {
                    service = servicesObj.getString("optout");
                    kruxConfig.optOutUrl = normalizeUrl(service);
                }
                if (servicesObj.has(unscramble(new char[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 11).intern())) {
                    service = servicesObj.getString(unscramble(new char[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11).intern());
                    kruxConfig.secondaryServiceUrl = normalizeUrl(service);
                }
                if (servicesObj.has("consent_set")) {
                    service = servicesObj.getString("consent_set");
                    kruxConfig.consentSetUrl = normalizeUrl(service);
                }
                if (servicesObj.has("consent_get")) {
                    service = servicesObj.getString("consent_get");
                    kruxConfig.consentGetUrl = normalizeUrl(service);
                }
                if (servicesObj.has("remove"))
                    {
                        service = servicesObj.getString("remove");
                        kruxConfig.removeUrl = normalizeUrl(service);
                    }
                if (servicesObj.has("portability")) {
                    service = servicesObj.getString("portability");
                    kruxConfig.portabilityUrl = normalizeUrl(service);
                }}
        } catch (JSONException e) {
            // getString on a key that is missing makes org.json throw JSONException, which lands
            // here.
            Log.e(EMPTY, "Krux Config parse error" + e.getMessage());
            return null;
        } catch (Exception e) {
            // Catches runtime failures too, for example a null jsonObject, where the first has
            // call throws NullPointerException and the method returns null.
            Log.e(EMPTY, "Exception: " + e);
            return null;
        }

        return kruxConfig;
    }

    private static String normalizeUrl(final String url) {
        if (url == null) {
            return null;
        }

        String tempUrl = url;
        if (!(URLUtil.isHttpUrl(tempUrl) || URLUtil.isHttpsUrl(tempUrl))) {
            tempUrl = "https:" + tempUrl;
        }
        return tempUrl;
    }

    /**
     * Static state carried from one unscramble call to the next, so results can depend on earlier
     * calls.
     */
    private static int seed = 0;

    private static int index = 1;

    // Decodes the chars pair by pair and returns the first mode chars.
    private static String unscramble(char[] data, int mode) {
        // The parity of seed + 23 chooses the layout: an even value gives a five-char mask and
        // start index 1, an odd value a two-char mask and start index 0. With seed 0, counter is
        // 23, which is odd, so decoding starts at index 0.
        int counter = seed + 23;
        index = counter % 128;
        char[] mask;
        char[] array;
        int i;
        if (counter % 2 == 0) {
            array = new char[ data.length];
            mask = new char[ 5];
            i = 1;
        } else {
            array = new char[ data.length];
            mask = new char[ 2];
            i = 0;
        }
        // Each step reads data[i] and data[i + 1], so the number of chars from the start index to
        // the end must be even. An empty array skips the loop and leaves seed unchanged.
        while (i < data.length) {
            index = ( seed + 11 ) % 128;
            mask[ 0] = data[i];
            mask[ 1] = data[i + 1];
            // The decoded pair is read back from mask, so decrypt has to write its result into
            // that same array.
            CharPairCipher.decrypt( mask,  keyA,  keyB,  keyC,  keyD);
            array[i] = mask[ 0];
            array[i + 1] = mask[ 1];
            i += 2;
            // Each pair advances seed by 30 mod 128: from seed 0, index becomes 11 and seed
            // becomes 30.
            seed = ( index + 19 ) % 128;
        }
        // mode must not exceed data.length; otherwise the String constructor throws, and
        // parseConfig's catch turns that into null.
        return new String(array, 0, mode);
    }
}
