package o

/**
 * A listener of cloud messages under its obfuscated name: o.Client's nested Companion extends it and
 * takes each message in Data.
 */
interface newEvent<T> {
    fun Data(message: CloudMessage)
}
