/*
 * Models a bank account returned for a key claim. Gson reads it from JSON by the annotated keys,
 * and it moves between Android components as a Parcelable. The five fields are read-only.
 * writeToParcel and CREATOR must handle the same fields in the same order, with the account type
 * carried as its enum name. toString decodes its labels on each call through the two companion
 * helpers.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.CharBlockCipher

/**
 * Gson maps JSON through the SerializedName keys, so renaming a property keeps the mapping, but
 * editing a key string changes it.
 */
class ClaimAccount(
    @SerializedName("id_sistema_pagamento_brasileiro") private val idBank: String,
    @SerializedName("nome_instituicao") private val institutionName: String,
    @SerializedName("agencia") private val agency: String,
    @SerializedName("numero_conta") private val accountWithDac: String,
    @SerializedName("tipo_conta") private val registerTypeAccount: RegisterTypeAccountEnum
) : Parcelable {

    fun getIdBank(): String {
        return idBank
    }

    fun getInstitutionName(): String {
        return institutionName
    }

    fun getAgency(): String {
        return agency
    }

    fun getAccountWithDac(): String {
        return accountWithDac
    }

    fun getRegisterTypeAccount(): RegisterTypeAccountEnum {
        return registerTypeAccount
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equal only when all five fields match, in line with hashCode, so instances behave as keys in
     * hash sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClaimAccount) return false

        if (idBank != other.idBank) return false
        if (institutionName != other.institutionName) return false
        if (agency != other.agency) return false
        if (accountWithDac != other.accountWithDac) return false
        if (registerTypeAccount != other.registerTypeAccount) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier combination over the same fields, in the same order as equals.
     */
    override fun hashCode(): Int {
        var result = idBank.hashCode()
        result = 31 * result + institutionName.hashCode()
        result = 31 * result + agency.hashCode()
        result = 31 * result + accountWithDac.hashCode()
        result = 31 * result + registerTypeAccount.hashCode()
        return result
    }

    /**
     * Labels are decoded on every call and interned, so repeated calls share the same label String
     * instances.
     */
    override fun toString(): String {
        return decodeChars(charArrayOf(), Color.blue(0) + 33149).intern() + idBank +
                decodeChars(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 30047).intern() + institutionName +
                decodeChars(charArrayOf(), 41039 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern() + agency +
                decodeInts(intArrayOf(), 17 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern() + accountWithDac +
                decodeInts(intArrayOf(), TextUtils.getCapsMode("", 0, 0) + 22).intern() + registerTypeAccount +
                decodeInts(intArrayOf(), 1 - (ViewConfiguration.getEdgeSlop() shr 16)).intern()
    }

    /**
     * The enum is written by name, so renaming a constant stops a parcel written with the old name
     * from being read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idBank)
        parcel.writeString(institutionName)
        parcel.writeString(agency)
        parcel.writeString(accountWithDac)
        parcel.writeString(registerTypeAccount.name)
    }

    companion object {
        private const val XOR_KEY: Long = 4717533865789997853L
        private val cipherKey: IntArray = intArrayOf()

        @JvmField
        val CREATOR: Parcelable.Creator<ClaimAccount> = object : Parcelable.Creator<ClaimAccount> {
            override fun createFromParcel(parcel: Parcel): ClaimAccount {
                // Reads must follow the write order. A null string fails on !!, and an unknown
                // name makes valueOf throw IllegalArgumentException.
                return ClaimAccount(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, RegisterTypeAccountEnum.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<ClaimAccount?> {
                return arrayOfNulls(size)
            }
        }

        // Each char is XOR-ed with its position times the seed and with the fixed key.
        private fun decodeChars(encoded: CharArray, seed: Int): String {
            val decoded = CharArray(encoded.size)
            for (index in encoded.indices) {
                val mixed = (encoded[index].code xor (index * seed)).toLong()
                // toInt and toChar keep only the low 16 bits of the Long XOR. For index 2 and seed
                // 10, the char code is first XOR-ed with 20.
                decoded[index] = (mixed xor XOR_KEY).toInt().toChar()
            }
            return String(decoded)
        }

        // Every pair of ints holds four chars that are run through the block cipher together.
        private fun decodeInts(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            val decoded = CharArray(encoded.size shl 1)
            // Cloned so that any change the cipher makes to the key stays out of the shared
            // cipherKey.
            val key = cipherKey.clone()
            var index = 0
            while (index < encoded.size) {
                // The high 16 bits give the first char and the low 16 bits the second, so
                // 0x00410042 yields 'A' then 'B'.
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                val next = index + 1
                block[2] = (encoded[next] shr 16).toChar()
                block[3] = encoded[next].toChar()
                CharBlockCipher.process(block, key, false)
                // Two ints give four chars, so the output offset is twice the input index: index 2
                // writes chars 4 to 7.
                val offset = index shl 1
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                index += 2
            }
            // Only the first length chars are returned, dropping any extra chars from the last
            // block.
            return String(decoded, 0, length)
        }
    }
}
