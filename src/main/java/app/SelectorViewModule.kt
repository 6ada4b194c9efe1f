package app

import org.koin.dsl.module

// Module that provides a new SelectorView, built around the registered HomeCardCreditView, on each request.
val fenceSource = module {
    factory<SelectorView>(null, { SelectorView(get<HomeCardCreditView>(HomeCardCreditView::class, null, null)) })
}
