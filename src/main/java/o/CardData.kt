@file:JvmName("CardData")

package o

/**
 * Fence handle that registers the card balance fences.
 */
val fenceMapper = fence(mapper = FenceMapper)
