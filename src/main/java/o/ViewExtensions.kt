package o

import android.os.Build
import android.text.Editable
import android.view.View
import android.widget.EditText

// Counters for the branch checks in the text watcher below.
private var guardBase = 1
private var guardState = 0

fun View.disable() {
    isActivated = false
    this.isClickable = false
    if (Build.VERSION.SDK_INT >= 23) {
        isContextClickable = false
    }
}

fun EditText.afterTextChangedListener(function: (Editable) -> Unit) {
    addTextChangedListener(object : SimpleTextWatcher {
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

fun View.isVisible(): Boolean = visibility == 0
