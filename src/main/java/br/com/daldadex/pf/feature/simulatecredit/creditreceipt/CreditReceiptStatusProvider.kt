package br.com.daldadex.pf.feature.simulatecredit.creditreceipt

import androidx.appcompat.app.AppCompatActivity
import o.Keep
import org.koin.androidx.viewmodel.ViewModelOwner

class CreditReceiptStatusProvider(private val activity: AppCompatActivity): () -> ViewModelOwner {
    fun status(): ViewModelOwner =
        ViewModelOwner.from(activity as Keep)

    override fun invoke(): ViewModelOwner = status()
}
