package com.belvaza.face_liveness.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.widget.FrameLayout;

import com.belvaza.face_liveness.api.exceptions.FaceLivenessException;
import com.belvaza.face_liveness.api.interfaces.CanvasUpdateCallback;
import com.belvaza.face_liveness.api.interfaces.DevicePositionCallback;
import com.belvaza.face_liveness.api.interfaces.ErrorReporterCallback;
import com.belvaza.face_liveness.api.interfaces.FeedbackCallback;
import com.belvaza.face_liveness.api.interfaces.WorkflowStateCallback;
import com.belvaza.face_liveness.capture.FaceCapture;
import com.belvaza.face_liveness.capture.LivenessSettings;
import com.belvaza.face_liveness.core.LivenessComponent;
import com.belvaza.face_liveness.core.LivenessView;
import com.belvaza.config.ConfigConstants;

import java.lang.ref.WeakReference;

@SuppressWarnings({"unused", "WeakerAccess"})
public class FaceLiveness {
	private static int sequenceA;
	private static int sequenceB;
	private static char[] encodedChars;

    public final String LIVENESS_API_TAG = "liveness_api_tag";
	private Context mContext;
	private ExceptionHandler mExceptionHandler;
	boolean mIsRunning = false;
	private FrameLayout mFrameLayout;
    private InitializationListener mLivenessInitialization = new InitializationListener();
	private LivenessComponent mLivenessComponent;
	public LivenessActivityPresenter mLivenessPresenterActivity;
	private LivenessView mLivenessComponentView;
	private boolean mCompatabilityStart;

	public FaceLiveness() {
		mCompatabilityStart = true;
		mLivenessComponent = new LivenessComponent();
	}

	public FaceLiveness(Context context) {
		mCompatabilityStart = false;
		mLivenessComponent = new LivenessComponent(context);
	}

	public static String getVersion() {
		sequenceA = (sequenceB + 23) % 128;
		if (sequenceA % 2 == 0) {
		}
		sequenceB = (sequenceA + 75) % 128;
		if (sequenceB % 2 == 0) {
		}
		return "Knomi-S-Face-SDK-2.11.1";
	}

	public static void setStaticProperty(StaticPropertyTag staticPropertyTag, String str) throws FaceLivenessException {
		sequenceA = (sequenceB + 13) % 128;
		if (sequenceA % 2 == 0) {
		}
		LivenessComponent.applyStaticProperty(staticPropertyTag, str);
		sequenceA = (sequenceB + 121) % 128;
		if (!(sequenceA % 2 == 0)) {
			int i = 52 / 0;
		}
	}

	// Decodes a slice of encodedChars; iArr holds offset, length, subtrahend and rotation.
	private static String decodeString(byte[] bArr, boolean z, int[] iArr) {
		String str2;
		char[] cArr;
		int i = iArr[0];
		int i2 = iArr[1];
		int i3 = iArr[2];
		int i4 = iArr[3];
		try {
			char[] cArr2 = new char[i2];
			System.arraycopy(encodedChars, i, cArr2, 0, i2);
			cArr = cArr2;
			if (!(bArr == null)) {
				char[] cArr3 = new char[i2];
				int i5 = 0;
				char c = 0;
				while (i5 < i2) {
					sequenceA = (sequenceB + 83) % 128;
					if (sequenceA % 2 == 0) {
					}
					if (!(bArr[i5] == 1)) {
						cArr3[i5] = (char) ((cArr2[i5] << '\u0001') - c);
					} else {
						cArr3[i5] = (char) (((cArr2[i5] << '\u0001') + 1) - c);
					}
					c = cArr3[i5];
					i5++;
				}
				cArr = cArr3;
			}
			if (i4 > 0) {
				char[] cArr4 = new char[i2];
				System.arraycopy(cArr, 0, cArr4, 0, i2);
				System.arraycopy(cArr4, 0, cArr, i2 - i4, i4);
				System.arraycopy(cArr4, i4, cArr, 0, i2 - i4);
			}
			if (z) {
				char[] cArr5 = new char[i2];
				for (int i6 = 0; i6 < i2; i6++) {
					cArr5[i6] = cArr[(i2 - i6) - 1];
				}
				sequenceA = (sequenceB + 69) % 128;
				if (!(sequenceA % 2 == 0)) {
					cArr = cArr5;
				} else {
					try {
						cArr = cArr5;
					} catch (Exception e) {
						throw e;
					}
				}
			}
			if (i3 > 0) {
				int i7 = 0;
				while (i7 < i2) {
					cArr[i7] = (char) (cArr[i7] - iArr[2]);
					i7++;
				}
			}
			str2 = new String(cArr);
		} catch (Exception e2) {
			throw e2;
		}
		return str2;
	}

	public void AllocateFaceLivenessView(Context context) {
		this.mContext = context;
		mLivenessComponentView = new LivenessView(this.mContext);
		sequenceA = (sequenceB + 35) % 128;
		if (!(sequenceA % 2 == 0)) {
		}
	}

	public void bindFaceLivenessApi(FrameLayout frameLayout, Activity activity) throws FaceLivenessException {
		sequenceB = (sequenceA + 99) % 128;
		if (sequenceB % 2 == 0) {
		}
		mFrameLayout = frameLayout;
		mLivenessComponentView.attach(mLivenessComponent, activity);
		sequenceB = (sequenceA + 83) % 128;
		if (sequenceB % 2 == 0) {
			((Object) null).hashCode();
		}
	}

	public byte[] getCapturedImage() {
		sequenceB = (sequenceA + 41) % 128;
		if (sequenceB % 2 == 0) {
		}
		byte[] bArr = mLivenessComponent.capturedImage;
		sequenceA = (sequenceB + 69) % 128;
		if (sequenceA % 2 == 0) {
		}
		return bArr;
	}

	public LivenessDecision getLivenessDecision() throws FaceLivenessException {
		try {
			int i = ConfigConstants.value;
			throw new FaceLivenessException(FaceLivenessException.ErrorCode.InvalidApi);
		} catch (FaceLivenessException e) {
			throw new FaceLivenessException(e.getErrorCode());
		}
	}

	public final RectF getRegionOfInterest() {
		sequenceB = (sequenceA + 61) % 128;
		if (sequenceB % 2 == 0) {
		}
		try {
			RectF rectF = mLivenessComponent.regionOfInterest;
			sequenceA = (sequenceB + 37) % 128;
			if (sequenceA % 2 == 0) {
			}
			return rectF;
		} catch (Exception e) {
			throw e;
		}
	}

	public String getServerPackage() throws FaceLivenessException {
		sequenceB = (sequenceA + 47) % 128;
		try {
			boolean inProgress = FaceCapture.getInstance().previewing.get();
			if (sequenceB % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			if (!inProgress) {
				sequenceA = (sequenceB + 89) % 128;
				mLivenessComponent.readyLatch.block();
				String serverPackage = mLivenessComponent.fetchServerPackage();
				if (!(sequenceA % 2 == 0)) {
					((Object) null).hashCode();
				}
				sequenceB = (sequenceA + 9) % 128;
				if (sequenceB % 2 == 0) {
				}
				return serverPackage;
			}
			throw new FaceLivenessException(FaceLivenessException.ErrorCode.WorkflowInProgress);
		} catch (FaceLivenessException e) {
			throw new FaceLivenessException(e.getErrorCode());
		}
	}

	public final void initializeFaceLivenessLibrary(LivenessActivityPresenter livenessActivityPresenter) throws FaceLivenessException {
		sequenceA = (sequenceB + 39) % 128;
		if (mIsRunning) {
			throw new FaceLivenessException(FaceLivenessException.ErrorCode.WorkflowInProgress);
		}
		mIsRunning = true;
		mLivenessPresenterActivity = livenessActivityPresenter;
		try {
			mLivenessComponent.initialize(mLivenessInitialization);
		} catch (Exception e) {
			throw mLivenessComponent == null ? new FaceLivenessException(FaceLivenessException.ErrorCode.InvalidApi) : new FaceLivenessException(FaceLivenessException.ErrorCode.InvalidProperty);
		}
		sequenceA = (sequenceB + 59) % 128;
		if (!(sequenceA % 2 == 0)) {
		}
	}

	public boolean isWorkflowInProgress() {
		sequenceB = (sequenceA + 9) % 128;
		if (sequenceB % 2 == 0) {
		}
		boolean z = FaceCapture.getInstance().previewing.get();
		sequenceA = (sequenceB + 125) % 128;
		if (sequenceA % 2 == 0) {
		}
		return z;
	}

	public void onCreateView(Activity activity, FrameLayout frameLayout) {
		sequenceB = (sequenceA + 51) % 128;
		if (sequenceB % 2 == 0) {
		}
		try {
			mIsRunning = false;
			mLivenessComponentView.setParentFrame(frameLayout);
			mLivenessComponentView.onCreateView(activity);
		} catch (FaceLivenessException e) {
			e.printStackTrace();
			return;
		}
		sequenceB = (sequenceA + 31) % 128;
		if (!(sequenceB % 2 == 0)) {
		}
	}

	public void onDestroy() {
		sequenceA = (sequenceB + 105) % 128;
		if (!(sequenceA % 2 == 0)) {
		}
		try {
			if (mLivenessComponentView != null) {
				sequenceA = (sequenceB + 9) % 128;
				mLivenessComponentView.onDestroy();
				if (!(sequenceA % 2 == 0)) {
					((Object) null).hashCode();
				}
			}
		} catch (Exception e) {
			throw e;
		}
	}

	public void onDetach() {
		if (mLivenessComponentView != null) {
			sequenceB = (sequenceA + 31) % 128;
			if (sequenceB % 2 == 0) {
			}
			mLivenessComponentView = null;
			sequenceA = (sequenceB + 71) % 128;
			if (!(sequenceA % 2 == 0)) {
			}
		}
	}

	public void onPause() {
		sequenceA = (sequenceB + 51) % 128;
		if (sequenceA % 2 == 0) {
		}
		try {
			if (mLivenessComponentView == null) {
				return;
			}
			mLivenessComponentView.onPause();
		} catch (FaceLivenessException e) {
			e.printStackTrace();
			return;
		}
		sequenceB = (sequenceA + 125) % 128;
		if (!(sequenceB % 2 == 0)) {
		}
	}

	public void onResume() {
		sequenceA = (sequenceB + 119) % 128;
		if (!(sequenceA % 2 == 0)) {
		}
		try {
			if (mLivenessComponentView != null) {
				sequenceA = (sequenceB + 7) % 128;
				if (!(sequenceA % 2 == 0)) {
				}
				mLivenessComponentView.onResume();
			}
		} catch (FaceLivenessException e) {
			e.printStackTrace();
		}
	}

	public void onStart() {
		try {
			sequenceB = (sequenceA + 27) % 128;
			if (sequenceB % 2 == 0) {
			}
			if (mLivenessComponentView == null) {
				return;
			}
			sequenceB = (sequenceA + 81) % 128;
			if (sequenceB % 2 == 0) {
			}
			mLivenessComponentView.onStart();
		} catch (Exception e) {
			throw e;
		}
	}

	public void selectWorkflow(Context context, String str) throws FaceLivenessException {
		sequenceB = (sequenceA + 77) % 128;
		if (sequenceB % 2 == 0) {
		}
		try {
			mLivenessComponent.loadWorkflow(context, str, null);
			if (!mCompatabilityStart) {
				return;
			}
			sequenceB = (sequenceA + 111) % 128;
			if (!(sequenceB % 2 == 0)) {
			}
			LivenessComponent.applyStaticProperty(StaticPropertyTag.FACE_MODEL, decodeString(new byte[]{1, 0, 1, 1, 1, 1}, false, new int[]{0, 6, 0, 6}).intern());
			mLivenessComponent.initialize(mLivenessInitialization);
		} catch (FaceLivenessException e) {
			throw e;
		}
	}

	public void selectWorkflow(Context context, String str, String str2) throws FaceLivenessException {
		sequenceA = (sequenceB + 21) % 128;
		if (!(sequenceA % 2 == 0)) {
		}
		try {
			mLivenessComponent.loadWorkflow(context, str, str2);
			if (mCompatabilityStart) {
				sequenceB = (sequenceA + 33) % 128;
				if (!(sequenceB % 2 != 0)) {
				}
				LivenessComponent.applyStaticProperty(StaticPropertyTag.FACE_MODEL, decodeString(new byte[]{1, 0, 1, 1, 1, 1}, false, new int[]{0, 6, 0, 6}).intern());
				mLivenessComponent.initialize(mLivenessInitialization);
			}
		} catch (FaceLivenessException e) {
			throw e;
		}
		sequenceA = (sequenceB + 7) % 128;
		if (!(sequenceA % 2 == 0)) {
		}
	}

	public void setCanvasUpdateCallback(CanvasUpdateCallback canvasUpdateCallback) {
		sequenceB = (sequenceA + 33) % 128;
		if (sequenceB % 2 == 0) {
			mLivenessComponent.canvasUpdateCallback = canvasUpdateCallback;
			((Object) null).hashCode();
			return;
		}
		mLivenessComponent.canvasUpdateCallback = canvasUpdateCallback;
	}

	public void setDevicePositionCallback(DevicePositionCallback devicePositionCallback) {
		sequenceB = (sequenceA + 33) % 128;
		if (sequenceB % 2 == 0) {
			mLivenessComponent.devicePositionCallback = devicePositionCallback;
			int i = 53 / 0;
			return;
		}
		try {
			mLivenessComponent.devicePositionCallback = devicePositionCallback;
		} catch (Exception e) {
			throw e;
		}
	}

	public void setErrorReporter(ErrorReporterCallback errorReporterCallback) {
		try {
			mLivenessComponent.errorReporterCallback = errorReporterCallback;
			mExceptionHandler = new ExceptionHandler(mLivenessComponent, mContext);
			mLivenessComponentView.setExceptionHandler(mExceptionHandler);
			Thread.setDefaultUncaughtExceptionHandler(mExceptionHandler);
		} catch (Exception e) {
			throw e;
		}
		sequenceA = (sequenceB + 101) % 128;
		if (!(sequenceA % 2 == 0)) {
			((Object) null).hashCode();
		}
	}

	public void setFeedbackCallback(FeedbackCallback feedbackCallback) {
		sequenceB = (sequenceA + 41) % 128;
		if (sequenceB % 2 == 0) {
		}
		mLivenessComponent.feedbackCallback = feedbackCallback;
		sequenceB = (sequenceA + 87) % 128;
		if (!(sequenceB % 2 == 0)) {
		}
	}

	public void setProperty(PropertyTag propertyTag, double d) throws FaceLivenessException {
		sequenceA = (sequenceB + 23) % 128;
		if (!(sequenceA % 2 == 0)) {
		}
		try {
			if (LivenessSettings.getInstance() == null) {
				throw new FaceLivenessException(FaceLivenessException.ErrorCode.InvalidApi);
			}
			sequenceB = (sequenceA + 57) % 128;
			LivenessSettings instance = LivenessSettings.getInstance();
			if (sequenceB % 2 == 0) {
				((Object) null).hashCode();
			}
			if (propertyTag == PropertyTag.TIMEOUT) {
				sequenceA = (sequenceB + 113) % 128;
				if (sequenceA % 2 == 0 ? d < 0.0d : d < 1.0d) {
					throw new FaceLivenessException(FaceLivenessException.ErrorCode.InvalidProperty);
				}
				instance.timeout = d;
			}
			return;
		} catch (Exception ignored) {
			// any failure is reported as an API or property error below
		}
		throw mLivenessComponent == null ? new FaceLivenessException(FaceLivenessException.ErrorCode.InvalidApi) : new FaceLivenessException(FaceLivenessException.ErrorCode.InvalidProperty);
	}

	public void setProperty(PropertyTag propertyTag, String str) throws FaceLivenessException {
		sequenceA = (sequenceB + 33) % 128;
		if (sequenceA % 2 == 0) {
		}
		try {
			if (str == null) {
				throw new FaceLivenessException(FaceLivenessException.ErrorCode.InvalidProperty);
			}
			sequenceA = (sequenceB + 101) % 128;
			if (sequenceA % 2 == 0) {
			}
			if (LivenessSettings.getInstance() == null) {
				throw new FaceLivenessException(FaceLivenessException.ErrorCode.InvalidApi);
			}
			sequenceA = (sequenceB + 13) % 128;
			LivenessSettings instance = LivenessSettings.getInstance();
			if (!(sequenceA % 2 == 0)) {
				switch (propertyTag) {
					case USERNAME:
						break;
					default:
						instance.username = str;
						return;
				}
			} else {
				switch (propertyTag) {
					case USERNAME:
						instance.username = str;
						return;
					default:
						break;
				}
			}
			throw new FaceLivenessException(FaceLivenessException.ErrorCode.InvalidProperty);
		} catch (Exception ignored) {
			// any failure is reported as an API or property error below
		}
		throw mLivenessComponent == null ? new FaceLivenessException(FaceLivenessException.ErrorCode.InvalidApi) : new FaceLivenessException(FaceLivenessException.ErrorCode.InvalidProperty);
	}

	public void setProperty(PropertyTag propertyTag, boolean z) throws FaceLivenessException {
		sequenceB = (sequenceA + 83) % 128;
		try {
			if (sequenceB % 2 == 0) {
				LivenessSettings.getInstance();
				((Object) null).hashCode();
			}
			if (LivenessSettings.getInstance() == null) {
				throw new FaceLivenessException(FaceLivenessException.ErrorCode.InvalidApi);
			}
			LivenessSettings instance = LivenessSettings.getInstance();
			switch (propertyTag) {
				case CONSTRUCT_IMAGE:
					instance.constructImage = z;
					return;
				case CAPTURE_ON_DEVICE:
					instance.captureOnDevice = z;
					return;
				default:
					break;
			}
			sequenceA = (sequenceB + 117) % 128;
			if (sequenceA % 2 == 0) {
			}
			if (propertyTag != PropertyTag.CHECK_PHONE_POSITION) {
				throw new FaceLivenessException(FaceLivenessException.ErrorCode.InvalidProperty);
			}
			sequenceB = (sequenceA + 117) % 128;
			instance.checkPhonePosition = z;
			if (sequenceB % 2 == 0) {
				((Object) null).hashCode();
			}
		} catch (Exception e) {
			throw mLivenessComponent == null ? new FaceLivenessException(FaceLivenessException.ErrorCode.InvalidApi) : new FaceLivenessException(FaceLivenessException.ErrorCode.InvalidProperty);
		}
		sequenceB = (sequenceA + 111) % 128;
		if (sequenceB % 2 == 0) {
			int i = 92 / 0;
		}
	}

	public void setWorkflowStateCallback(WorkflowStateCallback workflowStateCallback) {
		sequenceB = (sequenceA + 83) % 128;
		if (!(sequenceB % 2 == 0)) {
			try {
				mLivenessComponent.workflowStateCallback = workflowStateCallback;
			} catch (Exception e) {
				throw e;
			}
		} else {
			mLivenessComponent.workflowStateCallback = workflowStateCallback;
			int i = 72 / 0;
		}
		sequenceB = (sequenceA + 85) % 128;
		if (!(sequenceB % 2 == 0)) {
		}
	}

	public enum AutoFeedback {
		OFF,
		COMPLIANT_IMAGE,
		NO_FACE_DETECTED,
		MULTIPLE_FACES_DETECTED,
		INVALID_POSE,
		FACE_TOO_FAR,
		FACE_TOO_CLOSE,
		FACE_ON_LEFT,
		FACE_ON_RIGHT,
		FACE_TOO_HIGH,
		FACE_TOO_LOW,
		INSUFFICIENT_LIGHTING,
		LIGHT_TOO_BRIGHT,
		TOO_MUCH_BLUR,
        SMILE_PRESENT,
        FOREHEAD_COVERING,
        BACKGROUND_TOO_BRIGHT,
        BACKGROUND_TOO_DARK,
        LEFT_EYE_CLOSED,
        RIGHT_EYE_CLOSED,
        LEFT_EYE_OBSTRUCTED,
        RIGHT_EYE_OBSTRUCTED,
        HEAVY_FRAMES,
        GLARE,
        DARK_GLASSES,
		FACIAL_SHADOWING,
		UNNATURAL_LIGHTING_COLOR
	}

	public enum LivenessDecision {
		ERROR,
		LIVE,
		SPOOF
	}

	public enum InitializationError {
		NO_ERROR,
		ASSET_LOAD_ERROR,
		LICENSE_EXPIRATION_ERROR,
		COULD_NOT_LOAD_PROFILE,
		INTERNAL_INIT_ERROR
	}

	public enum PropertyTag {
		USERNAME,
		CONSTRUCT_IMAGE,
		TIMEOUT,
		CAPTURE_ON_DEVICE,
		CHECK_PHONE_POSITION
	}

	public enum StaticPropertyTag  {
		FACE_MODEL
    }

	public interface LivenessActivityPresenter {
		WeakReference<FaceLiveness> getLivenessComponentApi();

		void onInitializationComplete(InitializationError error);
	}

	public interface LivenessInitializaionPresenter {
		void onInitializationComplete(InitializationError error);
	}

	final class InitializationListener implements LivenessInitializaionPresenter {
		private boolean initialized = false;

		public InitializationListener() {
		}

		@Override
		public final void onInitializationComplete(InitializationError error) {
			if (mLivenessPresenterActivity != null) {
				mLivenessPresenterActivity.onInitializationComplete(error);
			}
		}
	}
    static {
		sequenceB = 1;
		encodedChars = new char[]{'6', 'n', 'h', 'e', 'j', 'h'};
    }
}
