/*
 * Extension functions that format Double and BigDecimal values as strings by delegating to
 * closeWithRuntimeException.GradientCard0.
 */
@file:JvmName("SingleGeneratedAdapterObserver")

package o

import java.math.BigDecimal

fun Double.CardSelected(): String = closeWithRuntimeException.GradientCard0.GradientDnsDTO(this)

fun Double.GradientCard0(): String = closeWithRuntimeException.GradientCard0.GradientCard1(this)

fun BigDecimal.GradientCard1(force: Boolean): String = closeWithRuntimeException.GradientCard0.Data(this, force)
