/*
 * Immutable holder for token, weakToken, serialNumber, timeRemaining and timeInterval. All five
 * are set once in the constructor and read through accessor methods named after them. Nothing here
 * checks or converts the values, so nulls and any long values are kept exactly as passed. Units
 * for the two times are not fixed by this class.
 */
package br.com.daldadex.security.token.model;

@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection", "SameParameterValue"})
public final class OTPModel {

    private final String token;

    private final String weakToken;

    private final long timeRemaining;

    private final long timeInterval;

    private final String serialNumber;

    public OTPModel(String token, String weakToken, String serialNumber, long timeRemaining, long timeInterval) {
        this.token = token;
        this.weakToken = weakToken;
        this.timeRemaining = timeRemaining;
        this.timeInterval = timeInterval;
        this.serialNumber = serialNumber;
    }

    // Cloning always throws CloneNotSupportedException, so the constructor is the only way to make
    // another instance with the same values.
    @SuppressWarnings("NullableProblems")
    @Override
    protected final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    public final String token() {
        return token;
    }

    public final String weakToken() {
        return weakToken;
    }

    public final long timeRemaining() {

        return timeRemaining;
    }

    public final long timeInterval() {
        return timeInterval;
    }

    public final String serialNumber() {
        return serialNumber;
    }
}
