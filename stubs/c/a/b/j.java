package c.a.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

/**
 * Stands in for Volley's NetworkDispatcher, whose loop it runs: once mQuit is set, an
 * interrupt stops it.
 */
public class j extends Thread {

    public boolean mQuit;
    private final NetworkDispatcher dispatcher;

    public j(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        dispatcher = new NetworkDispatcher(queue, network, cache, delivery);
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
