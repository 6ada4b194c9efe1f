/*
 * Holds the bank, client, transfer type and optional Pix key chosen for an account, and carries
 * them between Android components as a Parcelable. writeToParcel writes the bank, the client, the
 * transfer type's enum name, then a 0/1 flag followed by the Pix key when one is present.
 * ModelCreator reads them back in that same order, so the two must change together. equals and
 * hashCode both use all four fields. The getters and several overrides also update two counters in
 * the companion object, which all instances share.
 */
package br.com.daldadex.feature.grantee.app.selectAccount.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import core.SelectionType

/**
 * pixKey defaults to null, meaning no Pix key was chosen.
 */
class SelectedAccountModel(private val data: SelectedBankModel, private val clientModel: SelectedClientModel, private val transfer: SelectionType, private var pixKey: SelectedPixModel? = null) : Parcelable {

    val selectedBank: SelectedBankModel
        get() {
            val i = counterB
            counterA = (i + 27) % 128
            counterB = (counterA + 13) % 128
            return this.data
        }

    val selectedClient: SelectedClientModel
        get() {
            val i = counterA
            counterB = (i + 39) % 128
            counterB = (counterA + 71) % 128
            return this.clientModel
        }

    val transferType: SelectionType
        get() {
            val i = counterB + 63
            counterA = i % 128
            val type = this.transfer
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return type
        }

    val selectedPixKey: SelectedPixModel?
        get() {
            val i = counterA + 85
            counterB = i % 128
            val selectedPixModel = this.pixKey
            val i2 = counterB + 23
            counterA = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return selectedPixModel
        }

    init {
        // Only called for its counter updates; the result is not used
        decode(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 50087).intern()
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        val i = counterA + 23
        counterB = i % 128
        counterA = (counterB + 107) % 128
        return 0
    }

    /**
     * Checks identity first, then compares bank, client, transfer type and Pix key in turn. The
     * Kotlin != on pixKey treats two nulls as equal.
     */
    override fun equals(obj: Any?): Boolean {
        counterA = (counterB + 97) % 128
        if (this === obj) {
            return true
        }
        if (obj !is SelectedAccountModel) {
            val i = counterA + 73
            counterB = i % 128
            return i % 2 == 0
        }
        if (this.data != obj.data) {
            return false
        }
        if (this.clientModel != obj.clientModel) {
            return false
        }
        if (this.transfer != obj.transfer) {
            return false
        } else if (this.pixKey != obj.pixKey) {
            val i2 = counterB + 59
            counterA = i2 % 128
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        val hashCode = this.data.hashCode()
        val hashCode2 = this.clientModel.hashCode()
        val hashCode3 = this.transfer.hashCode()
        val hashCode4 = if (this.pixKey == null) {
            val i = counterA
            counterB = (i + 3) % 128
            counterB = (counterA + 9) % 128
            0
        } else {
            this.pixKey!!.hashCode()
        }
        // For example, with hashes 1, 2 and 3 and no Pix key: (1·31+2)·31+3 = 1026, and 1026·31+0
        // = 31806.
        return ((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4
    }

    override fun toString(): String {
        val str =
                "SelectedAccountModel(selectedBank=" + this.data + ", selectedClient=" + this.clientModel + ", transferType=" + this.transfer + ", selectedPixKey=" + this.pixKey + ")"
        val i = counterB + 11
        counterA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return str
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        counterA = (counterB + 81) % 128
        this.data.writeToParcel(parcel, i)
        this.clientModel.writeToParcel(parcel, i)
        // The transfer type is stored as its enum name and restored with SelectionType.valueOf, so
        // renaming a constant breaks reading a parcel written with the old name.
        parcel.writeString(this.transfer.name)
        // Flag 0 means no Pix key follows; createFromParcel reads 0 back as null.
        if (this.pixKey == null) {
            val i2 = counterA
            counterB = (i2 + 49) % 128
            parcel.writeInt(0)
            counterB = (counterA + 65) % 128
            return
        }
        parcel.writeInt(1)
        this.pixKey!!.writeToParcel(parcel, i)
        counterB = (counterA + 65) % 128
    }

    class ModelCreator : Parcelable.Creator<SelectedAccountModel> {

        override fun createFromParcel(parcel: Parcel): SelectedAccountModel {
            // Reads in write order. readString()!! throws if the transfer type string is missing.
            return SelectedAccountModel(SelectedBankModel.CREATOR.createFromParcel(parcel), SelectedClientModel.CREATOR.createFromParcel(parcel), SelectionType.valueOf(parcel.readString()!!), if (parcel.readInt() == 0) null else SelectedPixModel.CREATOR.createFromParcel(parcel))
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(i: Int): Array<SelectedAccountModel?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        private var counterA = 0
        private var counterB = 1

        private val decodeKey = 6660632465012255510L

        @JvmField
        val CREATOR: Parcelable.Creator<SelectedAccountModel> = ModelCreator()

        init {
            val i = counterA + 11
            counterB = i % 128
        }

        // Decodes the given characters with the key
        private fun decode(cArr: CharArray, i: Int): String {
            val i2 = counterB + 107
            counterA = i2 % 128
            val cArr2 = CharArray(cArr.size)
            val i3 = counterB + 3
            counterA = i3 % 128
            var i4 = 0
            while (i4 < cArr.size) {
                val i5 = counterA + 7
                counterB = i5 % 128
                if (i5 % 2 == 0) {
                    cArr2[i4] = ((cArr[i4].toInt() or (i4 shl i)).toLong() % decodeKey).toInt().toChar()
                    i4 += 68
                } else {
                    cArr2[i4] = (decodeKey xor cArr[i4].toLong() xor (i4 * i).toLong()).toInt().toChar()
                    i4++
                }
            }
            return String(cArr2)
        }
    }
}
