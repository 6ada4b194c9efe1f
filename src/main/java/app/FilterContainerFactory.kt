package app

import br.com.daldadex.myfinances.entity.FilterCardContainer

/** Builds the card filter container of a filter kind: the kind, its label and no single card chosen. */
object FilterContainerFactory {

    fun containerFor(kind: MainScreenState.FilterKind): FilterCardContainer =
        FilterCardContainer(kind, kind.description(), null)
}
