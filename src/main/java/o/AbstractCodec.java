/*
 * An abstract value type that pairs a key holder with an encoder function and produces bytes from
 * them. A nested abstract builder sets its fields, and newBuilder() returns the concrete builder
 * implementation.
 */
package o;

abstract class AbstractCodec {

    public static abstract class Builder {
        public abstract Builder Data(String name);

        abstract Builder Data(TransportTransformer<?, byte[]> encoder);

        abstract Builder GradientCard0(colorRes<?> key);

        public abstract AbstractCodec GradientCard0();

        abstract Builder GradientDnsDTO(getFormattedCalendarDate calendarDate);

        public abstract Builder GradientDnsDTO(getTransformation transformation);
    }

    public abstract getTransformation CardSelected();

    public abstract String Data();

    // Applies the encoder function to the value held by getKey().
    public byte[] encode() {
        // The raw cast lets the wildcard-typed encoder accept whatever getKey().GradientCard1()
        // returns, and the result is cast back to byte[].
        return (byte[]) ((TransportTransformer) encoderFunction()).apply(getKey().GradientCard1());
    }

    abstract TransportTransformer<?, byte[]> encoderFunction();

    abstract colorRes<?> getKey();

    public abstract getFormattedCalendarDate GradientCard1();

    public static Builder newBuilder() {
        return new ListenerUtil$getListenerErrorShowCardLimitWarning$1.GradientCard1();
    }
}
