package o

import br.com.daldadex.feature.qrcodereceive.insertvalue.model.ScreenStatus

class ScreenStatusConverter {
    // Copies the seven flags of the status in order; a missing status gives null
    fun convert(status: ScreenStatus?): MapScreenStatus? {
        return status?.let {
            // Arguments are positional, so their order must match the constructor's; swapping two
            // calls swaps two flags.
            MapScreenStatus(
                it.acceptTransaction,
                it.preRegistration,
                it.claimantPortability,
                it.donorPortability,
                it.claimantPossession,
                it.donorPossession,
                it.deletedKey
            )
        }
    }
}
