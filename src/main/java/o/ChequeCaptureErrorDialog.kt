package o

import android.widget.TextView

interface ChequeCaptureErrorDialog {
    fun show(str: CharSequence?, textView: TextView?);
}
