package o

/** The base of an identified value (Effetuation extends it): it keeps the id it is made with. */
abstract class IdentifiedItem(val id: String)
