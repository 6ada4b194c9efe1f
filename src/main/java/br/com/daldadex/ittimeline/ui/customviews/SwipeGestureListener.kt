/*
 * Turns horizontal flings into swipe callbacks on the layout's listener. onDown accepts every down
 * event so the detector keeps reporting the gesture. onFling drops gestures that drift more than
 * 250 vertically, then needs over 120 of horizontal travel and over 200 of horizontal speed.
 */
package br.com.daldadex.ittimeline.ui.customviews

import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent

class SwipeGestureListener(private val layout: SwipeConstraintLayout) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(event: MotionEvent): Boolean {
        return true
    }


    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        Log.i("SWIPE:SWIPE", "onFling has been called!")

        val SWIPE_MAX_OFF_PATH = 250

        val SWIPE_THRESHOLD = 120

        val SWIPE_THRESHOLD_VELOCITY = 200

        // A positive varX means the finger moved left: going from x=400 to x=200 gives 200, which
        // passes the 120 threshold as right to left.
        val varX = e1!!.x - e2.x
        val varY = Math.abs(e1.y - e2.y)

        if (varY > SWIPE_MAX_OFF_PATH) {
            return false
        }

        if ((varX > SWIPE_THRESHOLD) && (Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)) {
            layout.listener.onSwipeRightToLeft()
            Log.i("SWIPE:SWIPE", "Right to Left")
            return super.onFling(e1, e2, velocityX, velocityY)
        }


        if ((e2.x - e1.x > SWIPE_THRESHOLD) && (Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)) {
            layout.listener.onSwipeLeftToRight()
            Log.i("SWIPE:SWIPE", "Left to Right")
            return super.onFling(e1, e2, velocityX, velocityY)

        } else {
            return super.onFling(e1, e2, velocityX, velocityY)
        }
    }


}
