package com.mibevo.file

import android.content.Context
import java.util.UUID

/**
 * Clase utilizada para obtener un id que identifique
 * el dispositivo
 */
class DeviceId(val context: Context) {

    /**
     * Propiedad que almacena el id unico del
     * dispositivo
     */
    private var uniqueID: String? = null

    /**
     * Identificador usado para almacenar en preferencias
     * el identificador unico para el telefono
     */
    private val PREF_UNIQUE_ID = "PREF_UNIQUE_ID"

    /**
     * Synchronized so concurrent first calls on one instance create only one UUID; the stored
     * value survives restarts but not cleared app data.
     */
    fun idUnico(): String = synchronized(this) {
        if (uniqueID == null) {
            val sharedPrefs = context.getSharedPreferences(PREF_UNIQUE_ID, Context.MODE_PRIVATE)
            uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null)
            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString()
                val editor = sharedPrefs.edit()
                editor.putString(PREF_UNIQUE_ID, uniqueID)
                // apply writes in the background; the field already holds the id for later calls.
                editor.apply()
            }
        }
        uniqueID as String
    }

}
