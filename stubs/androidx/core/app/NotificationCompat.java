// Stand-in for androidx.core's NotificationCompat.Builder: keeps its actions and builds through the platform builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import java.util.ArrayList;

public final class NotificationCompat {
    public static final class Builder {
        public final ArrayList<Notification.Action> mActions = new ArrayList<>();
        private final Notification.Builder platform;

        public Builder(Context context, String channelId) {
            platform = new Notification.Builder(context, channelId);
        }

        public Builder setContentTitle(CharSequence title) {
            platform.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            platform.setContentText(text);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            platform.setSmallIcon(icon);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            platform.setOngoing(ongoing);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            platform.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            // The icon argument is ignored and the action gets a null icon in this stub;
            // androidx.core's builder keeps it as the action's icon.
            mActions.add(new Notification.Action.Builder(null, title, intent).build());
            return this;
        }

        public Notification build() {
            platform.setActions(mActions.toArray(new Notification.Action[0]));
            return platform.build();
        }
    }
}
