/*
 * Opens DigitalSignatureActivity_ from the fragment's activity on each click, passing two resource
 * strings, a resource string array and the number 11997 through its chained calls.
 */
package o

import android.view.View
import br.com.daldadex.pf.ui.activity.DigitalSignatureActivity_

internal class SignatureLaunchListener(private val fragment: InputBarcodeFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // Resources are read at click time, so the fragment must still be attached for getString
        // to succeed.
        DigitalSignatureActivity_.GradientDnsDTO(fragment.activity)

                .GradientCard1(fragment.getString(R.string.signature_launch_listener_string))

                .GradientCard0(fragment.resources.getStringArray(R.array.signature_launch_listener_array))

                .CardSelected(this.fragment.getString(R.string.signature_launch_listener_string_2))

                .CardSelected(11997)
    }
}
