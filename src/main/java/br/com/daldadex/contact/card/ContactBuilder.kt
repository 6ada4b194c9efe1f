/*
 * Gathers the settings for a contact card component through chained setters and, when shown, puts
 * a fragment built from this builder into the builder's container. The card list, selected
 * position, click listener and selected card id stay on the builder. ContactFragmentFactory
 * receives the builder itself, so it can read them back through the getters. Analytics settings go
 * straight to AnalyticsRegistry instead.
 */
package br.com.daldadex.contact.card

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import br.com.daldadex.core.BaseComponentBuilder

import common.AnalyticsListener
import br.com.daldadex.feature.business.pf.offline.help.app.help.model.AnalyticsModel
import common.AnalyticsRegistry
import common.CardClickListener
import common.UpdateRegistry
import common.ContactCard
import common.ContactFragmentFactory
import support.FragmentReplacer

class ContactBuilder : BaseComponentBuilder<ContactBuilder>(), Parcelable {
    private var cardsList: List<ContactCard>? = null
    private var selectedPosition: Int? = null
    private var clickListener: CardClickListener? = null
    private var selectedCardId: String? = null

    fun getSelectedCardId(): String? = selectedCardId

    fun getCardsList(): List<ContactCard>? = cardsList

    fun getSelectedPosition(): Int? = selectedPosition

    fun getClickListener(): CardClickListener? = clickListener

    fun setCardsList(cardsList: List<ContactCard>): ContactBuilder {
        return apply { this.cardsList = cardsList }
    }

    /**
     * Listener and model are handed to AnalyticsRegistry rather than stored here, so no getter
     * returns them and they are not part of the parceled builder.
     */
    fun setAnalytics(
        analyticsListener: AnalyticsListener,
        analyticsModel: AnalyticsModel
    ): ContactBuilder {
        return apply {
            AnalyticsRegistry.setListener(analyticsListener)
            AnalyticsRegistry.setModel(analyticsModel)
        }
    }

    fun setSelectedPosition(selectedPosition: Int): ContactBuilder {
        return apply { this.selectedPosition = selectedPosition }
    }

    fun setClickListener(clickListener: CardClickListener): ContactBuilder {
        return apply { this.clickListener = clickListener }
    }

    override fun show() {
        // The base show() runs first, then the fragment replacement is registered with
        // UpdateRegistry as a callback.
        super.show()
        // Adds the contact fragment to the container once loading has finished
        UpdateRegistry.register(emptyArray()) {
            // containerId and fragmentManager are force-unwrapped, so a null in either throws when
            // the callback runs, and the cast throws if the factory returns a non-Fragment.
            FragmentReplacer.replace(
                containerId!!,
                fragmentManager!!,
                ContactFragmentFactory.create(this@ContactBuilder) as Fragment
            )
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker int is written, so none of the builder's fields are written to the parcel.
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactBuilder> = ContactBuilderCreator()
    }

    class ContactBuilderCreator : Parcelable.Creator<ContactBuilder> {
        override fun createFromParcel(parcel: Parcel): ContactBuilder? {
            // A zero marker gives null; any other value gives a new builder with every field
            // unset.
            return if (parcel.readInt() != 0) ContactBuilder() else null
        }

        override fun newArray(size: Int): Array<ContactBuilder?> = arrayOfNulls(size)
    }
}
