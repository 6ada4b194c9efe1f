/*
 * Wraps a class loader as a key whose hash is fixed at construction from the loader's identity
 * hash, so the hash stays the same even after the weak reference is cleared.
 */
package o

import java.lang.ref.WeakReference

// Equality compares the identity of the weakly referenced class loader.
internal class ClassLoaderKey(classLoader: ClassLoader) {
    private val loaderRef: WeakReference<ClassLoader>
    private val identityHash: Int
    /**
     * Strong reference that keeps the loader reachable, so loaderRef cannot be cleared until
     * setLoader(null) drops it.
     */
    private var loader: ClassLoader? = classLoader

    init {
        loaderRef = WeakReference(classLoader)
        identityHash = System.identityHashCode(classLoader)
    }

    fun setLoader(classLoader: ClassLoader?) {
        this.loader = classLoader
    }

    override fun equals(obj: Any?): Boolean {
        return obj is ClassLoaderKey && this.loaderRef.get() === obj.loaderRef.get()
    }

    override fun hashCode(): Int {
        return this.identityHash
    }

    override fun toString(): String {
        val str: String?
        val classLoader = this.loaderRef.get()
        str = if (classLoader != null) classLoader.toString() else null
        return str ?: "<null>"
    }
}
