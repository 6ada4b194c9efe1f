package o;

import android.os.Looper;

public interface setAccountTypes {

    public static class LooperBased implements setAccountTypes {
        private final Looper looper;

        public LooperBased(Looper looper) {
            this.looper = looper;
        }

        @Override
        public boolean isCurrentThread() {
            return this.looper == Looper.myLooper();
        }

        @Override
        public setCredentialHintPickerConfig createHandler(getServerClientId callback) {
            return new getSupportsPasswordLogin(callback, this.looper, 10);
        }
    }

    setCredentialHintPickerConfig createHandler(getServerClientId getserverclientid);

    boolean isCurrentThread();
}
