/*
 * Copies a name, an enabled flag and a mode from a TrackerConfig, then creates three Float value
 * holders from it. Each holder is registered with the ValueRegistry and gets this tracker as a
 * listener. A change in any of the three holders reaches onChanged, which forwards it to every
 * listener added through addListener, in the order they were added.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class ResourceTracker implements AccessibilityListener, ValueHolder.Listener {
    /**
     * Filled only through addListener. Duplicates are kept, and each added copy is notified
     * separately.
     */
    private final List<ValueHolder.Listener> listeners = new ArrayList<>();
    private final String name;
    private final boolean enabled;
    private final TrackerConfig.Mode mode;
    private final ValueHolder<?, Float> firstDimen;
    private final ValueHolder<?, Float> secondDimen;
    private final ValueHolder<?, Float> thirdDimen;

    @Override
    public void setContents(List<AccessibilityListener> all, List<AccessibilityListener> available) {
    }

    public ResourceTracker(ValueRegistry registry, TrackerConfig config) {
        this.name = config.getName();
        this.enabled = config.isEnabled();
        this.mode = config.getMode();
        this.firstDimen = config.getFirst().createValue();
        this.secondDimen = config.getSecond().createValue();
        this.thirdDimen = config.getThird().createValue();
        registry.addValue(this.firstDimen);
        registry.addValue(this.secondDimen);
        registry.addValue(this.thirdDimen);
        this.firstDimen.addListener(this);
        this.secondDimen.addListener(this);
        this.thirdDimen.addListener(this);
    }

    @Override
    public void onChanged() {
        // The indexed loop reads size on every pass, so a listener added during dispatch is also
        // called in the same pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onChanged();
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    void addListener(ValueHolder.Listener valueChangedListener) {
        this.listeners.add(valueChangedListener);
    }

    TrackerConfig.Mode getMode() {
        return this.mode;
    }

    public ValueHolder<?, Float> getFirstDimen() {
        return this.firstDimen;
    }

    public ValueHolder<?, Float> getSecondDimen() {
        return this.secondDimen;
    }

    public ValueHolder<?, Float> getThirdDimen() {
        return this.thirdDimen;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
