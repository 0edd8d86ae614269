package c.d.a.d.a;

import android.app.Activity;

/**
 * Stands in for the YouTube Android Player API's base activity, which the player's screen extends.
 */
public class b_2 extends Activity {
}
