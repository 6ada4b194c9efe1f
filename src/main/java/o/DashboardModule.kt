/*
 * Exposes the dashboard definitions declared by FenceRegistrar as one module.
 */
@file:JvmName("DashboardModule")

package o

val dashboardModule: FenceModule = createFenceModule(declaration = FenceRegistrar)
