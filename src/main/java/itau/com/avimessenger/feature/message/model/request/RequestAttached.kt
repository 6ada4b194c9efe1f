package itau.com.avimessenger.feature.message.model.request

/** The "data" object sent with RequestStartSession; no caller sets or reads a field of it. */
class RequestAttached
