/*
 * Carries a contact's name, alias, message and nested ContactResponse. Name and alias can be read
 * back, while message and contact are only set through this class. Gson maps message to the JSON
 * key "message".
 */
package o;

import br.com.daldadex.pf.feature.transfer.model.ContactResponse;

import com.google.gson.annotations.SerializedName;

public class ContactDetailsResponse {
    private String alias;
    @SerializedName(value = "message")
    private String message;
    private String name;
    private ContactResponse contact;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return this.alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setContact(ContactResponse contact) {
        this.contact = contact;
    }
}
