package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.registry.ScopeRegistry

object setReleaseTypeCode {

    @JvmStatic
    val stored: Module =
        module(false, ModuleDeclaration as Function1<*, *>)


    object ModuleDeclaration : Lambda<Any>(1), Function1<Any?, Any> {
        private var chars: CharArray = charArrayOf()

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

        fun register(fenceHandler: Module) {
            val decoded = decode(
                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                12 - TextUtils.indexOf("", ""),
                KeyEvent.getMaxKeyCode() shr 16
            )

            Intrinsics.checkNotNull(fenceHandler, decoded.intern())

            val listener = ApplicationLocationProvider as Function2<*, *, *>
            val builder: FenceUpdateRequest.Builder? = null


            val fenceId = ScopeRegistry.rootScopeQualifier
            val fences: List<Nothing> = emptyList()
            val type = Reflection.getOrCreateKotlinClass(setStabishmentLocation::class.java)

            val action = Kind.Singleton
            val fence1 = BeanDefinition(fenceId, type, builder, listener, action, fences)
            fenceHandler.indexPrimaryType(SingleInstanceFactory(fence1))
            val listener1 = ProofOfLifeConfigProvider as Function2<*, *, *>

            val beaconName = ScopeRegistry.rootScopeQualifier
            val fences1: List<Nothing> = emptyList()

            val type1 = Reflection.getOrCreateKotlinClass(br.com.daldadex.pf.feature.proofoflife.model.ProofOfLifeConfig::class.java)
            val action1 = Kind.Singleton
            val fence3 = BeanDefinition(beaconName, type1, builder, listener1, action1, fences1)
            fenceHandler.indexPrimaryType(SingleInstanceFactory(fence3))

            val listener2 = ShadowColorProvider as Function2<*, *, *>

            val beaconName1 = ScopeRegistry.rootScopeQualifier
            val fences2: List<Nothing> = emptyList()

            val type2 = Reflection.getOrCreateKotlinClass(setShadowColor::class.java)

            val action2 = Kind.Factory
            val fence5 = BeanDefinition(beaconName1, type2, builder, listener2, action2, fences2)
            fenceHandler.indexPrimaryType(FactoryInstanceFactory(fence5))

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
