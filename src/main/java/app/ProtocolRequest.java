/*
 * A request type whose withParams yields a request built from a path, query parameters, a body and
 * a handler pair.
 */
package app;

import java.util.List;
import kotlin.Pair;

public interface ProtocolRequest extends CustomHttpRequest {
    ProtocolRequest withParams(RequestPart urlPath, List<QueryParameter> urlQueryStringParams, RequestPart reqBody, Pair<RequestMethod.Handler<?>, ?> isMdxCallSuccess);
}
