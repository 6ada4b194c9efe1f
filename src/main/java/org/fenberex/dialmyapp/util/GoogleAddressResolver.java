/*
 * Turns a latitude and longitude into at most one Address by sending a blocking request to the
 * Google geocoding JSON API. It compares one response field, named by the string helper,
 * case-insensitively with another helper value. On a match, the first result's components fill the
 * street number, route and locality. On a mismatch it returns null instead of a list. The static
 * key, salt and seed feed the helper, and the counters are shared between both methods.
 */
package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import support.KeyStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.fenberex.dialmyapp.rest.CommonHttpRequest;
import org.fenberex.dialmyapp.rest.JsonResponseParser;
import org.fenberex.dialmyapp.rest.RESTClient;

public class GoogleAddressResolver {
private static final String GOOGLE_ADDRESS_API_URL = "https://maps.googleapis.com/maps/api/geocode/json?latlng=%1$f,%2$f&sensor=true&language=";
private static final String RESPONSE_ADDRESS_COMPONENTS = "address_components";
private static final String RESPONSE_LONG_NAME = "long_name";
private static final String RESPONSE_RESULTS = "results";
private static final String RESPONSE_STATUS = "status";
private static final String RESPONSE_TYPES = "types";
private static final String RESPONSE_VALUE_OK = "";
private static final String RESPONSE_VALUE_STREET_LOCALITY = "locality";
private static final String RESPONSE_VALUE_STREET_NUMBER = "street_number";
private static final String RESPONSE_VALUE_STREET_ROUTE = "route";
private static char key;
private static int nextSequence, sequence = 1, salt = 454183126;
private static long seed;
public static List<Address> getFromLocationHttp(double v, double v1, Locale locale, Context context) throws Exception {
       // The locale's toString becomes the language parameter. %1$f and %2$f print v and v1 with
       // six decimals, e.g. 55.75 becomes 55.750000.
       String url = String.format(GOOGLE_ADDRESS_API_URL + locale, v, v1);
       JsonResponseParser jsonResponseParser = new JsonResponseParser();
       RESTClient restClient = new RESTClient(context);
       CommonHttpRequest commonRequest = restClient.createRequestWithoutHandler(CommonHttpRequest.Method.GET, url, jsonResponseParser, true);
       commonRequest.setMaxRetries(CommonHttpRequest.MAX_RETRIES);
       // The request runs on the calling thread, and the parser's result is cast to JSONObject.
       JSONObject jsonObject = (JSONObject)commonRequest.runSyncTask();
       List<Address> addresses = new ArrayList<Address>();
       String expectedValue = decodeString(new char[]{}, new char[]{}, (char) (TextUtils.indexOf("", "", 0) + 42146), Color.rgb(0, 0, 0) + 16777216, new char[]{}).intern();
       long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
       long elapsedRealtime = SystemClock.elapsedRealtime();
       String responseKey = decodeString(new char[]{}, new char[]{}, (char) (9590 - Long.signum(globalActionKeyTimeout)), Long.signum(elapsedRealtime) - 1, new char[]{}).intern();
       // getString throws JSONException when the key is missing, so such a response ends in an
       // exception rather than null.
       boolean status = expectedValue.equalsIgnoreCase(jsonObject.getString(responseKey));


    if (status) {
           JSONArray array = jsonObject.getJSONArray(RESPONSE_RESULTS);
           // An empty results array gives an empty list, so callers see three outcomes: null,
           // empty, or one address.
           if (array.length() > 0) {
               JSONObject resultObject = array.getJSONObject(0);
               Address address = new Address(locale);
               JSONArray components = resultObject.getJSONArray(RESPONSE_ADDRESS_COMPONENTS);
	nextSequence = (sequence + 49) % 128;
               // A component can carry several types, and each matching type writes its long_name,
               // so a later component of the same type overwrites an earlier one.
               for (int compInd = 0; compInd < components.length(); compInd++) {
                   JSONObject component = components.getJSONObject(compInd);
                   JSONArray typesArray = component.getJSONArray(RESPONSE_TYPES);

                   for (int typeIndexInd = 0; typeIndexInd < typesArray.length(); typeIndexInd++) {
                       String type = typesArray.getString(typeIndexInd);
                       if (RESPONSE_VALUE_STREET_NUMBER.equals(type)) {
                           address.setSubThoroughfare(component.getString(RESPONSE_LONG_NAME));
                       }
                       if (RESPONSE_VALUE_STREET_ROUTE.equals(type)) {
                           address.setThoroughfare(component.getString(RESPONSE_LONG_NAME));
                       }
                       // The ternary yields 23 only for a locality match, so this branch runs just
                       // for locality.
                       if ((RESPONSE_VALUE_STREET_LOCALITY.equals(type) ? 23 : 35) != 35) {
	sequence = (nextSequence + 117) % 128;
                           address.setLocality(component.getString(RESPONSE_LONG_NAME));
                       }
                   }
               }

               addresses.add(address);
           }
       } else {
           addresses = null;
       }

       return addresses;
    }
// Decodes an obfuscated string constant.
private static String decodeString(char[] encoded, char[] keyChars, char mask, int offset, char[] stepChars) {
	try {
		sequence = (nextSequence + 21) % 128;
		try {

			// Cloning keeps the caller's arrays unchanged. Only the copies get state[0] masked and
			// steps[2] offset before the stream advances.
			char[] state = (char[]) keyChars.clone();

			char[] steps = (char[]) stepChars.clone();
			state[0] = (char) (state[0] ^ mask);
			steps[2] = (char) (steps[2] + offset);
			char[] decoded = new char[encoded.length];
			nextSequence = (sequence + 71) % 128;
			for (int index = 0; index < encoded.length; index++) {

				KeyStream.advance(state, steps, index);
				// Each output char mixes the input char with the state entry at (index + 3) % 4,
				// then with seed, salt and key; e.g. index 0 uses state[3].
				decoded[index] = (char) ((((encoded[index] ^ state[(index + 3) % 4]) ^ seed) ^ ((long) salt)) ^ key);
				sequence = (nextSequence + 99) % 128;

			}

			String str = new String(decoded);
			int counter = nextSequence + 19;
			sequence = counter % 128;
			if (counter % 2 == 0) {
				int length = ((Object[]) null).length;
			}

			return str;
		} catch (Exception e) {
			// Both catch blocks rethrow the same exception, so callers see it unchanged.
			throw e;
		}
	} catch (Exception e) {
		throw e;
	}
}
}

/* class GoogleAddressResolver */
