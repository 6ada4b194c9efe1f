package br.com.daldadex.textvoice.features.cards.saving.model

import com.google.gson.annotations.SerializedName

/** The gateway's answer of "obterListaPoupancas": the customer's savings accounts, under "data". */
data class DataSavingsAccount(
    @SerializedName("data")
    val accounts: List<SearchSavingsAccount>?
)
