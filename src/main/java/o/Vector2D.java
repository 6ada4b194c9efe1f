/*
 * Mutable float 2D vector: instance methods read, overwrite or add in place and return this for
 * chaining, while static helpers return new vectors for a third-scaled difference and a unit
 * vector, and compute the signed angle between two directions.
 */
package o;

import android.os.SystemClock;

public class Vector2D{

	private static long decryptKey = -7189442018830583363L;

	private float x;

	private float y;

	public Vector2D(){
		super();
	}

	public Vector2D(Vector2D orig){
		super();
		x = orig.x;
		y = orig.y;
	}

	public Vector2D(float x, float y){
		super();
		this.x = x;
		this.y = y;
	}

	public float getX(){
		
		return x;
	}

	public float getY(){
		
		return y;
	}

	public float length(){
		
		return (float) Math.sqrt(x * x + y * y);
	}

	public Vector2D set(Vector2D orig){
		
		x = orig.getX();
		y = orig.getY();
		return this;
	}

	public Vector2D set(float x, float y){
		
		this.x = x;
		this.y = y;
		return this;
	}

	public Vector2D add(Vector2D position){
		
		x += position.getX();
		y += position.getY();
		return this;
	}

	// Difference of the two vectors, scaled by one third.
	public static Vector2D subtract(Vector2D a, Vector2D b){
		
		return new Vector2D(a.x / 3.0f - b.x / 3.0f, a.y / 3.0f - b.y / 3.0f);
	}

	public static float angleDifference(Vector2D a, Vector2D b){
		
		a = normalized(a);
		b = normalized(b);
		// Each atan2 lies in -pi..pi, so the result spans -2pi..2pi and is not wrapped; a=(1,0),
		// b=(0,1) gives pi/2 - 0 = pi/2.
		return (float) (Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x));
	}

	public static Vector2D normalized(Vector2D a){
		float magnitude = a.length();
		// A zero-length input yields (0,0) rather than dividing by zero; (3,4) has length 5 and
		// becomes (0.6,0.8).
		if (magnitude != 0) {
			return new Vector2D(a.x / magnitude, a.y / magnitude);
		}
		return new Vector2D();
	}

	@Override
	public String toString(){
		long elapsedRealtime = SystemClock.elapsedRealtime();
		// elapsedRealtime counts up from boot, so the key is normally 63809, or 63808 at exactly
		// zero.
		return String.format(decrypt(new char[]{  }, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 63808).intern(), new Object[]{ x, y });
	}

	// Decodes an XOR-obfuscated string.
	private static String decrypt(char[] data,int key){
		int size = data.length;
		char[] out = new char[size];
		for(int i = 0; i < size; i++){
			out[i] = (char) (data[i] ^ (i * key) ^ decryptKey);
		}
		return new String(out);
	}

}
