/*
 * Decodes a Flate-compressed PDF stream into the given output stream. If the decode parameters
 * name a predictor above 1, the whole stream is first inflated into memory. It is then passed to
 * PredictorDecoder with the colors, bits per component and columns. Otherwise the data is inflated
 * straight to the output. A DataFormatException from the inflater is logged and rethrown wrapped
 * in an IOException.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

final class PackageFactory extends StreamFilter {
    @Override
    public DecodeResult decode(InputStream in, OutputStream out, PdfDictionary parameters, int streamIndex)
            throws IOException {

        PdfDictionary decodeParms = getDecodeParams(parameters, streamIndex);

        // Without decode parameters the predictor is -1, so plain inflation is used.
        int predictor = decodeParms != null ?
                decodeParms.getInt(PdfName.PREDICTOR) : -1;
        try {
            if (predictor > 1) {
                // Colors default to 1 and are capped at 32. Bits per component default to 8 and
                // columns to 1.
                int colors = Math.min(decodeParms.getIntOrDefault(PdfName.COLORS, 1), 32);
                int bitsPerPixel = decodeParms.getIntOrDefault(PdfName.BITS_PER_COMPONENT, 8);
                int columns = decodeParms.getIntOrDefault(PdfName.COLUMNS, 1);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PredictorDecoder reads from an input stream, so the inflated bytes are buffered
                // in full before prediction is undone.
                inflate(in, baos);

                ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());

                PredictorDecoder.decode(predictor, colors, bitsPerPixel, columns, bais, out);

                out.flush();
                baos.reset();
                bais.reset();
            } else {
                inflate(in, out);
            }
        } catch (DataFormatException e) {
            android.util.Log.e("PdfBox-Android",
                    "FlateFilter: stop reading corrupt stream due to a DataFormatException");
            // re-throw the exception
            throw new IOException(e);
        }
        return new DecodeResult(parameters);
    }

    private static void inflate(InputStream in, OutputStream out) throws IOException,
            DataFormatException {
        byte[] buffer = new byte[2048];

        // If the first read returns 0 or -1, no Inflater is created and the method only flushes
        // the output.
        int read = in.read(buffer);
        if (read > 0) {
            Inflater decompresser = new Inflater();
            decompresser.setInput(buffer, 0, read);
            byte[] result = new byte[2048];
            while (true) {
                int resultLength = decompresser.inflate(result);
                // A zero-length result means the inflater produced nothing from its current input.
                // The loop stops when inflation is finished, when a preset dictionary is needed,
                // or when available() reports no more bytes. Otherwise it feeds the next chunk.
                if (resultLength == 0) {
                    if (decompresser.finished() || decompresser.needsDictionary()
                            || in.available() == 0) {
                        break;
                    }
                    int len = in.read(buffer);
                    decompresser.setInput(buffer, 0, len);
                } else {
                    out.write(result, 0, resultLength);
                }
            }
        }
        out.flush();
    }
}
