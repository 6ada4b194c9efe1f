/*
 * Holds one credit card statement entry whose properties Gson maps from JSON keys, each with a
 * default value. The class implements Parcelable by hand. writeToParcel writes the fields in
 * constructor order, and each nested object appends its own data inline. Creator reads them back
 * in exactly that order, so any field that is added, removed or reordered must change
 * writeToParcel and createFromParcel together, or every later read picks up the wrong data.
 */
package br.com.daldadex.ittimeline.model.timeline

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * The default for isContest is built on each construction that omits it. decodeString receives a
 * one-char array plus an offset, length and rotation computed from platform values at runtime, and
 * the result is interned. Creator passes all 19 arguments, so none of these defaults apply when an
 * instance is rebuilt from a Parcel.
 */
data class StatementCreditCard (
        @SerializedName("beneficio")
        val benefitAvailable: Boolean = false,
        @SerializedName("id_lancamento")
        val pfmId: String = "",
        @SerializedName("id_lancamento_origem")
        val originStatementId: String = "",
        @SerializedName("data_hora_lancamento")
        val releaseDateTime: String = "",
        @SerializedName("data_vencimento_lancamento")
        val releaseDateDue: String? = null,
        @SerializedName("codigo_tipo_lancamento")
        val releaseTypeCode: String = "",
        @SerializedName("descricao_tipo_lancamento")
        val releaseTypeDescription: String = "",
        @SerializedName("status_lancamento")
        val releaseState: String = "",
        @SerializedName("valor_lancamento")
        val releaseValue: Double = 0.0,
        @SerializedName("quantidade_total_parcelas")
        val releaseTotalQtyInstalments: Int = 0,
        @SerializedName("descricao_lancamento")
        val releaseDescription: String = "",
        @SerializedName("codigo_ramo_atividade")
        val workFieldCode: String = "",
        @SerializedName("origem")
        val origin: String = "",
        @SerializedName("autorizacao")
        val releaseAutorization: ReleaseAutorization = ReleaseAutorization(),
        @SerializedName("informacoes_cartao")
        val creditCardInformation: CreditCardInformation = CreditCardInformation(),
        @SerializedName("carteira_digital")
        val digitalWallet: DigitalWallet = DigitalWallet(),
        @SerializedName("internacional")
        val releaseInternational: ReleaseInternational = ReleaseInternational(),
        @SerializedName("local_estabelecimento_cadastro_adquirente")
        val stabishmentLocation: StabishmentLocation = StabishmentLocation(),
        @SerializedName("contestavel")
        val isContest: String? = decodeString(charArrayOf('\u0000'),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 247,
                1 - (Process.myTid() shr 22),
                1 - TextUtils.getOffsetBefore("", 0),
                true).intern()
) : Parcelable {

    // flags is passed unchanged to every nested writeToParcel, so the nested objects see the same
    // write context as this one.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no boolean primitive here, so the flag is written as 1 or 0; createFromParcel
        // turns any nonzero value back into true.
        parcel.writeInt(if (benefitAvailable) 1 else 0)
        parcel.writeString(pfmId)
        parcel.writeString(originStatementId)
        parcel.writeString(releaseDateTime)
        // releaseDateDue may be null; writeString accepts null, and createFromParcel reads this
        // slot without a non-null assertion.
        parcel.writeString(releaseDateDue)
        parcel.writeString(releaseTypeCode)
        parcel.writeString(releaseTypeDescription)
        parcel.writeString(releaseState)
        parcel.writeDouble(releaseValue)
        parcel.writeInt(releaseTotalQtyInstalments)
        parcel.writeString(releaseDescription)
        parcel.writeString(workFieldCode)
        parcel.writeString(origin)
        // The five nested objects write in place rather than as tagged Parcelables, so
        // createFromParcel must call their creators directly, in this same order.
        releaseAutorization.writeToParcel(parcel, flags)
        creditCardInformation.writeToParcel(parcel, flags)
        digitalWallet.writeToParcel(parcel, flags)
        releaseInternational.writeToParcel(parcel, flags)
        stabishmentLocation.writeToParcel(parcel, flags)
        parcel.writeString(isContest)
    }

    // Returning 0 declares that the flattened data holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StatementCreditCard> {
        override fun createFromParcel(parcel: Parcel): StatementCreditCard {
            // Non-null String fields are asserted with !!. They were written from non-null values,
            // but a Parcel out of step with writeToParcel would throw NullPointerException here.
            // releaseDateDue and isContest are read as nullable.
            return StatementCreditCard(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ReleaseAutorization.CREATOR.createFromParcel(parcel),
                    parcelableCreator<CreditCardInformation>().createFromParcel(parcel),
                    parcelableCreator<DigitalWallet>().createFromParcel(parcel),
                    ReleaseInternational.CREATOR.createFromParcel(parcel),
                    StabishmentLocation.CREATOR.createFromParcel(parcel),
                    parcel.readString())
        }

        /**
         * Parcel uses this to allocate typed arrays, so the slots start as null until they are
         * filled.
         */
        override fun newArray(size: Int): Array<StatementCreditCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * This is subtracted after offset is added, so each char moves by offset - 198 in total;
         * for example, offset 200 raises every code by 2.
         */
        private const val CHAR_SHIFT = 198

        @JvmField
        val CREATOR: Parcelable.Creator<StatementCreditCard> = Creator()

        // Decodes an obfuscated string: shifts each char, rotates the array and optionally reverses it.
        private fun decodeString(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var result = CharArray(length)
            // Indexes chars up to length - 1, so length must not exceed chars.size.
            for (i in 0 until length) {
                result[i] = (chars[i].code + offset).toChar()
                result[i] = (result[i].code - CHAR_SHIFT).toChar()
            }
            // This rotates left by rotation places: "abcd" with rotation 1 gives split 3 and
            // becomes "bcda". A rotation larger than length makes split negative, and arraycopy
            // then throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after the rotation, so "bcda" becomes "adcb".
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
