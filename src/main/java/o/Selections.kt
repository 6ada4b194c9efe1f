/*
 * Holds the types for account selection. Item covers list entries; LoadHeader is a header with a
 * name, a nickname and a home-bank flag. Selected lists what a selection can end in: a chosen
 * account or Pix item, a Pix key conflict, or the idle, empty, loading and recovery states.
 * LoadHeader implements value equality, hashing and toString by hand over its three private
 * fields. Its getters and overrides also update a pair of private counters modulo 128.
 */
package o

import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.select.PixModel

object Selections {

    sealed class Item {
        /**
         * The constructor arguments are copied into private fields. The public properties are
         * computed getters over those fields, and equals, hashCode and toString use the fields
         * directly.
         */
        class LoadHeader(name: String, nickName: String, isHomeBank: Boolean) : Item() {
            private val storedName = name
            private val storedNickName = nickName
            private val storedHomeBank = isHomeBank

            val nickName: String
                get() {
                    val step = flowMirror + 43
                    flowCounter = step % 128
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return storedNickName
                }

            val isHomeBank: Boolean
                get() {
                    val step = flowMirror + 17
                    flowCounter = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    return storedHomeBank
                }

            val name: String
                get() {
                    val step = flowCounter + 31
                    flowMirror = step % 128
                    val value = storedName
                    val endStep = flowMirror + 35
                    flowCounter = endStep % 128
                    return value
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val step = flowMirror + 117
                    flowCounter = step % 128
                    return true
                }
                if (other !is LoadHeader) {
                    val step = flowCounter + 81
                    flowMirror = step % 128
                    return false
                }
                // Fields are compared in order: name, then nickname, then home-bank flag. The
                // first mismatch returns false.
                if (storedName != other.storedName) {
                    return false
                }
                if (storedNickName != other.storedNickName) {
                    val step = flowCounter + 109
                    flowMirror = step % 128
                    return false
                }
                if (storedHomeBank == other.storedHomeBank) {
                    return true
                }
                val step = flowCounter + 87
                flowMirror = step % 128
                return false
            }

            /**
             * The hash combines the field hashes in the same order as equals, so equal headers
             * hash alike.
             */
            override fun hashCode(): Int {
                val step = flowCounter + 93
                flowMirror = step % 128
                val nameHash = storedName.hashCode()
                val nickNameHash = storedNickName.hashCode()
                var homeBankHash = if (storedHomeBank) 1 else 0
                if (homeBankHash != 0) {
                    val flagStep = flowCounter + 49
                    flowMirror = flagStep % 128
                    homeBankHash = 1
                }
                // With the multiplier 31 and the flag counted as 1 or 0: a name hash of 1, a
                // nickname hash of 2 and isHomeBank true give (1*31+2)*31+1 = 1024.
                return (nameHash * 31 + nickNameHash) * 31 + homeBankHash
            }

            override fun toString(): String {
                // The output follows the data-class format, with all three stored fields in order.
                val text = "LoadHeader(name=" + storedName + ", nickName=" + storedNickName + ", isHomeBank=" +
                    storedHomeBank + ")"
                val step = flowCounter + 61
                flowMirror = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return text
            }

            // Control-flow counters shared by the accessors above.
            private companion object {
                /**
                 * The counters start at opposite values, and each getter first reads one counter
                 * and writes into the other.
                 */
                private var flowCounter = 0
                private var flowMirror = 1
            }
        }
    }

    /**
     * There are four data classes and four singleton objects. The data classes carry the selected
     * account or the conflicting Pix data and get generated equality. The objects carry no data
     * and compare by identity.
     */
    sealed class Selected {

        data class SelectedDataItem(val selectedAccount: SelectedAccountModel) : Selected()

        data class SelectedDataItemAndDisplaySelectAccount(val selectedAccount: SelectedAccountModel) : Selected()
        /**
         * Groups the conflicting Pix model with the contact and bank identifiers it belongs to.
         */
        data class PixKeyHasConflict(
            val pixModel: PixModel,
            val contactId: String,
            val bankId: String
        ) : Selected()
        data class SelectedPixItem(val selectedAccount: SelectedAccountModel) : Selected()

        object Idle : Selected()

        object Empty : Selected()

        object Loading : Selected()

        object Recovery : Selected()
    }
}
