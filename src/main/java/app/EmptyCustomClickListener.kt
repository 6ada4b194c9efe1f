/*
 * A single shared click listener for custom template ads, reached through its companion instance,
 * that ignores every click it receives.
 */
package app

import com.google.android.gms.ads.formats.NativeCustomTemplateAd

internal class EmptyCustomClickListener private constructor(): NativeCustomTemplateAd.OnCustomClickListener {
    override fun onCustomClick(mappedAd: NativeCustomTemplateAd, assetName: String) {}

    companion object {
        val instance: EmptyCustomClickListener = EmptyCustomClickListener()
    }
}
