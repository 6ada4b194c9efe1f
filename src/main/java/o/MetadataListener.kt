package o

interface MetadataListener<in E> {
    suspend fun getConversionData(value: E)
}
