/*
 * Screen state held in a ViewModel and published as onBackToWallet values through a single view
 * holder. requestMenu and loadResponse each fetch a host object and return silently if it is null.
 * Otherwise they register a callback with MobileAds.Settings.GradientCard1 and pass any non-null
 * result, along with a value built from this presenter, to a second GradientCard1 call.
 */
package o

import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel

class ScreenPresenter : ViewModel() {
    private val mutableView = CardActivationContract.ActivityView<onBackToWallet>()
    /**
     * Both names point to the same instance, so observers of view see every setValue made here.
     */
    val view: CardActivationContract.ActivityView<onBackToWallet> = mutableView

    private fun updateState(host: hasCurrentFragment) {
        // Both branches clear isLoading. A false check replaces the host with a CLIENT_BLOCKED
        // status and a decoded message.
        if (host.Data()) {
            mutableView.setValue(onBackToWallet(host, isLoading = false))
        } else {
            mutableView.setValue(
                onBackToWallet(
                    status = setCustomCardListResponse.CLIENT_BLOCKED,
                    message = decodeString(intArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 7).intern(),
                    isLoading = false
                )
            )
        }
    }

    fun requestMenu() {
        val host = validateIfIsOwner.GradientCard1.BaseActivity()?.GradientDnsDTO() ?: return
        MobileAds.Settings.GradientCard1(host) { fragment -> updateState(fragment) }?.let {
            MobileAds.Settings.GradientCard1(it, OnBackPressedDispatcher.LifecycleOnBackPressedCancellable.GradientDnsDTO(this))
        }
    }

    fun loadResponse() {
        val response = getClientCardList.Data.GradientDnsDTO().CardSelected()
        val screenHeight = getScreenHeight(response.TextIconView(), "")
        val statusBarHeight = getStatusBarHeight(screenHeight, response.valueOf().toString())
        // A null host ends the call before any callback is registered. Unlike requestMenu,
        // received states are published unchanged.
        val host = validateIfIsOwner.GradientCard1.valueOf()?.Data(statusBarHeight) ?: return
        MobileAds.Settings.GradientCard1(host) { state -> mutableView.setValue(state) }?.let {
            MobileAds.Settings.GradientCard1(it, OnBackPressedDispatcher.LifecycleOnBackPressedCancellable.GradientDnsDTO(this))
        }
    }

    companion object {
        private var cipherKey = intArrayOf()

        // Decodes an obfuscated string; each pair of ints carries four characters.
        private fun decodeString(encoded: IntArray, length: Int): String {
            // Each loop step splits two ints into their high and low 16 bits, making a four-char
            // block. The block is written at offset index*2, so four ints yield eight chars.
            val block = CharArray(4)
            val decoded = CharArray(encoded.size shl 1)
            // The clone keeps the shared cipherKey array from being passed to
            // CharBlockCipher.process.
            val key = cipherKey.clone()
            var index = 0
            while (index < encoded.size) {
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                index += 2
            }
            // encoded must have an even size, and length may not exceed encoded.size*2.
            return String(decoded, 0, length)
        }
    }
}
