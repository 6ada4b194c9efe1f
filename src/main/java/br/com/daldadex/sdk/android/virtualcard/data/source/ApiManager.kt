package br.com.daldadex.sdk.android.virtualcard.data.source

import o.InterBankItemView_

internal object ApiManager {

    val apiInstance: Api by lazy { InterBankItemView_.CardSelected(Api::class.java) }

}
