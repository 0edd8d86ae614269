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
 * Stands in for Volley's RequestQueue: c and d the cache and network queues, e the cache, f the
 * network, g the delivery on the main thread, h the network dispatchers and i the cache
 * dispatcher, which the caller creates and starts.
 */
public class o {

    public final PriorityBlockingQueue<Request<?>> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> d = new PriorityBlockingQueue<>();
    public final Cache e;
    public final Network f;
    public final ResponseDelivery g = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    public final j[] h = new j[4];
    public d_2 i;
    private final AtomicInteger sequence = new AtomicInteger();

    public o(c.a.b.v.d_2 cache, c.a.b.v.b_2 network) {
        e = cache;
        f = network;
    }

    /**
     * Numbers the request, applies its retry policy and cache flag and queues it: cached
     * requests go through the cache dispatcher, the others straight to the network.
     */
    public <T> n<T> a(n<T> request) {
        request.setSequence(sequence.incrementAndGet());
        request.setRetryPolicy(request.n_2);
        request.setShouldCache(request.j);
        request.addMarker("add-to-queue");
        (request.shouldCache() ? c : d).add(request);
        return request;
    }
}
