/*
 * Declares a match test on a size and a total, plus two helpers that put one string into a format
 * pattern produced by decodeString().
 */
package o;

import android.util.TypedValue;
import android.view.View;

public abstract class PFMReleasePreference {

	/**
	 * Subclasses decide whether this preference applies to the given size and total.
	 */
	public abstract boolean matches(int size, Long total);
	
	public static String formatLabel(String str) {
		Object[] byteArray = new Object[1];
		byteArray[0] = str;

		return String.format(decodeString(new int[]{}, 30 - View.resolveSizeAndState(0, 0, 0)).intern(), byteArray);

	}

	public static String formatValue(String str) {
		Object[] byteArray = new Object[1];
		
		byteArray[0] = str;
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		// The length passed on is 19 minus the sign (-1, 0 or 1) of the computed fraction.
		int tempValue = 19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
		return String.format(decodeString(new int[]{}, tempValue).intern(), byteArray);
	}
	
	private static int[] intTable = {};

	/**
	 * Each pair of ints unpacks to four chars, high 16 bits before low. The block runs through
	 * CharBlockCipher.process with a cloned intTable, so the static table is untouched. The first
	 * byteCount chars are returned; srcArray needs an even length and byteCount at most twice it,
	 * or an index exception is thrown.
	 */
	private static String decodeString(int[] srcArray, int byteCount) {
		int i = 0;

		char[] data1 = new char[4];
		char[] buffer = new char[srcArray.length << 1];
		int[] table = intTable.clone();

		// cada int carrega dois caracteres; blocos de quatro caracteres são decifrados com a tabela
		while (!(i >= srcArray.length)) {
			data1[0] = (char) (srcArray[i] >> 16);
			data1[1] = (char) srcArray[i];
			data1[2] = (char) (srcArray[i + 1] >> 16);
			data1[3] = (char) srcArray[i + 1];

			CharBlockCipher.process(data1, table, false);

			int position = i << 1;
			buffer[position] = data1[0];
			buffer[position + 1] = data1[1];
			buffer[position + 2] = data1[2];
			buffer[position + 3] = data1[3];

			i = i + 2;
		}

		String str = new String(buffer, 0, byteCount);
		return str;
	}

}
