package o;

import java.util.Arrays;

/**
 * Holds a float array and an int and turns them into a two-element ArrayValue, first the floats
 * passed through SdkClickResponseData.valueOf and then the int as a NumberValue.
 */
public final class ClickPayload implements ValueSource
{
    private final float[] values;
    private final int intValue;
    
    /**
     * The no-argument form gives an empty float array and zero.
     */
    public ClickPayload() {
        this.values = new float[0];
        this.intValue = 0;
    }
    
    public ClickPayload(final ArrayValue arrayValue, final int intValue) {
        this.values = arrayValue.toFloatArray();
        this.intValue = intValue;
    }
    
    @Override
    public Value toValue() {
        final ArrayValue arrayValue = new ArrayValue();
        // The whole float array becomes the single element of the list.
        arrayValue.add((Value)SdkClickResponseData.valueOf(Arrays.asList(new float[][]{this.values})));
        arrayValue.add(NumberValue.of(this.intValue));
        return arrayValue;
    }
}
