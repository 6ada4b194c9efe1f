/*
 * Represents the products dashboard load as one of three states; only success carries a
 * ProductsDashModel.
 */
package support

public sealed class GetProductsDashState private constructor() {
  public object GetProductsDashLoading : GetProductsDashState()

  public object GetProductsDashFailure : GetProductsDashState()

  /**
   * Data class, so two successes with equal models compare equal.
   */
  public data class GetProductsDashSuccess(public val productsDashModel: ProductsDashModel) :
      GetProductsDashState()
}
