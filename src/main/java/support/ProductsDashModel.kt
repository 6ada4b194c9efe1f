package support

/** The products dashboard that support.GetProductsDashState.GetProductsDashSuccess carries; no caller reads a field of it. */
class ProductsDashModel
