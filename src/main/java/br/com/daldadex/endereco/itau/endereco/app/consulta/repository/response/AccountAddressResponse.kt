/*
 * Holds one customer address record parsed from JSON, where Gson maps each snake_case key to a
 * property through @SerializedName, and lets that record travel between Android components as a
 * Parcelable. All 25 properties are strings and take part in equals, hashCode, toString and
 * parceling. writeToParcel and the nested creator must agree on field order, because the parcel
 * stores values by position only.
 */
package br.com.daldadex.endereco.itau.endereco.app.consulta.repository.response

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * Only street, city, place and postalCode are public; the other properties are reachable only
 * through equals, hashCode, toString and the parcel. Gson fills a class without a no-argument
 * constructor by reflection, not through this constructor, so a key missing from the JSON can
 * leave a property null despite its non-null type.
 */
class AccountAddressResponse (
    @SerializedName("id_cliente_legado")
    private val legacyClinetId: String,

    @SerializedName("codigo_tipo_meio_contato")
    private val contractTypeId: String,

    @SerializedName("codigo_subclassificacao_meio_contato")
    private val contractSubclassId: String,

    @SerializedName("codigo_tipo_finalidade_meio_contato")
    private val contractPurpouseId: String,

    @SerializedName("nome_logradouro_endereco_cliente")
    val street: String,

    @SerializedName("nome_logradouro_endereco_cliente_reduzido")
    private val streetNameShorted: String,

    @SerializedName("numero_logradouro_endereco_cliente")
    private val streetNumber: String,

    @SerializedName("nome_complemento_endereco_cliente")
    private val complement: String,

    @SerializedName("nome_complemento_endereco_cliente_reduzido")
    private val complementShorted: String,

    @SerializedName("nome_cidade_endereco_cliente")
    val city: String,

    @SerializedName("nome_cidade_endereco_cliente_reduzido")
    private val cityShorted: String,

    @SerializedName("nome_bairro_endereco_cliente")
    val place: String,

    @SerializedName("nome_bairro_endereco_cliente_reduzido")
    private val placeShorted: String,

    @SerializedName("estado")
    private val state: String,

    @SerializedName("pais")
    private val country: String,

    @SerializedName("cep_endereco_cliente")
    val postalCode: String,

    @SerializedName("codigo_tipo_bloqueio_contato")
    private val contractBlockTypeId: String,

    @SerializedName("codigo_motivo_bloqueio_contato")
    private val contractBlockReasonId: String,

    @SerializedName("codigo_canal_distribuicao")
    private val distributionChannelId: String,

    @SerializedName("codigo_efetividade_informacao")
    private val infoEffectiveId: String,

    @SerializedName("data_efetividade_informacao")
    private val infoEffetctiveDate: String,

    @SerializedName("data_ultima_alteracao_endereco")
    private val lastChangeDate: String,

    @SerializedName("codigo_origem_informacao_sigla_sistema")
    private val systemIniOriginId: String,

    @SerializedName("data_inclusao_endereco")
    private val addressAddedDate: String,

    @SerializedName("numero_funcional_colaborador_conglomerado")
    private val emplyeeId: String

) : Parcelable{
    // Returns 0 because the parcel holds only strings and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Compares all 25 properties, private ones included, so two records are equal only when every
    // field matches; any property added here must also be added to hashCode so equal objects keep
    // equal hashes.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountAddressResponse) return false

        if (legacyClinetId != other.legacyClinetId) return false
        if (contractTypeId != other.contractTypeId) return false
        if (contractSubclassId != other.contractSubclassId) return false
        if (contractPurpouseId != other.contractPurpouseId) return false
        if (street != other.street) return false
        if (streetNameShorted != other.streetNameShorted) return false
        if (streetNumber != other.streetNumber) return false
        if (complement != other.complement) return false
        if (complementShorted != other.complementShorted) return false
        if (city != other.city) return false
        if (cityShorted != other.cityShorted) return false
        if (place != other.place) return false
        if (placeShorted != other.placeShorted) return false
        if (state != other.state) return false
        if (country != other.country) return false
        if (postalCode != other.postalCode) return false
        if (contractBlockTypeId != other.contractBlockTypeId) return false
        if (contractBlockReasonId != other.contractBlockReasonId) return false
        if (distributionChannelId != other.distributionChannelId) return false
        if (infoEffectiveId != other.infoEffectiveId) return false
        if (infoEffetctiveDate != other.infoEffetctiveDate) return false
        if (lastChangeDate != other.lastChangeDate) return false
        if (systemIniOriginId != other.systemIniOriginId) return false
        if (addressAddedDate != other.addressAddedDate) return false
        if (emplyeeId != other.emplyeeId) return false

        return true
    }

    // Folds each property's hash into the running result with the usual multiply-by-31 step, so
    // field order changes the value: with two fields a and b the result is 31 * a.hashCode() +
    // b.hashCode(). Int overflow wraps silently, which is harmless for hashing. A property left
    // null by Gson makes this throw.
    override fun hashCode(): Int {
        var result = legacyClinetId.hashCode()
        result = 31 * result + contractTypeId.hashCode()
        result = 31 * result + contractSubclassId.hashCode()
        result = 31 * result + contractPurpouseId.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + streetNameShorted.hashCode()
        result = 31 * result + streetNumber.hashCode()
        result = 31 * result + complement.hashCode()
        result = 31 * result + complementShorted.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + cityShorted.hashCode()
        result = 31 * result + place.hashCode()
        result = 31 * result + placeShorted.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + postalCode.hashCode()
        result = 31 * result + contractBlockTypeId.hashCode()
        result = 31 * result + contractBlockReasonId.hashCode()
        result = 31 * result + distributionChannelId.hashCode()
        result = 31 * result + infoEffectiveId.hashCode()
        result = 31 * result + infoEffetctiveDate.hashCode()
        result = 31 * result + lastChangeDate.hashCode()
        result = 31 * result + systemIniOriginId.hashCode()
        result = 31 * result + addressAddedDate.hashCode()
        result = 31 * result + emplyeeId.hashCode()
        return result
    }

    // Lists every property in declaration order. The text appended after the last property is
    // rebuilt by decodeString on every call and then interned, so repeated calls share one
    // instance of that suffix.
    override fun toString(): String {
        return """AccountAddressResponse(legacyClinetId=$legacyClinetId, contractTypeId=$contractTypeId, contractSubclassId=$contractSubclassId, contractPurpouseId=$contractPurpouseId, street=$street, streetNameShorted=$streetNameShorted, streetNumber=$streetNumber, complement=$complement, complementShorted=$complementShorted, city=$city, cityShorted=$cityShorted, place=$place, placeShorted=$placeShorted, state=$state, country=$country, postalCode=$postalCode, contractBlockTypeId=$contractBlockTypeId, contractBlockReasonId=$contractBlockReasonId, distributionChannelId=$distributionChannelId, infoEffectiveId=$infoEffectiveId, infoEffetctiveDate=$infoEffetctiveDate, lastChangeDate=$lastChangeDate, systemIniOriginId=$systemIniOriginId, addressAddedDate=$addressAddedDate, emplyeeId=$emplyeeId""" +
                decodeString(byteArrayOf(-120), null, null, 127 - TextUtils.getOffsetBefore("", 0)).intern()
    }

    // Writes the properties in constructor parameter order, and createFromParcel reads them back
    // in that same positional order. Adding, removing or reordering a field means changing both
    // places together, or values land in the wrong properties. The flags argument is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(legacyClinetId)
        parcel.writeString(contractTypeId)
        parcel.writeString(contractSubclassId)
        parcel.writeString(contractPurpouseId)
        parcel.writeString(street)
        parcel.writeString(streetNameShorted)
        parcel.writeString(streetNumber)
        parcel.writeString(complement)
        parcel.writeString(complementShorted)
        parcel.writeString(city)
        parcel.writeString(cityShorted)
        parcel.writeString(place)
        parcel.writeString(placeShorted)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(postalCode)
        parcel.writeString(contractBlockTypeId)
        parcel.writeString(contractBlockReasonId)
        parcel.writeString(distributionChannelId)
        parcel.writeString(infoEffectiveId)
        parcel.writeString(infoEffetctiveDate)
        parcel.writeString(lastChangeDate)
        parcel.writeString(systemIniOriginId)
        parcel.writeString(addressAddedDate)
        parcel.writeString(emplyeeId)
    }

    // Keeps the CREATOR that Android requires, plus the table, key and switches that decodeString
    // reads.
    companion object {
        /**
         * Lookup table for decodeString: each encoded element, shifted by the offset, selects one
         * entry here, and charKey is then subtracted from it.
         */
        private val charTable = charArrayOf('\u00d9', '\u00e5', '\u00eb', '\u00e4', '\u00ea', '\u00e8', '\u00ef', '\u009f')
        /**
         * Together with useBytes, selects which input array decodeString reads. useBytes is
         * checked first, so when both are true the byte branch is taken.
         */
        private val useChars = true
        private val useBytes = true
        private val charKey = 118

        @JvmField
        val CREATOR: Parcelable.Creator<AccountAddressResponse> = AccountAddressCreator()

        // Rebuilds an encoded string by reading the indices in reverse and looking them up in the character table.
        private fun decodeString(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            // Output position i is taken from input position length - 1 - i, so the result comes
            // out in reverse order. For bytes [a, b] with offset k, the result is [table[b + k] -
            // key, table[a + k] - key].
            val table = charTable
            val key = charKey
            if (useBytes) {
                // bytes must be non-null whenever useBytes is true, or the !! throws
                // NullPointerException. Bytes are signed, so a negative byte needs a large enough
                // offset to reach a valid table index; otherwise indexing throws
                // ArrayIndexOutOfBoundsException.
                val length = bytes!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    // Subtracting the Int key from a Char gives a Char, so no explicit conversion
                    // is needed.
                    result[i] = table[bytes[length - 1 - i] + offset] - key
                }
                return String(result)
            }
            // Unlike the byte branch, the char and int branches subtract the offset instead of
            // adding it, so the same offset maps inputs in the opposite direction.
            if (useChars) {
                val length = chars!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    result[i] = table[chars[length - 1 - i].code - offset] - key
                }
                return String(result)
            }
            // Reached only when both switches are false, and then ints must be non-null.
            val length = ints!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = table[ints[length - 1 - i] - offset] - key
            }
            return String(result)
        }
    }
    // Rebuilds a record by reading 25 strings in exactly the order writeToParcel wrote them. Each
    // !! throws NullPointerException if a read yields null, for example when a null property was
    // written.
    class AccountAddressCreator : Parcelable.Creator<AccountAddressResponse> {
        override fun createFromParcel(parcel: Parcel) = AccountAddressResponse(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!
        )
        /**
         * Returns an array of the requested size filled with nulls, which Parcel uses when reading
         * arrays of this type.
         */
        override fun newArray(size: Int) = arrayOfNulls<AccountAddressResponse>(size)
    }


}
