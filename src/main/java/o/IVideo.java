/*
 * Every callback has an empty body, so INSTANCE can be passed wherever a ClientListener is
 * required and all calls are discarded. onStream neither reads nor closes the stream it receives.
 */
package o;

import java.io.InputStream;

public class IVideo implements ClientListener {
    public static final IVideo INSTANCE = new IVideo();

    @Override
    public void onValue(int i) {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onCode(int i) {
    }

    @Override
    public void onEvent(ClientEvent event) {
    }

    @Override
    public void onMessage(String str) {
    }

    @Override
    public void onStatus(int i) {
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onStatusUpdate(StatusUpdate update) {
    }

    @Override
    public void onFlag(boolean flag) {
    }

    @Override
    public void onError(ErrorReport report) {
    }

    @Override
    public void onStream(InputStream inputStream) {
    }

    @Override
    public void onCommand(CommandType command) {
    }
}
