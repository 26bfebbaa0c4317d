/*
 * Backs the party-building document management screen with three paged list queries, a publish
 * action and a red-dot fetch, each sent through PartyBuildingOfficeBiz via startTask with results
 * passed to mvpView. Publishing first builds an IssueGetOfficeReq from the form fields and
 * recipients. It then uploads the pictures one at a time through FileBiz and writes the joined
 * upload URLs into that same request before sending it. Two private helpers serve that chain: one
 * joins URLs with "|", and one stores the joined string on the request. The red-dot fetch is the
 * only call that shows no loading indicator.
 */
package com.raltevex.school.teacher.ui.presenter.party_building.office;

import android.text.TextUtils;

import com.raltevex.school.teacher.biz.PartyBuildingOfficeBiz;
import com.raltevex.school.teacher.common.biz.FileBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.common.data.entity.PartyBuildingOrganizationEntity;
import com.raltevex.school.teacher.data.entity.OfficeDocDot;
import com.raltevex.school.teacher.data.entity.request.GetOfficeReq;
import com.raltevex.school.teacher.data.entity.request.IssueGetOfficeReq;
import com.raltevex.school.teacher.data.entity.request.OfficeTypeReq;
import com.raltevex.school.teacher.ui.contract.party_building.office.PartyBuildingOfficeContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 党建公文管理页面 Presenter
 */

public class PartyBuildingOfficePresenter extends PartyBuildingOfficeContract.Presenter {
    @Override
    public void findDocListByCondition(Pager pager, int docReceiptType) {
        GetOfficeReq getOfficeReq = new GetOfficeReq();
        getOfficeReq.setPager(pager);
        // A docReceiptType of 0 is replaced by document type 3, while any other value passes
        // through unchanged; for example, 2 stays 2.
        if (docReceiptType != 0) {
            getOfficeReq.setDocumentType(docReceiptType);
        } else {
            getOfficeReq.setDocumentType(3);
        }
        mvpView.showLoading();
        startTask(PartyBuildingOfficeBiz.getInstance().findDocListByCondition(getOfficeReq),
                d -> {
                    mvpView.hideLoading();
                    mvpView.doSuc(d.data);
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });
    }

    @Override
    public void findDocLeaderListByCondition(Pager pager, int docReceiptType) {
        GetOfficeReq getOfficeReq = new GetOfficeReq();
        getOfficeReq.setPager(pager);
        // Unlike findDocListByCondition, a 0 here leaves the document type unset instead of
        // substituting 3.
        if (docReceiptType != 0) {
            getOfficeReq.setDocumentType(docReceiptType);
        }
        mvpView.showLoading();
        startTask(PartyBuildingOfficeBiz.getInstance().findDocAndDocLeaderList(getOfficeReq),
                d -> {
                    mvpView.hideLoading();
                    mvpView.doSuc(d.data);
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });
    }

    @Override
    public void findDocManagementsByCondition(Pager pager, int docReceiptType) {
        OfficeTypeReq officeTypeReq = new OfficeTypeReq();
        officeTypeReq.setPager(pager);
        // Applies the same 0-to-3 substitution as findDocListByCondition, but to OfficeTypeReq's
        // type field.
        if (docReceiptType != 0) {
            officeTypeReq.setType(docReceiptType);
        } else {
            officeTypeReq.setType(3);
        }
        mvpView.showLoading();
        startTask(PartyBuildingOfficeBiz.getInstance().findDocManagementsByCondition(officeTypeReq),
                d -> {
                    mvpView.hideLoading();
                    mvpView.doSuc(d.data);
                },
                e -> {
                    mvpView.hideLoading();
                    mvpView.doFail(e);
                });
    }

    /**
     * 保存党建公文
     */
    @Override
    public void saveDoc(String docName, String docTitle, String fileNumber, int docReceiptType, String docReceiptDate, List<String> pictures, PartyBuildingOrganizationEntity topOrganizationEntity, List<PartyBuildingOrganizationEntity> organizationEntities) {
        mvpView.showLoading();
        IssueGetOfficeReq issueGetOfficeReq = new IssueGetOfficeReq();
        issueGetOfficeReq.setUserName(docName);
        issueGetOfficeReq.setSubject(docTitle);
        // A null or empty file number is never set, so the request keeps whatever document number
        // it was constructed with.
        if (!TextUtils.isEmpty(fileNumber)) {
            issueGetOfficeReq.setDocumentNumber(fileNumber);
        }
        issueGetOfficeReq.setDocNumberType(docReceiptType);
        issueGetOfficeReq.setReceiptTime(docReceiptDate);
        // topOrganizationEntity must be non-null, since its teacher id and name become the leader
        // fields.
        issueGetOfficeReq.setLeaderId(topOrganizationEntity.getTeacherId());
        issueGetOfficeReq.setLeaderName(topOrganizationEntity.getName());
        String fileName = "";
        // Builds the "|"-joined base names of the local picture paths. For ["/a/x.jpg",
        // "/b/y.png"] the loop yields "x.jpg|y.png|", and the substring drops the trailing bar to
        // give "x.jpg|y.png". A path with no "/" gives lastIndexOf -1, so the whole path is kept.
        // pictures must hold at least one entry, or substring(0, -1) throws before any upload
        // starts.
        for (String filename : pictures) {
            fileName += filename.substring(filename.lastIndexOf("/") + 1) + "|";
        }
        issueGetOfficeReq.setFileName(fileName.substring(0, fileName.length() - 1));
        List<IssueGetOfficeReq.SendObj> sendObjList = new ArrayList<>();
        // Removes the first entry from the caller's own list before conversion, so the list must
        // hold at least one element and is one shorter after this call. Only the remaining entries
        // become SendObj recipients.
        organizationEntities.remove(0);
        for (PartyBuildingOrganizationEntity partyBuildingOrganizationEntity : organizationEntities) {
            sendObjList.add(new IssueGetOfficeReq.SendObj(
                    partyBuildingOrganizationEntity.getId(),
                    partyBuildingOrganizationEntity.getType(),
                    partyBuildingOrganizationEntity.getImgUrl(),
                    partyBuildingOrganizationEntity.getName(),
                    partyBuildingOrganizationEntity.getParentId(),
                    partyBuildingOrganizationEntity.getSchoolId(),
                    partyBuildingOrganizationEntity.getTeacherId()
            ));
        }
        issueGetOfficeReq.setSendObject(sendObjList);
        // Uploads every picture, joins the returned URLs with "|", and stores them in the request
        // before saveDoc runs. The concatMap uploads one picture at a time, so the URL order
        // matches the file-name order. saveDoc uses the captured request, which
        // the earlier map step has already filled in.
        startTask(Observable.fromIterable(pictures)
                        .concatMap(f -> FileBiz.getInstance().uploadPartyBuildingFile(new File(f)))
                        .map(response -> response.data)
                        .toList()
                        .map(this::changeListToAlbum)
                        .map(s -> getWholeCommentRequest(s, issueGetOfficeReq))
                        .flatMap(c -> PartyBuildingOfficeBiz.getInstance().saveDoc(issueGetOfficeReq))
                , data -> {
                    // Here the success message is shown before the loading indicator is hidden,
                    // the reverse of the order in the other handlers.
                    mvpView.doSucDoc("发布成功！");
                    mvpView.hideLoading();
                }, throwable -> {
                    mvpView.doFail(throwable);
                    mvpView.hideLoading();
                });
    }

    @Override
    public void getDocRedDot() {
        // The result goes straight to setDocRedDot and errors go to doFail, with no loading
        // indicator shown or hidden.
        startTask(PartyBuildingOfficeBiz.getInstance().getDocRedDot(), data -> {
            mvpView.setDocRedDot(data.data);
        }, throwable -> {
            mvpView.doFail(throwable);
        });
    }

    /**
     * Mutates and returns the same request object. The map step that calls it therefore fills in
     * the request that the later saveDoc call captures.
     */
    private IssueGetOfficeReq getWholeCommentRequest(String s, IssueGetOfficeReq issueGetOfficeReq) {
        issueGetOfficeReq.setFileUrl(s);
        return issueGetOfficeReq;
    }

    private String changeListToAlbum(List<String> list) {
        StringBuilder albumUrls = new StringBuilder();

        // Joins URLs in list order with "|": ["u1", "u2"] becomes "u1|u2|" and then "u1|u2". An
        // empty list would make substring(0, -1) throw.
        for (String s : list) {
            albumUrls.append(s).append("|");
        }
        return albumUrls.substring(0, albumUrls.length() - 1);
    }
}
