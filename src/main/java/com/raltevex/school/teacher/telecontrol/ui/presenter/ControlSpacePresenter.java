/*
 * Drives the space-control screen. Each public method hands a TelecontrolBiz request to startTask
 * with a success callback that forwards to the view and an error callback that calls doFail.
 * getSpaceGroup does extra work: it reports the space tree, walks each top-level subtree with the
 * recursive getInfo to append leaf spaces to the devices field, then passes that list to
 * getDeviceSuc. devices is the state shared between getInfo and that success callback.
 */
package com.raltevex.school.teacher.telecontrol.ui.presenter;

import android.util.Log;

import com.raltevex.school.teacher.telecontrol.biz.TelecontrolBiz;
import com.raltevex.school.teacher.telecontrol.data.entity.SpaceGroupEntity;
import com.raltevex.school.teacher.telecontrol.data.entity.request.ExecSceneReq;
import com.raltevex.school.teacher.telecontrol.data.entity.request.GetScenceReq;
import com.raltevex.school.teacher.telecontrol.data.entity.request.HardwareStateReq;
import com.raltevex.school.teacher.telecontrol.data.entity.request.SpaceReq;
import com.raltevex.school.teacher.telecontrol.ui.contract.ControlSpaceContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ControlSpacePresenter extends ControlSpaceContract.Presenter {
    @Override
    public void getStatus(String token, HardwareStateReq map) {
        // Success is reported with doSuc whatever entries the returned map holds.
        startTask(TelecontrolBiz.getInstance().getState(token, map), stringStringBaseIotEntity -> {
            for (Map.Entry<String, String> entry : stringStringBaseIotEntity.entrySet()) {

            }
            mvpView.doSuc();
        }, e -> mvpView.doFail(e));
    }

    @Override
    public void getScene(String token, GetScenceReq req) {
        startTask(TelecontrolBiz.getInstance().getScene(token, req),
                getScenceEntityBaseIotEntity -> {
                    mvpView.getSceneSuc(getScenceEntityBaseIotEntity);
                },
                e -> mvpView.doFail(e));
    }

    @Override
    public void getSpaceGroup(String token, SpaceReq map) {
        startTask(TelecontrolBiz.getInstance().getSpaceGroup(token, map),
                spaceGroupEntityBaseIotEntity -> {
                    // Only a non-empty top-level map triggers view callbacks; an empty one leaves
                    // both getSpaceSuc and getDeviceSuc uncalled.
                    if (spaceGroupEntityBaseIotEntity.getData().size() > 0) {
                        mvpView.getSpaceSuc(spaceGroupEntityBaseIotEntity);
                        // Each top-level entry is looked up by its loop key, so every top-level
                        // subtree is walked once.
                        for (String key : spaceGroupEntityBaseIotEntity.getData().keySet()) {
                            Log.e("space_name", key);
                            SpaceGroupEntity.SpaceInfo spaceInfo = spaceGroupEntityBaseIotEntity.getData().get(key);
                            getInfo(spaceInfo.getChildren(), spaceInfo.getId());
                        }
                        // Runs after every subtree has been walked, so the view gets leaves
                        // gathered from all branches in one call.
                        mvpView.getDeviceSuc(devices);
                    }
                }, e -> {
                    // Concatenating the message means a null message is logged as "null---" rather
                    // than throwing.
                    Log.e("error_info", e.getMessage() + "---");
                    mvpView.doFail(e);
                });
    }

    // Recursively collects all leaf spaces into devices
    private void getInfo(HashMap<String, SpaceGroupEntity.SpaceInfo> p, String p_id) {
        // A null or empty child map ends the recursion at that level.
        if (p != null && p.size() > 0) {
            for (String key : p.keySet()) {
                Log.e("space_name", key);
                SpaceGroupEntity.SpaceInfo info = p.get(key);
                // The leaf check and the children check are independent, so a node flagged as leaf
                // that also has two children is added and then both children are visited.
                if (info.isLeaf()) {
                    devices.add(info);
                }
                if (info.getChildren() != null && info.getChildren().size() > 0) {
                    getInfo(info.getChildren(), info.getId());
                }
            }
        }
    }

    private void getSpace(HashMap<String, SpaceGroupEntity.SpaceInfo> p) {

    }

    /**
     * Filled by getInfo during getSpaceGroup's success callback and passed whole to getDeviceSuc.
     */
    private List<SpaceGroupEntity.SpaceInfo> devices = new ArrayList<>();

    @Override
    public void execScene(String token, ExecSceneReq req) {
        // The whole execution result goes to setModeSuc, which the view can use to show per-device
        // outcomes.
        startTask(TelecontrolBiz.getInstance().execScene(token, req),
                execSceneEntityBaseIotEntity ->
                        mvpView.setModeSuc(execSceneEntityBaseIotEntity), e -> mvpView.doFail(e));
    }
}
