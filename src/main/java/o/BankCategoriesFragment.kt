/*
 * Feature screen fragment that supplies its enabled flag, feature key, texts and optional flag to
 * BaseFeatureFragment through overrides. Each value is computed once when the fragment is
 * constructed and is returned unchanged afterwards. The texts come from decode, with offsets
 * derived from platform calls. decode reads the companion's alphabet, flags and shift, which are
 * set when the class loads, before any instance initializer runs. onCreateView prepares the view
 * and then inflates the bank categories layout.
 */
package o

import android.media.AudioTrack
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import kotlin.math.sign

class BankCategoriesFragment : BaseFeatureFragment() {

    private val featureEnabled: Boolean = FeatureConfig.isEnabled()
    private val pixOptInKey: String = FeatureKeys.Feature.PIX_OPTIN.key()
    /**
     * Each offset is 127 adjusted by a platform result. Here sign maps the packed position to -1,
     * 0 or 1 before it is subtracted.
     */
    private val title: String = decode(byteArrayOf(), null, null, 127 - ExpandableListView.getPackedPositionForGroup(0).sign).intern()
    private val subtitle: String = decode(byteArrayOf(), null, null, 127 - KeyEvent.keyCodeFromString("")).intern()
    private val description: String = decode(byteArrayOf(), null, null, 127 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern()
    /**
     * The float min volume is mapped to -1, 0 or 1 by its sign and added to 127, whereas the other
     * texts subtract their adjustment.
     */
    private val primaryButton: String = decode(byteArrayOf(), null, null, AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 127).intern()
    private val secondaryButton: String = decode(byteArrayOf(), null, null, 127 - View.resolveSizeAndState(0, 0, 0)).intern()
    private val optional: Boolean = false

    @Override
    override fun isFeatureEnabled(): Boolean {
        return featureEnabled
    }

    @Override
    override fun featureKey(): String {
        return pixOptInKey
    }

    @Override
    override fun titleText(): String {
        return title
    }

    @Override
    override fun subtitleText(): String {
        return subtitle
    }

    @Override
    override fun descriptionText(): String {
        return description
    }

    @Override
    override fun primaryButtonText(): String {
        return primaryButton
    }

    @Override
    override fun secondaryButtonText(): String {
        return secondaryButton
    }

    @Override
    override fun isOptional(): Boolean {
        return optional
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // prepareView runs before inflation. The layout is inflated with attachToRoot false
        // because the fragment system adds the returned view to the container itself.
        prepareView()
        return inflater.inflate(R.layout.fragment_bank_categories, container, false)
    }

    // Decodes a string by reading the input backwards and mapping each entry through the alphabet.
    private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int): String {
        if (useBytes) {
            val length = bytes.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = alphabet[bytes[length - 1 - index] + offset] - shift
            }
            return String(result)
        }
        if (useChars) {
            val source = chars!!
            val length = source.size
            val result = CharArray(length)
            for (index in 0 until length) {
                // Char entries use their code minus offset as the alphabet index, and subtracting
                // shift from a Char yields a Char.
                result[index] = alphabet[source[length - 1 - index].code - offset] - shift
            }
            return String(result)
        }
        val source = ints!!
        val length = source.size
        val result = CharArray(length)
        for (index in 0 until length) {
            result[index] = alphabet[source[length - 1 - index] - offset] - shift
        }
        return String(result)
    }

    companion object {
        private var alphabet: CharArray = CharArray(0)
        private var useBytes: Boolean = true
        private var useChars: Boolean = true
        private var shift: Int = 159
    }
}
