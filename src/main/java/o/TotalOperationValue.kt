package o

class TotalOperationValue(private val icons: IconMapper) : ResultFactoryHost.ResultFactory {
        // Always builds a PFMReleaseCategorization, whatever class is requested
        @Suppress("UNCHECKED_CAST")
        override fun <T : ActivityOutcome> create(c: Class<T>): T = PFMReleaseCategorization(icons) as T
}
