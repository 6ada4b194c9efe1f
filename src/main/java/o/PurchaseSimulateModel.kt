/*
 * Holds the fields of a purchase simulation request, which Gson reads and writes under the JSON
 * keys given in each @SerializedName. The cpf, salty and idCartao defaults are taken from
 * CustomerDataProvider.current() when the object is built, and are null if that call returns null.
 * Only cpf and salty can change afterwards, through their setters. equals and hashCode cover all
 * nineteen fields, and toString lists them with a suffix built by the companion's decodeString.
 */
package o

import android.view.KeyEvent
import com.google.gson.annotations.SerializedName

/**
 * customerId and sku default to a new empty String. Each of the three CustomerDataProvider
 * defaults calls current() separately, and it is evaluated only when the caller leaves that
 * argument out.
 */
class PurchaseSimulateModel(@SerializedName("customerid")
private val customerId: String? = String(),
                            @SerializedName("sku")
                            private val sku: String? = String(),
                            @SerializedName("cpf")
                            private var cpf: String? = CustomerDataProvider.current()?.cpf,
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
                            private var salty: String? = CustomerDataProvider.current()?.salty,
                            @SerializedName("id_cartao")
                            private val idCartao: String? = CustomerDataProvider.current()?.idCartao) {

    // cpf feeds equals and hashCode, so changing it while the instance sits in a hash-based set or
    // map leaves it in the wrong bucket.
    fun setCpf(cpf: String?) {
        this.cpf = cpf
    }

    // salty takes part in equals and hashCode like cpf, so the same rule applies about changing it
    // while the instance is stored in a hashed collection.
    fun setSalty(salty: String?) {
        this.salty = salty
    }

    // This is the only getter, so outside code can read no other field except through toString or
    // serialization.
    fun getIdCartao(): String? {
        return idCartao
    }

    // Kotlin classes are final by default, so the is check accepts only PurchaseSimulateModel
    // instances. The field checks use null-safe !=, so two null values count as equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseSimulateModel) return false

        // The first mismatching field returns false, and the remaining fields are not compared.
        if (customerId != other.customerId) return false
        if (sku != other.sku) return false
        if (cpf != other.cpf) return false
        if (pontoReferencia != other.pontoReferencia) return false
        if (cidade != other.cidade) return false
        if (telefone != other.telefone) return false
        if (endereco != other.endereco) return false
        if (numero != other.numero) return false
        if (ddd != other.ddd) return false
        if (bairro != other.bairro) return false
        if (ddi != other.ddi) return false
        if (valor != other.valor) return false
        if (cep != other.cep) return false
        if (uf != other.uf) return false
        if (complemento != other.complemento) return false
        if (modeloAparelho != other.modeloAparelho) return false
        if (email != other.email) return false
        if (salty != other.salty) return false
        if (idCartao != other.idCartao) return false

        return true
    }

    // Fields may still be null when the instance was created by Gson, so every field is null-checked
    override fun hashCode(): Int {
        var result = customerId?.hashCode() ?: 0
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + (cpf?.hashCode() ?: 0)
        result = 31 * result + (pontoReferencia?.hashCode() ?: 0)
        result = 31 * result + (cidade?.hashCode() ?: 0)
        result = 31 * result + (telefone?.hashCode() ?: 0)
        result = 31 * result + (endereco?.hashCode() ?: 0)
        result = 31 * result + (numero?.hashCode() ?: 0)
        result = 31 * result + (ddd?.hashCode() ?: 0)
        result = 31 * result + (bairro?.hashCode() ?: 0)
        result = 31 * result + (ddi?.hashCode() ?: 0)
        result = 31 * result + (valor?.hashCode() ?: 0)
        result = 31 * result + (cep?.hashCode() ?: 0)
        result = 31 * result + (uf?.hashCode() ?: 0)
        result = 31 * result + (complemento?.hashCode() ?: 0)
        result = 31 * result + (modeloAparelho?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (salty?.hashCode() ?: 0)
        result = 31 * result + (idCartao?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Every field is interpolated, including cpf, email and salty. The trailing text comes
        // from decodeString over an empty char array, with a key of 26309 minus
        // KeyEvent.normalizeMetaState(0), and is then interned.
        return "PurchaseSimulateModel(customerid=$customerId$sku$cpf, pontoReferencia=$pontoReferencia, cidade=$cidade, telefone=$telefone, endereco=$endereco, numero=$numero, ddd=$ddd, bairro=$bairro$ddi, valor=$valor$cep$uf, complemento=$complemento, modeloAparelho=$modeloAparelho, email=$email, salty=$salty, id_cartao=$idCartao" +
                decodeString(charArrayOf(), 26309 - KeyEvent.normalizeMetaState(0)).intern()
    }

    companion object {
        /**
         * Only the low 16 bits of this constant affect the output, because the xor result is cut
         * down by toInt and then toChar.
         */
        private const val XOR_KEY = -4809098444576505960L

        // Each char is xor-ed with its index times the given key and with a fixed mask
        private fun decodeString(chars: CharArray, key: Int): String {
            val decoded = CharArray(chars.size)
            for (index in chars.indices) {
                // index*key is an Int product, so it wraps on overflow before it is widened to
                // Long and xor-ed.
                decoded[index] = (chars[index].code.toLong() xor (index * key).toLong() xor XOR_KEY).toInt().toChar()
            }
            return String(decoded)
        }
    }
}
