package br.com.daldadex.pf.feature.simulatecredit.model

// The customer's part of a credit simulation (app.SimulateCreditMapper builds it)
class UserSimulate(
    val name: String,
    val document: String,
    val birthDate: String,
    val email: String,
    val phone: String
)
