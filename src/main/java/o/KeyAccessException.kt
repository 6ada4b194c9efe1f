/*
 * Stateless checks on a QrCodeModel: each function reads its GradientDnsDTO or PasswordRecovery
 * parts and returns a flag or an amount without changing the model. The withdrawal checks compare
 * PasswordRecovery()?.GradientCard1() with the values of setDebug constants.
 */
package o

import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeModel

object KeyAccessException {

    fun hasDynamicReceiver(qrCodeModel: QrCodeModel): Boolean {
        // True only if PasswordRecoveryTheme() is non-null and its GradientCard0() is 1; a null
        // anywhere in the chain gives false.
        return qrCodeModel.GradientDnsDTO()?.PasswordRecoveryTheme() != null && qrCodeModel.GradientDnsDTO()?.PasswordRecoveryTheme()!!.GradientCard0() == 1
    }

    fun isWithdrawalType(model: QrCodeModel): Boolean {
        val type = model.PasswordRecovery()?.GradientCard1()
        return if (type == setDebug.STATIC_WITHDRAWAL.GradientCard1()) {
            model.valueOf()
        } else if (type == setDebug.DYNAMIC_WITHDRAWAL.GradientCard1()) {
            model.GradientDnsDTO()?.PasswordRecoveryTheme() != null && model.GradientDnsDTO()?.PasswordRecoveryTheme()!!.GradientCard0() == 1
        } else {
            false
        }
    }

    fun hasAdditionalInformation(model: QrCodeModel): Boolean {
        // Also true when GradientDnsDTO() itself is null and model.Data() is null, since both safe
        // calls then yield null.
        if (model.GradientDnsDTO()?.GradientCard0() == null) {
            val list = model.GradientDnsDTO()?.GradientCard1()
            if (list == null && model.Data() == null) {
                return true
            }
        }
        return false
    }

    fun isDynamicWithdrawal(model: QrCodeModel): Boolean {
        val type = model.PasswordRecovery()?.GradientCard1()
        return type == setDebug.DYNAMIC_WITHDRAWAL.GradientCard1()
    }

    fun receiverAmount(model: QrCodeModel): Double? {
        // Starts at 0.0, so a missing receiver or a null Data() returns 0.0 rather than null.
        var d: Double? = 0.0
        val receiver = model.GradientDnsDTO()?.PasswordRecoveryTheme()
        if (receiver?.Data() != null) {
            val receiver2 = model.GradientDnsDTO()?.PasswordRecoveryTheme()
            d = receiver2?.Data()!!
        }
        return d
    }
}
