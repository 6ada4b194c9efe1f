package o

public class IndicatorSizeHolder(private val indicatorSize: IndicatorSize)
