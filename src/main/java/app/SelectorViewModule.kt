package app

import org.koin.dsl.module

// Module that provides a new SelectorView, built around the registered BusinessUiConfigReader, on each request.
val fenceSource = module {
    factory<SelectorView>(null, { SelectorView(get<BusinessUiConfigReader>(BusinessUiConfigReader::class, null, null)) })
}
