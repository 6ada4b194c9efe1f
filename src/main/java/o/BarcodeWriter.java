package o;

import com.google.zxing.WriterException;

import java.util.Map;

public interface BarcodeWriter {
    setHoleRadius encode(String str, setDragDecelerationEnabled setdragdecelerationenabled, int i, int i2, Map<setExtraBottomOffset, ?> map) throws WriterException;
}
