/*
 * Carries a user's account, identity and credit-card data between Android components as a
 * Parcelable. writeToParcel writes the nine string fields in declaration order, then a card count,
 * then each card's own parcel form. UserDataCreator reads them back in that same order and
 * rebuilds the object through the primary constructor. The userBank default is built when the
 * object is constructed, by the companion's decode routine.
 */
package br.com.daldadex.opbtimeline.infraestructure.user

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import br.com.daldadex.opbtimeline.features.creditcard.model.OpBCreditCardElement

data class OpBUserData (
    val userAccountId: String? = null,
    val userAgency: String? = null,
    val userAccount: String? = null,
    val userDac: String? = null,
    val userAccountSegment: String? = null,
    val userCpf: String? = null,
    val userName: String? = null,
    val userBank: String? = decode(
        charArrayOf('\u04d6', '\u630a', '\ucb6c', '\u334a'),
        26592 - Process.getElapsedCpuTime().compareTo(0L)
    ).intern(),
    val userOwnerShip: String? = null,
    val userCreditCards: List<OpBCreditCardElement> = ArrayList()
) : Parcelable {

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(this.userAccountId)
        parcel.writeString(this.userAgency)
        parcel.writeString(this.userAccount)
        parcel.writeString(this.userDac)
        parcel.writeString(this.userAccountSegment)
        parcel.writeString(this.userCpf)
        parcel.writeString(this.userName)
        parcel.writeString(this.userBank)
        parcel.writeString(this.userOwnerShip)
        // The count tells the reader how many card entries follow; an empty list writes 0 and
        // nothing after it.
        parcel.writeInt(this.userCreditCards.size)
        for (v in this.userCreditCards) {
            v.writeToParcel(parcel, i)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OpBUserData> = UserDataCreator()

        /**
         * Only the low 16 bits of this key survive the final char conversion in decode.
         */
        private val key = -8067318853717654298L

        // Each char is XOR-ed with its index times the seed and with the key
        private fun decode(x: CharArray, y: Int): String {
            val c = CharArray(x.size)
            for (i in x.indices) {
                c[i] = ((key xor (i * y).toLong()) xor x[i].toLong()).toInt().toChar()
            }
            return String(c)
        }

    }

    class UserDataCreator : Parcelable.Creator<OpBUserData> {
        /**
         * Reads must mirror writeToParcel's order exactly; reordering either side shifts every
         * later field.
         */
        override fun createFromParcel(`in`: Parcel): OpBUserData {
            val userAccountId = `in`.readString()
            val userAgency = `in`.readString()
            val userAccount = `in`.readString()
            val userDac = `in`.readString()
            val userAccountSegment = `in`.readString()
            val userCpf = `in`.readString()
            val userName = `in`.readString()
            val userBank = `in`.readString()
            val userOwnerShip = `in`.readString()
            val size = `in`.readInt()
            // Pre-sized to the stored count; each card is rebuilt by its own type's CREATOR.
            val userCreditCards = ArrayList<OpBCreditCardElement>(size)
            for (i in 0 until size) {
                userCreditCards.add(OpBCreditCardElement.CREATOR.createFromParcel(`in`))
            }
            return OpBUserData(
                userAccountId,
                userAgency,
                userAccount,
                userDac,
                userAccountSegment,
                userCpf,
                userName,
                userBank,
                userOwnerShip,
                userCreditCards
            )
        }
        override fun newArray(size: Int): Array<OpBUserData?> {
            return arrayOfNulls(size)
        }
    }
}
