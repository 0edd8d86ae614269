package app.cache;

import com.valletia.gov.taleemghar.R;

/**
 * View ids that the listeners look up.
 */
public final class ViewIds {

    public static final int vimeoPlayer = R.id.vimeoPlayer;
}
