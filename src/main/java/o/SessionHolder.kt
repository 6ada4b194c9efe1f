/*
 * Keeps one process-wide SessionCallback, which is null until setSession runs.
 */
package o

object SessionHolder {

    private var session: SessionCallback? = null

    fun setSession(session: SessionCallback) {
        this.session = session
    }


    fun getSession(): SessionCallback? {
        return session
    }

}
