/*
 * Package-private marker type adding no members to LegacySecureStorage.Component.
 */
package app;

interface RecoverableInt extends LegacySecureStorage.Component {
}
