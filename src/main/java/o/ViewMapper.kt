/*
 * Builds the StatusiTokenAppCardView_ Single by resolving a QrCodeMessageItemView_ from the Koin
 * scope with no qualifier or parameters and passing it to ViewAdapter.decode. The FenceState
 * argument is accepted to fit the callback signature but is not read.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersDefinition

internal object ViewMapper : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Rolling counters; their parities keep the guarded failure paths from running.
    private var counter = 1
    private var savedCounter = 0

    init {
        savedCounter = (counter + 77) % 128
    }

    fun map(
            fenceEvent: Scope,
            fenceState: FenceState
    ): StatusiTokenAppCardView_ {
        counter = (savedCounter + 63) % 128
        val qualifier: FenceUpdateRequest.Builder? = null
        val parameters: ParametersDefinition? = null
        val decodedMessage = ViewAdapter.decode(
                fenceEvent.get<QrCodeMessageItemView_>(Reflection.getOrCreateKotlinClass(QrCodeMessageItemView_::class.java), qualifier, parameters)
        )
        // savedCounter is 78 from init and invoke sets it to 18, so here counter is 81 and next is
        // 144, which is even, and the check below is skipped.
        val next = counter + 63
        savedCounter = next % 128
        if (next % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return decodedMessage
    }

    override fun invoke(param1: Any?, param2: Any?): Any? {
        val next = counter + 17
        savedCounter = next % 128
        val odd = next % 2 != 0
        val result = map(param1 as Scope, param2 as FenceState)
        if (odd) {
            val length = (null as Array<Any>?)!!.size
        }
        return result
    }
}
