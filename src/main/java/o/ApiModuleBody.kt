package o

import kotlin.jvm.internal.Lambda

internal object ApiModuleBody : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Declares the remote API as a singleton.
    fun register(clip: DiModule) {
        val options = clip.buildOptions(false, false)
        val definition = BeaconFence(clip.rootScope, RemoteApi::class, null, RemoteApiDefinition, BeanKind.Single, emptyList(), options)
        addDefinition(clip.definitions, definition)
    }

    override fun invoke(p0: Any?): Any? {
        register(p0 as DiModule)
        return Unit
    }
}
