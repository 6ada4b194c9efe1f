/*
 * Adds an extension that turns a CreditCardItemList into an ITElement, labelling it through
 * CardCodec.cardLabel.
 */
package o

import br.com.daldadex.ittimeline.model.filter.CreditCardItemList
import br.com.daldadex.ittimeline.model.filter.ITElement

object ClientPackageSuper {

    interface Creator {
    }


    fun CreditCardItemList.getElement (flag : Boolean):ITElement {
        return ITElement (ownership, CardCodec.cardLabel(cardMask), flag, cardMask, flagName, listOf(productDn))
    }

}
