/*
 * Unchecked exception that carries only a message, raised for permission failures.
 */
package com.meltatec.client.android.sdk.core.exceptions

class PermissionException(message: String) : RuntimeException(message) {
}
