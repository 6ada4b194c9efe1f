@file:JvmName("CameraLensSelection")

package o

// Picks the first camera whose lens position matches the one chosen from all available positions.
fun selectCamera(
    availableCameras: List<AvailableCamera>,
    lensPositionSelector: Selector<in Iterable<LensPosition>, LensPosition>
): AvailableCamera? {
    val positions = availableCameras.map { it.lensInfo().position() }
    val selected = lensPositionSelector.invoke(positions.toSet())
    return availableCameras.firstOrNull { it.lensInfo().position() == selected }
}
