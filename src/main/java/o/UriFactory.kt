/*
 * Turns a bitmap into a Uri by handing it to a new BitmapUriSaver on each call, and marks slots of
 * a coverage probe array that is fetched on first use as each step runs.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import support.CoverageProbes

internal object UriFactory {
    fun createUri(context: Context, bitmap: Bitmap): Uri? {
        val `$jacocoData` = markProbes()
        `$jacocoData`[1] = true
        val uriFactory = BitmapUriSaver()
        `$jacocoData`[2] = true
        // Whatever save returns, including null, is passed back unchanged.
        val uri = uriFactory.save(context, bitmap)
        return uri.also {
            `$jacocoData`[3] = true
        }
    }

    // Coverage probes for this class, fetched on first use
    @JvmStatic
    private var `$jacocoData`: BooleanArray? = null

    /**
     * Returns the cached array; only the first call fetches a five-slot array from CoverageProbes
     * and stores it in the field.
     */
    @JvmStatic
    private fun markProbes(): BooleanArray {
        var probes = `$jacocoData`
        if (probes != null) {
            return probes
        }
        probes = CoverageProbes.getProbes(
                -8998213021063901625L,
                "br/com/daldadex/feature/qrcodereceive/commons/helper/uri/UriFactory",
                5
        )
        `$jacocoData` = probes
            return probes
    }

    init {
        val probes = markProbes()
        probes[0] = true
        probes[4] = true
    }

}
