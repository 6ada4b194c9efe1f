/*
 * Marker type: a java.security.PrivateKey that declares no additional members.
 */
package o;

import java.security.PrivateKey;

public interface TransactionKey extends PrivateKey {
}
