/*
 * Wraps the framework's MediaSessionManager.RemoteUserInfo, which exists from API level 28, in a
 * holder that implements SessionManagerCompat.RemoteUserInfoImpl. Equality and hashing go through
 * the wrapped info, so holders built from equal infos behave as one key.
 */
package o;

import android.media.session.MediaSessionManager;

class SessionManagerImplApi28 extends SessionManagerImplBase {

    static final class UserInfoHolder implements SessionManagerCompat.RemoteUserInfoImpl {
        final MediaSessionManager.RemoteUserInfo info;

        UserInfoHolder(String packageName, int pid, int uid) {
            this.info = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
        }

        UserInfoHolder(MediaSessionManager.RemoteUserInfo userInfo) {
            this.info = userInfo;
        }

        @Override
        public int hashCode() {
            return HashHelper.hashOf(this.info);
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof UserInfoHolder)) {
                return false;
            }
            // Only another UserInfoHolder can be equal. An object of any other RemoteUserInfoImpl
            // class is unequal even when it holds the same data.
            return this.info.equals(((UserInfoHolder) object).info);
        }
    }
}
