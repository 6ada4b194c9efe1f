/*
 * Applies accessibility tweaks to a single View: marking it as a heading, overriding the class
 * name that accessibility services report, or moving focus to it on a later looper pass. On API 28
 * and above the heading is set directly; otherwise, and always for the class name, an
 * AccessibilityDelegateCompat edits the node info each time it is built. Every step also sets a
 * flag in a probe array that CoverageProbes loads once and keeps in a nullable field. The two
 * counters are shared mutable state that every method rewrites.
 */
package o

import android.os.Build
import android.os.Handler
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import support.CoverageProbes
import android.view.accessibility.AccessibilityEvent

object OnDemandCollector {
    /**
     * Each update reduces these counters mod 128, so they stay in 0–127; they feed only the branch
     * tests in this object.
     */
    private var counter = 1
    private var nextIndex = 0
    /**
     * The probe arrays stay null until their accessor first loads them, and later calls reuse the
     * cached array.
     */
    private var coverageFlags: BooleanArray? = null
    private var focusRunnableFlags: BooleanArray? = null
    private var headingDelegateFlags: BooleanArray? = null
    private var classNameDelegateFlags: BooleanArray? = null

    init {
        // With counter starting at 1, coverage() sets nextIndex to 106, then computes 106+75=181,
        // so counter becomes 53; 181 is odd, so a 17-entry array is loaded, enough for indices 15
        // and 16 here.
        val flags = coverage()
        coverage()[15] = true
        flags[16] = true
        val next = counter + 29
        nextIndex = next % 128
        // Never taken: the counter stays odd.
        if (next % 2 != 0) {
            val arr: Array<Any>? = null
            arr!!.size
        }
    }

    fun setHeading(view: View) {
        val flags = coverage()
        // View.setAccessibilityHeading exists only from API 28, so older devices use the delegate
        // path instead.
        if (Build.VERSION.SDK_INT >= 28) {
            nextIndex = (counter + 3) % 128
            flags[0] = true
            view.setAccessibilityHeading(true)
            flags[1] = true
            counter = (nextIndex + 65) % 128
        } else {
            // Setting a delegate replaces any delegate the view already has, so below API 28 a
            // later setClassName on the same view drops this heading delegate, and the reverse
            // also holds.
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                init {
                    val f = headingDelegateCoverage()
                    f[3] = true
                    f[4] = true
                }

                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    val f = headingDelegateCoverage()
                    f[0] = true
                    // The default node info is filled in first, so the heading flag set next is
                    // not overwritten.
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    f[1] = true
                    info.setHeading(true)
                    f[2] = true
                }
            })
            flags[2] = true
        }
        flags[3] = true
    }

    fun setClassName(view: View, className: String) {
        val flags = coverage()
        flags[4] = true
        // The delegate captures className and applies it every time the node info is rebuilt, not
        // just once.
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            init {
                val f = classNameDelegateCoverage()
                f[3] = true
                f[4] = true
            }

            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                val f = classNameDelegateCoverage()
                f[0] = true
                super.onInitializeAccessibilityNodeInfo(host, info)
                f[1] = true
                info.setClassName(className)
                f[2] = true
            }
        })
        flags[5] = true
        nextIndex = (counter + 109) % 128
        // Never taken: the counter stays odd.
        if (nextIndex % 2 != 0) {
            val arr: Array<Any>? = null
            arr!!.size
        }
    }

    fun focusView(view: View) {
        val flags = coverage()
        flags[6] = true
        // The no-argument Handler binds to the calling thread's Looper, so focusView must be
        // called from a thread that has one, such as the main thread.
        val handler = Handler()
        val runnable = object : Runnable {
            init {
                focusRunnableCoverage()[3] = true
            }

            override fun run() {
                val f = focusRunnableCoverage()
                // A view that is not focusable in touch mode usually cannot take focus while the
                // device is in touch mode, so this is set before requestFocus.
                view.isFocusableInTouchMode = true
                f[0] = true
                view.requestFocus()
                f[1] = true
                // Sending the focused event lets accessibility services move to and announce the
                // view.
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                f[2] = true
            }
        }
        flags[7] = true
        // The runnable runs on a later pass of the looper rather than inside this call.
        handler.postDelayed(runnable, 1L)
        flags[8] = true
        nextIndex = (counter + 107) % 128
    }

    // Loads this class's coverage probes once; the counters only steer the dummy branches.
    private fun coverage(): BooleanArray {
        nextIndex = (counter + 105) % 128
        // The array loads only on the first call, which the init block makes, so counter is 1 when
        // the branch below is chosen.
        val flags = coverageFlags ?: run {
            val next = nextIndex + 75
            counter = next % 128
            val generated = if (next % 2 == 0) {
                CoverageProbes.getProbes(571805886247725714L, "itau/com/br/optinmanagerlibrary/AcessibilityUtils", 115)
            } else {
                CoverageProbes.getProbes(571805886247725714L, "itau/com/br/optinmanagerlibrary/AcessibilityUtils", 17)
            }
            coverageFlags = generated
            generated
        }
        val check = counter + 95
        nextIndex = check % 128
        // Never taken: the counter stays odd.
        if (check % 2 != 0) {
            val c = 11 / 0
        }
        return flags
    }

    /**
     * The three accessors below cache their array lazily; the last argument sets the array size,
     * which bounds the indices their callers may use.
     */
    private fun focusRunnableCoverage(): BooleanArray {
        return focusRunnableFlags ?: CoverageProbes.getProbes(-4250744500426241914L, "itau/com/br/optinmanagerlibrary/AcessibilityUtils\$focusView\$1", 4).also { focusRunnableFlags = it }
    }

    private fun headingDelegateCoverage(): BooleanArray {
        return headingDelegateFlags ?: CoverageProbes.getProbes(-5544920348398404930L, "itau/com/br/optinmanagerlibrary/AcessibilityUtils\$setHeaderAccessibility\$1", 5).also { headingDelegateFlags = it }
    }

    private fun classNameDelegateCoverage(): BooleanArray {
        return classNameDelegateFlags ?: CoverageProbes.getProbes(-4045108110582533872L, "", 5).also { classNameDelegateFlags = it }
    }
}
