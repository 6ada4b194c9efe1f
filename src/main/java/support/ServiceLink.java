/*
 * A Gson model of one link entry with ID_SERV, OP and id strings. Only id has a setter, so it
 * alone can be replaced after parsing.
 */
package support;

import com.google.gson.annotations.SerializedName;

public final class ServiceLink {

    @SerializedName("ID_SERV")
    private String idServ;

    @SerializedName("OP")
    private String op;

    @SerializedName("id")
    private String id;

    public String getIdServ() {
        return idServ;
    }

    public String getOp() {
        return op;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
