package br.com.daldadex.pf.feature.transfer.model

import java.util.Comparator

// Orders account types by their code.
class DestinyAccountTypeComparator<T> : Comparator<DestinyAccountType> {
    override fun compare(c1: DestinyAccountType, c2: DestinyAccountType): Int =
        compareValues(c1.code, c2.code)
}
