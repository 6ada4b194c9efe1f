/*
 * Holds the ContactView list for a contact listing. The getter and setter pass the list reference
 * through unchanged, without copying it.
 */
package o;

import br.com.daldadex.pf.feature.transfer.ContactView;

import java.util.List;

public class ContactListResponse {
    private List<ContactView> contacts;

    public List<ContactView> getContacts() {
        return this.contacts;
    }

    public void setContacts(List<ContactView> contacts) {
        this.contacts = contacts;
    }
}
