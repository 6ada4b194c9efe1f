/*
 * Abstract subtype of PRNGFixes that adds no members of its own.
 */
package o;

abstract class CommonSecurityException<K, V> extends PRNGFixes<K, V> {
}
