/*
 * Builds four BeaconFence definitions, one each for ParallaxDistance, ShadowDrawableHandler,
 * ChildFenceHandler and RightShadowDrawableHandler. Each pairs its type with its factory object,
 * FenceStopping.Factory, an empty list and a fence from context.createFence(false). Every
 * definition is registered in FenceRegistry before it is added to FenceQuery.
 */
package o

/**
 * Registers one fence definition for each handler type.
 */
object FenceRegistrar : Function1<FenceContext, Unit> {

    override fun invoke(context: FenceContext) {
        // Holds each definition in turn, and both registry calls receive it before the next
        // definition overwrites it.
        var beaconFence: BeaconFence<*>
        
        beaconFence = BeaconFence(
            context.builder(),
            ParallaxDistance::class,
            null,
            DistanceBuilder,
            FenceStopping.Factory,
            emptyList(),
            context.createFence(
                false
            )
        )
        // context.fenceId() is called again for each definition, so every registration uses
        // whatever id the context returns at that point.
        FenceRegistry.register(context.fenceId(), beaconFence)
        
        FenceQuery.add(beaconFence)
        
        beaconFence = BeaconFence(
            context.builder(),
            ShadowDrawableHandler::class,
            null,
            ShadowDrawableListener,
            FenceStopping.Factory,
            emptyList(),
            context.createFence(
                false
            )
        )
        FenceRegistry.register(context.fenceId(), beaconFence)
        
        FenceQuery.add(beaconFence)
        
        beaconFence = BeaconFence(
            context.builder(),
            ChildFenceHandler::class,
            null,
            ChildFenceListener,
            FenceStopping.Factory,
            emptyList(),
            context.createFence(
                false
            )
        )
        FenceRegistry.register(context.fenceId(), beaconFence)
        
        FenceQuery.add(beaconFence)
        
        beaconFence = BeaconFence(
            context.builder(),
            RightShadowDrawableHandler::class,
            null,
            RightShadowDrawableListener,
            FenceStopping.Factory,
            emptyList(),
            context.createFence(
                false
            )
        )
        FenceRegistry.register(context.fenceId(), beaconFence)
        
        FenceQuery.add(beaconFence)
        
    }
}
