package o

object SourceFactory {
     /**
      * Each call returns a new LibraryVersionCollector; T only types the result.
      */
     fun <T: Any> createSource(): getSource<Any, T> = LibraryVersionCollector()
}
