package support;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;

import o.MediaSessionCompat$Callback;

public class FontLoader {
    public static Typeface getTypeface(Context context, FontQuery request, int i, boolean z, int i2, Handler handler, Listener listener) {
        CallbackWrapper callbackWrapper = new CallbackWrapper(listener, handler);
        if (z) {
            return MediaSessionCompat$Callback.GradientCard1(context, request, callbackWrapper, i, i2);
        }
        return MediaSessionCompat$Callback.GradientDnsDTO(context, request, i, null, callbackWrapper);
    }

    public static class Group {
        private final Card[] cards;
        private final int groupId;

        @Deprecated
        public Group(int i, Card[] cardArr) {
            this.groupId = i;
            this.cards = cardArr;
        }

        public int getGroupId() {
            return this.groupId;
        }

        public Card[] getCards() {
            return this.cards;
        }

        static Group create(int i, Card[] cardArr) {
            return new Group(i, cardArr);
        }
    }

    public static class Card {
        private final boolean enabled;
        private final int end;
        private final int priority;
        private final int start;
        private final Uri uri;

        @Deprecated
        public Card(Uri uri2, int i, int i2, boolean z, int i3) {
            this.uri = Checks.checkNotNull(uri2);
            this.start = i;
            this.end = i2;
            this.enabled = z;
            this.priority = i3;
        }

        static Card create(Uri uri2, int i, int i2, boolean z, int i3) {
            return new Card(uri2, i, i2, z, i3);
        }

        public Uri getUri() {
            return this.uri;
        }

        public int getStart() {
            return this.start;
        }

        public int getEnd() {
            return this.end;
        }

        public boolean isEnabled() {
            return this.enabled;
        }

        public int getPriority() {
            return this.priority;
        }
    }

    public static class Listener {
        public void onFontRequestResult(int i) {
        }

        public void onFontRequestResult(Typeface typeface) {
        }
    }
}
