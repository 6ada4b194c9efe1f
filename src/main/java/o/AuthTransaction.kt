package o

/** An auth transaction as the socket announces it (Collector.onAuthTransaction): its JSON payload. */
internal class AuthTransaction(val responseSocket: String)
