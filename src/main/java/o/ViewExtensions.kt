/*
 * Adds View and EditText helpers for disabling a view, querying and setting visibility, and
 * attaching an after-text-changed lambda. The text watcher updates two file-level counters modulo
 * 128 in each callback. Setting visibility records which branch ran in a four-slot BooleanArray of
 * coverage probes, fetched once from CoverageProbes and cached in a file-level field.
 */
package o

import support.CoverageProbes
import android.os.Build
import android.text.Editable
import android.view.View
import android.widget.EditText

// Counters for the branch checks in the text watcher below.
private var guardBase = 1
private var guardState = 0

/**
 * Clears the activated and clickable state, and on API 23 and later also context-clickable, which
 * exists only from that level.
 */
fun View.disable() {
    isActivated = false
    this.isClickable = false
    if (Build.VERSION.SDK_INT >= 23) {
        isContextClickable = false
    }
}

fun EditText.afterTextChangedListener(function: (Editable) -> Unit) {
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            guardState = (guardBase + 41) % 128
            super.beforeTextChanged(sequence, start, count, after)
            val counter = guardBase + 97
            guardState = counter % 128
            if (counter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            guardState = (guardBase + 93) % 128
            super.onTextChanged(sequence, start, before, count)
            guardState = (guardBase + 75) % 128
        }

        override fun afterTextChanged(s: Editable) {
            guardBase = (guardState + 27) % 128
            // Detach while the callback runs so its own edits don't re-trigger it.
            this@afterTextChangedListener.removeTextChangedListener(this)
            function.invoke(s)
            this@afterTextChangedListener.addTextChangedListener(this)
            guardState = (guardBase + 51) % 128
        }
    })
}

/**
 * Zero is View.VISIBLE, so INVISIBLE and GONE both count as not visible.
 */
fun View.isVisible(): Boolean = visibility == 0

inline fun View.invisible() {

    visibility = View.INVISIBLE
}

/**
 * True shows the view. False uses GONE, which also removes the view from layout, unlike
 * invisible().
 */
fun View.isVisible(isVisible: Boolean) {
    val flags = probes()
    if (isVisible) {
        flags[0] = true
        this.visibility = View.VISIBLE
        flags[1] = true
    } else {
        this.visibility = View.GONE
        flags[2] = true
    }
    flags[3] = true
}

// Coverage probes for this file, created on first use.
private var visibilityProbes: BooleanArray? = null
/**
 * On the first call, fetches the probe array with a fixed id, a class name and a count of 4, then
 * reuses the cached array afterwards.
 */
private fun probes(): BooleanArray {
    var binaryName = visibilityProbes
    if (binaryName == null) {
        binaryName = CoverageProbes.getProbes(
            1888975953934133275L,
            "br/com/daldadex/pelvetia/utils/ViewExtensionsKt", 4
        )
        visibilityProbes = binaryName
    }
    return binaryName
}
