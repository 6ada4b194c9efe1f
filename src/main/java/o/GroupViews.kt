/*
 * Extension functions on a ConstraintLayout Group that look up each referenced id in the group's
 * root view and pass the view to FragmentTabHost.fadeOut or fadeIn. Both functions share the
 * file-level phase counters, which only pick a loop branch.
 */
package o

import android.view.View
import androidx.constraintlayout.widget.Group

// Counters that pick between the equivalent loop branches below.
private var phaseA = 0
private var phaseB = 1

fun Group.hideViews() {
    phaseB = (phaseA + 3) % 128
    phaseB % 2
    val ids = referencedIds
    val length = ids.size
    var index = 0
    while (index < length) {
        phaseB = (phaseA + 21) % 128
        // phaseA starts at 0 and is only reassigned to an odd phaseB plus 79, modulo 128, so it
        // stays even; phaseA + 21 is then odd, and this branch runs, advancing one id at a time.
        if (phaseB % 2 != 0) {
            val view: View = rootView.findViewById(ids[index])
            FragmentTabHost.fadeOut(view)
            index++
        } else {
            val view: View = rootView.findViewById(ids[index])
            FragmentTabHost.fadeOut(view)
            index += 104
        }
    }
}

fun Group.showViews() {
    val ids = referencedIds
    val length = ids.size
    var index = 0
    while (index < length) {
        phaseB = (phaseA + 99) % 128
        // Because phaseA stays even, phaseA + 99 is odd, so the else branch runs.
        if (phaseB % 2 == 0) {
            val view: View = rootView.findViewById(ids[index])
            FragmentTabHost.fadeIn(view)
            index += 41
        } else {
            val view: View = rootView.findViewById(ids[index])
            FragmentTabHost.fadeIn(view)
            index++
        }
        phaseB = (phaseA + 61) % 128
        phaseB % 2
    }
    phaseA = (phaseB + 79) % 128
    phaseA % 2
}
