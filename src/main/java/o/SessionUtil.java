/*
 * Sends requests as timestamped events to an EventSink and builds session results. init builds one
 * shared component and must run before getInstance, which otherwise throws. buildResult takes
 * format types from the target, defaulting to "proto", and pairs them with a TransformationSpec
 * built from the target's key and extras. send stamps each event with both clocks, then dispatches
 * it on the request's channel at the message's level.
 */
package o;

import javax.inject.Inject;
import android.content.Context;

import java.util.Collections;
import java.util.Set;

@DeviceManufacturerCollector
public class SessionUtil implements RequestSender {
    private final TimeSource clock;
    private final TimeSource wallClock;
    private final EventSink sink;
    private final SessionConfig config;

    /**
     * volatile lets the double-checked init publish a fully built component to threads that read
     * it without the lock.
     */
    private static volatile SessionUtilComponent instance;

    @Inject
    SessionUtil(TimeSource clock,
                 TimeSource wallClock,
                 EventSink sink,
                 SessionConfig config,
                 SessionInitializer interrupt) {
        this.clock = clock;
        this.wallClock = wallClock;
        this.sink = sink;
        this.config = config;
        // Constructing this sender always calls ensureStarted on the initializer.
        interrupt.ensureStarted();
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (SessionUtil.class) {
                // The second check stops two racing threads from both building components; once
                // built, the context from later init calls is unused.
                if (instance == null) {
                    instance = SessionComponentBuilder.builder().withContext(context).build();
                }
            }
        }
    }

    public static SessionUtil getInstance() {
        SessionUtilComponent component = instance;
        if (component == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return component.getSessionUtil();
    }

    public SessionResult buildResult(SessionTarget identifiers) {
        Set<FormatType> identifierTypes;

        identifierTypes = extractTypes(identifiers);

        TransformationSpec.Builder token = TransformationSpec.builder()
            .key(identifiers.getKey())
            .extras(identifiers.getExtras())
            ;

        return new SessionResultImpl(identifierTypes, token.build(), this);
    }

    private static Set<FormatType> extractTypes(SessionTarget identifiers) {
        final Set<FormatType> identifierTypes;
        if (identifiers instanceof FormatAwareTarget) {
            // A format-aware target's types are returned as a read-only view.
            identifierTypes = Collections.unmodifiableSet(((FormatAwareTarget) identifiers).getFormatTypes());
        }
        else {
            identifierTypes = Collections.singleton(FormatType.of("proto"));
        }
        return identifierTypes;
    }

    public SessionConfig getConfig() {
        return config;
    }

    @Override
    public void send(OutgoingRequest resource, SendCallback callback) {
        sink.dispatch(resource.getChannel().withLevel(resource.getMessage().getLevel()),
                buildKeyboard(resource), callback);
    }

    /**
     * Reads clock and wallClock separately, so the event carries two independent timestamps.
     */
    private OutgoingEvent buildKeyboard(OutgoingRequest resource) {
        return OutgoingEvent.builder()
            .setClockTime(clock.now())
            .setWallClockTime(wallClock.now())
            .setName(resource.getName())
            .setPayload(new EncodedPayload(resource.getEncoding(), resource.getEncodedBody()))
            .setCode(resource.getMessage().getCode())
            .build();
    }

}
