package o

/** Told which product of a FAQ products list (FaqProductsAdapter) was tapped. */
interface FaqProductClickListener {
    fun onFaqProductClick(product: FaqProduct)
}
