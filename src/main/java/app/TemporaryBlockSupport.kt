/*
 * Passes the theme id, app key, cpf, account, ownership and device id from the parameters, plus
 * the MotionButton, to ImageFilterView.build in that order.
 */
package app

import br.com.daldadex.android.bloqueiotemporario.configuration.BloqueioTemporarioParameters
import o.ImageFilterView
import o.MotionButton

public fun applyTemporaryBlock(parameters: BloqueioTemporarioParameters, dialogs: MotionButton) {
  ImageFilterView.build(parameters.themeId, parameters.appKey, parameters.cpf, parameters.account, parameters.ownership, parameters.idDevice, dialogs);
}
