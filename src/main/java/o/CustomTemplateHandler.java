package o;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.io.IOException;

/**
 * Builds a Response from an enableCustomClickGesture, handing the stored getPriceView to the
 * step that produces Data's third argument.
 */
public final class CustomTemplateHandler implements Interceptor {
    // Counters that steer the obfuscated control flow.
    private static int branchCounter;
    private static int branchState = 1;
    private static char[] encodedChars = {'\u2643', '\ufd48', '\u9042'};
    private static long decodeKey = -4822441117537215735L;
    public final getPriceView source;

    public CustomTemplateHandler(getPriceView priceView) {
        this.source = priceView;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain gradientCard1) throws IOException {
        int i = branchCounter + 91;
        branchState = i % 128;
        enableCustomClickGesture customclickgesture = (enableCustomClickGesture) gradientCard1;
        Request iconview = customclickgesture.GradientCard1();
        onPublisherAdViewLoaded onpublisheradviewloaded = customclickgesture.PasswordRecovery();
        // zEquals compares the request's method with an interned string from
        // decode; its negation is what reaches Data as the flag.
        boolean zEquals = iconview.method().equals(decode((char) (9732 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                3 - TextUtils.getTrimmedLength(""), AndroidCharacter.getMirror('0') - 48).intern());
        // The same onPublisherAdViewLoaded instance supplies both the derived value and its own
        // Data() result.
        Response setmediaview = customclickgesture.GradientCard1(iconview, onpublisheradviewloaded, onpublisheradviewloaded.Data(this.source, gradientCard1, !zEquals), onpublisheradviewloaded.Data());
        int i2 = branchCounter + 1;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            // Deliberately fails with a NullPointerException on this path.
            int length = ((Object[]) null).length;
            return setmediaview;
        }
        return setmediaview;
    }

    // Decodes an obfuscated string from the character table.
    private static String decode(char seed, int length, int offset) {
        char[] result = new char[length];
        int index = 0;
        int i3 = branchState + 55;
        branchCounter = i3 % 128;
        while (index < length) {
            int i5 = branchCounter + 17;
            branchState = i5 % 128;
            if (i5 % 2 != 0) {
                result[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ seed);
                index++;
                continue;
            }
            result[index] = (char) (encodedChars[offset << index] % (index - decodeKey) & seed);
            index += 79;
        }
        return new String(result);
    }
}
