package o

/** What a LegendRenderer draws onto. */
internal interface LegendCanvas
