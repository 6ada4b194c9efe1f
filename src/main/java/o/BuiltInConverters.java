/*
 * Supplies the Retrofit converters needed when no serialization library is involved: raw
 * ResponseBody, Void and Unit responses, and RequestBody parameters. responseBodyConverter chooses
 * by exact type identity. Each converter is a stateless shared singleton, and the only mutable
 * state is the flag that stops the Unit check.
 */
package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import kotlin.Unit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

final class BuiltInConverters extends Converter.Factory {
    /**
     * Guards the Unit check and is cleared the first time referencing Unit fails to load.
     */
    private boolean optionalTypesEnabled = true;

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        // Identity comparison, so a ResponseBody subclass or a parameterized type never matches
        // here.
        if (type == ResponseBody.class) {
            // With Streaming the body is returned untouched and stays open for the caller to read
            // and close; otherwise it is read into memory and the original is closed.
            return KeepForSdk.isAnnotationPresent(annotations, Streaming.class)
                    ? OptionalResponseBodyConverter.INSTANCE
                    : BufferingResponseBodyConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidResponseBodyConverter.INSTANCE;
        }
        // Once this flag turns false it stays false, and Unit is never matched again by this
        // instance.
        if (optionalTypesEnabled) {
            // The class may be missing at runtime; stop checking for it once that happens.
            try {
                // The reference to Unit.class is the point where NoClassDefFoundError can be
                // raised.
                if (type == Unit.class) {
                    return UnitResponseBodyConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                optionalTypesEnabled = false;
            }
        }
        // Null tells Retrofit this factory cannot handle the type, so the next factory is asked.
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {
        // Accepts RequestBody or any subclass of it, going by the raw type, and passes the value
        // through unchanged.
        return RequestBody.class.isAssignableFrom(getRawType(type))
                ? RequestBodyConverter.INSTANCE
                : null;
    }

    /**
     * Reads the whole body through KeepForSdk.buffer and returns that in-memory copy instead of
     * the live body.
     */
    static final class BufferingResponseBodyConverter
            implements Converter<ResponseBody, ResponseBody> {
        static final BuiltInConverters.BufferingResponseBodyConverter INSTANCE = new BuiltInConverters.BufferingResponseBodyConverter();

        @Override
        public ResponseBody convert(ResponseBody value) throws IOException {
            try {
                // Buffer the entire body to avoid future I/O.
                return KeepForSdk.buffer(value);
            } finally {
                // Closing in finally releases the underlying body even when buffering throws.
                value.close();
            }
        }
    }

    /**
     * Used for Void return types: the body is discarded and closed, and the call yields null.
     */
    static final class VoidResponseBodyConverter implements Converter<ResponseBody, Void> {
        static final BuiltInConverters.VoidResponseBodyConverter INSTANCE = new BuiltInConverters.VoidResponseBodyConverter();

        @Override
        public Void convert(ResponseBody value) {
            value.close();
            return null;
        }
    }

    /**
     * Returns the body as is, so ownership and closing pass to the caller.
     */
    static final class OptionalResponseBodyConverter
            implements Converter<ResponseBody, ResponseBody> {
        static final BuiltInConverters.OptionalResponseBodyConverter INSTANCE = new BuiltInConverters.OptionalResponseBodyConverter();

        @Override
        public ResponseBody convert(ResponseBody value) {
            return value;
        }
    }

    static final class UnitResponseBodyConverter implements Converter<ResponseBody, Unit> {
        static final BuiltInConverters.UnitResponseBodyConverter INSTANCE = new BuiltInConverters.UnitResponseBodyConverter();

        @Override
        public Unit convert(ResponseBody value) {
            // Closes the body and always returns the same Unit instance.
            value.close();
            return Unit.INSTANCE;
        }
    }

    /**
     * Identity converter, because a RequestBody parameter is already in wire form.
     */
    static final class RequestBodyConverter
            implements Converter<RequestBody, RequestBody> {
        static final BuiltInConverters.RequestBodyConverter INSTANCE = new BuiltInConverters.RequestBodyConverter();

        @Override
        public RequestBody convert(RequestBody value) {
            return value;
        }
    }

    /**
     * Converts any value with toString; a null value throws NullPointerException.
     */
    static final class ToStringConverter implements Converter<Object, String> {
        static final BuiltInConverters.ToStringConverter INSTANCE = new BuiltInConverters.ToStringConverter();

        @Override
        public String convert(Object value) {
            return value.toString();
        }
    }
}
