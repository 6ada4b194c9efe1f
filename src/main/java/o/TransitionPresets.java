/*
 * Maps a TransitionType to an AnimationPair of two animation resource ids, one method for entering
 * a screen and one for leaving it. Both methods share the same fallback: a null or unmatched type
 * gives the fade pair, and None gives a pair of zeros. Each call builds a new AnimationPair, so
 * callers get no shared instance.
 */
package o;

class TransitionPresets {

    /**
     * Exit pairs mirror the enter pairs: for SlideLeft and SlideRight the resources are swapped
     * relative to enterCallback, so leaving runs the enter motion in reverse.
     */
    protected static AnimationPair exitCallback(TransitionType transition) {
        AnimationPair callback;
        // A null type must be checked before the switch, because switching on a null enum throws.
        if (transition == null) {
            callback = new AnimationPair(R.anim.medallia_from_fade_out, R.anim.medallia_to_fade_in);
        } else {
            switch (transition) {
                case Fade: {
                    callback = new AnimationPair(R.anim.medallia_from_fade_out, R.anim.medallia_to_fade_in);
                    break;
                }
                case SlideDown: {
                    // For vertical slides the background alpha resource comes first on exit, while
                    // enterCallback puts it second.
                    callback = new AnimationPair(R.anim.medallia_background_alpha, R.anim.medallia_slide_to_down);
                    break;
                }
                case SlideUp: {
                    callback = new AnimationPair(R.anim.medallia_background_alpha, R.anim.medallia_slide_up_down);
                    break;
                }
                case SlideLeft: {
                    callback = new AnimationPair(R.anim.medallia_slide_from_left, R.anim.medallia_slide_to_right);
                    break;
                }
                case SlideRight: {
                    callback = new AnimationPair(R.anim.medallia_slide_from_right, R.anim.medallia_slide_to_left);
                    break;
                }
                case None: {
                    // Zero stands for no animation resource on either side.
                    callback = new AnimationPair(0, 0);
                    break;
                }
                default: {
                    callback = new AnimationPair(R.anim.medallia_from_fade_out, R.anim.medallia_to_fade_in);
                }
            }
        }
        return callback;
    }

    /**
     * Enter pairs put the incoming animation first; for SlideDown and SlideUp the slide comes
     * first and the background alpha second.
     */
    protected static AnimationPair enterCallback(TransitionType transition) {
        AnimationPair callback;
        if (transition == null) {
            callback = new AnimationPair(R.anim.medallia_from_fade_in, R.anim.medallia_to_fade_out);
        } else {
            switch (transition) {
                case Fade: {
                    callback = new AnimationPair(R.anim.medallia_from_fade_in, R.anim.medallia_to_fade_out);
                    break;
                }
                case SlideDown: {
                    callback = new AnimationPair(R.anim.medallia_slide_from_up, R.anim.medallia_background_alpha);
                    break;
                }
                case SlideUp: {
                    callback = new AnimationPair(R.anim.medallia_slide_from_down, R.anim.medallia_background_alpha);
                    break;
                }
                // SlideLeft enters from the right and moves the old content to the left.
                case SlideLeft: {
                    callback = new AnimationPair(R.anim.medallia_slide_from_right, R.anim.medallia_slide_to_left);
                    break;
                }
                case SlideRight: {
                    callback = new AnimationPair(R.anim.medallia_slide_from_left, R.anim.medallia_slide_to_right);
                    break;
                }
                case None: {
                    callback = new AnimationPair(0, 0);
                    break;
                }
                default: {
                    callback = new AnimationPair(R.anim.medallia_from_fade_in, R.anim.medallia_to_fade_out);
                }
            }
        }
        return callback;
    }
}
