/*
 * Fetches the home notification from the backend on a background task, turns the response into a
 * HomeNotification and hands it to postResult. loadContent enqueues the fetch; read first passes
 * the task content to handleTasks, which updates taskCountStore and posts a ReleasesResponse, and
 * then chooses a parser by comparing the content and type with decoded strings. So a successful
 * fetch posts two results in order: the ReleasesResponse, then the HomeNotification. A
 * BackendException is logged and posted as a ReleaseClientResponse. sendSize queues a request that
 * posts nothing back, and onLinkClick passes a notification's link to LinkNavigator.
 */
package o;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.ui.view.home.NotificationView;
import br.com.daldadex.sdk.android.core.exception.BackendException;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TimelineAdapterListener extends BackendPresenter {


    // Counters driving the parity checks spread through this class.
    private static int controlSeed = 0;
    private static int controlState = 1;
    /**
     * Running count of fetches whose first task message passed isTaskComplete: it goes up by one
     * for each such fetch and drops back to 0 otherwise. handleTasks uses it on every path that
     * returns normally, so it must be assigned before loadContent runs.
     */
    TaskCountStore taskCountStore;
    // Keys handed to the string decoder.
    private static char cipherKey3 = '\uc6ad';
    private static char cipherKey4 = '\uf8c2';
    private static char cipherKey1 = '\u8087';
    private static char cipherKey2 = '\ud947';

    /**
     * Static bridge that lets the anonymous task in loadContent call the private read method on
     * the given presenter and get its HomeNotification back.
     */
    static HomeNotification access$6200(TimelineAdapterListener presenter, ApiResponse response) {
        int i = controlSeed + 23;
        controlState = i % 128;
        int parity = i % 2;
        HomeNotification notification = presenter.read(response);
        int next = controlSeed + 69;
        controlState = next % 128;
        if (next % 2 != 0) {
            return notification;
        }
        int length = ((Object[]) null).length;
        return notification;
    }

    /**
     * Queues a BackendTask through BackendClient. The fetch and all parsing run inside
     * callBackend, and results reach callers only through postResult.
     */
    public void loadContent() {
        BackendClient.enqueue(new BackendTask() {
            private static int controlSeed;
            private static int controlState = 1;
            private static int lengthOffset = 93;
            private static int charOffset = 737314196;
            private static short[] encodedShorts;
            private static byte[] encodedBytes = {};
            private static int indexOffset = 1988567809;

            // Fetches with an empty JSONObject as the request body. Only BackendException is
            // caught; any other exception thrown by the service or by parsing leaves callBackend
            // unhandled.
            @Override
            public void callBackend() {
                try {
                    ApiResponse response = TimelineAdapterListener.this.getService().fetchNotifications(new JSONObject());
                    TimelineAdapterListener presenter = TimelineAdapterListener.this;
                    // read runs handleTasks first, so the ReleasesResponse it posts reaches the
                    // presenter before this HomeNotification does.
                    presenter.postResult((Object) TimelineAdapterListener.access$6200(presenter, response));
                } catch (BackendException e) {
                    Object[] logArgs = new Object[0];
                    // The log message is rebuilt by decodeMessage on each failure, and intern()
                    // makes the resulting text share one String instance.
                    ErrorLogger.log(e,
                            decodeMessage((ViewConfiguration.getJumpTapTimeout() >> 16) - 1988567809,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) - 69,
                                    (short) (TextUtils.lastIndexOf("", '0', 0, 0) - 25),
                                    (byte) (View.resolveSize(0, 0) - 92),
                                    -737314128 - MotionEvent.axisFromString("")).intern(), logArgs);
                    // Turns the failure into a result object carrying the backend's error code and
                    // message, so observers get a response even when the fetch fails.
                    TimelineAdapterListener.this.postResult(new ReleaseClientResponse(e.getErrorCode(), e.getMessage()));
                }
                int next = controlState + 99;
                controlSeed = next % 128;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            // Decodes an embedded string from the tables above.
            private static String decodeMessage(int index, int lengthBase, short shift, byte mask, int firstChar) {
                // Rebuilds a string as a running sum: the first char is firstChar plus charOffset,
                // and each later char is the previous one plus the table entry at the current
                // position after the shift is added and the mask XORed in. For example, a previous
                // char 'a' plus a step of 1 gives 'b'.
                StringBuilder builder = new StringBuilder();
                // A computed length of -1 means the real length is read from the table at
                // indexOffset + index instead.
                int length = lengthBase + lengthOffset;
                boolean lengthFromTable;
                if (length == -1) {
                    int next = controlSeed + 21;
                    controlState = next % 128;
                    int parity = next % 2;
                    lengthFromTable = true;
                } else {
                    lengthFromTable = false;
                }
                if (lengthFromTable) {
                    // The byte table takes precedence whenever it is non-null; the short table is
                    // read only when encodedBytes is null.
                    if (encodedBytes != null) {
                        length = (byte) (encodedBytes[indexOffset + index] + lengthOffset);
                    } else {
                        length = (short) (encodedShorts[indexOffset + index] + lengthOffset);
                    }
                }
                if (length > 0) {
                    int next = controlSeed + 121;
                    controlState = next % 128;
                    int position;
                    if (next % 2 == 0) {
                        position = ((index << length << 3) % indexOffset) + (lengthFromTable ? 1 : 0);
                    } else {
                        position = (index + length - 2 + indexOffset) + (lengthFromTable ? 1 : 0);
                    }
                    // The first character needs no table entry, so a length of 1 yields a single
                    // character, and a length of 0 or less yields an empty string.
                    char current = (char) (firstChar + charOffset);
                    builder.append(current);
                    int step = controlSeed + 111;
                    controlState = step % 128;
                    int stepParity = step % 2;
                    // The position moves backwards through the table, one entry for each appended
                    // character.
                    for (int k = 1; k < length; k++) {
                        if (encodedBytes != null) {
                            int branch = controlSeed + 83;
                            controlState = branch % 128;
                            int branchParity = branch % 2;
                            current += (byte) (encodedBytes[position] + shift) ^ mask;
                            int after = controlState + 31;
                            controlSeed = after % 128;
                            int afterParity = after % 2;
                        } else {
                            current += (short) (encodedShorts[position] + shift) ^ mask;
                        }
                        position--;
                        builder.append(current);
                    }
                }
                return builder.toString();
            }
        });
        int i = controlState + 31;
        controlSeed = i % 128;
        if (i % 2 != 0) {
            ((TimelineAdapterListener) null).superHashCode();
        }
    }

    /**
     * Queues a one-way request: the body is wrapped in an IndicatorSizeRequest and sent, no result
     * is posted, and exceptions are not caught here.
     */
    public void sendSize(final IndicatorSizeRequest.Body request) {
        BackendClient.enqueue(new BackendTask() {
            @Override
            public void callBackend() {
                IndicatorSizeRequest sizeRequest = new IndicatorSizeRequest(request);

                TimelineAdapterListener presenter = TimelineAdapterListener.this;
                presenter.getService().sendIndicatorSize(sizeRequest);
            }
        });

        int i = controlState + 63;
        controlSeed = i % 128;
        if ((i % 2 != 0 ? 'X' : 'F') != 'F') {
            int result = 76 / 0;
        }
    }

    /**
     * Builds the HomeNotification for one response. When the content equals the first decoded
     * string, an empty HomeNotification is returned; otherwise the response type chooses banner,
     * sale or task parsing, and task parsing is the fallback for any other type.
     */
    private HomeNotification read(ApiResponse response) {
        HomeNotification notificationView;

        Gson gson = new Gson();
        String content = response.getContent();

        String info = response.getTaskContent();

        // Runs before the content check, so the task count and the ReleasesResponse are updated
        // even when the content gives an empty notification.
        handleTasks(gson, info);

        if ((!decode(new char[]{}, 2 - View.MeasureSpec.getSize(0)).intern().equals(content) ? 'K' : '$') != 'K') {
            notificationView = new HomeNotification();
        } else {
            int i = controlSeed + 15;
            controlState = i % 128;
            boolean isBanner;
            if ((i % 2 == 0 ? 'Q' : 'A') != 'Q') {
                isBanner = decode(new char[]{}, 3 - Color.red(0)).intern().equals(response.getType());
            } else {
                isBanner = decode(new char[]{}, 4 % Color.red(1)).intern().equals(response.getType());
            }

            if (isBanner) {
                int next = controlState + 109;
                controlSeed = next % 128;
                notificationView = parseBanner(gson, content);
                if (next % 2 != 0) {
                    int result = 40 / 0;
                }
            }
            else if (decode(new char[]{}, Color.green(0) + 3).intern().equals(response.getType())) {
                // Sale info is read as a list of BannerContent, not BannerInfo.
                notificationView = parseSaleInfo(gson, content);
            } else {
                // Any type that matches neither decoded string falls through to task parsing.
                notificationView = parseTaskInfo(gson, content);
            }
        }
        return notificationView;
    }

    /**
     * Reads the task content as a list of TaskMessage and looks only at its first element. If the
     * list is null or empty, or the first message is incomplete, the count resets to 0 and an
     * empty ReleasesResponse is posted.
     */
    private void handleTasks(Gson gson, String content) {
        ReleasesResponse taskMessageDBO = new ReleasesResponse();
        List<TaskMessage> taskMessageList = gson.fromJson(content, new TypeToken<List<TaskMessage>>() {
        }.getType());
        Integer defaultCount = 0;

        if (taskMessageList == null || taskMessageList.isEmpty()) {
            taskCountStore.setCount(defaultCount);
            postResult(taskMessageDBO);
            int i = controlSeed + 119;
            controlState = i % 128;
            int parity = i % 2;
            return;
        }

        // Any messages after the first are ignored.
        TaskMessage taskMessageDBO1 = taskMessageList.get(0);
        if (isTaskComplete(taskMessageDBO1)) {

            String type = taskMessageDBO1.getType();
            String header = taskMessageDBO1.getHeader();
            String body = taskMessageDBO1.getBody();

            taskMessageDBO = new ReleasesResponse(type, header, body);
            // Reads the stored count with 0 as the default and stores it plus one. A stored 2
            // becomes 3, and a missing value becomes 1.
            Integer count = taskCountStore.getCount(defaultCount);
            taskCountStore.setCount(Integer.valueOf(count.intValue() + 1));
            postResult(taskMessageDBO);
        } else {
            taskCountStore.setCount(defaultCount);
            postResult(taskMessageDBO);
            int i = controlSeed + 109;
            controlState = i % 128;
            int parity = i % 2;
        }
    }

    /**
     * Returns true only when header, text, type, body and title all pass TextValidator.isValid,
     * checked in that order. The local variable names do not match the fields they hold.
     */
    private boolean isTaskComplete(TaskMessage taskMessageDBO) {
        int i = controlSeed + 57;
        controlState = i % 128;
        int parity = i % 2;

        boolean valid = false;
        boolean validBodyLength = TextValidator.isValid(taskMessageDBO.getHeader());
        if ((validBodyLength ? 'R' : '\021') == 'R') {
            boolean validHeaderLength = TextValidator.isValid(taskMessageDBO.getText());
            if ((validHeaderLength ? '[' : '\t') == '[') {
                int next = controlState + 79;
                controlSeed = next % 128;
                int nextParity = next % 2;
                boolean validText = TextValidator.isValid(taskMessageDBO.getType());
                if ((validText ? 1 : 0) == 1) {
                    valid = true;
                    if (!TextValidator.isValid(taskMessageDBO.getBody())
                            || !TextValidator.isValid(taskMessageDBO.getTitle())) {
                        valid = false;
                    }
                }
            }
        }
        int last = controlSeed + 47;
        controlState = last % 128;
        int lastParity = last % 2;
        return valid;

    }

    /**
     * Builds a TASK notification from the first TaskMessage in the content. A null or empty list,
     * or a first message with a null title, gives back a notification with no fields set.
     */
    private HomeNotification parseTaskInfo(Gson gson, String content) {
        HomeNotification notificationView = new HomeNotification();
        List<TaskMessage> taskMessage = gson.fromJson(content, new TypeToken<List<TaskMessage>>() {
        }.getType());
        if ((taskMessage != null ? '@' : 29) == '@') {
            int i = controlSeed + 79;
            controlState = i % 128;
            if ((i % 2 == 0 ? '8' : 'U') == '8') {
                boolean empty = taskMessage.isEmpty();
                int result = 87 / 0;
                if (empty) {
                    int next = controlState + 9;
                    controlSeed = next % 128;
                    int parity = next % 2;
                    return notificationView;
                }
            } else if (taskMessage.isEmpty()) {
                int next = controlState + 9;
                controlSeed = next % 128;
                int parity = next % 2;
                return notificationView;
            }

            // The list is known to be non-null and non-empty here, so get(0) is safe.
            TaskMessage taskMessageDBO = taskMessage.get(0);
            String title = taskMessageDBO.getTitle();

            if (title != null) {
                notificationView.setType(NotificationView.Type.TASK);
                notificationView.setTitle(taskMessageDBO.getTitle());
                notificationView.setHeader(taskMessageDBO.getHeader());
                notificationView.setText(taskMessageDBO.getText());
                notificationView.setTaskMessage(taskMessageDBO);
                // The type string is parsed as an integer code, so "3" gives 3, and a non-numeric
                // type makes Integer.valueOf throw NumberFormatException.
                notificationView.setCode(Integer.valueOf(taskMessageDBO.getType()).intValue());
            }
        }
        int i = controlState + 9;
        controlSeed = i % 128;
        int parity = i % 2;
        return notificationView;
    }

    /**
     * Builds a SALES notification from the first BannerContent in the list. A null or empty list
     * leaves the notification with no fields set.
     */
    private HomeNotification parseSaleInfo(Gson gson, String response) {
        HomeNotification notificationView = new HomeNotification();
        List<BannerContent> bannerDBOList = gson.fromJson(response, new TypeToken<List<BannerContent>>() {
        }.getType());

        if (bannerDBOList != null) {
            int i = controlSeed + 107;
            controlState = i % 128;
            int parity = i % 2;
            if (bannerDBOList.isEmpty()) {
                int next = controlState + 109;
                controlSeed = next % 128;
                int nextParity = next % 2;
            } else {
                BannerContent bannerContent = bannerDBOList.get(0);
                notificationView.setType(NotificationView.Type.SALES);
                notificationView.setTitle(bannerContent.getTitle());
                notificationView.setHeader(bannerContent.getHeader());
                notificationView.setText(bannerContent.getText());
                notificationView.setBannerContent(bannerContent);
            }
        }

        int i = controlSeed + 89;
        controlState = i % 128;
        int parity = i % 2;

        return notificationView;

    }

    /**
     * Unwraps a nested array from the response JSON, which is one object looked up by a decoded
     * key and then an array by a second decoded key, and reads it back with Gson as a list of
     * BannerInfo.
     */
    private HomeNotification parseBanner(Gson gson, String response) {
        HomeNotification notificationView = new HomeNotification();
        String bannerJson = "";
        try {
            // The array is turned back into JSON text so Gson can map it to typed BannerInfo
            // objects.
            JSONObject json = new JSONObject(response);
            bannerJson = json
                    .getJSONObject(decode(new char[]{}, (ViewConfiguration.getScrollBarSize() >> 8) + 4).intern())
                    .getJSONArray(decode(new char[]{}, (Process.myTid() >> 22) + 8).intern()).toString();
        } catch (JSONException e) {
            // Parsing errors are only printed, and bannerJson keeps its initial value when the
            // Gson step runs.
            e.printStackTrace();
        }
        List<BannerInfo> bannerList = gson.fromJson(bannerJson, new TypeToken<List<BannerInfo>>() {
        }.getType());
        if (bannerList != null) {
            int i = controlState + 91;
            controlSeed = i % 128;
            if (i % 2 != 0) {
                boolean empty = bannerList.isEmpty();
                ((TimelineAdapterListener) null).superHashCode();
                if (empty) {
                    return notificationView;
                }
            } else if (bannerList.isEmpty()) {
                return notificationView;
            }

            BannerInfo bannerInfoDBO = bannerList.get(0);
            String bannerLimit10hour = bannerInfoDBO.getCode();
            // Keeps the code from index 6 onward, so "ABCDEF12" gives "12". A code shorter than 6
            // characters makes substring throw, and a null code throws a NullPointerException.
            String sourceCode = bannerLimit10hour.substring(6);
            // The suffix decides the type: B360 if it appears in the banner_source_types resource
            // array, SALES otherwise.
            if ((Arrays.asList(context.getResources().getStringArray(R.array.banner_source_types)).contains(sourceCode) ? 'Z' : ',') == 'Z') {
                int next = controlSeed + 23;
                controlState = next % 128;
                int parity = next % 2;
                notificationView.setType(NotificationView.Type.B360);
            } else {
                notificationView.setType(NotificationView.Type.SALES);
            }
            notificationView.setTitle(bannerInfoDBO.getTitle());
            notificationView.setHeader(bannerInfoDBO.getHeader());
            notificationView.setText(bannerInfoDBO.getText());
            notificationView.setBannerInfo(bannerInfoDBO);
        }
        return notificationView;
    }

    /**
     * Opens a notification's action link. A null link returns without navigating.
     */
    public void onLinkClick(HomeNotification notification) {
        String id1;
        String idToAction;
        int i = controlSeed + 55;
        controlState = i % 128;
        if (!(i % 2 == 0)) {
            id1 = notification.getLabel();
            idToAction = notification.getAction().getLink();
            if (idToAction == null) {
                int next = controlState + 23;
                controlSeed = next % 128;
                int parity = next % 2;
                return;
            }
        } else {
            id1 = notification.getLabel();
            idToAction = notification.getAction().getLink();
            int result = 40 / 0;
            if (idToAction == null) {
                int next = controlState + 23;
                controlSeed = next % 128;
                int parity = next % 2;
                return;
            }
        }
        // Only a non-null link reaches this point. It is trimmed before being used both as the
        // target and as the map value.
        String intent1 = idToAction.trim();
        LinkNavigator intentUtils = new LinkNavigator();
        Map<String, String> intent = new HashMap<>(0);
        // The single map entry pairs a decoded key with the trimmed link and is passed to navigate
        // alongside the link.
        intent.put(decode(new char[]{}, 6 - TextUtils.indexOf("", "", 0, 0)).intern(), intent1);
        intentUtils.navigate(context, intent1, id1, decode(new char[]{}, Color.alpha(0) + 18).intern(), intent);
        int next = controlState + 23;
        controlSeed = next % 128;
        int parity = next % 2;
    }

    // Decodes an embedded string two characters at a time.
    private static String decode(char[] encoded, int length) {
        // Decrypts the input two characters at a time with CharPairCipher and the four cipher
        // keys, then keeps the first length characters.
        int i = controlState + 37;
        controlSeed = i % 128;
        int parity = i % 2;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        // Reads index + 1 on each step, so the input must have an even number of characters.
        for (int index = 0; index < encoded.length; index += 2) {
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            CharPairCipher.decrypt(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
        }
        // length must not exceed encoded.length, or the String constructor throws
        // IndexOutOfBoundsException.
        String result = new String(decoded, 0, length);
        int next = controlState + 113;
        controlSeed = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Calls the superclass hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
