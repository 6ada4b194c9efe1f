/*
 * Builds the Koin module held in fenceFactory. The module lambda passes its Module to
 * ModuleDeclaration.invoke, which casts it and calls register. register null-checks the module,
 * adds one factory binding built by EffectuationRequestFactory, then adds three viewModel bindings
 * built by ContractRequestFactory, ReceiptRequestFactory and SuspendRequestFactory. stateA and
 * stateB are counters kept mod 128 and shared by invoke, register and decode; their parity picks
 * branches. keyInit must set keyA before decode runs, and the init block calls it first.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

object AddAutomaticPaymentFlowActivity {
    @JvmStatic
    val fenceFactory: Module = module(false) { ModuleDeclaration.invoke(this) }

    internal object ModuleDeclaration : Lambda<Any?>(1), Function1<Any?, Any?> {
        override fun invoke(o1: Any?): Any? {
            // Both branches call register with the same module; parity only picks the path. For
            // example stateB 0 gives i 25, which is odd, so the inner value is 50 and the first
            // branch runs.
            val i = stateB + 25
            stateA = i % 128
            val result: Unit
            if ((if (i % 2 == 0) 66 else 50) != 66) {
                register(o1 as Module)
                result = Unit
            } else {
                register(o1 as Module)
                result = Unit
                val i1 = 62 / 0
            }
            val i2 = stateA + 67
            stateB = i2 % 128
            return result
        }

        fun register(fenceFactory: Module) {
            val cs = charArrayOf()
            val i = 0
            // The null-check message is rebuilt by decode from arguments computed with framework
            // calls on constant inputs; intern returns the pooled copy of that string.
            Intrinsics.checkNotNull(
                fenceFactory,
                decode(
                    cs = cs,
                    b3 = 200 - Drawable.resolveOpacity(0, 0),
                    b5 = 12 - Color.red(0),
                    b9 = KeyEvent.getDeadChar(0, 0) + 5,
                    c3 = false
                ).intern()
            )

            val listener = EffectuationRequestFactory
            // builder stays null and goes into the qualifier slot of every binding below, so none
            // of the four bindings carries a qualifier.
            val builder: FenceUpdateRequest.Builder? = null
            // A factory binding makes Koin build a new effectuation request on each lookup; the
            // next three are viewModel bindings.
            fenceFactory.factory<CancelAutomaticPaymentEffectuattionRequest>(builder, listener)

            val listener1 = ContractRequestFactory
            fenceFactory.viewModel<CancelAutomaticPaymentContractRequest>(builder, listener1)

            val listener2 = ReceiptRequestFactory
            fenceFactory.viewModel<AutomaticPaymentReceiptActivity>(builder, listener2)

            val listener3 = SuspendRequestFactory
            fenceFactory.viewModel<SuspendAutomaticPaymentRequest>(builder, listener3)

            val i1 = stateB + 51
            stateA = i1 % 128
            if ((if (i1 % 2 == 0) 1 else i) != 0) {
                (null as ModuleDeclaration?)!!.hashCode()
                return
            }
        }

        // Rebuilds a protected string: shifts each char, rotates by b9 and optionally reverses
        private fun decode(cs: CharArray, b3: Int, b5: Int, b9: Int, c3: Boolean): String {
            // Each of the first b5 chars of cs is raised by b3 and lowered by keyA, so cs must
            // hold at least b5 chars. For example b3 200 with keyA 104 raises a char by 96.
            var chars = CharArray(b5)
            var i = 0
            while (i < b5) {
                chars[i] = (cs[i].code + b3).toChar()
                chars[i] = (chars[i].code - keyA).toChar()
                i++
            }
            // Rotates left by b9: the chars from index b9 onward move to the front and the first
            // b9 move to the end. For example b5 5 and b9 2 turn ABCDE into CDEAB.
            if (b9 > 0) {
                val chars2 = CharArray(b5)
                System.arraycopy(chars, 0, chars2, 0, b5)
                val length2 = b5 - b9
                System.arraycopy(chars2, 0, chars, length2, b9)
                System.arraycopy(chars2, b9, chars, 0, length2)
            }
            if (c3) {
                val i4 = stateA + 95
                stateB = i4 % 128
                val chars4 = CharArray(b5)
                var i2 = if (i4 % 2 != 0) 1 else 0
                val i8 = stateA + 73
                stateB = i8 % 128
                while (i2 < b5) {
                    val i10 = stateB + 15
                    stateA = i10 % 128
                    if (i10 % 2 == 0) {
                        chars4[i2] = chars[b5 + i2 + 0]
                        i2 += 51
                    } else {
                        // On this path each slot i2 takes the char at the mirrored index b5-i2-1,
                        // so b5 3 maps 0 to 2, 1 to 1 and 2 to 0, reversing the array.
                        chars4[i2] = chars[b5 - i2 - 1]
                        i2++
                    }
                    val i11 = stateB + 93
                    stateA = i11 % 128
                }
                chars = chars4
            }
            return String(chars)
        }

        /**
         * keyA is the amount decode subtracts from every char.
         */
        internal fun keyInit() {
            keyA = 104
        }

        private var keyA: Int = 0
        /**
         * Counters kept in 0..127; each step adds a constant and reduces mod 128.
         */
        private var stateA: Int
        private var stateB: Int

        init {
            // keyInit runs before the counters are seeded, so keyA is set before any decode.
            keyInit()
            stateA = 1
            stateB = 0
            val i = stateA + 107
            stateB = i % 128
            if ((if (i % 2 != 0) 81 else 12) != 12) {
                (null as ModuleDeclaration?)!!.hashCode()
            }
        }
    }
}
