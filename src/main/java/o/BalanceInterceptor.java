/*
 * OkHttp interceptor that logs every call passing through it. Before the call it logs the method,
 * URL, connection and headers, then the request body as text. It then proceeds down the chain.
 * Afterwards it logs the status code, final URL, elapsed milliseconds and response headers. Log
 * format strings come from decodeString, and the request passed on is the one the chain supplied.
 */
package o;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class BalanceInterceptor implements Interceptor {
    private static int sCounterA = 0;
    private static int sCounterB = 1;
    private static long sKey = -5121041286522875711L;
    private static char[] sKeys = new char[0];

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        int i = sCounterA + 103;
        sCounterB = i % 128;
        int i1 = i % 2;
        Request request = chain.request();
        long nanoTime = System.nanoTime();
        String requestBody;
        // Only a request with a body is serialized. A bodyless request logs an empty string, so
        // the body log line gets an argument on both paths.
        if (request.body() != null) {
            zztc buffer = new zztc();
            Request.Builder builder = request.newBuilder();
            // The copied builder is handed to
            // setSelectedItemListener.CardSelected.Data.GradientCard1.Data before build. The
            // logged text therefore comes from that built copy, not from the request object
            // itself.
            setSelectedItemListener.CardSelected.Data.GradientCard1.Data(builder);
            // The copy's body is written into the buffer and read back as a string. The request
            // later given to proceed is still the original from the chain.
            builder.build().body().writeTo(buffer);
            requestBody = buffer.asBinder();
        } else {
            requestBody = "";
        }
        Object[] requestArgs = {request.method(), request.url(), chain.connection(), request.headers()};
        AppLogger.log(this, decodeString((char) (43276 - TextUtils.indexOf("", "", 0, 0)), 40 - TextUtils.indexOf("", '0', 0), android.os.Process.myPid() >> 22).intern(), requestArgs);
        Object[] objArr = {requestBody};
        AppLogger.log(this, decodeString((char) ExpandableListView.getPackedPositionGroup(0), 33 - (ViewConfiguration.getScrollBarSize() >> 8), ExpandableListView.getPackedPositionChild(0) + 42).intern(), objArr);
        // Timing covers only proceed, that is, the rest of the chain and the network round trip.
        Response response = chain.proceed(request);
        long nanoTime2 = System.nanoTime();
        // Nanoseconds divided by 1,000,000.0 give milliseconds as a double. For example, 2,500,000
        // ns becomes 2.5.
        Object[] responseArgs = {String.valueOf(response.code()), response.request().url(), (nanoTime2 - nanoTime) / 1000000.0d, response.headers()};
        AppLogger.log(this, decodeString((char) (AndroidCharacter.getMirror('0') - '0'), View.resolveSize(0, 0) + 53, 74 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), responseArgs);
        int i2 = sCounterA + 123;
        sCounterB = i2 % 128;
        int i3 = i2 % 2;
        return response;
    }

    /**
     * Builds size chars. The char at position p is sKeys[data + p] XORed with p * sKey and with
     * delta, then truncated to 16 bits. sKeys must hold at least data + size entries.
     */
    private static String decodeString(char delta, int size, int data) {
        int i = sCounterB + 83;
        sCounterA = i % 128;
        int i1 = i % 2;
        char[] cChar = new char[size];
        for (int position = 0; position < size; position++) {
            cChar[position] = (char) (sKeys[position + data] ^ (((long) position) * sKey) ^ delta);
        }
        String str = new String(cChar);
        try {
            int i2 = sCounterB + 113;
            sCounterA = i2 % 128;
            int i3 = i2 % 2;
            return str;
        } catch (Exception e) {
            throw e;
        }
    }
}
