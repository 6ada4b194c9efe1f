/*
 * Builds a BarcodeConfirmListView for a Koin scope: invoke casts its two arguments to Scope and
 * ParametersHolder and passes them to createBarcodeConfirmListView, which resolves two
 * dependencies from the scope and hands them to the view's constructor. Every step marks a slot in
 * a boolean probe array that coverageProbes fetches from CoverageProbes once and keeps in
 * coverageCache. The counters seedA, seedB and seedC are shared by all methods. Each update takes
 * a sum modulo 128, so they stay within 0..127, and the parity of that sum picks between branches.
 */
package o

import support.CoverageProbes
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Lambda(2) declares arity 2, matching the two-argument invoke that Koin calls with the scope and
 * its parameters.
 */
internal object BarcodeConfirmViewFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var seedA = 0
    private var seedB = 0
    private var seedC = 1
    /**
     * Stays null until the first coverageProbes call, which fills it; later calls reuse the same
     * array.
     */
    private var coverageCache: BooleanArray? = null

    /**
     * Runs once, when the object is first used, so the probe array is already cached before any
     * invoke.
     */
    init {
        seedA = 198
        coverageProbes()[5] = true
        coverageProbes()[6] = true
        // Traced from the start values, the two coverageProbes calls leave seedB at 40, so step is
        // 75 and seedC becomes 75.
        val step = seedB + 35
        seedC = step % 128
        val parity = step % 2
    }

    fun createBarcodeConfirmListView(
        scope: Scope,
        state: ParametersHolder
    ): BarcodeConfirmListView {
        val probes = coverageProbes()
        // Both values are null, so the Koin lookups below use no qualifier and no parameters.
        val builder: FenceUpdateRequest.Builder? = null
        val listener: Function0<*>? =
            null
        probes[1] = true
        // Resolves the two dependencies in the constructor's argument order; if either type has no
        // definition in the scope, Koin throws and no view is built.
        val listListener = scope.get<setBarcodeDetailsCustomListListener>(Reflection.getOrCreateKotlinClass(setBarcodeDetailsCustomListListener::class.java), builder, listener)
        probes[2] = true
        val barcodeDetailsActivity = scope.get<BarcodeDetailsActivity>(Reflection.getOrCreateKotlinClass(BarcodeDetailsActivity::class.java), builder, listener)
        probes[3] = true
        val barcodeConfirmListView =
            BarcodeConfirmListView(listListener, barcodeDetailsActivity)
        probes[4] = true
        // Advances the shared counters after the view is built; this does not affect the returned
        // view.
        val step = seedC + 43
        seedB = step % 128
        val parity = step % 2
        return barcodeConfirmListView
    }

    // Decodes characters by offset, then optionally rotates and reverses them.
    private fun decodeChars(source: CharArray, base: Int, length: Int, rotation: Int, reverse: Boolean): String {
        var chars = CharArray(length)
        var start = 0
        var index = 0
        while (index < length) {
            val loopStep = seedB + 73
            seedC = loopStep % 128
            // Parity of seedB+73 picks the branch. On the odd path each char is raised by base and
            // lowered by seedA, wrapping to 16 bits. For example, 'A' (65) with base 10 and seedA
            // 198 gives -123, which becomes 65413.
            if ((if (loopStep % 2 == 0) 10 else 94) != 94) {
                chars[index] = (base % source[index].code).toChar()
                chars[index] = (chars[index].code * seedA).toChar()
                index += 82
            } else {
                chars[index] = (source[index].code + base).toChar()
                chars[index] = (chars[index].code - seedA).toChar()
                index++
            }
        }
        // Rotates left by rotation, which must not exceed length or split goes negative and the
        // copy throws. For example, "abcde" with rotation 2 has split 3 and becomes "cdeab".
        if (rotation > 0) {
            val buffer = CharArray(length)
            chars.copyInto(buffer, 0, 0, length)
            val split = length - rotation
            buffer.copyInto(chars, split, 0, rotation)
            buffer.copyInto(chars, 0, rotation, rotation + split)
        }
        if (reverse) {
            val reverseStep = seedB + 83
            seedC = reverseStep % 128
            val buffer: CharArray
            if (reverseStep % 2 == 0) {
                buffer = CharArray(length)
                start = 1
            } else {
                buffer = CharArray(length)
            }
            // Fills buffer back to front, so "abc" becomes "cba"; start is 1 only on the even
            // branch above.
            while (true) {
                if (start >= length) {
                    val current = seedC
                    val endStep = current + 25
                    val next = endStep % 128
                    seedB = next
                    val endParity = endStep % 2
                    break
                }
                buffer[start] = chars[length - start - 1]
                start++
                val loopStep = seedC + 79
                seedB = loopStep % 128
                val loopParity = loopStep % 2
            }
            chars = buffer
        }
        return String(chars)
    }

    // Coverage probes of this class, fetched once and cached.
    private fun coverageProbes(): BooleanArray {
        var probes = coverageCache
        if (probes == null) {
            val current = seedB
            val step = current + 49
            val next = step % 128
            seedC = next
            val parity = step % 2
            // Requests 7 slots, one for each index from 0 to 6 written across invoke,
            // createBarcodeConfirmListView and init.
            probes = CoverageProbes.getProbes(
                -5780726123461267907L,
                "br/com/daldadex/feature/hub/core/infrastructure/di/MainModuleKt\$viewModelModule\$1\$4",
                7
            )
            coverageCache = probes
            val initStep = seedB + 95
            seedC = initStep % 128
            val initParity = initStep % 2
        }
        val endStep = seedC + 73
        seedB = endStep % 128
        val endParity = endStep % 2
        return probes
    }

    /**
     * Throws ClassCastException if Koin passes anything other than a Scope and a ParametersHolder.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val current = seedB
        val step = current + 13
        val next = step % 128
        seedC = next
        val barcodeConfirmListView: BarcodeConfirmListView
        // Both branches run the same steps, so the counter parity changes only which copy of the
        // code runs.
        if ((if (step % 2 == 0) 98 else 16) != 98) {
            val probes = coverageProbes()
            barcodeConfirmListView =
                createBarcodeConfirmListView(p1 as Scope, p2 as ParametersHolder)
            probes[0] = true
        } else {
            val probes = coverageProbes()
            barcodeConfirmListView =
                createBarcodeConfirmListView(p1 as Scope, p2 as ParametersHolder)
            probes[0] = true
        }
        val endStep = seedC + 3
        seedB = endStep % 128
        if ((if (endStep % 2 != 0) 0 else 1) != 1) {
            21 / 0
        }
        return barcodeConfirmListView
    }
}
