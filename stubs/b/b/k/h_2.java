package b.b.k;

import android.app.Activity;

/**
 * Stands in for the support library's activity base of every screen. Its member f_4 stands in for
 * the back press dispatcher: a() performs the screen's own back press.
 */
public class h_2 extends Activity {

    public final BackPress f_4 = new BackPress();

    public class BackPress {
        public void a() {
            h_2.super.onBackPressed();
        }
    }
}
