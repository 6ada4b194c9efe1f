/*
 * Sends a logged-in user either into the PIX receive flow or to the home dashboard, depending on
 * two feature flags. When the flow opens, navigate reads the cached authentication response, the
 * application's user and PIX key data and the activity's segment, and hands them to
 * PixReceiveFlow's builder with three private adapters. Tracking forwards flow events to
 * PixEventTracker, Features answers flag queries from FeatureFlags, and Navigation routes the flow
 * back through the companion's openKeyRegistration and openHome. The companion's decode helpers
 * produce the cache key and the holder type strings.
 */
package o

import android.content.Context
import android.media.AudioTrack
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.api.model.AuthenticationResponse
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity
import br.com.daldadex.pf.ui.activity.BaseNavigationDrawerActivity
import br.com.daldadex.pf.ui.activity.HomeActivity_

class HomeNavigator {

    companion object Decoder {
        /**
         * decode XORs xorKey, xorSeed and xorSalt into every output character, on top of the mixed
         * key block character.
         */
        private var xorKey = '\u72fd'
        private var xorSeed = 0L
        private var xorSalt = 0
        /**
         * decodeIndexed looks each character up in charTable and subtracts charShift from the
         * entry it finds.
         */
        private var charTable = charArrayOf()
        /**
         * decodeBytes is tested before decodeChars, so while it is true the byte branch runs and
         * the chars and indices arguments go unused, which is why callers pass null for them.
         */
        private var decodeChars = true
        private var decodeBytes = true
        private var charShift = 227

        /**
         * Opens the PIX QR code receive flow when it is available and enabled,
         * otherwise sends the user to the home screen.
         */
        @JvmStatic
        fun navigate(activity: BaseLoggedActivity) {
            // The toolbar is hidden before branching, so it is hidden on both the home path and
            // the flow path.
            activity.hideToolbar()
            // Both flags must be true to open the flow; if either is false the user goes to the
            // dashboard instead.
            if (!FeatureFlags.isPixReceiveAvailable() || !FeatureFlags.isPixReceiveEnabled()) {
                openHome(activity)
            } else {
                val context: Context = activity
                val response = LocalCache(context).getObject(
                    decodeIndexed(byteArrayOf(), null, null, (ViewConfiguration.getScrollBarSize() shr 8) + 127).intern(),
                    AuthenticationResponse::class.java
                )
                val maxVolume = AudioTrack.getMaxVolume()
                // The holder type depends on the cached profile: if it equals the first decoded
                // string, the second decoded string is used, otherwise the one from decodeIndexed.
                val holderType = if (decode(
                        charArrayOf(),
                        charArrayOf(),
                        (55632 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1357236908,
                        charArrayOf()
                    ).intern() == response.profile
                ) {
                    decode(
                        charArrayOf(),
                        charArrayOf(),
                        (View.getDefaultSize(0, 0) + 3574).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 294476450,
                        charArrayOf()
                    ).intern()
                } else {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    decodeIndexed(
                        byteArrayOf(), null, null,
                        128 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                    ).intern()
                }
                val user = CustomApplication_.getInstance().user
                val segment = activity.getSegment()
                // pixKey falls back to an empty string when either pixKeyData or its key is null,
                // so the builder always receives a non-null value.
                val pixKey: String = if (CustomApplication_.getInstance().pixKeyData != null) {
                    if (CustomApplication_.getInstance().pixKeyData.key != null) {
                        CustomApplication_.getInstance().pixKeyData.key
                    } else {
                        ""
                    }
                } else {
                    ""
                }
                // The flow is built and then started on the activity; Navigation keeps that
                // activity as its context so later callbacks can cast it back.
                PixReceiveFlow.Builder.with(Navigation(context))
                    .agency(user.agency)
                    .account(user.account)
                    .accountDigit(user.accountDigit)
                    .name(user.name)
                    .holderType(holderType)
                    .document(user.document)
                    .pixKey(pixKey)
                    .segment(segment)
                    .email(user.email)
                    .tracking(Tracking())
                    .features(Features())
                    .build()
                    .start(activity)
            }
        }

        /**
         * The context must be a BaseLoggedActivity or the cast throws; the home activity opens
         * with the dashboard menu item selected.
         */
        private fun openHome(context: Context) {
            HomeActivity_.intent(context as BaseLoggedActivity)
                .menuItem(HomeMenuCategory.DASHBOARD_TRANSACOES.id)
                .start()
        }

        /**
         * Needs a BaseNavigationDrawerActivity and switches the drawer's selected item rather than
         * starting a new activity.
         */
        private fun openKeyRegistration(context: Context) {
            (context as BaseNavigationDrawerActivity).selectMenuItem(HomeMenuCategory.REGISTRATION_KEY.id)
        }

        // Decodes an obfuscated string constant from its key and state blocks.
        private fun decode(input: CharArray, keyBlock: CharArray, keyXor: Char, stateShift: Int, state: CharArray): String {
            // Both blocks are cloned so the caller's arrays stay unchanged while the key's first
            // entry and the state's third entry are adjusted. For each index, CharKeyMixer first
            // updates key and state, then the output takes the key entry at (index + 3) % 4, so
            // index 0 reads key[3] and index 1 reads key[0].
            val key = keyBlock.clone()
            val workState = state.clone()
            key[0] = (keyXor.code xor key[0].code).toChar()
            workState[2] = (workState[2].code + stateShift.toChar().code).toChar()
            val length = input.size
            val result = CharArray(length)
            var index = 0
            while (index < length) {
                CharKeyMixer.mix(key, workState, index)
                result[index] = (input[index].code.toLong() xor key[(index + 3) % 4].code.toLong() xor xorSeed xor
                    xorSalt.toLong() xor xorKey.code.toLong()).toInt().toChar()
                index++
            }
            return String(result)
        }

        // Decodes an obfuscated string constant by looking its characters up in the table in reverse order.
        private fun decodeIndexed(bytes: ByteArray, chars: CharArray?, indices: IntArray?, offset: Int): String {
            // Every branch reads its input from last to first, so with three inputs result[0]
            // comes from the input at position 2. The byte branch adds offset to each value while
            // the other two subtract it before indexing the table.
            val table = charTable
            val shift = charShift
            if (decodeBytes) {
                val length = bytes.size
                val result = CharArray(length)
                var index = 0
                while (index < length) {
                    result[index] = (table[bytes[length - 1 - index] + offset].code - shift).toChar()
                    index++
                }
                return String(result)
            }
            if (decodeChars) {
                val length = chars!!.size
                val result = CharArray(length)
                var index = 0
                while (index < length) {
                    result[index] = (table[chars[length - 1 - index].code - offset].code - shift).toChar()
                    index++
                }
                return String(result)
            }
            val length = indices!!.size
            val result = CharArray(length)
            var index = 0
            while (index < length) {
                result[index] = (table[indices[length - 1 - index] - offset].code - shift).toChar()
                index++
            }
            return String(result)
        }
    }

    /**
     * Each callback sends its matching PixReceiveEvent to PixEventTracker.
     */
    private class Tracking : PixReceiveTracking {

        override fun onInsertValue() {
            PixEventTracker.Companion.track(PixReceiveEvent.PIX_QRCODE_RECEIVE_INSERT_VALUE)
        }

        override fun onKeyless() {
            PixEventTracker.Companion.track(PixReceiveEvent.PIX_QRCODE_RECEIVE_KEYLESS)
        }

        override fun onError() {
            PixEventTracker.Companion.track(PixReceiveEvent.PIX_QRCODE_RECEIVE_ERROR)
        }

        override fun onGenerate() {
            PixEventTracker.Companion.track(PixReceiveEvent.PIX_QRCODE_RECEIVE_GENERATE)
        }

    }

    /**
     * Flags are read on each call, so the flow sees their current values rather than values
     * captured at build time.
     */
    private class Features : PixReceiveFeatures {

        override fun isKeylessFlowEnabled(): Boolean {
            return FeatureFlags.isPixKeylessEnabled()
        }

        override fun isInsertValueEnabled(): Boolean {
            return FeatureFlags.isPixInsertValueEnabled()
        }

    }

    /**
     * Both callbacks cast the context to BaseLoggedActivity; key registration then also needs it
     * to be a BaseNavigationDrawerActivity.
     */
    private class Navigation(private val context: Context) : PixReceiveNavigation {

        override fun goToKeyRegistration() {
            Decoder.openKeyRegistration(context as BaseLoggedActivity)
        }

        override fun goToHome() {
            Decoder.openHome(context as BaseLoggedActivity)
        }

    }
}
