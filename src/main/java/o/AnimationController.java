/*
 * Replays an AnimatorSet through a Handler: the task starts it and reposts itself after 3500 ms,
 * and stop cancels a pending run.
 */
package o;

import android.animation.AnimatorSet;
import android.os.Handler;

public class AnimationController {
    private Handler handler;

    private AnimationTask task;

    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(task);
        }
    }

    class AnimationTask implements Runnable {
        AnimationController owner;

        AnimatorSet animator;

        int runCount;

        @Override
        public void run() {
            // Counts 0 and 1 start the animation, so it plays twice; the third run ends the loop.
            if (runCount < 2) {
                animator.start();
                owner.handler.postDelayed(this, 3500L);
            } else {
                owner.handler.removeCallbacks(this);
            }
            runCount++;
        }
    }
}
