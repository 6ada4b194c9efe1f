package br.com.daldadex.ittimeline.ui.timeline

/**
 * The timeline screen that the presenter, the filter state and the timeline view models are
 * attached to. They keep it but call nothing on it.
 */
interface TimelineHelperListener
