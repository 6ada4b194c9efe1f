package com.meltatec.client.android.sdk.collection.collectors.elements

/**
 * Whether an element event came from the user (TRUE) or from the app itself (FALSE); it goes to the server as
 * the constant's ordinal, 0 for false and 1 for true.
 */
enum class IsTrusted {
    FALSE, TRUE
}
