/*
 * Drives the repair screens: listing and detailing warranty records, looking up assets by serial
 * number or id, loading building and space names, and submitting a new repair with photos. Each
 * method hands a UserBiz observable to startTask, whose success callback forwards ext.data to a
 * matching view method and whose failure callback hides loading and calls doFail. saveWarranty
 * alone chains several requests: it uploads the photos, writes their addresses into the request
 * and only then sends it.
 */
package com.raltevex.school.teacher.ui.presenter.login;

import android.content.Context;

import com.raltevex.school.teacher.biz.UserBiz;
import com.raltevex.school.teacher.common.biz.FileBiz;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.request.RepairAssetsReq;
import com.raltevex.school.teacher.data.entity.request.RepairsReq;
import com.raltevex.school.teacher.data.entity.request.ScanAssetReq;
import com.raltevex.school.teacher.ui.contract.login.RepairsContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public class RepairsPresenter extends RepairsContract.Presenter {
    @Override
    public void getWarrantyList(Pager page) {
        mvpView.showLoading();
        RepairsReq req = new RepairsReq();
        // The caller's Pager selects which page of records is requested.
        req.pager = page;
        startTask(UserBiz.getInstance().getWarranty(req), ext -> {
            mvpView.hideLoading();
            mvpView.doSuc( ext.data);
        }, ext -> {
            mvpView.hideLoading();
            mvpView.doFail(ext);
        });
    }

    @Override
    public void getWarrantyDetails(String id) {
        mvpView.showLoading();
        startTask(UserBiz.getInstance().getWarrantyDetails(id), ext -> {
            mvpView.hideLoading();
            mvpView.setWarrantyDetails(ext.data);
        }, ext -> {
            mvpView.hideLoading();
            mvpView.doFail(ext);
        });
    }

    @Override
    public void saveWarranty(RepairAssetsReq request) {
        mvpView.showLoading();
        // Each path in imgArr is uploaded as a file, and toList waits for every upload; any failed
        // upload sends the chain to the failure callback without saving. flatMap merges upload
        // results as they arrive, so the joined addresses follow completion order. With an empty
        // imgArr the list is empty and the save is still sent.
        startTask(Observable.fromIterable(request.imgArr)
                        .flatMap((String imgPaths) -> FileBiz.getInstance().upload(new File(imgPaths)))
                        .map(ext -> ext.data)
                        .toList()
                        .map(pathList -> {
                            return getWholeCommentRequest(pathList, request);
                        })
                        .flatMap(req -> UserBiz.getInstance().saveRepairNew(request))
                , ext -> {
                    mvpView.saveSuc( "提交成功");
                    mvpView.hideLoading();
                }, ext -> {
                    mvpView.doFail(ext);
                    mvpView.hideLoading();
                });
    }

    @Override
    public void getOneAsset(String serialNumber) {
        mvpView.showLoading();
        ScanAssetReq request = new ScanAssetReq();
        request.setSerialNumber(serialNumber);
        startTask(UserBiz.getInstance().getOneAsset(request), ext -> {
            mvpView.hideLoading();
            mvpView.setAssetInf(ext.data);
        }, ext -> {
            mvpView.hideLoading();
            mvpView.doFail(ext);
        });
    }


    /**
     * 将上传后的图片地址以逗号拼接到请求中
     */
    private RepairAssetsReq getWholeCommentRequest(List<String> pathList, RepairAssetsReq req) {


        // Joins the addresses with commas and no trailing comma, e.g. ["u1","u2","u3"] gives
        // "u1,u2,u3".
        StringBuffer buffer = new StringBuffer();
        for (String str : pathList) {
            if (pathList.indexOf(str) < pathList.size() - 1) {
                buffer.append(str).append(",");
            } else {
                buffer.append(str);
            }
        }
        // The request is changed in place and also returned, so the caller's object carries img as
        // well.
        req.img = buffer.toString();
        return req;
    }

    @Override
    public void getAssetsStockDetail(Context context,String id) {
        mvpView.showLoading();
        ScanAssetReq request = new ScanAssetReq();
        request.setId(id);
        // The school id comes from the teacher saved at login through UserManager.
        request.setSchoolId(UserManager.getInstance().getTeacherEntity(context).getSchoolId());
        startTask(UserBiz.getInstance().getAssetsStockDetail(request), ext -> {
            mvpView.hideLoading();
            mvpView.setNewAssetInf(ext.data);
        }, ext -> {
            mvpView.hideLoading();
            mvpView.doFail(ext);
        });

    }

    @Override
    public void getRepairFile(String id) {
        startTask(UserBiz.getInstance().getRepairFile(id), ext -> {
            mvpView.hideLoading();
            mvpView.getRepairFileSuc(ext.data);
        }, ext -> {
            mvpView.hideLoading();
            mvpView.doFail(ext);
        });
    }

    @Override
    public void getBuildingName() {
        startTask(UserBiz.getInstance().getRepairBuilding(), ext -> {
            mvpView.getBuildingNameSuc(ext.data);
        }, ext -> {
            mvpView.hideLoading();
            mvpView.doFail(ext);
        });
    }

    @Override
    public void getSpaceName(String id) {
        // The building id is appended as the last path segment, e.g. id 7 gives
        // repairNew/update/selectBuildingRoomNameAllList/7.
        startTask(UserBiz.getInstance().getRepairSpace("repairNew/update/selectBuildingRoomNameAllList/" + id), ext -> {
            mvpView.getSpaceNameSuc(ext.data);
        }, ext -> {
            mvpView.hideLoading();
            mvpView.doFail(ext);
        });
    }
}
