package app

/** The row that app.StoredItemDao stores and reads back; no caller reads a field of it. */
class StoredItem
