/*
 * Declares three factory fences on one FenceTarget, whose creators are the shared
 * DataCreditFunction, TransferGoalFunction and TimeChangeFunction instances. DataCard passes this
 * class's instance to FenceTargets.create. invoke is the one-argument call that receives the
 * target, casts it, runs register and returns FenceHref.INSTANCE. register builds each fence from
 * the target's root qualifier, fresh options and Koin's Kind.Factory, then adds it to the target's
 * definitions before binding it.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier

/**
 * Registers the factory fences for [DataCreditHalfPayment], [TransferGoalDetail] and
 * [TimeChangeBroadcastReceiver] on a [FenceTarget].
 */
internal class FenceRegistrationFunction private constructor() : Lambda<Any?>(1), FenceDeclaration {

  override fun invoke(message: Any?): Any? {
    val next = oddCounter + 75
    evenCounter = next % 128
    val href: FenceHref
    if (next % 2 != 0) {
      register(message as FenceTarget)
      href = FenceHref.INSTANCE
      (null as FenceRegistrationFunction?)!!.hashCode()
    } else {
      register(message as FenceTarget)
      href = FenceHref.INSTANCE
    }
    return href
  }

  /**
   * Only the product types are declared here, while the creators look up their inputs from the
   * Scope they are given, so Mapper, PaymentCalendarActivity and the other inputs must be
   * resolvable there for creation to succeed.
   */
  public fun register(target: FenceTarget) {
    val listener: Function2<*, *, *> = DataCreditFunction.instance
    // The one null qualifier is reused by all three fences, so none carries a qualifier of its
    // own. Nothing here checks whether the target already holds a fence for that type, so what a
    // second register call does is up to FenceDefinitions.add.
    val qualifier: Qualifier? = null
    val options = FenceTarget.createOptions(target, false, false, 2, null)
    val marker = FenceMarker.DEFAULT
    val rootQualifier = target.rootQualifier()
    val list: List<Nothing> = emptyList()
    val type = Reflection.getOrCreateKotlinClass(DataCreditHalfPayment::class.java)
    val kind = Kind.Factory
    val fence = BeaconFence(rootQualifier, type, qualifier, listener, kind, list, options, null, 128, null)
    FenceDefinitions.add(target.definitions(), fence)
    FenceBindings.bind(fence)

    val listener1: Function2<*, *, *> = TransferGoalFunction.instance
    val options1 = FenceTarget.createOptions(target, false, false, 2, null)
    val marker1 = FenceMarker.DEFAULT
    val rootQualifier1 = target.rootQualifier()
    val list1: List<Nothing> = emptyList()
    val type1 = Reflection.getOrCreateKotlinClass(TransferGoalDetail::class.java)
    val kind1 = Kind.Factory
    val fence1 = BeaconFence(rootQualifier1, type1, qualifier, listener1, kind1, list1, options1, null, 128, null)
    FenceDefinitions.add(target.definitions(), fence1)
    FenceBindings.bind(fence1)

    val listener2: Function2<*, *, *> = TimeChangeFunction.instance
    val options2 = FenceTarget.createOptions(target, false, false, 2, null)
    val marker2 = FenceMarker.DEFAULT
    val rootQualifier2 = target.rootQualifier()
    val list2: List<Nothing> = emptyList()
    val type2 = Reflection.getOrCreateKotlinClass(TimeChangeBroadcastReceiver::class.java)
    val kind2 = Kind.Factory
    val fence2 = BeaconFence(rootQualifier2, type2, qualifier, listener2, kind2, list2, options2, null, 128, null)
    FenceDefinitions.add(target.definitions(), fence2)
    FenceBindings.bind(fence2)

    val next = oddCounter + 69
    evenCounter = next % 128
    if (next % 2 != 0) {
      (null as Array<Any>?)!!.size
    }
  }

  public companion object {
    // Parity counters; the branches that depend on them are never taken.
    private var oddCounter = 1
    private var evenCounter = 0

    @JvmField
    public val instance: FenceRegistrationFunction = FenceRegistrationFunction()

    init {
      val next = evenCounter + 107
      oddCounter = next % 128
      if (next % 2 == 0) {
        (null as Array<Any>?)!!.size
      }
    }
  }
}
