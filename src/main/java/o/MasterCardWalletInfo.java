/*
 * Shows a camera screen: the layout gets a mask overlay, and on resume a preview is added once the
 * permission check passes. takePicture hands the preview a callback, and savePicture stores the
 * bytes, releases the preview, finishes the activity and reports success or an IOException to the
 * session. onPause releases any preview, so the resume and pause pair owns its lifetime. Every
 * method also steps the static flowState and flowCounter fields, and the strings passed to the
 * permission check and to storage are produced by decode.
 */
package o;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.io.IOException;

public class MasterCardWalletInfo extends ColorEnum {
    /**
     * Both counters are static and shared by all instances, and each method sets one from the
     * other plus a constant modulo 128; for example, flowCounter 0 gives flowState 123 in
     * newInstance.
     */
    static int flowState = 1;
    static int flowCounter;

    public static MasterCardWalletInfo newInstance() {
        MasterCardWalletInfo fragment = new MasterCardWalletInfo();
        int step = flowCounter + 123;
        flowState = step % 128;
        int parity = step % 2;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera_basic, container, false);
        previewContainer = (FrameLayout) view.findViewById(R.id.camera_preview);
        // The layout root must be a RelativeLayout; the mask is added last, so it draws above the
        // preview container.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        relativeLayout.addView(new br.com.daldadex.sdk.android.leitorcheque.ui.view.MaskImageView(getActivity(),
                SdkManager.getInstance().getSession().getConfig().getMaskType()));
        int step = flowCounter + 57;
        flowState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            try {
                ((MasterCardWalletInfo) null).superHashCode();
                return view;
            } catch (Throwable e) {
                throw e;
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        int step = flowCounter + 57;
        flowState = step % 128;
        int parity = step % 2;
        super.onResume();
        // A nonzero result leaves cameraPreview null and shows no preview. For any thread priority
        // in Android's range of -20 to 19, the shift works out to 127, since adding 20 and
        // shifting right by 6 gives 0.
        if (PermissionHelper.checkPermission(getActivity(),
                decode(new byte[]{}, null, null,
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127).intern()) != 0) {
            return;
        }
        startPreview();
        int nextStep = flowState + 93;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 49 : 8) != 49) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void startPreview() {
        cameraPreview = new br.com.daldadex.sdk.android.leitorcheque.ui.view.CameraPreview(getActivity(),
                0, br.com.daldadex.sdk.android.leitorcheque.ui.view.CameraPreview.Mode.NoBlank);
        // Each resume adds a fresh preview to the container; onPause releases it and drops the
        // reference.
        previewContainer.addView(cameraPreview);
        int step = flowCounter + 25;
        flowState = step % 128;
        int parity = step % 2;
    }

    @Override
    public void onPause() {
        int step = flowCounter + 95;
        flowState = step % 128;
        int parity = step % 2;
        super.onPause();
        // The preview is only created once onResume got past the permission check.
        if (cameraPreview != null) {
            cameraPreview.release();
            cameraPreview = null;
        }
        int nextStep = flowCounter + 87;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 53 : 91) != 91) {
            try {
                ((MasterCardWalletInfo) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private FrameLayout previewContainer;

    @Override
    public void takePicture() {
        int step = flowState + 17;
        flowCounter = step % 128;
        int parity = step % 2;
        // Requires a preview created by onResume; the captured bytes arrive in savePicture through
        // pictureCallback.
        cameraPreview.takePicture(pictureCallback);
        int nextStep = flowCounter + 105;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Bound to this instance when the fragment is constructed.
     */
    private Camera.PictureCallback pictureCallback = this::savePicture;
    private br.com.daldadex.sdk.android.leitorcheque.ui.view.CameraPreview cameraPreview;

    final void savePicture(byte[] data, Camera camera) {
        int step = flowCounter + 111;
        flowState = step % 128;
        int parity = step % 2;
        try {
            // Saving comes first, so on an IOException the preview is not released, the activity
            // stays open and only onError runs. Any fading edge length below 65536 gives a shift
            // of 127.
            ImageStorage.save(getActivity(), data,
                    decode(new byte[]{}, null, null,
                            127 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
            cameraPreview.release();
            getActivity().finish();
            SdkManager.getInstance().getSession().onSuccess();
        } catch (IOException e) {
            SdkManager.getInstance().getSession().onError(e);
            return;
        }
        int nextStep = flowCounter + 73;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * decodeTable, decodeOffset and the two flags are read by decode; useByteInput is checked
     * first, then useCharInput, and ints is used only when both are false.
     */
    private static char[] decodeTable = {};
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    private static int decodeOffset = 26;

    // Reads the input backwards and maps each entry through the decode table.
    private static String decode(byte[] bytes, char[] chars, int[] ints, int shift) {
        int step = flowCounter + 77;
        flowState = step % 128;
        int parity = step % 2;
        char[] table;
        try {
            table = decodeTable;
        } catch (Exception e) {
            throw e;
        }
        int offset;
        boolean fromBytes;
        try {
            offset = decodeOffset;
            fromBytes = useByteInput;
        } catch (Exception e2) {
            throw e2;
        }
        int i = 0;
        if (fromBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (; (i < length ? 32 : 98) == 32; i++) {
                // Bytes index the table after adding shift, while the char and int branches
                // subtract it. For bytes {2, 5}, shift 1 and offset 26, result[0] is table[6] - 26
                // and result[1] is table[3] - 26.
                result[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
            }
            return new String(result);
        }
        if (useCharInput) {
            int length = chars.length;
            char[] result = new char[length];
            for (int j = 0; (j < length ? 0 : 1) == 0; j++) {
                result[j] = (char) (table[chars[length - 1 - j] - shift] - offset);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        while (i < length) {
            result[i] = (char) (table[ints[length - 1 - i] - shift] - offset);
            i++;
            int loopStep = flowCounter + 117;
            flowState = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
