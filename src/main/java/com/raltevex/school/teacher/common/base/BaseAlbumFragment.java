/*
 * Fragment base that records whether it has been destroyed and posts work through one static
 * Handler shared by all instances. That Handler is bound to the looper of the thread that loads
 * the class. Each posted runnable checks isAdded when it runs and is skipped if the fragment is no
 * longer added, so queued or delayed work does not run against a detached fragment. The container
 * id is only stored for callers.
 */
package com.raltevex.school.teacher.common.base;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;

public class BaseAlbumFragment extends Fragment {

    private static final Handler handler = new Handler();
    private int mContainerId;
    private boolean mDestroyed;

    protected final boolean isDestroyed(){
        return mDestroyed;
    }

    public int getContainerId() {
        return mContainerId;
    }

    public void setContainerId(int containerId) {
        this.mContainerId = containerId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDestroyed=false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy; isDestroyed lets subclasses check this flag before doing late
        // work.
        mDestroyed = true;
    }

    protected final  Handler getHandler(){
        return handler;
    }

    protected final void postRunnable(final Runnable runnable){
        // Uses the shared Handler; nothing removes pending runnables, and the isAdded check at run
        // time is the only guard.
        handler.post(() -> {
            if (!BaseAlbumFragment.this.isAdded()) {
                return;
            }
            runnable.run();
        });
    }

    protected final void postDelayed(final Runnable runnable, long delay){
        handler.postDelayed(() -> {
            if (!BaseAlbumFragment.this.isAdded()) {
                return;
            }
            runnable.run();
        }, delay);
    }

    protected <T extends View> T findView(int viewId){
        // getView is null before onCreateView and after onDestroyView, so call this only while the
        // view exists.
        return getView().findViewById(viewId);
    }
}
