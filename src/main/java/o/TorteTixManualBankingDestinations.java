/*
 * Functional interface for a no-argument, no-result action, usable as a lambda.
 */
package o;

@FunctionalInterface
public interface TorteTixManualBankingDestinations {
    void run();
}
