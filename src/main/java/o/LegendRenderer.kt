/*
 * Accepts current text through update and draws onto a LegendCanvas.
 */
package o

internal interface LegendRenderer {

    fun update(currText: String)

    fun render(canvas: LegendCanvas)
}
