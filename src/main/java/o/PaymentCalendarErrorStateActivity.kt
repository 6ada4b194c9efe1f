/*
 * Turns the lists and flags read from a PaymentCalendarActivity, plus the users in
 * setMonthlyValue.interfaceDescriptor, into an integer status from 0 to 5. CardSelected is the
 * only public entry point. It loads the three lists into the lateinit fields, computes four flags
 * from them, then walks a priority chain whose branches call further private helpers. Most helpers
 * match users to cards or phones by comparing setTextAccentColor() with each item's
 * GradientDnsDTO(). The helpers read these fields, so they only work after CardSelected has filled
 * them.
 */
package o

import br.com.daldadex.security.token.model.OTPModel

class PaymentCalendarErrorStateActivity(private val activity : PaymentCalendarActivity, private val value : setMonthlyValue){

    /**
     * Filled only by CardSelected; a helper reading these lists before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardList : List<`CardActivationSingleActivity$CloseClickListener`>
    private lateinit var otpModels : List<OTPModel>
    private lateinit var phones : List<`CardActivationSingleActivity$CloseClickListener`>

    /**
     * These flags are recomputed on every CardSelected call and are only read afterwards by the
     * status helpers.
     */
    private var dataFlag = false
    private var cardSelected  = false
    private var gradientCard0 = false
    private var gradientCard1 = false

    /*
      Carrega as listas da activity e calcula o status (0 a 5).
     */
    fun CardSelected() : Int {

        cardList  = activity.TextIconView()
        otpModels = activity.Data()
        phones    = activity.GradientDnsDTO()

        // Flags are set before the branch chain because phonesStatus, baseStatus and
        // textIconStatus read them. cardListCheck and valuesCheck differ only in whether a user
        // matches a card, so at most one of gradientCard1 and gradientCard0 is true.
        gradientCard1 = cardListCheck()
        gradientCard0 = valuesCheck()
        // With more than one OTP, exactly one of cardSelected and dataFlag is true, since their
        // phone-match tests are opposites.
        cardSelected  = valueCheck()
        dataFlag      = recoveryCheck()

        // The order sets priority: NotLoggedActivity wins with 3, then the all-empty case with 5,
        // then the otpOfflineCheck path, and otherwise the result is 2 or 0.
        if (activity.NotLoggedActivity()){
            return 3
        } else if (notLoggedCheck()){
            return 5
        } else if (otpOfflineCheck()) {
            return phonesStatus()
        } else {
            return gradientDnsStatus()
        }
    }

    private fun phonesStatus(): Int {
        // Example: one OTP, no cards, some phones and valueOf false skip the 2 and return 1 from
        // setTextAccentColorCheck.
        val status = if (activity.valueOf()) {
            2
        } else if (setTextAccentColorCheck()) {
            1
        } else {
            baseStatus()
        }
        return status

    }

    private fun baseStatus() : Int {
        val status = if (passwordRecoveryCheck() || gradientCard0 || dataFlag) {
            4
        } else {
            textIconStatus()
        }
        return status
    }

    private fun textIconStatus(): Int {
        val status = if (gradientCard1 || cardSelected || passwordRecoveryThemeCheck()) 3 else 5
        return status
    }

    //Sem OTPs ou sem phones, exige ao menos uma das flags calculadas
    private fun otpOfflineCheck() : Boolean {
        // With either list empty, continue only if some precomputed flag holds.
        if (otpModels.isEmpty() || phones.isEmpty()) {
            if (!gradientCard1 && !gradientCard0 && !cardSelected && !dataFlag) {
                return false
            }
        }
        if (phones.isEmpty() && cardList.isEmpty()) {
            return false
        }
        return activity.INotificationSideChannel()
    }

    private fun notLoggedCheck() : Boolean {
        return otpModels.isEmpty() && activity.Phones() == null && cardList.size == 0 && !activity.NotLoggedActivity()
    }

    //Retorna 2 quando a activity aceita o identificador do usuário atual
    private fun gradientDnsStatus(): Int {

        // Returns 0 both when asInterface() is null and when the activity rejects the identifier.
        if (value.asInterface() != null) {
            val accentColor: String = value.asInterface().setTextAccentColor()
            if (activity.CardSelected(accentColor)) {
                return 2
            }
        }

        return 0
    }

    //Há usuário correspondente a algum card e mais de um card
    private fun cardListCheck() : Boolean{

       // Builds the full list of user matches across all cards, then only tests it for emptiness.
       val check = cardList
            .flatMap { card -> value.interfaceDescriptor
                .filter { notLoggedUser -> notLoggedUser.setTextAccentColor() == card.GradientDnsDTO() }}.isNotEmpty()

        return check && cardList.size > 1 && activity.INotificationSideChannel()
    }

    //Nenhum usuário corresponde a um card e há mais de um card
    private fun valuesCheck(): Boolean {

        val check = cardList
            .flatMap { card -> value.interfaceDescriptor
                .filter { notLoggedUser -> notLoggedUser.setTextAccentColor() == card.GradientDnsDTO() }}.isNotEmpty()

        return !check && activity.INotificationSideChannel() && cardList.size > 1
    }

    private fun setTextAccentColorCheck(): Boolean {
        return otpModels.size == 1 && cardList.size == 0
    }

    //Algum usuário corresponde a um phone e há mais de um OTP
    private fun valueCheck(): Boolean {

        val phoneMatch = value.interfaceDescriptor.any { notLoggedUser ->
            phones.map(`CardActivationSingleActivity$CloseClickListener`::GradientDnsDTO)
                .contains(notLoggedUser.setTextAccentColor())
        }

        return phoneMatch && otpModels.size > 1
    }

    //Há mais de um OTP e nenhum usuário corresponde a um phone
    private fun recoveryCheck(): Boolean {

        if (otpModels.size > 1) {
            // An empty interfaceDescriptor makes none() true, so two OTPs and no users return
            // true.
            return value.interfaceDescriptor.none { notLoggedUser ->
                phones.map(`CardActivationSingleActivity$CloseClickListener`::GradientDnsDTO)
                    .contains(notLoggedUser.setTextAccentColor())
            }
        }

        return false
    }

    //Nenhum usuário corresponde a um phone nem é aceito pela activity, com mais de um item entre cards e OTPs
    private fun passwordRecoveryCheck(): Boolean {

        val noPhoneMatch = value.interfaceDescriptor.none { notLoggedUser ->
           phones.map(`CardActivationSingleActivity$CloseClickListener`::GradientDnsDTO)
                .contains(notLoggedUser.setTextAccentColor())
        }

        if (noPhoneMatch) {
            val noneSelected = value.interfaceDescriptor.none { notLoggedUser ->
                val accentColor: String = notLoggedUser.setTextAccentColor()
                activity.CardSelected(accentColor)
            }

            // Example: one card and one OTP sum to 2 and pass, while a single card alone does not.
            if (noneSelected && (cardList.size + otpModels.size) > 1) {
                return true
            }
        }

        return false
    }

    private fun passwordRecoveryThemeCheck(): Boolean {

        // Each clause pairs a match with a size. For example, one OTP plus a card whose
        // GradientDnsDTO equals some user's setTextAccentColor is enough.
        return (otpModels.isNotEmpty() && dataCheck())
            || (gradientCard0Check() && cardList.isNotEmpty())
            || (gradientCard0Check() && otpModels.size > 1)
            || (dataCheck() && cardList.size > 1)
    }

    //Algum card corresponde a um usuário
    private fun dataCheck(): Boolean {
        return value.interfaceDescriptor.flatMap { cardValue -> cardList
            .filter { phone ->
                phone.GradientDnsDTO() == cardValue.setTextAccentColor() }}.isNotEmpty()
    }

    //Algum phone corresponde a um usuário
    private fun gradientCard0Check(): Boolean {
        return value.interfaceDescriptor.flatMap { cardValue -> phones
            .filter { phone ->
               phone.GradientDnsDTO() == cardValue.setTextAccentColor()
            } }.isNotEmpty()
    }

    companion object
}
