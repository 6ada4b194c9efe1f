/*
 * Builds analytics bundles for the screens and actions of a Pix QR-code sharing flow and passes
 * them to TrackingHelper. The two page methods assemble a page name, an optional key-type label
 * from keyTypeLabel and the shared customer fields from putTrackingParams, then call trackPage.
 * The four event methods fill category, action and label entries and call trackEvent. All of them
 * read and rewrite the shared counterA and counterB, and the label lookups in keyTypeLabel go
 * through decode, which depends on xorKey having been set by initKey during object initialisation.
 */
package pix

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

/**
 * A singleton, so the counters and xorKey are shared by every caller across the process.
 */
object PixShareTracker {
    // Control-flow counters: counterA always stays even and counterB odd, so the guarded throws never run.
    private var counterA = 0
    private var counterB = 1
    /**
     * Mixed into every character produced by decode; it holds zero until initKey runs.
     */
    private var xorKey = 0L

    init {
        counterB = 1
        // Runs inside the object initialiser, so xorKey is set before any public method can reach
        // decode.
        initKey()
        counterB = (counterA + 49) % 128
    }

    /**
     * Adds the fields common to both page tracks to the caller's bundle. Each key is a resource
     * string formatted with the tracking context, and each value comes from TrackingHelper or
     * another resource. Because Bundle.putString replaces an existing key, this must run after any
     * entry it is meant to sit beside, not in place of.
     */
    private fun putTrackingParams(activity: Activity, bundle: Bundle) {
        val step = counterA + 97
        counterB = step % 128
        val string = activity.getString(R.string.instant_payment_tracking_details, activity.getString(TrackingProvider.tracking().context()))
        bundle.putString(string, activity.getString(R.string.instant_payment_tracking_pix))
        val string2 = activity.getString(R.string.instant_payment_tracking_segment, activity.getString(TrackingProvider.tracking().context()))
        bundle.putString(string2, TrackingHelper.Companion.segment(activity))
        val string3 = activity.getString(R.string.instant_payment_tracking_customerId, activity.getString(TrackingProvider.tracking().context()))
        bundle.putString(string3, TrackingHelper.customerId())
        val string4 = activity.getString(R.string.instant_payment_tracking_type_client, activity.getString(TrackingProvider.tracking().context()))
        bundle.putString(string4, TrackingHelper.clientType(activity))
        val string5 = activity.getString(R.string.instant_payment_tracking_titularity, activity.getString(TrackingProvider.tracking().context()))
        bundle.putString(string5, TrackingHelper.titularity(activity))
        // Unlike the keys above, this one is not formatted with the tracking context.
        val string6 = activity.getString(R.string.instant_payment_tracking_share_it_sa_transactions)
        bundle.putString(string6, activity.getString(R.string.instant_payment_tracking_share_static_qrcode))
        val endStep = counterB + 67
        counterA = endStep % 128
    }

    /**
     * Tracks the page that shares a QR code. Its page name ends in the share_qrcode segment, which
     * is how it differs from trackPixPage.
     */
    fun sendPageTrack(activity: Activity, typeKeyPix: String?, keyValue: String) {
        val concat: String?
        val bundle = Bundle()
        val string = activity.getString(R.string.instant_payment_tracking_page_name, activity.getString(TrackingProvider.tracking().context()))
        // Five-part page name built from the channel, two fixed segments, the central Pix segment
        // and the share segment. It is used both as a bundle value and as the page identifier
        // passed to trackPage.
        val string2 = activity.getString(R.string.instant_payment_tracking_page_name_5_parameters, activity.getString(TrackingProvider.tracking().channel()), activity.getString(R.string.instant_payment_tracking_LG), activity.getString(R.string.instant_payment_tracking_PF), activity.getString(R.string.instant_payment_tracking_central_pix), activity.getString(R.string.instant_payment_tracking_share_qrcode))
        val string3 = activity.getString(R.string.instant_payment_tracking_key_pix, activity.getString(TrackingProvider.tracking().context()))
        // A missing key type gives no label, and a null value is still stored under the key-pix
        // entry.
        if (typeKeyPix != null) {
            concat = keyTypeLabel(typeKeyPix, keyValue)
        } else {
            val step = counterB + 45
            counterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            concat = null
        }
        bundle.putString(string3, concat)
        bundle.putString(string, string2)
        // Runs after the page entries, so the common fields are added to the same bundle before it
        // is sent.
        putTrackingParams(activity, bundle)
        TrackingHelper.trackPage(activity, bundle, string2)
        val endStep = counterB + 25
        counterA = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Event for sharing the QR code as an image. The event name and the label value are the same
     * resource, while category and action are fixed.
     */
    fun trackShareImageQrcode(activity: Activity) {
        val bundle = Bundle()
        val string2 = activity.getString(R.string.instant_payment_tracking_central_pix_share_image_qrcode)
        val string3 = activity.getString(R.string.instant_payment_tracking_category)
        val string4 = activity.getString(R.string.instant_payment_tracking_category_value)
        bundle.putString(string3, string4)
        val string5 = activity.getString(R.string.instant_payment_tracking_action)
        val string6 = activity.getString(R.string.instant_payment_tracking_central_pix)
        bundle.putString(string5, string6)
        val string7 = activity.getString(R.string.instant_payment_tracking_label)
        val string8 = activity.getString(R.string.instant_payment_tracking_central_pix_share_image_qrcode)
        bundle.putString(string7, string8)
        // The counter step comes only after the event has been handed to TrackingHelper, so the
        // event is sent whatever the step's result.
        TrackingHelper.trackEvent(activity, bundle, string2)
        val step = counterB + 91
        counterA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Same bundle layout as trackShareImageQrcode, but its name and label use the share-code
     * resource.
     */
    fun trackShareCodeQrcode(activity: Activity) {
        val bundle = Bundle()
        val string2 = activity.getString(R.string.instant_payment_tracking_central_pix_share_code_qrcode)
        val string3 = activity.getString(R.string.instant_payment_tracking_category)
        val string4 = activity.getString(R.string.instant_payment_tracking_category_value)
        bundle.putString(string3, string4)
        val string5 = activity.getString(R.string.instant_payment_tracking_action)
        val string6 = activity.getString(R.string.instant_payment_tracking_central_pix)
        bundle.putString(string5, string6)
        val string7 = activity.getString(R.string.instant_payment_tracking_label)
        val string8 = activity.getString(R.string.instant_payment_tracking_central_pix_share_code_qrcode)
        bundle.putString(string7, string8)
        TrackingHelper.trackEvent(activity, bundle, string2)
        counterB = (counterA + 93) % 128
    }

    /**
     * Event for the share screen's back button. It uses the same category and action keys as the
     * other events.
     */
    fun trackShareBackButton(activity: Activity) {
        val bundle = Bundle()
        val string2 = activity.getString(R.string.instant_payment_tracking_share_back_button)
        val string3 = activity.getString(R.string.instant_payment_tracking_category)
        val string4 = activity.getString(R.string.instant_payment_tracking_category_value)
        bundle.putString(string3, string4)
        val string5 = activity.getString(R.string.instant_payment_tracking_action)
        val string6 = activity.getString(R.string.instant_payment_tracking_central_pix)
        bundle.putString(string5, string6)
        val string7 = activity.getString(R.string.instant_payment_tracking_label)
        val string8 = activity.getString(R.string.instant_payment_tracking_share_back_button)
        bundle.putString(string7, string8)
        TrackingHelper.trackEvent(activity, bundle, string2)
        val step = counterA + 73
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Event keyed by the share_lt_event resource, built the same way as the other share events.
     */
    fun trackShareLtEvent(activity: Activity) {
        val bundle = Bundle()
        val string2 = activity.getString(R.string.instant_payment_tracking_central_pix_share_lt_event)
        val string3 = activity.getString(R.string.instant_payment_tracking_category)
        val string4 = activity.getString(R.string.instant_payment_tracking_category_value)
        bundle.putString(string3, string4)
        val string5 = activity.getString(R.string.instant_payment_tracking_action)
        val string6 = activity.getString(R.string.instant_payment_tracking_central_pix)
        bundle.putString(string5, string6)
        val string7 = activity.getString(R.string.instant_payment_tracking_label)
        val string8 = activity.getString(R.string.instant_payment_tracking_central_pix_share_lt_event)
        bundle.putString(string7, string8)
        TrackingHelper.trackEvent(activity, bundle, string2)
        counterA = (counterB + 55) % 128
    }

    /**
     * Page track for the central Pix share screen. It follows the same steps as sendPageTrack,
     * apart from the last page-name segment and its handling of a null key type.
     */
    fun trackPixPage(activity: Activity, typeKeyPix: String?, keyValue: String) {
        val string = activity.getString(R.string.instant_payment_tracking_page_name, activity.getString(TrackingProvider.tracking().context()))
        val string2 = activity.getString(R.string.instant_payment_tracking_page_name_5_parameters, activity.getString(TrackingProvider.tracking().channel()), activity.getString(R.string.instant_payment_tracking_LG), activity.getString(R.string.instant_payment_tracking_PF), activity.getString(R.string.instant_payment_tracking_central_pix), activity.getString(R.string.instant_payment_tracking_central_pix_share))
        val string3 = activity.getString(R.string.instant_payment_tracking_key_pix, activity.getString(TrackingProvider.tracking().context()))
        var label: String? = null
        // With no key type, only the counters change and the label stays null.
        if (typeKeyPix == null) {
            counterB = (counterA + 17) % 128
            counterB = (counterA + 21) % 128
        } else {
            label = keyTypeLabel(typeKeyPix, keyValue)
        }
        val bundle = Bundle()
        bundle.putString(string3, label)
        bundle.putString(string, string2)
        putTrackingParams(activity, bundle)
        TrackingHelper.trackPage(activity, bundle, string2)
    }

    /**
     * Maps a key type to a display label. It first switches on the type's hashCode and then
     * confirms with an exact string comparison, so a hash collision still falls back to "Chave não
     * encontrada.". Any unknown hash also returns that message. The key value is only used in the
     * 76105038 case.
     */
    fun keyTypeLabel(typeKeyPix: String, key: String): String {
        val step = counterA + 75
        counterB = step % 128
        val hashCode = typeKeyPix.hashCode()
        val presetLabel: String
        // The branch is chosen by the counter step, and the offset by the sign of uptime. For
        // example, with a positive uptime the even path uses 14137 shl 1 = 28274 and the odd path
        // uses 1 + 29566 = 29567.
        if (step % 2 == 0) {
            val uptimeMillis = SystemClock.uptimeMillis()
            // presetLabel is computed on every call, but it is only returned by the 2073509 case.
            presetLabel = decode(charArrayOf(), 14137 shl (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).intern()
        } else {
            val uptimeMillis = SystemClock.uptimeMillis()
            presetLabel = decode(charArrayOf(), (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 29566).intern()
        }
        return when (hashCode) {
            66937 -> {
                if (typeKeyPix != decode(charArrayOf(), View.resolveSize(0, 0) + 64033).intern()) {
                    "Chave não encontrada."
                } else {
                    decode(charArrayOf(), TextUtils.getTrimmedLength("") + 64033).intern()
                }
            }
            69055 -> {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                if (typeKeyPix != decode(charArrayOf(), (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 19000).intern()) {
                    "Chave não encontrada."
                } else {
                    decode(charArrayOf(), ExpandableListView.getPackedPositionType(0L) + 26557).intern()
                }
            }
            // The comparison offset is 29567 minus the fading-edge length shifted right 16 bits,
            // so it stays 29567 while that length is below 65536.
            2073509 -> {
                if (typeKeyPix != decode(charArrayOf(), 29567 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern()) {
                    "Chave não encontrada."
                } else {
                    presetLabel
                }
            }
            66081660 -> {
                if (typeKeyPix != decode(charArrayOf(), 60289 - (ViewConfiguration.getTouchSlop() shr 8)).intern()) {
                    "Chave não encontrada."
                } else {
                    decode(charArrayOf(), 1931 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern()
                }
            }
            // For this type the label depends on whether the key matches a decoded pattern, which
            // TextMatcher tests with its third argument set to true.
            76105038 -> {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                if (typeKeyPix != decode(charArrayOf(), 55242 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).intern()) {
                    "Chave não encontrada."
                } else if (!TextMatcher.matches(key, decode(charArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 3558).intern(), true)) {
                    val labelStep = counterA + 117
                    counterB = labelStep % 128
                    "Celular Internacional"
                } else {
                    "Celular Nacional"
                }
            }
            else -> "Chave não encontrada."
        }
    }

    // Decodes an obfuscated string using the xor key and the given offset.
    private fun decode(chars: CharArray, offset: Int): String {
        // The output always has the same length as the input, and an empty input gives an empty
        // string.
        val result = CharArray(chars.size)
        val startStep = counterA + 125
        counterB = startStep % 128
        var index = 0
        // counterA does not change inside the loop, so step has the same parity on every pass and
        // one branch handles the whole array.
        while (index < chars.size) {
            val step = counterA + 25
            counterB = step % 128
            // This path masks with index minus offset, subtracts xorKey, and jumps 83 positions,
            // so only every 83rd slot is written and the rest stay as the zero character.
            if (step % 2 == 0) {
                result[index] = ((chars[index].code and (index - offset)).toLong() - xorKey).toInt().toChar()
                index += 83
                continue
            }
            // XORs each char with index times offset, then with xorKey, and keeps the low 16 bits.
            // For index 0 the first XOR leaves the char unchanged.
            result[index] = ((chars[index].code xor (index * offset)).toLong() xor xorKey).toInt().toChar()
            index++
        }
        return String(result)
    }

    /**
     * Called only from init. It fixes the key that decode mixes into every character.
     */
    private fun initKey() {
        xorKey = -1736448295691422474L
    }
}
