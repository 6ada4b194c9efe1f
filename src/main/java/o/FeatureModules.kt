/*
 * Defines seven Koin modules; each block hands the module being built to a body object's invoke.
 * JvmName makes Java see them in class FeatureModules.
 */
@file:JvmName("FeatureModules")

package o

import org.koin.dsl.module

val summaryViewModelModule = module { SummaryViewModelModuleBody(this) }
val overviewViewModelModule = module { OverviewViewModelModuleBody(this) }
val detailsViewModelModule = module { DetailsViewModelModuleBody(this) }
val apiModule = module { ApiModuleBody(this) }
val summaryDataModule = module { SummaryDataModuleBody(this) }
val overviewDataModule = module { OverviewDataModuleBody(this) }
val detailsDataModule = module { DetailsDataModuleBody(this) }
