/*
 * Returns the shared IdToken instance as a TokenClient.
 */
package o;

public final class IdTokenAccessor {
    public static TokenClient getToken() throws IllegalStateException {
        return IdToken.getInstance();
    }
}
