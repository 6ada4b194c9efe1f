/*
 * Supplies an HttpConnectionBase to callers through a single getter.
 */
package o;

public interface ConnectionProvider {
    HttpConnectionBase getConnection();
}
