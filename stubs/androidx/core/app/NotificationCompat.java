/*
 * Stand-in for AndroidX's NotificationCompat (androidx.core), which no reachable registry serves:
 * the builder (with the fields the receivers set), actions and the big-text style, building a
 * platform Notification through android.app.Notification.Builder.
 */
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

public final class NotificationCompat {
    private NotificationCompat() {
    }

    public static final class Builder {
        private final Context context;
        private final String channelId;
        /** The notification's own settings; the small icon goes to settings.icon. */
        public final Notification settings = new Notification();
        public CharSequence title;
        public CharSequence body;
        public PendingIntent contentIntent;
        public final ArrayList<Action> actions = new ArrayList<>();
        private BigTextStyle style;
        private boolean ongoing;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        /** Caps text at 5120 characters, as notifications do. */
        public static CharSequence textOf(CharSequence text) {
            return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }

        public Builder setStyle(BigTextStyle style) {
            this.style = style;
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            this.ongoing = ongoing;
            return this;
        }

        public Notification build() {
            // Title and body go out as set, without the 5120-character cap that
            // NotificationCompat's setters apply.
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(settings.icon)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setContentIntent(contentIntent)
                    .setOngoing(ongoing);
            for (Action action : actions) {
                // The action's icon is dropped, so each platform action gets a null icon, while
                // NotificationCompat passes the action's icon on.
                builder.addAction(new Notification.Action.Builder(null, action.title, action.actionIntent).build());
            }
            if (style != null) {
                builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
            }
            return builder.build();
        }
    }

    public static final class Action {
        public final int icon;
        public final PendingIntent actionIntent;
        public final CharSequence title;

        public Action(int icon, PendingIntent actionIntent, CharSequence title) {
            this.icon = icon;
            this.actionIntent = actionIntent;
            this.title = title;
        }
    }

    public static final class BigTextStyle {
        public CharSequence bigText;
    }
}
