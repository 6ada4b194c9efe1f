package o;

/**
 * The two animation resources of a screen change, as TransitionPresets picks them per TransitionType:
 * the one for the screen that comes in and the one for the screen that goes out (0 for none).
 */
class AnimationPair {
    final int enterAnim;
    final int exitAnim;

    AnimationPair(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }
}
