package app.base;

import android.app.Application;

/**
 * The base of MyApplication.
 */
public class BaseApplication extends Application {
}
