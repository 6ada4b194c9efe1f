package itau.com.avimessenger.feature.message.model.response

/** A message of the "messages" list in ResponseMessages, and the subjects event that SubjectRepository parses and logs; no caller reads a field of it. */
class ResponseMessage
