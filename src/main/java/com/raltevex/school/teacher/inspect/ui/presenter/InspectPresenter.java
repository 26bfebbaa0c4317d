/*
 * Drives the inspection form. It loads top-level institutions and then their children by parent
 * id, loads classes and grades, uploads attachment files, and submits the full inspection record.
 * Each call is handed to InspectBiz through startTask, and its reply goes to its own view
 * callback, with doFail for errors. Every call except the child-institution lookup shows loading
 * first and hides it in both callbacks.
 */
package com.raltevex.school.teacher.inspect.ui.presenter;

import android.text.TextUtils;

import com.raltevex.school.teacher.inspect.biz.InspectBiz;
import com.raltevex.school.teacher.inspect.data.entity.CommitReq;
import com.raltevex.school.teacher.inspect.data.entity.InstitutionReq;
import com.raltevex.school.teacher.inspect.data.entity.UpLoadFileEntity;
import com.raltevex.school.teacher.inspect.ui.contract.InspectContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @des ${巡检}
 */

public class InspectPresenter extends InspectContract.Presenter {

    @Override
    public void getInspectContract() {
        mvpView.showLoading();
        startTask(InspectBiz.getInstance().findMesInstitutionOlList(), ext -> {
                    mvpView.hideLoading();
                    mvpView.doSuccess(ext.data);
                }, e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);

                }
        );
    }

    /**
     * No loading indicator is used here, so the view gets doSubSuccess or doFail without any
     * matching hideLoading call.
     */
    @Override
    public void findMesInstitutionTlListByParentId(String id) {
        InstitutionReq req = new InstitutionReq();
        req.institutionParentId = id;
        startTask(InspectBiz.getInstance().findMesInstitutionTlListByParentId(req), ext -> {
            mvpView.doSubSuccess(ext.data);
        }, e -> {
            mvpView.doFail(e);

        });
    }

    /**
     * Copies every argument field by field into a CommitReq with no validation. The two lists are
     * stored as the same references the caller passed.
     */
    @Override
    public void saveMesInspectRecord(String classId, String className, String objectImgUrl, String institutionParentName, String objectId, String objectName, int objectType, String info, List<CommitReq.FileEntity> mesAttachFiles, List<CommitReq.InstiEntity> mesInspectRecordConditions) {
        CommitReq req = new CommitReq();
        req.classId = classId;
        req.className = className;
        req.objectImgUrl = objectImgUrl;
        req.institutionParentName = institutionParentName;
        req.objectId = objectId;
        req.objectName = objectName;
        req.objectType = objectType;
        req.mesAttachFiles = mesAttachFiles;
        req.info = info;
        req.mesInspectRecordConditions = mesInspectRecordConditions;
        mvpView.showLoading();
        startTask(InspectBiz.getInstance().saveMesInspectRecord(req), ext -> {
                    mvpView.hideLoading();
                    mvpView.commit(ext.data);
                }, e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);

                }
        );
    }

    @Override
    public void upload(List<String> mData) {

        // A blank path in slot 0 is dropped from the caller's own list before any upload; later
        // blank entries are not filtered.
        if (mData.size() > 0 && (TextUtils.isEmpty(mData.get(0)))) {
            mData.remove(0);
        }
        List<UpLoadFileEntity> list = new ArrayList<>();
        // showLoading runs once per path. hideLoading runs once when the last success arrives, or
        // once for each failure.
        for (int i = 0; i < mData.size(); i++) {
            mvpView.showLoading();
            startTask(InspectBiz.getInstance().upload(new File(mData.get(i))), ext -> {
                        list.add(ext.data);
                        // Example: with three paths, the third success makes list.size() equal 3,
                        // and the view receives all three entries. If one upload fails, the count
                        // stops at two and only doFail reaches the view.
                        if (list.size() == mData.size()) {
                            mvpView.hideLoading();
                            mvpView.upload(list);
                        }
                    }, e -> {
                        mvpView.hideLoading();
                        mvpView.doFail(e);
                    }
            );
        }
    }

    @Override
    public void uploadAll(List<String> mData) {
        if (mData.size() > 0 && (TextUtils.isEmpty(mData.get(0)))) {
            mData.remove(0);
        }
        mvpView.showLoading();
        // Sends all remaining paths in one request, so the view gets a single result through
        // uploadAll instead of a list built per file.
        startTask(InspectBiz.getInstance().uploadAll(mData), ext -> {
                    mvpView.hideLoading();
                    mvpView.uploadAll(ext.data);
                }, e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);

                }
        );
    }

    private List<UpLoadFileEntity> changeListToAlbum(List<UpLoadFileEntity> mData) {
        List<UpLoadFileEntity> mList = new ArrayList<>();
        for (UpLoadFileEntity urlsEntity : mData) {
            mList.add(urlsEntity);
        }
        return mList;

    }

    @Override
    public void findClass() {
        mvpView.showLoading();
        startTask(InspectBiz.getInstance().findAllClassAndGrade(), ext -> {
                    mvpView.hideLoading();
                    mvpView.findClass(ext.data);
                }, e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);

                }
        );
    }
}
