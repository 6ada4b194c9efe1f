package common

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.util.Comparator
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

private val throwableFieldCount = instanceFieldCountOrDefault(Throwable::class.java, -1)

private val cacheLock = ReentrantReadWriteLock()
private val mapperCache = WeakHashMap<Class<out Throwable>, (Throwable) -> Throwable?>()

@Suppress("UNCHECKED_CAST")
fun <E: Throwable> recreate(e: E): E? {
    if (e is kotlinx.coroutines.CopyableThrowable<*>) {
        return runCatching { e.createCopy() }.getOrNull() as E?
    }

    // A class might have no constructor which fits our template (<init>(String, Throwable),
    // <init>(String), <init>(Throwable), <init>()). So, in order to save us from
    // repeatedly trying to find a constructor of a class, we cache the fact that no suitable
    // constructor exists, as well as the one that worked.
    cacheLock.read { mapperCache[e::class.java] }?.let { return it(e) as E? }

    // Only classes with as many instance fields as Throwable are recreated. Return null and
    // record the class as not recreatable if the count doesn't match.
    if (throwableFieldCount != instanceFieldCountOrDefault(e::class.java, 0)) {
        cacheLock.write { mapperCache[e::class.java] = NullThrowableFunction }

        return null
    }

    // We try each constructor in descending order of argument count.
    e::class.java.constructors.sortedWith(Comparator { a, b ->
        b.parameterTypes.size.compareTo(a.parameterTypes.size)
    }).forEach {
        // The first constructor with a fitting signature has its mapper cached in mapperCache
        mapperFor(it)?.let { mapper ->
            cacheLock.write { mapperCache[e::class.java] = mapper }

            return mapper(e) as E?
        }
    }

    // Or record that none of the constructors is good for us
    cacheLock.write { mapperCache[e::class.java] = NullThrowableMapper }

    return null
}

private fun instanceFieldCountOrDefault(c: Class<*>, defaultValue: Int): Int {
    c.kotlin
    return runCatching { instanceFieldCount(c) }.getOrDefault(defaultValue)
}

// Counts the non-static fields declared by the class and all of its superclasses
private tailrec fun instanceFieldCount(c: Class<*>, prevCount: Int = 0): Int {
    val curCount = prevCount + c.declaredFields.count { (it.modifiers and Modifier.STATIC) == 0 }
    val superclass = c.superclass

    return if (superclass == null) {
        curCount
    } else {
        instanceFieldCount(superclass, curCount)
    }
}

private fun mapperFor(ctor: Constructor<*>): ((Throwable) -> Throwable?)? = when (ctor.parameterTypes.size) {
    0 -> object : (Throwable) -> Throwable? {
        override fun invoke(p1: Throwable): Throwable? = try {
            (ctor.newInstance() as Throwable).apply { initCause(p1) }
        } catch (ignored: Throwable) {
            null
        }
    }

    1 -> if (ctor.parameterTypes[0] == Throwable::class.java) {
        object : (Throwable) -> Throwable? {
            override fun invoke(p1: Throwable): Throwable? = try {
                ctor.newInstance(p1) as Throwable
            } catch (ignored: Throwable) {
                null
            }
        }
    } else if (ctor.parameterTypes[0] == String::class.java) {
        object: (Throwable) -> Throwable? {
            override fun invoke(p1: Throwable): Throwable? = try {
                (ctor.newInstance(p1.message) as Throwable).apply { initCause(p1) }
            } catch (ignored: Throwable) {
                null
            }
        }
    } else {
        null
    }

    2 -> if (ctor.parameterTypes[0] == String::class.java &&
             ctor.parameterTypes[1] == Throwable::class.java)
    {

        object : (Throwable) -> Throwable? {
            override fun invoke(p1: Throwable): Throwable? = try {
                ctor.newInstance(p1.message, p1) as Throwable
            } catch (ignored: Throwable) {
                null
            }
        }
    } else {
        null
    }

    else -> null
}
