/*
 * Extension that wraps an ItokenProgressBar in a ProgressBarUnderlineAdapter and returns it as
 * SetUnderlineColorAndThicknessDefault. Before and after that it sets two flags in a boolean
 * array, which is fetched once and cached at file level.
 */
@file:JvmName("DetailsModelPayment")

package o

import support.CoverageProbes

fun ItokenProgressBar.toUnderlineColorAndThickness(): SetUnderlineColorAndThicknessDefault {
    val probes = getCoverageProbes()
    probes[0] = true
    val result = ProgressBarUnderlineAdapter(this) as SetUnderlineColorAndThicknessDefault
    // Probe 1 is set only if the constructor call and the cast both complete.
    probes[1] = true
    return result
}

private var coverageProbes: BooleanArray? = null

// Fetches the coverage probe array for this file once and caches it
private fun getCoverageProbes(): BooleanArray {
    // Later calls reuse the cached array and never call CoverageProbes again.
    var probes = coverageProbes
    if (probes == null) {
        probes = CoverageProbes.getProbes(
            -7162479744553183916L,
            "br/com/daldadex/feature/qrcodereceive/createqrcode/view/ChooseKeyBottomSheetExtensionKt", 2
        )
        coverageProbes = probes
    }
    return probes
}
