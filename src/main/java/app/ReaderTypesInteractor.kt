package app

interface ReaderTypesInteractor {

    suspend fun fetchReaderTypes(readerTypes: ArrayList<String>, tapOnDeviceFound: Boolean): ReaderTypes.Result
}
