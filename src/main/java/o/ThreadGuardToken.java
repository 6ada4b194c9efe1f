/*
 * Has no members. CloseableThreadGuard's constructor takes one but never reads it.
 */
package o;

final class ThreadGuardToken {
}
