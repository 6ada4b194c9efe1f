package common

import br.com.daldadex.feature.hub.core.platform.model.LoggedUser
import br.com.daldadex.pf.CustomApplication_
import shared.SegmentProvider

/**
 * The session of the customer logged in to the app, as the feature screens see it. There is one
 * current session while a customer is logged in ([getCurrentUser]). A screen that holds a session
 * [load]s it, which makes it the current one again; [reset] ends it, so that the screens that ask
 * next get a new one.
 */
class UserSession private constructor() {

    /** Makes this session the current one, while a customer is logged in to the app. */
    fun load() {
        synchronized(UserSession) {
            if (isLoggedIn()) {
                current = this
            }
        }
    }

    /** Whether the client's segment has a brand theme of its own (Personnalité, segment code starting with '4'). */
    fun hasCustomTheme(): Boolean = SegmentProvider.instance.segment.startsWith('4')

    /** Ends this session: the next [getCurrentUser] starts a new one. */
    fun reset() {
        synchronized(UserSession) {
            if (current === this) {
                current = null
            }
        }
    }

    companion object {

        private var current: UserSession? = null

        /** The current session, or null while no customer is logged in to the app. */
        @JvmStatic
        fun getCurrentUser(): UserSession? = synchronized(this) {
            if (!isLoggedIn()) {
                current = null
                return null
            }
            current ?: UserSession().also { current = it }
        }

        private fun isLoggedIn(): Boolean = CustomApplication_.getInstance()?.isLoggedIn() == true

        /** The logged-in customer for the services hub's screens, with the segment code as its typology. */
        @JvmStatic
        fun loggedUser(): LoggedUser = LoggedUser(SegmentProvider.instance.segment)
    }
}
