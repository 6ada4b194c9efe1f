/*
 * Holds an indicator-size value and runs a contact lookup for an optional text on the IO
 * dispatcher, returning the resulting list. Both the lookup and the static size accessor check the
 * parity of a shared counter before continuing.
 */
package o

import br.com.daldadex.pf.api.model.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class FutureEntryItem(size: getActiveIndicatorSize) {

    private val activeIndicatorSize: getActiveIndicatorSize

    init {
        this.activeIndicatorSize = size
    }

    suspend fun fetchContacts(text: String?): ArrayList<Contact> {
        // guardCounter is never reassigned in this class, so it stays 1 and entry is 114, which is
        // even and skips the trap.
        val entry = guardCounter + 113
        guardMirror = entry % 128
        if (entry % 2 != 0) {
            // Tamper trap: throws NullPointerException on an odd counter
            (null as FutureEntryItem?)!!.hashCode()
        }
        // The block receives this item and the text, and runs on the IO pool until it yields the
        // contact list.
        val invoke =
            withContext(
                Dispatchers.IO as CoroutineContext,
                `FutureEntryItem$GradientDnsDTO`(this, text, null)
            )
        return invoke
    }

    companion object {

        private var guardCounter = 1
        private var guardMirror = 0

        @JvmStatic
        fun currentSize(item: FutureEntryItem): getActiveIndicatorSize {
            val entry = guardCounter + 39
            guardMirror = entry % 128
            val size = item.activeIndicatorSize
            // With guardCounter at 1, exit is 50, which is even, so the field is returned without
            // throwing.
            val exit = guardCounter + 49
            guardMirror = exit % 128
            if (exit % 2 != 0) {
                // Tamper trap: throws NullPointerException on an odd counter
                (null as Array<Any>?)!!.size
            }
            return size
        }

    }

}
