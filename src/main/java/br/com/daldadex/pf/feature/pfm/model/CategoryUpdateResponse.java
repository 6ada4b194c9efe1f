package br.com.daldadex.pf.feature.pfm.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a category change of a release: the category now set and whether it applies to the
 * recurrences too.
 */
public class CategoryUpdateResponse {

    @SerializedName("recorrente")
    private boolean recurrent;

    @SerializedName("categoria")
    private ReleaseCategory category;

    public boolean isRecurrent() {
        return recurrent;
    }

    public ReleaseCategory getCategory() {
        return category;
    }
}
