/*
 * Final interceptor step that sends a request over the chain's exchange and builds its response.
 * intercept hands the request to transmitter.prepareRequest and writes the body unless an Expect:
 * 100-continue request already produced an early response. It then finishes the request and reads
 * the response into a builder stamped with the request, handshake and timing. It attaches a
 * response body, detaches the connection when either side's Connection header matches a decoded
 * value, and rejects 204/205 responses that declare a body, rethrowing any throwable unchanged
 * through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;

import java.net.ProtocolException;

public final class ContentLengthValidator implements Interceptor {

    // Branch counters advanced on every call.
    private static int flowCounter = 1;
    private static int flowToggle;
    // Key used by decode().
    private static long decodeKey = 1367089150511557806L;

    /**
     * When true, a 101 response gets ResponseBodies.EMPTY as its body; when false, every
     * response's body is opened from the transmitter.
     */
    private final boolean checkContentLength;

    // Decodes an encoded string constant.
    private static String decode(char[] encoded, int seed) {
        int step = flowToggle + 29;
        flowCounter = step % 128;
        int parity = step % 2;
        char[] decoded = new char[encoded.length];
        int index = 0;
        while (true) {
            if (index >= encoded.length) {
                String s = new String(decoded);
                int step2 = flowCounter + 111;
                flowToggle = step2 % 128;
                if (step2 % 2 != 0) {
                    ((ContentLengthValidator) null).superHashCode();
                    return s;
                }
                return s;
            }
            int step2 = flowCounter + 115;
            flowToggle = step2 % 128;
            if (step2 % 2 != 0) {
                long mixed = encoded[index] | index - seed;
                decoded[index] = (char) (int) (mixed - decodeKey);
                index += 79;
                continue;
            }
            // The char cast keeps only the low 16 bits of the XOR of the input char, index*seed
            // and decodeKey.
            decoded[index] = (char) (int) (encoded[index] ^ index * seed ^ decodeKey);
            index++;
        }
    }

    public ContentLengthValidator(boolean checkContentLength) {
        this.checkContentLength = checkContentLength;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            // Assumes the chain is a RealChain holding a RealConnection; any other implementation
            // fails with ClassCastException, which the catch below rethrows.
            RealChain realChain = (RealChain) chain;
            Transmitter transmitter = realChain.transmitter;
            Exchange exchange = realChain.exchange;
            RealConnection connection = (RealConnection) realChain.connection;
            Request request = realChain.request;

            // Taken before any body bytes are written and later stored as sentRequestAtMillis.
            long sentRequestMillis = System.currentTimeMillis();

            transmitter.prepareRequest(request);

            // A body is written only when the method permits one and the request carries one;
            // otherwise control goes straight to finishRequest.
            boolean hasRequestBody = HttpMethods.permitsRequestBody(request.method);
            Response.Builder interceptorRequestWriter = null;
            if (hasRequestBody && request.body != null) {
                int step = flowToggle + 59;
                flowCounter = step % 128;
                int parity = step % 2;
                // With Expect: 100-continue, the headers are flushed and a response is read early;
                // a non-null builder means the server answered before the body was sent, so the
                // body is skipped.
                boolean expectContinue = "100-continue".equalsIgnoreCase(request.header("Expect"));
                if (expectContinue) {
                    transmitter.flushRequest();
                    interceptorRequestWriter = transmitter.newExchange(true);
                }

                if (interceptorRequestWriter != null) {
                    if (!connection.isMultiplexed()) {
                        // The body was not sent, so this connection must not be reused.
                        exchange.detachConnection();
                        int step2 = flowToggle + 53;
                        flowCounter = step2 % 128;
                        int parity2 = step2 % 2;
                    }
                } else {
                    int step2 = flowToggle + 31;
                    flowCounter = step2 % 128;
                    // The sink is created with the body's contentLength and closed after writeTo,
                    // so the whole body is written out before finishRequest.
                    BufferedSink bufferedRequestBody = BodySinks.buffer(
                            transmitter.createRequestBody(request, request.body.contentLength()));
                    request.body.writeTo(bufferedRequestBody);
                    bufferedRequestBody.close();
                    if (step2 % 2 == 0) {
                        int trap = 39 / 0;
                    }
                }
            }
            transmitter.finishRequest();

            // Reached when no early response exists: there was no body, no Expect header, or the
            // early read returned null.
            if (interceptorRequestWriter == null) {
                int step = flowToggle + 59;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    interceptorRequestWriter = transmitter.newExchange(true);
                } else {
                    interceptorRequestWriter = transmitter.newExchange(false);
                }
            }

            // The builder receives the request, the connection's handshake, the send time and the
            // time the response was read.
            interceptorRequestWriter.request = request;
            interceptorRequestWriter.handshake = exchange.connection().handshake;
            interceptorRequestWriter.sentRequestAtMillis = sentRequestMillis;
            interceptorRequestWriter.responseTimedAtMillis = System.currentTimeMillis();
            Response responseBuilder = interceptorRequestWriter.build();

            int code = responseBuilder.code;
            if (checkContentLength) {
                int step = flowToggle + 63;
                flowCounter = step % 128;
                int parity = step % 2;
                // With the flag set, code 101 gets ResponseBodies.EMPTY while, for example, code
                // 200 gets transmitter.openResponseBody.
                if (code == 101) { // 101: switching protocols
                    int step2 = flowCounter + 73;
                    flowToggle = step2 % 128;
                    int parity2 = step2 % 2;
                    Response.Builder builder = responseBuilder.newBuilder();
                    builder.body = ResponseBodies.EMPTY;
                    responseBuilder = builder.build();
                } else {
                    Response.Builder builder = responseBuilder.newBuilder();
                    builder.body = transmitter.openResponseBody(responseBuilder);
                    responseBuilder = builder.build();
                }
            } else {
                Response.Builder builder = responseBuilder.newBuilder();
                builder.body = transmitter.openResponseBody(responseBuilder);
                responseBuilder = builder.build();
            }

            // Either the request's or the response's Connection header, compared
            // case-insensitively with a decoded value, detaches the connection from the exchange.
            if (decode(new char[]{}, Color.alpha(0) + 37951)
                    .intern()
                    .equalsIgnoreCase(responseBuilder.request.header("Connection"))
                    || decode(new char[]{}, 37951 - TextUtils.getCapsMode("", 0, 0))
                    .intern()
                    .equalsIgnoreCase(responseBuilder.header("Connection"))) {
                exchange.detachConnection();
                int step = flowCounter + 15;
                flowToggle = step % 128;
                int parity = step % 2;
            }

            // A 204 or 205 response must carry no content; a 204 whose body reports length 12
            // throws "HTTP 204 had non-zero Content-Length: 12", while length 0 or -1 passes.
            if ((code == 204 || code == 205)
                    && responseBuilder.body.contentLength() > 0L) {
                throw new ProtocolException(
                        "HTTP " + code + " had non-zero Content-Length: " + responseBuilder.body.contentLength());
            }
            return responseBuilder;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the leading throw satisfies the compiler, and checked
            // exceptions such as ProtocolException leave intercept without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no check happens at runtime and the original
        // throwable propagates as is.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
