/*
 * Supplies a Koin factory that builds a BarcodeEffectuateActivity around a ConfirmCategoryModel
 * resolved from the calling scope. invoke casts Koin's arguments and calls create, which looks up
 * the model, constructs the activity and marks probe slots 1 to 3; invoke then marks slot 0.
 * Parity checks on the companion counters can throw in create, in invoke after create returns, and
 * during class initialization.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import support.CoverageProbes

internal class BarcodeEffectuateFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    init {
        val probes = probes()
        probes[4] = true
    }

    fun create(scope: Scope, parameters: ParametersHolder): BarcodeEffectuateActivity {
        val probes = probes()
        probes[1] = true
        // The model is resolved with no qualifier and no parameters, so the ParametersHolder
        // passed in is not forwarded to the lookup.
        val model: ConfirmCategoryModel = scope.get(ConfirmCategoryModel::class, null, null)
        probes[2] = true
        val activity = BarcodeEffectuateActivity(model)
        probes[3] = true
        // On the first invoke branchSeed is 36, so step is 49 and branchState becomes 49. The odd
        // value lets the activity return.
        val step = branchSeed + 13
        branchState = step % 128
        // Counter-driven guard: fails when the step is even.
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return activity
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val entry = branchSeed + 81
        branchState = entry % 128
        val probes = probes()
        val activity = create(o1 as Scope, o2 as ParametersHolder)
        probes[0] = true
        // Continuing, exit is 49 plus 105, which is 154, leaving branchSeed at 26. The even value
        // passes, and a second call traces the same way starting from 26.
        val exit = branchState + 105
        branchSeed = exit % 128
        // Counter-driven guard: fails when the step is odd.
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return activity
    }

    companion object {
        /**
         * These start at 0 and 1, the reverse of the other factories. The first probes() call
         * turns them into branchState 95 and branchSeed 36.
         */
        private var branchSeed = 0
        private var branchState = 1

        // Coverage probes, created on first use.
        @Transient
        private var probeArray: BooleanArray? = null

        @JvmField
        val INSTANCE: BarcodeEffectuateFactory

        init {
            val probes = probes()
            INSTANCE = BarcodeEffectuateFactory()
            probes[5] = true
            // With branchSeed at 36 after loading, step is 119 and the odd value passes.
            val step = branchSeed + 83
            branchState = step % 128
            // Counter-driven guard: fails when the step is even.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun probes(): BooleanArray {
            // This probes() has no parity check. It only rewrites branchState before returning the
            // cached array.
            val entry = branchSeed + 95
            branchState = entry % 128
            val cached = probeArray
            if (cached != null) {
                return cached
            }
            val step = branchState + 69
            branchSeed = step % 128
            // Six slots cover indices 0 to 5; the instance and class initializers set slots 4 and
            // 5.
            val created: BooleanArray = CoverageProbes.getProbes(-7918931923790664954L, "br/com/daldadex/feature/hub/core/infrastructure/di/MainModuleKt\$viewModelModule\$1\$5", 6)
            probeArray = created
            return created
        }
    }
}
