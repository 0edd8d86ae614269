package c.a.b.v;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * Stands in for Volley's DiskBasedCache: the response cache in the given folder.
 */
public class d_2 extends DiskBasedCache {

    public d_2(File root) {
        super(root);
    }
}
