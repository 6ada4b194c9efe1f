/*
 * Sends one extraction request to a server and returns the response text. sendRequest builds a
 * body with one part per image and one per non-null parameter, wraps it in a request to the parsed
 * server URL with Connection and Content-length headers, creates a client from the timeout, URL
 * and certificate listener, and passes both to execute from NetworkClient. An
 * ExtractionServerException passes through unchanged; any other exception becomes one with code 0
 * and the cause's text. decodeString supplies the fixed name pieces of each image part.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.rtti;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.webkit.MimeTypeMap;
import android.widget.ExpandableListView;

import com.cyvaren.mobile.sdk._internal.impl.extraction.MimeTypes;
import com.cyvaren.mobile.sdk._internal.impl.extraction.NetworkClient;
import com.cyvaren.mobile.sdk.extract.server.ExtractionServerException;
import com.cyvaren.mobile.sdk.extract.server.ServerExtractionParameters;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import o.NativeAppInstallAd$OnAppInstallAdLoadedListener;
import o.NativeAppInstallAdView;
import o.getHeadlineView;
import o.getIconView;
import o.getStoreView;
import o.setSelectedItemListener;

public class RttiHttpClient extends NetworkClient implements RttiRequestSender {
    // Opaque-predicate state and the table used by decodeString()
    private static int counter;
    private static int state = 1;
    private static char[] keyChars = new char[0];
    private static int keyOffset = 80;
    private static boolean flagA = true;
    private static boolean flagB = true;

    @Inject
    public RttiHttpClient() {
    }

    @Override
    public String sendRequest(ServerExtractionParameters params) {
        try {
            state = (counter + 43) % 128;
            String sendRequest;
            try {
                getStoreView requestBody = buildRequestBody(params.getImageBytes(), params.getParameters());
                // Java evaluates arguments left to right, so the client is created before the URL
                // is parsed and the request is built.
                sendRequest = execute(createClient(params.getTimeOutParameters().getTimeOut(), params.getTimeOutParameters().getUnit(), params.getServerUrl(), params.getCertificateValidationListener()), executeRequest(parseUrl(params.getServerUrl()), requestBody));
            } catch (ExtractionServerException e) {
                throw e;
            } catch (Exception e2) {
                throw new ExtractionServerException(0, e2.toString());
            }
            state = (counter + 89) % 128;
            if (state % 2 == 0) {
                int trap = 95 / 0;
            }
            return sendRequest;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each image becomes a part whose field name is a decoded prefix plus its index, and whose
     * file name is a decoded prefix, the index, a decoded separator and an extension. For the
     * third image the index is 2. The MIME type is guessed from the first byte, so an empty array
     * throws, and sendRequest wraps that. If MimeTypeMap knows no extension, string concatenation
     * appends the text "null".
     */
    private getStoreView buildRequestBody(List<byte[]> images, Map<String, String> parameters) {
        getHeadlineView.GradientCard1 builder = new getHeadlineView.GradientCard1().GradientDnsDTO(getHeadlineView.GradientCard1);
        int fileName = 0;
        for (byte[] bytes : images) {
            String mimeType = MimeTypes.mimeTypeFromFirstByte(bytes[0]);
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            String name = decodeString(new byte[0], null, null, 126 - TextUtils.lastIndexOf("", '0', 0, 0)).intern() + fileName + decodeString(new byte[0], null, null, 127 - ExpandableListView.getPackedPositionGroup(0L)).intern() + extension;
            builder.Data(decodeString(new byte[0], null, null, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern() + fileName, name, getStoreView.CardSelected(NativeAppInstallAd$OnAppInstallAdLoadedListener.CardSelected(mimeType), bytes));
            fileName++;
        }
        // A null or empty map adds no parameter parts; entries whose value is null are skipped,
        // and each kept value is added as a new String copy.
        if (parameters != null) {
            state = (counter + 1) % 128;
            if (state % 2 == 0) {
                int trap = 24 / 0;
            }
            if (parameters.size() > 0) {
                state = (counter + 123) % 128;
                Iterator<Map.Entry<String, String>> it = parameters.entrySet().iterator();
                while (it.hasNext()) {
                    counter = (state + 37) % 128;
                    Map.Entry<String, String> entry = it.next();
                    if (counter % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    if (entry.getValue() != null) {
                        builder.GradientDnsDTO(entry.getKey(), new String(entry.getValue()));
                    }
                }
            }
        }
        getHeadlineView build = builder.GradientCard0();
        counter = (state + 71) % 128;
        return build;
    }

    /**
     * The Content-length header is the string form of the body's GradientCard1() result. The
     * builder goes through setSelectedItemListener.CardSelected.Data.GradientCard1.Data before
     * build, so anything that step adds is part of the request.
     */
    private getIconView executeRequest(NativeAppInstallAdView url, getStoreView requestBody) throws IOException {
        getIconView.GradientCard0 builder = new getIconView.GradientCard0().GradientCard1(url).Data("Connection", "Keep-Alive").Data("Content-length", "" + requestBody.GradientCard1()).GradientCard0(requestBody);
        setSelectedItemListener.CardSelected.Data.GradientCard1.Data(builder);
        getIconView build = builder.CardSelected();
        counter = (state + 117) % 128;
        return build;
    }

    // Rebuilds an encoded string from keyChars, read back to front
    private static String decodeString(byte[] data, char[] chars, int[] indexes, int seed) {
        counter = (state + 35) % 128;
        char[] key = keyChars;
        int shift = keyOffset;
        if (counter % 2 != 0) {
            int trap = 17 / 0;
        }
        if (flagB) {
            int length = data.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (key[data[length - 1 - i] + seed] - shift);
            }
            return new String(decoded);
        }
        if (flagA) {
            counter = (state + 71) % 128;
            int length = chars.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (key[chars[length - 1 - i] - seed] - shift);
            }
            return new String(decoded);
        }
        int length = indexes.length;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (key[indexes[length - 1 - i] - seed] - shift);
            state = (counter + 25) % 128;
        }
        String str = new String(decoded);
        counter = (state + 73) % 128;
        if (counter % 2 != 0) {
            int trap = 79 / 0;
        }
        return str;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
