/*
 * Builds the text of a manager contact message. If the manager carries a message, that message is
 * used; otherwise the name is inserted into one of two string resources, chosen by messageType.
 */
package o;

import android.content.Context;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import support.TextChecks;

public class MessageFormatter {
    public static String format(Context context, ManagerContactDetailsForManager manager, int messageType) {
        return formatManager(context, manager, messageType);
    }

    public static String format(Context context, String name, int messageType) {
        return formatName(context, name, messageType);
    }

    private static String formatManager(Context context, ManagerContactDetailsForManager manager, int messageType) {
        String formattedText;

        // If the manager has message text, it is returned unchanged and messageType is ignored.
        if (TextChecks.hasText(manager.getMessage())) {
            formattedText = manager.getMessage();
        } else {
            formattedText = formatName(context, manager.getName(), messageType);
        }
        return formattedText;
    }

    private static String formatName(Context context, String name, int messageType) {
        String formattedText;
        // messageType 3 selects notification_toast_text; any other value falls back to
        // invite_manager_message.
        if (messageType == 3) {
            formattedText = String.format(context.getString(R.string.notification_toast_text), name);
        } else {
            formattedText = String.format(context.getString(R.string.invite_manager_message), name);
        }
        return formattedText;
    }
}
