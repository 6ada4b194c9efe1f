/*
 * Holds the detail of one credit-card transaction, which Gson fills from snake_case JSON and which
 * moves between Android components as a Parcelable. The Parcel constructor and writeToParcel walk
 * the eighteen fields in declaration order. Nested objects come from the timeline response
 * package, and each one writes and reads its own fields inline in the same parcel. Any change to
 * the field list, its order or a field's nullability has to be made in the constructor, in
 * writeToParcel and in the nested types together. Otherwise every later read is shifted.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable

import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBZalsavia
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEventsTimelineInternational
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEventsTimelineMetadataAuthCard
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEventsTimelineMetadataDigitalWallet
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEventsTimelineMetadataInfoCard
import br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response.OpBFinancialEventsTimelineMetadataPlaceEstRegAc

import com.google.gson.annotations.SerializedName

/**
 * Strings default to "", numbers to 0.0 and the flag to false. Only the nested objects default to
 * null, so only they need a presence flag in the parcel.
 */
data class OpBCreditCardDetailResponse(

    @SerializedName("local_estabelecimento_cadastro_adquirente")private var localEstabelecimentoCadastroAdquirente: OpBFinancialEventsTimelineMetadataPlaceEstRegAc? = null,

    @SerializedName("status_lancamento")
    private var statusLancamento: String = "",

    @SerializedName("descricao_lancamento")
    private var descricaoLancamento: String = "",

    @SerializedName("internacional")private var internacional: OpBFinancialEventsTimelineInternational? = null,

    @SerializedName("valor_lancamento")
    private var valorLancamento: Double = 0.0,

    @SerializedName("autorizacao") private var autorizacao: OpBFinancialEventsTimelineMetadataAuthCard? = null,

    @SerializedName("carteira_digital")private var carteiraDigital: OpBFinancialEventsTimelineMetadataDigitalWallet? = null,

    @SerializedName("data_hora_lancamento") private var dataHoraLancamento: String = "",

    @SerializedName("id_lancamento") private var idLancamento: String = "",

    @SerializedName("quantidade_total_parcelas") private var quantidadeTotalParcelas: Double = 0.0,

    @SerializedName("informacoes_cartao")private var informacoesCartao: OpBFinancialEventsTimelineMetadataInfoCard? = null,

    @SerializedName("codigo_ramo_atividade")
    private var codigoRamoAtividade: String = "",

    @SerializedName("parcelado")
    private var parcelado: OpBCreditCardDetailInstallment? = null,

    @SerializedName("codigo_tipo_lancamento")
    private var codigoTipoLancamento: String = "",

    @SerializedName("descricao_tipo_lancamento")
    private var descricaoTipoLancamento: String = "",

    @SerializedName("id_lancamento_origem")
    private var idLancamentoOrigem: String = "",

    @SerializedName("contestavel")
    private var isContest: Boolean = false,

    @SerializedName("contestacao") private var zalsavia: OpBZalsavia? = null


) : Parcelable {
    // Nullable nested parcelables are stored as a presence flag followed by their content
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else OpBFinancialEventsTimelineMetadataPlaceEstRegAc.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else OpBFinancialEventsTimelineInternational.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else OpBFinancialEventsTimelineMetadataAuthCard.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OpBFinancialEventsTimelineMetadataDigitalWallet.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else OpBFinancialEventsTimelineMetadataInfoCard.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else OpBCreditCardDetailInstallment.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else OpBZalsavia.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each var property is copied into a local first. Kotlin cannot smart-cast a mutable
        // property to non-null, so without the copy writeToParcel could not be called in the else
        // branch.
        val place = localEstabelecimentoCadastroAdquirente
        if (place == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its content right after the flag. The constructor must call
            // that type's CREATOR.createFromParcel at exactly this point.
            place.writeToParcel(parcel, flags)
        }
        // Non-null strings are written with no flag, and the constructor reads them back in the
        // same slot with readString()!!.
        parcel.writeString(statusLancamento)
        parcel.writeString(descricaoLancamento)
        val international = internacional
        if (international == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            international.writeToParcel(parcel, flags)
        }
        // The Double is written raw because the field is non-null, so the default 0.0 is read back
        // as 0.0.
        parcel.writeDouble(valorLancamento)
        val authorization = autorizacao
        if (authorization == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            authorization.writeToParcel(parcel, flags)
        }
        val wallet = carteiraDigital
        if (wallet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wallet.writeToParcel(parcel, flags)
        }
        parcel.writeString(dataHoraLancamento)
        parcel.writeString(idLancamento)
        // The installment count is stored as a Double, so a JSON value of 3 is written and read as
        // 3.0.
        parcel.writeDouble(quantidadeTotalParcelas)
        val cardInfo = informacoesCartao
        if (cardInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(codigoRamoAtividade)
        // The installment details are written through their own writeToParcel. On reading,
        // OpBCreditCardDetailInstallment.CREATOR consumes the same bytes.
        val installment = parcelado
        if (installment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            installment.writeToParcel(parcel, flags)
        }
        parcel.writeString(codigoTipoLancamento)
        parcel.writeString(descricaoTipoLancamento)
        parcel.writeString(idLancamentoOrigem)
        // The Boolean goes out as 1 or 0. The constructor treats any non-zero int as true.
        parcel.writeInt(if (isContest) 1 else 0)
        // This is the last field, so its flag and content end the parcel, matching the final
        // OpBZalsavia read in the constructor.
        val contest = zalsavia
        if (contest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contest.writeToParcel(parcel, flags)
        }
    }

    // Returns 0, declaring no special contents such as file descriptors for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
    // framework looks up when unparceling.
    companion object CREATOR : Parcelable.Creator<OpBCreditCardDetailResponse> {
        override fun createFromParcel(parcel: Parcel): OpBCreditCardDetailResponse {
            return OpBCreditCardDetailResponse(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which the framework fills when it
         * unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<OpBCreditCardDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

}
