/*
 * Remote-control screen for all-in-one machines. initView reads an access token from preferences
 * and the target device ids from the Intent, asks the presenter for their status, then attaches
 * handlers to seven power, computer and projector items and to a volume seek bar. Every handler
 * builds a ControlEntity holding device ids plus a key-to-value map, nests it under the key held
 * in name, serializes it to JSON with Gson and passes it with the token to the presenter's
 * setStatus. Each switch row keeps its chosen value in its tag, and every click sends the values
 * of all three rows together.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_telecontrol.R;
import com.google.gson.Gson;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.widget.DeviceItemView;
import com.raltevex.school.teacher.telecontrol.data.entity.ControlEntity;
import com.raltevex.school.teacher.telecontrol.ui.contract.SetStatusContract;
import com.raltevex.school.teacher.telecontrol.ui.presenter.SetStatusPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Route(path =  "/device/AllMachineControlActivity")
public class AllmachineControlActivity extends MvpActivity<SetStatusContract.Presenter,SetStatusContract.MvpView>
        implements SetStatusContract.MvpView{

    /**
     * Keys of the data map sent to setStatus; each of the three switch keys carries the tag of its
     * row, and VOLUME carries the seek bar progress as text.
     */
    private static final String PC_SWITCH="PC_SWITCH";

    private static final String PROJECTOR_SWITCH="PROJECTOR_SWITCH";

    private static final String SIGNAL_SOURCE="SIGNAL_SOURCE";

    private static final String SYSTEM_SWITCH="SYSTEM_SWITCH";

    private static final String VOLUME="VOLUME";


    /**
     * Used as the single top-level key of every request body built on this screen.
     */
    @Autowired(name = "name")
    String name;
    /**
     * Used as the target device only when the Intent has no non-empty "ids" list.
     */
    @Autowired(name = "id")
    String id;


    @BindView(R.id.tv_title_back)
    TextView tvTitle;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.dtv_power_open)
    DeviceItemView dtvPowerOpen;
    @BindView(R.id.dtv_power_close)
    DeviceItemView dtvPowerClose;
    @BindView(R.id.dtv_computer_open)
    DeviceItemView dtvComputerOpen;
    @BindView(R.id.dtv_computer_close)
    DeviceItemView dtvComputerClose;
    @BindView(R.id.dtv_projector_open)
    DeviceItemView dtvProjectorOpen;
    @BindView(R.id.dtv_projector_close)
    DeviceItemView dtvProjectorClose;
    @BindView(R.id.dtv_projector_stop)
    DeviceItemView dtvProjectorStop;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.ll_computer)
    LinearLayout llComputer;
    @BindView(R.id.ll_projector)
    LinearLayout llProjector;
    @BindView(R.id.sb_voice)
    SeekBar sbVioce;
    @BindView(R.id.tv_voice)
    TextView tvVoice;

    /**
     * Read once in initView from preferences under "hard_access_token" and passed with every
     * status query and command.
     */
    private String accessToken;

    /**
     * Target devices for switch commands, and for volume commands while the checkbox is unchecked.
     */
    List<String> ids=new ArrayList<>();

    /**
     * Replaced in initView by the Intent's "space" list; volume commands target it only while the
     * checkbox is checked.
     */
    private List<String> spaceId=new ArrayList<>();
    /**
     * Mirrors the checkbox state; false until the user checks it.
     */
    private boolean isSelect=false;

    @Override
   protected  boolean isHideStateBar(){
       return true;
   }
   @Override
   protected boolean isDark(){
       return true;
   }

    @Override
    protected SetStatusContract.Presenter createPresenter() {
        return new SetStatusPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_control_allmachine;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText("一体机");
        accessToken= PreferencesHelper.getInstance().getString(this,"hard_access_token");

        spaceId=getIntent().getStringArrayListExtra("space");

        // A non-empty "ids" extra replaces the list, otherwise the single id is appended: an ids
        // extra of [a, b] gives [a, b], while a missing or empty ids extra with id c gives [c].
        if(getIntent().getStringArrayListExtra("ids")!=null&&getIntent().getStringArrayListExtra("ids").size()>0){
            ids=getIntent().getStringArrayListExtra("ids");
        }else {
            ids.add(id);
        }

        //获取一体机设备的状态信息
        Map<String,Object> map=new HashMap<>();
        map.put("device_ids",ids);
        Map<String,Object> params=new HashMap<>();
        // With name N and ids [a], the body reads {"N":{"device_ids":["a"]}}.
        params.put(name,map);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        mvpPresenter.getStatus(accessToken,requestBody);

        //设置点击事件
        dtvPowerOpen.setOnClickListener(listener);
        dtvPowerClose.setOnClickListener(listener);
        dtvComputerOpen.setOnClickListener(listener);
        dtvComputerClose.setOnClickListener(listener);
        dtvProjectorOpen.setOnClickListener(listener);
        dtvProjectorClose.setOnClickListener(listener);
        dtvProjectorStop.setOnClickListener(listener);
        cbSelect.setOnCheckedChangeListener((compoundButton,isCheck)->{
            isSelect=isCheck;
        });
        sbVioce.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Sending only when the thumb is released gives one request per drag rather than one
            // per progress step; progress 35 shows "35" and sends {"VOLUME":"35"}.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tvVoice.setText(seekBar.getProgress()+"");
                Map<String,String> map=new HashMap<>();
                map.put(VOLUME,seekBar.getProgress()+"");
                ControlEntity controlEntity=new ControlEntity();
                // The checkbox chooses whether the space list or the device list is targeted.
                if(isSelect){
                    controlEntity.setDevice_ids(spaceId);
                }else {
                    controlEntity.setDevice_ids(ids);
                }

                controlEntity.setData(map);
                Map<String,Object> params=new HashMap<>();
                params.put(name,controlEntity);
                Log.e("request_info",new Gson().toJson(params));
                RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
                mvpPresenter.setStatus(accessToken,requestBody);
            }
        });
    }


    /**
     * Shared by all seven DeviceItemViews; each must sit directly inside a LinearLayout, because
     * its parent is cast to one.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears every DeviceItemView sibling in the row before selecting the clicked one, so
            // each row shows a single choice, then stores the clicked item's tag on the row.
            if (v instanceof DeviceItemView) {
                //把所有的都置为未选中状态
                for (int i = 0; i < ((LinearLayout) v.getParent()).getChildCount(); i++) {
                    View view = ((LinearLayout) v.getParent()).getChildAt(i);
                    if (view instanceof DeviceItemView) {
                        ((DeviceItemView) ((LinearLayout) v.getParent()).getChildAt(i)).setNotSelected();
                    }
                }
                //重新设置选中状态
                ((DeviceItemView) v).selectItem();
                //存状态值
                ((LinearLayout) v.getParent()).setTag(v.getTag());

                // Each click sends the full state of all three rows, not only the row that
                // changed; every row must therefore already carry a tag, since toString is called
                // on each.
                Map<String,String> map=new HashMap<>();
                map.put(SYSTEM_SWITCH,llButton.getTag().toString());
                map.put(PC_SWITCH,llComputer.getTag().toString());
                map.put(PROJECTOR_SWITCH,llProjector.getTag().toString());
                ControlEntity controlEntity=new ControlEntity();
                // Switch commands ignore the checkbox and always target ids.
                controlEntity.setDevice_ids(ids);
                controlEntity.setData(map);
                Map<String,Object> params=new HashMap<>();
                params.put(name,controlEntity);
                Log.e("request_info",new Gson().toJson(params));
                RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
                mvpPresenter.setStatus(accessToken,requestBody);
            }
        }
    };


    /**
     * Presenter callbacks; this screen takes no action on status results, success, failure or
     * loading changes.
     */
    @Override
    public void getSuc(HashMap HashMap) {

    }

    @Override
    public void doSuc() {

    }

    @Override
    public void doFail(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
