package o;

import java.util.ArrayList;
import java.util.List;

final class ValueCollector implements ValueBinder {
    private List<Object> values = new ArrayList<>();
    /**
     * 綁定 null 值
     *
     * @param index 位置（從 1 開始）
     */
    @Override
    public void bindNull(int index) {
        put(index, null);
    }

    /**
     * 綁定 Long 值
     *
     * @param index 位置（從 1 開始）
     * @param value Long 值
     */
    @Override
    public void bindLong(int index, long value) {
        put(index, value);
    }

    /**
     * 綁定 Double 值
     *
     * @param index 位置（從 1 開始）
     * @param value Double 值
     */
    @Override
    public void bindDouble(int index, double value) {
        put(index, value);
    }

    /**
     * 綁定 String 值
     *
     * @param index 位置（從 1 開始）
     * @param value String 值
     */
    @Override
    public void bindString(int index, String value) {
        put(index, value);
    }

    /**
     * 綁定 Bytes 值
     *
     * @param index 位置（從 1 開始）
     * @param value Bytes 值
     */
    @Override
    public void bindBlob(int index, byte[] value) {
        put(index, value);
    }

    private void put(int index1, Object value) {
        // Callers pass 1-based indexes; index 0 or below makes set throw
        // IndexOutOfBoundsException.
        int index = index1 - 1;
        // Pads with nulls so gaps stay unbound: binding index 3 on an empty list gives [null,
        // null, value]. Rebinding an index overwrites it.
        if (index >= values.size()) {
            int size = values.size();
            for (;size <= index; size ++ ) {
                values.add(null);
            }
        }
        values.set(index, value);
    }

    List<Object> getValues() {
        // Returns the live list, not a copy.
        return values;
    }

    /**
     * 无需关闭资源
     */
    @Override
    public void close() {

    }
}
