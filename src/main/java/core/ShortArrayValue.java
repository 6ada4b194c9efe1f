package core;

public class ShortArrayValue extends BaseValue {
    final short[] values;

    public ShortArrayValue(short[] data) {
        super(true);
        this.values = ShortArrays.copy(data);
    }

    public short[] getValues() {
        return ShortArrays.copy(this.values);
    }
}
