package itau.com.avimessenger.feature.message.model.response

/** One of the "options" that ResponseEndSession receives; no caller reads a field of it. */
class ResponseOptionsEndSession
