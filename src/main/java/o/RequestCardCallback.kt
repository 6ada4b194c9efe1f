package o

import br.com.daldadex.pf.feature.card.cardshowcase.requestcard.model.Address

interface RequestCardCallback {

    fun onDetail(label: String, fileName: String)

    fun onAddress(mAddress: Address)

}
