package c.a.b.v;

import com.android.volley.toolbox.BasicNetwork;

/**
 * Stands in for Volley's BasicNetwork: performs requests over the given HTTP stack.
 */
public class b_2 extends BasicNetwork {

    public b_2(f_2 stack) {
        super(stack);
    }
}
