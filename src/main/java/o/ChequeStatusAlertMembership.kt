/*
 * Holds three opt-in flags that all start as true.
 */
package o

import com.google.gson.annotations.SerializedName

class ChequeStatusAlertMembership {


    @SerializedName("confirmar_adesao")
    private var confirmarAdesao: Boolean? = true
    /**
     * Takes confirmarAdesao's value once, at construction, so later changes to one flag don't
     * reach the others.
     */
    @SerializedName("receber_sms_status_cheques")
    private var receberSmsStatusCheques: Boolean? = confirmarAdesao

    @SerializedName("receber_email_status_cheques")
    private var receberEmailStatusCheques: Boolean? = receberSmsStatusCheques
}
