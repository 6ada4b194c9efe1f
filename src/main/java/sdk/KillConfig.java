package sdk;

/**
 * The server's instruction to switch the SDK off: whether it is killed, whether an OS update
 * should bring it back, and after how many milliseconds it recovers by itself (-1: never). A null
 * field means the server said nothing about it.
 */
class KillConfig {

  private final Boolean killed;
  private final Boolean checkOs;
  private final Long recoverDelay;

  KillConfig(Boolean killed, Boolean checkOs, Long recoverDelay) {
    this.killed = killed;
    this.checkOs = checkOs;
    this.recoverDelay = recoverDelay;
  }

  public Boolean isKilled() {
    return killed;
  }

  public Boolean shouldCheckOs() {
    return checkOs;
  }

  public Long getRecoverDelay() {
    return recoverDelay;
  }
}
