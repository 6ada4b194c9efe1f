/*
 * Defines a cancel and finish contract, plus a singleton factory that turns two callbacks, a
 * Runnable and an InterruptedException handler, into a TaskListener.
 */
package common;

import kotlin.jvm.functions.Function1;

public interface ColorDisabled {
    Factory FACTORY = Factory.INSTANCE;

    void cancel();
    void finish();

    public static final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        public final TaskListener create(final Runnable onTransformNext, final Function1<? super InterruptedException, NoResult> onTransformError) {
            TaskListener listener;
            // A RunnableTaskListener is built only when both callbacks are given; if either is
            // null, both are dropped and a plain TaskListener built from null, 1, null is
            // returned.
            if (onTransformNext != null && onTransformError != null) {
                listener = (TaskListener) (new RunnableTaskListener(onTransformNext, onTransformError));
            } else {
                listener = new TaskListener(null, 1, null);
            }

            return listener;
        }
    }
}
