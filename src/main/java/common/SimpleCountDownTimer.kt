package common

import android.os.CountDownTimer

/** A CountDownTimer for callers that only act when the time is up: the ticks do nothing. */
abstract class SimpleCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
    }
}
