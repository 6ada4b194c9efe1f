/*
 * Abstraction of a call over an OkHttp Request. execute runs the call and returns a Response or
 * throws IOException, and enqueue takes a bringChildToFront. cancel and isCanceled cover
 * cancellation, and Factory creates one call per Request.
 */
package o;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public interface setAdChoicesView
    extends Cloneable
{

    public abstract RequestSettings settings();

    public abstract void cancel();

    public abstract void enqueue(bringChildToFront bringchildtofront);

    public abstract boolean isCanceled();

    public abstract Request request();

    public abstract Response execute()
        throws IOException;

    public static interface Factory
    {
        public abstract setAdChoicesView create(Request geticonview);
    }
}
