/*
 * A zero-argument function object that returns the fragment it was built with; invoke delegates to
 * fragment(). Construction and each call mark slots in a lazily created three-slot coverage array
 * shared by all instances.
 */
package app

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import support.CoverageProbes

class HubLikertDialogFragmentOwner(private val owner: Fragment) : Lambda<Any>(0), () -> Any {
    companion object {
        private var coverage: BooleanArray? = null

        // Lazily loads this class's coverage probe flags.
        private fun coverageFlags(): BooleanArray {
            val out = coverage
            if (out != null) {
                return out
            }
            val created = CoverageProbes.getProbes(6698546658349877967L, "br/com/daldadex/feature/hub/core/widget/likert/HubLikertDialog\$\$special\$\$inlined\$viewModels\$1", 3)
            coverage = created
            return created
        }
    }

    init {
        coverageFlags()[0] = true
    }

    fun fragment(): Fragment {
        val coverageFlags = coverageFlags()
        val fragment = this.owner
        coverageFlags[2] = true
        return fragment
    }

    /**
     * Returns the same fragment instance on every call; nothing is created or copied.
     */
    override fun invoke(): Any {
        val coverageFlags = coverageFlags()
        val any = fragment()
        coverageFlags[1] = true
        return any
    }
}
