/*
 * A collected username value of kind CollectorKinds.Identity.USERNAME; each set stores the value
 * through the parent and logs it at info level.
 */
package o;

import java.util.Locale;

class UsernameCallback extends CollectorCallback<String> {
    protected UsernameCallback(Optional usernameProvider) {
        super(usernameProvider);
    }

    @Override
    protected CollectorKind getKind() {
        return CollectorKinds.Identity.USERNAME;
    }

    @Override
    protected void setValue(String s) {
        super.setValue(s);
        // Locale.US keeps the formatted message the same on every device locale.
        Logger2.info(String.format(Locale.US, "Collectors > set username: %s", new Object[]{s}));
    }
}
