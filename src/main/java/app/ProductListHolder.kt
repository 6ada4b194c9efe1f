/*
 * Open holder for a nullable product list, null until something assigns it.
 */
package app

open class ProductListHolder {

    open var productList: List<Product>? = null
}
