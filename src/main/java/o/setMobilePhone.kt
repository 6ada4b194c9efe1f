/*
 * Ignores the response value. When RemoteActionCompatParcelizer() and GradientCard0() both return
 * non-null, it passes the result to CaptureFragment$2.CardSelected with false.
 */
package o

import br.com.daldadex.pf.CustomApplication_

class setMobilePhone : DocumentPersonRequest {

    override fun onResponse(value: String) {
        CustomApplication_.RecoveryActivity().RemoteActionCompatParcelizer()
            ?.GradientCard0()?.let {
                `CaptureFragment$2`.CardSelected(it, false)
            }
    }

}
