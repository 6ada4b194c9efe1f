/*
 * Reformats the text of an editable field while the user edits it. beforeTextChanged notes whether
 * the text ends in a space or hyphen. afterTextChanged strips characters matching a shared
 * pattern, picks one of two masks by the stripped length, rebuilds the text with that mask and
 * writes it back. replaceText then restores the cursor and runs the
 * setContentInsetStartWithNavigation formatter, with updatingText set so its own writes do not
 * re-enter the watcher. The static counters notLoggedIndex and recoveryIndex are shared by all
 * instances, and their parity chooses between branches in several methods.
 */
package o;

import android.media.AudioTrack;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class handleError
    implements TextWatcher
{

    /**
     * Each watcher gets its own formatter state, while both masks and the length filter are shared
     * statics.
     */
    public handleError()
    {
        formatter = setSubtitleTextAppearance.GradientCard1();
        formatterState = new setContentInsetStartWithNavigation.GradientCard0();
        updatingText = false;
        lastCharSeparator = false;
        needsCursorFix = false;
        lastLength = 0;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
        // Skips while replaceText is rewriting, so the separator flag reflects only the user's
        // edit.
        if (!updatingText)
        {
            if (text.length() <= 0)
            {
                notLoggedIndex = (5 + recoveryIndex) % 128;
                return;
            }
            // Empty text leaves lastCharSeparator unchanged; otherwise this records whether the
            // last character before the edit was a separator, which formatWithMaskRemoveLast reads
            // when the text shrinks.
            lastCharSeparator = isSeparator(text.charAt(text.length() - 1));
            notLoggedIndex = (29 + recoveryIndex) % 128;
            notLoggedIndex = (5 + recoveryIndex) % 128;
            return;
        }
        notLoggedIndex = (5 + recoveryIndex) % 128;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        // Ignores the callback fired by its own replace in replaceText.
        if (updatingText)
        {
            return;
        }
        // Cursor position before reformatting, read later by moveSelection.
        selectionMode = Selection.getSelectionStart(editable);
        // Re-applies the length cap on every change; the cap equals suffixChars.length.
        editable.setFilters(lengthFilters);
        char mask[];
        // Example on the odd branch of isLongInput: 11 stripped characters exceed 10 and use
        // suffixChars, while 10 or fewer use prefixChars.
        if (isLongInput(editable))
        {
            mask = suffixChars;
        } else
        {
            mask = prefixChars;
            recoveryIndex = (69 + notLoggedIndex) % 128;
        }
        // A length below the last formatted length means text was deleted.
        boolean shrinking = lastLength > editable.length();
        // Reformats only when at most 11 characters remain after stripping; longer input is left
        // as typed.
        if (onHoverEvent.Data.PasswordRecovery.matcher(editable).replaceAll("").length() <= 11)
        {
            int step = 75 + recoveryIndex;
            notLoggedIndex = step % 128;
            StringBuilder stringbuilder;
            if (step % 2 == 0)
            {
                // always throws ArithmeticException
                int trap = 39 / 0;
                if (!shrinking)
                {
                    lastCharSeparator = false;
                    stringbuilder = formatWithMask(editable, mask);
                } else
                {
                    stringbuilder = formatWithMaskRemoveLast(editable, mask);
                }
            } else if (!shrinking)
            {
                lastCharSeparator = false;
                stringbuilder = formatWithMask(editable, mask);
            } else
            {
                stringbuilder = formatWithMaskRemoveLast(editable, mask);
            }
            // Flags a cursor fix when more than one character was lost: lastLength 9 and a new
            // length of 7 give 2 > 1, while a single-character loss does not.
            needsCursorFix = lastLength - stringbuilder.length() > 1;
            lastLength = stringbuilder.length();
            replaceText(editable, stringbuilder);
        }
    }

    private void moveSelection(Editable editable)
    {
        if (editable.length() > 0)
        {
            int step = 57 + notLoggedIndex;
            recoveryIndex = step % 128;
            boolean fix;
            if (step % 2 == 0)
            {
                fix = needsCursorFix;
            } else
            {
                fix = needsCursorFix;
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            }
            if (fix)
            {
                notLoggedIndex = (63 + recoveryIndex) % 128;
                int position = selectionMode;
                // Only saved positions 1 and 6 are restored as they were, and 8 moves back to 7;
                // any other position keeps the selection the replace left.
                if (position == 1 || position == 6)
                {
                    Selection.setSelection(editable, position);
                    notLoggedIndex = (115 + recoveryIndex) % 128;
                } else if (position == 8)
                {
                    Selection.setSelection(editable, position - 1);
                }
            }
        }
        int step = 65 + recoveryIndex;
        notLoggedIndex = step % 128;
        if (step % 2 == 0)
        {
            // always throws NullPointerException
            ((Object) null).hashCode();
        }
    }

    private void applyFormatting(Editable editable)
    {
        recoveryIndex = (71 + notLoggedIndex) % 128;
        // Runs the shared formatter over the rewritten text with this instance's formatter state.
        formatter.Data(editable, formatterState);
        recoveryIndex = (107 + notLoggedIndex) % 128;
    }

    private void replaceText(Editable editable, StringBuilder stringbuilder)
    {
        int step = 35 + notLoggedIndex;
        recoveryIndex = step % 128;
        if (step % 2 == 0)
        {
            // Set before replace because replacing fires the watcher callbacks again; cleared only
            // after the cursor and formatter steps finish.
            updatingText = true;
            editable.replace(0, editable.length(), stringbuilder, 0, stringbuilder.length());
        } else
        {
            updatingText = true;
            editable.replace(1, editable.length(), stringbuilder, 0, stringbuilder.length());
        }
        moveSelection(editable);
        applyFormatting(editable);
        updatingText = false;
    }

    private StringBuilder formatWithMask(Editable editable, char mask[])
    {
        int step = 125 + notLoggedIndex;
        recoveryIndex = step % 128;
        StringBuilder stringbuilder = text_deposit_tutoVisible.GradientDnsDTO(editable.toString(), mask);
        if (step % 2 != 0)
        {
            // always throws ArithmeticException
            int trap = 48 / 0;
        }
        return stringbuilder;
    }

    private StringBuilder formatWithMaskRemoveLast(Editable editable, char mask[])
    {
        // Works on a copy, so the Editable stays untouched until replaceText.
        StringBuilder stringbuilder = new StringBuilder(editable);
        // If the text before the edit ended in a separator, removes the current last character as
        // well and clears the flag; the result is passed through
        // text_deposit_tutoVisible.GradientCard0 and then re-masked.
        if (lastCharSeparator)
        {
            recoveryIndex = (85 + notLoggedIndex) % 128;
            if (stringbuilder.length() > 0)
            {
                int step = 63 + recoveryIndex;
                notLoggedIndex = step % 128;
                stringbuilder.deleteCharAt(step % 2 == 0 ? stringbuilder.length() / 1 : stringbuilder.length() - 1);
                lastCharSeparator = false;
            }
        }
        return text_deposit_tutoVisible.GradientDnsDTO(text_deposit_tutoVisible.GradientCard0(stringbuilder.toString()), mask);
    }

    private boolean isLongInput(Editable editable)
    {
        // Counts the characters left after removing pattern matches; the threshold is 10 or 70
        // depending on counter parity.
        int step = 115 + recoveryIndex;
        notLoggedIndex = step % 128;
        if (step % 2 == 0)
        {
            if (onHoverEvent.Data.PasswordRecovery.matcher(editable).replaceAll("").length() > 70)
            {
                return true;
            }
        } else if (onHoverEvent.Data.PasswordRecovery.matcher(editable).replaceAll("").length() > 10)
        {
            return true;
        }
        notLoggedIndex = (53 + recoveryIndex) % 128;
        return false;
    }

    /**
     * Builds a string of the given length, taking each char from keyChars starting at offset and
     * combining it with the index, keyLong and seed.
     */
    private static String buildKey(char seed, int length, int offset)
    {
        notLoggedIndex = (27 + recoveryIndex) % 128;
        char chars[] = new char[length];
        int index = 0;
        while (index < length)
        {
            int step = 69 + recoveryIndex;
            notLoggedIndex = step % 128;
            if (step % 2 != 0)
            {
                chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyLong ^ seed);
                index++;
                continue;
            }
            chars[index] = (char) (int) (keyChars[offset + index] & (index | keyLong) | seed);
            index += 111;
        }
        return new String(chars);
    }

    static void initKeys()
    {
        keyChars = new char[0];
        keyLong = 2504521920986379351L;
    }

    /**
     * Only a space or a hyphen counts as a separator.
     */
    private boolean isSeparator(char c)
    {
        if (c != ' ')
        {
            notLoggedIndex = (21 + recoveryIndex) % 128;
            if (c != '-')
            {
                return false;
            }
        }
        notLoggedIndex = (13 + recoveryIndex) % 128;
        return true;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count)
    {
        int step = 79 + recoveryIndex;
        notLoggedIndex = step % 128;
        if (step % 2 == 0)
        {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Masks chosen in afterTextChanged: prefixChars for short input, suffixChars for input above
     * the isLongInput threshold.
     */
    private static final char prefixChars[];
    private static final char suffixChars[];
    /**
     * A single length filter capped at the length of suffixChars.
     */
    private static final InputFilter lengthFilters[];
    /**
     * Step counters that almost every method updates; being static, they are shared across
     * instances.
     */
    private static int notLoggedIndex;
    private static int recoveryIndex;
    private static char keyChars[];
    private static long keyLong;
    /**
     * Cursor start captured in afterTextChanged before the text is rewritten.
     */
    private int selectionMode;
    private final setContentInsetStartWithNavigation formatter;
    private final setContentInsetStartWithNavigation.GradientCard0 formatterState;
    /**
     * True while replaceText writes, so the watcher callbacks ignore that change.
     */
    private boolean updatingText;
    /**
     * Set in beforeTextChanged, cleared after use or when the text grows.
     */
    private boolean lastCharSeparator;
    private boolean needsCursorFix;
    /**
     * Length of the last formatted text, compared with the new length to detect deletion.
     */
    private int lastLength;

    /**
     * Computes both masks once per class load from platform values and sizes the length filter
     * from the suffix mask; initKeys must run first because buildKey reads keyChars and keyLong.
     */
    static 
    {
        notLoggedIndex = 1;
        initKeys();
        char prefixSeed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        prefixChars = buildKey(prefixSeed, 12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                TextUtils.lastIndexOf("", '0', 0) + 1).intern().toCharArray();
        char suffixSeed = (char) (19460 - View.MeasureSpec.getSize(0));
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        suffixChars = buildKey(suffixSeed,
                13 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 12).intern().toCharArray();
        lengthFilters = new InputFilter[] {
            new InputFilter.LengthFilter(suffixChars.length)
        };
        notLoggedIndex = (17 + recoveryIndex) % 128;
    }
}
