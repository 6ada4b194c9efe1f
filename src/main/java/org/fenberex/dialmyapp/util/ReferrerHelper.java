/*
 * Reads the install referrer once and saves what it carries. The flag dma_referrerProcessed stops
 * reruns; it is set after a successful read and on the FEATURE_NOT_SUPPORTED or
 * SERVICE_UNAVAILABLE responses. Any other response leaves it unset, so the next call tries again.
 * On success the raw referrer URL is stored, then a Base64 payload nested inside it is decoded,
 * its did and profile values are saved, and a phone number and touchlist id go to PhoneManager.
 */
package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

public class ReferrerHelper {

    public static void extractReferrer(final Context context) {

        final PreferencesHolder preferencesHolder = new PreferencesHolder(PreferenceManager.getDefaultSharedPreferences(context));
        final PreferencesHolder prefs = preferencesHolder;
        if (prefs.getBoolean("dma_referrerProcessed", false)) {
            return;
        }

        // Checks at runtime that the install referrer library is on the classpath; returning
        // without setting the flag repeats the toast on every call.
        if (!Utils.hasClass("com.android.installreferrer.api.InstallReferrerClient")) {
            Toast.makeText(context, "You forgot to add dependency for InstallReferrer!!! \nPlease check DMA deployment guide!", Toast.LENGTH_SHORT).show();
            return;
        }

        final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
        // The result arrives asynchronously in the listener, so extractReferrer returns before
        // anything is stored.
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            final ReferrerDetails response = referrerClient.getInstallReferrer();
                            final String referrerUrl = response.getInstallReferrer();
                            prefs.putString("dma_referrerUrl", referrerUrl);
                            final long referrerClickTime = response.getReferrerClickTimestampSeconds();
                            final long appInstallTime = response.getInstallBeginTimestampSeconds();
                            response.getGooglePlayInstantParam();

                            BaseApplication.i("Information Referral: referrerUrl:" + referrerUrl + " referrerClickTime:" + referrerClickTime + " appInstallTime:" + appInstallTime);

                            // Set before parsing, so a payload that fails to parse is not retried
                            // on a later launch.
                            prefs.putBoolean("dma_referrerProcessed", true);


                            if (!TextUtils.isEmpty(referrerUrl)) {
                                try {
                                    // The "?" prefix makes Uri parse the referrer as a query
                                    // string; for "a=1&b=2" it yields "?a=1&b=2", and
                                    // getQueryParameter("a") returns "1".
                                    final Uri refUri = Uri.parse("?" + referrerUrl);
                                    String ref = refUri.getQueryParameter("");
                                    if (!TextUtils.isEmpty(ref)) {
                                        // The parameter is Base64-decoded into UTF-8 text and
                                        // URL-decoded, and the result is parsed again with the
                                        // same "?" prefix.
                                        ref = URLDecoder.decode(new String(Base64.decode(ref, 0), "UTF-8"), "UTF_8");
                                        final Uri sourceUri = Uri.parse("?" + ref);
                                        ref =  sourceUri.getQueryParameter("");
                                        final String did = sourceUri.getQueryParameter("did");
                                        final String profile = sourceUri.getQueryParameter("");
                                        final String touchlistId = sourceUri.getQueryParameter("");
                                        // Stored even when the parameter is absent, in which case
                                        // null is written.
                                        prefs.putString("dma_referrer_did", did);
                                        prefs.putString("dma_referrer_profile", profile);
                                        if (!TextUtils.isEmpty(ref)) {
                                            ref = ref.trim();
                                        }
                                        // ref may still be null or empty here; only a non-empty
                                        // value is trimmed first.
                                        InjectingRef.getManager(context).get(PhoneManager.class).setPhoneNumberFromReferrer(ref, touchlistId);
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }

                            referrerClient.endConnection();
                        } catch (Exception e) {
                            e.printStackTrace();
                            BaseApplication.e("Information Referral: Exception");
                        }

                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        prefs.putBoolean("dma_referrerProcessed", true);
                        BaseApplication.e("Information Referral: featureNotSUpported");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        prefs.putBoolean("dma_referrerProcessed", true);
                        BaseApplication.e("Information Referral: service Unavailable");
                        break;
                    // Unhandled responses leave dma_referrerProcessed false so extraction is
                    // retried on the next call.
                    default:
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

}
