/*
 * Base class for a request that is sent, retried on 401, and parsed into a Result for a callback.
 * Subclasses supply buildRequest, parse and retry. start either sends through RequestHelper or,
 * when autoRetry is off, hands straight to retry.
 */
package o;

import java.util.HashMap;

abstract class BindArray<T> {
    private boolean autoRetry = true;
    private int retryCount;
    protected BindFloat bindFloat;
    protected ResultCallback<T> resultCallback;
    protected FractionConfig fractionConfig;
    protected RequestHelper requestHelper;

    protected abstract Result buildRequest();

    protected abstract void retry();

    protected abstract Result parse(Response httpResponse);

    BindArray(FractionConfig fractionConfig, BindFloat serviceInfoEntity, ResultCallback<T> resultCreator) {
        this.fractionConfig = fractionConfig;
        // A null BindFloat is replaced with an empty one, so subclasses can call its getters
        // without a null check.
        BindFloat infoEntity = serviceInfoEntity;
        if (serviceInfoEntity == null) {
            infoEntity = new BindFloat();
        }
        this.bindFloat = infoEntity;
        this.requestHelper = new RequestHelper(fractionConfig);
        this.resultCallback = resultCreator;
    }

    HashMap<String, String> buildParams(final EventSource.Data data) {
        return this.requestHelper.buildParams(data);
    }

    protected void execute() {
        // Results from RequestHelper go straight to resultCallback, and its retry signal is routed
        // to the subclass's retry.
        this.requestHelper.send(new ResultCallback<Void>() {

            @Override
            public void onResult(Result gVar) {
                BindArray.this.resultCallback.onResult(gVar);
            }

            @Override
            public void retry(Void item) {
                BindArray.this.retry();
            }
        });
    }

    protected void handleResponse(Response httpResponse) {
        // a 401 is retried up to two times before the response is parsed
        if (httpResponse.getStatusCode() == 401 && this.retryCount < 2) {
            // retryCount is never reset, so one object re-sends on 401 at most twice in its whole
            // lifetime; a third 401 is parsed like any other response.
            ++this.retryCount;
            this.execute();
        }
        else if (this.resultCallback != null) {
            this.resultCallback.onResult(this.parse(httpResponse));
        }
    }

    protected void start() {
        // With autoRetry false, the first send is skipped and retry() runs in its place.
        if (!this.autoRetry) {
            this.retry();
            return;
        }
        this.execute();
    }

    protected void setAutoRetry(final boolean autoRetry) {
        this.autoRetry = autoRetry;
    }
}
