/*
 * Abstract base that reacts to login changes reported through its superclass. On a login it
 * delivers fetch's result and then calls onFailed, each only while isLoggedIn holds; on a logout
 * it calls onFailed. Subclasses override fetch and onFailed, which by default return null and do
 * nothing.
 */
package o;

abstract class endI<T> extends OnItemSelected$Callback<T> {
    protected access$2400 loader;

    protected endI(Optional navigator) {
        super(navigator);
        this.loader = new access$2400();
    }

    protected void notifyIfLoggedIn() {
        if (isLoggedIn()) {
            onFailed();
        }
    }

    protected void onFailed() {

    }

    protected void notifyLoaded() {
        if (isLoggedIn()) {
            deliverResult(fetch());
        }

    }


    @Override
    protected void onLoginChanged(boolean loggedIn) {
        super.onLoginChanged(loggedIn);

        if (loggedIn) {
            notifyLoaded();

            notifyIfLoggedIn();
        } else {
            onFailed();
        }

    }

    protected T fetch() {
        return null;
    }
}
