/*
 * Checks recursively whether a value, or anything nested inside a JSONArray or JSONObject, is a
 * byte array. The search stops at the first byte[] found and returns true. Null, strings, numbers
 * and empty containers count as no data. A JSONException while reading any element logs a warning
 * and ends the whole check with false, even if later elements hold bytes.
 */
package o;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectorRepository {
    private static final Logger LOGGER = Logger.getLogger(CollectorRepository.class.getName());

    private CollectorRepository() {
        // Utility class
    }

    public static boolean hasData(Object object) {
        return containsData(object);
    }

    private static boolean containsData(Object object) {
        if (object == null) return false;
        if (object instanceof byte[]) return true;
        if (object instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) object;
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                try {
                    // isNull turns JSONObject.NULL entries into Java null, which the recursive
                    // call reports as false.
                    if (containsData(jsonArray.isNull(i) ? null : jsonArray.get(i))) return true;
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONArray", e);
                    return false;
                }
            }
        } else if (object instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) object;
            for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
                String key = iter.next();
                try {
                    // This path has no isNull check, but JSONObject.NULL is neither byte[] nor a
                    // container, so it also falls through to false.
                    if (containsData(jsonObject.get(key))) return true;
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONObject", e);
                    return false;
                }
            }
        }
        return false;
    }
}
