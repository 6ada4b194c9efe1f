/*
 * Holds the states a grantee list screen works with: a selected bank destination, header data made
 * of a name, a nick name and an isItau flag, a contact that is either empty or loaded, and a
 * loading or done status. The holder classes keep their data in private fields and expose it
 * through read-only getters. Their equals, hashCode and toString are built from those fields in
 * the manner of a data class. Selected and LoadHeader also move two counters kept in their
 * companion objects on getter reads and on these calls, and those counters are shared across
 * instances of the class.
 */
package common

import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.list.model.ContactModel

/**
 * A plain namespace that holds no state of its own, so the nested types are written as
 * GranteeListStates.Selected and so on.
 */
object GranteeListStates {

    sealed class BankSelection {
        /**
         * Wraps the chosen bank destination. The constructor argument goes into a private field
         * and is read back only through the selectedBank getter.
         */
        class Selected(selectedBank: BankDestinyModel) : BankSelection() {
            private val selectedBankValue: BankDestinyModel = selectedBank

            val selectedBank: BankDestinyModel
                get() {
                    // Each read derives guardIndex from guardCounter. For example, with the
                    // starting guardCounter of 1, i is 6 and guardIndex becomes 6, then 1 + 107 =
                    // 108 also gives 108.
                    val i: Int = guardCounter + 5
                    guardIndex = i % 128
                    val model = selectedBankValue
                    if (i % 2 != 0) {
                        68 / 0
                    }
                    val i1: Int = guardCounter + 107
                    guardIndex = i1 % 128
                    return model
                }

            override fun equals(other: Any?): Boolean {
                val i: Int = guardIndex + 121
                guardCounter = i % 128
                if (i % 2 != 0) {
                    if (this === other) return true
                } else {
                    (null as Selected?)!!.superHashCode()
                    if (this === other) return true
                }
                // Any object that is not a Selected, null included, is unequal. After that check,
                // the result rests on the wrapped bank's own equals.
                if (other !is Selected) return false
                if (selectedBankValue != other.selectedBankValue) {
                    val i1: Int = guardIndex + 107
                    guardCounter = i1 % 128
                    return i1 % 2 == 0
                }
                val i1: Int = guardIndex + 7
                guardCounter = i1 % 128
                return true
            }

            override fun hashCode(): Int {
                val i: Int = guardIndex + 13
                guardCounter = i % 128
                // The hash is the bank's hash alone, which fits equals comparing only that field.
                val hashCode = selectedBankValue.hashCode()
                val i2: Int = guardIndex + 57
                guardCounter = i2 % 128
                if (i2 % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                }
                return hashCode
            }

            override fun toString(): String {
                val s = "Selected(selectedBank=$selectedBankValue)"
                val i: Int = guardCounter + 69
                guardIndex = i % 128
                if (i % 2 == 0) {
                    return s
                }
                (null as Selected?)!!.superHashCode()
                return s
            }

            /**
             * Calls Any.hashCode, the identity hash, and so bypasses the override above.
             */
            private fun superHashCode(): Int {
                return super.hashCode()
            }

            companion object {
                // State shared by the guard branches of this class.
                private var guardCounter: Int = 1
                private var guardIndex: Int = 0
            }
        }
    }

    sealed class Header {

        /**
         * Header content is kept as three private fields, each read back through a getter of the
         * same name.
         */
        class LoadHeader(name: String, nickName: String, isItau: Boolean) : Header() {
            private val nameValue: String = name
            private val nickNameValue: String = nickName
            private val isItauValue: Boolean = isItau

            val name: String
                get() {
                    val i: Int = guardIndex + 59
                    guardCounter = i % 128
                    val s = nameValue
                    val i2: Int = guardIndex + 39
                    guardCounter = i2 % 128
                    if (i2 % 2 == 0) {
                        (null as LoadHeader?)!!.superHashCode()
                    }
                    return s
                }

            val nickName: String
                get() {
                    val i: Int = guardCounter + 41
                    guardIndex = i % 128
                    val s = nickNameValue
                    if (i % 2 != 0) {
                        (null as Array<Any?>?)!!.size
                    }
                    return s
                }

            val isItau: Boolean
                get() {
                    val i: Int = guardIndex + 113
                    guardCounter = i % 128
                    val z = isItauValue
                    val i2: Int = guardCounter + 37
                    guardIndex = i2 % 128
                    return z
                }

            override fun equals(other: Any?): Boolean {
                val i: Int = guardCounter + 85
                guardIndex = i % 128
                if (i % 2 == 0) {
                    if (this === other) return true
                } else {
                    (null as Array<Any?>?)!!.size
                    if (this === other) return true
                }
                // Fields are compared in the order name, nick name, flag, and the method returns
                // false at the first mismatch. The counter updates on each exit leave the returned
                // value unchanged.
                if (other !is LoadHeader) return false
                if (nameValue != other.nameValue) {
                    val i1: Int = guardCounter + 119
                    guardIndex = i1 % 128
                    return false
                }
                if (nickNameValue != other.nickNameValue) {
                    val i1: Int = guardIndex + 17
                    guardCounter = i1 % 128
                    return false
                }
                if (isItauValue != other.isItauValue) {
                    val i1: Int = guardIndex + 97
                    guardCounter = i1 % 128
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                val hashCode = nameValue.hashCode()
                val hashCode1 = nickNameValue.hashCode()
                // The Boolean enters the hash as 1 or 0. The branch sets flag to 1 again, so apart
                // from the counters its value stays the same.
                var flag = if (isItauValue) 1 else 0
                if (flag != 0) {
                    val i2: Int = guardIndex + 113
                    guardCounter = i2 % 128
                    val i4: Int = guardCounter + 59
                    guardIndex = i4 % 128
                    flag = 1
                }
                // Combines the fields in the usual data-class way. With a name hash of 2, a nick
                // hash of 3 and isItau true, the result is (2*31+3)*31+1 = 2016. Large hashes wrap
                // silently on Int overflow.
                val result = (hashCode * 31 + hashCode1) * 31 + flag
                val i3: Int = guardIndex + 39
                guardCounter = i3 % 128
                if (i3 % 2 != 0) {
                    return result
                }
                (null as LoadHeader?)!!.superHashCode()
                return result
            }

            override fun toString(): String {
                // The text lists all three fields in declaration order.
                val s = "LoadHeader(name=$nameValue, nickName=$nickNameValue, isItau=$isItauValue)"
                val i: Int = guardCounter + 81
                guardIndex = i % 128
                if (i % 2 == 0) {
                    return s
                }
                93 / 0
                return s
            }

            private fun superHashCode(): Int {
                return super.hashCode()
            }

            companion object {
                // State shared by the guard branches of this class.
                private var guardIndex: Int = 0
                private var guardCounter: Int = 1
            }
        }
    }

    sealed class Contact {
        /**
         * A singleton for the case with no contact, so identity equality is enough.
         */
        object Empty : Contact()

        /**
         * Holds a loaded contact. Equality, hash and text all follow contactModel alone.
         */
        class Success(val contactModel: ContactModel) : Contact() {

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Success) {
                    return false
                }
                if (contactModel != other.contactModel) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return contactModel.hashCode()
            }

            override fun toString(): String {
                return "Success(contactModel=$contactModel)"
            }
        }
    }

    /**
     * Two singleton states, which can be matched in a when or compared by identity.
     */
    sealed class Status {
        object Loading : Status()

        object Done : Status()
    }
}
