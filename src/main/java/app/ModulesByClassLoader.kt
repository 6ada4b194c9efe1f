/*
 * Keeps one ModuleData per class loader of a given class, held through weak references so an
 * unused module can be collected and rebuilt on the next request. A lookup first tries the cached
 * reference and drops it if it has been cleared. It then builds a module and inserts it with
 * putIfAbsent, returning whichever instance ends up in the map. seedA and seedB are shared
 * counters stepped modulo 128 on these paths, and their parity chooses branches here and in
 * decode.
 */
package app

import android.os.SystemClock
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.jvm.internal.Intrinsics
import o.KeyStream

object ModulesByClassLoader {
    /**
     * Entries whose module was collected stay in the map until a lookup sees the null referent and
     * removes them.
     */
    private val moduleCache: ConcurrentMap<ClassLoaderKey, WeakReference<ModuleData>> = ConcurrentHashMap()
    private var mask: Int = 0
    private var longKey: Long = 0L
    private var xorKey: Char = '\u0000'
    private var seedA: Int = 0
    private var seedB: Int = 1

    init {
        resetKeys()
        val counter = seedA + 11
        // seedA is still 0 here, so seedB starts at 11.
        seedB = counter % 128
    }

    @JvmStatic
    internal fun resetKeys() {
        longKey = 0L
        mask = -339790374
        xorKey = '\u0000'
    }

    @JvmStatic
    @JvmName("getOrCreateModule")
    fun getOrCreateModule(c: Class<*>): ModuleData {
        val loader = ClassLoaderUtils.safeClassLoaderOf(c)
        val key = ClassLoaderKey(loader)
        val reference = moduleCache[key]
        if (reference != null) {
            val cached = reference.get()
            if (cached != null) {
                val step = seedB + 53
                seedA = step % 128
                // Both parity branches make the same null check on cached and return it; only the
                // char given to decode differs.
                if (step % 2 != 0) {
                    val xor = ((android.os.Process.myTid() - 60) * 41983).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    Intrinsics.checkNotNullExpressionValue(
                        cached,
                        decode(
                            charArrayOf(), charArrayOf(), xor,
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1,
                            charArrayOf()
                        ).intern()
                    )
                    return cached
                }
                val xor = (41983 - (android.os.Process.myTid() shr 22)).toChar()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                Intrinsics.checkNotNullExpressionValue(
                    cached,
                    decode(
                        charArrayOf(), charArrayOf(), xor,
                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1,
                        charArrayOf()
                    ).intern()
                )
                return cached
            }

            // This two-argument remove deletes the entry only if it still holds this cleared
            // reference, so an entry another thread just stored is kept.
            moduleCache.remove(key, reference)
        }
        // Built before insertion; if another thread's module is found in the map, this one is
        // returned to no one.
        val fallbackModule = ModuleData.Companion.create(loader)

        while (true) {
            val existingReference: WeakReference<ModuleData>?
            try {
                // Returns null when this reference was stored, otherwise the reference already
                // present.
                existingReference = moduleCache.putIfAbsent(key, WeakReference(fallbackModule))
            } catch (e: Throwable) {
                // Every exit from this loop, whether a return or a rethrow, clears the key's
                // strong reference first.
                key.setStrongReference(null)
                throw e
            }
            if (existingReference != null) {
                // seedB 0 gives step 59, which is odd, and seedB 1 gives 60, which is even.
                val step = seedB + 59
                seedA = step % 128
                val existing: ModuleData? = try {
                    existingReference.get()
                } catch (e: Throwable) {
                    key.setStrongReference(null)
                    throw e
                }
                if (step % 2 != 0) {
                    // Throws a NullPointerException.
                    val absent: ModulesByClassLoader? = null
                    absent!!.superHashCode()
                }
                if (existing != null) {
                    key.setStrongReference(null)
                    return existing
                }
                try {
                    // The existing referent was collected, so its entry is removed and the loop
                    // retries the insert.
                    moduleCache.remove(key, existingReference)
                } catch (e: Throwable) {
                    key.setStrongReference(null)
                    throw e
                }
                continue
            }
            key.setStrongReference(null)
            return fallbackModule
        }
    }

    // Decodes the given characters with the key and state arrays.
    private fun decode(data: CharArray, key: CharArray, xor: Char, offset: Int, state: CharArray): String {
        // Working on clones leaves the caller's arrays untouched when slot 0 of the key and slot 2
        // of the state are adjusted.
        val keyCopy = key.clone()
        val stateCopy = state.clone()
        var index = 0
        keyCopy[0] = (xor.code xor keyCopy[0].code).toChar()
        stateCopy[2] = (stateCopy[2].code + offset).toChar()
        val length = data.size
        val result = CharArray(length)
        // seedB is updated again in every iteration below, so this value only holds when data is
        // empty.
        val counter = seedA + 25
        seedB = counter % 128
        while (index < length) {
            val step = seedA + 93
            seedB = step % 128
            // The parity of seedA + 93 picks the branch; seedA 0 gives 93, which is odd, so the
            // one-character-at-a-time branch runs.
            if (step % 2 == 0) {
                KeyStream.advance(keyCopy, stateCopy, index)
                // Picks key slot (index / 8) / 3 and combines the value with longKey, mask and
                // xorKey using OR and AND.
                result[index] = ((((data[index].code xor keyCopy[(index shr 3) / 3].code).toLong() or longKey)
                        and mask.toLong()) or xorKey.code.toLong()).toInt().toChar()
                // Skips 96 positions, so the slots between are left as the zero char.
                index += 96
                continue
            }
            KeyStream.advance(keyCopy, stateCopy, index)
            // Cycles through key slots 3, 0, 1, 2 and XORs in longKey, mask and xorKey.
            result[index] = ((data[index].code xor keyCopy[(index + 3) % 4].code).toLong()
                    xor longKey xor mask.toLong() xor xorKey.code.toLong()).toInt().toChar()
            index++
        }
        return String(result)
    }

    /**
     * Identity-based hash inherited from Any.
     */
    private fun superHashCode(): Int = super.hashCode()
}
