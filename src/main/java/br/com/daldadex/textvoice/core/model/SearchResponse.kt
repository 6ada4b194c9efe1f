package br.com.daldadex.textvoice.core.model

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.textvoice.features.comprovantes.model.Receipt
import br.com.daldadex.textvoice.features.faq.model.Faq
import br.com.daldadex.textvoice.features.menu.model.MenuSearch
import br.com.daldadex.textvoice.features.quicks.model.GenericQuickAnswers
import br.com.daldadex.textvoice.features.quicks.model.MessengerQuickAnswer
import br.com.daldadex.textvoice.features.quicks.model.SpecificQuickAnswer
import br.com.daldadex.textvoice.features.transbordo.model.OverflowMessage
import com.google.gson.annotations.SerializedName
import shared.SearchData
import kotlinx.parcelize.parcelableCreator

class SearchResponse(parcel: Parcel) : Parcelable {

    /**
     * When Gson finds a "data" object, all the delegating properties below use it, and the
     * matching top-level fields are then ignored.
     */
    @SerializedName("data")
    private var dataItem: SearchData? = null

    @SerializedName("transbordos")
    private var transbordosField: ArrayList<OverflowMessage>? = null

    @SerializedName("cards")
    private var cardsField: ArrayList<Card>? = null

    @SerializedName("classificacao")
    private var classificacaoField: String? = null

    @SerializedName("faqs")
    private var faqsField: ArrayList<Faq>? = null

    @SerializedName("transacoes")
    private var transacoesField: ArrayList<Transaction>? = null

    @SerializedName("menus")
    private var menusField: ArrayList<MenuSearch>? = null

    @SerializedName("intentions")
    private var intentionsField: ArrayList<Intention>? = null

    @SerializedName("comprovantes")
    private var comprovantesField: ArrayList<Receipt>? = null

    @SerializedName("exibeTermo")
    private var exibeTermoField: Boolean = false

    /**
     * These three lists have no "data" fallback and are always taken from the top level of the
     * JSON.
     */
    @SerializedName("mensagens")
    var mensagens: ArrayList<MessengerQuickAnswer>? = null
        private set

    @SerializedName("quickAnswersEspecificos")
    var quickAnswersEspecificos: ArrayList<SpecificQuickAnswer>? = null
        private set

    @SerializedName("quickAnswersGenericos")
    var quickAnswersGenericos: ArrayList<GenericQuickAnswers>? = null
        private set

    /**
     * The getter and setter choose the same target. For example, with dataItem present, setting
     * faqs goes to dataItem.faqs and leaves faqsField untouched.
     */
    var faqs: java.util.ArrayList<Faq>?
        get() {
            // The local copy lets Kotlin smart-cast the mutable dataItem to non-null.
            val item = dataItem
            if (item !== null) return item.faqs else return faqsField
        }
        set(value) {
            val item = dataItem
            if (item !== null) item.faqs = value else faqsField = value
        }

    /**
     * Uses the same delegation as faqs, as do the properties below.
     */
    var cards: java.util.ArrayList<Card>?
        get() {
            val item = dataItem
            if (item !== null) return item.cards else return cardsField
        }
        set(value) {
            val item = dataItem
            if (item !== null) item.cards = value else cardsField = value
        }

    var menus: java.util.ArrayList<MenuSearch>?
        get() {
            val item = dataItem
            if (item !== null) return item.menus else return menusField
        }
        set(value) {
            val item = dataItem
            if (item !== null) item.menus = value else menusField = value
        }

    var transbordos: java.util.ArrayList<OverflowMessage>?
        get() {
            val item = dataItem
            if (item !== null) return item.transbordos else return transbordosField
        }
        set(value) {
            val item = dataItem
            if (item !== null) item.transbordos = value else transbordosField = value
        }

    var comprovantes: java.util.ArrayList<Receipt>?
        get() {
            val item = dataItem
            if (item !== null) return item.comprovantes else return comprovantesField
        }
        set(value) {
            val item = dataItem
            if (item !== null) item.comprovantes = value else comprovantesField = value
        }

    var transacoes: java.util.ArrayList<Transaction>?
        get() {
            val item = dataItem
            if (item !== null) return item.transacoes else return transacoesField
        }
        set(value) {
            val item = dataItem
            if (item !== null) item.transacoes = value else transacoesField = value
        }

    var classificacao: String?
        get() {
            val item = dataItem
            if (item !== null) return item.classificacao else return classificacaoField
        }
        set(value) {
            val item = dataItem
            if (item !== null) item.classificacao = value else classificacaoField = value
        }

    var intentions: java.util.ArrayList<Intention>?
        get() {
            val item = dataItem
            if (item !== null) return item.intentions else return intentionsField
        }
        set(value) {
            val item = dataItem
            if (item !== null) item.intentions = value else intentionsField = value
        }

    /**
     * It has no setter, so the Parcel constructor assigns exibeTermoField directly.
     */
    val exibeTermo: Boolean
        get() {
            val item = dataItem
            if (item !== null) return item.exibeTermo else return exibeTermoField
        }

    /**
     * This block must stay below all the property declarations. Initializers run in textual order,
     * so any field declared after it would be reset to null or false.
     */
    init {

        // One byte holds the Boolean: writeToParcel writes 1 or 0, and any nonzero byte reads back
        // as true.
        exibeTermoField = parcel.readByte() != 0.toByte()
        // dataItem is still null here, so each setter stores into its top-level field. The "data"
        // wrapper is never parceled, so a rebuilt response keeps its values at the top level.
        faqs = parcel.createTypedArrayList(Faq)
        cards = parcel.createTypedArrayList(Card)
        // parcelableCreator finds MenuSearch's CREATOR by reflection, while the other lists name
        // their companion directly.
        menus = parcel.createTypedArrayList(parcelableCreator<MenuSearch>())
        transbordos = parcel.createTypedArrayList(OverflowMessage)
        comprovantes = parcel.createTypedArrayList(
            Receipt
        )
        // Every read must follow writeToParcel's order exactly, or later values are decoded from
        // the wrong bytes.
        classificacao = parcel.readString()
        intentions = parcel.createTypedArrayList(Intention)
        transacoes = parcel.createTypedArrayList(Transaction)
        mensagens = parcel.createTypedArrayList(MessengerQuickAnswer)
        quickAnswersEspecificos =
            parcel.createTypedArrayList(SpecificQuickAnswer)
        quickAnswersGenericos =
            parcel.createTypedArrayList(GenericQuickAnswers)
    }

    /**
     * This writes through the public getters, so when dataItem is present its values are parceled
     * instead of the top-level fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte((if (exibeTermo) 1 else 0).toByte())
        // writeTypedList writes a marker for a null list, and createTypedArrayList turns that
        // marker back into null, so missing lists stay null after the round trip.
        dest.writeTypedList(faqs)
        dest.writeTypedList(cards)
        dest.writeTypedList(menus)
        dest.writeTypedList(transbordos)
        dest.writeTypedList(comprovantes)
        dest.writeString(classificacao)
        dest.writeTypedList(intentions)
        dest.writeTypedList(transacoes)
        dest.writeTypedList(mensagens)
        dest.writeTypedList(quickAnswersEspecificos)
        dest.writeTypedList(quickAnswersGenericos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResponse> {
        override fun createFromParcel(parcel: Parcel): SearchResponse {
            return SearchResponse(parcel)
        }

        override fun newArray(size: Int): Array<SearchResponse?> {
            return arrayOfNulls(size)
        }
    }


}
