package o

import android.view.View

fun View.isVisible(isVisible: Boolean) {
    val flags = probes()
    if (isVisible) {
        flags[0] = true
        this.visibility = View.VISIBLE
        flags[1] = true
    } else {
        this.visibility = View.GONE
        flags[2] = true
    }
    flags[3] = true
}

// Coverage probes for this file, created on first use.
private var visibilityProbes: BooleanArray? = null
private fun probes(): BooleanArray {
    var binaryName = visibilityProbes
    if (binaryName == null) {
        binaryName = CoverageRuntime.probes(
            1888975953934133275L,
            "br/com/daldadex/pelvetia/utils/ViewExtensionsKt", 4
        )
        visibilityProbes = binaryName
    }
    return binaryName
}
