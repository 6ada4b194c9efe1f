package app;

import java.util.List;

public interface ProtocolRequest extends CustomHttpRequest {
    ProtocolRequest withParams(RequestPart urlPath, List<QueryParameter> urlQueryStringParams, RequestPart reqBody, ElementEventData<RequestMethod.Handler<?>, ?> isMdxCallSuccess);
}
