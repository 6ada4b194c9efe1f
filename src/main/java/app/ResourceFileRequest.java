/*
 * Downloads a resource with a GET request and saves the response body to a named file. execute
 * first calls validate, which checks for an access token and then for a non-empty resource
 * endpoint; the first check that fails becomes the error sent to the callback. A transport error
 * is turned into a Failure by toFailure and passed to handleFailure. A missing callback silently
 * drops both results and errors.
 */
package app;

import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;

class ResourceFileRequest extends BindArray<File> {
    private String fileName;
    private boolean withAuthHeader;

    ResourceFileRequest(RequestClient client, BindFloat bindFloat, String fileName, ResultCallback<File> callback, boolean withAuthHeader) {
        super(client, bindFloat, callback);
        this.fileName = fileName;
        this.withAuthHeader = withAuthHeader;
        setWithAuthHeader(withAuthHeader);
    }

    @Override
    protected Failure validate() {
        // The token is checked before the endpoint, so when both are missing the reported code is
        // ACCESS_TOKEN_EMPTY.
        if (TokenStore.getInstance().getAccessToken() == null) {
            Logger2.error(Failure.Code.ACCESS_TOKEN_EMPTY.toString());
            return new ErrorResult(Failure.Code.ACCESS_TOKEN_EMPTY);
        } else if (!TextUtils.isEmpty(ResourceConfig.getEndpoint())) {
            return null;
        } else {
            Logger2.error(Failure.Code.RESOURCE_EMPTY_ENDPOINT.toString());
            return new ErrorResult(Failure.Code.RESOURCE_EMPTY_ENDPOINT);
        }
    }

    @Override
    protected Failure toFailure(ErrorCode error) {
        ErrorResult errorResult;
        // Only no-connection and timeout errors get their own codes; every other kind becomes
        // GET_RESOURCE_ERROR.
        if (ErrorCode.ErrorKind.NO_CONNECTION.equals(error.errorKind())) {
            errorResult = new ErrorResult(Failure.Code.AUTH_NETWORK_ERROR);
        } else if (ErrorCode.ErrorKind.TIMEOUT.equals(error.errorKind())) {
            errorResult = new ErrorResult(Failure.Code.GET_RESOURCE_TIMEOUT);
        } else {
            errorResult = new ErrorResult(Failure.Code.GET_RESOURCE_ERROR);
        }
        Logger2.error(errorResult.getMessage());
        return errorResult;
    }

    @Override
    protected void execute() {
        Failure failure = validate();
        if (failure != null) {
            // Validation failure ends the request either way; no network call is made.
            if (this.callback != null) {
                this.callback.onError(failure);
                return;
            }
            return;
        }
        // When withAuthHeader is false, null is passed in place of the access-token headers.
        this.client.get(UrlBuilder.build(ResourceConfig.getEndpoint(), true), this.withAuthHeader ? buildHeaders(Headers.Type.ACCESS_TOKEN) : null, new RequestClient.Callback() {

            @Override
            public void onSuccess(HttpResponse response) {
                Logger2.debug("getResource - success");
                // The file comes from FileSaver.save and is passed to the callback as returned,
                // with no check here.
                File file = FileSaver.save(ResourceFileRequest.this.fileName, response.getBody());
                if (ResourceFileRequest.this.callback != null) {
                    ResourceFileRequest.this.callback.onResult(file);
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                ResourceFileRequest.this.handleFailure(error);
            }
        });
    }
}
