/*
 * Holds the eleven values of a request as a Gson-serialisable object whose JSON keys come from the
 * @SerializedName annotations, not the property names. Equality and hashing cover every field,
 * nullable ones included, so instances built from the same values compare equal and hash alike.
 * The companion's private decoder turns a char array into a string through CharCipher and a second
 * XOR pass.
 */
package app

import com.google.gson.annotations.SerializedName
import o.CharCipher

/**
 * Only idBenefit is public; the other fields leave the object only through serialisation, equals,
 * hashCode and toString. codResponsible and numberTerminal may be null.
 */
class BioFacialConfirmRequest(@SerializedName("idBeneficio")
                              val idBenefit: String, @SerializedName("agencia")
                              private val agency: String, @SerializedName("conta")
                              private val account: String, @SerializedName("dac")
                              private val dac: String, @SerializedName("cpf")
                              private val cpf: String, @SerializedName("codCanal")
                              private val codChannel: String, @SerializedName("tipoBeneficio")
                              private val typeBenefit: String, @SerializedName("codMeioRecebimento")
                              private val codHalfReceipt: String, @SerializedName("codResposavel")
                              private val codResponsible: String?,
                              @SerializedName("agenciaOperacao")
                              private val agencyOperator: String,
                              @SerializedName("numeroTerminal")
                              private val numberTerminal: String?) {

    override fun equals(other: Any?): Boolean {
        return this === other || other is BioFacialConfirmRequest
                && idBenefit == other.idBenefit
                && agency == other.agency
                && account == other.account
                && dac == other.dac
                && cpf == other.cpf
                && codChannel == other.codChannel
                && typeBenefit == other.typeBenefit
                && codHalfReceipt == other.codHalfReceipt
                && codResponsible == other.codResponsible
                && agencyOperator == other.agencyOperator
                && numberTerminal == other.numberTerminal
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next hash, so field order
        // matters; a null field adds 0.
        var result = idBenefit.hashCode()
        result = 31 * result + agency.hashCode()
        result = 31 * result + account.hashCode()
        result = 31 * result + dac.hashCode()
        result = 31 * result + cpf.hashCode()
        result = 31 * result + codChannel.hashCode()
        result = 31 * result + typeBenefit.hashCode()
        result = 31 * result + codHalfReceipt.hashCode()
        result = 31 * result + (codResponsible?.hashCode() ?: 0)
        result = 31 * result + agencyOperator.hashCode()
        result = 31 * result + (numberTerminal?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BioFacialConfirmRequest(idBenefit=$idBenefit, agency=$agency, account=$account$dac$cpf, codChannel=$codChannel, typeBenefit=$typeBenefit, codHalfReceipt=$codHalfReceipt, codResponsible=$codResponsible, agencyOperator=$agencyOperator, numberTerminal=$numberTerminal)"
    }

    companion object {
        private val key = 6884405814452352118

        // The first four decrypted chars act as a rolling key for the rest
        private fun decode(value: CharArray, seed: Int): String {
            val chars = CharCipher.decode(key, value, seed)
            for (index in 4 until chars.size) {
                // At index 4 the (index - 4) * key term is 0, so that char is XORed only with
                // chars[0]; index 5 uses chars[1] and key itself. The Long product may wrap, and
                // toInt().toChar() keeps the low 16 bits.
                chars[index] = (chars[index].code.toLong() xor chars[index % 4].code.toLong() xor ((index - 4) * key)).toInt().toChar()
            }

            // The four key chars are left out; an array shorter than four gives a negative count
            // and the String constructor throws.
            return String(chars, 4, chars.size - 4)
        }
    }
}
