/*
 * Supplies the content view of a success snackbar: it inflates a layout into itself and, when the
 * snackbar animates in, pops its icon from zero to full size.
 */
package br.com.daldadex.android.bloqueiotemporario.snackbar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import o.R
import com.google.android.material.snackbar.ContentViewCallback

class SuccessSnackbarView : ConstraintLayout, ContentViewCallback {

    private val icon: TextView
    private var subtitle: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The layout is attached to this view first so that the findViewById calls below can find
        // its children.
        inflate(context, R.layout.bloqueio_success_dialog, this)

        icon = findViewById(R.id.textView_dialog_success_icon)
        subtitle = findViewById(R.id.textView_dialog_success_subtitle)

        clipToPadding = false
    }

    override fun animateContentIn(dy: Int, duration: Int) {
        val xIconAnim = ObjectAnimator.ofFloat(icon, View.SCALE_X, 0f, 1f)
        val yIconAnim = ObjectAnimator.ofFloat(icon, View.SCALE_Y, 0f, 1f)
        val animatorSet = AnimatorSet()

        // The overshoot makes the icon briefly grow past full size before it settles at scale 1.
        animatorSet.interpolator = OvershootInterpolator()
        // This fixed 500 ms is used instead of the duration passed in.
        animatorSet.duration = 500
        animatorSet.playTogether(xIconAnim, yIconAnim)
        animatorSet.start()
    }

    override fun animateContentOut(dy: Int, duration: Int) {

    }
}
