package app

import br.com.daldadex.android.bloqueiotemporario.configuration.BloqueioTemporarioParameters
import o.ImageFilterView
import o.MotionButton

public fun applyTemporaryBlock(parameters: BloqueioTemporarioParameters, dialogs: MotionButton) {
  ImageFilterView.GradientCard1.CardSelected(parameters.phones, parameters.card, parameters.email, parameters.data, parameters.cpf, parameters.name, dialogs);
}
