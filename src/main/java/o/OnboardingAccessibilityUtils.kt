/*
 * Turns a view into an accessibility heading: setAccessibilityHeading installs a
 * HeadingAccessibilityDelegate, which marks the node as a heading each time node info is built for
 * the view. Both the object and the delegate record coverage probes in boolean arrays fetched
 * lazily from CoverageProbes, each with its own id, class name and slot count.
 */
package o

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import support.CoverageProbes
import androidx.core.view.AccessibilityDelegateCompat

object OnboardingAccessibilityUtils {
    @Transient
    private var probeArray: BooleanArray? = null

    init {
        val `$jacocoData` = probes
        `$jacocoData`[2] = true
        `$jacocoData`[3] = true
    }

    fun setAccessibilityHeading(view: View) {
        val `$jacocoData` = probes
        `$jacocoData`[0] = true
        // This replaces any accessibility delegate the view already had, so an earlier custom
        // delegate stops getting callbacks.
        ViewCompat.setAccessibilityDelegate(view, HeadingAccessibilityDelegate())
        `$jacocoData`[1] = true
    }

    // Coverage probe array, created on first use.
    private val probes: BooleanArray
        get() {
            var jacocoInit = probeArray
            if (jacocoInit == null) {
                jacocoInit = CoverageProbes.getProbes(1839237087077170089L, "br/com/example/feature/open/onboarding/utils/AccessibilityUtils", 4)
                probeArray = jacocoInit
            }
            return jacocoInit
        }

    class HeadingAccessibilityDelegate internal constructor() : AccessibilityDelegateCompat() {
        init {
            val `$jacocoData` = probes
            `$jacocoData`[4] = true
            `$jacocoData`[5] = true
        }

        override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfoCompat) {
            val `$jacocoData` = probes
            // The default setup runs first, so the heading flag is added on top of the standard
            // node info and is not overwritten by it.
            super.onInitializeAccessibilityNodeInfo(view, info)
            `$jacocoData`[0] = true
            if (info != null) {
                info.setHeading(true)
                `$jacocoData`[1] = true
            } else {
                `$jacocoData`[2] = true
            }
            `$jacocoData`[3] = true
        }

        companion object {
            @Transient
            private var probeArray: BooleanArray? = null

            private val probes: BooleanArray
                get() {
                    var jacocoInit = probeArray
                    if (jacocoInit == null) {
                        // The delegate has its own six-slot array, so its indices 0 to 5 never
                        // collide with the outer object's probes.
                        jacocoInit = CoverageProbes.getProbes(6640182778554670960L, "br/com/example/feature/open/onboarding/utils/AccessibilityUtils\$setAccessibilityHeading\$1", 6)
                        probeArray = jacocoInit
                    }
                    return jacocoInit
                }
        }
    }

}
