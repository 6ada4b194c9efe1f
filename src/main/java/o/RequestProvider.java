/*
 * Supplier contract whose one no-argument method returns a Request.
 */
package o;

public interface RequestProvider {
    Request createRequest();
}
