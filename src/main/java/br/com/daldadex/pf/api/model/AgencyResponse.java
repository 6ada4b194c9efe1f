/*
 * Wraps a response whose Data field holds a JSON string that fetchMarkers parses with Gson into
 * the nested MarkerResponse, returning its list of marker lists. Gson fills the other fields
 * (Codigo, LD, Mensagem, MensagemErro), and the Parcelable methods only copy them. The charset
 * name and a log message are built at runtime by decodeString from static table state that the
 * static initializer sets up.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.List;

import timber.log.Timber;

public class AgencyResponse implements Parcelable {

    @SerializedName("Codigo")
    private String codigo;
    @SerializedName("LD")
    private String ld;
    @SerializedName("Mensagem")
    private String mensagem;
    @SerializedName("MensagemErro")
    private String mensagemErro;
    @SerializedName("Data")
    private String data;

    protected AgencyResponse(Parcel in) {
        codigo = in.readString();
        ld = in.readString();
        mensagem = in.readString();
        mensagemErro = in.readString();
        data = in.readString();
    }

    /**
     * Returns null when the parse yields no object, when the d key is absent, or when reading
     * fails, so callers must handle null.
     */
    public List<List<Marker>> fetchMarkers() {
        Gson gson = new Gson();
        try {

            // data must be non-null here. Its bytes are wrapped in a stream so Gson can parse them
            // through a reader.
            ByteArrayInputStream bais = new ByteArrayInputStream(data.getBytes());
            // The reader's charset name is produced by decodeString from the index bytes and shift
            // passed here.
            String charsetName = decodeString(new byte[]{-123, -124, -125, -126, -127}, null, null,
                    126 - TextUtils.lastIndexOf("", '0')).intern();

            InputStreamReader isr = new InputStreamReader(bais, charsetName);

            BufferedReader bufferedReader = new BufferedReader(isr);

            MarkerResponse markerResponse = gson.fromJson(bufferedReader, MarkerResponse.class);

            // Closing the BufferedReader also closes the InputStreamReader and the byte stream it
            // wraps.
            bufferedReader.close();

            return markerResponse != null ? markerResponse.getMarkers() : null;
        } catch (UnsupportedEncodingException e) {
            // UnsupportedEncodingException is thrown when the charset name is not supported. It is
            // caught ahead of IOException because it is a subclass of it, and Java rejects the
            // reverse order as unreachable.
            e.printStackTrace();
        } catch (IOException e) {
            // On other read errors the exception is logged through Timber, with a message built by
            // decodeString and an empty format-argument array.
            String logMessage = decodeString(new byte[]{}, null, null,
                    127 - View.resolveSizeAndState(0, 0, 0)).intern();
            Object[] logArgs = {};
            Timber.e(e, logMessage, logArgs);
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(codigo);
        dest.writeString(ld);
        dest.writeString(mensagem);
        dest.writeString(mensagemErro);
        dest.writeString(data);
    }

    /**
     * Static state read by decodeString: the lookup table, a value subtracted from each table
     * entry, and flags that pick which input array is decoded.
     */
    private static char[] charTable;
    private static int charOffset;
    private static boolean decodeChars;
    private static boolean decodeBytes;

    static {
        // Runs once when the class loads, so the table and flags are set before any decodeString
        // call.
        initialize();
    }

    /**
     * Sets the table and the offset and turns on both flags. With decodeBytes true, decodeString
     * always takes its byte branch.
     */
    static void initialize() {
        charTable = new char[]{};
        decodeChars = true;
        decodeBytes = true;
        charOffset = 128;
    }

    // Rebuilds a string by looking up the given indices, in reverse order, in the character table.
    private static String decodeString(byte[] bytes, char[] chars, int[] ints, int shift) {
        char[] table = charTable;
        int offset = charOffset;
        // The byte path wins whenever decodeBytes is set, so chars and ints may be null, as the
        // calls in fetchMarkers pass them.
        if (decodeBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // Output position i reads input index length-1-i, so the result comes out
                // reversed; with length 3, result[0] comes from bytes[2]. Each byte plus shift
                // indexes the table, and the offset is subtracted from that entry.
                result[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
            }
            return new String(result);
        }
        if (decodeChars) {
            int length = chars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // The char and int paths subtract shift from the index instead of adding it.
                result[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[ints[length - 1 - i] - shift] - offset);
        }
        return new String(result);
    }

    /**
     * Android's hook for unparceling, which calls the protected Parcel constructor.
     */
    public static final Parcelable.Creator<AgencyResponse> CREATOR = new Parcelable.Creator<AgencyResponse>() {
        @Override
        public AgencyResponse createFromParcel(Parcel in) {
            return new AgencyResponse(in);
        }

        @Override
        public AgencyResponse[] newArray(int size) {
            return new AgencyResponse[size];
        }
    };

    /**
     * A non-static inner class that serves as the Gson target for the parsed data; its d key holds
     * the nested marker lists.
     */
    class MarkerResponse implements Serializable {
        @SerializedName("d")
        private List<List<Marker>> markers;

        public List<List<Marker>> getMarkers() {
            return markers;
        }
    }
}
