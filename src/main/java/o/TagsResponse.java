package o;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TagsResponse {
    @SerializedName("tags")
    private ArrayList<Tag> tags;

    public List<Tag> getTags() {
        return tags;
    }
}
