/*
 * Koin definition lambda that builds FutureEntriesViewModel. create null-checks the scope and
 * parameters, resolves PointProgramList, CardPasswordActivity, ProgramUserData and
 * FutureEntriesMapper from the scope in that order, and passes them to the constructor. invoke
 * forwards to create. decode builds the check messages by shifting each char, optionally rotating
 * the array and optionally reversing it.
 */
package o

import android.graphics.Color
import android.view.KeyEvent
import android.view.ViewConfiguration
import br.com.daldadex.pf.feature.home.balance.future.FutureEntriesMapper
import br.com.daldadex.pf.feature.home.balance.future.FutureEntriesViewModel
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.ParametersDefinition

object FutureEntriesViewModelFactory : Lambda<FutureEntriesViewModel>(2), Function2<Scope, ParametersHolder, FutureEntriesViewModel> {
    private var stepA: Int = 1

    private var stepB: Int = 0

    private var seed: Int = 52

    init {
        val i: Int = stepA + 67
        stepB = i % 128
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    public fun create(in1: Scope, state: ParametersHolder): FutureEntriesViewModel {
        // The shift is 148 for any double-tap timeout below 65536, and Color.red(0) is 0, so the
        // rotation is 15.
        Intrinsics.checkNotNull(in1,
                decode(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 148,
                14 - KeyEvent.getModifierMetaStateMask().toByte(), Color.red(0) + 15, false).intern())
        // Color.blue(0) is 0, giving a shift of 162; both ViewConfiguration values shift to 0 when
        // below 65536, so length and rotation are both 2.
        Intrinsics.checkNotNull(state,
                decode(charArrayOf(), 162 - Color.blue(0),
                2 - (ViewConfiguration.getPressedStateDuration() shr 16),
                2 - (ViewConfiguration.getEdgeSlop() shr 16), false).intern())
        val builder: FenceUpdateRequest.Builder? = null
        val supplier: ParametersDefinition? = null
        // Each get passes null for the qualifier and the parameters; Koin throws if no definition
        // for the class is reachable from this scope.
        val list: PointProgramList = in1.get<PointProgramList>(Reflection.getOrCreateKotlinClass(PointProgramList::class.java), builder, supplier)
        val activity: CardPasswordActivity = in1.get<CardPasswordActivity>(Reflection.getOrCreateKotlinClass(CardPasswordActivity::class.java), builder, supplier)
        val data: ProgramUserData = in1.get<ProgramUserData>(Reflection.getOrCreateKotlinClass(ProgramUserData::class.java), builder, supplier)
        // The factory registered by BarcodeValidationResponse.addFences can supply this mapper, so
        // every view model gets its own new mapper.
        val mapper: FutureEntriesMapper = in1.get<FutureEntriesMapper>(Reflection.getOrCreateKotlinClass(FutureEntriesMapper::class.java), builder, supplier)
        val model = FutureEntriesViewModel(list, activity, data, mapper)
        val i: Int = stepB + 115
        stepA = i % 128
        return model
    }

    /**
     * All construction happens in create; this override lets Koin call the object as its
     * definition function.
     */
    public override operator fun invoke(o1: Scope, o2: ParametersHolder): FutureEntriesViewModel {
        val i: Int = stepB + 101
        stepA = i % 128
        val model: FutureEntriesViewModel = this.create(o1, o2)
        val i2: Int = stepA + 3
        stepB = i2 % 128
        if (i2 % 2 == 0) {
            return model
        }
        (null as Array<Any>?)!!.size
        return model
    }

    // Decodes an obfuscated string: shift, optional rotation, optional reversal.
    private fun decode(cs: CharArray, i: Int, i1: Int, i2: Int, z: Boolean): String {
        val i3: Int = stepA + 117
        stepB = i3 % 128
        // The output length is i1, not cs.size, so cs must hold at least i1 chars.
        var cs1: CharArray = CharArray(i1)

        var pos: Int = 0
        while (pos < i1) {
            // The net shift is i minus seed: with i = 148 and seed 52, 'A' (65) becomes code 161;
            // Char arithmetic wraps at 16 bits.
            cs1[pos] = cs[pos] + i
            cs1[pos] = cs1[pos] - seed
            ++pos
        }
        if (i2 > 0) {
            val i5: Int = stepA + 115
            stepB = i5 % 128
            val cs2: CharArray = CharArray(i1)
            System.arraycopy(cs1, 0, cs2, 0, i1)
            // Rotates left by i2: with i1 = 5 and i2 = 2, "abcde" becomes "cdeab"; when i2 equals
            // i1 the order is unchanged.
            pos = i1 - i2
            System.arraycopy(cs2, 0, cs1, pos, i2)
            System.arraycopy(cs2, i2, cs1, 0, pos)
        }
        // Both call sites in create pass false, so the reversal never runs for them.
        if (z) {
            val cs2: CharArray = CharArray(i1)
            pos = 0
            while (pos < i1) {
                val i6: Int = stepB + 67
                stepA = i6 % 128
                if (i6 % 2 == 0) {
                    cs2[pos] = cs1[(i1 - pos) ushr 0]
                    pos += 28
                    continue
                }
                // Mirrors the position: with i1 = 5, pos 0 takes index 4 and pos 4 takes index 0.
                cs2[pos] = cs1[i1 - pos - 1]
                ++pos
            }
            cs1 = cs2
        }
        return kotlin.text.String(cs1)
    }
}
