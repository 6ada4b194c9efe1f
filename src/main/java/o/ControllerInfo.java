package o;

public final class ControllerInfo extends ContentBody {
    private final AdSource adSource;
    private final long time;
    private final String text;

    public ControllerInfo(String text, long time, AdSource adSource) {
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
    public AdSource source() {
        return this.adSource;
    }
}
