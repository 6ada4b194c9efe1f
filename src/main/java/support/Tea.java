/*
 * Undoes sixteen mixing rounds on p[0] and p[1] in place with four key chars; char arithmetic
 * wraps, and sum falls from delta×16 to zero.
 */
package support;

public final class Tea {
	public static void decrypt(char[] p, char k0, char k1, char k2, char k3) {
		char y, z, sum;
		char delta = 0x9E37;
		y = p[0];
		z = p[1];
		sum = (char)(delta << 4);
		for (int i = 0; i < 16; ++i) { /* basic cycle start */
			z -=  (y+sum)^((y<<4)+k2)^((y>>>5)+k3);
			y -= (z+sum)^((z<<4)+k0)^((z>>>5)+k1);
			sum -= delta;
		}
		/* end cycle */
		p[0]=y;
		p[1]=z;

	}

}
