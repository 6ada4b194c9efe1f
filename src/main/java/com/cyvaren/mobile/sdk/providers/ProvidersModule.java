/*
 * Holds the choices and type bindings the injection graph draws on. Three methods pick one
 * implementation from runtime state: the SDK level, static settings in
 * CameraSourceParametersHolder, or the extraction type from the injector. The many remaining
 * methods return their argument unchanged so a concrete class can be handed out under an interface
 * or base type. The factory classes in this package call these methods on a ProvidersModule
 * instance and null-check each result. Because camera selection reads static holder settings,
 * those settings must be in place before the camera or camera source is first requested. The
 * nested CameraSizeFactory builds Camera.Size values by reflection from plain points.
 */
package com.cyvaren.mobile.sdk.providers;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.view.SurfaceView;

import com.cyvaren.kmc.ken.engines.DocumentDetector;
import com.cyvaren.kmc.ken.engines.IDocumentDetector;
import com.cyvaren.kmc.kui.uicontrols.ImageCaptureView;
import com.cyvaren.kmc.kui.uicontrols.captureanimations.ILicenseOverlayView;
import com.cyvaren.kmc.kui.uicontrols.captureanimations.LicenseOverlayView;
import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;
import com.cyvaren.kmc.kut.utilities.error.KmcRuntimeException;
import com.cyvaren.mobile.sdk._internal.BitmapRotationHelper;
import com.cyvaren.mobile.sdk._internal.IImageToByteArray;
import com.cyvaren.mobile.sdk._internal.ImageConverter;
import com.cyvaren.mobile.sdk._internal.ImageParamsStore;
import com.cyvaren.mobile.sdk._internal.StringDecoder;
import com.cyvaren.mobile.sdk._internal.impl.UuidGenerator;
import com.cyvaren.mobile.sdk._internal.camera.Camera2;
import com.cyvaren.mobile.sdk._internal.camera.CameraAdapter;
import com.cyvaren.mobile.sdk._internal.camera.CameraParams;
import com.cyvaren.mobile.sdk._internal.camera.CameraSource;
import com.cyvaren.mobile.sdk._internal.camera.CameraSourceObserver;
import com.cyvaren.mobile.sdk._internal.camera.CameraSourceParametersHolder;
import com.cyvaren.mobile.sdk._internal.camera.CameraUtils;
import com.cyvaren.mobile.sdk._internal.camera.FrameSource;
import com.cyvaren.mobile.sdk._internal.camera.IVideoResourceProvider;
import com.cyvaren.mobile.sdk._internal.camera.ImageCaptureAdapter;
import com.cyvaren.mobile.sdk._internal.camera.PreviewSizeSelector;
import com.cyvaren.mobile.sdk._internal.capture.CaptureController;
import com.cyvaren.mobile.sdk._internal.capture.CaptureSession;
import com.cyvaren.mobile.sdk._internal.capture.CaptureSource;
import com.cyvaren.mobile.sdk._internal.capture.ICaptureCallback;
import com.cyvaren.mobile.sdk._internal.dagger.Injector;
import com.cyvaren.mobile.sdk._internal.extraction.IExtractionServer;
import com.cyvaren.mobile.sdk._internal.impl.AppEventBus;
import com.cyvaren.mobile.sdk._internal.impl.Base64BitmapDecoder;
import com.cyvaren.mobile.sdk._internal.impl.Base64StringDecoder;
import com.cyvaren.mobile.sdk._internal.impl.BitmapRotationHelperImpl;
import com.cyvaren.mobile.sdk._internal.impl.BitmapSourceImpl;
import com.cyvaren.mobile.sdk._internal.impl.IBase64ImageDecoder;
import com.cyvaren.mobile.sdk._internal.impl.camera.ImageConverterImpl;
import com.cyvaren.mobile.sdk._internal.impl.ImageParamsStoreImpl;
import com.cyvaren.mobile.sdk._internal.impl.ImageToByteArrayImpl;
import com.cyvaren.mobile.sdk._internal.impl.UuidGeneratorImpl;
import com.cyvaren.mobile.sdk._internal.impl.camera.CameraSourceImpl;
import com.cyvaren.mobile.sdk._internal.impl.camera.CameraSourceObserverImpl;
import com.cyvaren.mobile.sdk._internal.impl.camera.CameraUtilsImpl;
import com.cyvaren.mobile.sdk._internal.impl.camera.DeviceCameraProvider;
import com.cyvaren.mobile.sdk._internal.impl.camera.FrameSourceImpl;
import com.cyvaren.mobile.sdk._internal.impl.camera.PreviewSizeSelectorImpl;
import com.cyvaren.mobile.sdk._internal.impl.camera.PreviewSurfaceView;
import com.cyvaren.mobile.sdk._internal.impl.camera.VideoPlayerCameraProvider;
import com.cyvaren.mobile.sdk._internal.impl.camera.VideoPlayerCameraSourceImpl;
import com.cyvaren.mobile.sdk._internal.impl.camera.VideoPlayerCameraSourceType;
import com.cyvaren.mobile.sdk._internal.impl.extraction.kta.IKtaSessionIdProviderFactory;
import com.cyvaren.mobile.sdk._internal.impl.extraction.kta.KtaCaller;
import com.cyvaren.mobile.sdk._internal.impl.extraction.kta.KtaServiceCaller;
import com.cyvaren.mobile.sdk._internal.impl.extraction.kta.KtaSessionIdProviderFactoryImpl;
import com.cyvaren.mobile.sdk._internal.impl.extraction.rtti.RttiHttpClient;
import com.cyvaren.mobile.sdk._internal.impl.extraction.rtti.RttiRequestSender;
import com.cyvaren.mobile.sdk._internal.impl.view.BoundsHolderImpl;
import com.cyvaren.mobile.sdk._internal.impl.view.ButtonsBarViewImpl;
import com.cyvaren.mobile.sdk._internal.impl.view.CaptureFrameView;
import com.cyvaren.mobile.sdk._internal.impl.view.CaptureViewContainer;
import com.cyvaren.mobile.sdk._internal.impl.view.DocumentOverlayFrameViewImpl;
import com.cyvaren.mobile.sdk._internal.impl.view.FaceRectView;
import com.cyvaren.mobile.sdk._internal.impl.view.GuidingLineSourceImpl;
import com.cyvaren.mobile.sdk._internal.impl.view.ImageProgressController;
import com.cyvaren.mobile.sdk._internal.impl.view.ImageReviewPresenter;
import com.cyvaren.mobile.sdk._internal.impl.view.ImageReviewView;
import com.cyvaren.mobile.sdk._internal.impl.view.MessageOverlayView;
import com.cyvaren.mobile.sdk._internal.impl.view.OverlayHostView;
import com.cyvaren.mobile.sdk._internal.impl.view.OverlayViewImpl;
import com.cyvaren.mobile.sdk._internal.impl.view.ProgressOverlay;
import com.cyvaren.mobile.sdk._internal.BitmapSource;
import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;
import com.cyvaren.mobile.sdk._internal.view.ButtonsBarView;
import com.cyvaren.mobile.sdk._internal.view.CaptureMessagesFrameView;
import com.cyvaren.mobile.sdk._internal.view.CaptureViewController;
import com.cyvaren.mobile.sdk._internal.view.CapturedImageView;
import com.cyvaren.mobile.sdk._internal.view.DocumentOverlayFrameView;
import com.cyvaren.mobile.sdk._internal.view.FaceRectDisplay;
import com.cyvaren.mobile.sdk._internal.view.FrameOverlay;
import com.cyvaren.mobile.sdk._internal.view.GuidingLineSource;
import com.cyvaren.mobile.sdk._internal.view.IOverlayView;
import com.cyvaren.mobile.sdk._internal.view.ImageReviewer;
import com.cyvaren.mobile.sdk._internal.view.OverlayHost;
import com.cyvaren.mobile.sdk._internal.view.ProgressController;
import com.cyvaren.mobile.sdk._internal.view.ProgressView;
import com.cyvaren.mobile.sdk.api23.CaptureApi23;
import com.cyvaren.mobile.sdk.apifeatures.CaptureApiFeaturesImpl;
import com.cyvaren.mobile.sdk.apilegacy.CaptureApiLegacy;
import com.cyvaren.mobile.sdk.capture.parameter.ExtractionParameters;
import com.cyvaren.mobile.sdk.capture.processing.IImageProcessor;
import com.cyvaren.mobile.sdk.captureapi.CaptureApi;
import com.cyvaren.mobile.sdk.captureapi.CaptureApiFeatures;
import com.cyvaren.mobile.sdk.capturing.CaptureRelayImpl;
import com.cyvaren.mobile.sdk.capturing.CaptureRequester;
import com.cyvaren.mobile.sdk.capturing.CaptureSessionImpl;
import com.cyvaren.mobile.sdk.capturing.ImageCaptureTracker;
import com.cyvaren.mobile.sdk.imaging.ByteArrayImageSource;
import com.cyvaren.mobile.sdk.imaging.YuvConverter;
import com.cyvaren.mobile.sdk.imagingimpl.ByteArrayImageSourceImpl;
import com.cyvaren.mobile.sdk.imagingimpl.YuvConverterImpl;
import com.cyvaren.mobile.sdk.processing.ImageProcessorImpl;

import java.lang.reflect.Constructor;

import javax.inject.Inject;

import shared.UserAgent;

public class ProvidersModule {

    /**
     * Only returned by getContext; provideExtractionServer takes its own Context argument and does
     * not read this field.
     */
    private final Context context;

    /**
     * The context is stored as given and is not checked for null here.
     */
    public ProvidersModule(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns the video player source only when both checks pass: a video player provider is
     * configured and its source type is exactly VIDEO_PLAYER. Any other type, including null
     * (VIDEO_PLAYER.equals(null) is false), falls back to the device camera source. Both
     * implementations arrive already constructed, so the one not chosen is simply dropped.
     */
    public CameraSource selectCameraSource(CameraSourceImpl deviceCameraSource, VideoPlayerCameraSourceImpl videoPlayerCameraSource) {
        if (CameraSourceParametersHolder.isVideoPlayerCameraSourceProvider() && VideoPlayerCameraSourceType.VIDEO_PLAYER
                .equals(CameraSourceParametersHolder.getCameraSourceType())) {
            return videoPlayerCameraSource;
        } else {
            return deviceCameraSource;
        }
    }

    /**
     * Build.VERSION_CODES.M is API level 23. A device on API 23 or later gets CaptureApi23, while
     * a device on API 22, for example, gets CaptureApiLegacy.
     */
    public CaptureApi selectCaptureApi(CaptureApi23 captureApi23, CaptureApiLegacy captureApiLegacy) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return captureApi23;
        } else {
            return captureApiLegacy;
        }
    }

    /**
     * Unlike selectCameraSource, this checks only whether a video player provider is configured,
     * not the source type. It passes that type on to the video player provider instead of testing
     * it.
     */
    public Camera2 selectVideoCamera(DeviceCameraProvider cameraProvider,
                                     VideoPlayerCameraProvider videoPlayerCameraProvider,
                                     IVideoResourceProvider videoResourceProvider) {
        if (CameraSourceParametersHolder.isVideoPlayerCameraSourceProvider()) {
            // The file name, storage type and source type are read from the holder and pushed into
            // the providers on every call, before getCamera runs. The camera is therefore obtained
            // only after the providers carry the current holder values.
            videoResourceProvider.setFileParameters(CameraSourceParametersHolder.getFilename(),
                    CameraSourceParametersHolder.getStorageType());
            videoPlayerCameraProvider.setCameraSourceType(CameraSourceParametersHolder.getCameraSourceType());
            return videoPlayerCameraProvider.getCamera();
        } else {
            // When no video player provider is configured, the resource and video player providers
            // receive no settings and only the device camera is returned.
            return cameraProvider.getCamera();
        }
    }

    /**
     * Reads the extraction parameters and the chosen server from the injector found through the
     * passed context, looking the injector up again in each branch. A null extraction type makes
     * the enum switch throw NullPointerException.
     */
    public IExtractionServer provideExtractionServer(Context context) {
        ExtractionParameters parameters = Injector.getInjector(context).getExtractionParameters();
        switch (parameters.getExtractionType()) {
            case KTA:
                throw new UnsupportedOperationException("KTA server not implemented");
            case ON_DEVICE:
                return Injector.getInjector(context).getOnDeviceExtractionServer();
            default:
                // Every extraction type without its own case ends here and gets the RTTI
                // extractor.
                return Injector.getInjector(context).getRttiExtractor();
        }
    }

    /**
     * Every method from here through toCaptureView is a pure binding. Each returns its argument
     * unchanged, widened to the return type, with no copy and no null check. A null argument comes
     * back null and is caught only by the calling factory's checkNotNull.
     */
    public SurfaceView toSurfaceView(PreviewSurfaceView previewSurfaceView) {
        return previewSurfaceView;
    }

    public IDocumentDetector toDocumentDetector(DocumentDetector documentDetector) {
        return documentDetector;
    }

    public IImageToByteArray toImageToByteArray(ImageToByteArrayImpl imageToByteArrayImpl) {
        return imageToByteArrayImpl;
    }

    public StringDecoder toStringDecoder(Base64StringDecoder base64StringDecoder) {
        return base64StringDecoder;
    }

    public PreviewSizeSelector toPreviewSizeSelector(PreviewSizeSelectorImpl previewSizeSelector) {
        return previewSizeSelector;
    }

    public CameraUtils toCameraUtils(CameraUtilsImpl cameraUtils) {
        return cameraUtils;
    }

    /**
     * Binds the nested CameraSizeFactory below as the CameraParams implementation.
     */
    public CameraParams toCameraParams(CameraSizeFactory cameraSizeFactory) {
        return cameraSizeFactory;
    }

    public FrameSource toFrameSource(FrameSourceImpl source) {
        return source;
    }

    public CameraSourceObserver toCameraSourceObserver(CameraSourceObserverImpl cameraSourceObserver) {
        return cameraSourceObserver;
    }

    public CaptureSession toCaptureSession(CaptureSessionImpl captureSession) {
        return captureSession;
    }

    public CaptureSource toCaptureSource(ImageCaptureTracker captureTracker) {
        return captureTracker;
    }

    public ImageConverter toImageConverter(ImageConverterImpl imageFormatter) {
        return imageFormatter;
    }

    public BitmapRotationHelper toBitmapRotationHelper(BitmapRotationHelperImpl bitmapRotationHelper) {
        return bitmapRotationHelper;
    }

    public UuidGenerator toUuidGenerator(UuidGeneratorImpl generator) {
        return generator;
    }

    public ImageParamsStore toImageParamsStore(ImageParamsStoreImpl implementation) {
        return implementation;
    }

    public IBase64ImageDecoder toBase64Decoder(Base64BitmapDecoder videoResourceProvider) {
        return videoResourceProvider;
    }

    public IKtaSessionIdProviderFactory toKtaSessionIdProviderFactory(KtaSessionIdProviderFactoryImpl ktaSessionIdProviderFactoryImpl) {
        return ktaSessionIdProviderFactoryImpl;
    }

    public KtaCaller toKtaServiceCaller(KtaServiceCaller caller) {
        return caller;
    }

    public RttiRequestSender toRttiExtractor(RttiHttpClient client) {
        return client;
    }

    public BoundsHolder toBoundsHolder(BoundsHolderImpl boundsHolder) {
        return boundsHolder;
    }

    public FaceRectDisplay toFaceRectDisplay(FaceRectView faceRectView) {
        return faceRectView;
    }

    public CapturedImageView toCapturedImageView(ImageReviewView imageReviewView) {
        return imageReviewView;
    }

    public ProgressView toProgressView(ProgressOverlay progressOverlay) {
        return progressOverlay;
    }

    public FrameOverlay toFrameOverlay(CaptureFrameView captureFrameView) {
        return captureFrameView;
    }

    public CaptureApiFeatures toCaptureApiFeatures(CaptureApiFeaturesImpl captureApiFeatures) {
        return captureApiFeatures;
    }

    public ByteArrayImageSource toByteArrayImageSource(ByteArrayImageSourceImpl source) {
        return source;
    }

    public IImageProcessor toImageProcessor(ImageProcessorImpl imageProcessor) {
        return imageProcessor;
    }

    public ILicenseOverlayView toLicenseOverlayView(LicenseOverlayView licenseOverlayView) {
        return licenseOverlayView;
    }

    public ButtonsBarView toButtonsBarView(ButtonsBarViewImpl buttonsBarView) {
        return buttonsBarView;
    }

    public DocumentOverlayFrameView toDocumentOverlayFrameView(
            DocumentOverlayFrameViewImpl documentOverlayFrameView) {
        return documentOverlayFrameView;
    }

    public GuidingLineSource toGuidingLineSource(GuidingLineSourceImpl guidingLineSource) {
        return guidingLineSource;
    }

    public YuvConverter toYuvConverter(YuvConverterImpl yuvConverter) {
        return yuvConverter;
    }

    /**
     * Anything injected with a UserAgent receives the AppEventBus object itself.
     */
    public UserAgent toUserAgent(AppEventBus appEventBus) {
        return appEventBus;
    }

    public CaptureMessagesFrameView toCaptureMessagesFrameView(MessageOverlayView messageOverlayView) {
        return messageOverlayView;
    }

    public OverlayHost toOverlayHost(OverlayHostView overlayHost) {
        return overlayHost;
    }

    public CaptureViewController toCaptureViewController(CaptureViewContainer captureViewController) {
        return captureViewController;
    }

    public ImageReviewer toImageReviewer(ImageReviewPresenter imageReviewer) {
        return imageReviewer;
    }

    public ProgressController toProgressController(ImageProgressController imageProgressController) {
        return imageProgressController;
    }

    /**
     * Camera2 is already a CameraAdapter, so the same camera object is returned and no adapter
     * wrapper is made.
     */
    public CameraAdapter toCameraAdapter(Camera2 camera) {
        return camera;
    }

    public IOverlayView toIOverlayView(OverlayViewImpl iOverlayView) {
        return iOverlayView;
    }

    public BitmapSource toBitmapSource(BitmapSourceImpl source) {
        return source;
    }

    public ICaptureCallback toCaptureCallback(CaptureRelayImpl captureRelay) {
        return captureRelay;
    }

    public CaptureController toCaptureController(CaptureRequester captureRequester) {
        return captureRequester;
    }

    /**
     * Called by ImageCaptureAdapterFactory to expose an ImageCaptureView as an
     * ImageCaptureAdapter.
     */
    public ImageCaptureAdapter toCaptureView(ImageCaptureView captureView) {
        return captureView;
    }

    public static class CameraSizeFactory implements CameraParams {

        @Inject
        public CameraSizeFactory() {
        }

        @Override
        public Camera.Size createSize(Point point) {
            // The point maps straight onto the size, x to width and y to height, so Point(1920,
            // 1080) yields a 1920 by 1080 Camera.Size. The coordinates are boxed because
            // reflective construction takes Object arguments and unboxes them into the int
            // parameters.
            try {
                // Camera.Size is an inner class: its constructor takes the outer Camera, passed here as null
                Constructor<?> cameraSizeConstructor = Camera.Size.class.getConstructors()[0];
                return (Camera.Size) cameraSizeConstructor.newInstance(null,
                        Integer.valueOf(point.x), Integer.valueOf(point.y));
            } catch (Exception e) {
                e.printStackTrace();
                throw new KmcRuntimeException(ErrorInfo.KMC_GN_UNKNOWN_ERROR, e);
            }
        }
    }
}
