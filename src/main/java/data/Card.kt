/*
 * Holds one card record read from JSON, with each field bound by @SerializedName to a JSON key so
 * Gson can fill it. Outside code can only read the public properties, because their setters are
 * private. Equality and hashing use all twelve fields, and toString lists them and appends a
 * string that decodeChars builds with the companion's key characters.
 */
package data

import android.graphics.Color

import app.Limit
import com.google.gson.annotations.SerializedName
import support.PairCipher

class Card {

    @SerializedName(value = "id_cartao")
    var id: String? = null
        private set

    @SerializedName(value = "nome_produto")
    var name: String? = null
        private set

    @SerializedName(value = "cartao_mascarado")
    var maskNumber: String? = null
        private set

    @SerializedName(value = "logo_produto")
    private var logo: String? = null

    @SerializedName(value = "dn_produto")
    var productDn: String? = null
        private set

    @SerializedName(value = "organizacao")
    private var organization: String? = null

    @SerializedName(value = "configuracao")
    var config: String? = null
        private set

    @SerializedName(value = "nome_portador")
    private var holderName: String? = null

    @SerializedName(value = "nome_bandeira")
    var flag: String? = null
        private set

    @SerializedName(value = "titularidade")
    private var ownership: String? = null

    @SerializedName(value = "correntista")
    private var accountHolder: String? = null

    @SerializedName(value = "limite")
    var limit: Limit? = null
        private set

    /**
     * Cards are equal only when all twelve fields match by ==, so two nulls count as equal, while
     * null or another type gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Card) return false

        return id == other.id &&
                name == other.name &&
                maskNumber == other.maskNumber &&
                logo == other.logo &&
                productDn == other.productDn &&
                organization == other.organization &&
                config == other.config &&
                holderName == other.holderName &&
                flag == other.flag &&
                ownership == other.ownership &&
                accountHolder == other.accountHolder &&
                limit == other.limit
    }

    /**
     * Folds the fields in the same order as equals, so equal cards hash alike. A null field adds
     * 0, so a card with only id set hashes to id.hashCode() times 31 to the eleventh power, with
     * Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + maskNumber.hashCode()
        result = 31 * result + logo.hashCode()
        result = 31 * result + productDn.hashCode()
        result = 31 * result + organization.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + holderName.hashCode()
        result = 31 * result + flag.hashCode()
        result = 31 * result + ownership.hashCode()
        result = 31 * result + accountHolder.hashCode()
        result = 31 * result + limit.hashCode()
        return result
    }

    /**
     * Writes logo and productDn back to back under the logo label, then appends the interned
     * decodeChars result.
     */
    override fun toString(): String {
        return "Card(id=$id, name=$name, maskNumber=$maskNumber, logo=${logo}${productDn}, organization=$organization, config=$config, holderName=$holderName, flag=$flag, ownership=$ownership, accountHolder=$accountHolder, limit=$limit" +
                decodeChars(charArrayOf(), Color.rgb(0, 0, 0) + 16777217).intern()
    }

    // Decodes an encoded string two characters at a time.
    private fun decodeChars(codedChars: CharArray, length: Int): String {
        val chars = CharArray(codedChars.size)

        val pair = CharArray(2)
        // Reads characters in pairs, so codedChars must have an even length or reading i + 1
        // fails; each pair is decrypted in place and copied back to the same two positions.
        var i = 0
        while (i < codedChars.size) {
            pair[0] = codedChars[i]
            pair[1] = codedChars[i + 1]

            PairCipher.decrypt(pair, keyA, keyB, keyC, keyD)

            chars[i] = pair[0]
            chars[i + 1] = pair[1]

            i += 2
        }

        return String(chars, 0, length)
    }

    /**
     * These are the fixed key characters passed to every PairCipher.decrypt call in decodeChars.
     */
    companion object {
        private const val keyA: Char = 0x9545.toChar()
        private const val keyB: Char = 0xca83.toChar()
        private const val keyC: Char = 0xe968.toChar()
        private const val keyD: Char = 0x6a28.toChar()
    }
}
