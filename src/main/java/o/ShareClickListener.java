/*
 * A click handler for FileListFragment. It posts a tracking event carrying the size of the owner's
 * file list. It then places that list in a Bundle under a key read from a string resource and
 * launches the share_click destination through FragmentLauncher. The static counters are updated
 * on every click and every decode call, and decode runs CharBlockCipher over static key material.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.LinkedList;

class ShareClickListener implements View.OnClickListener {
    /**
     * These static fields are shared by all instances and by decode.
     */
    private static int sequence;
    private static int cycle = 1;
    private static int[] key = {};
    final FileListFragment owner;

    ShareClickListener(FileListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // posts the file count, then opens the next screen with the file list
        owner.postEvent(new EventTracker.Event(decode(new int[]{}, 3-TextUtils.indexOf("", "")).intern(), decode(new int[]{}, 12+TextUtils.indexOf("", '0', 0, 0)).intern(), String.valueOf(FileListFragment.access$6200(owner).size())));
        Bundle bundle = new Bundle();
        // putSerializable receives the list cast to LinkedList, so the owner's list must be a
        // LinkedList or a ClassCastException follows.
        bundle.putSerializable(FileListFragment.access$13000(owner).getString(br.com.daldadex.acessoaodinheiro.R.string.key_pdf_stream), (LinkedList) FileListFragment.access$6200(owner));
        FragmentLauncher.launch(owner.getFragmentManager(), br.com.daldadex.acessoaodinheiro.R.id.share_click, view, bundle);
        // For example, sequence 0 gives next 121, so cycle becomes 121, and the odd value takes
        // the early return.
        int next = sequence + 121;
        cycle = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    // Decodes a string packed as two chars per int, in blocks of four chars.
    private static String decode(int[] encoded, int length) {
        int next = sequence + 91;
        cycle = next % 128;
        char[] block = new char[4];
        char[] decoded = new char[next % 2 == 0 ? encoded.length : encoded.length << 1];
        // Working on a copy means whatever process does to its key argument leaves the static key
        // unchanged.
        int[] keyCopy = key.clone();
        int position = 0;
        while (position < encoded.length) {
            // Each int holds two chars: the high 16 bits by shifting, and the low 16 bits by char
            // truncation. For example, 0x00010002 gives chars 1 and 2.
            block[0] = (char) (encoded[position] >> 16);
            block[1] = (char) encoded[position];
            block[2] = (char) (encoded[position + 1] >> 16);
            block[3] = (char) encoded[position + 1];
            CharBlockCipher.process(block, keyCopy, false);
            // Each pass consumes two ints and emits four chars, so at position 2 the output offset
            // is 4.
            int offset = position << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
            position += 2;
        }
        // Keeps the first length chars; a length larger than the array throws.
        String result = new String(decoded, 0, length);
        int after = cycle + 97;
        sequence = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        ((ShareClickListener) null).baseHashCode();
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
