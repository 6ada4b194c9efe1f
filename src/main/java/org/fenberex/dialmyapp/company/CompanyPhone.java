package org.fenberex.dialmyapp.company;

import org.json.JSONObject;

/**
 * One entry of a company profile's "phones" or "addresses" list. A setting that the entry doesn't
 * carry is taken from the profile, as LoadProfileActivity does for "outgoing-intent".
 */
public class CompanyPhone extends CompanyNameItem {
    public CompanyPhone(CompanyProfile companyProfile, int index, String list) {
        super(companyProfile, list, index);
    }

    private JSONObject settingsFor(String key) {
        JSONObject json = getJSON();
        if (json != null && json.has(key)) {
            return json;
        }
        return companyProfile.getJSON();
    }

    private boolean getBoolean(String key) {
        JSONObject json = settingsFor(key);
        return json != null && json.optBoolean(key, false);
    }

    private long getLong(String key) {
        JSONObject json = settingsFor(key);
        return json != null ? json.optLong(key, 0) : 0;
    }

    private String getUrl(String key) {
        JSONObject json = settingsFor(key);
        return json != null ? companyProfile.getFullUrl(json.optString(key, null)) : null;
    }

    public boolean isHangup() {
        return getBoolean("hangup");
    }

    public boolean isSilentMode() {
        return getBoolean("silent-mode");
    }

    public boolean isShowAfterFinish() {
        return getBoolean("show-after-finish");
    }

    public boolean isSmsSender() {
        return getBoolean("sms-sender");
    }

    /** Seconds to wait before the profile opens; 0 opens it at once. */
    public int openAfterDelay() {
        return (int) getLong("open-after-delay");
    }

    /** Longest call (ms) after which the profile is still shown; 0 or less: the app's default. */
    public long getMaxTimeShowProfileAfterFinish() {
        return getLong("max-time-show-profile-after-finish");
    }

    /** Period to which a silent-mode call's duration is rounded up; 0: no rounding. */
    public long getSilentModeDurationRoundPeriod() {
        return getLong("silent-mode-duration-round-period");
    }

    public String getIncomingUrl() {
        return getUrl("incoming");
    }

    public String getOutgoingUrl() {
        return getUrl("outgoing");
    }

    public String getOutgoingAfterFinishUrl() {
        return getUrl("outgoing-after-finish");
    }
}
