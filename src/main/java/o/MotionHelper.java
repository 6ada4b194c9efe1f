/*
 * Keeps a key store together with an entry alias and its password, all set once by the
 * constructor.
 */
package o;

import java.security.KeyStore;

public class MotionHelper extends KeyConfigBase {
  private String password = null;
  private KeyStore keyStore = null;
  private String alias = null;

  public MotionHelper(final KeyStore keyStore, String alias, String password) {
    this.keyStore = keyStore;
    this.alias = alias;
    this.password = password;
  }
}
