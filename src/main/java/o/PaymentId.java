/*
 * Pairs a payment id with its ContactResponse. Both fields are set through setters, and this class
 * exposes no getters.
 */
package o;

import br.com.daldadex.pf.feature.transfer.model.ContactResponse;

public class PaymentId {
    private String id;
    private ContactResponse contact;

    public void setId(String id) {
        this.id = id;
    }

    public void setContact(ContactResponse contact) {
        this.contact = contact;
    }
}
