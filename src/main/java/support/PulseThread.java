/*
 * Runs the presenter's animation loop off the UI thread: while no stop is requested and the
 * presenter is active, it posts update to the view and sleeps 15 ms. After the loop it posts one
 * final task that runs the end action unless a stop was requested, then drops its presenter
 * reference. requestStop only sets a flag, so the thread exits after its current sleep.
 */
package support;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;

public class PulseThread extends Thread {

    private static char[] encodedChars = {};

    private static long decodeKey = -7500154240873130063L;

    private PulsePresenter presenter;

    private Runnable endAction;

    /**
     * Volatile because it is set from the UI thread and read by this loop.
     */
    private volatile boolean stopped = false;

    public PulseThread(PulsePresenter presenter){
        this.presenter = presenter;
    }

    public PulseThread setEndAction(Runnable runnable) {
        endAction = runnable;
        return this;
    }

    @Override
    public void run() {
        try {
            while (!stopped && presenter.isActive()) {

                presenter.getView().post(new Runnable() {
                    @Override
                    public void run() {
                        presenter.update();
                    }
                });

                Thread.sleep(15);
            }
        } catch(InterruptedException e) {
            Log.e(decode((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    18 - TextUtils.indexOf("", "", 0, 0), TextUtils.getOffsetAfter("", 0)).intern(), e.getMessage(), e);
            // Restores the interrupt status after logging so callers can still see it.
            Thread.currentThread().interrupt();
        }

        presenter.getView().post(new Runnable() {
            @Override
            public void run() {
                // Checked on the UI thread, so a thread stopped by restart does not reset the
                // counters of the new run.
                if (!stopped && endAction != null) {
                    endAction.run();
                }
                presenter = null;
            }
        });
    }

    public void requestStop(){
        stopped = true;
    }

    // Decodes an obfuscated string stored in the encoded character table.
    private static String decode(char seed, int length, int offset) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ seed);
        }
        return new String(chars);
    }

}
