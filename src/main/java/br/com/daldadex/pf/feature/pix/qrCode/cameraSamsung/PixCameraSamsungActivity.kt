/*
 * When a code is delivered to the listener, it asks the application component for a navigation
 * target and opens it through Navigator only if that target is non-null.
 */
package br.com.daldadex.pf.feature.pix.qrCode.cameraSamsung

import br.com.daldadex.pf.CustomApplication_
import support.CodeCallback
import o.Navigator

class PixCameraSamsungActivity {

    class CodeScanListener internal constructor() : CodeCallback {

        override fun onCode(value: String) {
            val navigator = CustomApplication_.getInstance().appComponent()
                .navigationTarget()
            navigator?.let {
                Navigator.open(it, false)
            }
        }
    }
}
