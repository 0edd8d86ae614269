package c.a.b;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

/**
 * Stands in for Volley's CacheDispatcher, whose loop it runs: once mQuit is set, an
 * interrupt stops it.
 */
public class d_2 extends Thread {

    public boolean mQuit;
    private final CacheDispatcher dispatcher;

    public d_2(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache, ResponseDelivery delivery) {
        dispatcher = new CacheDispatcher(cacheQueue, networkQueue, cache, delivery);
    }

    @Override
    public void run() {
        dispatcher.run();
    }

    @Override
    public void interrupt() {
        if (mQuit) {
            dispatcher.quit();
        }
        super.interrupt();
    }
}
