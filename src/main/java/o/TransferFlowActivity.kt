/*
 * Records a QR-code error event for an activity and marks coverage flags as each step completes.
 * The flag array is created on first use and cached in a top-level variable for all later calls.
 */
@file:JvmName("TransferFlowActivity")

package o

import android.app.Activity
import br.com.daldadex.feature.qrcodereceive.createqrcode.view.CreateQrCodeActivity
import support.CoverageProbes

// Coverage probe flags, created on first use.
private var probes: BooleanArray? = null

fun CreateQrCodeActivity.trackQrCodeError(errorScreen: String, errorName: String, segment: String, activity: Activity) {
    val flags = coverageProbes()
    // Flags 2, 3 and 4 are set after each step, so the last flag set shows how far a call got.
    flags[2] = true
    val code = getCode(activity)
    flags[3] = true
    // The arguments are passed as event name, segment, screen, error name, which is not the order
    // of this function's parameters.
    code.GradientCard1("SA:LG:PF:Cobranca:QrCodeAlgoDeuErrado", segment, errorScreen, errorName)
    flags[4] = true
}

private fun coverageProbes(): BooleanArray {
    var result = probes
    // The array is fetched with a fixed id, class name and 11 slots only while the cache is null,
    // then reused.
    if (result == null) {
        result = CoverageProbes.getProbes(
            -3805750506994113178L,
            "br/com/daldadex/feature/qrcodereceive/createqrcode/view/CreateQrCodeActivityExtensionKt",
            11
        )
        probes = result
    }
    return result
}
