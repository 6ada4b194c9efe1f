package org.fenberex.dialmyapp.company;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.StreamUtils;

/**
 * The caller-id address book that CompanyProfileManager keeps: the known company profiles by code, the
 * phone numbers that lead to them, and the book's version ("time"). The book is a JSON object
 * {"time": version, "profiles": [profile...]}; a profile names its code under "profile", its "logo" and
 * "version", and its numbers in its "phones" list (each entry's "phone"). Each profile's JSON is kept in
 * the manager's profile cache and file; the book itself in CompanyProfileManager.getAddressBookFile.
 * No server address for profile updates is known here: updates reread the profiles' stored files.
 */
class CompanyProfileManagerState {
    private final CompanyProfileManager manager;
    private final ConcurrentHashMap<String, CompanyProfile> companies = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Object> phones = new ConcurrentHashMap<>();

    long version;

    CompanyProfileManagerState(CompanyProfileManager manager) {
        this.manager = manager;
    }

    void parseAddressBook(String content) {
        try {
            loadPredefinedJson(new JSONObject(content));
        } catch (JSONException e) {
            manager.e("address book unreadable", e);
        }
    }

    void loadPredefinedJson(JSONObject json) {
        version = json.optLong("time", version);
        final JSONArray profiles = json.optJSONArray("profiles");
        if (profiles == null) {
            return;
        }
        for (int i = 0; i < profiles.length(); ++i) {
            final JSONObject profile = profiles.optJSONObject(i);
            if (profile != null) {
                addProfile(profile, true);
            }
        }
    }

    /** Adds the profile and its numbers; store: the JSON is new, so it goes to the profile's file and cache too. */
    private CompanyProfile addProfile(JSONObject json, boolean store) {
        final String code = json.optString("profile");
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        if (store) {
            manager.cacheProfile(manager.getCompanyFile(code), json);
        }
        final CompanyProfile profile = new CompanyProfile(manager, code, json.optString("logo", null), json.optLong("version"));
        companies.put(code, profile);
        removePhonesOf(code);
        final JSONArray numbers = json.optJSONArray("phones");
        for (int i = 0; numbers != null && i < numbers.length(); ++i) {
            final JSONObject entry = numbers.optJSONObject(i);
            final String number = entry == null ? null : normalize(entry.optString("phone"));
            if (!TextUtils.isEmpty(number)) {
                phones.put(number, new CompanyPhone(profile, i, "phones"));
            }
        }
        return profile;
    }

    private static String normalize(String number) {
        return number == null ? null : number.replaceAll("[^0-9+]", "");
    }

    private void removePhonesOf(String code) {
        final Iterator<Map.Entry<String, Object>> it = phones.entrySet().iterator();
        while (it.hasNext()) {
            final Object phone = it.next().getValue();
            if (phone instanceof CompanyPhone && code.equals(((CompanyPhone) phone).companyProfile.getName())) {
                it.remove();
            }
        }
    }

    boolean importJson(String content, ITypedCallback callback) {
        final JSONObject json;
        try {
            json = new JSONObject(content);
        } catch (JSONException e) {
            return false;
        }
        final int before = companies.size();
        loadPredefinedJson(json);
        final JSONArray profiles = json.optJSONArray("profiles");
        if (profiles == null || profiles.length() == 0) {
            return false;
        }
        save();
        callback.onSucceed(content);
        return companies.size() >= before;
    }

    void applyUpdate(CompanyProfileManagerState update, boolean replaceAll, boolean store, boolean notify, ITypedCallback callback) {
        if (replaceAll) {
            companies.clear();
            phones.clear();
        }
        companies.putAll(update.companies);
        phones.putAll(update.phones);
        version = update.version;
        if (store) {
            save();
        }
        if (notify) {
            manager.application.debugBroadcast("PROFILES UPDATED");
        }
        callback.onSucceed(update.version);
    }

    void updateFullCDN(String since, boolean force, boolean notify, ITypedCallback<String> callback) {
        final File book = CompanyProfileManager.getAddressBookFile(manager.application);
        final String content = book.exists() ? StreamUtils.getStreamContents(book) : null;
        if (content != null) {
            parseAddressBook(content);
        }
        if (callback != null) {
            callback.onSucceed(content);
        }
    }

    void requestUpdate(boolean force) {
        update(ITypedCallback.NOOP, true, force, companies.keySet().toArray(new String[0]));
    }

    Collection<CompanyProfile> getCompanies() {
        return new ArrayList<>(companies.values());
    }

    ConcurrentHashMap<String, Object> getPhones() {
        return phones;
    }

    CompanyPhone getPhoneWithoutServerCall(String number) {
        final String key = normalize(number);
        final Object phone = key == null ? null : phones.get(key);
        return phone instanceof CompanyPhone ? (CompanyPhone) phone : null;
    }

    CompanyPhone getPhone(String number, ITypedCallback<CompanyPhone> callback) {
        final CompanyPhone phone = getPhoneWithoutServerCall(number);
        if (callback != null) {
            callback.onSucceed(phone);
        }
        return phone;
    }

    CompanyProfile findProfile(String code) {
        if (code == null) {
            return null;
        }
        final CompanyProfile known = companies.get(code);
        if (known != null) {
            return known;
        }
        final JSONObject json = manager.getCachedJson(code);
        return json == null ? null : addProfile(json, false);
    }

    void fetchProfile(String code, boolean forceUpdate, ITypedCallback<CompanyProfile> callback) {
        if (forceUpdate && code != null) {
            update(ITypedCallback.NOOP, true, true, code);
        }
        callback.onSucceed(findProfile(code));
    }

    void update(ITypedCallback callback, boolean includeServer, boolean force, String... companyIds) {
        update(callback, includeServer, force, false, companyIds);
    }

    void update(ITypedCallback callback, boolean includeServer, boolean force, boolean update, String... companyIds) {
        final ArrayList<String> updated = new ArrayList<>();
        for (String code : companyIds) {
            if (force || update) {
                manager.companyCache.remove(code);
            }
            final JSONObject json = manager.getCachedJson(code);
            if (json != null && addProfile(json, false) != null) {
                updated.add(code);
            }
        }
        callback.onSucceed(TextUtils.join(",", updated));
    }

    void removeCompany(String code) {
        companies.remove(code);
        removePhonesOf(code);
        manager.companyCache.remove(code);
    }

    void removePhone(String number) {
        final String key = normalize(number);
        if (key != null) {
            phones.remove(key);
        }
    }

    void save() {
        final JSONObject book = new JSONObject();
        final JSONArray profiles = new JSONArray();
        try {
            book.put("time", version);
            for (String code : companies.keySet()) {
                final JSONObject json = manager.getCachedJson(code);
                if (json != null) {
                    profiles.put(json);
                }
            }
            book.put("profiles", profiles);
        } catch (JSONException e) {
            return;
        }
        try {
            final PrintWriter writer = new PrintWriter(new FileOutputStream(CompanyProfileManager.getAddressBookFile(manager.application)));
            writer.print(book.toString());
            writer.close();
        } catch (IOException e) {
            manager.e("address book not saved", e);
        }
    }
}
