package com.brivetec.home.company_18;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

/**
 * Starts Hawk before any page runs, because LocalDataSource reads and writes through it.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
    }
}
