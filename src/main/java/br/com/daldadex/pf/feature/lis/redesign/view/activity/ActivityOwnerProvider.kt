package br.com.daldadex.pf.feature.lis.redesign.view.activity

import androidx.appcompat.app.AppCompatActivity

import o.OwnerReference
import o.StoreOwner

class ActivityOwnerProvider(
    private val activity: AppCompatActivity
) : () -> OwnerReference {
    override fun invoke() = OwnerReference.from(activity as StoreOwner)
}
