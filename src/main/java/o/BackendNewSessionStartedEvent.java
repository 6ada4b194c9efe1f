/*
 * Holds static defaults of type publishNewSessionStarted. Most are produced by handing a Callable
 * to a WupMessageBuilder init method. Each Callable's resolve returns the INSTANCE of a nested
 * holder class, so that instance is built when the holder is first touched, and the JVM's
 * class-initialization rules make this happen once. httpClient and responseMessage pass their
 * stored default to WupMessageBuilder on every call and return what it gives back.
 */
package o;

import java.util.concurrent.Callable;

public final class BackendNewSessionStartedEvent {

    final static publishNewSessionStarted isMandatoryDefault = WupMessageBuilder.initIsMandatory(new IsMandatoryCallable());

    final static publishNewSessionStarted httpClientDefault = WupMessageBuilder.initHttpClient(new IHttpClientCallable());

    final static publishNewSessionStarted responseMessageDefault = WupMessageBuilder.initResponseMessage(new GetResponseMessageCallable());

    /**
     * Unlike the other defaults, this one comes straight from setMandatory.instance(), with no
     * Callable.
     */
    final static publishNewSessionStarted setMandatoryDefault = setMandatory.instance();

    final static publishNewSessionStarted compressToByteDefault = WupMessageBuilder.initCompressToByte(new CompressToByteCallable());

    public static publishNewSessionStarted httpClient() {
        return WupMessageBuilder.onHttpClient(BackendNewSessionStartedEvent.httpClientDefault);
    }

    public static publishNewSessionStarted responseMessage() {
        return WupMessageBuilder.onResponseMessage(BackendNewSessionStartedEvent.responseMessageDefault);
    }

    /**
     * Its static field is initialized only when the class is first referenced, which here happens
     * from IHttpClientCallable.resolve.
     */
    static final class IHttpClientHolder {
        static final publishNewSessionStarted INSTANCE = new IHttpClient();
    }

    static final class IHttpClientCallable implements Callable {
        @Override
        public Object call() throws Exception {
            return resolve();
        }

        public publishNewSessionStarted resolve() throws Exception {
            return IHttpClientHolder.INSTANCE;
        }
    }

    static final class GetResponseMessageCallable implements Callable {
        @Override
        public Object call() throws Exception {
            return resolve();
        }

        public publishNewSessionStarted resolve() throws Exception {
            return GetResponseMessageHolder.INSTANCE;
        }
    }

    static final class GetResponseMessageHolder {
        static final publishNewSessionStarted INSTANCE = new getResponseMessage();
    }

    static final class CompressToByteHolder {
        static final publishNewSessionStarted INSTANCE = new compressToByte();
    }

    static final class CompressToByteCallable implements Callable {
        @Override
        public Object call() throws Exception {
            return resolve();
        }

        public publishNewSessionStarted resolve() throws Exception {
            return CompressToByteHolder.INSTANCE;
        }
    }

    /**
     * Same holder idiom: isMandatory is constructed on the first resolve, not when the outer class
     * loads.
     */
    static final class IsMandatoryHolder {
        static final publishNewSessionStarted INSTANCE = new isMandatory();
    }

    static final class IsMandatoryCallable implements Callable {
        @Override
        public Object call() throws Exception {
            return resolve();
        }

        public publishNewSessionStarted resolve() throws Exception {
            return IsMandatoryHolder.INSTANCE;
        }
    }
}
