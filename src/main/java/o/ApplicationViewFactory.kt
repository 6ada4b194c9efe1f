/*
 * Supplies a Koin factory that builds an ItauApplicationView. Koin calls invoke with its scope and
 * parameters; invoke casts them and hands them to create, and each step marks a slot in a shared
 * boolean probe array. The companion counters branchSeed and branchState are rewritten on every
 * call, and parity checks on them decide whether a call returns or throws.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import support.CoverageProbes

internal class ApplicationViewFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    init {
        val probes = probes()
        probes[3] = true
    }

    fun create(scope: Scope, parameters: ParametersHolder): ItauApplicationView {
        val probes = probes()
        probes[1] = true
        val view = ItauApplicationView()
        probes[2] = true
        // Tracing from a fresh load through the first invoke, branchState is 116, so step is 217.
        // branchSeed becomes 89, and the odd step lets the view return.
        val step = branchState + 101
        branchSeed = step % 128
        // Counter-driven guard: fails when the step is even.
        if (step % 2 != 0) {
            return view
        }
        throw NullPointerException()
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val entry = branchSeed + 71
        branchState = entry % 128
        val probes = probes()
        // Arguments of the wrong type fail here with ClassCastException before create runs. create
        // never reads the scope or the parameters.
        val view = create(o1 as Scope, o2 as ParametersHolder)
        probes[0] = true
        val exit = branchSeed + 17
        branchState = exit % 128
        return view
    }

    companion object {
        /**
         * Both counters are declared before the init block, so they hold 1 and 0 when probes()
         * first runs during class initialization.
         */
        private var branchSeed = 1
        private var branchState = 0

        // Coverage probes, created on first use.
        @Transient
        private var probeArray: BooleanArray? = null

        @JvmField
        val INSTANCE: ApplicationViewFactory

        init {
            val probes = probes()
            INSTANCE = ApplicationViewFactory()
            probes[4] = true
            // At load, probes() leaves branchSeed at 45, so step is 146 and branchState becomes
            // 18. The even step passes the check.
            val step = branchSeed + 101
            branchState = step % 128
            // Counter-driven guard: fails when the step is odd.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun probes(): BooleanArray {
            val entry = branchState + 45
            branchSeed = entry % 128
            // Counter-driven guard: fails when the step is even.
            if (entry % 2 == 0) {
                throw NullPointerException()
            }
            val cached = probeArray
            if (cached != null) {
                return cached
            }
            val step = branchState + 75
            branchSeed = step % 128
            // On first load branchState is 0, so step is 75 and the odd branch requests five
            // slots. That covers indices 0 to 4, which are the ones this class marks.
            val created: BooleanArray = if (step % 2 == 0) {
                CoverageProbes.getProbes(8311688398262900265L, "br/com/daldadex/feature/hub/core/infrastructure/di/MainModuleKt\$viewModelModule\$1\$8", 4)
            } else {
                CoverageProbes.getProbes(8311688398262900265L, "br/com/daldadex/feature/hub/core/infrastructure/di/MainModuleKt\$viewModelModule\$1\$8", 5)
            }
            probeArray = created
            return created
        }
    }
}
