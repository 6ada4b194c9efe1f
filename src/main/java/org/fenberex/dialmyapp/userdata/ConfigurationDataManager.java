package org.fenberex.dialmyapp.userdata;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Set;
import java.util.regex.PatternSyntaxException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import decoder.CharPairDecoder;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.phone.PhoneNumberDetectionManager;
import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.rest.CommonHttpRequest;
import org.fenberex.dialmyapp.rest.CommonHttpResponse;
import org.fenberex.dialmyapp.rest.JsonResponseParser;
import org.fenberex.dialmyapp.webview.BuildConfig;

public class ConfigurationDataManager extends ValueReportingSubsystem{


    public static final String NAME = "ConfigurationDataManager";
    // 23 hours
    public static final Long DEFAULT_UPDATE_PERIOD = 82800000L;

    public ConfigurationDataManager(Context context) {
        super(context, NAME, "appconfig");
    }

    public ConfigurationDataManager(Context context, String name, String alarmReceiver) {
        super(context, name, alarmReceiver);
    }

    @Override
    public void onPackageReplaced() {
        super.onPackageReplaced();
        //Notification channel might have changed
        i("onPackageReplaced, will try to update notification channel");
        InjectingRef.removeOldAlarmsIfAny(application, application);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Removing notification channel before creating a new one.
            InjectingRef.removeNotificationChannel(application);
            InjectingRef.createNotificationChannel(application);
        }
    }

    /**
     *
     * @return interval between 2 updates in milliseconds.
     */
    @Override
    public Long getDefaultUpdatePeriod() {
        return DEFAULT_UPDATE_PERIOD;
    }

    /**
     * Requests the application configuration from the server, using the stored ETag
     * to avoid downloading an unchanged configuration.
     */
    @Override
    public boolean doSend(Object context) {
        try {
            if (checkIfMinUpdatePeriodPassed()) {
                String path = application.getPreferences().getBoolean("DMA_USE_APPCONFIG2", BuildConfig.USE_APPCONFIG2) ? "/appconfig2" : "/appconfig";

                String eTag = application.getPreferences().getString("DMA_APPCONFIG_ETAG_KEY", null);
                JsonResponseParser jsonResponseParser = new JsonResponseParser();
                CommonHttpRequest request = restClient.createRequestWithoutHandler(CommonHttpRequest.Method.GET, path, jsonResponseParser, true);

                BaseApplication.i("ConfigurationDataManager: etag in preferences=" + eTag);
                if (eTag != null) {
                    request.addHeader("If-None-Match", eTag);
                }

                CommonHttpResponse response = request.getSyncResponse();
                if (response != null) {
                    String responseEntity = null;
                    String responseETag = response.response.getFirstHeader("ETag");
                    BaseApplication.i("responsecode for GET appconfig=" + response.getResponseCode());
                    boolean isResposneUpdated = true;
                    // 304 Not Modified
                    if (response.getResponseCode() == 304) {
                        String etagValue = application.getPreferences().getString("DMA_APPCONFIG_ETAG_VALUE", null);
                        if (etagValue == null) {
                            //no cached body: reset the ETag so that the next request fetches it again.
                            BaseApplication.i("Response not change, for appconfig but we don't have previous one, reset eTag");
                            application.getPreferences().putString("DMA_APPCONFIG_ETAG_KEY", "");
                            return true;
                        } else {
                            responseEntity = etagValue;
                        }
                        isResposneUpdated = false;
                    } else {
                        responseEntity = response.getResponseText();
                    }

                    if (isResposneUpdated) {
                        if (!TextUtils.isEmpty(responseETag)) {
                            application.getPreferences().putString("DMA_APPCONFIG_ETAG_KEY", responseETag);
                            application.getPreferences().putString("DMA_APPCONFIG_ETAG_VALUE", responseEntity);
                        }
                    }

                    JSONObject jo = jsonResponseParser.parseResponseText(responseEntity);
                    if (jo != null) {
                        jo = decryptConfig(jo);
                        BaseApplication.i("appconfig decrypted result=" + jo);
                        phoneUtils.parseConfig(jo);
                    } else {
                        BaseApplication.i("response object has no data. Response text was=" + responseEntity);
                    }
                } else {
                    BaseApplication.i("No response from server");
                }
            }
        } catch (Exception e) {
            BaseApplication.i(e);
        }
        return true;
    }

    private JSONObject decryptConfig(JSONObject response) {
        try {
            String imei = response.optString("imei", null);
            String encryptedData = response.optString("signature", null);
            if (TextUtils.isEmpty(imei) || TextUtils.isEmpty(encryptedData)) {
                return response;
            }
            byte[] keyArray = Base64.decode(encryptedData, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance(unscramble(new char[]{}, 3 - ExpandableListView.getPackedPositionType(0L)).intern());
            byte[] b = imei.getBytes("UTF-8");
            // the key is the imei, reversed when it contains the marker
            if(imei.contains(unscramble(new char[]{}, -TextUtils.lastIndexOf("", '0', 0)).intern())) {
                for(int k=0,m=b.length-1;k<m ; k++, m--){
                    byte tmp = b[k];
                    b[k] = b[m];
                    b[m] = tmp;
                }
            }
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(Arrays.copyOf(b,16),
                            unscramble(new char[]{},
                                    (ViewConfiguration.getLongPressTimeout() >> 16)+3).intern()));
            byte[] decoded = cipher.doFinal(keyArray);
            String responseEntity = new String(decoded, "UTF-8");

            return new JSONObject(responseEntity);
        } catch (Exception e){
            BaseApplication.i(e);
        }
        return null;
    }

    public static boolean dontFilterCompanyPhone(BaseApplication application, String phoneNumber){
        String dontFilterPhonesRegexp = application.getPreferences().getString("dontFilterPhones",null);
        if(dontFilterPhonesRegexp != null) {
            try {
                if (phoneNumber != null && phoneNumber.matches(dontFilterPhonesRegexp)) {
                    return true;
                }
            }catch (PatternSyntaxException ex){
                BaseApplication.w("filtering pattern is bad: "+dontFilterPhonesRegexp + " phoneNumber:"+phoneNumber+ " error: "+ex.getMessage());
            }
        }
        return false;
    }

    public static boolean isClientInScope(BaseApplication application){
        if(!application.getConfiguration().shouldFilterUserPhoneNumber()){
            return true;
        }
        boolean result = true;
        if(BuildConfig.FILTER_USER_PHONE_NUMBER_BASED){
            result = isOwnNumberInScope(application);
        }
        if(BuildConfig.FILTER_USER_IMEI_BASED){
            return isImeiInScope(application);
        }
        return result;
    }

    private static boolean isOwnNumberInScope(BaseApplication application){
        PhoneManager phoneManager = InjectingRef.getManager(application).get(PhoneManager.class);
        String ownNumber = phoneManager.getOwnNumber();

        if(TextUtils.isEmpty(ownNumber)){
            boolean detect = application.getPreferences().getBoolean("DMA_should_detect_MiTelcelPhone", true);
            if(detect){
                ownNumber = InjectingRef.getManager(application).get(PhoneNumberDetectionManager.class).getMiTelcelPhoneNumber();
                BaseApplication.i("use miTelcelPhoneNumber to define whether client is in scope"+ownNumber);
            }
        }

        if(TextUtils.isEmpty(ownNumber)){
            ownNumber = "~";
        }

        boolean shouldProcessGeneralRequests = application.getPreferences().getBoolean("SHOULD_ALLOW_NOT_DEFINED_NUMBERS_TO_INTERCEPT", false);
        boolean result = false;

        if("~".equals(ownNumber) && shouldProcessGeneralRequests){
            result = true;
        }

        result = ifIncludedToWildCardsList(application, result, ownNumber);

        return result;
    }

    private static boolean ifIncludedToWildCardsList(BaseApplication application, boolean result1, String ownNumber) {
        boolean result = result1;
        PhoneUtils phoneUtils = InjectingRef.getManager(application).get(PhoneUtils.class);
        Set<String> set = phoneUtils.getOwnerWildcards();

        if(set.isEmpty()){
            //OK - no filtering by number
            result = true;
        }

        for(String s: set){
            if(ownNumber != null && s != null) {
                try {
                    if (ownNumber.matches(s)) {
                        result = true;
                        break;
                    }
                }catch (PatternSyntaxException ex){
                    BaseApplication.w("filtering pattern is bad: "+s + " error: "+ex.getMessage());
                }
            }
        }
        return result;
    }

    private static boolean isImeiInScope(BaseApplication application ){
        String imei = DeviceIdUtil.getIMEIDevice(application);
        if(TextUtils.isEmpty(imei)){
            imei = "~";
        }

        boolean shouldProcessGeneralRequests = application.getPreferences().getBoolean("SHOULD_ALLOW_NOT_DEFINED_IMEI_TO_INTERCEPT", false);

        if("~".equals(imei) && shouldProcessGeneralRequests) {
            return true;
        }

        String imein =  application.getPreferences().getString("IMEI_WILDCARD_FROM_SERVER", "(.*)");
        boolean matched = false;
        if(imei != null && imein != null) {
            try{
                matched = imei.matches(imein);
            }catch (PatternSyntaxException ex){
                BaseApplication.w("filtering pattern is bad: "+imein + " error: "+ex.getMessage()+ " imei="+imei);
            }
        }
        BaseApplication.i("matched="+matched +" imeiFilter = "+imein+" imei="+imei);
        return matched;
    }

    private static char keyA, keyB, keyC, keyD;

    private static String unscramble(char[] chars, int lenght) {
        char[] out = new char[chars.length]; char[] b = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            b[0] = chars[i];
            b[1] = chars[i + 1];
            CharPairDecoder.decodePair(b, keyD, keyB, keyC, keyA);
            out[i] = b[0];
            out[i + 1] = b[1];
        }
        return new String(out, 0, lenght);
    }

    static {
        initKeys();
    }

    static void initKeys(){
        keyA = (char) 0x6536;
        keyB = (char) 0x379;
        keyC = (char) 0xef0a;
        keyD = (char) 0x1226;
    }

    /**
     * Value handed to the send step; requests a configuration update.
     *
     * @return
     */
    @Override
    public Object wantToSend() {
        return "updateconfig";
    }
}
