/*
 * Exposes three FenceRegistration values created once when the file loads; data() runs
 * StartedFenceRegistrar, composite() runs FenceRegistrar and started() runs
 * CompositeFenceRegistrar.
 */
package o

fun data(): FenceRegistration =
    dataFence

fun composite(): FenceRegistration =
    compositeFence

fun started(): FenceRegistration =
    startedFence

private val dataFence: FenceRegistration = fenceRegistration(false, true, StartedFenceRegistrar)

private val compositeFence: FenceRegistration = fenceRegistration(false, true, FenceRegistrar)

private val startedFence: FenceRegistration = fenceRegistration(false, true, CompositeFenceRegistrar)
