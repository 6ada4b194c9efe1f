/*
 * A function object that produces a ViewModelStore by invoking a wrapped producer and taking the
 * store of the owner it returns. invoke delegates to ownerViewModelStore, and coverage slots in a
 * lazily created three-slot array mark construction and each call.
 */
package app

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import support.CoverageProbes

class HubLikertDialogStoreProducer(private val listener: Function0<Any?>) : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        private var coverage: BooleanArray? = null

        // Lazily loads this class's coverage probe flags.
        private fun coverageFlags(): BooleanArray {
            val out = coverage
            if (out != null) {
                return out
            }
            val created = CoverageProbes.getProbes(4280515073643679095L, "br/com/daldadex/feature/hub/core/widget/likert/HubLikertDialog\$\$special\$\$inlined\$viewModels\$2", 3)
            coverage = created
            return created
        }
    }

    init {
        coverageFlags()[0] = true
    }

    fun ownerViewModelStore(): ViewModelStore {
        val coverageFlags = coverageFlags()
        val ownerProducer = this.listener
        // The producer runs anew on every invoke, and its result must implement
        // ViewModelStoreOwner or the cast throws.
        val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        coverageFlags[2] = true
        return viewModelStore
    }

    override fun invoke(): Any {
        val coverageFlags = coverageFlags()
        val any = ownerViewModelStore()
        coverageFlags[1] = true
        return any
    }
}
