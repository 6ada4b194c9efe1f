/*
 * Reacts to contact list updates for a ContactListFragment in one of three ways. If a contact's id
 * matches ChatMessenger.contactId, that contact is selected; otherwise the fragment gets a
 * filtered list to load. A null list clears the fragment's adapter instead. The private decode
 * helper builds the two ids that the filter drops.
 */
package support

import android.os.Process
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.lifecycle.Observer

import itau.com.avimessenger.builder.ChatMessenger

class ContactsObserver<T>(private val fragment: ContactListFragment) : Observer<T> {
    override fun onChanged(contacts: T) {
        // The cast is unchecked for the element type, so a list holding something other than
        // ContactEntity fails only when its elements are read.
        updateContacts(contacts as List<ContactEntity>?)
    }

    companion object {
        /**
         * Subtracted from every char in decode, so the net change per char is the offset argument
         * minus 164.
         */
        private var charOffset = 164
    }

    /**
     *
     * Contacts observer method
     *
     */
    fun updateContacts(contacts: List<ContactEntity>?) {
        if (contacts != null) {
            val contact =
                contacts.firstOrNull { contactEntity ->
                    contactEntity.id() == ChatMessenger.contactId
                }
            // A match wins: the list is not reloaded, and only the matching contact is passed to
            // the view model.
            if (contact != null) {
                fragment.viewModel.selectContact(contact)
            } else {
                // Without a match, every contact is kept except those whose id equals either of
                // the two decoded strings.
                fragment.loadContactList(contacts.filter {
                    it.id() != decode(
                        charArrayOf(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 224,
                        36 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        KeyEvent.getModifierMetaStateMask().toByte() + 19,
                        true
                    ).intern() &&
                            it.id() != decode(
                                charArrayOf(),
                                227 - KeyEvent.getModifierMetaStateMask().toByte(),
                                35 - Process.getGidForName(""),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 6,
                                true
                            ).intern()
                })
            }
            return
        }
        // Reached only for a null list, which is shown as an empty one.
        fragment.mAdapter.submitList(emptyList())
    }

    // Shifts each char by the offset, rotates the result by the given shift and optionally reverses it
    private fun decode(encoded: CharArray, offset: Int, length: Int, shift: Int, reverse: Boolean): String {
        var decoded = CharArray(length)
        for (index in 0 until length) {
            decoded[index] = encoded[index] + offset - charOffset
        }
        // Rotates left by shift: for length 5 and shift 2, "abcde" becomes "cdeab"; a shift of
        // zero or less leaves the order unchanged.
        if (shift > 0) {
            val copy = CharArray(length)
            System.arraycopy(decoded, 0, copy, 0, length)
            val rest = length - shift
            System.arraycopy(copy, 0, decoded, rest, shift)
            System.arraycopy(copy, shift, decoded, 0, rest)
        }
        // Reversal runs after the rotation, so the example above would end as "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            for (index in 0 until length) {
                reversed[index] = decoded[length - index - 1]
            }
            decoded = reversed
        }
        return String(decoded)
    }

}
