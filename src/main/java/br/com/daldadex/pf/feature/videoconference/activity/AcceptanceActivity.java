/*
 * Runs the screen where a logged-in customer accepts a video-conference call. setUp takes the
 * first offered room and its origin. requestRoomPermissions then checks an external command's
 * output and the runtime permissions before the room opens. The origin decides whether a room is
 * created or joined, and presenter replies arrive through the onEventMainThread overloads, with a
 * participant reply leading to ConnectRoom. When the call activity returns, result codes 99 and
 * 999 close the room and move on to the feedback or error screen; the room fields and
 * participantResponse carry state between these steps.
 */
package br.com.daldadex.pf.feature.videoconference.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import br.com.daldadex.pf.feature.videoconference.model.VideoConferenceAvailableRoomResponse;
import br.com.daldadex.pf.feature.videoconference.model.VideoConferenceCloseRoom;
import br.com.daldadex.pf.feature.videoconference.model.VideoConferenceList;
import br.com.daldadex.pf.feature.videoconference.model.VideoConferenceParticipant;
import br.com.daldadex.pf.feature.videoconference.model.VideoConferenceParticipantResponse;
import br.com.daldadex.pf.feature.videoconference.model.VideoConferenceRoom;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.activity.HomeActivity_;
import br.com.daldadex.pf.ui.view.tabbar.TabBarView;

import com.cyvaren.R;
import com.mibevo.connect.ConnectRoom;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import common.AnalyticsEvent;
import common.AnalyticsTracker;
import common.ConfigProvider;
import o.HomeMenuCategory;
import common.PermissionHelper;
import common.RequestError;
import common.RoomConnectionInfo;
import common.RoomOrigin;
import o.SnackbarHelper;
import support.KeyStream;
import support.ToolbarHelper;
import common.VideoConferencePresenter;

public class AcceptanceActivity extends BaseLoggedActivity {

    /**
     * Created in setUp, which must run before any method that reaches the presenter.
     */
    VideoConferencePresenter presenter;
    RoomOrigin.Type acceptanceType;
    VideoConferenceList roomList;
    VideoConferenceRoom room;
    VideoConferenceParticipantResponse participantResponse;
    VideoConferenceAvailableRoomResponse selectedRoom;

    VideoConferencePresenter client;

    /**
     * Filled by the static initializer with three decoded names and passed to requestPermissions;
     * missingPermissions builds its own three names rather than reading this array.
     */
    private static final String [] permissions;

    static {
        // Must run before the decode calls, since both decoders read the static key fields; those
        // fields are declared without initializers, so the values set here are kept.
        initCipherKeys();
        permissions = new String[]{
                decodeWithKey(new char[]{}, new char[]{},
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 1517907764 - TextUtils.indexOf("", "", 0, 0),
                        new char[]{}).intern(),
                decodeXor(new char[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 23531).intern(),
                decodeXor(new char[]{}, Color.green(0) + 42767).intern()
        };
    }

    @Override
    public List<String> getOpKeys() {
        return new ArrayList<>();
    }
    @Override
    public String gaScreenName() {

        return null;

    }

    /**
     * The presenter is created first because setUpRoom calls presenter.getOrigin.
     */
    void setUp(){
        presenter = new VideoConferencePresenter();

            setUpRoom();
            setUpTabBar();
            setUpToolbar();

    }

    private void setUpRoom() {
        // Only the first room of the list is considered; when roomList is null, selectedRoom keeps
        // whatever it held, possibly null, and that value is what getOrigin receives.
        if (roomList != null && roomList.getRooms().get(0) != null) {
            AnalyticsTracker.INSTANCE.track(AnalyticsEvent.VIDEO_CONFERENCE_START_CARD);
            selectedRoom = (VideoConferenceAvailableRoomResponse) roomList.getRooms().get(0);
        }

        // The origin stored here later chooses between creating a room in openPushRoom and the two
        // ways joinRoom finds host and type.
        acceptanceType = presenter.getOrigin(selectedRoom);
    }

    @Override
    public void onResume() {

            super.onResume();
            // Runs on every resume rather than once in setUp, so the toolbar title order is set
            // again each time the screen returns.
            setUpToolbarTitle();
    }

    private void setUpToolbar() {

            if (toolbar != null) {
                setToolbarTitle(getToolBarTitle());
                setSupportActionBar(toolbar);

            }

    }

    private void setUpTabBar() {

            TabBarView tabBarView =  getTabBarView(this);

            if (tabBarView != null) {
                tabBarView.setVisible(false);
            }

    }

    private void setUpToolbarTitle() {
        // Hands the title view and the toolbar to ToolbarHelper.setTraversalAfter, which orders
        // the title after the toolbar for traversal.
        ToolbarHelper.setTraversalAfter(getToolBarTitleView(),getToolbar());


    }

    /**
     * Reads the command output once. If neither of two decoded markers appears, it asks for
     * permissions when any is missing or else goes on to checkEnvironmentAndOpenRoom. If either
     * marker is found, only a short toast is shown and the room is not opened.
     */
    public void requestRoomPermissions() {

            String contents = readProcessOutput();

            if (!contents.contains(decodeWithKey(new char[]{},
                new char[]{},(char)(getResources().getString(R.string.acceptance_activity_caps_mode).substring(0, 2).length()+36429), TextUtils.getCapsMode("", 0, 0)-1462409208, new char[]{}).intern()) &&
                    !contents.contains(decodeWithKey(new char[]{},
                            new char[]{}, (char)(getPackageName().length()+15218), getResources().getString(R.string.search_transfer_contact_activity_decode_with_key).substring(0, 1).length()-2013534257, new char[]{}).intern())) {

                if (missingPermissions()) {
                    // Uses request code 0; onRequestPermissionsResult does not look at the code
                    // and rechecks the permissions itself.
                    requestPermissions(permissions,0);
                } else {
                    checkEnvironmentAndOpenRoom();
                }
            }
            else {

                Toast.makeText(application, getString(R.string.acceptance_activity_make_text_2), Toast.LENGTH_SHORT).show();

            }

    }

    /**
     * Runs the command a second time and tests two further decoded markers. openPushRoom is
     * reached only when neither is present, and both other branches show the same toast as
     * requestRoomPermissions.
     */
    private void checkEnvironmentAndOpenRoom() {

            String contents = readProcessOutput();
            if (!contents.contains(decodeWithKey(new char[]{},
                    new char[]{}, (char)(getPackageName().length()+36418), Drawable.resolveOpacity(0, 0)-1462409208, new char[]{}).intern())) {

                if (!contents.contains(decodeWithKey(new char[]{},
                        new char[]{}, (char)(getPackageName().codePointAt(9)+15119), getResources().getString(R.string.KMC_EV_PDF_BAD_DESC).substring(0, 36).length()-2013534292, new char[]{}).intern())) {

                    openPushRoom();
                }
                else {

                    Toast.makeText(application, getString(R.string.acceptance_activity_make_text_2), Toast.LENGTH_SHORT).show();

                }

            } else {

                Toast.makeText(application, getString(R.string.acceptance_activity_make_text_2), Toast.LENGTH_SHORT).show();

            }



    }

    // Runs an external command and collects its standard output
    private String readProcessOutput() {

        // Output is read in 1024-byte chunks, and each chunk becomes text with the platform
        // default charset. On IOException the text gathered so far is returned, possibly empty, so
        // the callers' contains checks find no marker in it.
        StringBuilder contents = new StringBuilder();
        String [] command = {decodeXor(new char[]{}, 51193-(ViewConfiguration.getTapTimeout() >> 16)).intern(), decodeXor(new char[]{}, 34057-View.combineMeasuredStates(0, 0)).intern()};
        byte [] buffer;
        buffer = new byte[1024];
        try {
            // The command array holds two decoded strings, a program and its one argument, started
            // without a shell.
            Process process = new ProcessBuilder(command).start();
            InputStream cmdInputStream = process.getInputStream();

            int read;
            while ((read = cmdInputStream.read(buffer)) != -1) {
                contents.append(new String(buffer, 0, read));
            }
            cmdInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return contents.toString();
    }

    /**
     * Only the push-notification origin creates a new room; every other origin, null included,
     * goes to joinRoom.
     */
    private void openPushRoom() {

                if (acceptanceType == RoomOrigin.Type.PUSH_NOTIFICATION) {

                    AnalyticsTracker.INSTANCE.track(AnalyticsEvent.VIDEO_CONFERENCE_START_PUSH);
                    connectPushRoom();
                }
                else {

                    joinRoom();

                }

    }

    private void connectPushRoom() {

        // Builds the room from the customer's agency, account, account digit and document plus a
        // decoded channel, and leaves the reply to the presenter; false is the fixed second
        // argument.
        room = new VideoConferenceRoom();
        room.setAgency(application.getCustomerData().getAgency());
        room.setAccount(application.getCustomerData().getAccount());
        room.setAccountDigit(application.getCustomerData().getAccountDigit());
        room.setDocument(application.getCustomerData().getDocument());
        room.setChannel(decodeXor(new char[]{}, 49803+(getResources().getString(R.string.KMC_BC_NO_BARCODE_FOUND_DESC).substring(0, 68).length())).intern());

        presenter.createRoom(room, false);

    }

    private void joinRoom() {

        // Both start empty and are always overwritten by one of the two branches below.
        String host = "";
        String type = "";
        VideoConferenceParticipant participantRequest = new VideoConferenceParticipant();
        RoomConnectionInfo participantSecondRequest = new RoomConnectionInfo();

        if (acceptanceType == RoomOrigin.Type.WEBVIEW) {

            AnalyticsTracker.INSTANCE.track(AnalyticsEvent.VIDEO_CONFERENCE_START_WEBVIEW);

            // For the WEBVIEW origin, host and type come from ConfigProvider under two decoded
            // keys rather than from a selected room.
            host = ConfigProvider.INSTANCE.getValue(decodeWithKey(new char[]{}, new char[]{}, (char)(3218-TextUtils.indexOf("", "", 0, 0)), getResources().getString(R.string.KMC_ED_IMAGE_INVALID_SCALING_FACTOR_DESC).substring(0, 152).length()+1596184936, new char[]{}).intern());
            type = ConfigProvider.INSTANCE.getValue(decodeWithKey(new char[]{},new char[]{}, (char)(getResources().getString(R.string.KMC_ED_INVALID_DPI_DESC).substring(0, 64).length()+62604), (getPackageName().codePointAt(6)-97), new char[]{}).intern());

        }
        else {

            // Needs selectedRoom set by setUpRoom or by the room-list handler; the room type
            // passes through an int cast before becoming text, so any fractional part is dropped.
            host = selectedRoom.getHost();
            type = String.valueOf((int) selectedRoom.getRoomType());

        }

        participantSecondRequest.setHost(host);
        participantSecondRequest.setType(type);

        participantRequest.setName(application.getCustomerData().getName());
        // Profile 2 and status 1 are fixed values sent on every join; the name comes from the
        // stored customer data.
        participantRequest.setProfile(2);
        participantRequest.setChannel(decodeWithKey(new char[]{},
                new char[]{}, (char)((TextUtils.indexOf("", ""))+31078),getPackageName().length() -13, new char[]{}).intern());
        // The platform is a decoded string split on a second decoded separator, keeping only the
        // first piece.
        participantRequest.setPlatform(decodeXor(new char[]{}, Drawable.resolveOpacity(0, 0)+54311).intern().split(decodeWithKey(new char[]{}, new char[]{}, (char)(getPackageName().codePointAt(10)+6402), getResources().getString(R.string.im_notification_ui_settings_activity_to_byte_2).substring(0, 2).codePointAt(0)+1179816308+68, new char[]{}).intern())[0]);
        participantRequest.setStatus(1);

        // Sends the participant and the host/type pair together; a participant reply is handled by
        // the onEventMainThread overload for VideoConferenceParticipantResponse.
        presenter.addParticipant(participantRequest, participantSecondRequest);

    }

    /**
     * A non-null reply is stored first because closeRoom and openFeedback read the field later; a
     * null reply opens the error screen and finishes this one.
     */
    public void onEventMainThread(VideoConferenceParticipantResponse participantResponse) {
        if (participantResponse != null) {
            this.participantResponse = participantResponse;
            handleParticipant(participantResponse);
        }

        else {
            showErrorAndFinish();
        }
    }

    /**
     * With an empty list the customer sees a long toast and stays on this screen; otherwise the
     * first room replaces selectedRoom and the join proceeds with the unchanged acceptanceType.
     */
    public void onEventMainThread(VideoConferenceList roomListResponse) {


        if (roomListResponse.getRooms().size() == 0) {
            Toast.makeText(application, getString(R.string.acceptance_activity_make_text), Toast.LENGTH_LONG).show();
        }

        else {

            selectedRoom = (VideoConferenceAvailableRoomResponse) roomListResponse.getRooms().get(0);
            joinRoom();
        }

    }

    @Override
    public void handleError(RequestError error) {
        // The base handling runs first. The two code checks are independent, not else-if: the
        // first opens the error activity without finishing this one, and the second shows the long
        // toast.
        super.handleError(error);

        if (error.getResponse().getCode().equals(decodeWithKey(new char[]{},
                new char[]{}, (char)(getResources().getString(R.string.KMC_UT_STATS_RECORDING_NOT_OFF).substring(0, 23).length()+56397), getResources().getString(R.string.KMC_LO_REGISTERING_NOT_ALLOWED_DESC).substring(0, 59).codePointAt(22)-111, new char[]{}).intern())) {

            VideoConferenceErroActivity_.intent(application).start();

        }
        if (error.getResponse().getCode().equals(decodeWithKey(new char[]{},
                new char[]{}, (char)View.MeasureSpec.getMode(0), getResources().getString(R.string.KMC_ED_UNRECOGNIZED_MIME_TYPE_DESC).substring(0, 94).codePointAt(43)-111, new char[]{}).intern())) {
            Toast.makeText(application, getString(R.string.acceptance_activity_make_text), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Records the acceptance event before connecting with the reply.
     */
    private void handleParticipant(VideoConferenceParticipantResponse participantResponse) {

        AnalyticsTracker.INSTANCE.track(AnalyticsEvent.VIDEO_CONFERENCE_START_YES);
        connect(participantResponse);

    }

    // True when any of the three required permissions is denied
    private boolean missingPermissions() {

        // A result of -1 from PermissionHelper counts as not granted; the || chain stops at the
        // first missing permission.
        return PermissionHelper.checkPermission(this, decodeWithKey(new char[]{},new char[]{}, (char)(ViewConfiguration.getMaximumFlingVelocity() >> 16), getResources().getString(R.string.cap_guide_rotate).substring(1, 3).codePointAt(1)+1517907650, new char[]{}).intern()) == -1 ||
                PermissionHelper.checkPermission(this, decodeXor(new char[]{}, getPackageName().codePointAt(8)+23485).intern()) == -1 ||
                PermissionHelper.checkPermission(this, decodeXor(new char[]{}, getPackageName().length()+42754).intern()) == -1;

    }

    public void goHome() {
        AnalyticsTracker.INSTANCE.track(AnalyticsEvent.VIDEO_CONFERENCE_START_NOT);

        // The new-task and clear-task flags drop the existing back stack, so back from home does
        // not lead here; finish also ends this instance.
        HomeActivity_.intent(this).menuItem(HomeMenuCategory.INICIO.getKey()).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
        finish();
    }

    private void connect(VideoConferenceParticipantResponse participant) {

        try {
            // Host, room ID and token come from the participant reply, the display name from the
            // logged-in user, and the participant count is fixed at 2. A NullPointerException
            // anywhere in building or connecting goes to the error screen.
            new ConnectRoom.Builder()
                    .host(participant.getHost())
                    .roomId(participant.getRoomId())
                    .displayName(user.getName())
                    .numberParticipants(2)
                    .activity(this)
                    .token(participant.getToken())
                    .connect();

            AnalyticsTracker.INSTANCE.track(AnalyticsEvent.VIDEO_CONFERENCE_START_YES);

        }
        catch (NullPointerException exception) {

            showErrorAndFinish();

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String [] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The permissions are rechecked instead of reading grantResults, so any permission still
        // missing, even after a partial grant, shows the snackbar and stops the flow.
        if (missingPermissions()) {
            SnackbarHelper.show(getWindow().getDecorView().getRootView(), getString(R.string.acceptance_activity_root_view));
        }
        else {
            checkEnvironmentAndOpenRoom();
        }
    }

    private void openFeedback() {
        FeedbackVideoConferenceActivity_.intent(this).participantResponse(participantResponse).start();
        finish();
    }

    private void showErrorAndFinish() {
        VideoConferenceErroActivity_.intent(this).start();
        finish();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 99 closes the room and opens feedback, and 999 closes it and shows the error
        // screen; any other result code leaves this screen as it is.
        boolean success = resultCode == 99 ? true : false;
        boolean failed = resultCode == 999 ? true : false;

        if (success) {
            closeRoom();
            openFeedback();
        }
        else if (failed) {
            closeRoom();

            showErrorAndFinish();
        }
    }

    /**
     * Relies on participantResponse, which is set only when a non-null participant reply has
     * arrived.
     */
    private void closeRoom() {
        VideoConferenceCloseRoom participant = new VideoConferenceCloseRoom();
        participant.setSessionId(participantResponse.getSessionId());
        presenter.closeRoom(participant, participantResponse);
    }

    /**
     * These four values are set once by initCipherKeys and mixed into every decoded character.
     */
    private static int cipherKeyInt;
    private static long xorKey;
    private static long cipherKeyLong;
    private static char cipherKeyChar;

    static void initCipherKeys() {
        cipherKeyLong = 5316028400029604199L;
        cipherKeyInt = 0;
        cipherKeyChar = '\0';
        xorKey = -7004249060543727564L;
    }

    // Decodes a string using a keystream advanced per character from the key and state arrays
    private static String decodeWithKey(char[] encoded, char[] keySeed, char seed, int offset, char[] stateSeed) {
        char[] key = (char[]) keySeed.clone();
        char[] state = (char[]) stateSeed.clone();
        key[0] = (char) (seed ^ key[0]);
        state[2] += (char) offset;
        char[] decoded = new char[encoded.length];
        int index = 0;
        while (index < encoded.length) {
            KeyStream.advance(key, state, index);
            decoded[index] = (char) (int) (encoded[index] ^ key[(index + 3) % 4] ^ cipherKeyLong ^ cipherKeyInt ^ cipherKeyChar);
            index++;
        }
        return new String(decoded);
    }

    // Decodes a string by XOR with a position-dependent key
    private static String decodeXor(char[] encoded, int key) {
        char[] decoded = new char[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = (char) (int) (encoded[index] ^ index * key ^ xorKey);
        }
        return new String(decoded);
    }

}
