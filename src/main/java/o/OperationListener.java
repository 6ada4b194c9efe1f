/*
 * Lazily created singleton that holds a URI and a title and writes them into the login request
 * built by its superclass. Every public method first checks VirtualCardManagerKt.isDisabled and
 * returns null or does nothing when it is true. Any Throwable goes to handleThrowable instead of
 * propagating, and the method then returns null.
 */
package o;

import android.net.Uri;

import java.util.Collection;

public class OperationListener extends OperationSuccessListener {
    /**
     * Marked volatile so that, with the double-checked lock in getInstance, other threads see the
     * instance only after it is fully built.
     */
    private static volatile OperationListener instance;
    private Uri uri;
    private String title;

    public static OperationListener getInstance() {
        // Returns null when the class is disabled, so callers must check for null.
        if (VirtualCardManagerKt.isDisabled(OperationListener.class)) {
            return null;
        }
        OperationListener operationListener = null;
        try {
            if (instance == null) {
                synchronized (OperationListener.class) {
                    // The second check inside the lock stops two threads that both saw null from
                    // creating two instances.
                    if (instance == null) {
                        instance = new OperationListener();
                    }
                }
            }
            return instance;
        } catch (Throwable th) {
            VirtualCardManagerKt.handleThrowable(th, OperationListener.class);
            return operationListener;
        }
    }

    public void setUri(Uri uri) {
        if (VirtualCardManagerKt.isDisabled(this)) {
            return;
        }
        try {
            this.uri = uri;
        } catch (Throwable th) {
            VirtualCardManagerKt.handleThrowable(th, this);
        }
    }

    public Uri getUri() {
        if (VirtualCardManagerKt.isDisabled(this)) {
            return null;
        }
        try {
            return this.uri;
        } catch (Throwable th) {
            VirtualCardManagerKt.handleThrowable(th, this);
            return null;
        }
    }

    public String getTitle() {
        if (VirtualCardManagerKt.isDisabled(this)) {
            return null;
        }
        try {
            return this.title;
        } catch (Throwable th) {
            VirtualCardManagerKt.handleThrowable(th, this);
            return null;
        }
    }

    @Override
    protected com.facebook.login.LoginClient.Request createLoginRequest(Collection<String> permissions) {
        if (VirtualCardManagerKt.isDisabled(this)) {
            return null;
        }
        try {
            // The superclass builds the request first; the URI and title are added only when they
            // are non-null.
            com.facebook.login.LoginClient.Request request = super.createLoginRequest(permissions);
            Uri uri = getUri();
            if (uri != null) {
                request.CardSelected(uri.toString());
            }
            String title = getTitle();
            if (title != null) {
                request.GradientCard0(title);
            }
            return request;
        } catch (Throwable th) {
            // A failure while building the request yields null rather than an exception.
            VirtualCardManagerKt.handleThrowable(th, this);
            return null;
        }
    }
}
