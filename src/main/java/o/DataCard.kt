package o

/**
 * Holds the [FenceTarget] whose fences are registered by [FenceRegistrationFunction].
 */
public object DataCard {

  @JvmStatic
  public val userSelected: FenceTarget =
    FenceTargets.create(false, false, FenceRegistrationFunction.instance, 3, null)
}
