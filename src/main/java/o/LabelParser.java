package o;

import android.text.TextUtils;
import android.view.View;

import java.io.IOException;

public class LabelParser implements ObjectParser {
    private static char[] alphabet = {'f'};
    private static char cipherBase = '\u0001';
    public static final LabelParser INSTANCE = new LabelParser();
    private static final TokenReader.Field FIELD = TokenReader.Field.of("", decrypt(View.resolveSizeAndState(0, 0, 0) + 1, (byte) (TextUtils.indexOf("", '0', 0, 0) + 31), new char[]{}).intern(), "", "", "", "", "", "", "", "", "");

    private LabelParser() {
    }

    @Override // o.ObjectParser
    public Object parse(TokenReader reader, float scale) throws IOException {
        return parseLabel(reader, scale);
    }

    public ParsedLabel parseLabel(TokenReader reader, float scale) throws IOException {
        ParsedLabel.Alignment justify = ParsedLabel.Alignment.CENTER;
        String mFontFamily = null;
        String mFontName = null;
        float mSize = 0.0f;
        int mLetterSpace = 0;
        float mLineSpace = 0.0f;
        float mBaseline = 0.0f;
        int mTextColor = 0;
        int mStrokeColor = 0;
        float mStrokeWidth = 0.0f;
        boolean mIsVisible = true;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(FIELD)) {
                case 0:
                    mFontName = reader.nextString();
                    break;
                case 1:
                    mFontFamily = reader.nextString();
                    break;
                case 2:
                    mSize = (float) reader.nextDouble();
                    break;
                case 3:
                    int justifyInt = reader.nextInt();
                    justify = (justifyInt > ParsedLabel.Alignment.CENTER.ordinal() || justifyInt < 0) ? ParsedLabel.Alignment.CENTER : ParsedLabel.Alignment.values()[justifyInt];
                    break;
                case 4:
                    mLetterSpace = reader.nextInt();
                    break;
                case 5:
                    mLineSpace = (float) reader.nextDouble();
                    break;
                case 6:
                    mBaseline = (float) reader.nextDouble();
                    break;
                case 7:
                    mTextColor = TokenUtils.readInt(reader);
                    break;
                case 8:
                    mStrokeColor = TokenUtils.readInt(reader);
                    break;
                case 9:
                    mStrokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    mIsVisible = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
                    reader.endToken();
                    break;
            }
        }
        reader.endObject();
        return new ParsedLabel(mFontName, mFontFamily, mSize, justify, mLetterSpace, mLineSpace, mBaseline, mTextColor, mStrokeColor, mStrokeWidth, mIsVisible);
    }

    // Decodes a string stored as character pairs, substituting each pair through the cipher table.
    private static String decrypt(int n, byte b, char[] arr) {
        char[] table = alphabet;
        char base = cipherBase;
        char[] result = new char[n];
        if (n % 2 != 0) {
            n--;
            result[n] = (char) (arr[n] - b);
        }
        if (n > 1) {
            for (int i = 0; i < n; i += 2) {
                if (arr[i] != arr[i + 1]) {
                    int index1 = CharGrid.rowOf(arr[i], base);
                    int backIndex1 = CharGrid.columnOf(arr[i], base);
                    int index2 = CharGrid.rowOf(arr[i + 1], base);
                    int backIndex2 = CharGrid.columnOf(arr[i + 1], base);
                    if (backIndex1 == backIndex2) {
                        int shifted1 = CharGrid.shift(index1, base);
                        int shifted2 = CharGrid.shift(index2, base);
                        int position1 = CharGrid.cellIndex(shifted1, backIndex1, base);
                        int position2 = CharGrid.cellIndex(shifted2, backIndex2, base);
                        result[i] = table[position1];
                        result[i + 1] = table[position2];
                    } else if (index1 == index2) {
                        int shifted1 = CharGrid.shift(backIndex1, base);
                        int shifted2 = CharGrid.shift(backIndex2, base);
                        int position1 = CharGrid.cellIndex(index1, shifted1, base);
                        int position2 = CharGrid.cellIndex(index2, shifted2, base);
                        result[i] = table[position1];
                        result[i + 1] = table[position2];
                    } else {
                        int position1 = CharGrid.cellIndex(index1, backIndex2, base);
                        int position2 = CharGrid.cellIndex(index2, backIndex1, base);
                        result[i] = table[position1];
                        result[i + 1] = table[position2];
                    }
                } else {
                    result[i] = (char) (arr[i] - b);
                    result[i + 1] = (char) (arr[i + 1] - b);
                }
            }
        }
        return new String(result);
    }
}
