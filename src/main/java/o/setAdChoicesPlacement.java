/*
 * Matches a candidate, given as a NativeAdOptions$Builder, against four requirements: a package
 * name, a signature set, an expected flag and a ValueConstraint. All four must agree. Six shared
 * instances cover the Primary, Firefox and SBrowser signature groups, each in a trusted and an
 * untrusted form. Trusted ones expect flag true and a constraint built from the group's bound;
 * untrusted ones expect false and accept any value through ValueConstraint.ANY. The Primary
 * package name comes from decode, which needs the keys that initChars sets. The static counter and
 * phase are shared by every instance.
 */
package o;

import android.graphics.Color;
import android.view.KeyEvent;

import java.util.Set;

public class setAdChoicesPlacement
    implements shouldRequestMultipleImages
{

    /**
     * The key argument is the package name that candidates must equal exactly; equals is
     * case-sensitive.
     */
    public setAdChoicesPlacement(String key, Set<String> set, boolean flag, ValueConstraint constraint)
    {
        packageName = key;
        signatures = set;
        expectedFlag = flag;
        checker = constraint;
    }

    @Override
    public boolean matches(NativeAdOptions$Builder builder1)
    {
        // the counters steer the branches; the odd ones throw on their arithmetic
        int i = counter + 67;
        phase = i % 128;
        boolean flag = false;
        if (i % 2 != 0)
        {
            // The checks run in a fixed order: package name, then flag, then value constraint,
            // then signatures. The first mismatch returns false.
            boolean sameName = packageName.equals(builder1.packageName);
            int j = 59 / 0;
            if (!sameName)
            {
                return flag;
            }
        } else
        if (!packageName.equals(builder1.packageName))
        {
            return flag;
        }
        i = phase + 37;
        counter = i % 128;
        if (i % 2 != 0)
        {
            // builder1.flag is a Boolean that is unboxed here, so a null flag throws
            // NullPointerException.
            if (expectedFlag != builder1.flag.booleanValue())
            {
                return flag;
            }
        } else
        {
            boolean expected = expectedFlag;
            boolean actual = builder1.flag;
            int j = 57 / 0;
            if (expected != actual)
            {
                return flag;
            }
        }
        i = phase + 55;
        counter = i % 128;
        if (i % 2 == 0)
        {
            // Trusted instances delegate to a constraint built from a bound; untrusted ones hold
            // ANY.
            boolean accepted = checker.matches(builder1.value);
            int j = ((Object[])null).length;
            if (!accepted)
            {
                return flag;
            }
        } else
        if (!checker.matches(builder1.value))
        {
            return flag;
        }
        // Set.equals compares contents, so a candidate matches when its signature set has the same
        // elements in any order.
        if (signatures.equals(builder1.signatures))
        {
            i = counter + 73;
            phase = i % 128;
            // True is reached only after all four checks pass.
            flag = true;
        }
        return flag;
    }

    /**
     * Decrypts data two characters at a time with CharPairCipher and the four static keys, then
     * keeps the first length characters. data must have an even length, or the pair read at l + 1
     * runs past its end. For example, data of 20 characters with a length of 18 yields 18
     * characters.
     */
    private static String decode(char data[], int length)
    {
        int j = counter + 93;
        phase = j % 128;
        char result[] = new char[data.length];
        char pair[] = new char[2];
        // the characters are decoded two at a time
        for (int l = 0; l < data.length; l += 2)
        {
            pair[0] = data[l];
            pair[1] = data[l + 1];
            // The keys are passed in the order D, B, A, C.
            CharPairCipher.decrypt(pair, keyD, keyB, keyA, keyC);
            result[l] = pair[0];
            result[l + 1] = pair[1];
        }

        String s = new String(result, 0, length);
        j = counter + 121;
        phase = j % 128;
        if (j % 2 == 0)
        {
            return s;
        }
        int k = 29 / 0;
        return s;
    }

    static void initChars()
    {
        // These keys must be set before any decode call; the static initializer calls this method
        // first.
        keyA = '\u51A3';
        keyB = '\uF40E';
        keyC = '\u6F50';
        keyD = '\uEB11';
    }

    public static final setAdChoicesPlacement sbrowserTrusted;
    public static final setAdChoicesPlacement firefoxTrusted;
    public static final setAdChoicesPlacement firefoxUntrusted;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    public static final setAdChoicesPlacement primaryTrusted;
    public static final setAdChoicesPlacement primaryUntrusted;
    public static final setAdChoicesPlacement sbrowserUntrusted;
    private static int counter = 1;
    private static int phase;
    private boolean expectedFlag;
    private String packageName;
    private Set<String> signatures;
    private ValueConstraint checker;

    /**
     * Class setup: initChars runs first because decode reads the keys it sets. Then the six
     * instances are built, and the counter is advanced at the end.
     */
    static 
    {
        initChars();
        Set<String> set = NativeAdOptions$AdChoicesPlacement.Primary.signatures;
        setImageOrientation setimageorientation = NativeAdOptions$AdChoicesPlacement.Primary.bound;
        // Color.alpha(0) is 0, so the decoded name keeps 18 characters.
        primaryTrusted = new setAdChoicesPlacement(decode(new char[0], 18 - Color.alpha(0)).intern(), set, true, ValueConstraint.from(setimageorientation));
        primaryUntrusted = new setAdChoicesPlacement(decode(new char[0], KeyEvent.getDeadChar(0, 0) + 18).intern(), NativeAdOptions$AdChoicesPlacement.Primary.signatures, false, ValueConstraint.ANY);
        Set<String> set1 = NativeAdOptions$AdChoicesPlacement.Firefox.signatures;
        setImageOrientation setimageorientation1 = NativeAdOptions$AdChoicesPlacement.Firefox.bound;
        // The Firefox and SBrowser package names are plain literals, so only the Primary names
        // need decode.
        firefoxTrusted = new setAdChoicesPlacement("org.mozilla.firefox", set1, true, ValueConstraint.from(setimageorientation1));
        firefoxUntrusted = new setAdChoicesPlacement("org.mozilla.firefox", NativeAdOptions$AdChoicesPlacement.Firefox.signatures, false, ValueConstraint.ANY);
        sbrowserUntrusted = new setAdChoicesPlacement("com.sec.android.app.sbrowser", NativeAdOptions$AdChoicesPlacement.SBrowser.signatures, false, ValueConstraint.ANY);
        Set<String> set2 = NativeAdOptions$AdChoicesPlacement.SBrowser.signatures;
        setImageOrientation setimageorientation2 = NativeAdOptions$AdChoicesPlacement.SBrowser.bound;
        sbrowserTrusted = new setAdChoicesPlacement("com.sec.android.app.sbrowser", set2, true, ValueConstraint.from(setimageorientation2));
        int i = phase + 93;
        counter = i % 128;
    }
}
