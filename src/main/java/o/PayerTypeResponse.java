/*
 * Response carrying a code, a message and a ContactResponse. Code and contact have getters and
 * setters. Message has only a getter and is filled by Gson from the JSON key "message".
 */
package o;

import br.com.daldadex.pf.feature.transfer.model.ContactResponse;

import com.google.gson.annotations.SerializedName;

public class PayerTypeResponse {
    private String code;
    @SerializedName(value = "message")
    private String message;
    private ContactResponse contact;

    public String getMessage() {
        return this.message;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ContactResponse getContact() {
        return this.contact;
    }

    public void setContact(ContactResponse contact) {
        this.contact = contact;
    }
}
