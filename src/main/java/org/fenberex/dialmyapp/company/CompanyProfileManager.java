/*
 * Keeps the app's cached company profiles and phone entries, backed by a shared
 * CompanyProfileManagerState, local JSON files and an in-memory LRU cache. On configure it
 * restores the address book from disk and, on first launch or package replacement, merges the
 * bundled predefined profiles if their timestamp is newer than the state's version. Server
 * messages and periodic sends turn into update requests on the state, and profile-version maps are
 * filtered so only stale or unknown codes are fetched. Imported profile bundles can also create
 * home-screen shortcuts that open ViewProfileActivity. Registered listeners hear about updated
 * ids, and one optional Sync hook handles contact syncing.
 */
package org.fenberex.dialmyapp.company;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.LruCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.ViewProfileActivity;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.rest.RESTClient;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.PrefetchManager;
import org.fenberex.dialmyapp.util.SizedJSONObject;
import org.fenberex.dialmyapp.util.StreamUtils;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;
import org.fenberex.dialmyapp.webview.BuildConfig;

public class CompanyProfileManager extends ValueReportingSubsystem {
    static public final String NAME = "CompanyProfileManager";
    public static final String USE_DRAFT_PROFILES = "USE_DRAFT_PROFILES";
    public static final String ADDRESS_BOOK_LOADED = "ADDRESS BOOK LOADED";

    /**
     * 24 hours in milliseconds (24 × 3,600,000 = 86,400,000).
     */
    public static final Long DEFAULT_UPDATE_PERIOD = 24*3600000L;

    private boolean fetchInProgress = false;

    public CompanyProfileManager(Context context) {
        super(context, NAME, "<unused url>");
    }

    @Override
    public void configure() {
        super.configure();
        // A missing or unreadable address book gives null here, so parsing is skipped but the
        // loaded broadcast still fires.
        final String addressBook = StreamUtils.getStreamContents(getAddressBookFile(application));
        i("address_book found=" + addressBook);
        if (addressBook != null) {
            state.parseAddressBook(addressBook);
        }
        application.debugBroadcast(ADDRESS_BOOK_LOADED);

        // Predefined profiles are merged only while the stored first_launch flag is still true,
        // with the version check on.
        if (isFirstLaunch()){
            loadPredefined(true);
        }
    }

    @Override
    public void onPackageReplaced() {
        super.onPackageReplaced();
        // After an app upgrade the bundled profiles may be newer, so they are re-merged, but only
        // if their config time beats the current state version.
        loadPredefined(true);
    }

    @Override
    public boolean doSend(Object toSend) throws Exception {
        // The preference overrides the build default; when it is off, a periodic send does nothing
        // but still reports success.
        if (application.getPreferences().getBoolean("DMA_USE_PROFILES_FROM_CDN", BuildConfig.USE_PROFILES_FROM_CDN)) {
            state.updateFullCDN(null, false, false, null);
        }
        return true;
    }

    @Override
    public Object wantToSend() {
        return true;
    }

    @Override
    public Long getDefaultUpdatePeriod() {
        // Returns 82,800,000 ms (23 hours), not the 24-hour DEFAULT_UPDATE_PERIOD.
        return 82800000L;
    }

    public boolean importProfiles(final File source) {
        // A missing file and an empty file both end up returning false without touching the state.
        final String content = source.exists() ? StreamUtils.getStreamContents(source) : "";
        if (!TextUtils.isEmpty(content)) {
            try {
                // The content is parsed here only so shortcuts can be built later; the state gets
                // the raw string, and malformed JSON is rethrown unchecked.
                final JSONObject json = new JSONObject(content);
                return state.importJson(content, new ITypedCallback() {
                    @Override
                    public void onSucceed(Object data) {
                        // Shortcuts are created only after the state reports a successful import,
                        // so getProfile can find each profile code; icon paths resolve against the
                        // imported file's directory.
                        createShortcuts(source.getParent(), json);
                    }
                });
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        } else {
            return false;
        }
    }

    private void createShortcuts(String contentDir, JSONObject json) {
        final JSONArray profiles = json.optJSONArray("profiles");
        for(int i = 0; i < profiles.length(); ++i) {
            final JSONObject profile = profiles.optJSONObject(i);
            // Profiles without shortcut_info get no shortcut. The label falls back to the profile
            // code, and an empty icon path skips the entry.
            if (profile.has("shortcut_info")) {
                final String profileCode = profile.optString("profile");
                final JSONObject shortcutInfo = profile.optJSONObject("shortcut_info");
                final String profileName = shortcutInfo.has(decode(new byte[]{}, true, new int[]{}).intern()) ? shortcutInfo.optString(decode(new byte[]{}, true, new int[]{}).intern()) : profileCode;
                final String iconSource = shortcutInfo.optString(decode(new byte[]{}, true, new int[]{}).intern());

                if (!TextUtils.isEmpty(iconSource)) {
                    final File iconFile = new File(contentDir, iconSource);
                    createShortcut(profileCode, profileName, iconFile);
                }
            }
        }
    }

    private void createShortcut(String profileCode, String profileName, File iconFile) {
        Bitmap bmp = null;
        try {
            // Any failure to open or decode the icon is only logged; bmp stays null and no
            // shortcut is made.
            bmp = BitmapFactory.decodeStream(new FileInputStream(iconFile));
        } catch (Exception e) {
            e("createProfileShortcut : shortcut icon issue : "+e);
        }
        if(bmp!=null) {
            Intent shortcutIntent = buildShortcutIntent(profileCode);
            // The intent is null when the profile code is unknown to the state, so no shortcut is
            // created.
            if(shortcutIntent!=null){
                application.createShortcut(profileName, bmp, shortcutIntent);
            }
        }
    }

    private Intent buildShortcutIntent(String profileCode) {
        final CompanyProfile companyProfile = getProfile(profileCode);
        if (companyProfile == null) {
            return null;
        }
        final boolean useHttps = application.getPreferences().getBoolean("DMA_USE_HTTPS_REST", BuildConfig.DMA_USE_HTTPS);
        // HTTPS is used if the main flag is on, or else if the Android 9 flag is on and the device
        // runs API 28 or higher. Example: main flag false, Android 9 flag true, SDK 29 gives
        // https.
        boolean useHttpsAndroid9 = useHttps;
        if (!useHttps && application.getPreferences().getBoolean("DMA_USE_HTTPS_REST_ANDROID9", BuildConfig.DMA_USE_HTTPS_ANDROID9) && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P){
            useHttpsAndroid9 = true;
        }
        final String local_config_url = (useHttpsAndroid9 ? "https://" : decode(new byte[]{}, false, new int[]{}).intern()) + RestClientConfiguration.getAPIServerHost(application.getPreferences()) + "/assets/lucy/standard.html?profile=" + MessageManager.encodeURIComponent(profileCode);
        String url = companyProfile.getProfileView();
        // The local standard.html URL is the fallback only when the profile defines no view URL of
        // its own.
        if(TextUtils.isEmpty(url)){
            url = local_config_url;
        }

        // NEW_TASK lets the activity start from the application context, and CLEAR_TOP finishes
        // any activities above an existing instance in its task.
        Intent shortcutIntent = new Intent(application, ViewProfileActivity.class)
                .putExtra(decode(new byte[]{}, true, new int[]{}).intern(), companyProfile.getLogo())
                .putExtra(decode(new byte[]{}, true, new int[]{}).intern(), companyProfile.getName())
                .putExtra(decode(new byte[]{}, true, new int[]{}).intern(), url)
                .putExtra("no_title", companyProfile.getJSON().optBoolean("no-title"))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP );
        return shortcutIntent;
    }

    private void loadPredefined(boolean checkUpdateTime) {
        final String predefined = getPredefined(application);
        if (predefined == null) {
            return;
        }
        // The bundled profiles load into a throwaway state first, so the live state changes only
        // through applyUpdate.
        final CompanyProfileManagerState betaState = new CompanyProfileManagerState(this);
        try {
            final String configSource = StreamUtils.getStreamContents(StreamUtils.openAsset(application, "asset:///local/config.json"));
            final JSONObject config = new JSONObject(configSource);
            betaState.version = config.optLong("time");
            // With the check on, the bundle is applied only if strictly newer. Example:
            // state.version 100, config time 200 loads it; a config time of 100 skips it. With the
            // check off, it always loads.
            if(!checkUpdateTime || betaState.version > state.version){
                i("loading update from predefined as update.verion=" + betaState.version + " and state.version=" + state.version + " and loaded=" + checkUpdateTime);
                betaState.loadPredefinedJson(new JSONObject(predefined));
                state.applyUpdate(betaState, false, true, true, new ITypedCallback(){
                    @Override
                    public void onSucceed(Object data) {
                        // Runs after the merge, so it logs the merged company set, not just the
                        // predefined one.
                        for(CompanyProfile cp : state.getCompanies()){
                            i("Predefined: "+cp.getName());
                        }
                        application.debugBroadcast("PREDEFINED LOADED");
                    }
                });
            } else {
                i("not loading update from predefined as update.verion=" + betaState.version + " and state.version=" + state.version + " and loaded=" + checkUpdateTime);
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public void onStartup() {
        super.onStartup();

        isFirstLaunch();
    }

    public static final String PREDEFINED_LOADED = "PREDEFINED LOADED";
    public static final String PREDEFINED_NOT_LOADED = "PREDEFINED NOT LOADED";

    public void requestUpdate(){
        state.requestUpdate(false);
    }

    /**
     * Field initializers run after the superclass constructor, so application must already be set
     * by then. Mode 0 opens a private preferences file.
     */
    private final PreferencesHolder userPrefs = new PreferencesHolder(application.getSharedPreferences("UserDataManager", 0));
    public PreferencesHolder getUserPrefs() {
        return userPrefs;
    }

    public boolean isFirstLaunch() {
        // Defaults to true until setFirstLaunch(false) is stored.
        return userPrefs.getBoolean("first_launch", true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        userPrefs.putBoolean("first_launch", firstLaunch);
    }

    static public String getPredefined(BaseApplication context) {
        return context.getConfiguration().getPredefinedJsonContent(context);
    }

    public static File getAddressBookFile(BaseApplication context) {
        return new File(context.getConfiguration().getFilesDir(context), "address_book.json");
    }

    public static File getAddressBookFile2(BaseApplication context) {
        return new File(context.getConfiguration().getFilesDir(context), "address_book_2.json");
    }

    protected final CompanyProfileManagerState state = new CompanyProfileManagerState(this);

    public ConcurrentHashMap<String, Object> getPhones() {
        return state.getPhones();
    }

    public CompanyPhone getPhone(String userId) {
        return getPhone(userId, null);
    }

    public BloomerManager bloomerManager;
    protected PrefetchManager prefetchManager;
    protected RESTClient restClient;

    public CompanyPhone getPhone(String companyId, ITypedCallback<CompanyPhone> callback) {
        final CompanyPhone phone = state.getPhone(companyId, callback);
        return phone;
    }

    /**
     * fetchInProgress is only ever set to true in this class. After the first miss here or in
     * getProfile(String), later misses return null straight away.
     */
    public CompanyPhone getPhoneWithoutServerCall(String companyId) {
        CompanyPhone phone = state.getPhoneWithoutServerCall(companyId);
        if(phone==null && !fetchInProgress) {
            fetchInProgress = true;
            phone = state.getPhoneWithoutServerCall(companyId);
        }
        return phone;
    }

    public File getCompanyFile(String companyCode) {
        // mkdirs runs on each call so the directory exists before any caller writes the file.
        final File cacheDir = new File(application.getConfiguration().getFilesDir(application), "profiles.dir");
        cacheDir.mkdirs();
        String safeCode = null;
        try {
            // URL-safe Base64 without padding or line breaks makes any code a valid file name.
            // Example: "ab" encodes to "YWI=", stored as "YWI".
            safeCode = android.util.Base64.encodeToString(companyCode.getBytes("UTF-8"), android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING);
        } catch (UnsupportedEncodingException e) {
        }
        final File companyFile = new File(cacheDir, safeCode);
        return companyFile;
    }

    public void getProfile(String companyCode, ITypedCallback<CompanyProfile> cb) {
        getProfile(companyCode, false, cb);
    }

    public void getProfile(String companyCode, boolean forceUpdate, ITypedCallback<CompanyProfile> cb) {
        state.fetchProfile(companyCode, forceUpdate, cb);
    }

    public Collection<CompanyProfile> getCompanies() {
        return state.getCompanies();
    }

    public CompanyProfile getProfile(String profile) {
        CompanyProfile result = state.findProfile(profile);

        // Shares the one-shot fetchInProgress flag with getPhoneWithoutServerCall; the second
        // lookup is the same local lookup.
        if(result == null && !fetchInProgress){
            fetchInProgress = true;

            result = state.findProfile(profile);
        }
        return result;
    }

    public void updateProfiles(JSONArray profiles, boolean force) {
        updateProfiles(profiles, force, false);
    }

    public void updateProfiles(JSONArray profiles, boolean force, boolean update) {
        // Insertion order is kept and duplicates are dropped, so a code listed twice is requested
        // once.
        final LinkedHashSet<String> updadePending = new LinkedHashSet<>();
        for(int i = 0; i < profiles.length(); ++i){
            final JSONObject object = profiles.optJSONObject(i);
            // Non-object entries are treated as plain profile codes and always queued, with no
            // version check.
            if(object == null) {
                final String code = profiles.optString(i);
                if(code == null) continue;
                updadePending.add(code);
                continue;
            }
            Iterator<String> it = object.keys();
            while(it.hasNext()) {
                String key = it.next();
                // A missing or non-numeric timestamp reads as 0, so a known profile with version 0
                // or more is not queued for that key.
                final long ts = object.optLong(key);
                final CompanyProfile profile = getProfile(key);
                BaseApplication.i("companyProfile "+key + " check for update required " + profile);
                // Example: local version 5 and server ts 7 queues the code; ts 5 skips it.
                if(profile!=null && profile.getVersion()>=ts)continue;
                if(profile!=null) {
                    BaseApplication.i("companyProfile  "+key + "  version "+profile.getVersion()+" less then current from server:" + ts);
                }else{
                    BaseApplication.i("companyProfile "+key + " is null, so try to update");
                }
                updadePending.add(key);
            }
        }
        // No state update is made when every listed profile is already current.
        if(!updadePending.isEmpty()) {
            state.update(ITypedCallback.NOOP, false, force, update, updadePending.toArray(new String[updadePending.size()]));
        }
    }

    public void updateProfiles(ITypedCallback<String> callback, JSONArray profiles, boolean force) {
        updateProfiles(callback, profiles, force, false);
    }

    public void updateProfiles(ITypedCallback<String> callback, JSONArray profiles,
                               boolean force, boolean update) {
        // The version filtering below matches the three-argument overload.
        final LinkedHashSet<String> updadePending = new LinkedHashSet<>();
        for(int i = 0; i < profiles.length(); ++i){
            final JSONObject object = profiles.optJSONObject(i);
            if(object == null) {
                final String code = profiles.optString(i);
                if(code == null) continue;
                updadePending.add(code);
                continue;
            }
            Iterator<String> it = object.keys();
            while(it.hasNext()) {
                String key = it.next();
                final long ts = object.optLong(key);
                final CompanyProfile profile = getProfile(key);
                BaseApplication.i("companyProfile "+key + " check for update required " + profile);
                if(profile!=null && profile.getVersion()>=ts)continue;
                if(profile!=null) {
                    BaseApplication.i("companyProfile  "+key + "  version "+profile.getVersion()+" less then current from server:" + ts);
                }else{
                    BaseApplication.i("companyProfile "+key + " is null, so try to update");
                }
                updadePending.add(key);
            }
        }
        state.update(callback, false, force);
    }

    public void update(ITypedCallback<String> callback, boolean includeServer, String... companyIds) {
        state.update(callback, includeServer, false, companyIds);
    }

    public void removeCompany(String company){
        state.removeCompany(company);
    }

    public void removeCompanyFromFS(String company){
        // Saving right after removal writes the removal to disk instead of leaving it only in
        // memory.
        removeCompany(company);
        state.save();
    }

    public void removePhone(String companyId){
        state.removePhone(companyId);
    }

    JSONObject getCachedJson(String companyCode) {
        return companyCache.get(companyCode);
    }

    /**
     * Capped at 400 entries, since sizeOf is not overridden. On a miss, create loads the profile
     * file; a missing file or bad JSON returns null, so nothing is cached and get returns null.
     */
    LruCache<String, JSONObject> companyCache = new LruCache<String, JSONObject>(400) {
        @Override
        protected JSONObject create(String key) {
            i("creating JSON object for key=" + key);
            final File companyFile = getCompanyFile(key);
            if (!companyFile.exists()) {
                return null;
            }
            final String content = StreamUtils.getStreamContents(companyFile);
            try {
                return new JSONObject(content);
            } catch (JSONException e) {
                return null;
            }
        }
    };

    void cacheProfile(File companyFile, JSONObject json) {
        final String content = json.toString();
        try {
            // The cache is keyed by the JSON's profile field and is updated before the file write,
            // so it holds the new content even if the write fails.
            companyCache.put(json.optString("profile"), new SizedJSONObject(content));
        } catch (JSONException ignore) {
        }

        try {
            // Overwrites any earlier file for this company; a failure to open it is ignored
            // silently.
            final FileOutputStream fout = new FileOutputStream(companyFile);
            final PrintWriter writer = new PrintWriter(fout);
            writer.print(content);
            writer.flush();
            writer.close();
        } catch (IOException e) {
        }
    }

    private Sync sync;

    public static interface Sync {
        public void syncContacts(String action, boolean force);
    }

    void syncContacts(String action, boolean force){
        if(sync!=null){
            sync.syncContacts(action, force);
        }
    }

    public Sync getSync() {
        return sync;
    }

    public void setSync(Sync sync) {
        // Only one hook may be set at a time: replacing a non-null hook with another throws, so it
        // must be cleared with null first.
        if(sync!=null && this.sync!=null) throw new IllegalStateException();
        this.sync = sync;
    }

    @Override
    public void onMessage(JSONObject message) {
        // The two commands are checked independently. update keeps version checks unforced, and
        // force_update passes force true; a message without a profiles array is ignored.
        if("update".equals(message.optString("cmd"))) {
            final JSONArray profiles = message.optJSONArray("profiles");
            if (profiles != null) {
                i("updating profiles - " + profiles);
                updateProfiles(profiles, false);
            }
        }

        if("force_update".equals(message.optString("cmd"))) {
            final JSONArray profiles = message.optJSONArray("profiles");
            if (profiles != null) {
                i("updating profiles - " + profiles);
                updateProfiles(profiles, true);
            }
        }
    }

    public void resetSince() {
        // With version 0, any bundled config with a positive time counts as newer in
        // loadPredefined.
        state.version = 0L;
    }

    private final List<Listener> listeners = new ArrayList<>();

    public void addListener(Listener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void notifyUpdate(String ids) {
        // Null or empty ids notify nobody. Otherwise all listeners share one HashSet, so
        // duplicates in the string collapse.
        if (!TextUtils.isEmpty(ids)) {
            final String[] split = ids.split(decode(new byte[]{}, false, new int[]{}).intern());
            final HashSet<String> idsSet = new HashSet<String>(Arrays.asList(split));

            // Listeners run while the lock is held. Adding or removing a listener from inside
            // onUpdate would change the list during iteration and throw
            // ConcurrentModificationException.
            synchronized (listeners) {
                for (Listener listener : listeners) {
                    listener.onUpdate(idsSet);
                }
            }
        }
    }

    public static interface Listener {
        public void onUpdate(HashSet<String> updatedCompanies);
    }

    private static void initDecodeTable(){
        decodeTable = new char[]{};
    }

    // Rebuilds a string from a segment of the shared character table.
    private static String decode(byte flagged[], boolean difference, int segment[]) {
        // segment[0] is the start offset into decodeTable and segment[1] the character count.
        char chars[] = new char[segment[1]];
        System.arraycopy(decodeTable, segment[0], chars, 0, segment[1]);

        if(flagged != null) {
            char temp[] = new char[chars.length];
            // Each output character is the input doubled, plus its flag bit, minus the previous
            // output character, so the order of steps matters.
            for(int i = 0, j = 0; i < chars.length; ++i) {
                if(flagged[i] == 1) {
                    temp[i] = (char)((chars[i]<<1) + 1 - j);
                } else {
                    temp[i] = (char)((chars[i]<<1) - j);
                }
                j = temp[i];
            }
            chars = temp;
        }

        if(segment[3] > 0) {
            final char       result[] = new char[chars.length];
            final int length   = chars.length;
            final int break_point = segment[3];

            System.arraycopy(chars, 0, result, 0, length);

            // This rotates left by break_point. Example: "abcde" with break_point 2 becomes
            // "cdeab".
            final int first_part_size = length - break_point;

            System.arraycopy(result, 0, chars, first_part_size, break_point);
            System.arraycopy(result, break_point, chars, 0, first_part_size);
        }

        // The string is reversed after the rotation, and then each character is shifted down by
        // segment[2] when that value is positive.
        if(difference) {
            char temp[] = new char[chars.length];
            for(int i = 0; i < chars.length; ++i) {
                temp[i] = chars[chars.length - i - 1];
            }
            chars = temp;
        }

        if(segment[2] > 0) {
            for(int i = 0; i < chars.length; ++i) {
                chars[i] -= (char)segment[2];
            }
        }
        return new String(chars);
    }

    private static char []decodeTable;
    static {
        initDecodeTable();
    }
}
