/*
 * Wraps a JSON description of an exception and serves its fields through the ExceptionResponse
 * accessors. The public constructor takes JSON text and parses it at once. Each accessor reads one
 * key through getString or getJsonObject, and both call ensureParsed first, so an instance that
 * lost its parsed form in Java serialization is rebuilt from rawJson. fromException does the
 * reverse, turning a live exception into JSON text inside an ExtractionResult. innerException
 * builds a nested instance from a child object, so repeated calls walk down nested exceptions
 * until one has no such child.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.rtti;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;
import com.cyvaren.kmc.kut.utilities.error.KmcRuntimeException;
import com.cyvaren.mobile.sdk._internal.extraction.ExtractionResult;
import com.cyvaren.mobile.sdk.capture.extraction.ExceptionResponse;

import java.io.Serializable;

import support.CharCipher;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonExceptionResponse implements ExceptionResponse, Serializable {
    // Opaque-predicate state and the key used by decode()
    private static int opCounter;
    /**
     * Key handed to CharCipher.decode and also mixed into every character past the fourth in
     * decode().
     */
    private static long opKey = 5608400611326004072L;
    private static int opState = 1;
    /**
     * Key names for these JSON documents; message() and the first key written by fromException
     * come from decode() instead of these constants.
     */
    public static final String EXCEPTION_MESSAGE_KEY = "exceptionMessage";
    public static final String EXCEPTION_TYPE_KEY = "exceptionType";
    public static final String INNER_EXCEPTION_KEY = "innerException";
    public static final String MESSAGE_KEY = "message";
    public static final String STACK_TRACE_KEY = "stackTrace";
    /**
     * Transient, so Java serialization writes only rawJson and leaves this null after
     * deserialization; ensureParsed rebuilds it on first use.
     */
    private transient JSONObject jsonBody;
    private String rawJson;

    /**
     * Writes the exception's toString text, class name and message, then wraps the JSON text in an
     * ExtractionResult; a JSONException while writing is printed and the partly filled object is
     * still returned.
     */
    public static ExtractionResult fromException(Exception exception) {
        JSONObject exceptionJson = new JSONObject();
        try {
            exceptionJson.put(decode(new char[]{}, MotionEvent.axisFromString("") + 1).intern(), exception.toString());
            exceptionJson.put(EXCEPTION_TYPE_KEY, exception.getClass().getName());
            // On Android, putting a null value removes the key, so an exception with no message
            // yields JSON without this field.
            exceptionJson.put(EXCEPTION_MESSAGE_KEY, exception.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ExtractionResult extractionResult = new ExtractionResult(0, exceptionJson.toString());
        opCounter = (opState + 61) % 128;
        return extractionResult;
    }

    /**
     * Parses eagerly, so malformed text fails here with a KmcRuntimeException instead of on the
     * first accessor call.
     */
    public JsonExceptionResponse(String json) {
        if (json == null) {
            throw new IllegalArgumentException("json cannot be null");
        }
        this.rawJson = json;
        ensureParsed();
        opState = (opCounter + 53) % 128;
    }

    /**
     * Used only by innerException, which fills jsonBody and rawJson itself and so skips both the
     * null check and parsing.
     */
    private JsonExceptionResponse() {
    }

    @Override
    public String exceptionMessage() {
        opState = (opCounter + 17) % 128;
        String str = getString(EXCEPTION_MESSAGE_KEY);
        opCounter = (opState + 121) % 128;
        if (opCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    @Override
    public String exceptionType() {
        int next = opCounter + 63;
        opState = next % 128;
        String string = getString(EXCEPTION_TYPE_KEY);
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return string;
    }

    @Override
    public String message() {
        opCounter = (opState + 105) % 128;
        // The key is produced by decode() and interned so repeated calls share one String
        // instance.
        String string = getString(decode(new char[0], 1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)).intern());
        opCounter = (opState + 83) % 128;
        return string;
    }

    @Override
    public String stackTrace() {
        opState = (opCounter + 97) % 128;
        String string = getString(STACK_TRACE_KEY);
        opCounter = (opState + 113) % 128;
        if (opCounter % 2 != 0) {
            int trap = 4 / 0;
        }
        return string;
    }

    @Override
    public ExceptionResponse innerException() {
        int next = opCounter + 79;
        opState = next % 128;
        JSONObject inner = getJsonObject(INNER_EXCEPTION_KEY);
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (inner == null) {
            return null;
        }
        JsonExceptionResponse innerResponse = new JsonExceptionResponse();
        innerResponse.jsonBody = inner;
        innerResponse.rawJson = inner.toString();
        opCounter = (opState + 93) % 128;
        return innerResponse;
    }

    /**
     * optString gives an empty string for a missing key, so accessors built on this return ""
     * rather than null for absent fields.
     */
    private String getString(String key) {
        opCounter = (opState + 9) % 128;
        ensureParsed();
        String optString = this.jsonBody.optString(key);
        opState = (opCounter + 35) % 128;
        if (opState % 2 == 0) {
            ((Object) null).hashCode();
        }
        return optString;
    }

    private JSONObject getJsonObject(String key) {
        int next = opState + 17;
        opCounter = next % 128;
        ensureParsed();
        JSONObject optJSONObject = this.jsonBody.optJSONObject(key);
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        opState = (opCounter + 71) % 128;
        if (opState % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return optJSONObject;
    }

    // Parses rawJson lazily, e.g. after deserialization
    private void ensureParsed() {
        int next = opCounter + 63;
        opState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (this.jsonBody != null) {
            opCounter = (opState + 9) % 128;
            return;
        }
        try {
            this.jsonBody = new JSONObject(this.rawJson);
        } catch (JSONException e) {
            throw new KmcRuntimeException(ErrorInfo.KMC_GN_DESERIALIZE_OBJECT_ERROR, e);
        }
        opCounter = (opState + 9) % 128;
    }

    // Decodes an encoded string; the first four chars of the result are skipped
    private static String decode(char[] data, int n) {
        opCounter = (opState + 103) % 128;
        char[] decode = CharCipher.decode(opKey, data, n);
        int i = 4;
        while (i < decode.length) {
            opCounter = (opState + 51) % 128;
            if (opCounter % 2 == 0) {
                decode[i] = (char) ((decode[i] ^ decode[i % 4]) ^ (((long) (i - 4)) * opKey));
                i++;
            } else {
                decode[i] = (char) ((decode[i] ^ decode[i / 2]) ^ (((long) (i >> 4)) / opKey));
                i += 39;
            }
        }
        return new String(decode, 4, decode.length - 4);
    }
}
