package org.fenberex.dialmyapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import support.CharBlockCipher;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.ContextWrapperEx;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;
import org.fenberex.dialmyapp.webview.ProfilePlugin;
import br.com.daldadex.pf.R;

public class InboxActivity extends NotificationActivity {

    public static final String PREF_KEY_FIRST_START = "lucy.me.PREF_KEY_FIRST_START";
    public static final int REQUEST_CODE_INTRO = 1;
    public static boolean shouldLoadOnResume = false;
    private static int[] decodeKey = {};
    private CompanyProfileManager companyProfileManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        new PreferencesHolder(this).getBoolean(PREF_KEY_FIRST_START, true);
        getIntent().putExtra("no_title", true);
        super.onCreate(savedInstanceState);
    }


    private void markDigitalAssistantActivated() {
        JSONObject startParams = ProfilePlugin.getProfilePreferences(this, "DMA Start");

        try {
            startParams.put("isDigitalAssistantActivated", true);
        } catch (JSONException e) {
            BaseApplication.e("Exception" + e);

        }

        ProfilePlugin.setProfilePreferences(this, "DMA Start", startParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_INTRO:
                if (resultCode == Activity.RESULT_OK) {
                    new PreferencesHolder(this).putBoolean(PREF_KEY_FIRST_START, false);
                } else {
                    new PreferencesHolder(this).putBoolean(PREF_KEY_FIRST_START, true);
                }
                if (super.checkAllPermissions()) {
                    requestOverlayPermission();
                }
                break;
            case 1234:
                markDigitalAssistantActivated();
                break;
        }
    }

    @Override
    public void closeAdvert(View v) {
        beforeWebViewDestroyed();
    }


    @Override
    public boolean checkAllPermissions() {
        return super.checkAllPermissions();
    }

    public static void show(ContextWrapperEx context) {
        context.startActivity(createIntent(context));
    }

    public static Intent createIntent(ContextWrapperEx context) {
        final Intent intent = new Intent(context, InboxActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void beforeWebViewCreated() {
        if (DMAController.getStoppedState(getApplicationContext()))
            return;

        String url = decodeString(new int[]{}, (getResources().getString(R.string.inbox_activity_url).substring(2, 3).length() + 6)).intern() + RestClientConfiguration.getAPIServerHost(getApplicationContext()) + "/assets/lucy/standard.html?profile=Itau";
        if (companyProfileManager != null) {
            CompanyProfile profile = companyProfileManager.getProfile("Itau");
            String companyUrl = null;
            if (profile != null) {
                companyUrl = profile.getProfileView();
            }
            if (!TextUtils.isEmpty(companyUrl)) {
                url = companyUrl;
            }
            getIntent().putExtra(decodeString(new int[]{}, getPackageName().codePointAt(3) - 43).intern(), url);


            super.beforeWebViewCreated();
            if (profile != null && profile.isShowAd()) {
                showAd();
            }
        }
    }

    @Override
    public void afterWebViewCreated() {
        super.afterWebViewCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        new PreferencesHolder(this).putBoolean("lucy.me.START_DIGITAL_ASSISTANT", false);
        if (shouldLoadOnResume) {
            shouldLoadOnResume = false;
            super.afterWebViewCreated();
        }

    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {

        i("onRequestPermissionsResult called");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    private void requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                String packageName = getPackageName();
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + packageName));
                startActivityForResult(intent, 1234);
            }
        }
    }

    // Each int carries two chars; they are decrypted four at a time and the result cut to the given length.
    private static String decodeString(int[] encoded, int length) {
        char[] block = new char[4];
        char[] decoded = new char[(encoded.length * 2)];
        int[] key = decodeKey.clone();
        for (int index = 0; index < encoded.length; index += 2) {
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            block[2] = (char) (encoded[index + 1] >> 16);
            block[3] = (char) encoded[index + 1];
            CharBlockCipher.process(block, key, false);
            int offset = index * 2;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
        }
        return new String(decoded, 0, length);
    }

}
