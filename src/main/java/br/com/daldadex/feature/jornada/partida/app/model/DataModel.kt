/*
 * Holds journey state as a mutable Serializable data class; only id is a constructor property, so
 * equals, hashCode, copy and toString ignore every field declared in the body.
 */
package br.com.daldadex.feature.jornada.partida.app.model

import java.io.Serializable

data class DataModel(
    var id: String = "",
) : Serializable {

    var deviceName: String = ""
    /**
     * Defaults to 1, not 0, when no segment is assigned.
     */
    var segment: Int = 1
    var accountValidationDays = 0
    var flagHasElectronicPassword: Boolean = false
    var flagUseBiometryFlow: Boolean = false
    var flagIsPhoneNumberChanged: Boolean = false

    var cardPassword: String? = null

    // Setters accept only non-null values, but the getters may return null until a value is set.
    private var electronicPassword1Value: String? = null
    private var electronicPassword2Value: String? = null

    fun getElectronicPassword1(): String? = electronicPassword1Value

    fun setElectronicPassword1(electronicPassword1: String) {
        electronicPassword1Value = electronicPassword1
    }

    fun getElectronicPassword2(): String? = electronicPassword2Value

    fun setElectronicPassword2(electronicPassword: String) {
        electronicPassword2Value = electronicPassword
    }

    /**
     * Reading journeyUser or holderContact before assignment throws
     * UninitializedPropertyAccessException, so callers must set both before use.
     */
    lateinit var journeyUser: JourneyUser
    lateinit var holderContact: HolderContact
}
