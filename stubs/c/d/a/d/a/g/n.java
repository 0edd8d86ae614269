package c.d.a.d.a.g;

import android.os.RemoteException;
import android.widget.TextView;

import c.d.a.d.a.d_2;

/**
 * Stands in for the YouTube Android Player API's player, whose service does the work.
 */
public final class n implements d_2 {
    public final Service b;

    public n(TextView screen) {
        b = new Service(screen);
    }

    /**
     * The player service: keeps the control flags, the cued video and the state listener, and
     * shows the cued video on the player's screen.
     */
    public static final class Service {
        private final TextView screen;
        public int controlFlags;
        public String videoId;
        public int startMillis;
        public m listener;

        Service(TextView screen) {
            this.screen = screen;
        }

        public void b(int controlFlags) throws RemoteException {
            this.controlFlags = controlFlags;
        }

        public void a(String videoId, int startMillis) throws RemoteException {
            this.videoId = videoId;
            this.startMillis = startMillis;
            screen.setText(videoId);
        }

        public void a(m listener) throws RemoteException {
            this.listener = listener;
        }
    }
}
