/*
 * Drives a timed pulse animation on a view. Attaching a target starts a background thread that
 * posts update to the view's UI thread about every 15 ms. Each update adds a pulse while the run's
 * duration, respawn rate and count limit allow, advances every pulse, drops inactive ones and
 * invalidates the view so draw paints the rest. The presenter and view reference each other, and
 * the view supplies duration, colors, rate, margin and the pulse factory. When a run ends on its
 * own, reset clears the counters and notifies the listener.
 */
package support;

import android.graphics.Canvas;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class PulsePresenter {

    /**
     * Changed only by update on the UI thread and read by draw; inactive entries are removed each
     * update.
     */
    private List<br.com.daldadex.sdk.android.otpviewcore.pulse.ITokenPulseView.Pulse> pulses = new ArrayList<>();
    /**
     * Start of the current run, which the duration window is measured from; while it is still 0
     * the elapsed time is huge, so nothing spawns before a restart.
     */
    private long lastStartMillis = 0;
    /**
     * Reset to 0 so the first pulse of a run passes the respawn-rate check at once.
     */
    private long lastAddMillis = 0;
    private int pulseIndex = 0;
    /**
     * Pulses created this run, compared against the view's maximum respawn count.
     */
    private long pulseCount = 0;

    private br.com.daldadex.sdk.android.otpviewcore.pulse.ITokenPulseView view;
    private PulseThread pulseThread;

    private PulsePresenter.Callback listener;

    public PulsePresenter(br.com.daldadex.sdk.android.otpviewcore.pulse.ITokenPulseView view){
        this.view = view;
        this.view.setItokenPulsePresenter(this);
        // Created but not started; restart replaces and starts a fresh thread.
        pulseThread = new PulseThread(this).setEndAction(new Runnable() {
            @Override
            public void run() {
                reset(false);
            }
        });
    }

    public PulsePresenter setListener(Callback listener) {
        this.listener = listener;
        return this;
    }

    public br.com.daldadex.sdk.android.otpviewcore.pulse.ITokenPulseView getView(){
        return view;
    }

    public void attach(final View target) {
        // A view with no window token is not attached yet, so restart waits for its first layout
        // and the listener removes itself to run only once.
        if (target.getWindowToken() == null) {
            target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The non-deprecated removal method exists only from API 16; older devices use
                    // the earlier name.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    else
                        target.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    restart(target);
                }
            });
        } else {
            restart(target);
        }
    }

    public void draw(Canvas canvas){
        for(br.com.daldadex.sdk.android.otpviewcore.pulse.ITokenPulseView.Pulse pulse : pulses){
            pulse.draw(canvas);
        }
    }

    public void update(){
        if(!isActive())
            return;
        addPulseIfNeeded();
        for(br.com.daldadex.sdk.android.otpviewcore.pulse.ITokenPulseView.Pulse pulse : pulses){
            pulse.update();
        }
        // Walking backwards keeps indices of unvisited entries valid while removing.
        for(int index = pulses.size() - 1; index >= 0; --index){
            if(!pulses.get(index).isActive()){
                pulses.remove(index);
            }
        }
        view.invalidate();
    }

    public br.com.daldadex.sdk.android.otpviewcore.pulse.ITokenPulseView.Pulse createPulse(){
        // With a margin of 3, successive pulses get indices 0, 3, 6; the first pulse keeps its
        // index.
        if(view.getNewPulseMargin() > 0 && pulseCount > 0) {
            pulseIndex += view.getNewPulseMargin();
        }
        ++pulseCount;
        return getView().createPulse(pulseIndex, currentColor());
    }

    protected void addPulseIfNeeded(){
        if(shouldAddPulse()) {
            lastAddMillis = System.currentTimeMillis();
            pulses.add(createPulse());
        }
    }

    protected void restart(View target) {
        lastStartMillis = System.currentTimeMillis();
        stopThread();
        if(!view.isTargetSet()) {
            view.setTarget(target);
        }
        pulseThread = new PulseThread(this).setEndAction(new Runnable() {
            @Override
            public void run() {
                reset(false);
            }
        });
        pulseThread.start();
    }

    protected int currentColor() {
        int[] colors = view.getColors();
        if(colors == null || colors.length <= 0)
            return 0xffffffff;
        // Called before the new pulse is added, so with 3 colors and 4 live pulses this picks
        // colors[1].
        return colors[pulses.size() % colors.length];
    }

    public boolean isActive(){
        // Stays active after spawning stops until every remaining pulse has finished.
        return System.currentTimeMillis() -  lastStartMillis < getView().getDuration()
        || pulses.size() > 0;
    }

    protected boolean shouldAddPulse(){
        // A respawn rate of 0 still needs at least 1 ms since the last add; a maximum of 0 means
        // no count limit.
        return System.currentTimeMillis() - lastStartMillis < view.getDuration()
                && view.getRespawnRate() < (System.currentTimeMillis() - lastAddMillis)
                && (view.getMaxRespawn() == 0 || pulseCount < view.getMaxRespawn());
    }

    /**
     * Passing true skips the listener; pulses and the run start time are left as they are.
     */
    protected void reset(boolean force){
        stopThread();
        lastAddMillis = 0;
        pulseIndex = 0;
        pulseCount = 0;
        if(!force && listener != null){
            listener.onViewReleased(null);
        }
    }

    protected void stopThread(){
        if(pulseThread != null){
            pulseThread.requestStop();
        }
        pulseThread = null;
    }

    public interface Callback {
        void onViewReleased(View view);
    }

}
