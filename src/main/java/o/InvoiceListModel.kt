/*
 * Holds one invoice entry as Gson-mapped fields, with equality, hashing and text output over all
 * nine fields. Most defaults are empty strings or fixed numbers. The bank field's default and the
 * toString suffix come from decodeString, which runs CharCipher.decode, then mixes the array in
 * place, then drops a four-char prefix.
 */
package o

import android.text.TextUtils
import android.view.View
import com.google.gson.annotations.SerializedName

/**
 * The bank default's seed is View.MeasureSpec.getMode(0), which masks the top two bits of 0 and so
 * yields 0.
 */
class InvoiceListModel(
    @SerializedName("id_tipo_conteudo")
    var idTipoConteudo: Int = 0,
    @SerializedName("id_tipo_servico")
    private var idTipoServico: Int = 13,
    @SerializedName("identificacao_servico")
    var identificacaoServico: String = "55561",
    @SerializedName("")
    var cpfCnpjServico: String = "",
    @SerializedName("banco_servico")
    private var bancoServico: String = decodeString(charArrayOf(), View.MeasureSpec.getMode(0)).intern(),
    @SerializedName("agencia_servico")
    var agenciaServico: String = "",
    @SerializedName("conta_servico")
    var contaServico: String = "",
    @SerializedName("id_tipo_formato_conteudo")
    private var idTipoFormatoConteudo: Int = 1,
    @SerializedName("nome_arquivo")
    var nomeArquivo: String = "",
) {
    private companion object {
        // Key for the encoded string literals.
        private val STRING_KEY: Long = -6201768345078820306L

        /**
         * The decoded array needs at least four chars, or the String constructor gets a negative
         * count and throws. For example, a six-char result has indices 4 and 5 mixed, and the
         * returned string is two chars long.
         */
        private fun decodeString(chars: CharArray, seed: Int): String {
            val decoded: CharArray = CharCipher.decode(STRING_KEY, chars, seed)
            run {
                for (i in 4..<decoded.size) {
                    // This reads only indices 0 to 3, which the loop never writes. So each char
                    // depends on the unchanged prefix, its own value and the key times its offset
                    // past the prefix: index 5 uses decoded[1] and STRING_KEY * 1.
                    // toInt().toChar() keeps only the low 16 bits of the Long.
                    decoded[i] = ((decoded[i].code xor decoded[i % 4].code).toLong() xor (STRING_KEY * (i - 4).toLong())).toInt().toChar()
                }
            }
            run {
                val prefixLength = 4
                return String(decoded, prefixLength, decoded.size - prefixLength)
            }
        }

    }




    /**
     * Compares every field, private ones included, in declaration order and returns false at the
     * first mismatch. It agrees with hashCode, which mixes the same nine fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoiceListModel) return false

        if (idTipoConteudo != other.idTipoConteudo) return false
        if (idTipoServico != other.idTipoServico) return false
        if (identificacaoServico != other.identificacaoServico) return false
        if (cpfCnpjServico != other.cpfCnpjServico) return false
        if (bancoServico != other.bancoServico) return false
        if (agenciaServico != other.agenciaServico) return false
        if (contaServico != other.contaServico) return false
        if (idTipoFormatoConteudo != other.idTipoFormatoConteudo) return false
        if (nomeArquivo != other.nomeArquivo) return false

        return true
    }

    // Gson may leave string fields null; a null field hashes as 0.
    override fun hashCode(): Int {
        var result = idTipoConteudo
        result = 31 * result + idTipoServico
        result = 31 * result + (identificacaoServico?.hashCode() ?: 0)
        result = 31 * result + (cpfCnpjServico?.hashCode() ?: 0)
        result = 31 * result + (bancoServico?.hashCode() ?: 0)
        result = 31 * result + (agenciaServico?.hashCode() ?: 0)
        result = 31 * result + (contaServico?.hashCode() ?: 0)
        result = 31 * result + idTipoFormatoConteudo
        result = 31 * result + (nomeArquivo?.hashCode() ?: 0)
        return result
    }

    /**
     * Joins each field to its label, then appends a decoded suffix. TextUtils.lastIndexOf finds no
     * '0' in an empty string and returns -1, so the seed passed is 0.
     */
    override fun toString(): String {
        val stringResource = "ConferenceContent(idTipoConteudo=" + idTipoConteudo + ", idTipoServico=" + idTipoServico +
                ", identificacaoServico=" + identificacaoServico + "" + cpfCnpjServico + ", bancoServico=" + bancoServico +
                ", agenciaServico=" + agenciaServico + ", contaServico=" + contaServico +
                ", idTipoFormatoConteudo=" + idTipoFormatoConteudo + ", nomeArquivo=" + nomeArquivo +
                decodeString(charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 1).intern()

        return stringResource

    }


}
