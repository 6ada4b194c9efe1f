package o

import android.widget.TextView

fun TextView.textHtml(html: String) {
    text = onPause.GradientCard1(html, 63)
}
