/*
 * Wraps an output stream to count the bytes written through it and report upload progress.
 * CardSelected picks which per-request listener from the map receives each byte count, and
 * addBytes adds to the running total. Once the total has grown by at least interval since the last
 * report or has reached threshold, notifyListeners hands the total and threshold to the batch's
 * progress callbacks, directly or through its Handler. close closes the stream, calls the
 * no-argument Data on every per-request listener and sends a final report.
 */
package o;

import android.os.Handler;

import com.facebook.GraphRequest;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public class WelcomeEventProvider extends FilterOutputStream implements provideOnboardEvent {
    /**
     * Running total across all requests; lastNotified holds the total at the last report, and
     * interval, read once at construction, is the least growth between reports.
     */
    private long bytesWritten;
    private trackRecurrentCardListIsShown currentListener;
    private final provideRecurrentCardListIsShownEvent event;
    private final long interval;
    private long lastNotified;
    private final Map<GraphRequest, trackRecurrentCardListIsShown> listenerMap;
    private long threshold;

    public WelcomeEventProvider(OutputStream out, provideRecurrentCardListIsShownEvent requests, Map<GraphRequest, trackRecurrentCardListIsShown> progressMap, long maxProgress) {
        super(out);
        this.event = requests;
        this.listenerMap = progressMap;
        this.threshold = maxProgress;
        this.interval = RequestEventTracker.cancel();
    }

    @Override
    public void CardSelected(GraphRequest request) {
        // A null request, or one with no entry in the map, leaves no current listener, so later
        // bytes count only toward the total.
        this.currentListener = request != null ? this.listenerMap.get(request) : null;
    }

    private void addBytes(long num) {
        if (this.currentListener != null) {
            trackRecurrentCardListIsShown progress = this.currentListener;
            progress.Data(num);
        }
        this.bytesWritten += num;
        // With interval 100 and lastNotified 0, writes of 60 and then 50 bytes report once, at
        // 110, which becomes lastNotified; reaching threshold reports regardless of interval.
        if (this.bytesWritten >= this.lastNotified + this.interval || this.bytesWritten >= this.threshold) {
            notifyListeners();
        }
    }

    private void notifyListeners() {
        // Reporting only when the total has grown avoids a duplicate report, such as close
        // arriving right after a threshold report.
        if (this.bytesWritten > this.lastNotified) {
            for (provideRecurrentCardListIsShownEvent.GradientDnsDTO callback : this.event.PasswordRecovery()) {
                // Only callbacks of the GradientCard0 kind receive progress; other callbacks in
                // the batch are skipped.
                if (callback instanceof provideRecurrentCardListIsShownEvent.GradientCard0) {
                    Handler callbackHandler = this.event.BaseActivity();
                    final provideRecurrentCardListIsShownEvent.GradientCard0 progressCallback = (provideRecurrentCardListIsShownEvent.GradientCard0) callback;
                    if (callbackHandler == null) {
                        progressCallback.CardSelected(this.event, this.bytesWritten, this.threshold);
                    } else {
                        // The posted task reads the fields when it runs, so it may report a larger
                        // total than the one that triggered it.
                        callbackHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The task does nothing when VirtualCardManagerKt.isDisabled is
                                // true for it, and throwables from the callback go to
                                // handleThrowable rather than out of the handler.
                                if (VirtualCardManagerKt.isDisabled(this)) {
                                    return;
                                }
                                try {
                                    progressCallback.CardSelected(WelcomeEventProvider.this.event, WelcomeEventProvider.this.bytesWritten, WelcomeEventProvider.this.threshold);
                                } catch (Throwable e) {
                                    VirtualCardManagerKt.handleThrowable(e, this);
                                }
                            }
                        });
                    }
                }
            }
            // Set after the callbacks are called or posted, so the next interval check measures
            // from this total.
            this.lastNotified = this.bytesWritten;
        }
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        // The wrapped stream is called directly because FilterOutputStream's own array writes
        // route back through the write methods overridden here and would count the same bytes
        // twice; bytes are counted only after the write returns without throwing.
        this.out.write(buffer);
        addBytes((long) buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        this.out.write(buffer, offset, length);
        addBytes((long) length);
    }

    @Override
    public void write(int oneByte) throws IOException {
        this.out.write(oneByte);
        addBytes(1);
    }

    @Override
    public void close() throws IOException {
        // super.close flushes and closes the wrapped stream before the listeners are finalized and
        // the last report is sent.
        super.close();
        for (trackRecurrentCardListIsShown progress : this.listenerMap.values()) {
            progress.Data();
        }
        notifyListeners();
    }
}
