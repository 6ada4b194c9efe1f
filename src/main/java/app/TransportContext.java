/*
 * Describes where an event is sent: a backend name, optional extra bytes and a Priority. builder()
 * returns the TransportContextImpl builder preset to Priority.DEFAULT, and withPriority copies all
 * three values into a new instance with only the priority changed.
 */
package app;

import android.util.Base64;
import com.google.android.datatransport.Priority;

public abstract class TransportContext {
    public abstract String getBackendName();

    public abstract byte[] getExtras();

    public abstract Priority getPriority();

    /**
     * Null extras mean no extras; an empty array still counts as present.
     */
    public boolean hasExtras() {
        return getExtras() != null;
    }

    public abstract static class Builder {
        public abstract TransportContext build();

        public abstract Builder setBackendName(String backendName);

        public abstract Builder setExtras(byte[] extras);

        public abstract Builder setPriority(Priority priority);
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[3];
        objArr[0] = getBackendName();
        objArr[1] = getPriority();
        // Flag 2 is Base64.NO_WRAP, so the text has no line breaks. Null extras print as an empty
        // third field.
        objArr[2] = getExtras() == null ? "" : Base64.encodeToString(getExtras(), 2);
        return String.format("TransportContext(%s, %s, %s)", objArr);
    }

    public static Builder builder() {
        // Callers that never set a priority get DEFAULT.
        return new TransportContextImpl.Builder().setPriority(Priority.DEFAULT);
    }

    public TransportContext withPriority(Priority priority) {
        return builder().setBackendName(getBackendName()).setPriority(priority).setExtras(getExtras()).build();
    }
}
