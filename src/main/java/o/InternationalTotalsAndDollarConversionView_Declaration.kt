/*
 * Fills a Koin module with factory definitions for six card views, each built by its own factory
 * object that resolves a CardDataSource. invoke casts its argument to Module, calls registerViews
 * and returns Unit. registerViews null-checks the module with a message from decodeText and then
 * makes the six registrations. listIndex and numberIndex are shared counters moved by each method;
 * their parity selects decode branches and decides whether the guard exceptions are thrown.
 * initTables, run in init, supplies the keys and the table that decodeText reads.
 */
package o

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal object InternationalTotalsAndDollarConversionView_Declaration
    : Lambda<Any?>(1), Function1<Any?, Any?> {
    private var gradientKey = 0
    private var gradientKey2 = 0
    private var charKey = 0
    private var gradientByte: ByteArray? = null
    private var shortTable: ShortArray? = null
    private var listIndex = 0
    private var numberIndex = 0
    init {
        listIndex = 1
        initTables()

        // numberIndex is still 0 here, so listIndex becomes 23. invoke then computes a stub of 28,
        // which is even and does not throw.
        listIndex = (numberIndex + 23) % 128

    }
    override fun invoke(p1: Any?): Any {
        val stub = listIndex + 5
        numberIndex = stub % 128
        // The cast throws ClassCastException if the argument is not a Module.
        val gradientCard = p1 as Module
        registerViews(gradientCard)
        val result = Unit
        if (stub % 2 != 0) {
            // Trap for an unexpected counter state
            throw NullPointerException()
        }
        return result
    }
    fun registerViews(gradientCard: Module) {
        val parameterName = decodeText(AndroidCharacter.getMirror('0').code - 965758536, -29 - (ViewConfiguration.getTouchSlop() shr 8),
            (TextUtils.indexOf("", '0', 0, 0) + 1).toShort(), ((android.os.Process.myTid() shr 22) - 107).toByte(),
            373758444 - TextUtils.getCapsMode("", 0, 0))
        Intrinsics.checkNotNull(gradientCard, parameterName.intern())

        // Each registration passes a null qualifier and the factory object, so every lookup of
        // these view types builds a new instance through that object's invoke.
        gradientCard.factory<ExpenseControlHeaderCardView_>(null, ExpenseControlHeaderViewFactory)

        gradientCard.factory<NationalInternationalTitleView_>(null, NationalTitleViewExtFactory)

        gradientCard.factory<PreviousContentTotalView>(null, PreviousTotalsViewFactory)

        gradientCard.factory<NationalInternationalTotalView_>(null, NationalTotalViewFactory)

        gradientCard.factory<NationalInternationalTitleView>(null, NationalTitleViewFactory)

        gradientCard.factory<InternationalTotalsAndDollarConversionView>(null, InternationalTotalsViewFactory)

        // numberIndex is 28 from invoke, or 0 if decodeText's loop ran with listIndex 23. Both
        // values give an odd next, so no exception is thrown.
        val next = numberIndex + 15
        listIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }
    // Builds the string one char at a time. i3 is the length, taken as i1 plus gradientKey2, or
    // read from the table when that sum is -1. The first char is i2 plus charKey, and each later
    // char adds a table entry, offset by s and XORed with b, to the previous char while j walks
    // backwards through the table.
    private fun decodeText(i: Int, i1: Int, s: Short, b: Byte, i2: Int): String {
        val sb = StringBuilder()
        var i3 = i1 + gradientKey2
        val fromTable = i3 == -1
        if (fromTable) {
            val bytes = gradientByte
            i3 = if (bytes != null) {
                numberIndex = (listIndex + 45) % 128
                (bytes[gradientKey + i] + gradientKey2).toByte().toInt()
            } else {
                (shortTable!![gradientKey + i] + gradientKey2).toShort().toInt()
            }
        }
        if (i3 > 0) {
            // Start from the last character of the encoded string
            var j = i + i3 - 2 + gradientKey
            // A length read from the table occupies slot gradientKey + i, so the entries start one
            // slot later. In either case i3 - 1 entries are read; for example, i3 = 4 reads three
            // entries after the first char.
            if (fromTable) {
                numberIndex = (listIndex + 93) % 128
                listIndex = (numberIndex + 3) % 128
                j += 1
            }
            var previousChar = (i2 + charKey).toChar()
            sb.append(previousChar)
            // Start decoding from the second character
            var k = 1
            while (k < i3) {
                val nextIndex: Int
                val bytes = gradientByte
                if (bytes != null) {
                    // With listIndex at 23, step is 80, which is even, so the additive branch is
                    // used.
                    val step = listIndex + 57
                    numberIndex = step % 128
                    if (step % 2 == 0) {
                        nextIndex = j - 1
                        previousChar = (previousChar.code + ((bytes[j] + s).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        nextIndex = j + 45
                        previousChar = (previousChar.code ushr ((bytes[j].toInt() shr s.toInt()).toByte().toInt() xor b.toInt())).toChar()
                    }
                    numberIndex = (listIndex + 105) % 128
                } else {
                    nextIndex = j - 1
                    previousChar = (previousChar.code + ((shortTable!![j] + s).toShort().toInt() xor b.toInt())).toChar()
                }
                j = nextIndex
                sb.append(previousChar)
                k++
            }
        }
        return sb.toString()
    }
    // Runs once from init. decodeText reads gradientByte first and falls back to shortTable only
    // when gradientByte is null.
    private fun initTables() {
        charKey = -373758408
        gradientKey2 = 41
        gradientByte = byteArrayOf()
        gradientKey = 965758488
    }
}
