package o

import br.com.daldadex.feature.qrcodereceive.insertvalue.model.ScreenStatus

class PsaOfferActivity {
    // Copies the seven flags of the status in order; a missing status gives null
    fun CardSelected(status: ScreenStatus?): BaseOpbOfferActivity? {
        return status?.let {
            // Arguments are positional, so their order must match the constructor's; swapping two
            // calls swaps two flags.
            BaseOpbOfferActivity(
                it.CardSelected(),
                it.TextIconView(),
                it.GradientCard1(),
                it.GradientDnsDTO(),
                it.GradientCard0(),
                it.CardListActivity(),
                it.Data()
            )
        }
    }
}
