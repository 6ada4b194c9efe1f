package support;

import android.util.Property;
import android.widget.ProgressBar;

/**
 * The progress of a ProgressBar as an animatable property.
 */
public class ProgressProperty extends Property<ProgressBar, Integer> {

    public ProgressProperty() {
        super(Integer.class, "progress");
    }

    @Override
    public Integer get(ProgressBar bar) {
        return bar.getProgress();
    }

    @Override
    public void set(ProgressBar bar, Integer value) {
        bar.setProgress(value);
    }
}
