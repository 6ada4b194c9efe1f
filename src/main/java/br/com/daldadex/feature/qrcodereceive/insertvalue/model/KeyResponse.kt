/*
 * Models one key record returned by the service, with Gson mapping each snake_case JSON name onto
 * a Kotlin property, and lets the record travel between Android components as a Parcelable.
 * equals, hashCode and toString are written out by hand, and each one covers all twenty
 * properties. writeToParcel and CREATOR.createFromParcel work as a pair: the reader must take
 * values in exactly the order and shape the writer produced them. Adding, removing or reordering a
 * property therefore means changing both methods in step.
 */
package br.com.daldadex.feature.qrcodereceive.insertvalue.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.feature.qrcodereceive.commons.TypeKeyEnum
import br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.ClaimStatus
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Only idKey, typeKey and the three Boolean flags are declared non-null. Every other property may
 * be absent, and the Parcel code below handles each of those through a null-aware path.
 */
data class KeyResponse(
        @SerializedName("status")
        val status: String?,

        @SerializedName("id_chave")
        val idKey: String,

        @SerializedName("tipo_chave")
        val typeKey: TypeKeyEnum,

        @SerializedName("indicador_doacao_chave")
        val flagClaimKey: Boolean,

        @SerializedName("indicador_chave_favorita")
        val flagFavoriteKey: Boolean,

        @SerializedName("id_reivindicacao")
        val idClaim: String?,

        @SerializedName("tipo_reivindicacao")
        val typeClaim: String?,

        @SerializedName("status_reivindicacao")
        val statusClaim: ClaimStatus?,

        @SerializedName("instituicao_doador")
        val donorInstitution: DonorInstitution?,

        @SerializedName("conta_reivindicador")
        val accountClaim: Account?,

        @SerializedName("conta")
        val account: Account?,

        @SerializedName("cliente")
        val client: Client?,

        @SerializedName("cliente_reivindicador")
        val clientClaim: Client?,

        @SerializedName("data_criacao")
        val dateCreation: String?,

        @SerializedName("data_posse")
        val datePossession: String?,

        @SerializedName("data_fim_periodo_resolucao")
        val dateResolution: String?,

        @SerializedName("data_alteracao")
        val dateUpdate: String?,

        @SerializedName("indicador_reivindicacao_automatica")
        val flagAutomaticClaim: Boolean,

        @SerializedName("status_tela")
        val screenStatus: ScreenStatus?,

        @SerializedName("canal")
        val channel: ChannelApp?

) : Parcelable {
    override fun equals(other: Any?): Boolean {
        // Identity short-circuit: the same instance is equal without comparing twenty fields.
        if (this === other) return true
        // Rejects null and any other type; after this check, other is smart-cast so its properties
        // can be read directly.
        if (other !is KeyResponse) return false

        // Compares properties in declaration order and returns false at the first mismatch. Nested
        // types such as Account and Client are compared through their own equals.
        if (status != other.status) return false
        if (idKey != other.idKey) return false
        if (typeKey != other.typeKey) return false
        if (flagClaimKey != other.flagClaimKey) return false
        if (flagFavoriteKey != other.flagFavoriteKey) return false
        if (idClaim != other.idClaim) return false
        if (typeClaim != other.typeClaim) return false
        if (statusClaim != other.statusClaim) return false
        if (donorInstitution != other.donorInstitution) return false
        if (accountClaim != other.accountClaim) return false
        if (account != other.account) return false
        if (client != other.client) return false
        if (clientClaim != other.clientClaim) return false
        if (dateCreation != other.dateCreation) return false
        if (datePossession != other.datePossession) return false
        if (dateResolution != other.dateResolution) return false
        if (dateUpdate != other.dateUpdate) return false
        if (flagAutomaticClaim != other.flagAutomaticClaim) return false
        if (screenStatus != other.screenStatus) return false
        if (channel != other.channel) return false

        // Reached only when all twenty comparisons matched.
        return true
    }

    override fun hashCode(): Int {
        // Starts from the status hash, or 0 when status is null. With status null and idKey
        // hashing to h, the next line gives 31 * 0 + h = h.
        var result = status?.hashCode() ?: 0
        // Each step multiplies the running value by 31 before adding the next field, so swapping
        // two field values usually changes the result. Every field used by equals is folded in,
        // which keeps equal objects at equal hashes.
        result = 31 * result + idKey.hashCode()
        result = 31 * result + typeKey.hashCode()
        // Booleans contribute 1 for true and 0 for false.
        result = 31 * result + (if (flagClaimKey) 1 else 0)
        result = 31 * result + (if (flagFavoriteKey) 1 else 0)
        result = 31 * result + (idClaim?.hashCode() ?: 0)
        result = 31 * result + (typeClaim?.hashCode() ?: 0)
        result = 31 * result + (statusClaim?.hashCode() ?: 0)
        result = 31 * result + (donorInstitution?.hashCode() ?: 0)
        result = 31 * result + (accountClaim?.hashCode() ?: 0)
        result = 31 * result + (account?.hashCode() ?: 0)
        result = 31 * result + (client?.hashCode() ?: 0)
        result = 31 * result + (clientClaim?.hashCode() ?: 0)
        result = 31 * result + (dateCreation?.hashCode() ?: 0)
        result = 31 * result + (datePossession?.hashCode() ?: 0)
        result = 31 * result + (dateResolution?.hashCode() ?: 0)
        result = 31 * result + (dateUpdate?.hashCode() ?: 0)
        result = 31 * result + (if (flagAutomaticClaim) 1 else 0)
        result = 31 * result + (screenStatus?.hashCode() ?: 0)
        // Null nested objects contribute 0, the same as a field whose hash happens to be 0.
        result = 31 * result + (channel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists every property by name; nested objects appear through their own toString.
        return "KeyResponse(status=$status, idKey=$idKey, typeKey=$typeKey, flagClaimKey=$flagClaimKey, flagFavoriteKey=$flagFavoriteKey, idClaim=$idClaim, typeClaim=$typeClaim, statusClaim=$statusClaim, donorInstitution=$donorInstitution, accountClaim=$accountClaim, account=$account, client=$client, clientClaim=$clientClaim, dateCreation=$dateCreation, datePossession=$datePossession, dateResolution=$dateResolution, dateUpdate=$dateUpdate, flagAutomaticClaim=$flagAutomaticClaim, screenStatus=$screenStatus, channel=$channel)"
    }

    // Fixes the wire layout that createFromParcel reads back. The order of these writes must match
    // the constructor's parameter order used by the reader.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and encodes it itself, so nullable strings need no separate
        // presence flag.
        parcel.writeString(status)
        parcel.writeString(idKey)
        // typeKey is non-null, so it is written directly with no presence flag in front of it.
        typeKey.writeToParcel(parcel, flags)
        // Booleans go out as the int 1 or 0; the reader turns any non-zero value back into true.
        parcel.writeInt(if (flagClaimKey) 1 else 0)
        parcel.writeInt(if (flagFavoriteKey) 1 else 0)
        parcel.writeString(idClaim)
        parcel.writeString(typeClaim)
        // A nullable Parcelable is written as a flag first; its own fields follow only when the
        // flag is 1.
        if (statusClaim == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statusClaim.writeToParcel(parcel, flags)
        }
        if (donorInstitution == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            donorInstitution.writeToParcel(parcel, flags)
        }
        if (accountClaim == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // accountClaim and account share the Account type, so their order here is the only
            // thing that tells them apart when read back.
            accountClaim.writeToParcel(parcel, flags)
        }
        if (account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            account.writeToParcel(parcel, flags)
        }
        if (client == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            client.writeToParcel(parcel, flags)
        }
        if (clientClaim == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            clientClaim.writeToParcel(parcel, flags)
        }
        // The four date strings are plain nullable strings, stored as the service sent them.
        parcel.writeString(dateCreation)
        parcel.writeString(datePossession)
        parcel.writeString(dateResolution)
        parcel.writeString(dateUpdate)
        parcel.writeInt(if (flagAutomaticClaim) 1 else 0)
        if (screenStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            screenStatus.writeToParcel(parcel, flags)
        }
        // channel is the last value written; nothing may follow it unless the reader is extended
        // to match.
        if (channel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            channel.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // 0 means no special objects such as file descriptors are carried in this Parcel.
        return 0
    }

    // Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Parcel
    // looks up when rebuilding the class.
    companion object CREATOR : Parcelable.Creator<KeyResponse> {
        /**
         * Each argument consumes its slice of the Parcel in order, mirroring writeToParcel. The !!
         * on idKey throws NullPointerException if a null string was stored there.
         */
        override fun createFromParcel(parcel: Parcel): KeyResponse {
            // Nullable parcelables are preceded by a presence flag (0 = null)
            return KeyResponse(
                    parcel.readString(),
                    parcel.readString()!!,
                    TypeKeyEnum.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ClaimStatus.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DonorInstitution.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<Account>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<Account>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Client.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Client.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else ScreenStatus.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ChannelApp.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot null, ready for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<KeyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
