/*
 * Remote-control screen for a network box. initView reads the access token and target device ids,
 * queries their status through the presenter, then attaches handlers. The four directions of a
 * round menu and nine buttons each send one command key with the value "1", wrapped in a
 * ControlEntity of device ids plus data map, nested under the key in name, serialized with Gson
 * and passed to setStatus. Only the round menu lets the checkbox redirect commands to the space
 * list.
 */
package com.raltevex.school.teacher.telecontrol.ui.controlView;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dlong.rep.dlroundmenuview.DLRoundMenuView;
import com.example.module_telecontrol.R;
import com.google.gson.Gson;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.telecontrol.data.entity.ControlEntity;
import com.raltevex.school.teacher.telecontrol.ui.contract.SetStatusContract;
import com.raltevex.school.teacher.telecontrol.ui.presenter.SetStatusPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Route(path = "/device/BoxControlActivity")
public class BoxControlActivity extends MvpActivity<SetStatusContract.Presenter, SetStatusContract.MvpView>
        implements SetStatusContract.MvpView {

    /**
     * Command keys placed in the data map; a press sends at most one of them, with the value "1".
     */
    private static final String DEV_VOLUME_MINUS="DEV_VOLUME_MINUS";

    private static final String DEV_VOLUME_PLUS="DEV_VOLUME_PLUS";

    private static final String DEV_CONFIRM="DEV_CONFIRM";

    private static final String DEV_CHANNEL_PLUS="DEV_CHANNEL_PLUS";

    private static final String DEV_CHANNEL_MINUS="DEV_CHANNEL_MINUS";

    private static final String DEV_MENU="DEV_MENU";

    private static final String DEV_HOME_PAGE="DEV_HOME_PAGE";

    private static final String DEV_RETURN="DEV_RETURN";

    private static final String DEV_SILENCE="DEV_SILENCE";


    private static final String DEV_UP="DEV_UP";

    private static final String DEV_DOWN="DEV_DOWN";

    private static final String DEV_LEFT="DEV_LEFT";

    private static final String DEV_RIGHT="DEV_RIGHT";

    private static final String DEV_SWITCH_STA="DEV_SWITCH_STA";




    /**
     * Top-level key of every request body on this screen.
     */
    @Autowired(name = "name")
    String name;
    /**
     * Target device only when the Intent has no non-empty "ids" list; setStatus declares a local
     * id that hides this field.
     */
    @Autowired(name = "id")
    String id;
    @BindView(R.id.tv_title_back)
    TextView tvTitle;
    @BindView(R.id.dl_rmv)
    DLRoundMenuView dlRmv;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;

    private String switcher="0";

    private  String accessToken;

    /**
     * Targets for button commands, and for direction commands while the checkbox is unchecked.
     */
    List<String> ids=new ArrayList<>();

    /**
     * Replaced by the Intent's "space" list; direction commands use it while the checkbox is
     * checked.
     */
    List<String> spaceId=new ArrayList<>();
    private boolean isSelect=false;

    @Override
    protected boolean isHideStateBar(){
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
        return R.layout.activity_control_box;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("网络盒子遥控器");
        accessToken= PreferencesHelper.getInstance().getString(this,"hard_access_token");

        spaceId=getIntent().getStringArrayListExtra("space");

        // A non-empty "ids" extra replaces the list; otherwise the single id is appended, so an
        // ids extra of [a] gives [a], and no extra with id c gives [c].
        if(getIntent().getStringArrayListExtra("ids")!=null&&getIntent().getStringArrayListExtra("ids").size()>0){
            ids=getIntent().getStringArrayListExtra("ids");
        }else {
            ids.add(id);
        }

        // Keeps isSelect equal to the checkbox's checked state.
        cbSelect.setOnCheckedChangeListener((compoundButton,isCheck)->{
            isSelect=isCheck;
        });

        /**
         * 获取网络盒子状态值
         */
        Map<String,Object> map=new HashMap<>();
        map.put("device_ids",ids);
        Map<String,Object> params=new HashMap<>();
        // For name N and ids [a], the body is {"N":{"device_ids":["a"]}}.
        params.put(name,map);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        mvpPresenter.getStatus(accessToken,requestBody);
        // Menu handlers are attached after the status query has been handed to the presenter.
        initListener();

    }

    private void initListener(){
        // Menu items map as 0 up, 1 right, 2 down and 3 left, so item 2 sends {"DEV_DOWN":"1"}.
        dlRmv.setOnMenuClickListener((item)->{
            Map<String,String> wms=new HashMap<>();
            switch (item){
                case 0:
                    wms.put(DEV_UP,"1");
                    break;
                case 1:
                    wms.put(DEV_RIGHT,"1");
                    break;
                case 2:
                    wms.put(DEV_DOWN,"1");
                    break;
                case 3:
                    wms.put(DEV_LEFT,"1");
                    break;
                // Any other item leaves the data map empty, and the request is still sent.
                default:
                    break;
            }

            ControlEntity controlEntity=new ControlEntity();
            // When checked, the command goes to the space list; when unchecked, it goes to ids.
            if(isSelect){
                controlEntity.setDevice_ids(spaceId);
            }else {
                controlEntity.setDevice_ids(ids);
            }

            controlEntity.setData(wms);
            Map<String,Object> params=new HashMap<>();
            params.put(name,controlEntity);
            Log.e("request_info",new Gson().toJson(params));
            RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
            mvpPresenter.setStatus(accessToken,requestBody);
        });
    }


    /**
     * Bound to nine clickable views; each id adds its own command key, with ll_exit mapped to
     * DEV_HOME_PAGE and ll_back mapped to DEV_RETURN.
     */
    @OnClick({R.id.iv_minus,R.id.iv_plus,R.id.tv_confirm,R.id.ll_channel_minus,R.id.ll_channel_plus,
            R.id.ll_exit,R.id.ll_back,R.id.ll_menu,R.id.ll_silence})
    void setStatus(View view){
        Map<String,String> map=new HashMap<>();
        int id=view.getId();
        if(id==R.id.iv_minus){
                map.put(DEV_VOLUME_MINUS,"1");
         }else if(id==R.id.iv_plus){
                map.put(DEV_VOLUME_PLUS,"1");
        }else if(id==R.id.tv_confirm){
                map.put(DEV_CONFIRM,"1");
        }else if(id==R.id.ll_channel_minus){
                map.put(DEV_CHANNEL_MINUS,"1");
        }else if(id==R.id.ll_channel_plus){
                map.put(DEV_CHANNEL_PLUS,"1");
        }else if(id==R.id.ll_exit){
                map.put(DEV_HOME_PAGE,"1");
        }else if(id==R.id.ll_back){
                map.put(DEV_RETURN,"1");
        }else if(id==R.id.ll_menu){
                map.put(DEV_MENU,"1");
        }else if(id==R.id.ll_silence){
                map.put(DEV_SILENCE,"1");
        }
          // Button commands always target ids, whatever the checkbox state.
          ControlEntity controlEntity=new ControlEntity();
          controlEntity.setDevice_ids(ids);
          controlEntity.setData(map);
          Map<String,Object> params=new HashMap<>();
          params.put(name,controlEntity);
          Log.e("request_info",new Gson().toJson(params));
          RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
          mvpPresenter.setStatus(accessToken,requestBody);
    }

    /**
     * Presenter callbacks; results, failures and loading changes cause no action on this screen.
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
