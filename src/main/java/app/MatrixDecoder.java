package app;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;

final class MatrixDecoder {

  private final BitMatrix bitMatrix;
  private FormatInfo formatInfo;
  private QrVersion version;
  private boolean mirror;

  MatrixDecoder(BitMatrix bitMatrix) throws FormatException {
    int dimension = bitMatrix.getHeight();
    if (dimension < 21 || (dimension & 0x03) != 1) {
      throw FormatException.getFormatInstance();
    }
    this.bitMatrix = bitMatrix;
  }

  FormatInfo readFormatInfo() throws FormatException {
    if (formatInfo != null) {
      return formatInfo;
    }
    // Read top-left format info bits
    int formatInfoBits1 = 0;
    for (int i = 0; i < 6; i++) {
      formatInfoBits1 = readBit(i, 8, formatInfoBits1);
    }
    // .. and skip a bit in the timing pattern ...
    formatInfoBits1 = readBit(7, 8, formatInfoBits1);
    formatInfoBits1 = readBit(8, 8, formatInfoBits1);
    formatInfoBits1 = readBit(8, 7, formatInfoBits1);
    // .. and skip a bit in the timing pattern ...
    for (int j = 5; j >= 0; j--) {
      formatInfoBits1 = readBit(8, j, formatInfoBits1);
    }

    // Read the top-right/bottom-left pattern
    int dimension = bitMatrix.getHeight();
    int formatInfoBits2 = 0;
    int jMin = dimension - 7;
    for (int j = dimension - 1; j >= jMin; j--) {
      formatInfoBits2 = readBit(8, j, formatInfoBits2);
    }
    for (int i = dimension - 8; i < dimension; i++) {
      formatInfoBits2 = readBit(i, 8, formatInfoBits2);
    }

    formatInfo = FormatInfo.decode(formatInfoBits1, formatInfoBits2);
    if (formatInfo != null) {
      return formatInfo;
    }
    throw FormatException.getFormatInstance();
  }

  QrVersion readVersion() throws FormatException {
    if (version != null) {
      return version;
    }

    int dimension = bitMatrix.getHeight();

    int provisionalVersion = (dimension - 17) / 4;
    if (provisionalVersion <= 6) {
      return QrVersion.forNumber(provisionalVersion);
    }

    // Read top-right version info: 3 wide by 6 tall
    int versionBits = 0;
    int ijMin = dimension - 11;
    for (int j = 5; j >= 0; j--) {
      for (int i = dimension - 9; i >= ijMin; i--) {
        versionBits = readBit(i, j, versionBits);
      }
    }

    QrVersion theParsedVersion = QrVersion.decodeVersionBits(versionBits);
    if (theParsedVersion != null && theParsedVersion.getDimension() == dimension) {
      version = theParsedVersion;
      return version;
    }

    // Failed; try bottom left: 6 wide by 3 tall
    versionBits = 0;
    for (int i = 5; i >= 0; i--) {
      for (int j = dimension - 9; j >= ijMin; j--) {
        versionBits = readBit(i, j, versionBits);
      }
    }

    theParsedVersion = QrVersion.decodeVersionBits(versionBits);
    if (theParsedVersion != null && theParsedVersion.getDimension() == dimension) {
      version = theParsedVersion;
      return version;
    }
    throw FormatException.getFormatInstance();
  }

  private int readBit(int i, int j, int bitIndex) {
    return (mirror ? bitMatrix.get(j, i) : bitMatrix.get(i, j)) ?
        bitIndex << 1 | 0x1 :
        bitIndex << 1;
  }

  byte[] readCodewords() throws FormatException {

    FormatInfo formatInfo = this.readFormatInfo();
    QrVersion version = this.readVersion();

    // Get the data mask for the format used in this QR Code. This will exclude
    // some bits from reading as we wind through the bit matrix.
    DataMaskPattern dataMask = DataMaskPattern.values()[formatInfo.getDataMask()];
    int dimension = bitMatrix.getHeight();
    dataMask.unmask(bitMatrix, dimension);

    BitMatrix functionPattern = version.buildFunctionPattern();

    boolean readingUp = true;
    byte[] result = new byte[version.getTotalCodewords()];
    int resultOffset = 0;
    int currentByte = 0;
    int bitsRead = 0;
    // Read columns in pairs, from right to left
    for (int j = dimension - 1; j > 0; j -= 2) {
      if (j == 6) {
        // Skip column 6 entirely
        j--;
      }
      // Read alternatingly from bottom to top then top to bottom
      for (int count = 0; count < dimension; count++) {
        int i = readingUp ? dimension - 1 - count : count;
        for (int col = 0; col < 2; col++) {
          // Ignore bits covered by the function pattern
          if (!functionPattern.get(j - col, i)) {
            // Read a bit
            bitsRead++;
            currentByte <<= 1;
            if (bitMatrix.get(j - col, i)) {
              currentByte |= 1;
            }
            // If we've made a whole byte, save it off
            if (bitsRead == 8) {
              result[resultOffset++] = (byte) currentByte;
              bitsRead = 0;
              currentByte = 0;
            }
          }
        }
      }
      readingUp ^= true; // switch directions
    }
    if (resultOffset != version.getTotalCodewords()) {
      throw FormatException.getFormatInstance();
    }
    return result;
  }

  void unmaskMatrix() {
    if (formatInfo == null) {
      return;
    }

    DataMaskPattern dataMask = DataMaskPattern.values()[formatInfo.getDataMask()];
    int dimension = bitMatrix.getHeight();
    dataMask.unmask(bitMatrix, dimension);
  }

  void setMirror(boolean mirror) {
    version = null;
    formatInfo = null;
    this.mirror = mirror;
  }

  void mirrorMatrix() {
    for (int x = 0; x < bitMatrix.getWidth(); x++) {
      for (int y = x + 1; y < bitMatrix.getHeight(); y++) {
        if (bitMatrix.get(x, y) != bitMatrix.get(y, x)) {
          bitMatrix.flip(y, x);
          bitMatrix.flip(x, y);
        }
      }
    }
  }

}
