/*
 * Gson target for the home data payload, gathering menus, intentions, FAQs, cards, receipts,
 * overflow messages and transactions along with a classification string and a term flag.
 */
package support

import br.com.daldadex.textvoice.core.model.Card
import br.com.daldadex.textvoice.core.model.Intention
import br.com.daldadex.textvoice.core.model.Transaction
import br.com.daldadex.textvoice.features.comprovantes.model.Receipt
import br.com.daldadex.textvoice.features.faq.model.Faq
import br.com.daldadex.textvoice.features.menu.model.MenuSearch
import br.com.daldadex.textvoice.features.transbordo.model.OverflowMessage
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class HomeDataResponse {

    /**
     * Each list starts null and stays null when its key is absent, so readers must null-check
     * before iterating.
     */
    @SerializedName("menus")
    var menus: ArrayList<MenuSearch>? = null

    @SerializedName("intentions")
    var intentions: ArrayList<Intention>? = null

    /**
     * Unlike the other fields, read-only and non-null, defaulting to false.
     */
    @SerializedName("exibeTermo")
    val showTerm = false

    @SerializedName("faqs")
    var faqs: ArrayList<Faq>? = null

    @SerializedName("cards")
    var cards: ArrayList<Card>? = null

    @SerializedName("classificacao")
    var classification: String? = null

    @SerializedName("comprovantes")
    var receipts: ArrayList<Receipt>? = null

    @SerializedName("transbordos")
    var overflowMessages: ArrayList<OverflowMessage>? = null

    @SerializedName("transacoes")
    var transactions: ArrayList<Transaction>? = null

}
