/*
 * Groups six required constructor values, with no serialization annotations or defaults.
 */
package br.com.daldadex.ittimeline.model.creditcard

data class ZalsaviaParams (val isMultipleCard:Boolean, val variantName: String, val productLogo: String, val productDn: String, val organizacao: String, val configuracao: String)
