/*
 * Runs server extraction on background threads and reports the outcome to a listener on the UI
 * thread. extractData stores the parameters, claims the static activeCard slot under lock, then
 * chains the steps: ImageConvertTask turns images into bytes and replaces parameters,
 * ResultValidator checks for cancellation or error, ServerCallStep sends the current parameters
 * through the request sender, and a final UI-thread step calls notifyListener. notifyListener
 * reports the result and clears activeCard, and only then can another extraction start.
 * cancelExtraction marks activeCard cancelled, and the later steps read that flag.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.rtti;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;
import com.cyvaren.kmc.kut.utilities.error.KmcRuntimeException;
import com.cyvaren.mobile.sdk._internal.IImageToByteArray;
import com.cyvaren.mobile.sdk.extract.id.ICompletionListener;
import com.cyvaren.mobile.sdk.extract.server.ExtractionServerException;
import com.cyvaren.mobile.sdk.extract.server.IServerExtractor;
import com.cyvaren.mobile.sdk.extract.server.LoginCredentials;
import com.cyvaren.mobile.sdk.extract.server.ServerExtractionParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import bolts.Continuation;
import bolts.Task;

public class RttiServerExtractor implements IServerExtractor {
    /**
     * Static, so the busy check covers every instance; non-null while an extraction is in flight,
     * set in extractData and cleared only in notifyListener. Guarded by lock.
     */
    private static Task<Void>.TaskCompletionSource activeCard;
    private static final Object lock = new Object();
    private final ErrorInfo cancelErrorInfo = ErrorInfo.KMC_EV_CANCEL_OPERATION_SUCCESS;
    private final IImageToByteArray imageConverter;
    /**
     * Written by extractData and then replaced on a background thread by ImageConvertTask, which
     * adds the converted bytes.
     */
    private ServerExtractionParameters parameters;
    private final RttiRequestSender requestSender;

    /**
     * With at least one image, converts each in order and rebuilds the parameters with the same
     * URL, images, listener, map and timeouts plus the byte list; null or empty images leave them
     * unchanged. Any failure becomes an ExtractionServerException with code 0 and the cause's
     * message.
     */
    class ImageConvertTask implements Callable<Void> {
        private ImageConvertTask() {
        }

        @Override
        public Void call() throws Exception {
            try {
                if (RttiServerExtractor.this.parameters.getImages() != null && RttiServerExtractor.this.parameters.getImages().size() >= 1) {
                    List<byte[]> imagesBytes = new ArrayList();
                    for (Image image : RttiServerExtractor.this.parameters.getImages()) {
                        imagesBytes.add(RttiServerExtractor.this.imageConverter.convert(image));
                    }
                    RttiServerExtractor.this.parameters = new ServerExtractionParameters(RttiServerExtractor.this.parameters.getServerUrl(), RttiServerExtractor.this.parameters.getImages(), imagesBytes, RttiServerExtractor.this.parameters.getCertificateValidationListener(), RttiServerExtractor.this.parameters.getParameters(), RttiServerExtractor.this.parameters.getTimeOutParameters());
                }
                return null;
            } catch (Exception e) {
                throw new ExtractionServerException(0, e.getMessage());
            }
        }
    }

    /**
     * Checks cancellation first, so a cancel is reported even if the step also failed; otherwise
     * rethrows the step's error or passes its result on.
     */
    class ResultValidator<T> implements Continuation<T, T> {
        private ResultValidator() {
        }

        @Override
        public T then(Task<T> task) throws Exception {
            if (RttiServerExtractor.activeCard.getTask().isCancelled()) {
                throw new KmcRuntimeException(RttiServerExtractor.this.cancelErrorInfo);
            } else if (task.isFaulted()) {
                throw task.getError();
            } else {
                return task.getResult();
            }
        }
    }

    /**
     * Ignores the incoming task and sends whatever parameters holds at that moment, normally the
     * version carrying image bytes.
     */
    class ServerCallStep implements Continuation<Void, String> {
        private ServerCallStep() {
        }

        @Override
        public String then(Task<Void> task) throws Exception {
            return callServer(task);
        }

        public String callServer(Task<Void> task) throws Exception {
            return RttiServerExtractor.this.requestSender.sendRequest(RttiServerExtractor.this.parameters);
        }
    }

    @Inject
    public RttiServerExtractor(IImageToByteArray imageConverter, RttiRequestSender requestSender) {
        this.imageConverter = imageConverter;
        this.requestSender = requestSender;
    }

    @Override
    public void login(LoginCredentials loginCredentials, ICompletionListener<String> iCompletionListener) {
        throw new KmcRuntimeException(ErrorInfo.KMC_GN_LOGIN_NOT_APPLICABLE);
    }

    @Override
    public void extractData(ServerExtractionParameters extractionParameters, ICompletionListener<String> listener) {
        if (listener == null) {
            throw new KmcRuntimeException(ErrorInfo.KMC_GN_ILLEGAL_ARGUMENT_EXCEPTION, new com.cyvaren.kmc.kut.utilities.error.IllegalArgumentException("listener cannot be null"));
        }
        this.parameters = extractionParameters;
        synchronized (lock) {
            if (activeCard != null) {
                throw new KmcRuntimeException(ErrorInfo.KMC_EV_PROCESS_PAGE_BUSY);
            }
            activeCard = Task.create();
            Task.callInBackground(new ImageConvertTask()).continueWith(new ResultValidator(), Task.BACKGROUND_EXECUTOR).continueWith(new ServerCallStep(), Task.BACKGROUND_EXECUTOR).continueWith(new Continuation<String, Void>() {
                @Override
                public Void then(Task<String> task) throws Exception {
                    return RttiServerExtractor.this.notifyListener(listener, task);
                }
            }, Task.UI_THREAD_EXECUTOR);
        }
    }

    @Override
    public void cancelExtraction() {
        synchronized (lock) {
            if (activeCard == null) {
                throw new KmcRuntimeException(this.cancelErrorInfo);
            }
            activeCard.setCancelled();
        }
    }

    /**
     * A cancelled run reports a null result and an ExtractionServerException with code 0 and the
     * cancel message; otherwise the listener gets the task's result and error. Exceptions from the
     * listener are printed, and the finally block clears activeCard so a new extraction can start
     * even then.
     */
    private Void notifyListener(ICompletionListener<String> listener, Task<String> task) {
        synchronized (lock) {
            try {
                if (activeCard.getTask().isCancelled()) {
                    listener.onComplete(null, new ExtractionServerException(0, this.cancelErrorInfo.getErrMsg()));
                } else {
                    listener.onComplete(task.getResult(), task.getError());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                activeCard = null;
            }
        }
        return null;
    }
}
