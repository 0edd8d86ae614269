package b.b.p;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stands in for the support library's text view, the base of HelveticaTextView.
 */
public class z extends TextView {

    public z(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
