package br.com.daldadex.widgets.graphicalfriedcake.charts.utils;

/**
 * Turns a chart value into the text drawn for it.
 */
public interface ValueFormatter {

    String getFormattedValue(float value);
}
