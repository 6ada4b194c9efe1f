/*
 * Sends requests through a GatewayClient that it looks up from Services on each call, and
 * republishes channels, results, backend errors and cancellations as events on the default
 * EventBus. It is a single shared instance held in the nested Holder class. resolve registers the
 * instance on the bus only for the length of one synchronous send, so a BackgroundEvent posted
 * meanwhile reaches onEventBackgroundThread, which unregisters it and resets the config. start
 * installs a channel listener whose results are handled on a background thread and then posted.
 * Most methods also update the shared static counters round and seed.
 */
package app;

import android.graphics.ImageFormat;

import androidx.core.os.OperationCanceledException;

import br.com.daldadex.sdk.android.core.exception.BackendException;

import com.google.gson.JsonElement;
import de.greenrobot.event.EventBus;
import o.CharCipher;

public final class ServiceGateway {
    /**
     * Key passed to CharCipher.decode and mixed into every character that decode's loop rewrites.
     */
    private static long cipherKey = 6731061351389712488L;
    // Counters that drive the opaque branch checks below.
    private static int round;
    /**
     * Starts at 1; each update adds a constant to one counter and stores the sum mod 128 in the
     * other, so both stay within 0..127.
     */
    private static int seed = 1;

    private ServiceGateway(){}

    /**
     * Worked example for the first call: seed 1 plus 17 gives 18, so round becomes 18 and b is set
     * to 'C', and the shared instance is returned.
     */
    public static ServiceGateway getInstance(){
        byte b;
        int i = seed + 17;
        round = i % 128;
        if (i % 2 != 0) {
            b = 18;
        } else {
            b = 'C';
        }
        ServiceGateway instance = Holder.INSTANCE;
        if (b != 'C') {
            Object obj = null;
            obj.hashCode();
        }
        return instance;
    }

    /**
     * Registers on the bus only if not already registered, so one registration covers the send and
     * events posted during it can reach this instance's handler.
     */
    public JsonElement resolve(String s){
        if(!EventBus.getDefault().isRegistered(this)){
            int i = round + 117;
            seed = i % 128;
            int i2 = i % 2;
            EventBus.getDefault().register(this);
        }
        // The config key comes from a decoded, interned string, and the request parameters are
        // built from s.
        JsonElement card1 = getDelegate().send(Services.config().lookup(decode(new char[]{}, -1 - ImageFormat.getBitsPerPixel(0)).intern()), RequestParams.from(s));
        // The background handler may already have unregistered this instance during the send, so
        // registration is checked again first.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        int i = seed + 125;
        round = i % 128;
        int i2 = i % 2;
        return card1;
    }

    public void start() {
        int i = seed + 73;
        round = i % 128;
        subscribe();
        int i2 = seed + 25;
        round = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Takes the channel from the current session's component; the listener is installed before
     * open() is called.
     */
    private void subscribe(){
        final Channel channel = SessionManager.getInstance().getComponent().getChannel();
        channel.setListener(result -> {
            // Each raw result is wrapped, handled by the delegate off the calling thread, and then
            // published with its channel.
            Services.runInBackground(() -> {
                dispatch(getDelegate().handle(new RawResult(result)), channel);
                int i2 = seed + 55;
                round = i2 % 128;
                if (i2 % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
            });
            int i1 = round + 95;
            seed = i1 % 128;
            if (i1 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        });
        channel.open();
        int i = round + 5;
        seed = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    private void dispatch(GatewayResult gatewayResult, Channel channel){
        int i = round + 97;
        seed = i % 128;
        // The channel is posted before the handled result.
        post(channel);
        post(gatewayResult);
        int i2 = seed + 113;
        round = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Posts the event first and the result second.
     */
    public void dispatch(GatewayResult gatewayResult, BusEvent event){
        int i = seed + 93;
        round = i % 128;
        if (i % 2 != 0) {
            post(event);
            post(gatewayResult);
            Object obj = null;
            obj.hashCode();
            return;
        }
        post(event);
        post(gatewayResult);
        int i2 = seed + 101;
        round = i2 % 128;
        int i3 = i2 % 2;
    }

    public void reset(){
        // Cancellation is published as an OperationCanceledException event rather than thrown.
        post(new OperationCanceledException());
        int i = seed + 115;
        round = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int i2 = 9 / 0;
    }

    /**
     * Republishes the backend exception on the default bus for its subscribers.
     */
    public void onError(BackendException backendException){
        int i = seed + 89;
        round = i % 128;
        boolean z = i % 2 != 0;
        post(backendException);
        if (z) {
            int i1 = 14 / 0;
        }
        int i2 = seed + 51;
        round = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    /**
     * Returns the delegate's current result without sending a new request.
     */
    public GatewayResult getView(){
        int i = round + 115;
        seed = i % 128;
        int i2 = i % 2;
        GatewayResult data = getDelegate().current();
        int i3 = seed + 41;
        round = i3 % 128;
        int i4 = i3 % 2;
        return data;
    }

    /**
     * Looks the client up from Services on every call instead of caching it.
     */
    private GatewayClient getDelegate(){
        GatewayClient client = null;
        int i = seed + 97;
        round = i % 128;
        if (i % 2 == 0) {
            client = Services.get(GatewayClient.class);
        } else {
            client = Services.get(GatewayClient.class);
            Object[] objArr = null;
            int length = objArr.length;
        }
        return client;
    }

    private void post(Object obj){
        int i = seed + 85;
        round = i % 128;
        if (i % 2 != 0) {
            EventBus.getDefault().post(obj);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            EventBus.getDefault().post(obj);
        }
        int i2 = round + 61;
        seed = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Validity is decided solely by RequestParams.isValid.
     */
    public boolean check(String s){
        int i = seed + 105;
        round = i % 128;
        int i2 = i % 2;
        boolean valid = RequestParams.isValid(s);
        int i3 = seed;
        int i4 = i3 + 89;
        round = i4 % 128;
        int i5 = i4 % 2;
        return valid;
    }

    /**
     * EventBus 2 finds this handler by its name and calls it on a background thread for each
     * BackgroundEvent posted while the instance is registered.
     */
    public void onEventBackgroundThread(BackgroundEvent event){
        int i = round + 25;
        seed = i % 128;
        if (EventBus.getDefault().isRegistered(this)) {
            int i2 = round + 53;
            seed = i2 % 128;
            EventBus.getDefault().unregister(this);
            int i4 = round + 105;
            seed = i4 % 128;
            // Both paths reset the config; the first one also drops the bus registration that
            // resolve made.
            Services.config().reset();
            return;
        }
        Services.config().reset();
    }

    // Decodes an encrypted string constant.
    private static String decode(char[] data, int offset) {
        int i = round + 17;
        seed = i % 128;
        char[] chars;
        int index;
        if (i % 2 != 0) {
            chars = CharCipher.decode(cipherKey, data, offset);
            index = 4;
        } else {
            chars = CharCipher.decode(cipherKey, data, offset);
            index = 3;
        }
        // Each remaining character is XORed with one of the first four characters (index mod 4)
        // and with (index minus 4) times cipherKey, then cut to a char.
        while (index < chars.length) {
            long mixed = chars[index] ^ chars[index % 4];
            chars[index] = (char) (int) ((index - 4) * cipherKey ^ mixed);
            index++;
            int i1 = round + 21;
            seed = i1 % 128;
        }
        // The first four characters are not part of the result.
        String s = new String(chars, 4, chars.length - 4);
        int i2 = round + 49;
        seed = i2 % 128;
        return s;
    }

    /**
     * The JVM creates INSTANCE when Holder is first used, once, under its class-initialization
     * lock.
     */
    static class Holder {
        private static final ServiceGateway INSTANCE = new ServiceGateway();
    }
}
