package c.a.b;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for Volley's RequestQueue, whose members VolleyQueue reaches but Volley keeps private:
 * the cache and network queues, the cache, the network, the delivery on the main thread, the
 * network dispatchers and the cache dispatcher, which the caller creates and starts.
 */
public class o {

    public final PriorityBlockingQueue<Request<?>> mCacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> mNetworkQueue = new PriorityBlockingQueue<>();
    public final Cache mCache;
    public final Network mNetwork;
    public final ResponseDelivery mDelivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    public final j[] mDispatchers = new j[4];
    public d_2 mCacheDispatcher;
    private final AtomicInteger sequence = new AtomicInteger();

    public o(Cache cache, Network network) {
        mCache = cache;
        mNetwork = network;
    }

    /**
     * Numbers the request and queues it: cached requests go through the cache dispatcher, the
     * others straight to the network.
     */
    public <T> Request<T> add(Request<T> request) {
        request.setSequence(sequence.incrementAndGet());
        request.addMarker("add-to-queue");
        (request.shouldCache() ? mCacheQueue : mNetworkQueue).add(request);
        return request;
    }
}
