/*
 * Fills a Koin Module with three factory definitions. invoke casts its single argument to Module
 * and calls fence. fence checks that the module is non-null, then pairs ChatMessengerMapper with
 * ChatMessengerFactory, BalanceOverview with DigitalWalletFactory, and ExpenseSummary1 with
 * ExpenseSummaryFactory. It wraps each pair in a BeaconFence and appends it to the module's
 * definitions. The counter and state fields are bookkeeping that the methods update modulo 128.
 */
package o

import android.util.TypedValue

import br.com.daldadex.pf.feature.messenger.mapper.ChatMessengerMapper
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind

/**
 * As a one-argument Lambda, the object is passed in MessengerModule to ModuleDsl.createModule as
 * the block that populates the module.
 */
object DatesData : Lambda<Unit>(1), Function1<Any?, Unit> {

    private var counter: Int = 0
    private var seedLong: Long = 1597668467006713461L
    private var state: Int = 1

    init {
        val i = counter + 81
        state = i % 128
    }

    override fun invoke(f: Any?): Unit {
        val i = state + 33
        counter = i % 128
        val marker = if (i % 2 != 0) 92 else 70
        fence(f as Module)
        val result = Unit
        if (marker == 92) {
            (null as Array<Any>?)!!.size
        }
        val i2 = state + 71
        counter = i2 % 128
        return result
    }

    /**
     * The result of CharCipher.decode is post-processed from index 4 onward. Each character is
     * XORed with one of the first four characters, chosen by i % 4, and with (i - 4) * seedLong,
     * and only the low 16 bits are kept. For i = 5, the partner character is c[1] and the
     * multiplier is 1.
     */
    private fun decode(data: CharArray, n: Int): String {
        val i2 = state + 107
        counter = i2 % 128
        val c = CharCipher.decode(seedLong, data, n)
        var i = 4
        while (i < c.size) {
            c[i] = (c[i].code.toLong() xor c[i % 4].code.toLong() xor (i - 4) * seedLong).toInt().toChar()
            i++
        }
        // The first four characters serve only as XOR partners and are left out of the returned
        // string. An array shorter than four characters makes the String constructor throw.
        val s = String(c, 4, c.size - 4)
        val i4 = state + 31
        counter = i4 % 128
        return s
    }

    // Registers the factories for the chat mapper, the balance overview and the expense summary.
    fun fence(f: Module) {
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        Intrinsics.checkNotNull(f,
                decode(charArrayOf(), (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1).intern())
        // All three definitions receive the same null builder in the argument slot after the
        // class. Each also gets the root qualifier, an empty list and Kind.Factory, so the
        // container builds a new instance on every lookup.
        val listener: Function2<*, *, *> = ChatMessengerFactory
        val builder: FenceUpdateRequest.Builder? = null
        // Each definition gets its own options object from createOptions on the same module.
        val fence = Module.createOptions(f, false, false, 2, null)
        val definitions1 = DefinitionSet.INSTANCE
        val builder1 = f.rootQualifier()
        val list = emptyList<Any>()
        val collector = Reflection.getOrCreateKotlinClass(ChatMessengerMapper::class.java)
        val kind1 = Kind.Factory
        val fence1 = BeaconFence<Any>(builder1, collector, builder, listener, kind1, list, fence, null, 128, null)
        // Definitions are appended in a fixed order: the chat mapper, then the balance overview,
        // then the expense summary.
        DefinitionList.add(f.definitions(), fence1)

        val listener1: Function2<*, *, *> = DigitalWalletFactory
        val fence2 = Module.createOptions(f, false, false, 2, null)
        val definitions2 = DefinitionSet.INSTANCE
        val builder2 = f.rootQualifier()
        val list1 = emptyList<Any>()
        val collector1 = Reflection.getOrCreateKotlinClass(BalanceOverview::class.java)
        val kind2 = Kind.Factory
        val fence3 = BeaconFence<Any>(builder2, collector1, builder, listener1, kind2, list1, fence2, null, 128, null)
        DefinitionList.add(f.definitions(), fence3)

        val listener2: Function2<*, *, *> = ExpenseSummaryFactory
        val fence4 = Module.createOptions(f, false, false, 2, null)
        val definitions3 = DefinitionSet.INSTANCE
        val builder4 = f.rootQualifier()
        val list2 = emptyList<Any>()
        val collector2 = Reflection.getOrCreateKotlinClass(ExpenseSummary1::class.java)
        val kind3 = Kind.Factory
        val fence5 = BeaconFence<Any>(builder4, collector2, builder, listener2, kind3, list2, fence4, null, 128, null)
        DefinitionList.add(f.definitions(), fence5)
        // Only the third definition is passed to DefinitionPostProcessor.process.
        DefinitionPostProcessor.process(fence5)
        val i = counter + 111
        state = i % 128
    }
}
