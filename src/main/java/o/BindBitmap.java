/*
 * Adapts TrackListener callbacks onto a TrackSink, passing contact id, app id and session through
 * unchanged. A null sink makes every callback a no-op. The string-valued onEvent calls sink.start,
 * as onStart does. The boolean onEvent forwards the url to sink.event only when the value is true.
 */
package o;

public class BindBitmap extends TrackListener {
    private TrackSink sink;

    BindBitmap(TrackSink sink) {
        this.sink = sink;
    }

    @Override
    public void onEvent(long contactId, String appId, Fraction session, String url, String value) {
        if (this.sink != null) {
            this.sink.start(contactId, appId, session);
        }
    }

    @Override
    public void onEvent(long contactId, String appId, Fraction session, String url, boolean eventValue) {
        if (eventValue && this.sink != null) {
            this.sink.event(contactId, appId, session, url);
        }
    }

    @Override
    public void onStart(long contactId, String appId, Fraction session) {
        if (this.sink != null) {
            this.sink.start(contactId, appId, session);
        }
    }

    @Override
    public void onComplete(long contactId, String appId, Fraction session) {
        if (this.sink != null) {
            this.sink.complete(contactId, appId, session);
        }
    }

    /**
     * Returns this same object, typed as its base class.
     */
    public TrackListener asListener() {
        return this;
    }

    @Override
    public void onFail(long contactId, String appId, Fraction session) {
        if (this.sink != null) {
            this.sink.fail(contactId, appId, session);
        }
    }
}
