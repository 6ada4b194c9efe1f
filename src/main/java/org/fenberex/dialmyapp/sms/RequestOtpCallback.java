/*
 * Handles the server's reply to an OTP request for a DmaVerificationBySmsProvider, working on the
 * provider's activity UI thread. It reads a status field, and on success stores the session key,
 * tells the SMS listener to start waiting and calls the caller's callback. Each failure path goes
 * to the provider's reportError with a numeric code. JSON field names are produced by
 * decodeString, which runs character pairs through StringCipher with four fixed key chars.
 */
package org.fenberex.dialmyapp.sms;

import android.graphics.Color;
import android.os.Process;

import app.StringCipher;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.ITypedCallback;

class RequestOtpCallback extends ITypedCallback<JSONObject> {

    final DmaVerificationBySmsProvider.OnHttpRequestCallback callback;
    final DmaVerificationBySmsProvider provider;

    RequestOtpCallback(DmaVerificationBySmsProvider provider,  DmaVerificationBySmsProvider.OnHttpRequestCallback callback){
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onSucceed(final JSONObject response) {
        // With no activity the response is dropped: neither the callback nor reportError runs.
        if ( DmaVerificationBySmsProvider.getActivity(provider) != null) {

            DmaVerificationBySmsProvider.getActivity(provider).runOnUiThread(new Runnable() {
                @Override
                public void run() {

                if(response!=null){

                    // A missing status gives "", which never matches SUCCESS and so falls into the
                    // error branch.
                    String status = response.optString(decodeString(new char[]{}, 6-Color.green(0)).intern(), "");

                    BaseApplication.i(DmaVerificationBySmsProvider.getLogTag(provider) +": requestOtp: status == " + status);

                    //check success
                    if( DmaVerificationBySmsProvider.RESPONSE_STATUS.SUCCESS.name().equalsIgnoreCase(status) ){
                        // The key is stored before it is checked, so an empty key still overwrites
                        // any earlier one.
                        DmaVerificationBySmsProvider.setSessionKey( provider, response.optString("sessionKey", "") );

                        if( DmaVerificationBySmsProvider.getSessionKey(provider).isEmpty() ){
                            // Code 32 marks a success status that came without a sessionKey.
                            DmaVerificationBySmsProvider.reportError( provider, 32, "requestOtp: sessionKey is empty" );
                        }else{

                            // The listener is told to start waiting only when one is set and no
                            // SMS wait is already pending; callback.onSuccess runs either way.
                            if( DmaVerificationBySmsProvider.getSmsListener(provider) != null && !DmaVerificationBySmsProvider.isSmsPending(provider)){
                                DmaVerificationBySmsProvider.getSmsListener(provider).onStartWaitingSms();
                            }

                            BaseApplication.i(DmaVerificationBySmsProvider.getLogTag(provider) +": requestOtp: onStartWaitingSms");
                            callback.onSuccess();
                        }

                    } else {
                        // When fields are absent, the error code defaults to 0 and the message to
                        // "requestOtp error".
                        int code = response.optInt(decodeString(new char[]{}, Color.argb(0, 0, 0, 0)+4).intern(), 0);
                        String errMsg = response.optString(decodeString(new char[]{},7+(Process.getThreadPriority(0)+20>>6)).intern(),"requestOtp error");
                        DmaVerificationBySmsProvider.reportError( provider, code,  errMsg );
                    }

                }else{
                    // Code 31 marks a null response body.
                    DmaVerificationBySmsProvider.reportError( provider, 31, "requestOtp: no response data" );
                }
                }
            });
        }
    }

    // Decodes an obfuscated string, two chars at a time, and keeps the first length chars
    private static String decodeString(char[] encoded, int length) {
        // Works through the input two chars at a time: each pair is copied into a buffer,
        // decrypted with key2, key1, key0 and key3 in that order, and written back. The loop reads
        // index + 1, so the input length is taken to be even.
        int seed = flowSeed + 55;
        flowCounter = seed % 128;
        char[] decoded = new char[encoded.length];
        char[] pair;
        if (seed % 2 == 0) {
            pair = new char[2];
        } else {
            pair = new char[3];
        }
        int index = 0;
        while (index < encoded.length) {
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            StringCipher.decrypt(pair, key2, key1, key0, key3);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
            index += 2;
        }
        // Only the first length decoded chars form the result.
        String str = new String(decoded, 0, length);
        flowCounter = (flowSeed + 43) % 128;
        return str;
    }

    private static int flowCounter = 0;
    private static int flowSeed = 1;
    private static char key0 = 21371;
    private static char key1 = 15813;
    private static char key2 = 42121;
    private static char key3 = 43595;
}
