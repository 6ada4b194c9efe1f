/*
 * Holds the fields of a purchase simulation request, which Gson reads and writes under the keys in
 * the @SerializedName annotations. The cpf, salty and card id defaults come from
 * SessionManager.Companion.currentUser() when the instance is built, and they are null when there
 * is no current user. equals and hashCode cover the same 19 fields in the same order. toString
 * lists those fields and ends with a suffix produced by decode, which runs
 * StringCipher.decryptBlock over a copy of STRING_KEY.
 */
package app

import com.google.gson.annotations.SerializedName
import android.text.TextUtils

/**
 * A session default is evaluated only when its argument is omitted, so a later change of user does
 * not affect an instance that already exists.
 */
public class PurchaseSimulateModel constructor(
    @SerializedName("customerid")
    private val customerid: String? = "",
    @SerializedName("sku")
    private val sku: String? = "",
    @SerializedName("cpf")
    private val cpf: String? = SessionManager.Companion.currentUser()?.cpf(),
    @SerializedName("ponto_referencia")
    private val pontoReferencia: String = "",
    @SerializedName("cidade")
    private val cidade: String = "",
    @SerializedName("telefone")
    private val telefone: String = "",
    @SerializedName("endereco")
    private val endereco: String = "",
    @SerializedName("numero")
    private val numero: String = "",
    @SerializedName("ddd")
    private val ddd: String = "",
    @SerializedName("bairro")
    private val bairro: String = "",
    @SerializedName("ddi")
    private val ddi: String = "",
    @SerializedName("valor")
    private val valor: String = "",
    @SerializedName("cep")
    private val cep: String = "",
    @SerializedName("uf")
    private val uf: String = "",
    @SerializedName("complemento")
    private val complemento: String = "",
    @SerializedName("modelo_aparelho")
    private val modeloAparelho: String = "",
    @SerializedName("email")
    private val email: String = "",
    @SerializedName("salty")
    private val salty: String? = SessionManager.Companion.currentUser()?.salty(),
    id_cartao: String? = SessionManager.Companion.currentUser()?.cardId()
) {

    /**
     * The constructor parameter id_cartao is not a property, so this field carries the value and
     * is the one Gson writes under "id_cartao".
     */
    @SerializedName("id_cartao")
    private val cardId: String? = id_cartao

    /**
     * The getter has no backing field, so Gson sees only cardId, and private code outside the
     * class can still read the id through this getter.
     */
    val id_cartao: String?
        get() = cardId

    /**
     * A reference to the same object returns true at once, while null or any other type returns
     * false.
     */
    public override operator fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            else -> {
                // Kotlin's == calls equals and handles null, so two instances that both have a
                // null cpf, salty or cardId compare as equal.
                if (other is PurchaseSimulateModel) {
                    val purchaseSimulateModel = other as PurchaseSimulateModel?

                    this.customerid == purchaseSimulateModel!!.customerid && this.sku == purchaseSimulateModel!!.sku && this.cpf == purchaseSimulateModel.cpf && this.pontoReferencia == purchaseSimulateModel.pontoReferencia && this.cidade == purchaseSimulateModel.cidade && this.telefone == purchaseSimulateModel.telefone && this.endereco == purchaseSimulateModel.endereco && this.numero == purchaseSimulateModel.numero && this.ddd == purchaseSimulateModel.ddd && this.bairro == purchaseSimulateModel.bairro && this.ddi == purchaseSimulateModel.ddi && this.valor == purchaseSimulateModel.valor && this.cep == purchaseSimulateModel.cep && this.uf == purchaseSimulateModel.uf && this.complemento == purchaseSimulateModel.complemento && this.modeloAparelho == purchaseSimulateModel.modeloAparelho && this.email == purchaseSimulateModel.email && this.salty == purchaseSimulateModel.salty && this.cardId == purchaseSimulateModel.cardId
                } else
                    false
            }
        }
    }

    /**
     * Each field is folded in as hash = hash * 31 + fieldHash, with a null field adding 0 and
     * overflow wrapping silently. For example, hashes 2 and 3 for the first two fields give 65,
     * and that value is multiplied by 31 before the third field is added.
     */
    public override fun hashCode(): Int {
        return (((((((((((((((((((if (this.customerid != null) this.customerid!!.hashCode() else 0) * 31 + (if (this.sku != null) this.sku!!.hashCode() else 0)) * 31 + (if (this.cpf != null) this.cpf!!.hashCode() else 0)) * 31 + (if (this.pontoReferencia != null) this.pontoReferencia!!.hashCode() else 0)) * 31 + (if (this.cidade != null) this.cidade!!.hashCode() else 0)) * 31 + (if (this.telefone != null) this.telefone!!.hashCode() else 0)) * 31 + (if (this.endereco != null) this.endereco!!.hashCode() else 0)) * 31 + (if (this.numero != null) this.numero!!.hashCode() else 0)) * 31 + (if (this.ddd != null) this.ddd!!.hashCode() else 0)) * 31 + (if (this.bairro != null) this.bairro!!.hashCode() else 0)) * 31 + (if (this.ddi != null) this.ddi!!.hashCode() else 0)) * 31 + (if (this.valor != null) this.valor!!.hashCode() else 0)) * 31 + (if (this.cep != null) this.cep!!.hashCode() else 0)) * 31 + (if (this.uf != null) this.uf!!.hashCode() else 0)) * 31 + (if (this.complemento != null) this.complemento!!.hashCode() else 0)) * 31 + (if (this.modeloAparelho != null) this.modeloAparelho!!.hashCode() else 0)) * 31 + (if (this.email != null) this.email!!.hashCode() else 0)) * 31 + (if (this.salty != null) this.salty!!.hashCode() else 0)) * 31 + (if (this.cardId != null) this.cardId!!.hashCode() else 0))
    }

    /**
     * cardId is printed under the label id_cartao, and the suffix from decode is interned.
     */
    public override fun toString(): String {
        return "PurchaseSimulateModel(customerid=" + this.customerid + ", sku=" + this.sku + ", cpf=" + this.cpf + ", pontoReferencia=" + this.pontoReferencia + ", cidade=" + this.cidade + ", telefone=" + this.telefone + ", endereco=" + this.endereco + ", numero=" + this.numero + ", ddd=" + this.ddd + ", bairro=" + this.bairro + ", ddi=" + this.ddi + ", valor=" + this.valor + ", cep=" + this.cep + ", uf=" + this.uf + ", complemento=" + this.complemento + ", modeloAparelho=" + this.modeloAparelho + ", email=" + this.email + ", salty=" + this.salty + ", id_cartao=" + this.cardId + decode(intArrayOf(236474464, -2136549808), -TextUtils.lastIndexOf("", '0')).intern()
    }

    /**
     * Only this class can reach the key and decode.
     */
    private companion object {
        private val STRING_KEY = intArrayOf(697251959, 1030114206, 1874173191, -685857626, -1706060822,
            1781761451, 1777809704, 1318196154, -1778207032, 548096149, 921300162, 181176060, 606831579, 405920984,
            -379295953, -1077162898, 1553421497, -686142050)

        // Decodes an obfuscated string constant, two ints (four chars) at a time, and cuts it to the given length.
        private fun decode(encoded: IntArray, length: Int): String {
            // Each pass fills block from two ints: the high 16 bits and then the low 16 bits of
            // each int.
            val block = CharArray(4)
            // The output holds two chars per int. The encoded array must have an even length,
            // because each pass also reads encoded[i + 1].
            val out = CharArray(encoded.size shl 1)
            // Each call works on its own copy of the key, so anything decryptBlock writes into the
            // array it receives never reaches STRING_KEY or later calls.
            val key = STRING_KEY.clone()
            var i = 0
            while (i < encoded.size) {
                // toChar on an Int keeps only the low 16 bits, so the int 0x00410042 yields 'A'
                // and then 'B'.
                block[0] = (encoded[i] shr 16).toChar()
                block[1] = encoded[i].toChar()
                val next = i + 1
                block[2] = (encoded[next] shr 16).toChar()
                block[3] = encoded[next].toChar()
                StringCipher.decryptBlock(block, key, false)
                // The pair that starts at i fills out[2i] to out[2i + 3], so i = 2 writes
                // out[4..7].
                val pos = i shl 1
                out[pos] = block[0]
                out[pos + 1] = block[1]
                out[pos + 2] = block[2]
                out[pos + 3] = block[3]
                i += 2
            }
            // Chars past length are dropped, and a length larger than out.size makes the String
            // constructor throw.
            return String(out, 0, length)
        }
    }
}
