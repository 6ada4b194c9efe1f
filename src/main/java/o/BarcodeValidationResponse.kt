package o

import kotlin.reflect.KClass
import android.view.KeyEvent
import br.com.daldadex.pf.feature.home.balance.future.FutureEntriesMapper
import br.com.daldadex.pf.feature.home.balance.future.FutureEntriesViewModel
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.Kind

object BarcodeValidationResponse {
    @JvmStatic
    public val module: FenceSnapshot = FenceFactory.createDefault(false, false,
            ModuleDeclaration, 3, null)

    public object ModuleDeclaration : Lambda<Any?>(1), FenceInitializer {
        private var charTable: CharArray = charArrayOf()

        private var dataCount: Int = 27

        private var useReversed: Boolean = true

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

        public override fun invoke(o1: Any?): Any {
            val i: Int = this.versionCounter + 29
            this.stepCounter = i % 128
            val result: FenceResult

            if (i % 2 == 0) {
                addFences(o1 as FenceSnapshot)
                result = FenceResult.EMPTY
            } else {
                addFences(o1 as FenceSnapshot)
                result = FenceResult.EMPTY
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
        public fun addFences(millis: FenceSnapshot) {
            Intrinsics.checkNotNull(millis, decodeBytes(byteArrayOf(), null, null,
                    (KeyEvent.getMaxKeyCode() shr 16) + 127).intern())
            val listener: Function2<*, *, *> = FutureEntriesMapperFactory
            val builder: FenceUpdateRequest.Builder? = null
            val fence: DetectedActivityFence = FenceSnapshot.defaultOptions(millis, false, false, 2,
                    null)
            val builder1: FenceUpdateRequest.Builder = millis.rootBuilder()
            val list = emptyList<Any>()
            val collector: KClass<*> = FutureEntriesMapper::class
            val kind: Kind = Kind.Factory
            val fence1 = BeaconFence<FutureEntriesMapper>(builder1, collector, builder, listener, kind,
                    list, fence, null, 128, null)
            DefinitionRegistry.register(millis.definitions(), fence1)
            val listener1: Function2<*, *, *> = FutureEntriesViewModelFactory
            val fence2: DetectedActivityFence = FenceSnapshot.defaultOptions(millis, false, false, 2,
                    null)
            val builder2: FenceUpdateRequest.Builder = millis.rootBuilder()
            val list1 = emptyList<Any>()
            val collector1: KClass<*> = FutureEntriesViewModel::class
            val kind1: Kind = Kind.Factory
            val fence3 = BeaconFence<FutureEntriesViewModel>(builder2, collector1, builder, listener1,
                    kind1, list1, fence2, null, 128, null)
            DefinitionRegistry.register(millis.definitions(), fence3)
            FenceQueue.enqueue(fence3)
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
