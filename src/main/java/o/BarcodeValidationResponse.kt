/*
 * Builds a Koin module that registers a factory for FutureEntriesMapper and a view model
 * definition for FutureEntriesViewModel. The module property runs ModuleDeclaration.invoke on the
 * new module. invoke casts its argument to Module and passes it to addFences, which hands each
 * definition to the FutureEntriesMapperFactory and FutureEntriesViewModelFactory objects. The
 * counters versionCounter and stepCounter are shared by invoke, addFences and decodeBytes, and
 * every assignment to them is reduced modulo 128. decodeBytes builds the null-check message used
 * by addFences from charTable, choosing its input array by the useReversed and useIndexed flags.
 */
package o

import android.view.KeyEvent
import br.com.daldadex.pf.feature.home.balance.future.FutureEntriesMapper
import br.com.daldadex.pf.feature.home.balance.future.FutureEntriesViewModel
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

object BarcodeValidationResponse {
    @JvmStatic
    public val module: Module = module(false) { ModuleDeclaration.invoke(this) }

    public object ModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {
        /**
         * Lookup table that decodeBytes indexes with each offset input value before subtracting
         * dataCount.
         */
        private var charTable: CharArray = charArrayOf()

        /**
         * Subtracted from every character read out of charTable, whichever branch decodeBytes
         * takes.
         */
        private var dataCount: Int = 27

        /**
         * Checked first in decodeBytes: when true the byte array is read and the other two arrays
         * are ignored.
         */
        private var useReversed: Boolean = true

        /**
         * Only consulted when useReversed is false; when true the char array is read, otherwise
         * the int array.
         */
        private var useIndexed: Boolean = true

        private var versionCounter: Int = 1

        private var stepCounter: Int = 0

        init {
            val i: Int = versionCounter + 113
            stepCounter = i % 128
            if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        /**
         * Called with the module under construction; an argument that is not a Module fails the
         * cast with ClassCastException before anything is registered.
         */
        public override fun invoke(o1: Any?): Any {
            val i: Int = this.versionCounter + 29
            this.stepCounter = i % 128
            val result: Unit

            if (i % 2 == 0) {
                addFences(o1 as Module)
                result = Unit
            } else {
                addFences(o1 as Module)
                result = Unit
                (null as ModuleDeclaration?)!!.superHashCode()
            }

            val i1: Int = this.versionCounter + 117
            this.stepCounter = i1 % 128
            if (i1 % 2 != 0) {
                (null as Array<Any>?)!!.size
                return result
            }
            return result
        }

        // Registers the mapper and view model definitions on the given module.
        public fun addFences(millis: Module) {
            // Throws NullPointerException with the decoded message if the module is null; the
            // shift yields 0 for any key code below 65536, so the offset passed is 127.
            Intrinsics.checkNotNull(millis, decodeBytes(byteArrayOf(), null, null,
                    (KeyEvent.getMaxKeyCode() shr 16) + 127).intern())
            val listener: Function2<Scope, ParametersHolder, FutureEntriesMapper> = FutureEntriesMapperFactory
            val builder: FenceUpdateRequest.Builder? = null
            // A Koin factory definition, so each resolution of FutureEntriesMapper runs the
            // factory lambda again and gets a new instance.
            millis.factory<FutureEntriesMapper>(builder, listener)
            val listener1: Function2<Scope, ParametersHolder, FutureEntriesViewModel> = FutureEntriesViewModelFactory
            // The view model definition resolves its dependencies, including the mapper registered
            // just above, through FutureEntriesViewModelFactory.
            millis.viewModel<FutureEntriesViewModel>(builder, listener1)
            val i: Int = stepCounter + 67
            versionCounter = i % 128
            if (i % 2 == 0) {
                (null as ModuleDeclaration?)!!.superHashCode()
                return
            }
        }

        // Decodes an obfuscated string from whichever of the three arrays is in use.
        private fun decodeBytes(bs: ByteArray?, css: CharArray?, iss: IntArray?, i: Int): String {
            val cs: CharArray
            var charPos: Int
            if (useReversed) {
                val i3: Int = stepCounter + 107
                versionCounter = i3 % 128
                cs = CharArray(bs!!.size)
                charPos = 0

                while (charPos < cs.size) {
                    // Output is filled from the end of the input, so cs[0] comes from bs[n-1];
                    // bytes are signed, so with i = 127 a byte of -5 reads table index 122.
                    cs[charPos] = charTable[bs[cs.size - 1 - charPos] + i] - dataCount
                    ++charPos
                    val i6: Int = versionCounter + 125
                    stepCounter = i6 % 128
                }

                return kotlin.text.String(cs)
            }
            if (useIndexed) {
                cs = CharArray(css!!.size)
                val i3: Int = stepCounter + 3
                versionCounter = i3 % 128
                charPos = 0

                while (charPos < cs.size) {
                    // Unlike the byte branch, the offset is subtracted here: a char code of 200
                    // with i = 127 reads table index 73.
                    cs[charPos] = charTable[css[cs.size - 1 - charPos].code - i] - dataCount
                    ++charPos
                    val i6: Int = stepCounter + 7
                    versionCounter = i6 % 128
                }

                return kotlin.text.String(cs)
            }
            cs = CharArray(iss!!.size)
            charPos = 0

            while (charPos < cs.size) {
                val i3: Int = versionCounter + 5
                stepCounter = i3 % 128
                // Same reversed walk as the other branches, with the offset subtracted from each
                // int.
                cs[charPos] = charTable[iss[cs.size - 1 - charPos] - i] - dataCount
                ++charPos
            }

            return kotlin.text.String(cs)
        }

        private fun superHashCode(): Int {
            return super.hashCode()
        }
    }
}
