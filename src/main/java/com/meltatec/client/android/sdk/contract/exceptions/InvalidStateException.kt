package com.meltatec.client.android.sdk.contract.exceptions

/** Thrown by MeltaTecClient when the SDK is not in the state that the operation needs. */
class InvalidStateException(message: String?) : Exception(message)
