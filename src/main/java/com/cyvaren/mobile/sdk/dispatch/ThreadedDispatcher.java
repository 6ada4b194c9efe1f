/*
 * Runs the inherited stage sequence on a new background thread and then notifies a completion
 * listener, allowing one such run at a time across every instance; dispatch sets the shared flag
 * under the class lock and returns at once, and the worker thread runs the stages, calls the
 * listener, then clears the flag.
 */
package com.cyvaren.mobile.sdk.dispatch;

import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;
import com.cyvaren.kmc.kut.utilities.error.KmcRuntimeException;
import com.cyvaren.mobile.sdk.idfields.CompletionListener;

import bolts.CancellationToken;

public class ThreadedDispatcher extends StageDispatcher {

    // Shared by all instances: only one dispatch may run at a time.
    private static boolean running;

    private final CompletionListener completionListener;

    /**
     * Instantiates a new Threaded dispatcher.
     *
     * @param completionListener the completion listener
     */
    public ThreadedDispatcher(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    @Override
    public void dispatch(final Object data, final CancellationToken token) {
        synchronized (this) {
            synchronized (ThreadedDispatcher.class) {
                if (running) {
                    // A second dispatch from any thread while a run is in progress fails here
                    // rather than queueing.
                    throw new KmcRuntimeException(ErrorInfo.KMC_EV_PROCESS_PAGE_BUSY);
                }
                running = true;
            }

            new Thread() {
                @Override
                public void run() {
                    dispatchThenNotify(data, token);
                }
            }.start();
        }
    }

    private void dispatchThenNotify(Object data, CancellationToken token) {
        try {
            super.dispatch(data, token);
        } finally {
            synchronized (ThreadedDispatcher.class) {
                try {
                    // The flag is cleared only after the listener returns, so calling dispatch
                    // from inside onComplete throws the busy error; the listener also runs when a
                    // stage throws.
                    completionListener.onComplete(data, token);
                } finally {
                    running = false;
                }
            }
        }
    }
}
