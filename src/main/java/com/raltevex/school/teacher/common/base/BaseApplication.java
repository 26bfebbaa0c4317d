/*
 * Process-wide application object that stores itself and the application context in static fields,
 * then sets up the API client, ARouter and the density setting in that order. It also keeps a list
 * of activities: addActivity drops finished entries before appending, and the two finishActivity
 * overloads either close every tracked activity and end the process, or close all but one.
 */
package com.raltevex.school.teacher.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.common.util.Desity;

import java.util.ArrayList;

public class BaseApplication extends Application {

    public static Context context;
    public static String baseUrl;
    private ArrayList<Activity> list = new ArrayList<Activity>();
    private static BaseApplication mApplication;
    @Override
    public void onCreate() {
        super.onCreate();
        mApplication=this;
        context = getApplicationContext();
        // The base URL is read only after ApiClient has been initialised with this application.
        init();
        initARouter();
        Desity.setDensity(this);
    }

    private void init() {
        ApiClient.getInstance().init(this);
        baseUrl= ApiClient.getInstance().getBaseUrl();
    }
    public static BaseApplication getInstance() {
        return mApplication;
    }
    public static Context getAppContext() {
        return context;
    }

    private void initARouter(){
        ARouter.init(this);
    }

    public void addActivity(Activity activity){
        // The loop runs backwards so that removing by index does not shift the entries still to be
        // checked.
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity tracked = list.get(i);
            if (tracked == null || tracked.isFinishing())
                list.remove(i);
        }
        list.add(activity);
    }
    public void finishActivity(){
        for(Activity activity:list){
            if(activity!=null)
                activity.finish();
        }
        // The process is killed right after finish is requested on each activity, so the app exits
        // without waiting for those activities to finish.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    /**
     * Finishes every tracked activity except the one passed in. Finished activities are dropped
     * from the list when the next activity is added.
     */
    public void finishActivity(Activity activity1){
        for(Activity activity:list){
            if(activity!=null&&activity1!=activity)
                activity.finish();
        }
    }
}
