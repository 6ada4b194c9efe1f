/*
 * Reads a response from the store inherited from BaseSource, which is set up with
 * Flags.PUT_RATING. The body comes out as a stream, and three optional parameters, each keyed by a
 * Flags constant, are wrapped in typed objects. The callback passed to the constructor is used
 * only by the ClickSender.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public class ResponseSource extends BaseSource implements ClickSenderProvider {
    private final SourceCallback callback;

    public ResponseSource(SourceConfig sourceConfig, SourceCallback sourceCallback) {
        super(sourceConfig, Flags.PUT_RATING);
        this.callback = sourceCallback;
    }

    @Override
    public InputStream openStream() throws IOException {
        return getStore().getStream();
    }

    @Override
    public ClickSender getClickSender() {
        // Returns null when the store has no FLAGS_SET entry, so callers must check the result
        // before using it.
        ClickData clickData = (ClickData) getStore().getParam(Flags.FLAGS_SET);
        if (clickData != null) {
            return new ClickSender(clickData, this.callback);
        }
        return null;
    }

    @Override
    public ConnectResponse getConnect() {
        ParamData paramData = (ParamData) getStore().getParam(Flags.CONNECT);
        return paramData != null ? new ConnectResponse(paramData) : null;
    }

    @Override
    public RewindResponse getRewind() {
        ParamData paramData = (ParamData) getStore().getParam(Flags.REWIND);
        // Unlike getConnect, this never returns null: a missing REWIND entry gives a
        // RewindResponse built with no data.
        return paramData != null ? new RewindResponse(paramData) : new RewindResponse();
    }
}
