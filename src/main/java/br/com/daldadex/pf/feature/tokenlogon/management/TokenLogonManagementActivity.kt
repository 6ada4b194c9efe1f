package br.com.daldadex.pf.feature.tokenlogon.management

import androidx.appcompat.app.AppCompatActivity
import o.ActivityResult
import o.AwarenessStatusCodes
import o.DataCreditHalfPayment
import o.DisplaysCollector
import o.FenceApi
import o.FenceUpdateRequest
import o.Keep

class TokenLogonManagementActivity {
  internal class GradientCard1(private val activity: AppCompatActivity) : () -> AwarenessStatusCodes {
    override operator fun invoke() = AwarenessStatusCodes.GradientCard1.Data((activity as Keep))
  }

  internal class CardSelected(private val activity: AppCompatActivity, private val gradientCard1: FenceUpdateRequest.Builder, private val onValueChanged: () -> Unit, private val cardPresenter: () -> Unit) : () -> ActivityResult {
    override operator fun invoke() = FenceApi.GradientCard1(activity, gradientCard1, onValueChanged, DisplaysCollector.CardSelected(DataCreditHalfPayment::class.java), cardPresenter)
  }
}
