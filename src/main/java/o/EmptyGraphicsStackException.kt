package o

class EmptyGraphicsStackException : IntentSenderRequest.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ActivityResult?> create(modelClass: Class<T>): T {
        return MissingOperandException(AffineTransform.NoninvertibleTransformException()) as T
    }
}
