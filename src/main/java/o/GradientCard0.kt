/*
 * Abstract holder of nullable card and text fields, a zero count and a false flag. Each property
 * has a private setter, so only this class's own code can change them.
 */
package o

import o.`MediaBrowserCompat$ConnectionCallback$StubApi21`

abstract class GradientCard0 {
    var label: String? = null
        private set
    var title: String? = null
        private set
    var details: `MediaBrowserCompat$ConnectionCallback$StubApi21`.Data? = null
        private set
    var name: String? = null
        private set
    var selectedCard: android.sdk.daldadex.com.br.passwordrecovery.data.model.CardSelected? = null
        private set
    var text: String? = null
        private set
    var count: Int = 0
        private set
    var enabled: Boolean = false
        private set
}
