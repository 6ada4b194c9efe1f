/*
 * Loads flags for a bank destination model and marks a contact's matching bank entries before
 * saving it through the repository, both on the IO dispatcher. load fills the instance's flags map
 * with Tracker flags for ACCOUNT and SAVINGS. It adds PAYMENT only when the model code differs
 * from a string rebuilt by decode, then returns the map inside a Loaded result. loadContact marks
 * the matching banks, then calls repository.prepare and commit in that order. It turns a
 * BackendException from either step into a Recoverable or Fatal result.
 */
package data

import android.text.TextUtils
import android.view.MotionEvent
import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.withContext

class DefaultContactSource(private val repository: ContactRepository) : BaseSource(), ContactSource {

    companion object {
        /**
         * Lookup table read at the positions that AxisModulus.modReduce returns; it starts empty.
         */
        private var keyChars = charArrayOf()
        private var keyChar = 2.toChar()
        // State counters updated alongside the work; they do not change any result
        private var counterA = 0
        private var counterB = 1

        // Rebuilds a string from its encoded character pairs using the key table
        private fun decode(length: Int, offset: Byte, input: CharArray): String {
            val table = keyChars
            val seed = keyChar
            val out = CharArray(length)
            var i: Int
            var odd = 0
            // With an odd length the last character has no partner, so it is decoded alone by
            // subtracting offset, and the pair loop stops one short.
            if (length % 2 != 0) {
                odd = 1
                out[length - 1] = (input[length - 1].toInt() - offset).toChar()
            }
            if (length - odd > 1) {
                i = 0
                while (i < length - odd) {
                    val a = input[i]
                    val b = input[i + 1]
                    // Two identical characters skip the table and are each shifted down by offset.
                    if (a == b) {
                        out[i] = (a.toInt() - offset).toChar()
                        out[i+1] = (b.toInt() - offset).toChar()
                    } else {
                        val aFirst = AxisModulus.modIndex(a, seed)
                        val aSecond = AxisModulus.modRow(a, seed)
                        val bFirst = AxisModulus.modIndex(b, seed)
                        val bSecond = AxisModulus.modRow(b, seed)
                        // When both modRow results match, each modIndex result goes through
                        // modShift and is combined by modReduce with that shared modRow value to
                        // pick a table entry.
                        if (aSecond == bSecond) {
                            val x = AxisModulus.modShift(aFirst, seed)
                            val y = AxisModulus.modShift(bFirst, seed)
                            val z1 = AxisModulus.modReduce(x, aSecond, seed)
                            val z2 = AxisModulus.modReduce(y, bSecond, seed)
                            out[i]= table[z1]
                            out[i+1]= table[z2]
                        } else {
                            // When the modIndex results match instead, the modRow results are the
                            // ones passed through modShift.
                            if (aFirst == bFirst) {
                                counterA = (counterB + 59) % 128
                                val x = AxisModulus.modShift(aSecond, seed)
                                val y = AxisModulus.modShift(bSecond, seed)
                                val z1 = AxisModulus.modReduce(aFirst, x, seed)
                                val z2 = AxisModulus.modReduce(bFirst, y, seed)
                                out[i]= table[z1]
                                out[i+1]= table[z2]
                                counterB = (counterA + 101) % 128
                            } else {
                                // When neither value matches, each character's modIndex is paired
                                // with the other character's modRow.
                                val x = AxisModulus.modReduce(aFirst, bSecond, seed)
                                val y = AxisModulus.modReduce(bFirst, aSecond, seed)
                                out[i]= table[x]
                                out[i+1]= table[y]
                            }
                        }
                    }
                    i += 2
                    counterA = (counterB + 115) % 128
                }
            }
            return String(out)
        }
    }

    /**
     * Kept across calls, so each storeFlag for an existing key replaces its earlier value.
     */
    private val flags = mutableMapOf<FlagKey, Boolean>()

    override suspend fun load(model: BankDestinyModel) = withContext(ioDispatcher()) {
        counterB = (counterA + 21) % 128
        counterB = (counterA + 75) % 128
        storeFlag(FlagKey.ACCOUNT, model.detail().value())
        storeFlag(FlagKey.SAVINGS, model.detail().value())
        // Kotlin's != compares by equals, so intern does not change the outcome of this check.
        if (model.code() != decode(4 + TextUtils.getOffsetAfter("", 0),
                (8 - MotionEvent.axisFromString("")).toByte(), charArrayOf()).intern()) {
            storeFlag(FlagKey.PAYMENT, model.detail().value())
            counterA = (counterB + 17) % 128
        }
        // The live map is passed out, so later load calls change the contents a caller already
        // holds.
        LoadResult.Flags.Loaded(flags)
    }

    override suspend fun loadContact(key: FlagKey, contact: ContactModel, model: BankDestinyModel) =
            withContext(ioDispatcher()) {
        // Marking happens before prepare, so the contact stays marked even when prepare or commit
        // fails.
        contact.items().forEach { bank -> if (bank.id() == model.id()) bank.detail().mark(key.key()) }
        try {
            repository.prepare(contact)
        } catch (e: BackendException) {
            // Returning from the withContext block skips commit once prepare has failed.
            return@withContext if (isRecoverable(e)) LoadResult.Update.Recoverable else LoadResult.Update.Fatal
        }
        try {
            repository.commit()
        } catch (e: BackendException) {
            return@withContext if (isRecoverable(e)) LoadResult.Update.Recoverable else LoadResult.Update.Fatal
        }
        LoadResult.Update.Success(contact)
    }

    //region [Flags]
    private fun storeFlag(key: FlagKey, value: String) { flags[key] = flagFor(key, value) }

    private fun flagFor(key: FlagKey, value: String) = Tracker.flag(key.key(), value, true)
    //endregion

}
