package o

/**
 * The request body that the payment services send and hand back (PushMessageView's PayPal sign-up
 * calls, RemoteDataSourceImpl.submit, StringUtil.fetch); none of its callers read a field of it.
 */
class RequestPayload
