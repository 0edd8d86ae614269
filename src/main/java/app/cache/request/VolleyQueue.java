package app.cache.request;

import android.content.Context;

import c.a.b.j;
import c.a.b.o;
import c.a.b.v.b_2;
import c.a.b.v.f_2;

import com.valletia.gov.taleemghar.MyApplication;

import java.io.File;

public class VolleyQueue {


    public static VolleyQueue instance;
    /**
     * This runs at construction while requestQueue is still null, so each instance builds and
     * starts its own queue once.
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

    public o getRequestQueue() {
        if (requestQueue == null) {
            // The application context is used so the queue does not keep an activity alive.
            Context context = MyApplication.getInstance();
            b_2 network = new b_2(new f_2());
            // The queue's cache lives in a "volley" folder under the app cache directory.
            File cacheDir = new File(context.getCacheDir(), "volley");
            o queue = new o(new c.a.b.v.d_2(cacheDir), network);

            // stop any dispatchers that are already running
            c.a.b.d_2 cacheDispatcher = queue.i;
            if (cacheDispatcher != null) {
                cacheDispatcher.f = true;
                cacheDispatcher.interrupt();
            }
            for (j dispatcher : queue.h) {
                if (dispatcher != null) {
                    dispatcher.f = true;
                    dispatcher.interrupt();
                }
            }

            // start the cache dispatcher and the network dispatchers
            queue.i = new c.a.b.d_2(queue.c, queue.d, queue.e, queue.g);
            queue.i.start();
            // One network dispatcher is created and started for each slot in queue.h, so the array
            // length sets how many are running.
            for (int index = 0; index < queue.h.length; index++) {
                j dispatcher = new j(queue.d, queue.f, queue.e, queue.g);
                queue.h[index] = dispatcher;
                dispatcher.start();
            }
            // Assigned only after every dispatcher has started, so later calls return this queue
            // unchanged.
            requestQueue = queue;
        }

        return requestQueue;
    }
}
