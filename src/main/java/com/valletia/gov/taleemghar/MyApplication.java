/*
 * Application subclass that, when the process starts, turns on Stetho debugging, keeps itself in a
 * static field for code without a Context, and registers a NetworkReceiver for clock and date
 * change broadcasts. The broadcast filter is built once in a static block and shared through a
 * public field.
 */
package com.valletia.gov.taleemghar;

import android.content.Intent;
import android.content.IntentFilter;

import app.base.BaseApplication;

import app.cache.receiver.NetworkReceiver;

import com.facebook.stetho.Stetho;

public class MyApplication extends BaseApplication {

    public static MyApplication instance;

    public static IntentFilter timeChangeFilter = new IntentFilter();
    static {
        timeChangeFilter.addAction(Intent.ACTION_TIME_TICK);
        timeChangeFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        timeChangeFilter.addAction(Intent.ACTION_DATE_CHANGED);
        timeChangeFilter.addAction(Intent.ACTION_TIME_CHANGED);
    }

    /**
     * Returns the object onCreate stored; if it is called while none is stored, it creates one
     * with new and keeps that instead.
     */
    public static MyApplication getInstance(){
        if(instance==null){
            instance = new MyApplication();
        }
        return instance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        Stetho.initializeWithDefaults(this);
        instance = this;

        int green_color = getResources().getColor(R.color.green_tick_color);
        int red_color = getResources().getColor(R.color.absent);
        int normal_dark = getResources().getColor(R.color.normal_dark);
        int normal_light = getResources().getColor(R.color.normal_light);
        int normalBorder = getResources().getColor(R.color.border_normal_enrollment);
        int selectedBorder = getResources().getColor(R.color.border_selected);


        NetworkReceiver timeChangeReceiver = new NetworkReceiver();
        // ACTION_TIME_TICK is delivered only to receivers registered at run time, so it needs this
        // registerReceiver call. The receiver stays registered for the life of the application
        // context.
        registerReceiver(timeChangeReceiver, timeChangeFilter);

    }


    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
