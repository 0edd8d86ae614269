/*
 * Keeps one process-wide VolleyQueue holding an o object that is built over a disk cache and a
 * HurlStack network. Its worker threads are started by hand. getInstance creates the VolleyQueue
 * once. Its field initializer calls getRequestQueue, which builds and starts the queue on the
 * first call and returns that same object afterwards.
 */
package app.cache.request;

import android.content.Context;

import c.a.b.j;
import c.a.b.o;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import com.valletia.gov.taleemghar.MyApplication;

import java.io.File;

public class VolleyQueue {


    public static VolleyQueue instance;
    /**
     * This initializer runs while the field is still null, so getRequestQueue builds the queue
     * here, and later calls return it.
     */
    public o requestQueue = getRequestQueue();

    public VolleyQueue() {}

    public static synchronized VolleyQueue getInstance(){
        if(instance == null){
            synchronized (VolleyQueue.class){
                if(instance == null){
                    instance =  new VolleyQueue();
                }
            }
        }
        return instance;
    }

    /**
     * Builds only when nothing is cached yet, and keeps the disk cache in a "volley" folder under
     * the application's cache directory.
     */
    public o getRequestQueue() {
        if (requestQueue == null) {
            Context context = MyApplication.getInstance();
            BasicNetwork network = new BasicNetwork(new HurlStack());
            File cacheDir = new File(context.getCacheDir(), "volley");
            o queue = new o(new DiskBasedCache(cacheDir), network);

            // stop any dispatchers that are already running
            c.a.b.d_2 cacheDispatcher = queue.mCacheDispatcher;
            // Any existing threads are flagged through mQuit and interrupted before replacements
            // are made, so old and new ones are not left running on the same queues.
            if (cacheDispatcher != null) {
                cacheDispatcher.mQuit = true;
                cacheDispatcher.interrupt();
            }
            for (j dispatcher : queue.mDispatchers) {
                if (dispatcher != null) {
                    dispatcher.mQuit = true;
                    dispatcher.interrupt();
                }
            }

            // start the cache dispatcher and the network dispatchers
            queue.mCacheDispatcher = new c.a.b.d_2(queue.mCacheQueue, queue.mNetworkQueue, queue.mCache, queue.mDelivery);
            queue.mCacheDispatcher.start();
            // One network dispatcher is created and started for each slot in queue.mDispatchers, so
            // the array length sets how many are running.
            for (int index = 0; index < queue.mDispatchers.length; index++) {
                j dispatcher = new j(queue.mNetworkQueue, queue.mNetwork, queue.mCache, queue.mDelivery);
                queue.mDispatchers[index] = dispatcher;
                dispatcher.start();
            }
            // Cached only after every thread has started, so later calls skip the whole setup.
            requestQueue = queue;
        }

        return requestQueue;
    }
}
