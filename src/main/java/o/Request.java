/*
 * Builds a work request whose backoff delay is stored in milliseconds from the caller's amount and
 * unit. Its build step refuses two option mixes that involve an idle-mode constraint.
 */
package o;

import android.os.Build;

import java.util.concurrent.TimeUnit;

public final class Request extends BaseRequest {
    Request(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static final class Builder extends BaseRequest.Builder {
        @Override // o.BaseRequest.Builder
        BaseRequest build() {
            return buildRequest();
        }

        @Override // o.BaseRequest.Builder
        BaseRequest.Builder getThis() {
            return self();
        }

        public Builder(Class<? extends Worker> workerClass, long backoffDelay, TimeUnit backOffTimeUnit) {
            super(workerClass);
            // Converts with the given unit, so 30 seconds is stored as 30000 ms.
            this.workSpec.setBackoffDelay(backOffTimeUnit.toMillis(backoffDelay));
        }

        Request buildRequest() {
            // The idle-mode constraint is checked only on API 23 and above, where combining it
            // with backoff criteria or foreground running throws. On older APIs the request is
            // always built.
            if (this.backoffCriteriaSet && Build.VERSION.SDK_INT >= 23 && this.workSpec.constraints.isIdleMode()) {
                throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
            } else if (!this.workSpec.isForeground || Build.VERSION.SDK_INT < 23 || !this.workSpec.constraints.isIdleMode()) {
                return new Request(this);
            } else {
                throw new IllegalArgumentException("Cannot run in foreground with an idle mode constraint");
            }
        }

        Builder self() {
            return this;
        }
    }
}
