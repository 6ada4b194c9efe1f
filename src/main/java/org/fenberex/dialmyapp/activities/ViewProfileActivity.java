package org.fenberex.dialmyapp.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.greenrobot.eventbus.EventBus;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.AppAwareActivity;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;
import org.fenberex.dialmyapp.webview.BuildConfig;

/**
 * Shows a company's profile page, the address that the starting intent carries as its data (the
 * profile's own page, or the server's standard page for it: getProfilePrefixAndSuffix and the
 * encoded profile name). Whoever asked for it learns through a ProfileEvents on the EventBus
 * whether the page was shown.
 */
public class ViewProfileActivity extends AppAwareActivity {
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_NO_TITLE = "no_title";

    private static final String STANDARD_PAGE = "/assets/lucy/standard.html?profile=";

    /** Posted when the profile page is shown, or when it can't be. */
    public static class ProfileEvents {
        public static final int STATUS_SUCCESSFULLY_SHOWN = 1;
        public static final int STATUS_FAILED_TO_SHOW = 2;

        private final int status;

        public ProfileEvents(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    private WebView webView;
    private boolean reported;

    /** The server's address (scheme and host) that profile pages are under. */
    public static String getProfilePrefixOnly(Context context) {
        PreferencesHolder preferences = new PreferencesHolder(context);
        boolean https = preferences.getBoolean("DMA_USE_HTTPS_REST", BuildConfig.DMA_USE_HTTPS)
                || (preferences.getBoolean("DMA_USE_HTTPS_REST_ANDROID9", BuildConfig.DMA_USE_HTTPS_ANDROID9)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);
        return (https ? "https://" : "http://") + RestClientConfiguration.getAPIServerHost(preferences);
    }

    /** The standard profile page, to be followed by the encoded profile name. */
    public static String getProfilePrefixAndSuffix(Context context) {
        return getProfilePrefixOnly(context) + STANDARD_PAGE;
    }

    /** Opens the profile of the company named name, once the profile manager has it. */
    public static void show(final CompanyProfileManager profileManager, String name) {
        profileManager.getProfile(name, new ITypedCallback<CompanyProfile>() {
            @Override
            public void onSucceed(CompanyProfile profile) {
                if (profile != null) {
                    showProfile(profile, profileManager, false);
                }
            }
        });
    }

    /**
     * Opens the profile of the company named name from a page's request; withChat opens the page at its
     * messages (#/messages, as ViewChatActivity does). imageOnly, colorResId and imageDst ask for a
     * picture-only page in the given colour saved to imageDst, which this screen does not offer: the page opens whole.
     */
    public static void show(final CompanyProfileManager profileManager, String name, final boolean withChat, boolean imageOnly, int colorResId, String imageDst) {
        profileManager.getProfile(name, new ITypedCallback<CompanyProfile>() {
            @Override
            public void onSucceed(CompanyProfile profile) {
                if (profile != null) {
                    showProfile(profile, profileManager, false, withChat);
                }
            }
        });
    }

    /** Opens the profile's page: its own page, else the server's standard page for it; noTitle hides the title. */
    public static void showProfile(CompanyProfile profile, CompanyProfileManager profileManager, boolean noTitle) {
        showProfile(profile, profileManager, noTitle, false);
    }

    private static void showProfile(CompanyProfile profile, CompanyProfileManager profileManager, boolean noTitle, boolean atMessages) {
        String url = profile.getProfileView();
        if (TextUtils.isEmpty(url)) {
            url = getProfilePrefixAndSuffix(profileManager.application) + MessageManager.encodeURIComponent(profile.getName());
        }
        if (atMessages && url.indexOf('#') == -1) {
            url += "#/messages";
        }
        Intent intent = new Intent(profileManager.application, ViewProfileActivity.class)
                .setData(Uri.parse(url))
                .putExtra(EXTRA_FROM, profile.getName())
                .putExtra(EXTRA_NO_TITLE, noTitle)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        profileManager.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        if (intent.getBooleanExtra(EXTRA_NO_TITLE, false)) {
            requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        String url = intent.getDataString();
        if (TextUtils.isEmpty(url)) {
            report(ProfileEvents.STATUS_FAILED_TO_SHOW);
            finish();
            return;
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loaded) {
                report(ProfileEvents.STATUS_SUCCESSFULLY_SHOWN);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    e("profile page failed: " + error.getDescription());
                    report(ProfileEvents.STATUS_FAILED_TO_SHOW);
                }
            }
        });
        setContentView(webView);
        i("profile " + intent.getStringExtra(EXTRA_FROM) + ": " + url);
        webView.loadUrl(url);
    }

    /** Each screen reports once. */
    private void report(int status) {
        if (reported) return;
        reported = true;
        EventBus.getDefault().post(new ProfileEvents(status));
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
