/*
 * Models onboarding state as a sealed hierarchy whose Items case wraps a list of QR-code
 * onboarding pages. Items bases equality and hashing only on that list, so two instances holding
 * equal page lists compare equal and hash alike. Its toString joins a decoded prefix, the list and
 * a closing parenthesis.
 */
package o

import android.view.ViewConfiguration
import br.com.daldadex.pf.feature.pix.qrCode.onboarding.model.PixQrCodeOnboardingModel

sealed class Onboarding {
    class Items(pages: List<PixQrCodeOnboardingModel>) : Onboarding() {
        private val pagesList = pages

        val pages: List<PixQrCodeOnboardingModel>
            get() {
                return pagesList
            }

        override fun hashCode(): Int {
            return pagesList.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Any other Onboarding subclass fails here even if it carries the same pages.
            if (other !is Items) return false
            return pagesList == other.pagesList
        }

        override fun toString(): String {
            return decode(
                intArrayOf(),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 37
            ).intern() + pagesList + ")"
        }

        private companion object {
            private val cipherKey = intArrayOf()

            // Each int holds two chars; blocks of four chars are decoded in place.
            private fun decode(data: IntArray, length: Int): String {
                val block = CharArray(4)
                val out = CharArray(data.size shl 1)
                // The cipher is given a copy of the key, so the shared cipherKey array is never
                // changed by processing.
                val key = cipherKey.clone()
                var index = 0
                while (index < data.size) {
                    block[0] = (data[index] shr 16).toChar()
                    block[1] = data[index].toChar()
                    block[2] = (data[index + 1] shr 16).toChar()
                    block[3] = data[index + 1].toChar()
                    CharBlockCipher.process(block, key, false)
                    val offset = index shl 1
                    out[offset] = block[0]
                    out[offset + 1] = block[1]
                    out[offset + 2] = block[2]
                    out[offset + 3] = block[3]
                    index += 2
                }
                return String(out, 0, length)
            }
        }
    }
}
