/*
 * A Serializable Gson model of one flow step, made of an op string and a target string, both
 * exposed read-only.
 */
package support;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class FlowStep implements Serializable {

    @SerializedName("op")
    private String op;

    @SerializedName("target")
    private String target;

    public String getTarget() {
        return target;
    }

    public String getOp() {
        return op;
    }
}
