/*
 * Encodes text as an Aztec barcode and draws it into a BitMatrix at least as large as the
 * requested width and height. encode reads the optional charset, error-correction and layer hints,
 * using the static default charset, 33 percent and 0 layers when they are absent.
 * encodeWithCharset checks the format and passes the text bytes to the ZXing Encoder. toMatrix
 * scales the resulting symbol by a whole-number factor and centres it. The static initializer must
 * run initTables before decodeString, because decodeString reads the tables it fills.
 */
package support;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import o.BarcodeWriter;

import java.nio.charset.Charset;
import java.util.Map;

public final class AztecEncoder implements BarcodeWriter {

  /**
   * Charset used by encode when the hints name none; it is set once while the class initializes.
   */
  private static final Charset DEFAULT_CHARSET;
private static long xorKey;
private static char[] encodedChars;
private static int counter;

static {
    try {
        counter = 1;
        initTables();

        // key, length and offset become the XOR term, the char count and the start index passed to
        // decodeString. With a positive clock reading, length is 11 - 1 = 10, and getBitsPerPixel
        // returns -1 for format 0, so offset is 0 and all ten table entries are read.
        char key = (char) Color.red( 0 );
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        int length = 11 - (elapsedNanos < 0 ? -1 : (elapsedNanos == 0 ? 0 : 1));
        int offset = 1 + ImageFormat.getBitsPerPixel( 0 );
        String charsetName = decodeString( key, length, offset );
        // Charset.forName throws for an unsupported name, and an exception here fails class
        // initialization, so every later use of AztecEncoder fails as well.
        DEFAULT_CHARSET = Charset.forName( charsetName.intern() );
    } catch( Exception e ) {
        throw e;
    }

    state = ( counter + 31 ) % 128;
}

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height,
                          Map<EncodeHintType,?> hints) {

    Charset charset = DEFAULT_CHARSET;
    int eccPercent = 33;
    int layers;
    if ( hints != null ? true : false ) {
            if ( ( hints.containsKey( EncodeHintType.CHARACTER_SET ) ? true : false ) ) {
        charset = Charset.forName( hints.get(EncodeHintType.CHARACTER_SET).toString() );
      }
      if ( ( hints.containsKey( EncodeHintType.ERROR_CORRECTION ) ? true : false ) ) {
        // Hint values are read through toString, so a non-numeric value makes Integer.parseInt
        // throw NumberFormatException.
        eccPercent = Integer.parseInt( hints.get(EncodeHintType.ERROR_CORRECTION).toString() );
      }
      if ( ( hints.containsKey( EncodeHintType.AZTEC_LAYERS ) ? false : true ) ) {
        // Zero layers lets the ZXing Encoder choose the smallest symbol that fits the data.
        layers = 0;
      } else {
        state = ( counter + 39 ) % 128;
        layers = Integer.parseInt( hints.get(EncodeHintType.AZTEC_LAYERS).toString() );
        counter = ( state + 75 ) % 128;
      }
    } else {
      layers = 0;
    }
    return encodeWithCharset(contents, format, width, height, charset, eccPercent, layers);
  }

private static BitMatrix encodeWithCharset( String contents, BarcodeFormat format, int width, int height,
                                            Charset charset, int eccPercent, int layers ) {
    try {
        counter = ( state + 67 ) % 128;
        try {
            // Any format other than AZTEC is rejected before any encoding work is done.
            if ( ( format == BarcodeFormat.AZTEC ? 0 + 14 : 0 + 79 ) == 0 + 79 ) {
                throw new IllegalArgumentException( "Can only encode AZTEC, but got " + String.valueOf( format ) );
            }
            BitMatrix matrix = toMatrix( Encoder.encode(contents.getBytes(charset), eccPercent, layers), width, height );
            int i = counter + 77;
            state = i % 128;
            boolean odd;
            odd = i % 2 != 0;
            if ( ( odd ? 55 : 0 + 80 ) >= 80 ) {
                return matrix;
            } else {
                ( ( AztecEncoder ) null ).hashCode();
                return matrix;
            }
        } catch( Exception e ) {
            throw e;
        }
    } catch( Exception e ) {
        throw e;
    }

}

  /**
   * Scales each module to a multiple-by-multiple block and centres the symbol. For a 15x15 symbol
   * in 100x80, the multiple is min(6, 5) = 5, left padding is (100 - 75) / 2 = 12 and top padding
   * is (80 - 75) / 2 = 2. A request smaller than the symbol yields the symbol at its own size,
   * with a multiple of 1.
   */
  private static BitMatrix toMatrix(AztecCode aztec, int width, int height) {

    BitMatrix inputMatrix;
        try {
            inputMatrix = aztec.getMatrix();
        }catch (Exception e){
            throw e;
        }
    // A symbol without a matrix cannot be drawn, so this fails at once instead of dividing by a
    // missing width.
    if (inputMatrix == null)
      throw new IllegalStateException();

    int inputWidth = inputMatrix.getWidth();
    int inputHeight = inputMatrix.getHeight();
    int maxColumns = Math.max(width, inputWidth);
    int maxRows = Math.max(height, inputHeight);
    int multiple = Math.min(maxColumns / inputWidth, maxRows / inputHeight);
    int leftPadding = (maxColumns - (inputWidth * multiple)) / 2;
    int topPadding = (maxRows - (inputHeight * multiple)) / 2;

    BitMatrix output = new BitMatrix(maxColumns, maxRows);

    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            state = ( counter + 83 ) % 128;
            state = ( counter + 39 ) % 128;
            int inputX = 0;
            for ( int outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple ) {
                // The output matrix starts all clear, so only dark modules need to be written.
                if ( ( inputMatrix.get( inputX, inputY ) ? false : true ) ) {
                    continue;
                }
                output.setRegion(outputX, outputY, multiple, multiple);
            }
        }

        return output;

    }

// Encoded character table and key used by decodeString.
static void initTables() {
    encodedChars = new char[] { 'I', '\ua8ce', '\u5175', '\uf9fa', '\ua24c', '\u4b29', '\uf39b', '\u9c72', '\u44c5',
            '\uedb4' };
    xorKey = -8913135502134433635L;
}

/**
 * Builds each char as table entry XOR (i * xorKey), truncated to a char, XOR sourceChar.
 * tableIndex + charCount must not exceed the table length, or the array read throws.
 */
private static String decodeString( final char sourceChar, final int charCount, final int tableIndex ) {
    char[] decodedChars = new char[charCount];
    for ( int i = 0; i < charCount; i++ ) {
        try {
            counter = ( state + 107 ) % 128;
            decodedChars[i] = (char) ( encodedChars[tableIndex + i] ^ ( (long) i * xorKey ) ^ sourceChar );
            state = ( counter + 109 ) % 128;
        } catch( Exception e ) {
            throw e;
        }
    }
    return new String( decodedChars );
}

/**
 * Has no initializer, so the value the static block assigns earlier is not reset when this
 * declaration is reached.
 */
private static int state;
}
