package o;

import java.util.List;
import java.util.Map;

/**
 * Chained setters for the details of a tracked request; each returns the builder.
 */
interface RequestBuilder {
    RequestBuilder setException(Exception e);

    RequestBuilder setThrowable(Throwable th);

    RequestBuilder setResponseCode(int responseCode);

    RequestBuilder setBody(String body);

    RequestBuilder setRequestHeaders(Map<String, List<String>> headers);

    RequestBuilder setResponseHeaders(Map<String, List<String>> headers);

    RequestBuilder setStartTime(Long startTime);

    RequestBuilder setEndTime(Long endTime);

    RequestBuilder setCancelReason(String cancelReason);
}
