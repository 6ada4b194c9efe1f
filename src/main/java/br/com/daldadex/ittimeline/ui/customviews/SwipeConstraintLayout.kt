package br.com.daldadex.ittimeline.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout that reads horizontal flings over it with SwipeGestureListener and tells its listener
 * which way the finger went.
 */
class SwipeConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface SwipeListener {
        fun onSwipeRightToLeft()
        fun onSwipeLeftToRight()
    }

    lateinit var listener: SwipeListener

    private val gestureDetector = GestureDetector(context, SwipeGestureListener(this))

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }
}
