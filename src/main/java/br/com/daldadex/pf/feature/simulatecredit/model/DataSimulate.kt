package br.com.daldadex.pf.feature.simulatecredit.model

// The simulated credit's terms (app.SimulateCreditMapper builds it)
class DataSimulate(
    val product: String,
    val amount: String,
    val installments: String,
    val dueDate: String,
    val rate: String
)
