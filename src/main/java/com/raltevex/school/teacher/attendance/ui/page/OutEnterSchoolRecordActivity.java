/*
 * Shows a school's entry and exit records on two swipeable tabs, and lets the user filter them by
 * date and, above class level, by grade and class. The intent-injected Id chooses the scope: "70"
 * is the whole school, "73" one grade, and any other value is treated as a single class. The
 * picked date goes out as a SchoolAttendanceEvent, and the confirmed grade and class ids as an
 * EnterSchoolFiltrateEvent; both are posted on EventBus. The presenter's department tree arrives
 * in doApartmentSuc, which fills the two grids of the filter popup. gradeId, classId and
 * dataChildList are shared by the grids' click handlers, the reset button and addIndex.
 */
package com.raltevex.school.teacher.attendance.ui.page;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.raltevex.school.teacher.attendance.R;
import com.raltevex.school.teacher.attendance.R2;
import com.raltevex.school.teacher.attendance.data.entity.ApartmentEntity;
import com.raltevex.school.teacher.attendance.data.entity.SchoolAttendanceMultiItemEntity;
import com.raltevex.school.teacher.attendance.data.entity.SchoolRecordCount;
import com.raltevex.school.teacher.attendance.data.event.EnterSchoolFiltrateEvent;
import com.raltevex.school.teacher.attendance.data.event.SchoolAttendanceEvent;
import com.raltevex.school.teacher.attendance.ui.adapter.GridGradeAdapter;
import com.raltevex.school.teacher.attendance.ui.contract.SchoolAttendanceContract;
import com.raltevex.school.teacher.attendance.ui.presenter.SchoolAttendancePresenter;
import com.raltevex.school.teacher.common.adapter.MFragmentPagerAdapter;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.common.util.PopUtils;
import com.raltevex.school.teacher.common.widget.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 跳转至该页面会根据id显示班级和年级及全校
 */
@Route(path = "/attendance/OutEnterSchoolRecordActivity")
public class OutEnterSchoolRecordActivity
        extends MvpActivity<SchoolAttendanceContract.Presenter, SchoolAttendanceContract.MvpView>
        implements SchoolAttendanceContract.MvpView {
    @BindView(R2.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R2.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R2.id.vp_visitor_container)
    ViewPager mViewPager;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.cv_filtrate)
    CardView cvFiltrate;
    private PopupWindow popupWindow = null;

    /**
     * Content view of the filter popup. It is inflated only in initPow, so it stays null on
     * class-scope pages.
     */
    private View contentView;
    @BindView(R2.id.tabs)
    TabLayout tabs;
    private GridGradeAdapter mGradeAdapter;
    /**
     * The class grid's adapter. After addIndex runs it holds dataChildList itself, so later edits
     * to that list change what the grid shows.
     */
    private GridGradeAdapter mClassesAdapter;
    //存放当前选中的年级ID以及班级ID
    @Autowired(name = "id1")
    String Id;
    @Autowired(name = "classes_id")
    String classId;
    @Autowired(name = "grade_id")
    String gradeId;
    /**
     * Filter date as yyyy-MM-dd. It is set before the pager's fragment bundles are built and is
     * replaced on each date pick.
     */
    private String time;//刷选时间
    private RecyclerView rv_grade, rv_class;
    private TextView reset, affirm;

    public static final String TYPE_SCHOOL = "70";//校级
    public static final String TYPE_GRADE = "73";//年级
    public static final String TYPE_CLASS = "74";//班级
    private MFragmentPagerAdapter mFragmentPagerAdapter;

    //用于保存二级的数据，或者全校的数据
    private List<ApartmentEntity> dataChildList = new ArrayList<>();
    //用于保存年级以及班级的数据
    private List<ApartmentEntity> rangeDataList = new ArrayList<>();
    //用于保存年级
    private List<ApartmentEntity> gradeDataList = new ArrayList<>();

    private String[] titles = {"入校", "离校"};
    public static final int TYPE_PENDING = 0;//待审批
    public static final int TYPE_APPROVED = 1;//已审批
    private TimePickerView pickerView;//时间选择器

    /**
     * Sets up the month and day picker. It also gives tvRight and time today's date, so the screen
     * opens filtered to the current day.
     */
    private void initTimePicker() {

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);//获取年
        int month = calendar.get(Calendar.MONTH)+1;//获取月
        int day = calendar.get(Calendar.DAY_OF_MONTH);//获取日

        Calendar startDate = Calendar.getInstance();
        startDate.set(year, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month, day);
        // Calendar months count from zero, hence the +1 above: a date of March 5 is read as 2,
        // becomes 3, and displays as "3月5日".
        tvRight.setText(month + "月" + day + "日");
        //默认显示系统当前时间，保存默认值
        time = DateTimeUtils.getNowFormat("yyyy-MM-dd");

        //时间选择器
        pickerView = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            // The label here is formatted by DateTimeUtils, while time stays in the same
            // yyyy-MM-dd form as its default.
            tvRight.setText(DateTimeUtils.getTimeType(date, 1));
            //获取刷选时间
            time = DateTimeUtils.dateToString(date, "yyyy-MM-dd");
            // Listeners take the new date from this event; the fragments' bundles still hold the
            // date they were built with.
            EventBus.getDefault().post(new SchoolAttendanceEvent(time));
        })
                .setType(new boolean[]{false, true, true, false, false, false})
                .setLabel("", "月", "日", "时", "分", "")
                .isCenterLabel(false) //是否显示为对齐样式
                .setTitleBgColor(Color.TRANSPARENT)//标题背景颜色 Night mode
                .setBgColor(Color.TRANSPARENT)//滚轮背景颜色 Night mode
                .setDividerColor(Color.WHITE)
                .isCyclic(true)//是否循环滚动
                .build();

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.att_activity_school_attendance_record;
    }

    /**
     * Clears the grade or class id that the chosen scope does not use, then builds the picker, the
     * pager and, unless the scope is class, the filter popup.
     */
    @Override
    protected void initView(Bundle bundle) {
        mTvTitle.setText("出入校记录");

        //如果是全校考勤，年级班级设为空，进行一个初始化
        if (Id.equals(TYPE_SCHOOL)) {
            gradeId = "";
            classId = "";
        } else if (Id.equals(TYPE_GRADE)) {
            classId = "";
        } else {
            gradeId = "";
        }
        // At class scope there is nothing to narrow down further, so the filter card is hidden.
        cvFiltrate.setVisibility(Id.equals(TYPE_CLASS) ? View.GONE : View.VISIBLE);
        // Must run before initViewPager, because the fragment bundles read time and it would
        // otherwise still be null.
        initTimePicker();
        initViewPager();
        if (!Id.equals(TYPE_CLASS)) {
            initPow();
            // initPow runs first because doApartmentSuc writes into the adapters it creates.
            mvpPresenter.findDepartmentForTree();//年级班级信息
        }
    }


    /**
     * 初始化年级班级的PopupWindow
     */
    private void initPow() {
        // Inflated with a null parent; PopUtils later places this view in a popup shown at the
        // bottom of the screen.
        contentView = LayoutInflater.from(this).inflate(R.layout.att_fragment_filtrate_attendance, null);
        reset = contentView.findViewById(R.id.tv_filtrate_reset);
        affirm = contentView.findViewById(R.id.tv_filtrate_affirm);
        rv_class = contentView.findViewById(R.id.rv_class);
        rv_grade = contentView.findViewById(R.id.rv_grade);
        rv_grade.setLayoutManager(new MyGridLayoutManager(OutEnterSchoolRecordActivity.this, 3));
        mGradeAdapter = new GridGradeAdapter(null);
        rv_grade.setAdapter(mGradeAdapter);
        // Index 0 is the "全部" entry that the data handlers put at the front of each grid, so it
        // starts highlighted.
        mGradeAdapter.setSelected(0);

        rv_class.setLayoutManager(new MyGridLayoutManager(OutEnterSchoolRecordActivity.this, 3));
        mClassesAdapter = new GridGradeAdapter(null);
        rv_class.setAdapter(mClassesAdapter);
        mClassesAdapter.setSelected(0);
        //设置监听事件
        affirm.setOnClickListener(listener);
        reset.setOnClickListener(listener);
    }

    /**
     * Handles the popup's two buttons; it is attached in initPow, so it exists only outside class
     * scope.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id=view.getId();
            // Confirm sends the current grade and class choice, where "" means all, and closes the
            // popup that onViewClicked opened.
            if (id==R.id.tv_filtrate_affirm) {
                EventBus.getDefault().post(new EnterSchoolFiltrateEvent(gradeId, classId));
                popupWindow.dismiss();
            } else if (id==R.id.tv_filtrate_reset) {
                // Reset rebuilds the class grid. At school scope it is left with only "全部" because
                // the grade goes back to all; at grade scope it is refilled with that grade's
                // classes.
                dataChildList.clear();
                if (Id.equals(TYPE_SCHOOL)) {
                    gradeId = "";
                }
                if (Id.equals(TYPE_GRADE)) {
                    dataChildList.addAll(gradeDataList);
                }
                classId = "";
                // The highlight is reset before addIndex puts "全部" back at index 0, the position
                // that now shows as selected.
                reset();//刷新选择的色块
                addIndex();//添加index
            }
        }
    };

    /**
     * Both pages use SchoolRecordFragment; they differ in the first bundle argument, 0 for entries
     * and 1 for exits, and share the grade, class, non-class-scope flag and date.
     */
    private void initViewPager() {
        mFragmentPagerAdapter = new MFragmentPagerAdapter(getSupportFragmentManager(),
                new Class[]{SchoolRecordFragment.class, SchoolRecordFragment.class},
                new String[]{"入校", "离校"},
                new Bundle[]{SchoolRecordFragment.getBundle(0, gradeId, classId
                        , !Id.equals(TYPE_CLASS), time)
                        , SchoolRecordFragment.getBundle(1, gradeId, classId
                        , !Id.equals(TYPE_CLASS), time),
                });
        mViewPager.setAdapter(mFragmentPagerAdapter);
        // With a limit of 2 both pages stay alive, so each keeps its fragment while the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(2);
        // The indicator is hidden; the selected state of each tab's custom txt_title view marks
        // the current tab instead.
        tabs.setSelectedTabIndicatorHeight(0);
        tabs.setupWithViewPager(mViewPager);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < mFragmentPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            tab.setCustomView(R.layout.item_tab);
            // The tab listener is added only later in this method, so the first tab's title is
            // marked selected by hand here.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.txt_title).setSelected(true);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.txt_title)).setText(titles[i]);
        }
        // Only onPageSelected has a body, and it does nothing beyond looking up the tab, so paging
        // is kept in step by setupWithViewPager alone.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabs.getTabAt(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Switches the page to the tapped tab and moves the selected look of the title from the
        // old tab to the new one.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
                tab.getCustomView().findViewById(R.id.txt_title).setSelected(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.txt_title).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Bound by the view-binding class to the filter text and the date label.
     */
    @OnClick({R2.id.tv_filtrate, R2.id.tv_right})
    public void onViewClicked(View view) {
        int id=view.getId();
        if (id==R.id.tv_filtrate) {
            // Shown full width at the bottom. The popup is kept so the confirm button can dismiss
            // it.
            popupWindow = PopUtils.showPopwindow(contentView, Gravity.BOTTOM, OutEnterSchoolRecordActivity.this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //判断全校还是年级,以及初始化
            reset();
            // Each opening drops an unconfirmed class choice, and at school scope also the grade
            // choice, to match the highlights that reset just moved to "全部".
            if (Id.equals(TYPE_SCHOOL)) {
                gradeId = "";
            }
            classId = "";
        } else if (id==R.id.tv_right) {
            // Opens the date picker built in initTimePicker.
            pickerView.show(view);
        }
    }

    @Override
    protected SchoolAttendanceContract.Presenter createPresenter() {
        return new SchoolAttendancePresenter();
    }

    /**
     * Errors from the presenter go to the base activity's default handling.
     */
    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }


    /**
     * Fills the popup's grids from the department tree. An empty or null list leaves both grids as
     * they were and only sets the class click handler.
     */
    @Override
    public void doApartmentSuc(List<ApartmentEntity> list) {
        // Both lists are cleared first so a repeated reply does not stack old entries or add a
        // second "全部".
        rangeDataList.clear();
        dataChildList.clear();
        //区分  校级考勤  和  年级班级考勤
        if (null != list && list.size() > 0) {
            // At school scope every grade is offered, after a "全部" entry with id "" is added to
            // the front of the list passed in.
            if (Id.equals(TYPE_SCHOOL)) {
                //校级考勤
                //都手动添加一个index
                ApartmentEntity apartmentEntity = new ApartmentEntity();
                apartmentEntity.setName("全部");
                apartmentEntity.setId("");
                list.add(0, apartmentEntity);
                mGradeAdapter.setNewData(list);

                addIndex();
                // Picking a grade reloads the class grid with that grade's children. For example,
                // tapping position 2 sets gradeId to list.get(2).getId(), clears classId, and
                // shows "全部" followed by that grade's classes.
                mGradeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    dataChildList.clear();
                    mGradeAdapter.setSelected(position);
                    mGradeAdapter.notifyDataSetChanged();
                    gradeId = list.get(position).getId();
                    classId = "";
                    mClassesAdapter.setSelected(0);
                    // Position 0 is the added "全部" entry, so gradeId becomes "" and the class grid
                    // shows only its own "全部".
                    if (position == 0) {
                        addIndex();
                    } else {
                        dataChildList.addAll(list.get(position).getChildren());
                        addIndex();
                    }
                });
            } else {
                //年级考勤   班级考勤
                for (int i = 0; i < list.size(); i++) {
                    //剔除非必要班级  如当前是8年级
                    if (list.get(i).getId().equals(gradeId)) {
                        // Only the entry whose id equals the intent's grade id is kept, so a
                        // grade-scope page offers just its own grade and that grade's classes.
                        rangeDataList.add(list.get(i));
                        dataChildList.addAll(list.get(i).getChildren());
                        // gradeDataList keeps a copy of the grade's classes so the reset button
                        // can refill the class grid from it.
                        gradeDataList.addAll(list.get(i).getChildren());
                    }
                }
                //分兩種情況   一是年級考勤    二是班級考勤
                mGradeAdapter.setNewData(rangeDataList);
                // Unlike school scope, the grade grid gets no "全部" entry here; only the class grid
                // gets one.
                addIndex();
                mGradeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    mGradeAdapter.setSelected(position);
                    gradeId = rangeDataList.get(position).getId();
                    mGradeAdapter.notifyDataSetChanged();
                });
            }
        }
        // Positions match dataChildList, where index 0 is "全部" with id "", so tapping it sets
        // classId to "" to mean every class.
        mClassesAdapter.setOnItemClickListener((adapter, view, position) -> {
            classId = dataChildList.get(position).getId();
            mClassesAdapter.setSelected(position);
            mClassesAdapter.notifyDataSetChanged();
        });

    }

    //添加index
    private void addIndex() {
        // Each call adds another "全部" entry at index 0, so every caller clears dataChildList first
        // to keep exactly one.
        ApartmentEntity apartmentEntity = new ApartmentEntity();
        apartmentEntity.setName("全部");
        apartmentEntity.setId("");
        apartmentEntity.setChildren(dataChildList);
        dataChildList.add(0, apartmentEntity);
        // The list itself is handed to the adapter, so grid positions and dataChildList indexes
        // stay the same.
        mClassesAdapter.setNewData(dataChildList);
    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    /**
     * Record lists go to the pager's fragments, so this screen leaves this callback empty.
     */
    @Override
    public void doSuc_(List<SchoolAttendanceMultiItemEntity> list, SchoolRecordCount bean) {
    }

    /**
     * 刷新选择的色块
     */
    public void reset() {
        // Changes only the highlights; gradeId and classId are left for callers to set to match.
        mClassesAdapter.setSelected(0);
        mGradeAdapter.setSelected(0);

        mGradeAdapter.notifyDataSetChanged();
        mClassesAdapter.notifyDataSetChanged();
    }
}
