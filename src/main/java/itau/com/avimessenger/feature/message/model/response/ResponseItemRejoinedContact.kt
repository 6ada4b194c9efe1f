package itau.com.avimessenger.feature.message.model.response

/** One of the "items" that ResponseRejoinedContact receives; no caller reads a field of it. */
class ResponseItemRejoinedContact
