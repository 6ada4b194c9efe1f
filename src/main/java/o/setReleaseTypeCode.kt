/*
 * Builds the Koin module that registers setStabishmentLocation and ProofOfLifeConfig as singletons
 * and setShadowColor as a factory. The module is built once into stored, with ModuleDeclaration as
 * its declaration lambda. Koin calls that lambda's invoke with the Module being built, and invoke
 * casts it and calls register. The definitions depend on one another through the scope:
 * ProofOfLifeConfig resolves setStabishmentLocation, and setShadowColor resolves
 * ProofOfLifeConfig. So every module that needs these types must have this one loaded.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.module

object setReleaseTypeCode {

    /**
     * Built when setReleaseTypeCode is first accessed and then reused. Loading the same stored
     * value again does not rebuild it.
     */
    @JvmStatic
    val stored: Module =
        module(false) { ModuleDeclaration(this) }


    object ModuleDeclaration : Lambda<Any>(1), Function1<Any?, Any> {
        private var chars: CharArray = charArrayOf()

        /**
         * Multiplied by the loop index in decode and XORed into each char, so the first char, at
         * index 0, is not affected by it.
         */
        private var key: Long = 716265113926981625

        private var counter: Int = 1
        private var savedCounter: Int = 0

        init {
            val i = counter + 57
            savedCounter = i % 128
        }

        override fun invoke(p1: Any?): Any {
            val i = savedCounter + 41
            counter = i % 128
            val href: Unit
            if (i % 2 != 0) {
                register(p1 as Module)
                href = Unit
            } else {
                register(p1 as Module)
                href = Unit
                (null as ModuleDeclaration?)!!.superHashCode()
            }

            return href
        }

        /**
         * Adds the three definitions to the module it is given, using the provider objects as the
         * factory functions that Koin calls.
         */
        fun register(fenceHandler: Module) {
            val decoded = decode(
                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                12 - TextUtils.indexOf("", ""),
                KeyEvent.getMaxKeyCode() shr 16
            )

            Intrinsics.checkNotNull(fenceHandler, decoded.intern())

            val listener = ApplicationLocationProvider
            val builder: FenceUpdateRequest.Builder? = null



            // A single definition gives one shared instance per Koin container, created when it is
            // first resolved.
            fenceHandler.single<setStabishmentLocation>(builder, false, listener)
            val listener1 = ProofOfLifeConfigProvider


            fenceHandler.single<br.com.daldadex.pf.feature.proofoflife.model.ProofOfLifeConfig>(builder, false, listener1)

            val listener2 = ShadowColorProvider



            // A factory definition builds a new setShadowColor on every resolution, so each call
            // can take its own String parameter.
            fenceHandler.factory<setShadowColor>(builder, listener2)

            val i = counter + 87
            savedCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string from the key table
        private fun decode(c: Char, length: Int, offset: Int): String {
            val i = counter + 3
            savedCounter = i % 128

            val result = CharArray(length)
            // The start index depends on the parity of counter + 3.
            var index = if (i % 2 != 0) 1 else 0
            while (index < length) {
                val j = counter + 85
                savedCounter = j % 128
                if (j % 2 != 0) {
                    result[index] = ((chars[offset ushr index].code.toLong() % (index * key)) - c.code.toLong()).toInt().toChar()
                    index += 122
                    continue
                }
                result[index] = (chars[offset + index].code.toLong() xor (index * key) xor c.code.toLong()).toInt().toChar()
                index++
            }
            return String(result)
        }

        private fun superHashCode(): Int {
            return super.hashCode()
        }
    }
}
