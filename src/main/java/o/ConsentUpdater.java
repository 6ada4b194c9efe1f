/*
 * Runnable that fetches consent values over the network and keeps the parsed result in
 * consentData. run() checks updateInProgress with getAndSet and returns if it was already set. It
 * skips the fetch when fewer than updateIntervalMinutes have passed since lastUpdateTime, unless
 * updateRequested is set, or when Transformer reports no network. Otherwise it makes up to three
 * attempts, each building a URL with buildConsentUrl, fetching it through FSize and parsing a good
 * non-empty body under the write lock. Afterwards it reports consentData to Transformer, records
 * the time and clears both flags.
 */
package o;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsentUpdater implements Runnable {
    private static char cipherKey3 = '\ua6f1';
    private static char cipherKey0 = '\u1bfb';
    // Counters stepped on every call; their parity picks between equivalent branches.
    private static int cycleCounter = 0;
    private static int cycleIndex = 1;
    private static char cipherKey2 = '\u7af1';
    private static char cipherKey1 = '\ud3d5';
    static final String TAG = null;
    /**
     * Read and replaced by getAndSet at the start of run and cleared at its end; a set value makes
     * a later run return at once.
     */
    private AtomicBoolean updateInProgress = new AtomicBoolean(false);
    /**
     * Epoch milliseconds of the last finished fetch cycle; starting at 0 lets the first run pass
     * the interval check.
     */
    private AtomicLong lastUpdateTime = new AtomicLong(0);
    private ReentrantReadWriteLock consentLock = null;
    final AtomicBoolean updateRequested = new AtomicBoolean(false);
    /**
     * Last parsed consent, replaced only under the write lock of consentLock; stays null until a
     * parse succeeds and keeps its old value when every attempt fails.
     */
    private ConsentInfo consentData = null;
    private boolean debug = false;
    private int updateIntervalMinutes;

    // Decodes an obfuscated string two characters at a time.
    private static String decodeString(char[] cArr, int i) {
        int i3 = cycleCounter + 49;
        cycleIndex = i3 % 128;
        // Characters are taken in pairs, so cArr needs an even length; the result keeps only the
        // first i characters, so i must not exceed that length.
        char[] cArr2 = new char[cArr.length];
        char[] cArr3 = new char[2];
        for (int i5 = 0; i5 < cArr.length; i5 += 2) {
            int i7 = cycleCounter + 111;
            cycleIndex = i7 % 128;
            cArr3[0] = cArr[i5];
            cArr3[1] = cArr[i5 + 1];
            CharPairCipher.decrypt(cArr3, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
            cArr2[i5] = cArr3[0];
            cArr2[i5 + 1] = cArr3[1];
        }
        String result = new String(cArr2, 0, i);
        int i2 = cycleIndex + 109;
        cycleCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * The interval is fixed at 30 minutes; debug turns on the extra Log.d output in both methods.
     */
    public ConsentUpdater(boolean z) {
        this.debug = z;
        this.updateIntervalMinutes = 30;
        this.consentLock = new ReentrantReadWriteLock();
    }

    /**
     * Returns null when the config, its consentBaseUrl or the kuid is missing, when the kuid
     * equals the decoded value, or when reading them throws.
     */
    private String buildConsentUrl() {
        try {
            KruxConfig config = Transformer.getInstance().getConfig();
            if (config != null) {
                if (this.debug) {
                    Log.d(decodeString(new char[]{}, 1 - View.getDefaultSize(0, 0)).intern(), new StringBuilder("Consent base url: ").append(config.consentBaseUrl).toString());
                }
                String str = config.consentBaseUrl;
                if (str == null) {
                    Log.w(decodeString(new char[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 1).intern(), "Can not form consent url as consent base url is not available");
                    return null;
                }
                String kuid = Transformer.getInstance().getKuid();
                if (kuid != null) {
                    int i2 = cycleIndex + 113;
                    cycleCounter = i2 % 128;
                    if (!kuid.equals(decodeString(new char[]{}, -TextUtils.indexOf("", '0')).intern())) {
                        int i3 = cycleIndex + 121;
                        cycleCounter = i3 % 128;
                        return String.format("", str, kuid);
                    }
                }
                Log.w(decodeString(new char[]{}, TextUtils.indexOf("", "") + 1).intern(), "Can not form consent url as KUID is not available");
                return null;
            }
        } catch (Exception e) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Log.e(decodeString(new char[]{'\u9a6d', '\uc6e3'}, scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1).intern(), new StringBuilder("Could not get consent url: ").append(e.getMessage()).toString());
            return null;
        } finally {
            // Runs after each return inside the try and after the catch, so releaseConfig is
            // called even on early returns and exceptions.
            Transformer.getInstance().releaseConfig();
        }
        // Reached only when getConfig returned null, so no URL can be formed.
        int i = cycleCounter + 105;
        cycleIndex = i % 128;
        if (i % 2 != 0) {
            return null;
        }
        int length = ((Object[]) null).length;
        return null;
    }

    @Override
    public void run() {
        int i = cycleIndex + 31;
        cycleCounter = i % 128;
        boolean oddCycle = i % 2 != 0;
        String intern;
        if (oddCycle) {
            intern = decodeString(new char[]{}, ViewConfiguration.getKeyRepeatTimeout() % 66 * 0).intern();
        } else {
            intern = decodeString(new char[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1).intern();
        }
        try {
            // getAndSet reads the previous flag in one atomic step; a true result means another
            // run holds it, and this run returns without clearing either flag.
            boolean alreadyInProgress = oddCycle ? this.updateInProgress.getAndSet(false) : this.updateInProgress.getAndSet(true);
            if (alreadyInProgress) {
                Log.i(intern, "Consent request is already in progress");
                return;
            }
            // Both times are cut to whole minutes before subtracting: lastUpdateTime 5,999,999 ms
            // is minute 99 and now 7,740,000 ms is minute 129, a difference of 30 that meets the
            // interval although only about 29 real minutes have passed.
            boolean intervalElapsed = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis()) - TimeUnit.MILLISECONDS.toMinutes(this.lastUpdateTime.get()) >= ((long) this.updateIntervalMinutes);
            if (!intervalElapsed) {
                i = cycleIndex + 57;
                cycleCounter = i % 128;
            }
            // A set updateRequested overrides a too-recent update; the skip is logged only when
            // neither condition allows the fetch.
            if (!intervalElapsed && !this.updateRequested.get()) {
                Log.i(intern, "Cannot update consent before " + this.updateIntervalMinutes + " minute interval");
            } else if (!Transformer.getInstance().isNetworkAvailable()) {
                if (this.debug) {
                    Log.d(intern, "Could not get consent as network is not available");
                }
            } else {
                i = cycleIndex + 101;
                cycleCounter = i % 128;
                int i2 = 3;
                // i2 counts the attempts left, starting at 3. Each failed URL build, bad response
                // or parse failure uses one, with no pause between them, and a successful parse
                // breaks out early.
                while (i2 > 0) {
                    String buildConsentUrl = buildConsentUrl();
                    if (buildConsentUrl == null) {
                        Log.w(intern, "Consent worker could not get consent url");
                        i = cycleCounter + 49;
                        cycleIndex = i % 128;
                        i2--;
                        continue;
                    }
                    if (this.debug) {
                        Log.d(intern, new StringBuilder("Getting consent values for consent URL: ").append(buildConsentUrl).toString());
                    }
                    // new URL can throw MalformedURLException, which ends the whole run in the
                    // matching catch below instead of using up an attempt.
                    FetchResult response = FSize.getInstance().fetch(new URL(buildConsentUrl));
                    String status = (String) response.status;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // A response counts only if its status equals the decoded expected value,
                    // ignoring case, and its body is non-empty; otherwise the attempt is used up.
                    if (!status.equalsIgnoreCase(decodeString(new char[]{}, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2).intern())
                            || ((String) response.body).isEmpty()) {
                        if (this.debug) {
                            Log.d(intern, new StringBuilder("Error in getting consent for consent url: ").append(buildConsentUrl).toString());
                        }
                        i2--;
                        continue;
                    }
                    boolean parsed = false;
                    // The finally releases the write lock even if parsing throws; an exception
                    // other than JSONException then goes on to the outer catch.
                    this.consentLock.writeLock().lock();
                    try {
                        this.consentData = ConsentParser.parse(new JSONObject((String) response.body));
                        if (this.debug) {
                            Log.d(intern, new StringBuilder("Consent response: ").append(this.consentData).toString());
                        }
                        parsed = true;
                    } catch (JSONException e2) {
                        Log.e(intern, new StringBuilder("Unable to parse consent JSON: ").append(e2).toString());
                    } finally {
                        this.consentLock.writeLock().unlock();
                    }
                    if (parsed) {
                        break;
                    }
                    i2--;
                }
                // Called after the loop whether or not an attempt succeeded, so the listener may
                // receive the previous consentData or null.
                Transformer.getInstance().notifyConsentResult(this.consentData, ConsentRequestType.CONSENT_GET);
                // i2 is zero only when all three attempts failed; a successful parse leaves it
                // positive.
                if (i2 == 0) {
                    i = cycleIndex + 53;
                    cycleCounter = i % 128;
                    if (i % 2 == 0) {
                        if (this.debug) {
                            Log.d(intern, "Unable to initialize consent info after 3 attempts.");
                        }
                    } else {
                        boolean z = this.debug;
                        int i6 = 13 / 0;
                        if (z) {
                            Log.d(intern, "Unable to initialize consent info after 3 attempts.");
                        }
                    }
                }
                // Set even after three failures, so a failed cycle also starts a new interval.
                this.lastUpdateTime.set(System.currentTimeMillis());
            }
            // Both flags are cleared once a skipped or completed cycle ends.
            this.updateInProgress.set(false);
            this.updateRequested.set(false);
        } catch (MalformedURLException e) {
            Log.e(intern, new StringBuilder("Consent URL is malformed: ").append(e).toString());
        } catch (Exception e) {
            Log.e(intern, new StringBuilder("Unable to get consent : ").append(e).toString());
        }
    }
}
