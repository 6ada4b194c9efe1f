/*
 * Abstract callback with empty onStart and onStop hooks, plus a Factory whose create methods
 * subclasses override.
 */
package o;

public abstract class UpdateCallback extends UpdateCallbackBase {

    public static abstract class Factory {
        @Deprecated
        public UpdateCallback create(KeyHolder value) {
            throw new UnsupportedOperationException("This method will be deleted. Do not call.");
        }

        /**
         * Forwards to the deprecated overload, which throws, so a factory has to override one of
         * the two methods.
         */
        public UpdateCallback create(FaceLiveness.Liveness liveness, KeyHolder value) {
            return create(value);
        }
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
