/*
 * Shows a month calendar and a horizontally paged list of duty records for a chosen day, and its
 * behaviour splits on mPermissionType. initView reads the routed title and type and sets up both
 * RecyclerViews. It then asks the presenter for today's records and, on the teacher path, for the
 * month's red-dot days. The presenter answers through doRedDayForCurrentMonth and
 * doClickDutyDetail. Calendar taps, the month arrows and DutyRefreshEvent all lead into
 * findDutyDetailByDate or findDutyRedDot, and buttons inside a duty card route to other screens
 * with that record's fields as extras.
 */
package com.raltevex.school.teacher.ui.page.watch;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xiaoleilu.hutool.date.DateTime;
import com.xiaoleilu.hutool.date.DateUtil;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.util.DateTimeUtils;
import com.raltevex.school.teacher.data.entity.CalendarEntity;
import com.raltevex.school.teacher.data.entity.DutyDetailEntity;
import com.raltevex.school.teacher.data.entity.MemberEntity;
import com.raltevex.school.teacher.data.entity.event.DutyRefreshEvent;
import com.raltevex.school.teacher.ui.adapter.CalendarAdapter;
import com.raltevex.school.teacher.ui.adapter.DutyDetailAdapter;
import com.raltevex.school.teacher.ui.contract.watch.DutyContract;
import com.raltevex.school.teacher.ui.presenter.watch.DutyPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 值班界面
 */
@Route(path = "/app/DutyIndexActivity")
public class DutyIndexActivity extends MvpActivity<DutyContract.Presenter, DutyContract.MvpView> implements DutyContract.MvpView {

    @BindView(R.id.tv_today_time)
    TextView mTvYearMonth;
    @BindView(R.id.tv_title_back)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    @BindView(R.id.rv_duty_detail_list)
    RecyclerView mRvDutyList;
    @BindView(R.id.rv_duty_calendar)
    RecyclerView mRvCalendarView;

    @BindView(R.id.tv_sunday)
    TextView tvSunday;
    @BindView(R.id.tv_monday)
    TextView tvMonday;
    @BindView(R.id.tv_tuesday)
    TextView tvTuesday;
    @BindView(R.id.tv_wednesday)
    TextView tvWednesday;
    @BindView(R.id.tv_thursday)
    TextView tvThursday;
    @BindView(R.id.tv_friday)
    TextView tvFriday;
    @BindView(R.id.tv_saturday)
    TextView tvSaturday;
    /**
     * Hidden on the principal path in initView; nothing in this class shows it again.
     */
    @BindView(R.id.tv_duty_hint)
    View mTvDutyHint;//暂无其他值班
    /**
     * Page indicator in "current/total" form; doClickDutyDetail sets it to "1/n" when data
     * arrives, and the scroll listener updates it each time scrolling stops.
     */
    @BindView(R.id.tv_page)
    TextView tvPage;//1/5

    @Autowired(name = "title")
    String mTitle;

    /**
     * Set by the generated injector from the "type" extra. The default 0 matches neither constant,
     * so initView takes the teacher branch, while month changes fetch no red dots because they
     * test DUTY_TYPE_TEACHER explicitly.
     */
    @Autowired(name = "type")
    int mPermissionType = 0;//DUTY_TYPE_PRINCIPAL 或 DUTY_TYPE_TEACHER

    /**
     * Real current year, taken once in initView; together with month, it lets getWeekColor tell
     * whether the displayed month is today's month.
     */
    private int year;

    @Override
    protected DutyContract.Presenter createPresenter() {
        return new DutyPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_watch_details;
    }

    @Override
    protected DutyContract.MvpView getMvpView() {
        return this;
    }

    /**
     * Returns true because this class declares an EventBus subscriber, getTaskData.
     */
    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(mTitle);
        // Only the principal type gets the statistics button; for other types its visibility is
        // left untouched.
        if (mPermissionType == DUTY_TYPE_PRINCIPAL) {//副校长，有统计功能
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setText(R.string.duty_statistics);
        }
        DateTime time = DateUtil.date();
        year = DateUtil.year(time);
        // Hutool's month is zero-based, which is why getWeekColor compares the 1..12 mCurMonth
        // with month + 1.
        month = DateUtil.month(time);
        // mCurYear and mCurMonth track the displayed month; the arrow handlers move them, while
        // year and month stay fixed.
        mCurYear = DateTimeUtils.getCurrentYear();
        mCurMonth = DateTimeUtils.getCurrentMonth();
        int currentDay = DateTimeUtils.getCurrentDay();
        mTvYearMonth.setText(mCurYear + "-" + mCurMonth);
        // mToday must be set before getWeek, which reads it to find today's weekday. It is built
        // by plain concatenation with "-" and is the same key given to the adapter and the
        // presenter.
        mToday = mCurYear + "-" + mCurMonth + "-" + currentDay;
        getWeek();
        // Created before any presenter call so that doRedDayForCurrentMonth can clear and refill
        // it.
        mRedDays = new ArrayList<>();
        mCalendarAdapter = new CalendarAdapter(null);
        // Seven columns, one under each weekday label.
        mRvCalendarView.setLayoutManager(new GridLayoutManager(this, 7));
        mRvCalendarView.setAdapter(mCalendarAdapter);
        mCalendarAdapter.setCurrentDay(mToday);
        mCalendarAdapter.setCurrentYearAndMonth(mCurYear, mCurMonth);
        mCalendarAdapter.setOnItemClickListener((adapter, view, position) -> {
            CalendarEntity item = (CalendarEntity) adapter.getItem(position);
            // Cells whose name is "0" neither change the selection nor trigger a fetch.
            if ("0".equals(item.getName())) {
                return;
            }
            // The selection is updated first so that getTaskData, which reads getSelectPosition,
            // later refreshes this same day.
            mCalendarAdapter.changeState(position);
            findDutyDetailByDate(position);
        });
        mDutyAdapter = new DutyDetailAdapter(null, this, mPermissionType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDutyList.setLayoutManager(layoutManager);
        // Snaps one duty card into place per swipe, so each card acts as one page of the
        // indicator.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mRvDutyList);
        mRvDutyList.setAdapter(mDutyAdapter);
        mRvDutyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Once the snap settles, the last fully visible card is the current page.
                        // For example, with five records and the third card showing, i is 2 and
                        // the text becomes "3/5".
                        int i = manager.findLastCompletelyVisibleItemPosition();
                        // tvPage is null after the view binding's unbind, so a late scroll
                        // callback does not touch it.
                        if (tvPage != null) {
                            tvPage.setText((i + 1) + "/" + totalPage);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Child clicks inside a card go to OnItemChildClick, which routes on the clicked view's
        // id.
        mDutyAdapter.setOnItemChildClickListener((adapter, view, position) -> OnItemChildClick(adapter, view, position));
        // The principal path fetches today's records through a separate presenter call and loads
        // no red dots; the teacher path also loads red-dot days for the displayed month.
        if (mPermissionType == DUTY_TYPE_PRINCIPAL) {
            //副校长
            mvpPresenter.findDutyDetailForByPrincipalDate(mToday);
            gone(mTvDutyHint);
        } else {
            //普通教师
            //打红点
            mvpPresenter.findDutyRedDot(mCurYear, mCurMonth);
            //当天值班信息
            mvpPresenter.findDutyDetailByDate(mToday);
        }
    }

    /**
     * Gives today's weekday label the accent colour, mapping index 1..7 to Monday..Sunday. Any
     * other index changes nothing, and an exception from the lookup or from reading the colour is
     * swallowed, leaving the labels as they were.
     */
    private void getWeek() {
        try {
            int color = getResources().getColor(R.color.colorAccent);
            switch (DateTimeUtils.getCurrentDayOfWeekIndex(mToday)) {
                case 1:
                    tvMonday.setTextColor(color);
                    break;
                case 2:
                    tvTuesday.setTextColor(color);
                    break;
                case 3:
                    tvWednesday.setTextColor(color);
                    break;
                case 4:
                    tvThursday.setTextColor(color);
                    break;
                case 5:
                    tvFriday.setTextColor(color);
                    break;
                case 6:
                    tvSaturday.setTextColor(color);
                    break;
                case 7:
                    tvSunday.setTextColor(color);
                    break;
                default:
                    break;
            }
        } catch (Exception ignored) {

        }
    }

    private List<String> mRedDays;

    @Override
    public void doRedDayForCurrentMonth(List<String> redDays) {
        // Replaces the list's contents rather than the reference, because mCalendarAdapter is
        // given this same list instance through setRedDay.
        mRedDays.clear();
        mRedDays.addAll(redDays);
        mCalendarAdapter.setRedDay(mRedDays);
    }

    /**
     * A non-null list resets the indicator to "1/size" and sets totalPage for the scroll listener;
     * a null list hides the indicator and zeroes totalPage.
     */
    @Override
    public void doClickDutyDetail(List<DutyDetailEntity> list) {
        mDutyAdapter.setNewData(list);
        if (list != null) {
            visible(tvPage);
            totalPage = list.size();
            tvPage.setText("1/" + list.size());
        } else {
            totalPage = 0;
            gone(tvPage);
        }
    }

    @Override
    public void doFail(Throwable e) {
        defOnError(e);
    }

    /**
     * Handles the two month arrows and the statistics button, which the view binding wires with
     * debounced listeners.
     */
    @OnClick({R.id.iv_last_month, R.id.iv_next_month, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_last_month:
                setLastMonth();
                break;
            case R.id.iv_next_month:
                setNextMonth();
                break;
            case R.id.tv_right:
                //统计
                //跳转到统计界面
                ARouter.getInstance()
                        .build("/app/DutyStatisticsActivity")
                        .navigation();
                break;
            default:
                break;
        }
    }

    private String mToday;

    /**
     * Moves the displayed month forward, wrapping 12 to 1 and advancing the year, then repaints
     * the weekday colours, the header and the calendar. Only the teacher type refetches red-dot
     * days, and the duty list keeps the records of the last loaded day.
     */
    private void setNextMonth() {
        mCurMonth++;
        if (mCurMonth > 12) {
            mCurMonth = 1;
            mCurYear++;
        }
        getWeekColor();
        mTvYearMonth.setText(mCurYear + "-" + mCurMonth);
        mCalendarAdapter.setCurrentYearAndMonth(mCurYear, mCurMonth);
        if (mPermissionType == DUTY_TYPE_TEACHER) {
            mvpPresenter.findDutyRedDot(mCurYear, mCurMonth);
        }
    }

    /**
     * When the displayed month is the real current month, only today's label is recoloured,
     * through getWeek. Otherwise weekend labels turn gray and weekdays black, and on returning to
     * the current month the other labels keep those colours.
     */
    private void getWeekColor() {
        if (mCurYear == year && mCurMonth == (month + 1)) {
            getWeek();
        } else {
            int gray = getResources().getColor(R.color.text_gray_light);
            int black = getResources().getColor(R.color.text_black);
            tvSunday.setTextColor(gray);
            tvMonday.setTextColor(black);
            tvTuesday.setTextColor(black);
            tvWednesday.setTextColor(black);
            tvThursday.setTextColor(black);
            tvFriday.setTextColor(black);
            tvSaturday.setTextColor(gray);
        }
    }

    /**
     * Mirrors setNextMonth in reverse: month 1 becomes 0, then wraps to 12, and the year drops by
     * one.
     */
    private void setLastMonth() {
        mCurMonth--;
        if (mCurMonth == 0) {
            mCurMonth = 12;
            mCurYear--;
        }
        getWeekColor();
        mTvYearMonth.setText(mCurYear + "-" + mCurMonth);
        mCalendarAdapter.setCurrentYearAndMonth(mCurYear, mCurMonth);
        if (mPermissionType == DUTY_TYPE_TEACHER) {
            mvpPresenter.findDutyRedDot(mCurYear, mCurMonth);
        }
    }

    private CalendarAdapter mCalendarAdapter;


    /**
     * Number of duty records for the selected day; the scroll listener uses it as the indicator's
     * denominator.
     */
    private int totalPage = 0;
    private BaseQuickAdapter mDutyAdapter;

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    /**
     * 点击列表中icon
     */
    private void OnItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item ends the handler without routing anywhere.
        DutyDetailEntity item = (DutyDetailEntity) adapter.getItem(position);
        if (item == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_sign_in:
                //签到
                ARouter.getInstance()
                        .build("/app/SingInActivity")
                        .withString("id", item.getId())
                        .withString("duty_start", item.getDutyTimeStart())
                        .withString("duty_end", item.getDutyTimeEnd())
                        .withString("duty_date", item.getRecordDate())
                        .withString("punch_later", item.getPunchTimeLater())
                        .withString("duty_place", item.getDutyArrmentSpace())
                        .navigation();
                break;
            case R.id.rl_duty_person:
                //查看所有参加人员
                ArrayList<MemberEntity> list = new ArrayList<>();
                // Names and ids are parallel comma-separated strings paired by index, so
                // teacherIds needs at least as many entries as teachers, or the loop throws
                // ArrayIndexOutOfBoundsException.
                String[] teachers = item.getAttendTeacher().split(",");
                String[] teacherIds = item.getAttendTeacherId().split(",");
                // String.split drops trailing empty strings, so length is zero only when the name
                // string holds nothing but commas; an empty string still yields one empty entry.
                if (teachers.length == 0) {
                    return;
                }
                for (int i = 0; i < teachers.length; i++) {
                    MemberEntity bean = new MemberEntity(teachers[i], teacherIds[i]);
                    list.add(bean);
                }
                ARouter.getInstance()
                        .build("/app/MoreMemberActivity")
                        .withString("title", "参与值班人员")
                        .withSerializable("list", list)
                        .navigation();
                break;
            case R.id.feedback_details:
                //反馈
                ARouter.getInstance()
                        .build("/app/DetailsOfDutyFeedbackActivity")
                        .withString("id1", item.getId())
                        .withString("id", item.getDutyArrmentId())
                        .withString("duty_start", item.getDutyTimeStart())
                        .withString("duty_end", item.getDutyTimeEnd())
                        .withString("duty_date", item.getRecordDate())
                        .withString("teacher_id", item.getTeacherId())
                        .withString("teacher_name", item.getTeacherName())
                        .withString("teacher_avatar", item.getTeacherImgul())
                        .withInt("type", mPermissionType)
                        .navigation();
                break;
            case R.id.check_in_details:
                //签到详情
                ARouter.getInstance()
                        .build("/app/CheckInDetailsActivity")
                        .withString("id", item.getDutyArrmentId())
                        .withString("duty_start", item.getDutyTimeStart())
                        .withString("duty_end", item.getDutyTimeEnd())
                        .withString("duty_date", item.getRecordDate())
                        .navigation();
                break;
            default:
                break;
        }

    }

    /**
     * Runs on the main thread because it touches the adapter. It reloads the records for the
     * calendar's selected position, so changes posted from another screen show up here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTaskData(DutyRefreshEvent event) {
        if (event != null) {
            findDutyDetailByDate(mCalendarAdapter.getSelectPosition());
        }
    }

    private void findDutyDetailByDate(int position) {
        // The adapter turns a grid position into the date string sent to the presenter, and the
        // presenter call again depends on the permission type.
        String bigDateByClickItem = mCalendarAdapter.getBigDateByClickItem(position);
        if (mPermissionType == DUTY_TYPE_PRINCIPAL) {
            mvpPresenter.findDutyDetailForByPrincipalDate(bigDateByClickItem);
        } else {
            mvpPresenter.findDutyDetailByDate(bigDateByClickItem);
        }
    }

    /**
     * Public so that callers can pass them as the "type" route extra.
     */
    public static final int DUTY_TYPE_PRINCIPAL = 0x01;//副校长
    public static final int DUTY_TYPE_TEACHER = 0x02;//一般教师
    /**
     * mCurYear and mCurMonth are the displayed year and 1..12 month; month is the real current
     * month from Hutool and stays zero-based.
     */
    private int mCurYear, mCurMonth, month;

    @Override
    public void doSuc(String info) {

    }
}
