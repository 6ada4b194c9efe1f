/*
 * Receives lifecycle callbacks for a business element shown by a ContractChequeConfirmSmsActivity_
 * and reacts only to load and failure. A successful load binds the loaded container's view id to
 * its position through the activity's element controller, then logs that position. A failure logs
 * the element's name. The other callbacks do nothing, and each log message is built at call time
 * by decode.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

class ContractChequeConfirmSmsActivityCallback implements BusinessElementListener
{
    private static char[] encoded = {};
    private static long key = -4246365375047602301L;
    /**
     * Set once in the constructor and used by onLoaded to reach the activity's elementController.
     */
    final ContractChequeConfirmSmsActivity_ activity;
    
    ContractChequeConfirmSmsActivityCallback(final ContractChequeConfirmSmsActivity_ activity) {
        this.activity = activity;
    }
    
    @Override
    public void onLoaded(final FrameLayout frameLayout, final int position) {
        // A null container leaves nothing to bind, so both the binding and the log entry are
        // skipped.
        if (frameLayout != null) {
            this.activity.elementController.bind(frameLayout.getId(), position);
            EventLog.info(decode((char) (-1 - ImageFormat.getBitsPerPixel(0)), 83 - AndroidCharacter.getMirror('0'), TextUtils.indexOf("", "", 0, 0) + 35).intern(), new Object[] { position });
        }
    }
    
    @Override
    public void onFailed(final ITBusinessElement element) {
        // element must not be null, because name() is called on it before anything is logged.
        EventLog.error(decode((char) (Process.getGidForName("") + 1), 35 - Color.green(0), ViewConfiguration.getKeyRepeatTimeout() >> 16).intern(), new Object[] { element.name() });
    }
    
    @Override
    public void onOpened() {
    }
    
    @Override
    public void onStoriesClicked() {
    }
    
    @Override
    public void onClicked() {
    }
    
    @Override
    public void onClosed() {
    }
    
    @Override
    public void onExceptionThrowed(final Throwable throwable) {
    }
    
    // Each char of the encoded table is XORed with its index times the key and with the seed char.
    private static String decode(final char seed, final int length, final int offset) {
        // Reads length chars starting at offset, so offset + length must not go past the end of
        // the table.
        final char[] array = new char[length];
        for (int i = 0; i < length; ++i) {
            array[i] = (char)(int)(encoded[offset + i] ^ i * key ^ seed);
        }
        return new String(array);
    }
}
