/*
 * Base for requests identified by a random UUID that carry a RequestSpec and a set of string tags.
 * Subclasses supply a Builder that seeds a spec from a worker class, chains configuration through
 * self(), and produces the request in buildInternal.
 */
package app;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class IdentifiedRequest {
    private UUID id;
    private RequestSpec spec;
    private Set<String> tags;

    protected IdentifiedRequest(UUID uuid, RequestSpec requestSpec, Set<String> set) {
        this.id = uuid;
        this.spec = requestSpec;
        this.tags = set;
    }

    public String getStringId() {
        return this.id.toString();
    }

    public RequestSpec getSpec() {
        return this.spec;
    }

    public Set<String> getTags() {
        return this.tags;
    }

    /**
     * B is the concrete builder type returned by the chained setters, so subclass-specific methods
     * stay callable after them.
     */
    public static abstract class Builder<B extends Builder<?, ?>, W extends IdentifiedRequest> {
        Set<String> tags;
        UUID id = UUID.randomUUID();
        RequestSpec spec;
        Class<? extends RequestWorker> workerClass;

        abstract W buildInternal();

        abstract B self();

        boolean flag = false;

        Builder(Class<? extends RequestWorker> cls) {
            this.tags = new HashSet<>();
            this.workerClass = cls;
            // The spec takes the id string and the worker class name, and the class name also
            // becomes the first tag.
            this.spec = new RequestSpec(this.id.toString(), cls.getName());
            addTag(cls.getName());
        }

        public final B setConstraints(RequestConstraints requestConstraints) {
            this.spec.constraints = requestConstraints;
            return self();
        }

        public final B addTag(String str) {
            this.tags.add(str);
            return self();
        }

        public B setInitialDelay(long j, TimeUnit timeUnit) {
            // The delay is stored in milliseconds and rejected when adding it to the current time
            // would pass Long.MAX_VALUE.
            this.spec.initialDelay = timeUnit.toMillis(j);
            if (Long.MAX_VALUE - System.currentTimeMillis() <= this.spec.initialDelay) {
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
            }
            return self();
        }

        // Builds the request, then gives this builder a fresh id and spec copy for reuse.
        public final W build() {
            W buildInternal = buildInternal();
            this.id = UUID.randomUUID();
            // Copying the spec means later setter calls edit a new object, not the one
            // buildInternal just used.
            this.spec = new RequestSpec(this.spec);
            this.spec.id = this.id.toString();
            return buildInternal;
        }
    }
}
