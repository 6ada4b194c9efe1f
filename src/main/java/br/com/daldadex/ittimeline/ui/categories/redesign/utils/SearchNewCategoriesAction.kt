/*
 * Aliases a callback type that takes no arguments and returns nothing.
 */
package br.com.daldadex.ittimeline.ui.categories.redesign.utils

typealias SearchNewCategoriesAction = () -> Unit
