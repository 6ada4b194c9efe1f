/*
 * Due-date option that Gson reads from the keys codigo and descricao. It implements
 * DescriptionProvider by returning the description field, so code typed to that interface can read
 * its text.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class PaymentDueDate implements DescriptionProvider {
    @SerializedName(value = "codigo")
    private String code;
    @SerializedName(value = "descricao")
    private String description;

    public String getCode() {
        return this.code;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
