/*
 * A Gson model that groups IDU and OPU strings with a list of ServiceLink entries. It has no
 * setters or constructor arguments, so its values come from deserialization, and a missing LINKS
 * key leaves the list null.
 */
package support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LinkGroup {

    @SerializedName("IDU")
    private String idu;

    @SerializedName("OPU")
    private String opu;

    @SerializedName("LINKS")
    private List<ServiceLink> links;

    public String getIdu() {
        return idu;
    }

    public String getOpu() {
        return opu;
    }

    /**
     * Returns the held list itself, so changes made through it show up in this object.
     */
    public List<ServiceLink> getLinks() {
        return links;
    }
}
