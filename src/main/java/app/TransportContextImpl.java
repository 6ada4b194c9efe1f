package app;

import com.google.android.datatransport.Priority;
import java.util.Arrays;

final class TransportContextImpl extends TransportContext {
    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    private TransportContextImpl(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext that = (TransportContext) o;
        byte[] thatExtras = that instanceof TransportContextImpl ? ((TransportContextImpl) that).extras : that.getExtras();
        return backendName.equals(that.getBackendName()) && Arrays.equals(extras, thatExtras) && priority.equals(that.getPriority());
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h = (h ^ backendName.hashCode()) * 1000003;
        h = (h ^ Arrays.hashCode(extras)) * 1000003;
        return h ^ priority.hashCode();
    }

    static final class Builder extends TransportContext.Builder {
        private String backendName;
        private byte[] extras;
        private Priority priority;

        Builder() {
        }

        @Override
        public TransportContext.Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        @Override
        public TransportContext.Builder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        @Override
        public TransportContext.Builder setPriority(Priority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        @Override
        public TransportContext build() {
            String missing = "";
            if (backendName == null) {
                missing += " backendName";
            }
            if (priority == null) {
                missing += " priority";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new TransportContextImpl(backendName, extras, priority);
        }
    }
}
