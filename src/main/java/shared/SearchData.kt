package shared

import br.com.daldadex.textvoice.core.model.Card
import br.com.daldadex.textvoice.core.model.Intention
import br.com.daldadex.textvoice.core.model.Transaction
import br.com.daldadex.textvoice.features.comprovantes.model.Receipt
import br.com.daldadex.textvoice.features.faq.model.Faq
import br.com.daldadex.textvoice.features.menu.model.MenuSearch
import br.com.daldadex.textvoice.features.transbordo.model.OverflowMessage
import com.google.gson.annotations.SerializedName

/**
 * The "data" object of a search answer: the same lists, classification and term flag that the
 * answer can also carry at its top level (see SearchResponse).
 */
class SearchData {

    @SerializedName("faqs")
    var faqs: ArrayList<Faq>? = null

    @SerializedName("cards")
    var cards: ArrayList<Card>? = null

    @SerializedName("menus")
    var menus: ArrayList<MenuSearch>? = null

    @SerializedName("transbordos")
    var transbordos: ArrayList<OverflowMessage>? = null

    @SerializedName("comprovantes")
    var comprovantes: ArrayList<Receipt>? = null

    @SerializedName("transacoes")
    var transacoes: ArrayList<Transaction>? = null

    @SerializedName("classificacao")
    var classificacao: String? = null

    @SerializedName("intentions")
    var intentions: ArrayList<Intention>? = null

    @SerializedName("exibeTermo")
    var exibeTermo: Boolean = false
}
