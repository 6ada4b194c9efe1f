/*
 * A PendingAction that builds a message from the user's name and account id, sends it through a
 * MessageNotifier made from the Context, then reports itself to ActionRegistry.INSTANCE.
 */
package o;

import android.content.Context;

public class InsightCategory implements PendingAction {

    private br.com.daldadex.pf.model.User user;
    private MessageNotifier notifier;

    public InsightCategory(Context context, br.com.daldadex.pf.model.User user) {
        this.user = user;
        this.notifier = new MessageNotifier(context);
    }

    @Override
    public void execute() {
        String message = NotificationMessageBuilder.build(this.user.getName(), this.user.getAccountId());
        notifier.notify(message);
        ActionRegistry.INSTANCE.onExecuted(this);
    }
}
