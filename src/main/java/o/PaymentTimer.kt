/*
 * Starts payment-timer flows by building a WalletFacadeBusiness.Facade from application-wide user
 * data and handing the call to it. getInstance collects a hashed CPF, a code converted through
 * BankCheckFollowFragment_.toInt, and a flag read from onTransact().cancel(). It then joins them
 * with a ContextHolder, the release info and the MOBILE_PF channel. A new Facade is built on every
 * start or showList call, so nothing is cached between calls. The companion counters are the only
 * state shared across calls.
 */
package o

import android.content.Context
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel
import java.util.ArrayList

class PaymentTimer {

	companion object Helper {

		// Branch counters: branchSeed stays odd and branchState even, so every
		// "odd" branch below is never taken.
		private var branchSeed = 1
		private var branchState = 0

		fun start(
			context: Context,
			model: PaymentTimerModel,
			isFlag: Boolean = false
		) {
			branchState = (branchSeed + 103) % 128
			getInstance(context, isFlag).start(context, model)
			branchState = (branchSeed + 49) % 128
		}

		fun showList(
			context: Context,
			list: ArrayList<PaymentTimerModel>
		) {
			branchSeed = (branchState + 41) % 128
			// showList always builds the Facade with isFlag true, while start defaults it to
			// false.
			getInstance(context, true).showList(context, list)
			branchSeed = (branchState + 103) % 128
		}

		private fun getInstance(
			context: Context,
			isFlag: Boolean
		): WalletFacadeBusiness.Facade {
			val customApplication: CustomApplication = CustomApplication_.getInstance()
			// Returns an empty string when either the hashed CPF holder or its value is null.
			val hashedCpf = hashedCpf(application = customApplication)
			val code = BankCheckFollowFragment_
				.toInt(customApplication.asBinder().value())
			val flag = isFlagSet(customApplication)
			val userData = WalletUserData(hashedCpf, code, flag)

			// The Facade receives this holder cast to ContextSource.
			val walletLogoId = ContextHolder(context)
			val releaseInternational = ReleaseInfo.Companion.value()
			val dto = WalletFacadeBusiness.Facade(
				userData,
				isFlag,
				walletLogoId as ContextSource,
				releaseInternational,
				AppChannel.MOBILE_PF
			)
			val next = branchSeed + 75
			branchState = next % 128
			if (next % 2 != 0) {
				(null as Array<Any>?)!!.size
			}
			return dto
		}

		private fun hashedCpf(application: CustomApplication): String {
			branchState = (branchSeed + 55) % 128
			val cpf = application.currentHashedCpf()
			if (cpf != null) {
				val value = cpf.value()
				if (value != null) {
					return value
				}
			}
			branchSeed = (branchState + 67) % 128
			return ""
		}

		private fun isFlagSet(application: CustomApplication): Boolean {
			val first = branchSeed + 67
			branchState = first % 128
			val isCharSet = if (first % 2 != 0) {
				application.onTransact().cancel()[1] == '\u0003'
			} else {
				// With branchSeed odd, first is even (for example 1 + 67 = 68), so the flag is
				// true only when the first character of cancel() is '1'.
				application.onTransact().cancel()[0] == '1'
			}
			val second = branchSeed + 83
			branchState = second % 128
			if (second % 2 != 0) {
				(null as Helper?)!!.hashCode()
			}
			return isCharSet
		}
	}
}
