/*
 * Shows a control screen for one space. On start it requests the scene list and the space tree
 * with a token read from preferences, then fills a horizontal scene strip and a two-tab pager of
 * space and device fragments. When the tree arrives, the node under key "2" becomes the shown
 * space. Its non-leaf children are counted as sub-spaces, and its leaf descendants are collected
 * into devices, grouped by type name and posted on EventBus as a DeviceEvent for the device tab.
 * Picking a space in the selector repoints showMap and rebuilds that list, and tapping a scene
 * sends an execute-scene request for groupId.
 */
package com.raltevex.school.teacher.telecontrol.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_telecontrol.R;
import com.example.module_telecontrol.R2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.GetTokenEntity;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.widget.NewItemText;
import com.raltevex.school.teacher.telecontrol.data.entity.ExecSceneEntity;
import com.raltevex.school.teacher.telecontrol.data.entity.GetScenceEntity;
import com.raltevex.school.teacher.telecontrol.data.entity.SpaceGroupEntity;
import com.raltevex.school.teacher.telecontrol.data.entity.event.DeviceEvent;
import com.raltevex.school.teacher.telecontrol.data.entity.request.ExecSceneReq;
import com.raltevex.school.teacher.telecontrol.data.entity.request.GetScenceReq;
import com.raltevex.school.teacher.telecontrol.data.entity.request.SpaceReq;
import com.raltevex.school.teacher.telecontrol.ui.adapter.SpaceCommonModeAdapter;
import com.raltevex.school.teacher.telecontrol.ui.contract.ControlSpaceContract;
import com.raltevex.school.teacher.telecontrol.ui.controlView.DevicesListActivity;
import com.raltevex.school.teacher.telecontrol.ui.presenter.ControlSpacePresenter;
import com.raltevex.school.teacher.telecontrol.ui.widget.SpaceModePop;
import com.raltevex.school.teacher.telecontrol.ui.widget.SpaceResultPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/telecontrol/ControlSpaceActivity")
public class ControlSpaceActivity extends MvpActivity<ControlSpaceContract.Presenter, ControlSpaceContract.MvpView> implements ControlSpaceContract.MvpView {



    private TextView mTvSpaceStatus;
    private TextView mTvDeviceStatus;
    private RecyclerView mRvCommonModeView;
    private SpaceCommonModeAdapter mCommonModeAdapter;//场景列表适配器
    private SpaceSelectorPop spaceSelectorPop;
    private NewItemText mNitSpace;
    private NewItemText mNitDevice;
    private ViewPager mVpContent;
    /**
     * Id of the scene last tapped in the strip, 0 until then; setSpaceMode reads this field, so it
     * must be set before the loop-choice callback fires.
     */
    private int spaceMode = 0;
    private SpaceModePop spaceModePop;
    private SpaceResultPop spaceResultPop;
    /**
     * Space id sent with scene requests; taken from the root node in getSpaceSuc and replaced by
     * the id chosen in the selector.
     */
    private int groupId;
    /**
     * Node currently shown; its children drive the sub-space count and it is passed as an extra to
     * DevicesListActivity.
     */
    private SpaceGroupEntity.SpaceInfo showMap;
    private String accessToken;
    private MyWheelConnector itemSelector;
    /**
     * Leaf nodes gathered by getInfo, which only appends, so callers clear it before collecting
     * for another node.
     */
    private List<SpaceGroupEntity.SpaceInfo> devices = new ArrayList<>();
    private SpaceGroupEntity mEntity;
    /**
     * Last grouping posted by getDeviceSuc; null until the space tree has been processed, and
     * handed to DevicesListActivity.
     */
    DeviceEvent deviceEvent;
    @BindView(R2.id.tv_address)
    TextView tvAddress;

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    @Override
    protected ControlSpaceContract.Presenter createPresenter() {
        return new ControlSpacePresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_control_space;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every presenter request in this class reuses this token as read here.
        accessToken = PreferencesHelper.getInstance().getString(this,"hard_access_token");
        mTvSpaceStatus = (TextView) findViewById(R.id.tv_child_space);
        mTvDeviceStatus = (TextView) findViewById(R.id.tv_device);
        mRvCommonModeView = (RecyclerView) findViewById(R.id.rv_common_mode_view);
        mNitSpace = (NewItemText) findViewById(R.id.nit_space);
        mNitDevice = (NewItemText) findViewById(R.id.nit_device);
        mVpContent = (ViewPager) findViewById(R.id.vp_space_content);
        // The results come back through getSceneSuc and getSpaceSuc respectively.
        mvpPresenter.getScene(accessToken, new GetScenceReq());
        mvpPresenter.getSpaceGroup(accessToken, new SpaceReq());
        // These counts are overwritten by getSpaceSuc with values computed from the tree.
        mTvSpaceStatus.setText(Html.fromHtml("子空间<font color='#70B4FF'>&ensp;5</font>"));
        mTvDeviceStatus.setText(Html.fromHtml("设备<font color='#70B4FF'>&ensp;1</font>"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvCommonModeView.setLayoutManager(layoutManager);
        initViewPager();
        // Highlights the space tab to match the pager's first page; later changes arrive through
        // onPageSelected.
        selectPager(0);

    }

    /**
     * 选中tab界面切换
     */
    private void selectPager(int type) {
        // type 0 highlights the space tab and type 1 the device tab; any other value leaves both
        // unselected and gray.
        mNitSpace.setSelect(type == 0);
        mNitSpace.setTextBold(type == 0);
        mNitSpace.setTextColor(type == 0 ? getResources().getColor(R.color.text_black) : getResources().getColor(R.color.text_gray_light));
        mNitDevice.setSelect(type == 1);
        mNitDevice.setTextBold(type == 1);
        mNitDevice.setTextColor(type == 1 ? getResources().getColor(R.color.text_black) : getResources().getColor(R.color.text_gray_light));


    }

    /**
     * 初始化viewPager
     */
    private void initViewPager() {
        // The pager gets one fragment class per bundle: the space tab, then the device tab.
        MFragmentPagerAdapter mSpacePagerAdapter = new MFragmentPagerAdapter(getSupportFragmentManager(),
                new Class[]{
                        SpaceListFragment.class,
                        DeviceListFragment.class
                },
                new Bundle[]{
                        SpaceListFragment.getBundle(),
                        DeviceListFragment.getBundle()
                });
        mVpContent.setAdapter(mSpacePagerAdapter);
        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with swipes as well as with clickSpaceTab and
                // clickDeviceTab.
                selectPager(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //预加载两个页面
        mVpContent.setOffscreenPageLimit(2);
    }

    /**
     * 获取gson解析的bean
     */
    public GetTokenEntity getTokenEntity(Context context) {

        // Uses a different key from the token in initView; a null or empty string returns null
        // instead of being parsed.
        String tokenEntityJson = PreferencesHelper.getInstance().getString(context, "find_access_token");
        if (TextUtils.isEmpty(tokenEntityJson)) {
            return null;
        } else {
            return new Gson().fromJson(tokenEntityJson, GetTokenEntity.class);
        }

    }

    @Override
    public void getSceneSuc(GetScenceEntity entity) {
        // A new adapter is made on each response, so an earlier click listener goes away with the
        // old adapter.
        mCommonModeAdapter = new SpaceCommonModeAdapter(entity.getData());
        mRvCommonModeView.setAdapter(mCommonModeAdapter);
        ControlSpaceActivity activity = this;
        mCommonModeAdapter.setOnItemClickListener((adapter, view, position) -> {
            GetScenceEntity.DataBean bean =(GetScenceEntity.DataBean) adapter.getItem(position);
            // Stored before the popup opens because setSpaceMode reads the field, not the tapped
            // item.
            spaceMode = bean.getId();
            spaceModePop = new SpaceModePop.PopupWindowBuilder(activity)
                    .setTitle(bean.getName())
                    .setGroupListener((int type) -> {
                        setSpaceMode(type);
                    })
                    .create();
            spaceModePop.show(mRvCommonModeView);
        });

    }

    /**
     * 设置场景模式
     *
     * @param type 0：不循环；其他：循环
     */
    private void setSpaceMode(int type) {
        ExecSceneReq req = new ExecSceneReq();
        req.setSpaceId(groupId);
        req.setSceneId(spaceMode);
        // type 0 sends isRecur false; any other value, for example 1, sends true.
        if (type == 0) {
            req.setIsRecur(false);
        } else {
            req.setIsRecur(true);
        }
        // The reply arrives in setModeSuc.
        mvpPresenter.execScene(accessToken, req);
    }

    @Override
    public void getSpaceSuc(SpaceGroupEntity entity) {
        // The root node under key "2" supplies groupId, the address text and the initial showMap.
        groupId = entity.getData().get("2").getGroupId();
        tvAddress.setText(entity.getData().get("2").getName());
         mEntity = entity;
         showMap = mEntity.getData().get("2");
        // Runs before the device label is written, because the label shows devices.size() after
        // collection.
        getInfo(showMap);
        mTvDeviceStatus.setText(Html.fromHtml("设备<font color='#70B4FF'>&ensp;" + devices.size() + "</font>"));
        setSpaceInfo(showMap);
        ControlSpaceActivity activity = this;

        // Built once per response and kept for onclick to show when the address is tapped.
        spaceSelectorPop = new SpaceSelectorPop.PopupWindowBuilder(this)
                .setSpaceEntity(entity)
                .setGroupListener((int type) -> {
                    // The chosen type is stored as the group id; showMap starts at the root and
                    // getHashMap points it at the matching node before devices is cleared and rebuilt.
                    activity.groupId = type;
                    activity.showMap = entity.getData().get("2");
                    // Searches below the root for a key equal to the chosen id; if nothing
                    // matches, showMap stays the root set on the line above.
                    activity.getHashMap(entity.getData().get("2").getChildren(),type+"");
                            devices.clear();
                    // Both the sub-space count and the devices come from the chosen node.
                    if(type!=2){
                        activity.setSpaceInfo(showMap);
                        getInfo(showMap);
                    }
                    else{
                        // For id 2, devices are collected from the root node directly rather than
                        // from showMap.
                        getInfo(mEntity.getData().get("2"));
                            activity.setSpaceInfo(showMap);
                    }
                    activity.mTvDeviceStatus.setText(Html.fromHtml("设备<font color='#70B4FF'>&ensp;" + activity.devices.size() + "</font>"));
                    spaceSelectorPop.dismiss();
                })
                .create();

    }


    /**
     * Builds selector items from a node's direct non-leaf children, with the group id as key and
     * the name as label; leaf children are skipped.
     */
    private List getItemLit(SpaceGroupEntity.SpaceInfo mEntity) {
        Iterator<String> iterator = mEntity.getChildren().keySet().iterator();
        List<ItemEntity> list = new ArrayList<>();
        while (iterator.hasNext()) {
            String name = iterator.next();
            if (!mEntity.getChildren().get(name).isLeaf())
                list.add(new ItemEntity(mEntity.getChildren().get(name).getGroupId() + "", mEntity.getChildren().get(name).getName()));
        }
        return list;

    }

    /**
     * Moving the pager fires onPageSelected, which updates the tab highlight.
     */
    public void clickSpaceTab(View view) {
        mVpContent.setCurrentItem(0);
    }

    public void clickDeviceTab(View view) {
        mVpContent.setCurrentItem(1);
    }

    @Override
    public void getSpaceSuc(List<SpaceGroupEntity.SpaceInfo> spaceInfos) {
        // Only logs the list as JSON; no view state changes.
        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
        String json = gson.toJson(spaceInfos);
        Log.e("space_space_json", json);


    }

    @Override
    public void getDeviceSuc(List<SpaceGroupEntity.SpaceInfo> spaceInfos) {
        // Groups by type name while keeping input order in each list; for example, leaves typed A,
        // B, A give {A: [first, third], B: [second]}.
        Map<String, List<SpaceGroupEntity.SpaceInfo>> maps = new HashMap<>();
        for (SpaceGroupEntity.SpaceInfo info : spaceInfos) {
            List<SpaceGroupEntity.SpaceInfo> list = maps.get(info.getTypeName());
            if (list == null) {
                list = new ArrayList<>();
                list.add(info);
                maps.put(info.getTypeName(), list);

            } else {
                list.add(info);
            }
        }
        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
        String json = gson.toJson(maps);
        Log.e("space_json", json);
        deviceEvent = new DeviceEvent();
        deviceEvent.setInfoMap(maps);
        Log.e("device_count", maps.size() + "---");
        // DeviceListFragment subscribes to this event on the main thread and rebuilds its list
        // from it.
        EventBus.getDefault().post(deviceEvent);


    }

    @OnClick({R2.id.tv_address, R2.id.tv_group})
    void onclick(View v) {
        // Both views route to this method through ControlSpaceActivity_ViewBinding, so the view id
        // picks the branch.
        int id = v.getId();
        if (id == R.id.tv_address) {
            // This field is set only in getSpaceSuc, so a tap before that response arrives does
            // nothing.
            if (spaceSelectorPop != null)
                spaceSelectorPop.show(v);
        } else if (id == R.id.tv_group) {
            Intent intent = new Intent(ControlSpaceActivity.this, DevicesListActivity.class);
            Bundle bundle = new Bundle();
            // deviceEvent and showMap are still null if the space tree has not arrived yet.
            bundle.putSerializable("devices", deviceEvent);
            bundle.putSerializable("space",showMap);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    @Override
    public void doSuc() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void resetContent(String address) {
        // Looks up a direct child of the root by key and lists that child's non-leaf children for
        // itemSelector.
        itemSelector.resetContent(getItemLit(mEntity.getData().get("2").getChildren().get(address)));
    }

    /**
     * Counts only direct children that are not leaves, not deeper levels; for example, children
     * {room, room, leaf} show 2.
     */
    private void setSpaceInfo(SpaceGroupEntity.SpaceInfo spaceInfo) {
        int count = 0;
        for (String s : spaceInfo.getChildren().keySet()) {
            if (!spaceInfo.getChildren().get(s).isLeaf())
                count++;
        }
        mTvSpaceStatus.setText(Html.fromHtml("子空间<font color='#70B4FF'>&ensp;" + count + "</font>"));
    }

    /**
     * Depth-first search by key. A match at this level sets showMap and is returned. A match in a
     * nested call only sets showMap, because that call's result is not used, and the loop then
     * goes on with the remaining keys. Otherwise it returns null.
     */
    private SpaceGroupEntity.SpaceInfo getHashMap(HashMap<String, SpaceGroupEntity.SpaceInfo> map, String code) {
        SpaceGroupEntity.SpaceInfo mInfo = null;

        for (String s : map.keySet()) {
            if (s.equals(code)) {
                showMap = map.get(s);
                return map.get(s);
            }
            else if(!map.get(s).isLeaf())
               getHashMap(map.get(s).getChildren(), code);
        }
        return mInfo;
    }

    /**
     * Adds every leaf below info to devices, recursing into any child that has children. Each
     * call, nested ones included, ends with getDeviceSuc. One collection therefore posts one
     * DeviceEvent per visited node, and the outermost call posts last, with the full list.
     */
    private void getInfo(SpaceGroupEntity.SpaceInfo info) {

        if (info != null && info.getChildren().size() > 0) {
            for (String s : info.getChildren().keySet()) {
                SpaceGroupEntity.SpaceInfo infos = info.getChildren().get(s);
                // A leaf that also has children is both added and descended into.
                if (infos.isLeaf()) devices.add(infos);
                if (infos.getChildren() != null && infos.getChildren().size() > 0) getInfo(infos);
            }
        }
        getDeviceSuc(devices);
    }


    @Override
    public void setModeSuc(ExecSceneEntity entity) {
        Log.e("mode_info", "------");
        spaceResultPop = new SpaceResultPop.PopupWindowBuilder(this)
                .setExecSceneEntity(entity)
                .create();
        // Anchored to the pager and shows the entity returned for the executed scene.
        spaceResultPop.show(mVpContent);
    }

    public void clickBatchControl(View view) {

    }

    @Override
    protected boolean isHideStateBar() {
        return true;
    }
}
