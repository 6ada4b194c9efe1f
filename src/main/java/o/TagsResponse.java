/*
 * Gson maps the JSON "tags" array into the SensorService list that getTags returns.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TagsResponse {
    @SerializedName("tags")
    private ArrayList<SensorService> tags;

    public List<SensorService> getTags() {
        return tags;
    }
}
