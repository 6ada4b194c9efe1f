/*
 * Decodes CCITT fax-compressed data into rows of packed 1-bit pixels and writes them to the
 * output. Column and row counts and the flags come from the decode parameters. Encoding mode 0
 * decodes through a FaxLineDecoderStream. Other modes decode through FaxDecoder into a presized
 * buffer, with decodeRows for positive modes and decodeRowsAligned for negative ones. The bits are
 * then inverted unless the black-is-one flag is set.
 */
package app;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class FaxFilter extends StreamFilter {
   @Override
   public DecodeResult decode(InputStream input, OutputStream output, PdfDictionary parameters, int index) throws IOException {
      DecodeResult result = new DecodeResult(new PdfDictionary());
      result.getParameters().addAll(parameters);
      PdfDictionary decodeParams = this.getDecodeParams(parameters, index);
      int columns = decodeParams.getInt(PdfNames.COLUMNS, 1728);
      int rows = decodeParams.getInt(PdfNames.ROWS, 0);
      int height = parameters.getIntWithAlias(PdfNames.HEIGHT, PdfNames.HEIGHT_SHORT, 0);
      // When both values are positive the smaller one is used, otherwise the larger: rows 50 and
      // height 100 give 50, while rows 0 and height 100 give 100.
      int rowCount = rows > 0 && height > 0 ? Math.min(rows, height) : Math.max(rows, height);
      int encodingMode = decodeParams.getInt(PdfNames.ENCODING_MODE, 0);
      boolean byteAlign = decodeParams.getBoolean(PdfNames.BYTE_ALIGN, false);
      if (columns <= 0) {
         throw new IOException("Invalid CCITTFaxDecode column count: " + columns);
      }
      // Rounds up to whole bytes, computed in long so that large column counts cannot overflow:
      // 1728 columns give 216 bytes and 10 columns give 2.
      int bytesPerRow = (int) (((long) columns + 7) / 8);
      byte[] decoded;
      if (encodingMode == 0) {
         FaxLineDecoderStream lineDecoder = new FaxLineDecoderStream(input, columns, rowCount, byteAlign);
         InputStream faxInput = new FaxInputStream(lineDecoder);
         decoded = StreamBytes.readAll(faxInput);
         faxInput.close();
      } else {
         FaxDecoder decoder = new FaxDecoder(1, columns, rowCount);
         byte[] encoded = StreamBytes.readAll(input);
         long decodedSize = (long) bytesPerRow * rowCount;
         // This path allocates the whole image up front, so a negative row count or a total size
         // above Integer.MAX_VALUE is rejected before allocation.
         if (rowCount < 0 || decodedSize > Integer.MAX_VALUE) {
            throw new IOException("Invalid CCITTFaxDecode dimensions: " + columns + " x " + rowCount);
         }
         decoded = new byte[(int) decodedSize];
         if (encodingMode > 0) {
            decoder.decodeRows(decoded, encoded, 0, rowCount, 0L);
         } else {
            decoder.decodeRowsAligned(decoded, encoded, 0, rowCount, 0L, byteAlign);
         }
      }

      if (!decodeParams.getBoolean(PdfNames.BLACK_IS_ONE, false)) {
         this.invertBits(decoded);
      }

      if (!parameters.containsKey(PdfNames.COLOR_SPACE)) {
         result.getParameters().setItem(PdfNames.COLOR_SPACE, PdfNames.DEVICE_GRAY.toPdfObject());
      }

      output.write(decoded);
      return new DecodeResult(parameters);
   }

   private void invertBits(byte[] data) {
      int length = data.length;
      for (int i = 0; i < length; i++) {
         // Complements each byte, so 0x0F becomes 0xF0 and every pixel's bit flips.
         data[i] = (byte) (~data[i] & 0xff);
      }
   }

   @Override
   protected void encode(InputStream input, OutputStream output, PdfDictionary parameters) throws IOException {
      Log.w("PdfBox-Android", "CCITTFaxDecode.encode is not implemented yet, skipping this stream.");
   }
}
