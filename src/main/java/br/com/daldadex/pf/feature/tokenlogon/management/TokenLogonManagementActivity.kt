package br.com.daldadex.pf.feature.tokenlogon.management

import androidx.appcompat.app.AppCompatActivity
import o.ActivityResult
import o.DataCreditHalfPayment
import o.DisplaysCollector
import support.FenceUpdateRequest
import o.Keep
import org.koin.androidx.viewmodel.ViewModelOwner
import o.FenceApi

class TokenLogonManagementActivity {
  internal class GradientCard1(private val activity: AppCompatActivity) : () -> ViewModelOwner {
    override operator fun invoke() = ViewModelOwner.from((activity as Keep))
  }

  internal class CardSelected(private val activity: AppCompatActivity, private val gradientCard1: FenceUpdateRequest.Builder, private val onValueChanged: () -> Unit, private val cardPresenter: () -> Unit) : () -> ActivityResult {
    override operator fun invoke() = FenceApi.GradientCard1(activity, gradientCard1, onValueChanged, DisplaysCollector.CardSelected(DataCreditHalfPayment::class.java), cardPresenter)
  }
}
