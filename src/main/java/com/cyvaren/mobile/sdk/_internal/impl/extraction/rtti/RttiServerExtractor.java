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
import o.isOverflowMenuShowPending;
import o.isOverflowMenuShowing;

public class RttiServerExtractor implements IServerExtractor {
    private static isOverflowMenuShowing<Void>.GradientCard1 activeCard;
    private static final Object lock = new Object();
    private final ErrorInfo cancelErrorInfo = ErrorInfo.KMC_EV_CANCEL_OPERATION_SUCCESS;
    private final IImageToByteArray imageConverter;
    private ServerExtractionParameters parameters;
    private final RttiRequestSender requestSender;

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

    class ResultValidator<T> implements isOverflowMenuShowPending<T, T> {
        private ResultValidator() {
        }

        @Override
        public T then(isOverflowMenuShowing<T> task) throws Exception {
            if (RttiServerExtractor.activeCard.Data().Phones()) {
                throw new KmcRuntimeException(RttiServerExtractor.this.cancelErrorInfo);
            } else if (task.CardListActivity()) {
                throw task.Data();
            } else {
                return task.CardSelected();
            }
        }
    }

    class ServerCallStep implements isOverflowMenuShowPending<Void, String> {
        private ServerCallStep() {
        }

        @Override
        public String then(isOverflowMenuShowing<Void> task) throws Exception {
            return callServer(task);
        }

        public String callServer(isOverflowMenuShowing<Void> task) throws Exception {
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
            activeCard = isOverflowMenuShowing.GradientCard0();
            isOverflowMenuShowing.GradientDnsDTO(new ImageConvertTask()).GradientCard0(new ResultValidator(), isOverflowMenuShowing.GradientCard0).GradientCard0(new ServerCallStep(), isOverflowMenuShowing.GradientCard0).GradientDnsDTO(new isOverflowMenuShowPending<String, Void>() {
                @Override
                public Void then(isOverflowMenuShowing<String> task) throws Exception {
                    return RttiServerExtractor.this.notifyListener(listener, task);
                }
            }, isOverflowMenuShowing.Data);
        }
    }

    @Override
    public void cancelExtraction() {
        synchronized (lock) {
            if (activeCard == null) {
                throw new KmcRuntimeException(this.cancelErrorInfo);
            }
            activeCard.GradientDnsDTO();
        }
    }

    private Void notifyListener(ICompletionListener<String> listener, isOverflowMenuShowing<String> task) {
        synchronized (lock) {
            try {
                if (activeCard.Data().Phones()) {
                    listener.onComplete(null, new ExtractionServerException(0, this.cancelErrorInfo.getErrMsg()));
                } else {
                    listener.onComplete(task.CardSelected(), task.Data());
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
