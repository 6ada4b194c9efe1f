/*
 * Supplies a ChatMessengerMapper to the dependency container. invoke casts its two untyped
 * arguments to a Scope and a ParametersHolder and passes them to createMapper. createMapper checks
 * that both are non-null, using text built by decodeString as the failure message. It then fetches
 * a CustomApplication and a MoveToState from the scope and passes them to the mapper's
 * constructor. The counter and state fields are shared by all methods, and state is reassigned as
 * a sum taken modulo 128 on most calls.
 */
package o

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.feature.messenger.mapper.ChatMessengerMapper
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition

/**
 * Because the object is a two-argument Lambda and also a Function2, the object itself can serve as
 * a definition callback; DatesData registers it this way.
 */
object ChatMessengerFactory : Lambda<ChatMessengerMapper>(2), Function2<Any?, Any?, ChatMessengerMapper> {

    private var counter: Int = 0
    private var lengthOffset: Int = 91
    private var byteTable: ByteArray? = byteArrayOf()
    private var indexOffset: Int = 846226474
    private var charOffset: Int = -188428013
    private val digitsTable: ShortArray? = null
    private var state: Int = 1

    init {
        val i = counter + 99
        state = i % 128
    }

    /**
     * The scope's registrations decide which CustomApplication and MoveToState instances the
     * mapper receives, because both are looked up by their Kotlin class.
     */
    fun createMapper(event: Scope, transition: ParametersHolder): ChatMessengerMapper {
        val i = -846226474 - View.resolveSize(0, 0)
        val i1 = android.os.Process.getGidForName("") - 77
        val s = (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // If event is null, checkNotNull throws with the decoded, interned string as its message;
        // otherwise nothing else happens.
        Intrinsics.checkNotNull(event, decodeString(i, i1, s,
                ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 90).toByte(),
                188428049 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern())
        val i2 = -846226462 - (KeyEvent.getMaxKeyCode() shr 16)
        val i3 = TextUtils.getCapsMode("", 0, 0) - 89
        val s1 = TextUtils.getCapsMode("", 0, 0).toShort()
        val b = (Color.alpha(0) + 57).toByte()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        Intrinsics.checkNotNull(transition, decodeString(i2, i3, s1, b,
                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 188428119).intern())
        val builder: FenceUpdateRequest.Builder? = null
        val listener: ParametersDefinition? = null
        // Both lookups pass the null builder and the null listener, so no qualifier and no extra
        // parameters are given. The application is fetched first, matching its position in the
        // constructor call below.
        val application = event.get<CustomApplication>(Reflection.getOrCreateKotlinClass(CustomApplication::class.java), builder, listener)
        val moveToState = event.get<MoveToState>(Reflection.getOrCreateKotlinClass(MoveToState::class.java), builder, listener)
        val mapper = ChatMessengerMapper(application, moveToState)
        val i4 = counter + 117
        state = i4 % 128
        if (i4 % 2 == 0) {
            (null as ChatMessengerFactory?)!!.superHashCode()
        }
        return mapper
    }

    /**
     * Both branches make the same casts, so an argument of the wrong type fails with a
     * ClassCastException before any lookup happens.
     */
    override fun invoke(f: Any?, wallet: Any?): ChatMessengerMapper {
        val i = counter + 3
        state = i % 128
        val mapper: ChatMessengerMapper
        if (i % 2 == 0) {
            mapper = createMapper(f as Scope, wallet as ParametersHolder)
            (null as Array<Any>?)!!.size
        } else {
            mapper = createMapper(f as Scope, wallet as ParametersHolder)
        }
        return mapper
    }

    /**
     * The result length is lengthKey + lengthOffset. When that sum is exactly -1, the length is
     * read instead from byteTable at indexOffset + start, or from digitsTable when byteTable is
     * null. In that case fromTable is 1 and moves the read position by one.
     */
    private fun decodeString(start: Int, lengthKey: Int, shift: Short, mask: Byte, firstChar: Int): String {
        val sb = StringBuilder()
        var length = lengthKey + lengthOffset
        val fromTable = if (length == -1) 1 else 0
        if (fromTable != 0) {
            val bytes = byteTable
            length = if (bytes != null) {
                (bytes[indexOffset + start] + lengthOffset).toByte().toInt()
            } else {
                (digitsTable!![indexOffset + start] + lengthOffset).toShort().toInt()
            }
        }
        // A length of zero or less returns an empty string.
        if (length > 0) {
            val n = counter + 61
            state = n % 128
            var index = start + length - 2 + indexOffset + fromTable
            // The first character comes from firstChar + charOffset rather than from a table.
            var c: Char = (firstChar + charOffset).toChar()
            sb.append(c)
            // The remaining length - 1 characters are read backwards from the table, one entry
            // each, starting at index start + length - 2 + indexOffset + fromTable.
            for (k in 1 until length) {
                val next: Int
                val value: Short
                val bytes = byteTable
                if (bytes != null) {
                    val m = counter + 121
                    state = m % 128
                    next = index - 1
                    value = (bytes[index] + shift).toByte().toShort()
                } else {
                    next = index - 1
                    value = (digitsTable!![index] + shift).toShort()
                }
                // Each character is the previous one plus the table value (offset by shift) XORed
                // with mask, so every character depends on all earlier ones. For example, a
                // previous 'A' (65) with a value of 3 and a mask of 0 gives 'D' (68).
                c = (c.code + (value.toInt() xor mask.toInt())).toChar()
                index = next
                sb.append(c)
            }
        }
        return sb.toString()
    }

    private fun superHashCode(): Int = super.hashCode()
}
