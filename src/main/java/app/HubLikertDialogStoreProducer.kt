package app

import kotlin.jvm.internal.Lambda
import support.CoverageProbes

class HubLikertDialogStoreProducer(private val listener: Invokable) : Lambda<Any?>(0), Invokable {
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

    fun ownerViewModelStore(): ModelStore {
        val coverageFlags = coverageFlags()
        val ownerProducer = this.listener
        val viewModelStore = (ownerProducer.invoke() as ModelStoreOwner).viewModelStore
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
