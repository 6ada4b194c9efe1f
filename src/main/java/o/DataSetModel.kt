package o

/** The data set that a [LineScatterCandleRadarDataSet] holds; its holders read nothing from it. */
class DataSetModel
