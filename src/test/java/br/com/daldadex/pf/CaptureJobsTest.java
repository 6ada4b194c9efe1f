package br.com.daldadex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.cyvaren.kmc.ken.engines.data.BarCodeDataFormat;
import com.cyvaren.kmc.ken.engines.data.BarCodeResult;
import com.cyvaren.kmc.ken.engines.data.BarCodeType;
import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk._internal.StringDecoder;
import com.cyvaren.mobile.sdk._internal.impl.BitmapSourceImpl;
import com.cyvaren.mobile.sdk.barcode.BarCodeReader2;
import com.cyvaren.mobile.sdk.barcode2.FallbackBarCodeReader;
import com.cyvaren.mobile.sdk.barcode2.FallbackBarCodeReaderFactory;
import com.cyvaren.mobile.sdk.barcode2.KmcBarCodeReaderFactory;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bolts.Task;
import br.com.daldadex.feature.proofoflife.activity.BioFacialUnsuccessfullyActivity;
import br.com.daldadex.pf.feature.videoconference.activity.VideoConferenceErroActivity;
import br.com.daldadex.pf.ui.activity.HomeActivity_;
import com.mibevo.file.DeviceId;
import common.UserSession;

/** Document capture, proof of life and the video call, as far as their own code runs. */
@RunWith(RobolectricTestRunner.class)
public class CaptureJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /**
     * The capture SDK's barcode entry (the fallback reader its injection builds over the engine reader): a
     * made-up QR code in a frame is read by the first reader and handed back; a frame with no code goes on to
     * the second reader; no frame or no symbology asks neither. (The SDK's own Base64StringDecoder stops in
     * its hidden charset names at class load; the codes here are plain text, which never goes through it.)
     */
    @Test
    public void captureSdkReadsTheCodeInAFrame() throws Exception {
        Recording second = new Recording(new BarCodeResult(BarCodeDataFormat.ASCII, "from the second reader"));
        FallbackBarCodeReader reader = FallbackBarCodeReaderFactory.createFallback(
                KmcBarCodeReaderFactory.createReader(new NoBase64(), new BitmapSourceImpl()), second);
        Set<BarCodeType> qr = EnumSet.of(BarCodeType.QR);

        BarCodeResult read = await(reader.decode(new Image(qrFrame("CHEQUE 341 0123 456789-0")), "user", "secret", qr));
        System.out.println("Frame with a QR code: " + read.getDataFormat() + " " + read.getValue());
        assertEquals("CHEQUE 341 0123 456789-0", read.getValue());
        assertEquals(BarCodeDataFormat.ASCII, read.getDataFormat());
        assertTrue(second.asked.isEmpty());

        Image blank = new Image(blankFrame());
        read = await(reader.decode(blank, "user", "secret", qr));
        System.out.println("Frame without a code: " + read.getValue());
        assertEquals("from the second reader", read.getValue());
        assertEquals(1, second.asked.size());
        assertSame(blank, second.asked.get(0));

        // A frame the SDK can't get a bitmap of: the first reader fails, the second is asked.
        Image empty = new Image((Bitmap) null);
        assertEquals("from the second reader", await(reader.decode(empty, "user", "secret", qr)).getValue());
        assertEquals(2, second.asked.size());
        assertSame(empty, second.asked.get(1));

        assertNull(await(reader.decode(null, "user", "secret", qr)));
        assertNull(await(reader.decode(new Image(qrFrame("X")), "user", "secret", Collections.<BarCodeType>emptySet())));
        assertEquals(2, second.asked.size());
    }

    /**
     * Proof of life, the face capture that failed: for a logged-in client the screen holds the client's
     * session; "try again later" ends that session and closes the screen; the agencies link opens a web page.
     */
    @Test
    public void proofOfLifeFailureEndsTheSessionOrOpensTheAgencies() throws Exception {
        CustomApplication_.getInstance().setLoggedIn(true);
        UserSession session = UserSession.getCurrentUser();
        assertNotNull(session);
        Activity failure = Robolectric.buildActivity(BioFacialUnsuccessfullyActivity.class).setup().get();
        StringBuilder screen = new StringBuilder();
        AppStartTest.describe(failure.getWindow().getDecorView(), "", screen);
        System.out.println("Face capture failed:\n" + screen);
        assertSame(session, UserSession.getCurrentUser());

        failure.findViewById(common.R.id.unsuccessful_capture_link_textview).performClick();
        Intent web = shadowOf(failure).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertNotNull(web.getData());
        assertFalse(failure.isFinishing());

        failure.findViewById(common.R.id.unsuccessful_capture_try_later_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(failure.isFinishing());
        assertNotSame(session, UserSession.getCurrentUser());
    }

    /** The video call's error screen: going back leaves for the home screen's start, as a new task. */
    @Test
    public void videoCallErrorGoesBackHome() throws Exception {
        Activity error = Robolectric.buildActivity(VideoConferenceErroActivity.class).setup().get();
        error.onBackPressed();
        Intent home = shadowOf(error).getNextStartedActivity();
        System.out.println("Back from the video call's error: " + home + " " + home.getExtras());
        assertEquals(HomeActivity_.class.getName(), home.getComponent().getClassName());
        assertEquals("INICIO", home.getStringExtra(HomeActivity_.MENU_ITEM_EXTRA));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                home.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(error.isFinishing());
    }

    /** Plain-text codes never reach the decoder of Base64 codes. */
    private static class NoBase64 implements StringDecoder {
        @Override
        public String decode(String encoded) {
            throw new AssertionError("a plain-text code went through the Base64 decoder");
        }

        @Override
        public boolean matchesPattern(String text) {
            throw new AssertionError();
        }
    }

    /** The video call SDK's device id (VideoRoomActivity sends it): made once, then the same for every caller. */
    @Test
    public void videoCallKeepsOneDeviceId() {
        String id = new DeviceId(context).idUnico();
        System.out.println("Video call device id: " + id);
        assertEquals(36, id.length());
        assertEquals(id, new DeviceId(context).idUnico());
        context.getSharedPreferences("PREF_UNIQUE_ID", Context.MODE_PRIVATE).edit().clear().commit();
        assertFalse(id.equals(new DeviceId(context).idUnico()));
    }

    /** A second reader that answers one result and notes the frames it is asked about. */
    private static class Recording implements BarCodeReader2 {
        final List<Image> asked = new ArrayList<>();
        private final BarCodeResult answer;

        Recording(BarCodeResult answer) {
            this.answer = answer;
        }

        @Override
        public Task<BarCodeResult> decode(Image image, Set<BarCodeType> types) {
            asked.add(image);
            return Task.forResult(answer);
        }
    }

    private static BarCodeResult await(Task<BarCodeResult> task) throws Exception {
        task.waitForCompletion();
        if (task.isFaulted()) {
            throw task.getError();
        }
        return task.getResult();
    }

    private static Bitmap qrFrame(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap frame = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                frame.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return frame;
    }

    private static Bitmap blankFrame() {
        Bitmap frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        return frame;
    }
}
