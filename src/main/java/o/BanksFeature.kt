/*
 * Collects a context, filter model, user and callback, plus an optional device, and on build()
 * hands the callback and device to BanksSession before starting BanksNavigator with the context,
 * model and user. The counters mixState and mixCounter live in the companion, so every Builder
 * instance shares them, and each method moves them by a fixed step modulo 128. equals, hashCode
 * and toString cover the four constructor values and leave out device.
 */
package o

import android.content.Context
import br.com.daldadex.feature.banks.commons.model.BanksUser
import br.com.daldadex.feature.banks.commons.model.FilterModel

object BanksFeature {

    class Builder(
        private val context: Context,
        private val model: FilterModel,
        private val user: BanksUser,
        private val callback: BanksCallback,
    ) {
        /**
         * Stays null unless device() is called; build() passes whatever is held, null included, to
         * BanksSession.setDevice.
         */
        private var device: DeviceInfo? = null

        companion object {
            // Counters that drive the dummy branches.
            private var mixState: Int = 1
            private var mixCounter: Int = 0
        }

        /**
         * Returns this same builder through apply so calls can chain; a second call replaces the
         * earlier device.
         */
        fun device(device: DeviceInfo): Builder = apply {
            // With mixCounter at 0, step is 45 and mixState becomes 45.
            val step = mixCounter + 45
            mixState = step % 128
            this.device = device
        }

        fun build() {
            val step = mixState + 9
            mixCounter = step % 128
            // The callback and device are stored in the session before BanksNavigator.start is
            // called.
            BanksSession.setCallback(callback)
            BanksSession.setDevice(device)
            BanksNavigator.start(context, model, user)
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        override fun equals(other: Any?): Boolean {
            val step = mixCounter + 79
            mixState = step % 128
            if (step % 2 == 0) {
                63 / 0
            }
            // Checks run in order: identity, type, context, model, user, then callback; device is
            // not compared, so builders that differ only in device are equal.
            if (this === other) {
                val next = mixState + 17
                mixCounter = next % 128
                val last = mixCounter + 115
                mixState = last % 128
                return true
            }
            return if (other !is Builder) {
                false
            } else if (context != other.context) {
                false
            } else if (model != other.model) {
                false
            } else if (user == other.user) {
                callback == other.callback
            } else {
                val next = mixCounter + 5
                mixState = next % 128
                false
            }
        }

        override fun hashCode(): Int {
            val step = mixState + 15
            mixCounter = step % 128
            // Folds the same four values that equals checks, using multiplier 31, so equal
            // builders get equal hashes.
            val result = ((context.hashCode() * 31 + model.hashCode()) * 31 + user.hashCode()) * 31 + callback.hashCode()
            val next = mixState + 53
            mixCounter = next % 128
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

        override fun toString(): String {
            val sb = StringBuilder("Builder").apply {
                append("(context=$context, ")
                append("model=$model, ")
                append("user=$user, ")
                append("callback=$callback)")
            }.toString()
            val step = mixState + 65
            mixCounter = step % 128
            if (step % 2 != 0) {
                79 / 0
            }
            return sb
        }
    }
}
