/*
 * Shows one swipeable page per device type found in a space, with each page being a whole control
 * activity embedded in this one. initView reads the device map and the space from the launching
 * intent and collects the map's keys as type names. It then starts one embedded activity per
 * matched name through a LocalActivityManager and hands each activity's window view to a ViewPager
 * adapter. The host forwards its resume, pause and destroy events to that manager so the embedded
 * activities follow its lifecycle.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;

import butterknife.BindView;

import com.example.module_telecontrol.R;
import com.raltevex.school.teacher.common.base.BaseActivity;
import com.raltevex.school.teacher.telecontrol.data.entity.SpaceGroupEntity;
import com.raltevex.school.teacher.telecontrol.data.entity.event.DeviceEvent;
import com.raltevex.school.teacher.telecontrol.utils.MyViewPageAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DevicesListActivity extends BaseActivity {
    @BindView(R.id.vp_activity)
    ViewPager vpActivity;
    /**
     * Owns the embedded control activities; it must be created and given dispatchCreate before any
     * page is started.
     */
    private LocalActivityManager manager;
    /**
     * Keys of the event's info map, in the map's iteration order; only membership matters, because
     * addActivity tests each known name with contains.
     */
    private List<String> deviceNames;
    private DeviceEvent event;
    /**
     * Page views in the order addActivity adds them; the adapter is built on this list afterwards.
     */
    List<View> mViews = new ArrayList<View>();
    private MyViewPageAdapter viewPageAdapter;
    private View.OnClickListener clickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private SpaceGroupEntity.SpaceInfo spaceInfo;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_devices_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Passing true asks the manager to keep at most one embedded activity resumed at a time.
        manager=new LocalActivityManager(this,true);
        // Restores the embedded activities' saved state; this has to run before initPager starts
        // any of them.
        manager.dispatchCreate(savedInstanceState);
        // Expects both a DeviceEvent under "devices" and a SpaceInfo under "space"; initView reads
        // them without null checks.
        Bundle bundle = getIntent().getExtras();
        event= (DeviceEvent) bundle.get("devices");
        spaceInfo= (SpaceGroupEntity.SpaceInfo) bundle.get("space");
        deviceNames=new ArrayList<>();
        // Copies every key of the info map; an empty map gives no names and therefore a pager with
        // no pages.
        Iterator<String> it=event.getInfoMap().keySet().iterator();
        while (it.hasNext()){
            String name=it.next();
            Log.e("add_device", name);
            deviceNames.add(name);
        }
        // Runs last because page building reads deviceNames, event and spaceInfo.
        initPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume so the embedded activities resume along with the host.
        manager.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing isFinishing() lets the embedded activities know whether the host is leaving for
        // good.
        manager.dispatchPause(isFinishing());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwards destroy so the embedded activities are torn down with the host.
        manager.dispatchDestroy(isFinishing());
    }

    private void initPager() {
        AddActivitiesToViewPager();
        // Page 0 is the first block in addActivity whose name matched, not the first entry of
        // deviceNames.
        vpActivity.setCurrentItem(0);
        vpActivity.setOnPageChangeListener(pageChangeListener);
    }


    private void AddActivitiesToViewPager() {
        Intent intent = new Intent();
        // mViews has to be filled before the adapter is constructed on it on the next line.
        addActivity(intent,deviceNames);
        viewPageAdapter = new MyViewPageAdapter(mViews);
        vpActivity.setAdapter(viewPageAdapter);

    }

    private View getView(String id, Intent intent) {
        // Starts, or brings up, the embedded activity under the given string id and returns its
        // window's root view as the page.
        Window window = manager.startActivity(id, intent);
        return window.getDecorView();
    }

    // Adds one embedded control page for each known device type present in the list
    private void addActivity(Intent intent,List<String> deviceNames){
        // The blocks run in a fixed order, and that order sets the page order. For example, if the
        // map holds only the light name and the fan name, the pages are the light page and then
        // the fan page. The "id" extra is not a page index: in that example the fan page sits at
        // index 1 but carries id 15.
        if(deviceNames.contains("virtual-1531837841411628955")) {
            // "ids" holds the ids of the event's entries stored under this name, built by
            // getDeviceId.
            intent.putStringArrayListExtra("ids", getDeviceId(event.getInfoMap().get("virtual-1531837841411628955")));
            // "space" holds the ids of this space's leaf children whose type name equals this
            // name, built by getThisSpaceId.
            intent.putStringArrayListExtra("space", getThisSpaceId("virtual-1531837841411628955"));
            // One Intent is reused by every block; each block sets the class and the same four
            // extras again before starting its page.
            intent.setClass(this, DvdControlActivity.class);
            intent.putExtra("name", "virtual-1531837841411628955");
            intent.putExtra("id",0);
            // The first argument of getView names the embedded activity inside the manager.
            mViews.add(getView("dvd", intent));
        }
        if(deviceNames.contains("virtual-1545039415590980375")) {
            intent.setClass(this, AllmachineControlActivity.class);
            intent.putStringArrayListExtra("ids", getDeviceId(event.getInfoMap().get("virtual-1545039415590980375")));
            intent.putStringArrayListExtra("space", getThisSpaceId("virtual-1545039415590980375"));
            intent.putExtra("name", "virtual-1545039415590980375");
            intent.putExtra("id",1);
            mViews.add(getView("allmachine", intent));
        }
        if(deviceNames.contains("virtual-1531838327382660591")) {
            intent.setClass(this, LightControlActivity.class);
            intent.putStringArrayListExtra("ids", getDeviceId(event.getInfoMap().get("virtual-1531838327382660591")));
            intent.putStringArrayListExtra("space", getThisSpaceId("virtual-1531838327382660591"));
            intent.putExtra("name", "virtual-1531838327382660591");
            intent.putExtra("id",2);
            mViews.add(getView("light",intent));
        }
        if(deviceNames.contains("virtual-1531837477680513388")) {
            intent.setClass(this, TvControlActivity.class);
            intent.putStringArrayListExtra("ids",getDeviceId(event.getInfoMap().get("virtual-1531837477680513388")));
            intent.putStringArrayListExtra("space", getThisSpaceId("virtual-1531837477680513388"));
            intent.putExtra("id",4);
            intent.putExtra("name", "virtual-1531837477680513388");
            mViews.add(getView("tv",intent));
        }
        if(deviceNames.contains("virtual-1531900108441284985")) {
            intent.setClass(this, LightControlActivity.class);
            intent.putStringArrayListExtra("ids",getDeviceId(event.getInfoMap().get("virtual-1531900108441284985")));
            intent.putStringArrayListExtra("space", getThisSpaceId("virtual-1531900108441284985"));
            intent.putExtra("name", "virtual-1531900108441284985");
            intent.putExtra("id",5);
            mViews.add(getView("light2",intent));
        }
        if(deviceNames.contains("virtual-1534836679043045331")) {
            intent.setClass(this, AirConditionerView.class);
            intent.putStringArrayListExtra("ids", getDeviceId(event.getInfoMap().get("virtual-1534836679043045331")));
            intent.putStringArrayListExtra("space", getThisSpaceId("virtual-1534836679043045331"));
            intent.putExtra("name", "virtual-1534836679043045331");
            intent.putExtra("id", 6);
            mViews.add(getView("aircondioner", intent));
        }
        if(deviceNames.contains("virtual-1531838388443986135")) {
            intent.setClass(this, PurifierControlActivity.class);
            intent.putStringArrayListExtra("ids", getDeviceId(event.getInfoMap().get("virtual-1531838388443986135")));
            intent.putStringArrayListExtra("space", getThisSpaceId("virtual-1531838388443986135"));
            intent.putExtra("name", "virtual-1531838388443986135");
            intent.putExtra("id", 7);
            mViews.add(getView("purfier",intent));
        }
        if(deviceNames.contains("virtual-1530670600315145362")) {
            intent.setClass(this, DoorControlActivity.class);
            intent.putStringArrayListExtra("ids", getDeviceId(event.getInfoMap().get("virtual-1530670600315145362")));
            intent.putStringArrayListExtra("space", getThisSpaceId("virtual-1530670600315145362"));
            intent.putExtra("name", "virtual-1530670600315145362");
            intent.putExtra("id", 8);
            mViews.add(getView("door",intent));
        }
        if(deviceNames.contains("virtual-1531838289150606913")) {
            intent.setClass(this, CameraControlActivity.class);
            intent.putStringArrayListExtra("ids", getDeviceId(event.getInfoMap().get("virtual-1531838289150606913")));
            intent.putStringArrayListExtra("space", getThisSpaceId("virtual-1531838289150606913"));
            intent.putExtra("name", "virtual-1531838289150606913");
            intent.putExtra("id", 9);
            mViews.add(getView("camera",intent));
        }
        if(deviceNames.contains("virtual-1531900298314094107")) {
            intent.setClass(this, CurtainControlActivity.class);
            intent.putStringArrayListExtra("ids", getDeviceId(event.getInfoMap().get("virtual-1531900298314094107")));
            intent.putStringArrayListExtra("space", getThisSpaceId("virtual-1531900298314094107"));
            intent.putExtra("name", "virtual-1531900298314094107");
            intent.putExtra("id", 10);
            mViews.add(getView("curtain",intent));
        }
        if(deviceNames.contains("virtual-1531838112186516847")) {
            intent.setClass(this, PlayerControlActivity.class);
            intent.putStringArrayListExtra("ids", getDeviceId(event.getInfoMap().get("virtual-1531838112186516847")));
            intent.putStringArrayListExtra("space", getThisSpaceId("virtual-1531838112186516847"));
            intent.putExtra("name", "virtual-1531838112186516847");
            intent.putExtra("id", 11);
            mViews.add(getView("player",intent));
        }
        if(deviceNames.contains("virtual-1531837766330199787")) {
            intent.setClass(this, BoxControlActivity.class);
            intent.putStringArrayListExtra("ids", getDeviceId(event.getInfoMap().get("virtual-1531837766330199787")));
            intent.putStringArrayListExtra("space", getThisSpaceId("virtual-1531837766330199787"));
            intent.putExtra("name", "virtual-1531837766330199787");
            intent.putExtra("id", 12);
            mViews.add(getView("box",intent));
        }
        if(deviceNames.contains("virtual-1531838054442313584")) {
            intent.setClass(this, ProjectorControlActivity.class);
            intent.putStringArrayListExtra("ids", getDeviceId(event.getInfoMap().get("virtual-1531838054442313584")));
            intent.putStringArrayListExtra("space", getThisSpaceId("virtual-1531838054442313584"));
            intent.putExtra("name", "virtual-1531838054442313584");
            intent.putExtra("id", 13);
            mViews.add(getView("projector",intent));
        }
        if(deviceNames.contains("virtual-1530670841894213585")) {
            intent.setClass(this, PrecisionAirconditionerActivity.class);
            intent.putStringArrayListExtra("ids", getDeviceId(event.getInfoMap().get("virtual-1530670841894213585")));
            intent.putStringArrayListExtra("space", getThisSpaceId("virtual-1530670841894213585"));
            intent.putExtra("name", "virtual-1530670841894213585");
            intent.putExtra("id", 14);
            mViews.add(getView("precisionair",intent));
        }
        if(deviceNames.contains("virtual-1531838271784668441")) {
            intent.setClass(this, FanControlActivity.class);
            intent.putStringArrayListExtra("ids", getDeviceId(event.getInfoMap().get("virtual-1531838271784668441")));
            intent.putStringArrayListExtra("space", getThisSpaceId("virtual-1531838271784668441"));
            intent.putExtra("name", "virtual-1531838271784668441");
            intent.putExtra("id", 15);
            mViews.add(getView("fan",intent));
        }
    }

    /**
     * Maps each entry to its id and keeps the list order; an empty list gives an empty result.
     */
    private ArrayList<String> getDeviceId(List<SpaceGroupEntity.SpaceInfo> list){
        ArrayList<String> deviceIds=new ArrayList<>();
        for (SpaceGroupEntity.SpaceInfo info:list){
            deviceIds.add(info.getId());
        }
        return deviceIds;
    }

    private ArrayList<String> getThisSpaceId(String name){
        ArrayList<String> ids=new ArrayList<>();
       // Only the direct children of the space are scanned; children of those children are not
       // visited.
       Iterator<String> it= spaceInfo.getChildren().keySet().iterator();
        while (it.hasNext()){
            SpaceGroupEntity.SpaceInfo info=spaceInfo.getChildren().get(it.next());
            // Keeps a child only if it is a leaf and its type name matches exactly. For example,
            // children {a: leaf, type T, id "1"; b: non-leaf, type T} with name T give ["1"].
            if(info.isLeaf()&&info.getTypeName().equals(name)){
                ids.add(info.getId());
            }
        }
        return ids;
    }

}
