/*
 * Builder that serves both BaseEventBuilder and PropertyEventBuilder callers. putParam and
 * putProperty both go through addParam, which calls the base putParam. copy, duplicate and clone
 * all go through build, which calls the base copy. Both helpers cast the base result back to
 * EventBuilder, so callers keep the concrete type.
 */
package o;

public final class EventBuilder extends BaseEventBuilder {
    @Exposed
    private EventDate date;
    @Exposed
    private EventDate dateTime;
    @Exposed
    private String timeZone;

    @Override
    public BaseEventBuilder putParam(String key, Object value) {
        return addParam(key, value);
    }

    @Override
    public BaseEventBuilder copy() {
        return build();
    }

    @Override
    public PropertyEventBuilder putProperty(String key, Object value) {
        return addParam(key, value);
    }

    @Override
    public PropertyEventBuilder duplicate() {
        return build();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return build();
    }

    public EventBuilder setDateTime(EventDate dateTime) {
        this.dateTime = dateTime;
        return this;
    }

    public EventBuilder addParam(String key, Object value) {
        return (EventBuilder) super.putParam(key, value);
    }

    public EventBuilder build() {
        return (EventBuilder) super.copy();
    }
}
