/*
 * Stacks interceptors around a FaceLivenessException channel, and adapts an interceptor so it can
 * work on different message types. wrap nests one InterceptedException per interceptor around the
 * previous channel, so the last list entry ends up outermost. Each InterceptedException hands
 * CardSelected calls to its interceptor, with the inner channel as the next hop. intercept gives
 * an interceptor a descriptor built on two wrapper codecs, and returns a call that converts each
 * request and response through streams between the caller's types and the codec types.
 */
package app;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import o.BiometryActivity;
import o.CanvasUpdateCallback;
import o.DevicePositionCallback;
import o.FaceLiveness$a;
import o.FaceLivenessException;
import o.b$e;
import o.captureCallback;
import o.finalize;
import o.previewCallback;

public class CallbackInterceptors {
    /**
     * Every override has an empty body, so any call made on this instance does nothing.
     */
    private static final DevicePositionCallback<Object, Object> NO_OP = new DevicePositionCallback<Object, Object>() {
        @Override
        public void CardSelected(int number) {
        }

        @Override
        public void Data() {
        }

        @Override
        public void Data(String message, Throwable cause) {
        }

        @Override
        public void GradientCard0(DevicePositionCallback.Data<Object> data, b$e keyHolder) {
        }

        @Override
        public void GradientCard1(Object value) {
        }
    };

    public static FaceLivenessException wrap(FaceLivenessException channel, CanvasUpdateCallback... interceptors) {
        // The varargs array is viewed as a list, so the order given is the nesting order used
        // below.
        return wrap(channel, Arrays.asList(interceptors));
    }

    public static FaceLivenessException wrap(FaceLivenessException base, List<? extends CanvasUpdateCallback> interceptors) {
        FaceLivenessException channel = base;
        BiometryActivity.GradientCard0(channel, "channel");
        Iterator iterator = interceptors.iterator();
        // With [A, B] the result is B wrapping (A wrapping base): a call enters B first, and B
        // receives A's wrapper as its channel. An empty list returns base unchanged.
        while (iterator.hasNext()) {
            channel = new InterceptedException(channel, (CanvasUpdateCallback) iterator.next());
        }

        return channel;
    }

    // Hands the interceptor a call on the codecs' message types and converts every message between both forms.
    static <WReqT, WRespT> CanvasUpdateCallback intercept(final CanvasUpdateCallback interceptor, final captureCallback.Data<WReqT> requestCodec, final captureCallback.Data<WRespT> responseCodec) {
        return new CanvasUpdateCallback() {
            @Override
            public <ReqT, RespT> DevicePositionCallback<ReqT, RespT> CardSelected(final captureCallback<ReqT, RespT> callback, FaceLiveness$a options, FaceLivenessException channel) {
                // Rebuilds the descriptor with the wrapper codecs, so the interceptor sees a call
                // typed on WReqT and WRespT rather than on ReqT and RespT.
                captureCallback wrappedCallback = callback.GradientCard0(requestCodec, responseCodec).GradientCard0();
                final DevicePositionCallback wrappedCall = interceptor.CardSelected(wrappedCallback, options, channel);
                return new previewCallback<ReqT, RespT>() {
                    @Override
                    public void GradientCard0(final DevicePositionCallback.Data<RespT> data, b$e keyHolder) {
                        // Each response arrives as WRespT. responseCodec writes it to a stream,
                        // and the original descriptor's response codec reads it back as RespT
                        // before it reaches the caller's listener.
                        wrappedCall.GradientCard0(new finalize<WRespT>() {
                            @Override
                            public void GradientCard0(WRespT response) {
                                InputStream stream = responseCodec.GradientCard1(response);
                                RespT message = callback.GradientCard0().Data(stream);
                                data.GradientCard0(message);
                            }

                            @Override
                            protected DevicePositionCallback.Data<?> GradientCard1() {
                                return data;
                            }
                        }, keyHolder);
                    }

                    @Override
                    public void GradientCard1(ReqT request) {
                        // This is the reverse direction: the original request codec writes the
                        // request, and requestCodec reads it back as WReqT before the
                        // interceptor's call gets it.
                        InputStream stream = callback.Data().GradientCard1(request);
                        WReqT message = requestCodec.Data(stream);
                        wrappedCall.GradientCard1(message);
                    }

                    @Override
                    protected DevicePositionCallback<?, ?> GradientCard0() {
                        return wrappedCall;
                    }
                };
            }
        };
    }

    static class InterceptedException extends FaceLivenessException {
        private final CanvasUpdateCallback interceptor;
        private final FaceLivenessException next;

        private InterceptedException(FaceLivenessException channel, CanvasUpdateCallback interceptor) {
            this.next = channel;
            this.interceptor = BiometryActivity.GradientCard0(interceptor, "interceptor");
        }

        @Override
        public <ReqT, RespT> DevicePositionCallback<ReqT, RespT> CardSelected(captureCallback<ReqT, RespT> callback, FaceLiveness$a options) {
            // The inner channel is passed as the third argument, which is how an interceptor
            // reaches the next link of the chain.
            return this.interceptor.CardSelected(callback, options, (FaceLivenessException) this.next);
        }

        @Override
        public String GradientCard0() {
            // Forwarded inward, so every wrapper in a chain returns the value of the innermost
            // base channel.
            return this.next.GradientCard0();
        }
    }
}
