package o

import android.view.View
import br.com.daldadex.pf.ui.activity.DigitalSignatureActivity_

internal class SignatureLaunchListener(private val fragment: InputBarcodeFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        DigitalSignatureActivity_.GradientDnsDTO(fragment.activity)

                .GradientCard1(fragment.getString(2132028176))

                .GradientCard0(fragment.resources.getStringArray(2130903059))

                .CardSelected(this.fragment.getString(2132028622))

                .CardSelected(11997)
    }
}
