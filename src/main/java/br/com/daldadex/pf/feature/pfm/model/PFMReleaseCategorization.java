package br.com.daldadex.pf.feature.pfm.model;

import com.google.gson.annotations.SerializedName;

public class PFMReleaseCategorization {

    @SerializedName("id_categoria")
    private String idCategory;

    @SerializedName("nome")
    private String name;

    @SerializedName("tipo")
    private PFMReleaseCategorizationType type;

    public String getIdCategory() {
        return idCategory;
    }

    public void setIdCategory(String idCategory) {
        this.idCategory = idCategory;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PFMReleaseCategorizationType getType() {
        return type;
    }

    public void setType(PFMReleaseCategorizationType type) {
        this.type = type;
    }
}
