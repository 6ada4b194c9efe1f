package o;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The notices that the login screens lay over their top (a message bar anchored to a view): one notice of
 * each type at a time, a new one replacing the shown one unless that one has a higher priority.
 */
public final class SnackbarBuilder {

    /** Where the notice stands against its anchor. */
    public enum Position {
        TOP_CENTER,
        TOP
    }

    /** How the notice comes in. */
    public enum Transition {
        NONE
    }

    private static final long AUTO_DISMISS_MS = 4000L;
    private static SnackbarBuilder instance;

    private final SparseArray<Notice> shown = new SparseArray<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private SnackbarBuilder() {
    }

    public static synchronized SnackbarBuilder getInstance() {
        if (instance == null) {
            instance = new SnackbarBuilder();
        }
        return instance;
    }

    /** A new notice of the given type over the activity; show() puts it on screen. */
    public Notice make(Activity activity, int type) {
        return new Notice(activity, type);
    }

    /** Takes the shown notice of this type off the screen, if any. */
    public void dismiss(int type) {
        Notice notice = shown.get(type);
        if (notice != null) {
            notice.dismiss();
        }
    }

    /** The view of the shown notice of this type, or null when none is shown. */
    public View shownView(int type) {
        Notice notice = shown.get(type);
        return notice != null && notice.isShowing() ? notice.window.getContentView() : null;
    }

    public final class Notice {
        private final Activity activity;
        private final int type;
        private View anchor;
        private Position position = Position.TOP_CENTER;
        private Transition transition = Transition.NONE;
        private long transitionDuration;
        private CharSequence title;
        private CharSequence message;
        private boolean closeable;
        private int iconRes;
        private boolean iconVisible;
        private Integer iconColor;
        private int topMargin;
        private boolean autoDismiss = true;
        private CharSequence actionText;
        private int priority;
        private int offset;
        private PopupWindow window;
        private final Runnable autoDismissTask = this::dismiss;

        Notice(Activity activity, int type) {
            this.activity = activity;
            this.type = type;
        }

        public Notice anchor(View anchor, Position position) {
            this.anchor = anchor;
            this.position = position;
            return this;
        }

        public Notice transition(Transition transition, long duration) {
            this.transition = transition;
            this.transitionDuration = duration;
            return this;
        }

        public Notice title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Notice message(CharSequence message) {
            this.message = message;
            return this;
        }

        public Notice closeable(boolean closeable) {
            this.closeable = closeable;
            return this;
        }

        public Notice icon(int iconRes, boolean visible) {
            this.iconRes = iconRes;
            this.iconVisible = visible;
            return this;
        }

        public Notice iconWithColor(int iconRes, boolean visible, int color) {
            this.iconColor = color;
            return icon(iconRes, visible);
        }

        public Notice topMargin(int topMargin) {
            this.topMargin = topMargin;
            return this;
        }

        public Notice autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Notice actionText(CharSequence actionText) {
            this.actionText = actionText;
            return this;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public boolean isShowing() {
            return window != null && window.isShowing();
        }

        /** Puts the notice on screen, unless a notice of its type with a higher priority is shown. */
        public void show() {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            Notice current = shown.get(type);
            if (current != null) {
                if (current != this && current.isShowing() && current.priority > priority) {
                    return;
                }
                current.dismiss();
            }
            View parent = anchor != null ? anchor : activity.getWindow().getDecorView();
            window = new PopupWindow(buildView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setOutsideTouchable(false);
            if (transition == Transition.NONE) {
                window.setAnimationStyle(0);
            }
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            float density = activity.getResources().getDisplayMetrics().density;
            int y = location[1] + (int) ((topMargin + offset) * density);
            shown.put(type, this);
            if (parent.getWindowToken() != null) {
                window.showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, y);
            }
            if (autoDismiss) {
                handler.postDelayed(autoDismissTask, AUTO_DISMISS_MS + transitionDuration);
            }
        }

        /** Takes the notice off the screen. */
        public void dismiss() {
            handler.removeCallbacks(autoDismissTask);
            if (window != null && window.isShowing()) {
                window.dismiss();
            }
            if (shown.get(type) == this) {
                shown.remove(type);
            }
        }

        private View buildView() {
            float density = activity.getResources().getDisplayMetrics().density;
            int padding = (int) (12 * density);
            LinearLayout bar = new LinearLayout(activity);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setPadding(padding, padding, padding, padding);
            bar.setBackgroundColor(0xFF333333);
            if (iconVisible && iconRes != 0) {
                ImageView icon = new ImageView(activity);
                icon.setImageResource(iconRes);
                if (iconColor != null) {
                    icon.setImageTintList(ColorStateList.valueOf(iconColor));
                }
                bar.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            TextView text = new TextView(activity);
            text.setTextColor(0xFFFFFFFF);
            text.setPadding(padding, 0, padding, 0);
            StringBuilder content = new StringBuilder();
            if (title != null) {
                content.append(title).append('\n');
            }
            if (message != null) {
                content.append(message);
            }
            text.setText(content);
            bar.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (actionText != null) {
                TextView action = new TextView(activity);
                action.setTextColor(0xFFFFFFFF);
                action.setText(actionText);
                action.setOnClickListener(v -> dismiss());
                bar.addView(action);
            }
            if (closeable) {
                bar.setOnClickListener(v -> dismiss());
            }
            return bar;
        }
    }
}
