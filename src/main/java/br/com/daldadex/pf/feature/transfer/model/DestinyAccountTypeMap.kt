package br.com.daldadex.pf.feature.transfer.model

// Builds the account types keyed by their code, in declaration order.
internal val DestinyAccountTypeMap = fun () =
    DestinyAccountType.values().associateBy { it.code }
