/*
 * Drives an inspection-recording screen that runs in one of two modes chosen by the "type"
 * argument: 0 records against a single student picked by search or face lookup, any other value
 * records against a class picked from a grade/class wheel. The presenter loads the top-level
 * institutions into the type field, then their sub-items as counter labels in the float layout;
 * each label whose count becomes non-zero adds a row to the label list. On commit the rows become
 * condition entries, any attached photos are uploaded first, and the presenter's upload callback
 * then saves the record together with the returned file entries. A successful save resets the
 * selection, photos, rows and remark.
 */
package com.raltevex.school.teacher.inspect.ui.page.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.raltevex.school.teacher.common.adapter.AddImageAdapter;
import com.raltevex.school.teacher.common.base.LookLargerImageActivity;
import com.raltevex.school.teacher.common.base.MvpFragment;
import com.raltevex.school.teacher.common.data.OfficeTypeData;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.util.TakeMultimediaManager;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.common.widget.WheelSelector;
import com.raltevex.school.teacher.common.widget.diglog.BottomDialog;
import com.raltevex.school.teacher.inspect.R;
import com.raltevex.school.teacher.inspect.R2;
import com.raltevex.school.teacher.inspect.data.entity.CommitReq;
import com.raltevex.school.teacher.inspect.data.entity.GradeClassEntity;
import com.raltevex.school.teacher.inspect.data.entity.InstitutionEntity;
import com.raltevex.school.teacher.inspect.data.entity.InstitutionSubEntity;
import com.raltevex.school.teacher.inspect.data.entity.LableEntity;
import com.raltevex.school.teacher.inspect.data.entity.ShowItem;
import com.raltevex.school.teacher.inspect.data.entity.UpLoadFileEntity;
import com.raltevex.school.teacher.inspect.data.view.LabelView;
import com.raltevex.school.teacher.inspect.ui.adapter.LableAdapter;
import com.raltevex.school.teacher.inspect.ui.contract.InspectContract;
import com.raltevex.school.teacher.inspect.ui.page.activity.FaceActivity;
import com.raltevex.school.teacher.inspect.ui.page.activity.SearchInspectActivity;
import com.raltevex.school.teacher.inspect.ui.presenter.InspectPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 校园巡查
 */

public class InspectFragment extends MvpFragment<InspectContract.Presenter, InspectContract.MvpView> implements InspectContract.MvpView {

    @BindView(R2.id.rv_list)
     RecyclerView rv_list;
    @BindView(R2.id.commit)
     TextView commit;
    @BindView(R2.id.label_rv)
     RecyclerView label_rv;
    @BindView(R2.id.student_name)
     TextView studentName;
    @BindView(R2.id.student_search)
     LinearLayout studentSearch;
    @BindView(R2.id.type)
     TextView type;
    @BindView(R2.id.content_et)
     EditText contentEt;
    @BindView(R2.id.tag_flow_layout)
     QMUIFloatLayout tagFlowLayout;
    @BindView(R2.id.face_iv)
     ImageView faceIv;
    @BindView(R2.id.type_name)
     TextView typeName;
    @BindView(R2.id.img_del)
    ImageView imgDel;
    /**
     * Mode read from the "type" argument: 0 means student mode, anything else class mode; most
     * branches below fork on it.
     */
    private int mPageType;

    private LableAdapter adapter;

    /**
     * Backing list of the label adapter; each entry is one recorded label event, created by the
     * count-changed listener and emptied by clear().
     */
    private ArrayList<LableEntity> datas;

    /**
     * Grade/class tree from findClass, indexed by the picker's two selected positions to resolve
     * the chosen class id.
     */
    private List<GradeClassEntity> gradeList;

    private View mPopView;
    private PopupWindow mPopWindow;
    private TextView tvCancel;
    private TextView tvCommit;


    /**
     * Paths shown in the photo grid; while fewer than MAX_IMG photos are held, index 0 holds an
     * empty string that renders as the add tile, so real photos start at index 1.
     */
    List<String> mImageList = new ArrayList<>();

    BaseQuickAdapter mImageAdapter;

    /**
     * Number of real photos in mImageList, kept apart from the list size because the add tile may
     * or may not be present.
     */
    int mPicNum;

    /**
     * In student mode this is the student's class name from the search result; in class mode it is
     * the picker text such as "G(3)班", which also serves as the record's display name.
     */
    private String className = "";
    private String name = "";
    private String searchId = "";
    private String imgUrl = "";

    /**
     * Id of the institution currently chosen in the type field; the wheel selector reopens on it
     * and sub-items are loaded for it.
     */
    private String mBaseType = "";

    /**
     * File entries returned by the upload, sent with the save; cleared on failure and after a
     * successful save so a retry does not duplicate them.
     */
    private List<CommitReq.FileEntity> mesAttachFiles = new ArrayList<>();

    /**
     * Condition entries rebuilt from the label rows on every commit press.
     */
    private List<CommitReq.InstiEntity> mesInspectRecordConditions = new ArrayList<>();


    private TakeMultimediaManager mTakeMultimediaManager;
    private List<OfficeTypeData> mFileChooseTypeList;
    private static final String TAG = "InspectFragment";

    EditText editText;
    //    年级与班级的选择项
    private List<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    private OptionsPickerView pvNoLinkOptions;
    private String classId = "";
    private OnLabelChangedListener onLabelChangedListener;

    public static final int MAX_IMG = 4;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_inspect;
    }

    @SuppressLint({"RtlHardcoded", "SetTextI18n"})
    @Override
    protected void initView(View view) {
        // getArguments() must carry the "type" int, normally through getBundle; without arguments
        // this call fails.
        mPageType = getArguments().getInt("type");
        if (mPageType == 0) {
            faceIv.setVisibility(View.VISIBLE);
            type.setText("学生");

        } else {
            faceIv.setVisibility(View.GONE);
            type.setText("班级");
            // Class mode needs the grade/class list before the picker can be built, so it is
            // requested here; the picker only exists after the findClass callback.
            mvpPresenter.findClass();


        }
        onLabelChangedListener = new OnLabelChangedListener();
        tagFlowLayout.setGravity(Gravity.LEFT);
        tagFlowLayout.setMaxLines(Integer.MAX_VALUE);

        // The multimedia manager must exist before the grid is clickable, since tapping the add
        // tile opens its selector.
        initSelectImg();
        mImageList = new ArrayList<>();
        // Seeds the add tile at index 0 before any photo is chosen.
        mImageList.add("");
        rv_list.setLayoutManager(new GridLayoutManager(getActivity(), MAX_IMG));
        mImageAdapter = new AddImageAdapter(mImageList);
        rv_list.setAdapter(mImageAdapter);


        mImageAdapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));

        mImageAdapter.setOnItemChildClickListener((adapter, view1, position) -> OnItemChildClick(adapter, view1, position));

        label_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        datas = new ArrayList<>();
        adapter = new LableAdapter(datas, mPageType);
        label_rv.setAdapter(adapter);

        // Remark box added as the label adapter's footer so it sits below the recorded rows; its
        // text goes into every save call, limited to 200 characters by the filter.
        editText = new EditText(getActivity());
        editText.setTextColor(getResources().getColor(R.color.text_gray));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        editText.setBackgroundColor(getResources().getColor(R.color.transparent));
        editText.setGravity(Gravity.TOP);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200) { //设置字数限制
        }});
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(params);
        adapter.addFooterView(editText);

        adapter.setOnItemChildClickListener(this::itemChildClick);

        initPopView();
        // Starts the institution load; the result arrives in doSuccess, which in turn requests the
        // sub-items.
        mvpPresenter.getInspectContract();



    }

    private void initNoLinkOptionsPicker() {//条件选择器初始化
        pvNoLinkOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            classId = gradeList.get(options1).getJwClassesList().get(options2).getId();
            Log.e(TAG, "onOptionsSelect: "+classId );
            // Builds the display name from the same two indexes, e.g. grade name "G" and class
            // number "3" give "G(3)班".
            className = options1Items.get(options1) + "(" + options2Items.get(options1).get(options2) + ")班";
            studentName.setText(className);
        })
                .setContentTextSize(20)
                .setDividerColor(getResources().getColor(R.color.main_blue))
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.bg_blue))
                .setTitleColor(getResources().getColor(R.color.main_blue))
                .setCancelColor(getResources().getColor(R.color.text_gray))
                .setSubmitColor(getResources().getColor(R.color.main_blue))
                .setTextColorCenter(getResources().getColor(R.color.title_color)) //设置选中项文字颜色
                .isRestoreItem(true)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .setLabels("年级", "班", "")
                .setOutSideColor(0)
                .setOptionsSelectChangeListener((options1, option2, options3) -> {
                })
                .build();
        // Two-column picker whose second column follows the grade chosen in the first, using the
        // lists filled by findClass.
        pvNoLinkOptions.setPicker(options1Items, options2Items);//二级选择器
    }

    private void initPopView() {
        mPopView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_commit_center, null);
        tvCancel = mPopView.findViewById(R.id.tv_cancel);
        tvCommit = mPopView.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(view -> mPopWindow.dismiss());
        // Confirm uses the same branching as the commit dialog: with at least one photo (list
        // longer than the lone add tile) the upload runs first and the save happens in the upload
        // callback; otherwise the record is saved at once.
        tvCommit.setOnClickListener(view -> {
            mPopWindow.dismiss();

            if (mPageType == 0) {
                if (mImageList.size() > 1) {
                    mvpPresenter.uploadAll(mImageList);
                } else {
                    mvpPresenter.saveMesInspectRecord(classId, className, imgUrl, typeName.getText().toString(), searchId, name, mPageType, editText.getText().toString(), mesAttachFiles, mesInspectRecordConditions);
                }
            }else {
                if (mImageList.size() > 1) {
                    mvpPresenter.uploadAll(mImageList);
                } else {
                    // In class mode the class id and name are passed again where student mode
                    // passes the student id and name, and no face image URL is sent.
                    mvpPresenter.saveMesInspectRecord(classId, className, null, typeName.getText().toString(), classId, className , mPageType, editText.getText().toString(), mesAttachFiles, mesInspectRecordConditions);
                }
            }

        });

    }

    /**
     * Resets recorded work for a new subject: empties the rows, sets every label's count back to 0
     * and hides it through setGone, and empties the remark; the chosen subject and photos are left
     * alone.
     */
    private void clear() {
        datas.clear();
        adapter.notifyDataSetChanged();
        for (int i = 0; i < tagFlowLayout.getChildCount(); i++) {
            LabelView labelView = (LabelView) tagFlowLayout.getChildAt(i);
            ShowItem showItem = labelView.getLabelEntity();
            // The count is reset on the same ShowItem object the label holds, so the row-matching
            // by identity in the listener stays consistent.
            showItem.count = 0;
            labelView.setLabelEntity(showItem);
            labelView.setGone();
        }
        editText.setText("");
    }

    @OnClick({R2.id.student_search, R2.id.img_del, R2.id.type_name, R2.id.commit, R2.id.face_iv})
    public void OnViewClick(View view) {
        if (view.getId() == R.id.student_search) {
            Intent starter;
            if (mPageType == 0) {
                // Student search and face lookup both use request code 10013, so onActivityResult
                // handles their results in one branch.
                starter = SearchInspectActivity.getNewIntent(getActivity(), "inspect_history");
                startActivityForResult(starter, 10013);
            } else {
                // The picker is null until the class list has loaded, so the tap is ignored before
                // then.
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.show();
                }
            }
        } else if (view.getId() == R.id.img_del) {
            studentName.setText("");
            imgDel.setVisibility(View.GONE);
            clear();
        } else if (view.getId() == R.id.face_iv) {
            Intent starter = new Intent(mContext, FaceActivity.class);
            startActivityForResult(starter, 10013);
        } else if (view.getId() == R.id.type_name) {
            // Opens the institution wheel over the type field, pre-selecting the current
            // mBaseType.
            showSinglePopupWindow(typeName, list, mBaseType);
        } else if (view.getId() == R.id.commit) {
            // Commit needs a chosen subject and institution before it looks at the recorded rows.
            if (mPageType == 0) {
                if (TextUtils.isEmpty(studentName.getText().toString())) {
                    ToastHelper.show(mContext, "请先选择学生");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(studentName.getText().toString())) {
                    ToastHelper.show(mContext, "请先选择班级");
                    return;
                }
            }
            if (TextUtils.isEmpty(typeName.getText().toString())) {
                ToastHelper.show(mContext, "请选择制度");
                return;
            }

            int score;
            String type;
            mesInspectRecordConditions.clear();
            for (LableEntity data : adapter.getData()) {
                // A negative label score is a deduction and a positive or zero one a reward; the
                // text uses the absolute value while institutionScore keeps the sign. Example:
                // score -2 with count 3 gives text "扣除6分" and institutionScore -6.
                if (data.showItem.score < 0) {
                    type = "扣除";
                    score = -data.showItem.score;
                } else {
                    type = "奖励";
                    score = data.showItem.score;
                }

                CommitReq.InstiEntity m = new CommitReq.InstiEntity();
                // Turns the row's date from "yyyy年MM月dd日" into "yyyy-MM-dd" and appends the stored
                // time after a space.
                m.happenDate = DateTimeUtils.formatData(data.data, "yyyy年MM月dd日", "yyyy-MM-dd")+" "+data.time;

                if(mPageType == 0){
                    // The description shows the time reformatted from "HH:mm:ss" to "HH:mm";
                    // student mode names the class and the student, class mode only the name held
                    // in studentName, which for class rows is the class name.
                    m.institutionDesc = data.data+DateTimeUtils.formatData(data.time, "HH:mm:ss", "HH:mm")+"在" + data.type + "检查中，" + data.className + "的" + data.studentName + "因" + data.showItem.des + type + data.showItem.count * score + "分。";

                }else{
                    m.institutionDesc = data.data+DateTimeUtils.formatData(data.time, "HH:mm:ss", "HH:mm")+"在" + data.type + "检查中，"  + data.studentName + "因" + data.showItem.des + type + data.showItem.count * score + "分。";

                }
                m.institutionId = data.showItem.id;
                m.institutionName = data.showItem.des;
                m.institutionScore = data.showItem.count * data.showItem.score;
                mesInspectRecordConditions.add(m);
            }
            // An empty list means no label has a non-zero count, since zero-count rows are removed
            // by the listener.
            if (mesInspectRecordConditions.size() == 0) {
                ToastHelper.show(mContext, "请先选择检查事件");
                return;
            }
            new BottomDialog(getActivity()).builder()
                    .setTitle("确定提交吗？")
                    .setNegativeButton(getString(R.string.cancel), null)
                    .setPositiveButton(getString(R.string.confirm), (viewInner, v1) -> {

                        // A list longer than one holds at least one real photo, whether or not the
                        // add tile is present.
                        if (mImageList.size() > 1) {
                            mvpPresenter.uploadAll(mImageList);
                        } else {
                            if (mPageType == 0) {
                                mvpPresenter.saveMesInspectRecord(classId, className, imgUrl, typeName.getText().toString(), searchId, name, mPageType, editText.getText().toString(), mesAttachFiles, mesInspectRecordConditions);
                            }else {
                                mvpPresenter.saveMesInspectRecord(classId, className, null, typeName.getText().toString(), classId, className , mPageType, editText.getText().toString(), mesAttachFiles, mesInspectRecordConditions);
                            }
                        }
                    }).show();


        }
    }

    /**
     * Receives count changes from every label view; the label list mirrors the labels whose count
     * is non-zero.
     */
    class OnLabelChangedListener implements LabelView.OnCountChangedListener {

        @Override
        public boolean onCountChanged(ShowItem showItem) {
            List<LableEntity> data = adapter.getData();
            // Returns false without touching the rows while no student or class is chosen;
            // otherwise the method returns true.
            if (TextUtils.isEmpty(studentName.getText().toString())) {
                if (mPageType == 0) {
                    ToastHelper.show(mContext, "请先选择学生");
                } else {
                    ToastHelper.show(mContext, "请先选择班级");
                }
                return false;
            }

            for (int i = 0; i < data.size(); i++) {
                // Matches by object identity with the ShowItem the label view holds, so an
                // existing row is updated in place rather than duplicated.
                if (showItem == data.get(i).showItem) {
                    // A count of 0 removes the row; any other count keeps the row, whose count is
                    // read from the shared ShowItem at commit time.
                    if (showItem.count == 0) {
                        adapter.remove(i);
                    }
                    adapter.notifyDataSetChanged();
                    // Once the last row goes, stale conditions from an earlier commit press are
                    // dropped as well.
                    if (adapter.getData().size() == 0) {
                        mesInspectRecordConditions.clear();
                    }
                    return true;
                }
            }

            // First change for a label adds a row stamped with the current date and time and with
            // the subject and institution chosen at that moment.
            LableEntity lableEntity = new LableEntity();
            lableEntity.data = DateTimeUtils.getNowTodayData();
            lableEntity.time = DateTimeUtils.getNowTodayTime();
            lableEntity.showItem = showItem;
            if (mPageType == 0) {
                lableEntity.studentName = name;
            } else {
                lableEntity.studentName = className;
            }
            lableEntity.className = className;
            lableEntity.type = typeName.getText().toString();

            datas.add(lableEntity);
            adapter.notifyDataSetChanged();

            return true;
        }
    }

    /**
     * 移除FloatLayout的某一个child.
     */
    private void removeItemFromFloatLayout(QMUIFloatLayout floatLayout) {
        if (floatLayout.getChildCount() == 0) {
            return;
        }
        floatLayout.removeView(floatLayout.getChildAt(floatLayout.getChildCount() - 1));
    }

    /**
     * Builds the arguments initView reads: pass 0 for student mode and any other value for class
     * mode.
     */
    public static Bundle getBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return bundle;
    }


    private void initSelectImg() {
        mFileChooseTypeList = new ArrayList<>();
        mFileChooseTypeList.add(new OfficeTypeData(R.mipmap.icon_upload_picture, "相册"));
        mFileChooseTypeList.add(new OfficeTypeData(R.mipmap.icon_upload_photo, "拍照"));
        // The manager is limited to MAX_IMG picks; the grid uses MAX_IMG columns so the add tile
        // and up to four photos share one row.
        mTakeMultimediaManager = new TakeMultimediaManager(this, 2);
        mTakeMultimediaManager.setMaxLimit(MAX_IMG);
        mTakeMultimediaManager.setTakePictureCallBackListener(new TakeMultimediaManager.TakeMediaCallBackListener() {
            @Override
            public void successful(boolean isCamera, List<File> files, List<Uri> images, String msg) {
                // Appends each returned file after the existing entries and counts it in mPicNum.
                for (File file : files) {
                    mImageList.add(file.getPath());
                    mPicNum++;
                }
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    // Reaching MAX_IMG photos removes index 0, which is the add tile, so no
                    // further photos can be added from the grid.
                    if (mPicNum == MAX_IMG) {
                        mImageList.remove(0);
                    }
                    dismissRunningDialog();
                    mImageAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void failed(int code, List<String> cameraPath) {
                // Failure closes the loading dialog shown in onActivityResult and reports the
                // error on the UI thread.
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    dismissRunningDialog();
                    ToastHelper.show(getActivity(), "资源文件破损~");
                });
            }
        });
    }

    private void OnItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_remove) {
            // Removes the tapped entry by adapter position, which equals its index in mImageList.
            mImageList.remove(position);
            mPicNum--;
            // Dropping from 4 to 3 photos means the add tile had been removed, so it is put back
            // at index 0.
            if (mPicNum == 3) {
                mImageList.add(0, "");
            }
            mImageAdapter.notifyDataSetChanged();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The empty-string entry is the add tile, so tapping it opens the album/camera chooser
        // instead of the viewer.
        if (TextUtils.isEmpty((String) adapter.getItem(position))) {
            if (mImageList.size() > 4) {
                ToastHelper.show(getActivity(), "图片最多可以上传4张！");
            } else {
                mTakeMultimediaManager.takeSelector(view, mFileChooseTypeList, choice -> {
                    switch (choice) {
                        case 0:
                            // Passes the number of real photos already held, i.e. the list size
                            // minus the add tile.
                            mTakeMultimediaManager.takeAlbum(mImageList.size() - 1);
                            break;
                        case 1:
                            mTakeMultimediaManager.takeCamera();
                            break;
                    }
                });
            }
        } else {
            // Only real paths are passed to the viewer; position - 1 makes up for the add tile at
            // index 0 of the grid while that tile is shown.
            List<String> list = new ArrayList<>();
            for (String s : mImageList) {
                if (!TextUtils.isEmpty(s)) {
                    list.add(s);
                }
            }
            startActivity(LookLargerImageActivity.getIntent(getActivity(), TextUtils.isEmpty(mImageList.get(0)) ? position - 1 : position, 2, list));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 101 and 102 are handed to TakeMultimediaManager with a loading dialog
        // shown; its callbacks close the dialog.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            showLoading();
            mTakeMultimediaManager.attachToActivityRxJava(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            showLoading();
            mTakeMultimediaManager.attachToActivityRxJava(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10013) {
            // Result from student search or face lookup: stores the student, class and face URL,
            // shows "class  name", shows the delete icon and drops any rows recorded for the
            // previous student.
            imgDel.setVisibility(View.VISIBLE);
            name = data.getStringExtra("name");
            className = data.getStringExtra("class_name");
            searchId = data.getStringExtra("id");
            studentName.setText(className + "  " + name);
            classId = data.getStringExtra("classes_id");
            imgUrl = data.getStringExtra("url");
            clear();
        }
    }


    @Override
    protected InspectContract.Presenter createPresenter() {
        return new InspectPresenter();
    }

    /**
     * Institution items for the type wheel, rebuilt on every doSuccess.
     */
    List<ItemEntity> list = new ArrayList<>();


    @Override
    public void doSuccess(List<InstitutionEntity> data) {
        list = new ArrayList<>();
        if (data.size() > 0) {


            for (InstitutionEntity com : data) {
                ItemEntity parentEntity = new ItemEntity();
                parentEntity.setId(com.getId());
                parentEntity.setName(com.getName());
                list.add(parentEntity);
            }


            // Pre-selects the first institution and loads its sub-items, so labels appear without
            // opening the wheel.
            typeName.setText(data.get(0).getName());
            mBaseType = data.get(0).getId();
            mvpPresenter.findMesInstitutionTlListByParentId(mBaseType);
        } else {
            ToastHelper.show(mContext, "暂无数据");
        }
    }


    @Override
    public void doSubSuccess(List<InstitutionSubEntity> data) {
        if (data.size() > 0) {
            // Replaces all labels and clears recorded rows, since old rows point at ShowItems of
            // the previous institution; an empty result leaves the current labels in place.
            tagFlowLayout.removeAllViews();


            adapter.getData().clear();
            adapter.notifyDataSetChanged();

            for (InstitutionSubEntity instit : data) {
                ShowItem showItem = new ShowItem();
                showItem.count = 0;
                showItem.des = instit.getName();
                showItem.id = instit.getId();
                showItem.score = instit.getScore();
                final LabelView labelView = new LabelView(getActivity());
                labelView.setLabelEntity(showItem);
                tagFlowLayout.addView(labelView);
                // All labels share one listener, which finds the matching row through the ShowItem
                // instance.
                labelView.setOnCountChangedListener(onLabelChangedListener);
            }
        }

    }


    @Override
    public void doFail(Throwable error) {
        defOnError(error);
        // Dropping uploaded file entries keeps a later retry from sending them twice.
        mesAttachFiles.clear();
    }


    @Override
    public void commit(Object bean) {


        // Class mode keeps the chosen class so several records can be made for it in a row;
        // student mode clears the subject.
        if (mPageType == 0) {
            studentName.setText("");
            className = "";
            classId = "";
        }

        name = "";
        searchId = "";
        imgUrl = "";
        mImageList.clear();
        // Restores the grid to its starting state with only the add tile.
        mImageList.add("");
        mImageAdapter.notifyDataSetChanged();
        mesAttachFiles.clear();
        mesInspectRecordConditions.clear();
        imgDel.setVisibility(View.GONE);
        clear();

        ToastHelper.show(mContext, "提交成功!");
    }


    @Override
    public void upload(List<UpLoadFileEntity> dicExempt) {
        for (UpLoadFileEntity file : dicExempt) {

            CommitReq.FileEntity fileEntity = new CommitReq.FileEntity();
            fileEntity.fileName = file.getFileName();
            fileEntity.filePath = file.getFilePath();
            mesAttachFiles.add(fileEntity);
        }
        // The save is only made when at least one file entry exists; with none the record is not
        // saved here.
        if (mesAttachFiles.size() != 0) {
            if (mPageType == 0) {
                mvpPresenter.saveMesInspectRecord(classId, className, imgUrl, typeName.getText().toString(), searchId, name, mPageType, editText.getText().toString(), mesAttachFiles, mesInspectRecordConditions);
            }else {
                mvpPresenter.saveMesInspectRecord(classId, className, null, typeName.getText().toString(), classId, className , mPageType, editText.getText().toString(), mesAttachFiles, mesInspectRecordConditions);
            }
        }
    }

    @Override
    public void findClass(List<GradeClassEntity> data) {
        // Sets the first class of the first grade as the default subject, so a commit is possible
        // without opening the picker.
        if (data == null || data.isEmpty()) return;
        studentName.setText(data.get(0).getGradeName() + "(" + data.get(0).getJwClassesList().get(0).getNumber() + ")班");
        className = studentName.getText().toString();
        classId = data.get(0).getJwClassesList().get(0).getId();
        gradeList = data;
        ArrayList<String> classList;
        // Builds the picker columns in the same order as gradeList so the picker indexes resolve
        // to the right class id.
        for (GradeClassEntity entity : data) {
            options1Items.add(entity.getGradeName());
            classList = new ArrayList<>();
            for (GradeClassEntity.JwClassesListBean bean : entity.getJwClassesList()) {
                classList.add(bean.getNumber());
            }
            options2Items.add(classList);
        }
        initNoLinkOptionsPicker();
    }

    /**
     * Called after the photo upload started from commit; adds the uploaded files to
     * mesAttachFiles, then saves the record with them.
     */
    @Override
    public void uploadAll(List<UpLoadFileEntity> entity) {
        for (UpLoadFileEntity file : entity) {

            CommitReq.FileEntity fileEntity = new CommitReq.FileEntity();
            fileEntity.fileName = file.getFileName();
            fileEntity.filePath = file.getFilePath();
            mesAttachFiles.add(fileEntity);
        }
        if (mesAttachFiles.size() != 0) {
            if (mPageType == 0) {
                mvpPresenter.saveMesInspectRecord(classId, className, imgUrl, typeName.getText().toString(), searchId, name, mPageType, editText.getText().toString(), mesAttachFiles, mesInspectRecordConditions);
            }else {
                mvpPresenter.saveMesInspectRecord(classId, className, null, typeName.getText().toString(), classId, className , mPageType, editText.getText().toString(), mesAttachFiles, mesInspectRecordConditions);
            }
        }
    }

    @Override
    public void showLoading() {

        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }


    private void showSinglePopupWindow(View v, List<ItemEntity> mPeoples, String baseCode) {

        WheelSelector wheelSelector = new WheelSelector.PopupWindowBuilder(getActivity())
                .setContent(mPeoples)//内容
                .setCancel("取消", (picker, id, text) -> picker.setCurrentData(baseCode))//取消回调
                .setConfirm("确定", (picker, id, text) -> {
                    // Confirm makes the chosen institution current and reloads its sub-items,
                    // which replaces the labels and clears recorded rows in doSubSuccess.
                    mBaseType = id;
                    typeName.setText(text);
                    mvpPresenter.findMesInstitutionTlListByParentId(mBaseType);

                })//确定回调
                .create();
        wheelSelector.setCurrentData(baseCode);
        wheelSelector.show(v);
    }

    public void itemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
