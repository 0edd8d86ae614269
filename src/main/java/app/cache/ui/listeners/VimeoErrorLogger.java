/*
 * A shared single instance whose a(...) callback writes the message, method and name to logcat
 * under the tag vimeoError as one multi-line entry.
 */
package app.cache.ui.listeners;

import android.util.Log;

import c.c.a.g.a;

public final class VimeoErrorLogger implements a {

    public static final VimeoErrorLogger instance = new VimeoErrorLogger();


    @Override
    public final void a(String msg, String action, String name) {
        Log.e("vimeoError", "msg:" + msg + " \n method: " + action + " \n name: " + name);
    }
}
