package o

import br.com.daldadex.ittimeline.model.filter.CreditCardItemList
import br.com.daldadex.ittimeline.model.filter.ITElement

object ClientPackageSuper {

    interface Creator {
    }


    fun CreditCardItemList.getElement (flag : Boolean):ITElement {
        return ITElement (ownership, CardMaskFormatter.format(cardMask, 4), flag, cardMask, flagName, listOf(productDn))
    }

}
