package support

import android.os.Handler
import android.os.Looper
import java.util.Collections
import java.util.WeakHashMap

object CrashGuard {

    private var enabled = false

    // Objetos que ya fallaron; referencias débiles para no retenerlos en memoria.
    private val registry: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun enable() {
        enabled = true
    }

    /**
     * Reporta una nueva excepción.
     */
    @JvmStatic
    fun reportError(e: Throwable?, errorBuffer: Any) {
        if (enabled) {
            registry.add(errorBuffer)

            if (ReportSettings.isReportingEnabled()) {
                ExceptionInspector.inspect(e)
                ErrorRecord.Builder.build(e, ErrorRecord.Type.CrashShield).save()
            }
            // vuelve a lanzar el error en el hilo principal cuando isDebug() lo permite
            postCrashIfDebug(e)
        }
    }

    /** Determina si el objeto ya está registrado como fallido. */
    @JvmStatic
    fun isRegistered(errorBuffer: Any): Boolean {
        return registry.contains(errorBuffer)
    }

    @JvmStatic
    fun postCrashIfDebug(e: Throwable?) {
        if (!isDebug()) {
            return
        }
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (isRegistered(this)) {
                    return
                }
                try {
                    throw RuntimeException(e)
                } catch (t: Throwable) {
                    reportError(t, this)
                }
            }
        })
    }

    /** Siempre devuelve false, por lo que el error nunca se relanza. */
    @JvmStatic
    fun isDebug(): Boolean {
        return false
    }
}
