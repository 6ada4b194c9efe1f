package o;
import okio.BufferedSource;

public final class ControllerInfo extends ContentBody {
    private final BufferedSource adSource;
    private final long time;
    private final String text;

    public ControllerInfo(String text, long time, BufferedSource adSource) {
        this.text = text;
        this.time = time;
        this.adSource = adSource;
    }

    @Override // o.ContentBody
    public ContentType contentType() {
        String str = this.text;
        if (str != null) {
            return ContentType.parse(str);
        }
        return null;
    }

    @Override // o.ContentBody
    public long contentLength() {
        return this.time;
    }

    @Override // o.ContentBody
    public BufferedSource source() {
        return this.adSource;
    }
}
