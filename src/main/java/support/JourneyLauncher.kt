/*
 * Starts an onboarding journey for the session user. When a feature toggle is on, it fills a
 * DataModel and JourneyUser from SessionStore and passes them, with agency and account, to
 * JourneyStarter, registering itself as the callback. When the toggle is off, it opens
 * JornadapfActivity directly. When the journey ends, onJourneyFinished copies the returned
 * passwords and contact details into SessionStore on success and opens the process module flow. On
 * a pending result it opens that flow with a boolean extra.
 */
package support

import android.text.TextUtils
import android.view.Gravity

import br.com.daldadex.pf.feature.jornadapf.JornadapfActivity

class JourneyLauncher(context: android.content.Context) : JourneyCallback {
  private val context : android.content.Context

          init {
        this.context = context
    }

  fun startJourney() {
      // The toggle key is produced by decode at run time, and false is passed along with it to
      // FeatureToggle.
      if (FeatureToggle.isEnabled(decode(charArrayOf(), 13721 - Gravity.getAbsoluteGravity(0, 0)).intern(), false)) {
          val token = SessionStore.getUser().id
          val journeyUser = br.com.daldadex.feature.jornada.partida.app.model.JourneyUser(token)
          val model = br.com.daldadex.feature.jornada.partida.app.model.DataModel(SessionStore.getUser().id)
          journeyUser.userName = userName()
          model.flagHasElectronicPassword = SessionStore.hasElectronicPassword()
          model.journeyUser = journeyUser
          model.accountValidationDays = SessionStore.getAccountValidationDays()
          model.flagUseBiometryFlow = SessionStore.useBiometryFlow()
          model.segment = SegmentMapper.map(SessionStore.getSegment())
          val builder = JourneyStarter.Builder()
          val agency = SessionStore.getUser().agency
          // Because this object is the callback, the journey's outcome comes back through
          // onJourneyFinished and onUseTermsClick.
          builder
          .agency(agency)
          .account(SessionStore.getUser().account + SessionStore.getUser().accountDigit)
          .dataModel(model)
          .callback(this)
          .start(context)
          // Returning here keeps the fallback JornadapfActivity from also starting when the toggle
          // is on.
          return
        }
      val intent = android.content.Intent(context, JornadapfActivity::class.java)
      context.startActivity(intent)
  }

  override fun onJourneyFinished(flowResult: JourneyResult, dataModel: br.com.daldadex.feature.jornada.partida.app.model.DataModel) {
    if (flowResult == JourneyResult.Success) {
      SessionStore.setDeviceName(dataModel.deviceName)
      // The three password fields go through orEmpty, so a null becomes an empty string before it
      // is stored. The device name and contact fields are passed as they are.
      SessionStore.setCardPassword(dataModel.cardPassword.orEmpty())
      SessionStore.setElectronicPassword1(dataModel.electronicPassword1.orEmpty())
      SessionStore.setElectronicPassword2(dataModel.electronicPassword2.orEmpty())
      SessionStore.setDdi(dataModel.holderContact.ddi)
      SessionStore.setDdd(dataModel.holderContact.ddd)
      SessionStore.setMobilePhone(dataModel.holderContact.mobilePhone)
      SessionStore.setEmail(dataModel.holderContact.email)
      val intent = android.content.Intent(context, br.com.daldadex.pf.feature.jornadapf.module.JornadapfProcessModuleFlowActivity::class.java)
      context.startActivity(intent)
    } else {
      // Any result other than Success or Pending starts nothing.
      if (flowResult == JourneyResult.Pending) {
        val intent = android.content.Intent(context, br.com.daldadex.pf.feature.jornadapf.module.JornadapfProcessModuleFlowActivity::class.java)
        intent.putExtra(decode(charArrayOf(), 48371 - TextUtils.getCapsMode("", 0, 0)).intern(), true)
        context.startActivity(intent)
      }
    }
  }

  override fun onUseTermsClick() {
    AppNavigator.navigate(context, AppDestination.USE_TERMS)
  }

  /**
   * Gives an empty name when there is no user or the user's name is null.
   */
  private fun userName(): String {
    val userName = if (SessionStore.getUser() == null)
    ""
    else
      SessionStore.getUser().name ?: ""

    return userName
  }

  companion object {
    private const val KEY = 7292919477840079272L

    // Decodes an obfuscated string constant
    private fun decode(chars: CharArray, offset: Int): String {
      val result = CharArray(chars.size)
      var i = 0
      while (i < chars.size) {
        // Each char is XORed with index times offset, then with KEY widened to Long. The toInt and
        // toChar calls keep only the low 16 bits. The output always has the same length as the
        // input.
        result[i] = ((chars[i].code xor (i * offset)).toLong() xor KEY).toInt().toChar()
        i++
      }
      return String(result)
    }
  }
}
