/*
 * An Animatable extension whose nested Callback gives empty start and end hooks, so a subclass
 * overrides only the events it needs.
 */
package o;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface AnimatedDrawableHost
extends Animatable {

    public static abstract class Callback {
        public void onAnimationEnd(Drawable drawable) {
        }

        public void onAnimationStart(Drawable drawable) {
        }
    }

}
