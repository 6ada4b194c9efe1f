package support

/**
 * What drives a componentesui ItauLottieAnimationView's frames. The view only keeps it (setManager), so it
 * carries no members: no user calls one.
 */
interface AnimationManager
