/*
 * Supplies the Koin definition that builds a ProofOfLifeConfig from nine dependencies resolved
 * from the same scope. invoke casts its two arguments and delegates to create. create null-checks
 * them, using messages built by decode, and then resolves each dependency by class. decode unpacks
 * ints into pairs of 16-bit chars, passes four chars at a time through CharBlockCipher.process
 * with a copy of keys, and keeps the first length chars. stateA and stateB are shared counters
 * that each method updates.
 */
package o

import android.text.AndroidCharacter
import android.text.TextUtils
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ProofOfLifeConfigProvider : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    private var stateA = 1
    private var stateB = 0
    /**
     * Cloned on every decode call, so CharBlockCipher.process receives its own array and never the
     * stored one.
     */
    private var keys: IntArray = intArrayOf()

    init {
        val i = stateB + 21
        stateA = i % 128
    }

    fun create(fenceEvent: Scope, currentState: ParametersHolder): br.com.daldadex.pf.feature.proofoflife.model.ProofOfLifeConfig {
        Intrinsics.checkNotNull(
            fenceEvent,
            decode(IntArray(0), 12 - TextUtils.getOffsetBefore("", 0)).intern()
        )

        Intrinsics.checkNotNull(currentState, decode(IntArray(0), AndroidCharacter.getMirror('0').code - 46).intern())
        // The arguments are resolved in constructor order, each by class with no qualifier or
        // parameters. Any type missing from the scope makes Koin's get throw before the config is
        // built.
        val config = br.com.daldadex.pf.feature.proofoflife.model.ProofOfLifeConfig(
            fenceEvent.get<fetchFutureEntries>(Reflection.getOrCreateKotlinClass(fetchFutureEntries::class.java), null, null),
            fenceEvent.get<CategoryInteractor>(Reflection.getOrCreateKotlinClass(CategoryInteractor::class.java), null, null),
            fenceEvent.get<FutureEntryTitle>(Reflection.getOrCreateKotlinClass(FutureEntryTitle::class.java), null, null),
            fenceEvent.get<mapToFutureReleases>(Reflection.getOrCreateKotlinClass(mapToFutureReleases::class.java), null, null),
            fenceEvent.get<setStabishmentLocation>(Reflection.getOrCreateKotlinClass(setStabishmentLocation::class.java), null, null),
            fenceEvent.get<BusinessUiCallback>(Reflection.getOrCreateKotlinClass(BusinessUiCallback::class.java), null, null),
            fenceEvent.get<StatementsValidator>(Reflection.getOrCreateKotlinClass(StatementsValidator::class.java), null, null),
            fenceEvent.get<StatementsInteractor>(Reflection.getOrCreateKotlinClass(StatementsInteractor::class.java), null, null),
            fenceEvent.get<ElementTimeline>(Reflection.getOrCreateKotlinClass(ElementTimeline::class.java), null, null)
        )
        val i = stateB + 123
        stateA = i % 128
        return config
    }

    // Decodes an obfuscated string packed two chars per int
    private fun decode(data: IntArray, length: Int): String {
        val i = stateA + 3
        stateB = i % 128

        val byteData: CharArray
        val linkedHex: CharArray
        val key: IntArray
        var index: Int
        // The branch depends on the parity of stateA + 3. For example, stateA 21 gives 24, which
        // is even, so the first branch is taken: a 4-char block, output sized at two chars per
        // int, and a start at index 0.
        if (i % 2 == 0) {
            byteData = CharArray(4)
            linkedHex = CharArray(data.size shl 1)
            key = keys.clone()
            index = 0
        } else {
            byteData = CharArray(3)
            linkedHex = CharArray(data.size - 1)
            key = keys.clone()
            index = 1
        }

        while (index < data.size) {
            val j = stateA + 49
            stateB = j % 128
            // Each int yields two chars: the high 16 bits shifted down, then the low 16 bits kept
            // by truncation. For example, 0x00010002 gives chars 0x0001 and 0x0002.
            byteData[0] = (data[index] shr 16).toChar()
            byteData[1] = data[index].toChar()
            val next = index + 1
            byteData[2] = (data[next] shr 16).toChar()
            byteData[3] = data[next].toChar()
            // Processes the block in place; the last argument is false on every call here.
            CharBlockCipher.process(byteData, key, false)
            // Output position is index * 2 because each int becomes two chars. Index advances by
            // 2, so index 2 writes output slots 4 to 7.
            val position = index shl 1
            linkedHex[position] = byteData[0]
            linkedHex[position + 1] = byteData[1]
            linkedHex[position + 2] = byteData[2]
            linkedHex[position + 3] = byteData[3]
            index += 2
        }

        // Only the first length chars are kept, so length must not exceed the number of chars
        // produced.
        val result = String(linkedHex, 0, length)
        val k = stateB + 53
        stateA = k % 128
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        val i = stateA + 33
        stateB = i % 128
        val obj = create(p1 as Scope, p2 as ParametersHolder)
        val j = stateB + 3
        stateA = j % 128
        return obj
    }
}
