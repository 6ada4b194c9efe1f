/*
 * Combines MetadataListener and ElementSource, and reads the default buffer size through
 * PropertyReader from the named system property, passing 64, 1 and 2147483646.
 */
package o

interface ChannelHandle<E> : MetadataListener<E>, ElementSource<E> {
    companion object {
        val defaultBuffer: Int = PropertyReader.readInt("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646)
    }
}
