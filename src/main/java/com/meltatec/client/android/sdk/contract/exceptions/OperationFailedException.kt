package com.meltatec.client.android.sdk.contract.exceptions

/** Thrown by MeltaTecClient when an operation fails; it carries the message of the failure. */
class OperationFailedException(message: String?) : Exception(message)
