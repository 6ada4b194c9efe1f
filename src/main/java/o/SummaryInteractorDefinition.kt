/*
 * Builds SummaryInteractor for Koin from the scope's SummaryRepository, after a null check.
 * decodeName makes the check's message by offsetting characters and then optionally rotating and
 * reversing them.
 */
package o

import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SummaryInteractorDefinition : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private val keyInt: Int = 118

    fun create(fenceHost: Scope, state: ParametersHolder?): SummaryInteractor {
        // Length, rotation and offset come from platform calls plus constants; the offset stays at
        // 228 while the long press timeout is below 65536 ms.
        Intrinsics.checkNotNull(state, decodeName(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 228, View.MeasureSpec.makeMeasureSpec(0, 0) + 2, ExpandableListView.getPackedPositionType(0L) + 2, false).intern())
        val repository: SummaryRepository = fenceHost.get(SummaryRepository::class, null, null)
        return SummaryInteractor(repository)
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing it.
    private fun decodeName(stackTrace: CharArray, environment: Int, metadata: Int, device: Int, collector: Boolean): String {
        var aStackTrace = CharArray(metadata)
        var i = 0
        while (i < metadata) {
            // The net change per character is environment minus keyInt, e.g. 228 - 118 = +110.
            aStackTrace[i] = (stackTrace[i].code + environment).toChar()
            aStackTrace[i] = (aStackTrace[i].code - keyInt).toChar()
            i++
        }
        if (device > 0) {
            val copy = CharArray(metadata)
            System.arraycopy(aStackTrace, 0, copy, 0, metadata)
            val observer = metadata - device
            // Rotates left by device: metadata 4 and device 1 turn abcd into bcda.
            System.arraycopy(copy, 0, aStackTrace, observer, device)
            System.arraycopy(copy, device, aStackTrace, 0, observer)
        }
        // The reversal runs last, after the rotation, so swapping the two steps would change the
        // result.
        if (collector) {
            val reversed = CharArray(metadata)
            var j = 0
            while (j < metadata) {
                reversed[j] = aStackTrace[metadata - j - 1]
                j++
            }
            aStackTrace = reversed
        }
        return String(aStackTrace)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as Scope, p2 as ParametersHolder?)
    }
}
