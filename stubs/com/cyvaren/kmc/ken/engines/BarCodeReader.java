// Stand-in for the document-capture SDK's native barcode engine (the capture engine's BarCodeReader, a JNI
// engine whose library the tree doesn't hold). It reads the image's barcodes of the asked symbologies with
// ZXing (served), attaches them to the image and reports to its listeners, on the calling thread, as the
// engine's read-complete event.
package com.cyvaren.kmc.ken.engines;

import android.graphics.Bitmap;

import com.cyvaren.kmc.ken.engines.data.BarCodeDataFormat;
import com.cyvaren.kmc.ken.engines.data.BarCodeResult;
import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class BarCodeReader {

    public enum Symbology {
        Pdf417(BarcodeFormat.PDF_417),
        QRCode(BarcodeFormat.QR_CODE),
        Code39(BarcodeFormat.CODE_39);

        private final BarcodeFormat format;

        Symbology(BarcodeFormat format) {
            this.format = format;
        }
    }

    /** The orientations searched; ALL lets the reader try the image turned as well. */
    public enum Direction {
        ALL
    }

    public interface BarcodeReadCompleteListener {
        void barcodeReadComplete(BarcodeReadCompleteEvent event);
    }

    public static class BarcodeReadCompleteEvent {
        private final ErrorInfo status;
        private final Image image;

        BarcodeReadCompleteEvent(ErrorInfo status, Image image) {
            this.status = status;
            this.image = image;
        }

        public ErrorInfo getStatus() {
            return status;
        }

        public Image getImage() {
            return image;
        }
    }

    private final Symbology[] symbologies;
    private final Direction direction;
    private final int maxBarcodes;
    private final List<BarcodeReadCompleteListener> listeners = new CopyOnWriteArrayList<>();

    public BarCodeReader(Symbology[] symbologies, Direction direction, int maxBarcodes) {
        this.symbologies = symbologies;
        this.direction = direction;
        this.maxBarcodes = maxBarcodes;
    }

    public void addBarcodeReadCompleteEventListener(BarcodeReadCompleteListener listener) {
        listeners.add(listener);
    }

    public void removeBarcodeReadCompleteEventListener(BarcodeReadCompleteListener listener) {
        listeners.remove(listener);
    }

    /** Reads the image; an image without a bitmap or no symbology to look for ends with an error status. */
    public void readBarcodes(Image image) {
        Bitmap bitmap = image.getImageBitmap();
        List<BarcodeFormat> formats = new ArrayList<>();
        for (Symbology symbology : symbologies) {
            if (symbology != null) {
                formats.add(symbology.format);
            }
        }
        ErrorInfo status;
        if (bitmap == null) {
            status = ErrorInfo.KMC_CL_INVALID_IMAGE_SUPPLIED;
        } else if (formats.isEmpty()) {
            status = ErrorInfo.KMC_GN_ILLEGAL_ARGUMENT_EXCEPTION;
        } else {
            image.new FriendI(BarCodeReader.class.getName()).setImageBarCodes(read(bitmap, formats));
            status = ErrorInfo.KMC_SUCCESS;
        }
        BarcodeReadCompleteEvent event = new BarcodeReadCompleteEvent(status, image);
        for (BarcodeReadCompleteListener listener : listeners) {
            listener.barcodeReadComplete(event);
        }
    }

    private List<BarCodeResult> read(Bitmap bitmap, List<BarcodeFormat> formats) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        if (direction == Direction.ALL) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        List<BarCodeResult> found = new ArrayList<>();
        try {
            Result[] results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binary, hints);
            for (Result result : results) {
                if (found.size() >= maxBarcodes) {
                    break;
                }
                found.add(new BarCodeResult(BarCodeDataFormat.ASCII, result.getText()));
            }
        } catch (NotFoundException e) {
            // No barcode in the image: the list stays empty.
        }
        return found;
    }
}
