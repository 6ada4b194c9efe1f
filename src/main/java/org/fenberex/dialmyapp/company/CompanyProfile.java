/*
 * Gives typed access to one company's profile, whose JSON is fetched by name from the
 * CompanyProfileManager cache on each call rather than held here. pickCompanyProfileJSONToUse
 * swaps in the draft object when the draft preference is on. The flag and URL getters and
 * getPhones fall back to false, null, an empty string or an empty list when no profile is cached.
 * The list getters return lazy views that build an item object per index, and getFullUrl turns
 * relative URLs into full ones.
 */
package org.fenberex.dialmyapp.company;

import android.text.TextUtils;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.ViewProfileActivity;
import org.fenberex.dialmyapp.app.BaseApplication;

public class CompanyProfile {
    /**
     * logo may be null, in which case getLogo reads the JSON logo field.
     */
    public CompanyProfile(CompanyProfileManager companyProfileManager, String _name, String _logo, long version) {
        profileManager = companyProfileManager;
        name = _name;
        logo = _logo;
        this.version = version;
    }

    public JSONObject getJSON() {
        // Not cached, so later cache updates show up; the result may be null.
        return pickCompanyProfileJSONToUse(profileManager.application, profileManager.getCachedJson(name));
    }

    public boolean notUsePhoneStateMethod() {
        final JSONObject json = getJSON();

        if(json == null)
            return false;

        return json.optBoolean("not-use-phone-state-interception", false);
    }

    public List<CompanyPhone> getPhones() {
        final JSONObject json = getJSON();
        if(json == null)
            return Collections.emptyList();

        final JSONArray phones = json.optJSONArray("phones");
        final JSONArray address = json.optJSONArray("addresses");
        // Counts are fixed now, so the view keeps this size even if the cached JSON changes later.
        final int phonesCount = phones == null ? 0 : phones.length();
        final int addrCount = address == null ? 0 : address.length();

        if(phonesCount + addrCount > 0) {
            return new AbstractList<CompanyPhone>() {
                @Override
                public CompanyPhone get(int location) {
                    // Phones first, then addresses: with 2 phones and 3 addresses the size is 5
                    // and get(3) is address entry 1.
                    if (location < phonesCount) {
                        return new CompanyPhone(CompanyProfile.this, location, "phones");
                    } else {
                        return new CompanyPhone(CompanyProfile.this, location - phonesCount, "addresses");
                    }
                }

                @Override
                public int size() {
                    return phonesCount + addrCount;
                }
            };
        }

        return Collections.emptyList();
    }

    public void setSearchTitle(String searchTitle) {
        // Overrides the JSON search-title in getSearchTitle; null restores the JSON value.
        this.searchTitle = searchTitle;
    }
    public List<CompanyEmail> getEmails() {
        final JSONObject json = getJSON();
        final JSONArray emails = json.optJSONArray("emails");

        if(emails == null || emails.length() == 0) {
            return Collections.emptyList();
        }

        return new AbstractList<CompanyEmail>() {
            @Override
            public CompanyEmail get(int location) {
                return new CompanyEmail(CompanyProfile.this,location);
            }

            @Override
            public int size() {
                // Size reads the captured array each time, and each get builds a new CompanyEmail,
                // so two gets for one index give distinct objects.
                return emails.length();
            }
        };
    }
    public List<CompanyWebsite> getWebsites() {
        final JSONObject json = getJSON();
        final JSONArray websites = json.optJSONArray("websites");

        if(websites == null || websites.length() == 0) {
            return Collections.emptyList();
        }

        return new AbstractList<CompanyWebsite>() {
            @Override
            public CompanyWebsite get(int location) {
                return new CompanyWebsite(CompanyProfile.this,location);
            }

            @Override
            public int size() {
                return websites.length();
            }
        };

    }
    public List<CompanyAddress> getAdresses() {
        final JSONObject json = getJSON();
        final JSONArray addresses = json.optJSONArray("addresses");

        if(addresses == null || addresses.length() == 0) {
            return Collections.emptyList();
        }

        return new AbstractList<CompanyAddress>() {
            @Override
            public CompanyAddress get(int location) {
                return new CompanyAddress(CompanyProfile.this,location);
            }

            @Override
            public int size() {
                return addresses.length();
            }
        };
    }


    public boolean isHangup(){
        final JSONObject json = getJSON();
        // False when the profile or the key is missing.
        return json != null && json.optBoolean("hangup");
    }

    public boolean isShowAd() {
        final JSONObject json = getJSON();
        return json != null && json.optBoolean("show-ad", false);
    }

    public String getProfileView() {
        final JSONObject json = getJSON();
        return json != null ? getFullUrl(json.optString("profile-view", null)) : null;
    }

    public String getSearchTitle() {
        if (searchTitle != null)
            return searchTitle;

        final JSONObject json = getJSON();
        // optString without a default gives an empty string for a missing key, so null comes back
        // only when there is no profile.
        return json != null ? json.optString("search-title") : null;
    }

    public JSONObject getProfileViewApp() {
        final JSONObject json = getJSON();
        return json != null ? json.optJSONObject("profile-view-app") : null;
    }

    public String getIncomingUrl() {
        final JSONObject json = getJSON();
        return json != null ? getFullUrl(json.optString("incoming", null)) : null;
    }

    public String getOutgoingUrl() {
        final JSONObject json = getJSON();
        return json != null ? getFullUrl(json.optString("outgoing", null)) : null;
    }

    public String getAppRoot() {
        final JSONObject json = getJSON();
        return json != null ? json.optString("app-root", "") : "";
    }

    public String getFullUrl(String url) {
        String newUrl = TextUtils.isEmpty(url) ? (ViewProfileActivity.getProfilePrefixAndSuffix(profileManager.application.getApplicationContext()) + url)
                : ViewProfileActivity.getProfilePrefixOnly(profileManager.application.getApplicationContext()) + url;
        // Null or empty input is returned unchanged, and a value containing :// is kept as
        // absolute; otherwise the result is the getProfilePrefixOnly prefix plus the value, e.g.
        // acme/view becomes that prefix followed by acme/view.
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("://")) {
                return newUrl;
            } else {
                return url;
            }
        } else {
            return url;
        }
    }

    public String getLogo() {
        // The constructor's logo wins over the JSON one; either passes through getFullUrl, so a
        // null logo stays null.
        String myLogo = logo;
        if (myLogo == null) {
            final JSONObject json = getJSON();
            myLogo = json != null ? json.optString("logo", null) : null;
        }
        return getFullUrl(myLogo);
    }

    public boolean isSearchable(){
        final JSONObject json = getJSON();
        // The key must be spelled searcheable to match.
        return (json != null) ? json.optBoolean("searcheable", false) : false;
    }

    public String getName() {
        return name;
    }

    public long getVersion() {
        return version;
    }

    private final String name;
        private final String logo;
    private final long version;
    public final CompanyProfileManager profileManager;
        /**
         * null means no override from setSearchTitle.
         */
        private String searchTitle = null;

    public static JSONObject pickCompanyProfileJSONToUse(BaseApplication context, JSONObject json) {
        // The draft is used only when the USE_DRAFT_PROFILES preference is true and the profile
        // has a draft object; otherwise the given JSON, possibly null, is returned.
        boolean useDrafts = context.getPreferences().getBoolean("USE_DRAFT_PROFILES", false);
        JSONObject draft = (json != null) ? json.optJSONObject("draft") : null;
        return (useDrafts && draft != null) ? draft : json;
    }
}
