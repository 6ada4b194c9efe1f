@file:JvmName("FeatureModules")

package o

val summaryViewModelModule = declareModule(override = true, body = SummaryViewModelModuleBody)
val overviewViewModelModule = declareModule(override = true, body = OverviewViewModelModuleBody)
val detailsViewModelModule = declareModule(override = true, body = DetailsViewModelModuleBody)
val apiModule = declareModule(override = true, body = ApiModuleBody)
val summaryDataModule = declareModule(override = true, body = SummaryDataModuleBody)
val overviewDataModule = declareModule(override = true, body = OverviewDataModuleBody)
val detailsDataModule = declareModule(override = true, body = DetailsDataModuleBody)
