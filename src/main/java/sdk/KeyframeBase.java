package sdk;

import android.view.animation.Interpolator;

/**
 * This base class defines the set of functionality necessary to describe value/time pairs ("keyframes") for
 * animations of these value. This abstract class defines all of the common code used between specific
 * type-specific subclasses of Keyframe.
 */
public abstract class KeyframeBase implements Cloneable {
    /**
     * The time at which the value will hold true.
     */
    float fraction;

    /**
     * The type of the value in this Keyframe. This type is determined at construction time, based on the
     * type of the <code>value</code> object passed into the constructor.
     */
    Class valueType;
    private Interpolator interpolator = null;
    /**
     * Stays false until a value is supplied; the fraction-only factories leave it false.
     */
    boolean hasValue = false;

    /**
     * Constructs a Keyframe object with the given time and value. The time defines the time, on a 0-1
     * normalized timeline, at which the keyframe is active. The value defines the value to be
     * used for an animation at the time represented by the keyframe.
     *
     * @param fraction The time, expressed on a 0-1 normalized timeline, to which this keyframe applies in the
     *                 animation.
     * @param value    The value that the object will animate to as the animation nears the keyframe's time.
     */
    public static KeyframeBase ofInt(float fraction, int value) {
        // Keyframes built here report int.class, float.class or the value's class as their type.
        return new IntKeyframe(fraction, value);
    }

    /**
     * Constructs a Keyframe object with a time value at which this value will hold true with no value defined.
     *
     * @param fraction The time, expressed on a 0-1 normalized timeline, to which this keyframe applies in the
     *                 animation.
     */
    public static KeyframeBase ofInt(float fraction) {
        return new IntKeyframe(fraction);
    }

    /**
     * Constructs a Keyframe object with the given time and value. The time defines the time, on a 0-1
     * normalized timeline, at which the keyframe is active. The value defines the value to be
     * used for an animation at the time represented by the keyframe.
     *
     * @param fraction The time, expressed on a 0-1 normalized timeline, to which this keyframe applies in the
     *                 animation.
     * @param value    The value that the object will animate to as the animation nears the keyframe's time.
     */
    public static KeyframeBase ofFloat(float fraction, float value) {
        return new FloatKeyframe(fraction, value);
    }

    /**
     * Constructs a Keyframe object with a time value at which this value will hold true with no value defined.
     *
     * @param fraction The time, expressed on a 0-1 normalized timeline, to which this keyframe applies in the
     *                 animation.
     */
    public static KeyframeBase ofFloat(float fraction) {
        return new FloatKeyframe(fraction);
    }

    /**
     * Constructs a Keyframe object with the given time and value. The time defines the time, on a 0-1
     * normalized timeline, at which the keyframe is active. The value defines the value to be
     * used for an animation at the time represented by the keyframe. The value type is
     * determined at runtime from the class of the <code>value</code> parameter.
     *
     * @param fraction The time, expressed on a 0-1 normalized timeline, to which this keyframe applies in the
     *                 animation.
     * @param value    The value that the object will animate to as the animation nears the keyframe's time.
     */
    public static KeyframeBase ofObject(float fraction, Object value) {
        return new ObjectKeyframe(fraction, value);
    }

    /**
     * Constructs a Keyframe object with a time value at which this value will hold true with no value defined.
     *
     * @param fraction The time, expressed on a 0-1 normalized timeline, to which this keyframe applies in the
     *                 animation.
     */
    public static KeyframeBase ofObject(float fraction) {
        // With no value, the keyframe reports Object.class as its type and hasValue returns false.
        return new ObjectKeyframe(fraction, null);
    }
    /**
     * Indicates whether this keyframe has a valid value.
     *
     * @return boolean Whether this keyframe has a valid value.
     */
    public boolean hasValue() {
        return hasValue;
    }

    /**
     * Gets the value for this Keyframe.
     *
     * @return The value for this Keyframe.
     */
    public abstract Object getValue();

    /**
     * Sets the value for this Keyframe.
     *
     * @param value value for this Keyframe.
     */
    public abstract void setValue(Object value);

    /**
     * Gets the time for this keyframe, as a fraction of the overall animation duration.
     *
     * @return The time associated with this keyframe, as a fraction of the overall animation
     * duration. This should be a value between 0 and 1.
     */
    public float getFraction() {
        // Returned as stored; nothing here checks that it lies between 0 and 1.
        return fraction;
    }

    /**
     * Gets the optional interpolator for this Keyframe.
     *
     * @return The optional interpolator for this Keyframe, or <code>null</code> if none is set.
     */
    public Interpolator getInterpolator() {
        return interpolator;
    }

    /**
     * Sets the optional interpolator for this Keyframe. A value of <code>null</code> clears it.
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * Gets the type of keyframe.
     *
     * @return The type of the value stored in the Keyframe.
     */
    public Class getValueType() {
        return valueType;
    }
    /**
     * Creates a copy of the current <code>Keyframe</code> with the same time, value and interpolator.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy, whose declaration has no throws clause, so CloneNotSupportedException
        // never comes from here.
        return copy();
    }

    /**
     * Implementations return a new keyframe with the same fraction, value and interpolator.
     */
    public abstract KeyframeBase copy();

    /**
     * Holds a primitive float, so a keyframe without a value still reads as 0.0.
     */
    static class FloatKeyframe extends KeyframeBase {


        @Override
        public KeyframeBase copy() {
            return makeCopy();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return makeCopy();
        }

        /**
         * The value of this Keyframe. Note that the value should not be accessed directly, but rather
         * the {@link #getFloatValue()} and {@link #setValue(Object value)} methods
         * should be called instead. The other value methods may be called at any time as well.
         */
        float value;

        /**
         * Constructs a Keyframe object with the given time and value. The time defines the time, on a 0-1
         * normalized timeline, at which the keyframe is active. The value defines the value to be
         * used for an animation at the time represented by the keyframe.
         *
         * @param fraction The time, expressed on a 0-1 normalized timeline, to which this keyframe applies in the
         *                 animation.
         * @param value    The value that the object will animate to as the animation nears the keyframe's time.
         */
        FloatKeyframe(float fraction, float value) {
            this.fraction = fraction;
            this.value = value;
            // The type is the primitive float.class, not Float.class.
            valueType = float.class;
            hasValue = true;
        }

        /**
         * Constructs a Keyframe object with a time value at which this value will hold true with no value defined.
         *
         * @param fraction The time, expressed on a 0-1 normalized timeline, to which this keyframe applies in the
         *                 animation.
         */
        FloatKeyframe(float fraction) {
            // hasValue stays false and value keeps its default 0.0 until setValue receives a
            // Float.
            this.fraction = fraction;
            valueType = float.class;
        }

        /**
         * Gets the value of this Keyframe.
         *
         * @return value of this Keyframe.
         */
        public float getFloatValue() {
            return value;
        }

        /**
         * Gets the value of this Keyframe.
         *
         * @return value of this Keyframe.
         */
        @Override
        public Object getValue() {
            return value;
        }

        /**
         * Sets the value of this Keyframe.
         *
         * @param value of this Keyframe.
         */
        @Override
        public void setValue(Object value) {
            // Only a boxed Float is taken; a Double, an Integer or null is ignored and hasValue is
            // left as it was.
            if (value != null && value.getClass() == Float.class) {
                // The class check above keeps this unboxing cast from throwing ClassCastException.
                this.value = (float) value;
                hasValue = true;
            }
        }

        /**
         * Creates a copy of the current <code>Keyframe</code> with the same time, value and interpolator.
         */
        public FloatKeyframe makeCopy() {
            FloatKeyframe copy = new FloatKeyframe(getFraction(), value);
            copy.hasValue = hasValue;
            // The interpolator is shared by reference, not duplicated.
            copy.setInterpolator(getInterpolator());
            return copy;
        }
    }

    /**
     * Int version of FloatKeyframe: the type is int.class and a value that was never set reads as
     * 0.
     */
    static class IntKeyframe extends KeyframeBase {


        @Override
        public KeyframeBase copy() {
            return makeCopy();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return makeCopy();
        }

        /**
         * The value of this Keyframe. Note that the value should not be accessed directly, but rather
         * the {@link #getIntValue()} and {@link #setValue(Object)} methods
         * should be called instead. The other value methods may be called at any time as well.
         */
        int value;

        /**
         * Constructs a Keyframe object with the given time and value. The time defines the time, on a 0-1
         * normalized timeline, at which the keyframe is active. The value defines the value to be
         * used for an animation at the time represented by the keyframe.
         *
         * @param fraction The time, expressed on a 0-1 normalized timeline, to which this keyframe applies in the
         *                 animation.
         * @param value    The value that the object will animate to as the animation nears the keyframe's time.
         */
        IntKeyframe(float fraction, int value) {
            this.fraction = fraction;
            this.value = value;
            valueType = int.class;
            hasValue = true;
        }

        /**
         * Constructs a Keyframe object with a time value at which this value will hold true with no value defined.
         *
         * @param fraction The time, expressed on a 0-1 normalized timeline, to which this keyframe applies in the
         *                 animation.
         */
        IntKeyframe(float fraction) {
            this.fraction = fraction;
            valueType = int.class;
        }

        /**
         * Gets the value of this Keyframe.
         *
         * @return value of this Keyframe.
         */
        public int getIntValue() {
            return value;
        }

        /**
         * Gets the value of this Keyframe.
         *
         * @return The value of this Keyframe.
         */
        @Override
        public Object getValue() {
            return value;
        }

        /**
         * Sets the value of this Keyframe.
         *
         * @param value value of this Keyframe.
         */
        @Override
        public void setValue(Object value) {
            // Only a boxed Integer is accepted; a Long, a Short or null is ignored.
            if (value != null && value.getClass() == Integer.class) {
                this.value = (int) value;
                hasValue = true;
            }
        }

        public IntKeyframe makeCopy() {
            IntKeyframe copy = new IntKeyframe(getFraction(), value);
            copy.hasValue = hasValue;
            copy.setInterpolator(getInterpolator());
            return copy;
        }
    }

    /**
     * This internal subclass is used for all types which are not (int or float).
     */
    static class ObjectKeyframe extends KeyframeBase {


        @Override
        public KeyframeBase copy() {
            return makeCopy();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return makeCopy();
        }

        /**
         * The value of this Keyframe. Note that the value should not be accessed directly, but rather
         * the {@link #getValue()} and {@link #setValue(Object)} methods
         * should be called instead. The other value methods may be called at any time as well.
         */
        Object value;

        /**
         * Constructs a Keyframe object with the given time and value. The time defines the time, on a 0-1
         * normalized timeline, at which the keyframe is active. The value defines the value to be
         * used for an animation at the time represented by the keyframe.
         *
         * @param fraction The time, expressed on a 0-1 normalized timeline, to which this keyframe applies in the
         *                 animation.
         * @param value    The value that the object will animate to as the animation nears the keyframe's time.
         */
        ObjectKeyframe(float fraction, Object value) {
            this.fraction = fraction;
            this.value = value;
            hasValue = (value != null);
            // The type is fixed here from the value given to the constructor; a null value gives
            // Object.class.
            valueType = hasValue ? value.getClass() : Object.class;
        }

        /**
         * Gets the value of this Keyframe.
         *
         * @return The value of this Keyframe.
         */
        @Override
        public Object getValue() {
            return value;
        }

        /**
         * Sets the value of this Keyframe.
         *
         * @param value The value of this Keyframe.
         */
        @Override
        public void setValue(Object value) {
            // Any object or null is accepted, and null clears hasValue; valueType keeps what the
            // constructor set.
            this.value = value;
            hasValue = (value != null);
        }

        public ObjectKeyframe makeCopy() {
            // The constructor runs again, so the copy takes its type from the current value.
            ObjectKeyframe copy = new ObjectKeyframe(getFraction(), value);
            copy.setInterpolator(getInterpolator());
            return copy;
        }
    }
}
