package app.cache.ui.main;

import com.valletia.gov.taleemghar.R;

/**
 * The attribute sets that the custom views read. Index 0 of HelveticaFont is the boolean "bold".
 */
public final class Styleable {
    public static final int[] HelveticaFont = R.styleable.HelveticaFont;
}
