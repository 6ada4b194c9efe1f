/*
 * Builds Header objects for dependency injection. Five value providers are held from construction,
 * and each build or get call reads four of them and passes them to a new Header. The id provider
 * is not read directly; it is handed over wrapped by DeferredValues.of.
 */
package o;

import dagger.internal.Factory;

public final class HeaderProvider implements Factory {
    private final ValueProvider<TimeSource> startTime;
    private final ValueProvider<TimeSource> endTime;
    private final ValueProvider<HeaderConfig> companion;
    private final ValueProvider<HeaderSchema> dialog;
    private final ValueProvider<String> id;

    public HeaderProvider(ValueProvider<TimeSource> startTime, ValueProvider<TimeSource> endTime, ValueProvider<HeaderConfig> companion, ValueProvider<HeaderSchema> dialog, ValueProvider<String> id) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.companion = companion;
        this.dialog = dialog;
        this.id = id;
    }

    public Header build() {
        // The id provider itself is wrapped and passed on instead of a value read from it. The
        // other four providers are read on every call.
        return create(this.startTime.get(), this.endTime.get(), this.companion.get(), this.dialog.get(), DeferredValues.of(this.id));
    }

    public static HeaderProvider of(ValueProvider<TimeSource> startTime, ValueProvider<TimeSource> endTime, ValueProvider<HeaderConfig> companion, ValueProvider<HeaderSchema> dialog, ValueProvider<String> id) {
        return new HeaderProvider(startTime, endTime, companion, dialog, id);
    }

    public static Header create(TimeSource startTime, TimeSource endTime, Object companion,
            Object dialog, DeferredValue<String> id) {
        // companion and dialog arrive typed as Object and are cast here. An argument of any other
        // type fails with ClassCastException.
        return new Header(startTime, endTime, (HeaderConfig) companion, (HeaderSchema) dialog, id);
    }

    @Override
    public Object get() {
        // Delegates to build, so each call returns a newly created Header.
        return this.build();

    }
}
