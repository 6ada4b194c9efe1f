/*
 * Loads contacts for a user and publishes the outcome on two read-only LiveData streams: phones
 * carries either an empty-state marker or the contacts as converted by view, and textIcon carries
 * backend errors. loadStatement fetches through item, and showContacts picks which phones value to
 * emit. setUser passes the user to releases and does not touch either stream.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.pf.api.model.Contact
import br.com.daldadex.pf.model.User
import br.com.daldadex.sdk.android.core.exception.BackendException
import java.util.ArrayList
import androidx.lifecycle.MutableLiveData

public class PFMStatementReleaseDayBalanceItemView : addAnimation {
    private val item: FutureEntryItem
    private val releases: IconsFutureReleases
    /**
     * Backing source for phones. Only showContacts assigns it, and each call replaces the previous
     * value.
     */
    private val phonesSource: MutableLiveData<PFMStatementOfferTopItemView_> = MutableLiveData()
    val phones: LiveData<PFMStatementOfferTopItemView_>
        get() = this.phonesSource
    /**
     * Backing source for textIcon. It is set only when the contact lookup throws BackendException.
     */
    private val textIconSource: onConfirmClicked<PFMStatementOfferTopItemView> = onConfirmClicked()
    val textIcon: LiveData<PFMStatementOfferTopItemView>
        get() = this.textIconSource
    private val view: PFMStatementNoFutureReleasesItemView_

    constructor(releases: IconsFutureReleases, item: FutureEntryItem, view: PFMStatementNoFutureReleasesItemView_) : super() {
        this.releases = releases
        this.item = item
        this.view = view
    }

    fun loadStatement(user: String) {
        Data {
            try {
                // Only BackendException is caught here, so any other exception escapes this try.
                val contacts = item.GradientCard1(user)
                showContacts(contacts)
            } catch (e: BackendException) {
                // Backend failures are reported through the error stream
                textIconSource.value = PFMStatementOfferTopItemView.Data(e)
            }
        }
    }

    private fun showContacts(contacts: ArrayList<Contact>) {
        // An empty result publishes the empty state instead of a mapped list
        if (contacts.isEmpty()) {
            phonesSource.value = PFMStatementOfferTopItemView_.GradientCard0.Data
            return
        }
        // A non-empty list, such as three contacts, is passed whole to view.GradientCard1, and its
        // result is wrapped in GradientDnsDTO as one published value.
        phonesSource.value = PFMStatementOfferTopItemView_.GradientDnsDTO(view.GradientCard1(contacts))
    }

    fun setUser(user: User) {
        Data {
            // Only hands the user to releases. Neither phones nor textIcon changes here.
            releases.updateUser(user)
        }
    }
}
