/*
 * Drives the office list, publish and edit screens. List queries wrap the pager and an optional
 * type filter into a request and send it to OfficeBiz. The publish and edit methods first build a
 * request from the form fields and receivers, then upload local files one at a time through
 * FileBiz. They join the returned URLs with "|" into the request's fileUrl and only then submit
 * it. File names and URLs are kept as parallel "|"-joined strings, so their order must match
 * pathList.
 */
package com.raltevex.school.teacher.ui.presenter.office;

import android.text.TextUtils;

import com.raltevex.school.teacher.biz.OfficeBiz;
import com.raltevex.school.teacher.common.biz.FileBiz;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.request.GetOfficeReq;
import com.raltevex.school.teacher.data.entity.request.IssueGetOfficeReq;
import com.raltevex.school.teacher.data.entity.request.IssuePostOfficeReq;
import com.raltevex.school.teacher.data.entity.request.OfficeReq;
import com.raltevex.school.teacher.data.entity.request.OfficeTypeReq;
import com.raltevex.school.teacher.ui.contract.office.OfficeContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfficePresenter extends OfficeContract.Presenter {


	/**
	 * A type of 0 leaves documentType unset on the request, and any other value is sent as the
	 * filter. The other list queries below follow the same rule.
	 */
	@Override
	public void findDocListByCondition(Pager mPager, int type) {
		GetOfficeReq getOfficeReq = new GetOfficeReq();
		getOfficeReq.setPager(mPager);
		if (type != 0) {
			getOfficeReq.setDocumentType(type);
		}
		mvpView.showLoading();
		startTask(OfficeBiz.getInstance().findDocListByCondition(getOfficeReq), response -> {
			mvpView.hideLoading();
			mvpView.doSuc(response.data);
		}, error -> {
			mvpView.hideLoading();
			mvpView.doFail(error);
		});
	}

	@Override
	public void findDocLeaderListByCondition(Pager mPager, int type) {
		GetOfficeReq getOfficeReq = new GetOfficeReq();
		getOfficeReq.setPager(mPager);
		if (type != 0) {
			getOfficeReq.setDocumentType(type);
		}
		mvpView.showLoading();
		startTask(OfficeBiz.getInstance().findDocAndDocLeaderList(getOfficeReq), response -> {
			mvpView.hideLoading();
			mvpView.doSuc(response.data);
		}, error -> {
			mvpView.hideLoading();
			mvpView.doFail(error);
		});
	}

	/**
	 * This query and findWritingAndWritingManagement use OfficeTypeReq, so the filter goes into
	 * its type field rather than documentType or writingType.
	 */
	@Override
	public void findDocManagementsByCondition(Pager pager, int type) {
		OfficeTypeReq getOfficeTypeReq = new OfficeTypeReq();
		getOfficeTypeReq.setPager(pager);
		if (type != 0) {
			getOfficeTypeReq.setType(type);
		}
		mvpView.showLoading();
		startTask(OfficeBiz.getInstance().findDocManagementsByCondition(getOfficeTypeReq), response -> {
			mvpView.hideLoading();
			mvpView.doSuc(response.data);
		}, error -> {
			mvpView.hideLoading();
			mvpView.doFail(error);
		});
	}

	@Override
	public void findWritingsByCondition(Pager pager, int type) {
		OfficeReq getOfficeReq = new OfficeReq();
		getOfficeReq.setPager(pager);
		if (type != 0) {
			getOfficeReq.setWritingType(type);
		}
		mvpView.showLoading();
		startTask(OfficeBiz.getInstance().findWritingsByCondition(getOfficeReq), response -> {
			mvpView.hideLoading();
			mvpView.doSuc(response.data);
		}, error -> {
			mvpView.hideLoading();
			mvpView.doFail(error);
		});
	}

	@Override
	public void findWritingLeadersByConditionGai(Pager pager, int type) {
		OfficeReq getOfficeReq = new OfficeReq();
		getOfficeReq.setPager(pager);
		if (type != 0) {
			getOfficeReq.setWritingType(type);
		}
		mvpView.showLoading();
		startTask(OfficeBiz.getInstance().findWritingLeadersByConditionGai(getOfficeReq), response -> {
			mvpView.hideLoading();
			mvpView.doSuc(response.data);
		}, error -> {
			mvpView.hideLoading();
			mvpView.doFail(error);
		});
	}

	@Override
	public void findWritingAndWritingManagement(Pager pager, int type) {
		OfficeTypeReq getOfficeTypeReq = new OfficeTypeReq();
		getOfficeTypeReq.setPager(pager);
		if (type != 0) {
			getOfficeTypeReq.setType(type);
		}
		mvpView.showLoading();
		startTask(OfficeBiz.getInstance().findWritingAndWritingManagement(getOfficeTypeReq), response -> {
			mvpView.hideLoading();
			mvpView.doSuc(response.data);
		}, error -> {
			mvpView.hideLoading();
			mvpView.doFail(error);
		});
	}

	/**
	 * Every file path must exist locally, because each one is uploaded. pathList must be
	 * non-empty, since the name and URL joins strip a trailing separator.
	 */
	@Override
	public void saveDoc(String filterTitle, String title, String fileLetterNum, int type, String time, List<String> pathList, OrganizationEntity senderTeacherEntity, List<OrganizationEntity> receivers) {
		mvpView.showLoading();
		IssueGetOfficeReq getOfficeReq = new IssueGetOfficeReq();
		getOfficeReq.setUserName(filterTitle);
		getOfficeReq.setSubject(title);
		if (!TextUtils.isEmpty(fileLetterNum)) {
			getOfficeReq.setDocumentNumber(fileLetterNum);
		}
		getOfficeReq.setDocNumberType(type);
		getOfficeReq.setReceiptTime(time);
		getOfficeReq.setLeaderId(senderTeacherEntity.getId());
		getOfficeReq.setLeaderName(senderTeacherEntity.getName());
		// Keeps only the part after the last "/" of each path. For example, "/a/b.jpg" and
		// "/c/d.pdf" become "b.jpg|d.pdf" once the trailing "|" is cut off.
		String fileNames = "";
		for (int i = 0; i < pathList.size(); i++) {
			String picPath = pathList.get(i);
			fileNames = fileNames + picPath.substring(picPath.lastIndexOf("/") + 1) + "|";
		}
		getOfficeReq.setFileName(fileNames.substring(0, fileNames.length() - 1));
		List<IssueGetOfficeReq.SendObj> sendObjs = new ArrayList<>();
		// Removes the first receiver from the caller's own list before the mapping runs, so the
		// list the caller passed in is changed. An empty receivers list throws here.
		receivers.remove(0);
		for (OrganizationEntity organizationEntity: receivers) {
			IssueGetOfficeReq.SendObj senderObj = new IssueGetOfficeReq.SendObj(organizationEntity.getId(), organizationEntity.getType(), organizationEntity.getImgUrl(), organizationEntity.getName(), organizationEntity.getParentId(), organizationEntity.getSchoolId());
			sendObjs.add(senderObj);
		}
		getOfficeReq.setSendObject(sendObjs);
		// concatMap uploads the files one after another in pathList order. This keeps the joined
		// URL string aligned with the file names built above.
		startTask(Observable.fromIterable(pathList)
				.concatMap(url -> FileBiz.getInstance().uploadFile(new File(url)))
				.map(response -> response.data)
				.toList()
				.map(list -> changeListToAlbum(list))
				.map(tmpUrls -> getWholeCommentRequest(tmpUrls, getOfficeReq))
				.flatMap(tmpUrls -> OfficeBiz.getInstance().saveDoc(getOfficeReq)),
				response->{
					// The success text is shown before loading is hidden. This order is the
					// reverse of the detail presenter's.
					mvpView.doSucDoc("发布成功！");
					mvpView.hideLoading();
				}, error -> {
					mvpView.doFail(error);
					mvpView.hideLoading();
				});
	}

	/**
	 * Follows the same flow as saveDoc, but sends an IssuePostOfficeReq. The receiver objects
	 * carry no type here, the leader image is included, and the request is submitted through
	 * saveWriting.
	 */
	@Override
	public void saveWritingDoc(int type, String filterTitle, String title, String fileLetterNum, String companyName, List<String> pathList, OrganizationEntity senderTeacherEntity, List<OrganizationEntity> receivers) {
		mvpView.showLoading();
		IssuePostOfficeReq postOfficeReq = new IssuePostOfficeReq();
		postOfficeReq.setUserName(filterTitle);
		postOfficeReq.setSubject(title);
		if (!TextUtils.isEmpty(fileLetterNum)) {
			postOfficeReq.setDocumentNumber(fileLetterNum);
		}
		postOfficeReq.setWritingNumberType(type);
		postOfficeReq.setServiceUnit(companyName);
		postOfficeReq.setLeaderId(senderTeacherEntity.getId());
		postOfficeReq.setLeaderImg(senderTeacherEntity.getImgUrl());
		postOfficeReq.setLeaderName(senderTeacherEntity.getName());
		String fileNamePath = "";
		for (int i = 0; i < pathList.size(); i++) {
			String picPath = pathList.get(i);
			fileNamePath = fileNamePath + picPath.substring(picPath.lastIndexOf("/") + 1) + "|";
		}
		postOfficeReq.setFileName(fileNamePath.substring(0, fileNamePath.length() - 1));
		List<IssuePostOfficeReq.SendObj> sendObjs = new ArrayList<>();
		receivers.remove(0);
		for (OrganizationEntity receiver: receivers) {
			IssuePostOfficeReq.SendObj senderObj = new IssuePostOfficeReq.SendObj(receiver.getId(), receiver.getName(), receiver.getImgUrl(), receiver.getParentId(), receiver.getSchoolId());
			sendObjs.add(senderObj);
		}
		postOfficeReq.setSendObject(sendObjs);
		startTask(Observable.fromIterable(pathList)
				.concatMap(url -> FileBiz.getInstance().uploadFile(new File(url)))
				.map(response -> response.data)
				.toList()
				.map(list -> changeListToAlbum(list))
				.map(tmpUrls -> getWholeCommentPostRequest(tmpUrls, postOfficeReq))
				.flatMap(tmpUrls -> OfficeBiz.getInstance().saveWriting(postOfficeReq)),
				response->{
					mvpView.doSucDoc("发布成功！");
					mvpView.hideLoading();
				}, error -> {
					mvpView.doFail(error);
					mvpView.hideLoading();
				});
	}

	/**
	 * Edits an existing writing by id. pathList may mix entries that are already stored remotely
	 * with new local files, and only the local files are uploaded.
	 */
	@Override
	public void updateWritingLeader(String id, int type, String filterTitle, String title, String fileLetterNum, String companyName,
                                    List<String> pathList, OrganizationEntity senderTeacherEntity, List<OrganizationEntity> receivers) {
		mvpView.showLoading();
		IssuePostOfficeReq postOfficeReq = new IssuePostOfficeReq();
		postOfficeReq.setId(id);
		postOfficeReq.setUserName(filterTitle);
		postOfficeReq.setWritingNumberType(type);
		postOfficeReq.setSubject(title);
		if (!TextUtils.isEmpty(fileLetterNum)) {
			postOfficeReq.setDocumentNumber(fileLetterNum);
		}
		postOfficeReq.setServiceUnit(companyName);
		postOfficeReq.setLeaderId(senderTeacherEntity.getId());
		postOfficeReq.setLeaderImg(senderTeacherEntity.getImgUrl());
		postOfficeReq.setLeaderName(senderTeacherEntity.getName());
		String fileNames = "";
		// A stored entry takes the form "url|name", so its displayed name is the part after the
		// pipe. A new local path falls back to the text after its last "/".
		for (String picPath: pathList) {
			if (picPath.contains("|")) {
				String[] strs = picPath.split("\\|");
				fileNames = fileNames + strs[1] + "|";
			} else {
				fileNames = fileNames + picPath.substring(picPath.lastIndexOf("/") + 1) + "|";
			}
		}
		postOfficeReq.setFileName(fileNames.substring(0, fileNames.length() - 1));
		List<IssuePostOfficeReq.SendObj> sendObjs = new ArrayList<>();
		receivers.remove(0);
		for (OrganizationEntity receiver: receivers) {
			IssuePostOfficeReq.SendObj senderObj = new IssuePostOfficeReq.SendObj(receiver.getId(), receiver.getName(), receiver.getImgUrl(), receiver.getParentId(), receiver.getSchoolId());
			sendObjs.add(senderObj);
		}
		postOfficeReq.setSendObject(sendObjs);
		// Records, by its position in pathList, the stored path of each remote entry with the host
		// prefix removed. Local paths are queued for upload instead.
		Map<Integer, String> tmpPicIndex2Map = new HashMap<>();
		List<String> tmpNeedUpload = new ArrayList<>();
		for (int i = 0; i < pathList.size(); i++) {
			String picPath = pathList.get(i);
			if (picPath.contains("https://res.example")) {
				if (picPath.contains("|")) {
					String[] strings = picPath.split("\\|");
					tmpPicIndex2Map.put(i, strings[0].substring("https://res.example".length()));
				} else {
					tmpPicIndex2Map.put(i, picPath.substring("https://res.example".length()));
				}
			} else {
				tmpNeedUpload.add(picPath);
			}
		}
		// Only the new files are uploaded. The kept remote paths are put back at their original
		// positions by the map-aware changeListToAlbum before the request is submitted.
		startTask(Observable.fromIterable(tmpNeedUpload)
				.concatMap(url -> FileBiz.getInstance().uploadFile(new File(url)))
				.map(response -> response.data)
				.toList()
				.map(list -> changeListToAlbum(list, tmpPicIndex2Map))
				.map(tmpUrls -> getWholeCommentPostRequest(tmpUrls, postOfficeReq))
				.flatMap(tmpUrls -> OfficeBiz.getInstance().updateWritingLeader(postOfficeReq)),
				response->{
					mvpView.doSucDoc("修改成功！");
					mvpView.hideLoading();
				}, error -> {
					mvpView.doFail(error);
					mvpView.hideLoading();
				});
	}


	/**
	 * Fetches the unread marker for documents. Failures go to doFail, but the loading indicator is
	 * never touched.
	 */
	@Override
	public void getDocRedDot() {
		startTask(OfficeBiz.getInstance().getDocRedDot(), response->{
			mvpView.setDocRedDot(response.data);
		}, error -> mvpView.doFail(error));
	}

	@Override
	public void getWritingRedDot() {
		startTask(OfficeBiz.getInstance().getWritingRedDot(), response->{
			mvpView.setWritingRedDot(response.data);
		}, error -> mvpView.doFail(error));
	}

	@Override
	public void getDot() {
		startTask(OfficeBiz.getInstance().getOfficeTitleDotNew(), response->{
			mvpView.setTitleDot(response.data);
		}, error -> mvpView.doFail(error));
	}

	private void getTreeList(List<OrganizationEntity> entityList, int level) {
		for (OrganizationEntity organizationEntity : entityList) {
			organizationEntity.setLevel(level);
			if (organizationEntity.getChildren() != null) {
				getTreeList(organizationEntity.getChildren(), level + 1);
				organizationEntity.setSubItems(organizationEntity.getChildren());
			}
		}
	}

	/**
	 * Sets fileUrl on the request it was given and returns that same object, so later pipeline
	 * steps can keep working with it.
	 */
	private IssuePostOfficeReq getWholeCommentPostRequest(String urls, IssuePostOfficeReq postOfficeReq) {
		postOfficeReq.setFileUrl(urls);
		return postOfficeReq;
	}

	private IssueGetOfficeReq getWholeCommentRequest(String urls, IssueGetOfficeReq getOfficeReq) {
		getOfficeReq.setFileUrl(urls);
		return getOfficeReq;
	}


	/**
	 * List<String> 到 String
	 */
	private String changeListToAlbum(List<String> urls) {
		String tmpUrls = "";
		for (String url : urls) {
			tmpUrls = tmpUrls + url + "|";
		}
		return tmpUrls.substring(0, tmpUrls.length() - 1);
	}


	/**
	 * 把已有的地址按原来的位置插回上传结果中，再用 | 拼接
	 */
	private String changeListToAlbum(List<String> urls, Map<Integer, String> tmpPics) {
		List<String> tmpUrls = urls;
		for (Integer index : tmpPics.keySet()) {
			String tmpUrl= tmpPics.get(index);
			if (index >= tmpUrls.size()) {
				tmpUrls.add(tmpUrl);
			} else {
				tmpUrls.add(index, tmpUrl);
			}
		}
		String finalUrls = "";
		for (String tmpUrl : tmpUrls) {
			finalUrls = finalUrls + tmpUrl + "|";
		}
		return finalUrls.substring(0, finalUrls.length() - 1);
	}
}
