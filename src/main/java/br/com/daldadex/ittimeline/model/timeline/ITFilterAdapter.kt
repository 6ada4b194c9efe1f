/*
 * Bundles a filter menu, an optional filter name and a reassignable, nullable element list, with
 * data-class equality and copy().
 */
package br.com.daldadex.ittimeline.model.timeline

import br.com.daldadex.ittimeline.model.filter.FilterMenu
import br.com.daldadex.ittimeline.model.filter.ITElement
import br.com.daldadex.ittimeline.model.filter.TimeLineFilters

data class ITFilterAdapter(
    val menu: FilterMenu,
    val name: TimeLineFilters?,
    var type: List<ITElement>?)
