package br.com.daldadex.ittimeline.model.timeline

/**
 * One entry of the Pix timeline ("timeline_pix" of StatementsPixResponse). No caller in the tree reads a field of
 * it, so it holds none.
 */
class PixStatement
