package com.meltatec.client.android.sdk.backend

/**
 * What one collector hands over for sending: its group (the key that its data goes under in the
 * message) and the items it collected.
 */
class DataItem(val group: String, val data: Collection<CollectionItem>)
