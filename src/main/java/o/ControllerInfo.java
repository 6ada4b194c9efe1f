/*
 * Adapts a media-type string, a content length and an already-open BufferedSource into an okhttp3
 * ResponseBody. This lets code that expects a response body read data that is already buffered.
 */
package o;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ControllerInfo extends ResponseBody {
    private final BufferedSource adSource;
    private final long time;
    private final String text;

    public ControllerInfo(String text, long time, BufferedSource adSource) {
        this.text = text;
        this.time = time;
        this.adSource = adSource;
    }

    @Override // okhttp3.ResponseBody
    public MediaType contentType() {
        String str = this.text;
        if (str != null) {
            // MediaType.parse returns null for a malformed string, so contentType can be null even
            // when text is set.
            return MediaType.parse(str);
        }
        return null;
    }

    @Override // okhttp3.ResponseBody
    public long contentLength() {
        // Returned unchanged, and okhttp treats -1 as an unknown length.
        return this.time;
    }

    @Override // okhttp3.ResponseBody
    public BufferedSource source() {
        return this.adSource;
    }
}
