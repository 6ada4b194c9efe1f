/*
 * Holds a logged user's identity and account data for a phone recharge and carries it between
 * Android components as a Parcelable. writeToParcel and the CREATOR's createFromParcel move the
 * eight constructor values in one fixed order, so both must change together. equals and hashCode
 * use the same eight fields, and toString joins the fields with a suffix built by the private
 * decode helper.
 */
package br.com.daldadex.feature.recarga.celular.commons.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewConfiguration
import support.AuthorizationType

class LoggedUserPhoneRechargeModel(
    var cpf: String = "",
    var accountWithoutDac: String = "",
    var accountDac : String = "",
    var agency: String = "",
    var segment : String = "",
    private val operatorCode: String = "",
    var password: String? = null,
    val authorized: AuthorizationType = AuthorizationType.AUTHORIZATION_NOT_REQUIRED
) : Parcelable {

    /**
     * Concatenates with no separator, for example agency "1234", accountWithoutDac "56789" and
     * accountDac "0" give "1234567890".
     */
    fun fullAccount(): String = agency + accountWithoutDac + accountDac

    /**
     * The write order here is the read order in createFromParcel; reordering or adding a field on
     * one side only shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cpf)
        parcel.writeString(accountWithoutDac)
        parcel.writeString(accountDac)
        parcel.writeString(agency)
        parcel.writeString(segment)
        parcel.writeString(operatorCode)
        // password may be null, which is why createFromParcel reads it without a not-null
        // assertion.
        parcel.writeString(password)
        // The enum goes in by name and comes back through valueOf, which throws
        // IllegalArgumentException if the name no longer matches a constant.
        parcel.writeString(authorized.name)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoggedUserPhoneRechargeModel) return false

        if (cpf != other.cpf) return false
        if (accountWithoutDac != other.accountWithoutDac) return false
        if (accountDac != other.accountDac) return false
        if (agency != other.agency) return false
        if (segment != other.segment) return false
        if (operatorCode != other.operatorCode) return false
        if (password != other.password) return false
        if (authorized != other.authorized) return false

        return true
    }

    /**
     * Mixes the same fields equals compares, so equal models hash alike; a null password adds 0.
     */
    override fun hashCode(): Int {
        var result = cpf.hashCode()
        result = 31 * result + accountWithoutDac.hashCode()
        result = 31 * result + accountDac.hashCode()
        result = 31 * result + agency.hashCode()
        result = 31 * result + segment.hashCode()
        result = 31 * result + operatorCode.hashCode()
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + authorized.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoggedUserPhoneRechargeModel(cpf=$cpf, accountWithoutDac=$accountWithoutDac, accountDAC=$accountDac, agency=$agency, segment=$segment, operatorCode=$operatorCode, authorized=$authorized" +
            decode(
                charArrayOf('\u0000'),
                Color.green(0) + 68,
                -TextUtils.indexOf("", '0'),
                (ViewConfiguration.getTouchSlop() shr 8) + 1,
                false
            ).intern()
    }


    companion object CREATOR : Parcelable.Creator<LoggedUserPhoneRechargeModel> {
        private const val DECODE_SHIFT = 27

        override fun createFromParcel(parcel: Parcel): LoggedUserPhoneRechargeModel {
            // Each non-null field is read with !!, so a parcel holding null in any of those six
            // slots throws NullPointerException here.
            return LoggedUserPhoneRechargeModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                AuthorizationType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<LoggedUserPhoneRechargeModel?> {
            return arrayOfNulls(size)
        }

        // Shifts each char, rotates the result left by `rotation` and optionally reverses it.
        private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var result = CharArray(length)
            // chars must hold at least length entries, or indexing throws.
            for (i in 0 until length) {
                result[i] = (chars[i] + offset) - DECODE_SHIFT
            }
            // Rotates left: with length 3 and rotation 1, split is 2, copy[0] lands at result[2]
            // and copy[1..2] at result[0..1], so "abc" becomes "bca"; a rotation above length
            // makes split negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, so "bca" would end as "acb".
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = result[length - i - 1]
                }
                result = reversed
            }
            return String(result)
        }
    }
}
