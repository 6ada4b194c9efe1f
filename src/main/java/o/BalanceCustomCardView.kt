/*
 * Collects an agency, account, journey DataModel and optional callback through a fluent Builder,
 * then passes them to setBalanceCard.GradientCard0.Data. build(context) creates the private
 * instance and calls show at once, so callers never hold it, and show always runs dispatch before
 * the Data call.
 */
package o

import android.content.Context
import br.com.daldadex.feature.jornada.partida.app.model.DataModel

class BalanceCustomCardView private constructor(
    private val agency: String,
    private val account: String,
    private val journeyDataModel: DataModel,
    private val callback: LisInnerResponse?
) {
    fun show(context: Context) {
        this.dispatch()
        setBalanceCard.GradientCard0.Data(
            context,
            this.agency,
            this.account,
            this.journeyDataModel,
            this.callback
        )
    }

    /**
     * Each call gets its own new openThirdLegacyCaptureOffer.GradientCard0 instance, so the two
     * calls share no object.
     */
    private fun dispatch() {
        and.GradientCard0(openThirdLegacyCaptureOffer.GradientCard0())
        and.GradientDnsDTO(openThirdLegacyCaptureOffer.GradientCard0())
    }

    data class Builder(
        private var agency: String = "",
        private var account: String = "",
        private var journeyDataModel: DataModel = DataModel(),
        private var callback: LisInnerResponse? = null
    ) {
        fun agency(agency: String) = apply { this.agency = agency }
        fun account(account: String) = apply { this.account = account }
        fun journeyDataModel(journeyDataModel: DataModel) = apply { this.journeyDataModel = journeyDataModel }
        fun callback(callback: LisInnerResponse) = apply { this.callback = callback }

        /**
         * Returns Unit. Any setter left uncalled keeps its default: empty agency and account, a
         * new DataModel and a null callback.
         */
        fun build(context: Context) {
            BalanceCustomCardView(
                agency = agency,
                account = account,
                journeyDataModel = journeyDataModel,
                callback = callback
            ).show(context)
        }
    }
}
