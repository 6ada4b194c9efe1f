/*
 * Static helpers that hand int boxing and left bit rotation to Integer.
 */
package o;

public class IntBits
{

    public IntBits()
    {
    }

    public static Integer box(int i)
    {
        return Integer.valueOf(i);
    }

    public static int rotateLeft(int i, int j)
    {
        return Integer.rotateLeft(i, j);
    }
}
