/*
 * Wraps an OkHttp Response together with a payload, which comes either from a RouterResponse or
 * directly from the caller, and a setBodyView. Both constructors first pass the response and a
 * string built by decode through setHasSuccessItem.GradientCard1 and keep the result as view.
 * Callers read the payload through CardSelected, the status code through getCachedValue unless
 * setCachedInt stored an override, and the message through getPhones. All instances share the
 * static counter fields with decode, which rebuilds strings from decodeTable.
 */
package o;
import okhttp3.Response;

import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.ViewConfiguration;

public final class SliderTokenView<T> implements MenuItemView<T> {
    private static int passwordRecoveryState = 0;
    private static int stateCounter = 1;
    private static char[] decodeTable = {};
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    private static int shift = 60;
    /**
     * Optional status-code override; while it is null, getCachedValue falls back to the wrapped
     * response's code.
     */
    private Integer cachedInt;
    /**
     * The response as returned by setHasSuccessItem.GradientCard1; only its code and message are
     * read.
     */
    private final Response view;
    private final T data;
    private final setBodyView secondaryView;
    /**
     * Null when the instance was built from a bare payload, and hasResponse reports exactly that.
     */
    private final br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse<T> response;

    /**
     * The payload is read through routerResponse.getData(), so routerResponse must not be null
     * here.
     */
    public SliderTokenView(Response setmediaview, br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse<T> routerResponse, setBodyView setbodyview) {
        // The sign of the converted value picks the index passed to decode: 127 for zero, 126 for
        // positive, 128 for negative.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        this.view = setHasSuccessItem.GradientCard1(setmediaview, decode(new byte[0], null, null, 127 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).intern());
        this.data = routerResponse.getData();
        this.secondaryView = setbodyview;
        this.response = routerResponse;
    }

    /**
     * Keeps the payload as given and leaves response null, so hasResponse and getResponse report
     * no RouterResponse.
     */
    public SliderTokenView(Response setmediaview, T t, setBodyView setbodyview) {
        float exponent = TypedValue.complexToFloat(0);
        this.view = setHasSuccessItem.GradientCard1(setmediaview, decode(new byte[0], null, null, 127 - (exponent > 0.0F ? 1 : exponent == 0.0F ? 0 : -1)).intern());
        this.data = t;
        this.secondaryView = setbodyview;
        this.response = null;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Cloning is always refused, with an exception message rebuilt by decode.
        throw new CloneNotSupportedException(decode(new byte[0], null, null, 127 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern());
    }

    /**
     * Returns the RouterResponse from the first constructor, or null for instances built by the
     * second.
     */
    public br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse<T> getResponse() {
        int i = stateCounter + 19;
        passwordRecoveryState = i % 128;
        if (i % 2 == 0) {
            return this.response;
        }
        br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse<T> result = this.response;
        ((Object) null).hashCode();
        return result;
    }

    /**
     * Returns the payload fixed at construction, either routerResponse.getData() or the value
     * passed in.
     */
    @Override
    public T CardSelected() {
        int i = stateCounter + 17;
        passwordRecoveryState = i % 128;
        int i1 = i % 2;
        T result = this.data;
        int i2 = stateCounter + 63;
        passwordRecoveryState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 11 / 0;
        }
        return result;
    }

    /**
     * The override wins: after setCachedInt(404) this returns 404 whatever the response code is,
     * and after setCachedInt(null) it returns view.code() again.
     */
    public int getCachedValue() {
        int i = passwordRecoveryState + 79;
        stateCounter = i % 128;
        int i2 = i % 2;
        Integer num = this.cachedInt;
        if (num != null) {
            int i3 = passwordRecoveryState + 31;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
            return num.intValue();
        }
        return this.view.code();
    }

    public boolean hasResponse() {
        int i = passwordRecoveryState + 121;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (this.response == null) {
            return false;
        }
        int i3 = stateCounter + 105;
        passwordRecoveryState = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    /**
     * Returns the message of the wrapped response, not data from the payload.
     */
    public String getPhones() {
        int i = passwordRecoveryState + 87;
        stateCounter = i % 128;
        String phones = this.view.message();
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i3 = stateCounter + 41;
        passwordRecoveryState = i3 % 128;
        int i4 = i3 % 2;
        return phones;
    }

    /**
     * Passing null clears the override, so getCachedValue goes back to the response code.
     */
    public void setCachedInt(Integer num) {
        int i = stateCounter + 105;
        passwordRecoveryState = i % 128;
        int i2 = i % 2;
        this.cachedInt = num;
        int i3 = passwordRecoveryState + 49;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    // Rebuilds a string from indices into the decode table, read back to front.
    private static String decode(byte[] bArr, char[] cArr, int[] iArr, int i) {
        char[] cArr2 = decodeTable;
        int i2 = shift;

        // useByteInput starts true, so while the static flags keep their initial values the byte
        // array is the input, and cArr and iArr are ignored.
        if (useByteInput) {
            int i5 = passwordRecoveryState + 101;
            stateCounter = i5 % 128;
            int i6 = i5 % 2;
            int length = bArr.length;
            char[] cArr5 = new char[length];
            for (int i7 = 0; i7 < length; i7++) {
                // Walks bArr from the last element backwards, adds i to each value to index the
                // table, and subtracts shift; for a two-element bArr, the first output char comes
                // from bArr[1].
                cArr5[i7] = (char) (cArr2[bArr[length - 1 - i7] + i] - i2);
                int i8 = stateCounter + 99;
                passwordRecoveryState = i8 % 128;
                int i9 = i8 % 2;
            }
            String s = new String(cArr5);
            int i10 = stateCounter + 13;
            passwordRecoveryState = i10 % 128;
            int i11 = i10 % 2;
            return s;
        }
        // Without byte input, iArr is used when useCharInput is false, with i subtracted instead
        // of added; otherwise cArr is used in the same way.
        if (!useCharInput) {
            int length = iArr.length;
            char[] cArr4 = new char[length];
            for (int i4 = 0; i4 < length; i4++) {
                cArr4[i4] = (char) (cArr2[iArr[length - 1 - i4] - i] - i2);
            }
            return new String(cArr4);
        }
        int i5 = passwordRecoveryState + 29;
        stateCounter = i5 % 128;
        int i6 = i5 % 2;
        int length = cArr.length;
        char[] cArr3 = new char[length];
        for (int i3 = 0; i3 < length; i3++) {
            cArr3[i3] = (char) (cArr2[cArr[length - 1 - i3] - i] - i2);
        }
        return new String(cArr3);
    }
}
