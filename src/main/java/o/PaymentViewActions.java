/*
 * Declares two actions, each keyed by its ActionName annotation.
 */
package o;

public interface PaymentViewActions {
    @ActionName(name = "_logout")
    String getLogout();
    @ActionName(name = "_atualizalimitelegado")
    Void getUpdateLimit();
}
