/*
 * Top-level FenceSnapshot built by FenceFactory, with FenceHandlerFactory as its state callback.
 */
package o

val fence: FenceSnapshot = FenceFactory.create(
    stateFactory = FenceHandlerFactory
)
