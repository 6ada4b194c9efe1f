package com.meltatec.client.android.sdk.contract.exceptions

/** Thrown by MeltaTecClient.updateCustomerSessionID for a customer session id that is empty. */
class InvalidCustomerSessionIDException(message: String?) : Exception(message)
