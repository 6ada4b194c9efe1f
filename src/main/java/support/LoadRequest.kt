package support

/** A type that HideReplaced's loads take or give back. */
class LoadRequest
