/*
 * Starts a barcode-only code scan for the signed-in user, building a CodeScannerUser from the
 * application session's user id, sending results to a ScannerResultHandler on the given context
 * and attaching a BaseBalanceGraphicBar listener before start.
 */
package o

import android.content.Context
import br.com.daldadex.business.pf.code.scanner.commons.model.CodeScannerUser
import br.com.daldadex.pf.CustomApplication_

object ScannerLauncher {

    fun launch(context: Context) {
        val myApp = CustomApplication_.getInstance()
        val usuario = CodeScannerUser(myApp.getUserSession().getUserId())
        val modalidades = ArrayList<String>()
        modalidades.add(ScanMode.BARCODE.toString())
        val callback: ScannerResultListener = ScannerResultHandler(context)
        val s = CodeScanner.Builder(context, usuario, modalidades, callback)
        s.setEventListener(BaseBalanceGraphicBar(myApp)).start()
    }
}
