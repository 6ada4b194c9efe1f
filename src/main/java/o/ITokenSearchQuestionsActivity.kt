@file:JvmName("ITokenSearchQuestionsActivity")

package o

val fenceCallback: FenceRequest = FenceCallbacks.create(declaration = FenceRegistrar)
