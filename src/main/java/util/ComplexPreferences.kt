/*
 * Persists arbitrary objects in SharedPreferences as JSON text written by Gson and rebuilds them
 * from that text with a requested class. Writes and removals share one editor and are applied
 * through SharedPreferencesCompat, while the companion keeps one cached instance.
 */
package util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import androidx.core.content.SharedPreferencesCompat
import java.util.logging.Level
import java.util.logging.Logger

class ComplexPreferences(context: Context, namePreferences: String, mode: Int) {
    private val logger = Logger.getLogger(this::class.java.name)

    private val preferences: SharedPreferences =
        context.getSharedPreferences(namePreferences.ifEmpty { context.getString(R.string.imnotificationui_spref_complex_preference) }, mode)
    /**
     * Created once and reused, so every save and remove goes through this same editor.
     */
    private val editor: SharedPreferences.Editor = preferences.edit()
    private val gson = Gson()

    fun save(key: String?, objeto: Any?) {
        if (objeto == null)
            throw IllegalArgumentException("Ocorreu um erro, objeto a ser salvo é null.")

        if (key != null && key.isEmpty())
            throw IllegalArgumentException("Ocorreu um erro, chave é nula ou esta vazia.")

        val json = gson.toJson(objeto)
        editor.putString(key, json)
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor)
    }

    fun remove(key: String) {
        editor.remove(key)
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor)
    }

    /**
     * Returns null when the key holds nothing; any Gson parse failure is logged and rethrown as
     * IllegalArgumentException.
     */
    fun <T : Any?> get(key: String, typeClass: Class<T>): T? {

        var objeto: T? = null
        val json = preferences.getString(key, null)

        try {
            json?.let { objeto = gson.fromJson(it, typeClass) }
        } catch (ex: Exception) {
            logger.log(Level.SEVERE, "Ocorreu um erro, ao tentar realizar a serialização do json. ", ex)
            throw IllegalArgumentException("Ocorreu um erro, ao tentar realizar a serialização do json.")
        }

        return objeto
    }

    companion object {
        private var instance: ComplexPreferences? = null

        /**
         * Only the first call's arguments take effect; later calls return the cached instance
         * whatever they pass.
         */
        fun getInstance(context: Context, namePreferences: String, modePrivate: Int): ComplexPreferences {

            if (instance == null) {
                instance = ComplexPreferences(context, namePreferences, modePrivate)
            }

            return instance!!
        }
    }

}
