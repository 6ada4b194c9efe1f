/*
 * Gson model whose fastHelpList is filled from the JSON key "ajuda"; the list stays null when that
 * key is absent.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryUtils {
    @SerializedName("ajuda")
    private ArrayList<FastHelpItem> fastHelpList;

    public ArrayList<FastHelpItem> getFastHelpList() {
        return this.fastHelpList;
    }
}
