/*
 * Encodes public-key info into bytes, and returns null instead of throwing when building or
 * encoding the key info fails.
 */
package o;

public class ByteCipherUtil {

	public static byte[] toBytes( SubjectPublicKeyInfo aberto ){
		try {
			return aberto.getEncoded();
		}
		catch ( Exception e ) {
		}
		return null;
	}

	public static byte[] toBytes( AlgorithmId real, AlgorithmParamsHolder algorithmParamsHolder){
		try {
			return toBytes( new SubjectPublicKeyInfo( real,algorithmParamsHolder ) );
		}
		catch ( Exception e ) {
		}
		return null;
	}

}
