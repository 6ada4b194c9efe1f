/*
 * Abstract source of session ids and white-balance modes. Create returns the private Impl, whose
 * getters call the static create factories anew on each request.
 */
package app;

public abstract class SessionProvider {
  public abstract SessionId getSessionId();
  public abstract WhiteBalanceMode getWhiteBalance();

  static final class Impl extends SessionProvider {
    private final ResultsStatus resultsStatus =
      ResultsStatus.getInstance();
    @Override
    public SessionId getSessionId() {
      return SessionId.create();
    }
    @Override
    public WhiteBalanceMode getWhiteBalance() {
      return WhiteBalanceMode.create();
    }
    private Impl() {}
  }

  static SessionProvider create() {
    return new Impl();
  }
}
