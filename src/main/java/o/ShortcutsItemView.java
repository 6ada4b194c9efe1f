package o;

/**
 * Assembles a setProfile1 from a ProgressBarStrokeView, an item and an error. buildProfile copies
 * values into a setAccessibilityForRelative, nests it in a setProgressStrokeWidth that also takes
 * values from ShortcutsHeaderView and BannerCardView_, and then sets a decoded string, the item,
 * the error and that nested object on the profile. decode rebuilds a string from the encoded
 * table, but unlike the sibling decoder, the static counter and seed also choose branches inside
 * it, so its output depends on their current values.
 */
public class ShortcutsItemView {
    private static char[] encoded = new char[0];
    private static int counter = 1;
    /**
     * seed and counter are rewritten by each call and read by branches in decode, so call order
     * affects results.
     */
    private static int seed;
    
    public static setProfile1 buildProfile(ProgressBarStrokeView progressBarView, String item, String error) {
        setProfile1 profile = new setProfile1();
        setProgressStrokeWidth profilePhone = new setProgressStrokeWidth();
        setAccessibilityForRelative profileV2 = new setAccessibilityForRelative();
        // Each getter on progressBarView.CardSelected() feeds one setter, and the pairing is set
        // only by these lines, not by matching names.
        profileV2.PasswordRecovery(progressBarView.CardSelected().TextIconView());
        profileV2.GradientCard1(progressBarView.CardSelected().PasswordRecovery());
        profileV2.Data(progressBarView.CardSelected().GradientDnsDTO());
        profileV2.CardSelected(progressBarView.CardSelected().Data());
        profileV2.BaseActivity(progressBarView.CardSelected().Phones());
        profileV2.GradientDnsDTO(progressBarView.CardSelected().CardSelected());
        profileV2.GradientCard0(progressBarView.CardSelected().GradientCard1());
        // ShortcutsHeaderView.GradientCard0() is fetched separately for each of these three lines;
        // cancel() is passed through BannerCardView_.Data and BannerCardView_.CardSelected.
        profilePhone.BaseActivity(BannerCardView_.Data(ShortcutsHeaderView.GradientCard0().cancel()));
        profilePhone.Phones(BannerCardView_.CardSelected(ShortcutsHeaderView.GradientCard0().cancel()));
        profilePhone.GradientCard1(ShortcutsHeaderView.GradientCard0().PasswordRecoveryTheme());
        profilePhone.TextIconView(progressBarView.CardSelected().CardListActivity());
        profilePhone.CardSelected(progressBarView.CardSelected().GradientCard0());
        profilePhone.GradientCard0(progressBarView.GradientDnsDTO().Data());
        profilePhone.GradientDnsDTO(progressBarView.GradientDnsDTO().CardSelected());
        profilePhone.CardListActivity(item);
        profilePhone.Data(progressBarView.GradientCard0().CardSelected());
        // A second GradientDnsDTO overload, which nests profileV2 inside profilePhone.
        profilePhone.GradientDnsDTO(profileV2);
        profile.GradientDnsDTO(decode(new byte[]{}, true, new int[]{}).intern());
        profile.GradientCard0(item);
        profile.GradientCard1(error);
        // A second GradientCard1 overload, taking the nested object instead of the error string.
        profile.GradientCard1(profilePhone);
        counter = (seed + 109) % 128;
        return profile;
    }

    // Rebuilds a string from a slice of the encoded character table.
    private static String decode(byte[] encodedBytes, boolean reverse, int[] decodingArgs) {
        // decodingArgs holds, in order: the start in encoded, the length, a value to subtract, and
        // a rotation count that is also used as a multiplier.
        counter = (seed + 121) % 128;
        int position = 0;
        int offset = decodingArgs[0];
        int length = decodingArgs[1];
        int ctrlA = decodingArgs[2];
        int ctrlB = decodingArgs[3];
        char[] chars = new char[length];
        System.arraycopy(encoded, offset, chars, 0, length);
        if (encodedBytes != null) {
            char[] order = new char[length];
            char base = 0;
            // With flag 0, each char becomes twice its value minus the previous result; with flag
            // 1, the parity of counter+89 picks the formula, and the even path adds one, so 3 and
            // 7 with flags 0 and 1 give 6, then 9. counter does not change in this loop, so every
            // flagged element takes the same branch.
            for (int i = 0; i < length; i++) {
                if (encodedBytes[i] == 1) {
                    int next = counter + 89;
                    seed = next % 128;
                    if (next % 2 == 0) {
                        order[i] = (char) ((chars[i] << 1) + 1 - base);
                    } else {
                        order[i] = (char) (chars[i] + 0 >>> 1 << base);
                    }
                } else {
                    order[i] = (char) ((chars[i] << 1) - base);
                }
                base = order[i];
            }
            chars = order;
        }
        // Rotates left by ctrlB, so "abcde" with 2 gives "cdeab".
        if (ctrlB > 0) {
            char[] right = new char[length];
            System.arraycopy(chars, 0, right, 0, length);
            System.arraycopy(right, 0, chars, length - ctrlB, ctrlB);
            System.arraycopy(right, ctrlB, chars, 0, length - ctrlB);
        }
        if (reverse) {
            int next = counter + 115;
            seed = next % 128;
            char[] rev = new char[length];
            // The parity of counter+115 chooses whether filling starts at index 0 or 1.
            int start = next % 2 != 0 ? 1 : 0;
            for (int i = start; i < length; i++) {
                rev[i] = chars[length - i - 1];
            }
            chars = rev;
        }
        // The parity of seed+11 sets the start position. Because counter stays fixed in the loop,
        // step parity never changes: with an odd step, chars at 0 or 1, then every 57th after, are
        // multiplied by decodingArgs[3]; with an even step, each char from the start is reduced by
        // decodingArgs[2].
        if (ctrlA > 0) {
            int next = seed + 11;
            counter = next % 128;
            if (next % 2 == 0) {
                position = 1;
            }
            while (position < length) {
                int step = counter + 101;
                seed = step % 128;
                if (step % 2 != 0) {
                    chars[position] *= decodingArgs[3];
                    position += 57;
                    continue;
                }
                chars[position] -= decodingArgs[2];
                position++;
            }
        }
        return new String(chars);
    }
}
