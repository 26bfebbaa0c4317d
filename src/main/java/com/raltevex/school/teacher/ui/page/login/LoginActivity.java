/*
 * Runs the teacher login screen as two overlaid, swipeable cards in a RecyclerView: card 0 takes a
 * mobile number and password, and card 1 takes a mobile number and SMS code. Each time the adapter
 * binds a card, convert rewires the shared view fields and listeners to that card and sets
 * LOGIN_TYPE, so those fields point at the card bound most recently. The login button dispatches
 * on LOGIN_TYPE to the presenter, which answers through doSuc, doFail or setCode. setCode moves
 * the code card into code entry, starts a 60-second resend countdown and switches LOGIN_TYPE to 2.
 * In the "luck" environment a label also lets the user switch the test server.
 */
package com.raltevex.school.teacher.ui.page.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.androidadvance.topsnackbar.TSnackbar;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.mcxtzhang.layoutmanager.swipecard.CardConfig;
import com.mcxtzhang.layoutmanager.swipecard.OverLayCardLayoutManager;
import com.raltevex.school.teacher.MApplication;
import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.common.base.MvpActivity;
import com.raltevex.school.teacher.common.data.entity.event.LoginErrorEvent;
import com.raltevex.school.teacher.common.data.local.HttpConstant;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.common.util.CommonUtils;
import com.raltevex.school.teacher.common.util.VerifyUtil;
import com.raltevex.school.teacher.common.widget.MyTextWatcher;
import com.raltevex.school.teacher.common.widget.ToastHelper;
import com.raltevex.school.teacher.ui.MainActivity;
import com.raltevex.school.teacher.ui.contract.login.LoginContract;
import com.raltevex.school.teacher.ui.presenter.login.LoginPresenter;
import com.raltevex.school.teacher.ui.widget.card.CardCallback;
import com.raltevex.school.teacher.widget.PhoneCode;
import com.raltevex.school.teacher.widget.UpdateClassDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/LoginActivity")
public class LoginActivity extends MvpActivity<LoginContract.Presenter, LoginContract.MvpView> implements LoginContract.MvpView {


    /**
     * Length of the resend countdown in seconds. intervalRange counts from 0 to COUNT_DOWN, so the
     * label runs from 60S down to 0S.
     */
    private static final int COUNT_DOWN = 60;

    @BindView(R.id.fl_login_version)
    View mVersion;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    /**
     * Card order, holding one value per card. The switch handlers rotate this list to change which
     * card comes first.
     */
    List<Integer> mDatas = new ArrayList<>();
    RecyclerView mRv;
    CommonAdapter<Integer> mAdapter;
    /**
     * Phone number and password as last captured on a login click or a clear. They are not updated
     * while typing, and the code-login case sends this stored mobile.
     */
    String pwd, mobile;
    LinearLayout llCard, llForget, llBack, llMobile, llPwd, llSwitch, llBottom;
    EditText etMobile, etPwd;//手机号输入，密码输入
    TextView tvLoginType, tvLogin, tvSendTime, tvSend;//登陆方式标题，登陆。重新获取验证码时间。发送的短信标题
    PhoneCode phoneCode;//登陆验证码
    ImageView ivSee, ivClear;//清空手机号，可视密码
    View viewChange, viewEdit;
    /**
     * Active resend countdown subscription. It is disposed on every rebind, on back from code
     * entry and in onDestroy.
     */
    Disposable mdDisposable;
    /**
     * convert sets this for each bound card, the back button sets it to 1 and setCode sets it to
     * 2. The login click and the text watcher both branch on it.
     */
    int LOGIN_TYPE = 0;//0 密码登陆 1 手机登陆 2 手机验证码登陆
    /**
     * Last complete code reported by the PhoneCode input, sent when LOGIN_TYPE is 2.
     */
    String loginCode;
    private LinearLayout llRoot;
    private SpannableString spanableSend;


    @Override
    protected LoginContract.Presenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Pans the window instead of resizing it when the soft keyboard opens, so the focused
        // field stays visible over the card layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //两张卡片：0 密码登陆，1 验证码登陆
        for (int i = 0; i < 2; i++) {
            // Value 0 binds the password card; any other value binds the code card.
            mDatas.add(i);
        }
        mRv = findViewById(R.id.rv);
        llRoot = findViewById(R.id.ll_root);
        //添加OverLayCardLayoutManager布局管理器
        mRv.setLayoutManager(new OverLayCardLayoutManager());
        MApplication.getInstance().finishActivity(this);
        //设置多布局
        mRv.setAdapter(mAdapter = new CommonAdapter<Integer>(this, mDatas, R.layout.item_login_card) {

            @Override
            public void convert(ViewHolder holder, Integer intger) {
                // Every bind clears the stored phone and password and stops any countdown, so
                // rotating the cards resets input and the resend timer.
                mobile = "";
                pwd = "";
                if (mdDisposable != null)
                    mdDisposable.dispose();
                // These shared fields are overwritten on each bind, so after both cards bind they
                // refer to the views of the last card bound.
                etPwd = holder.getView(R.id.et_pwd);
                tvLoginType = holder.getView(R.id.tv_login_type);
                tvSend = holder.getView(R.id.tv_send);
                etMobile = holder.getView(R.id.et_mobile);
                llCard = holder.getView(R.id.ll_card);
                llBack = holder.getView(R.id.ll_back);
                llForget = holder.getView(R.id.ll_forget);
                phoneCode = holder.getView(R.id.pc_input);
                tvLogin = holder.getView(R.id.tv_login);
                tvSendTime = holder.getView(R.id.tv_send_time);
                llMobile = holder.getView(R.id.ll_mobile);
                llBottom = holder.getView(R.id.ll_bottom);
                llPwd = holder.getView(R.id.ll_pwd);
                llSwitch = holder.getView(R.id.ll_switch);
                viewChange = holder.getView(R.id.view_change);
                ivSee = holder.getView(R.id.iv_see);
                ivClear = holder.getView(R.id.iv_clear);
                viewEdit = holder.getView(R.id.view_edit);
                ivClear.setVisibility(View.GONE);
                etMobile.setText(mobile);
                etPwd.setText(pwd);
                tvLogin.setEnabled(false);
                phoneCode.clearNum();
                initSendText(tvSendTime);
                // One watcher serves both fields. It reads the etMobile, etPwd and tvLogin fields
                // at the moment text changes, and its locals shadow the mobile and pwd fields,
                // leaving those untouched. In mode 1 a valid number enables login, and in mode 0
                // login also needs a non-empty password. In mode 2 the button state is left to the
                // code input.
                MyTextWatcher watcher = new MyTextWatcher(() -> {
                    String mobile = etMobile.getText().toString().trim();
                    String pwd = etPwd.getText().toString().trim();
                    if (LOGIN_TYPE == 1) {
                        if (VerifyUtil.isMobileNO(mobile)) {
                            tvLogin.setEnabled(true);
                        } else {
                            tvLogin.setEnabled(false);
                        }
                    } else if (LOGIN_TYPE == 0) {
                        if (VerifyUtil.isMobileNO(mobile) && !TextUtils.isEmpty(pwd)) {
                            tvLogin.setEnabled(true);
                        } else {
                            tvLogin.setEnabled(false);
                        }
                    }

                    // The clear button shows whenever the number field holds any text, in every
                    // mode.
                    if (etMobile.getText().length() > 0)
                        ivClear.setVisibility(View.VISIBLE);
                    else
                        ivClear.setVisibility(View.GONE);
                });

                // Password card: hides code entry and shows the number, password and
                // forgot-password rows, with a title offering the code login instead.
                if (intger == 0) {//如果是密码登陆
                    phoneCode.setVisibility(View.GONE);
                    tvSend.setText("");
                    llMobile.setVisibility(View.VISIBLE);
                    llPwd.setVisibility(View.VISIBLE);
                    viewEdit.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    tvLoginType.setText("手机验证码登录");
                    llForget.setVisibility(View.VISIBLE);
                    LOGIN_TYPE = 0;
                } else {//如果是验证码登陆

                    // Code card: hides the password row and shows the edit area. In mode 1 the
                    // login button first requests a code.
                    tvLoginType.setText("账号密码登录");
                    llForget.setVisibility(View.GONE);
                    llPwd.setVisibility(View.GONE);
                    viewEdit.setVisibility(View.VISIBLE);
                    LOGIN_TYPE = 1;
                }
                // Clearing also empties the stored mobile field. setText fires the watcher, so the
                // login button and this clear button are re-evaluated.
                ivClear.setOnClickListener(v -> {
                    mobile = "";
                    etMobile.setText(mobile);
                });

                llForget.setOnClickListener(v -> startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class)));
                // Toggles between hidden and visible password input by comparing the exact current
                // input type. Any type other than the hidden one is switched to hidden.
                ivSee.setOnClickListener(v -> {
                    if (etPwd.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                        ivSee.setImageResource(R.mipmap.icon_login_password_see);
                        etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    } else {
                        ivSee.setImageResource(R.mipmap.icon_login_password_nosee);
                        etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                });

                // Leaves code entry for number entry on the code card: clears the digits, stops
                // the countdown and returns to mode 1. Login is re-enabled directly, before the
                // watcher next runs.
                llBack.setOnClickListener(v -> {

                    phoneCode.clearNum();
                    tvLogin.setEnabled(true);
                    phoneCode.setVisibility(View.GONE);
                    tvSend.setText("");
                    llMobile.setVisibility(View.VISIBLE);
                    llPwd.setVisibility(View.GONE);
                    viewEdit.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.GONE);
                    if (mdDisposable != null)
                        mdDisposable.dispose();
                    LOGIN_TYPE = 1;
                });

                // Login is enabled only once PhoneCode reports a complete code, and disabled again
                // while digits are being entered.
                phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
                    @Override
                    public void onSucess(String text) {//输入验证码成功
                        loginCode = text;
                        tvLogin.setEnabled(true);
                    }

                    @Override
                    public void onInput() {//验证码输入中
                        tvLogin.setEnabled(false);
                    }
                });

                // Rotates the card order by moving the first value to the end, so [0, 1] becomes
                // [1, 0]. The full refresh rebinds both cards, which clears their input through
                // convert.
                viewChange.setOnClickListener(v -> {
                    int temp = mDatas.get(0);
                    mDatas.remove(0);
                    mDatas.add(temp);
                    mAdapter.notifyDataSetChanged();
                });

                // Mode 0 captures the number and password and logs in. Mode 1 captures the number
                // and requests a code, which setCode answers. Mode 2 logs in with the number
                // stored in mode 1 and the entered code.
                tvLogin.setOnClickListener(v -> {
                    switch (LOGIN_TYPE) {
                        case 0://密码登陆
                            mobile = etMobile.getText().toString().trim();
                            pwd = etPwd.getText().toString().trim();
                            mvpPresenter.login(LoginActivity.this, mobile, pwd);
                            break;
                        case 1://去获取密码
                            mobile = etMobile.getText().toString().trim();
                            mvpPresenter.getIdentifyingCode(LoginActivity.this, mobile);
                            break;
                        case 2://验证码登陆
                            mvpPresenter.codeLogin(LoginActivity.this, mobile, loginCode);
                            break;
                    }
                });

                // Resends to the stored mobile and starts a fresh countdown. intervalRange(0, 61,
                // 0, 1 s) emits 0 at once and then once per second up to 60, so the label reads
                // 60S, 59S … 0S and stays disabled. On completion the label is re-enabled with its
                // idle text.
                tvSendTime.setOnClickListener(v -> {//点击重新发送
                    mvpPresenter.getIdentifyingCode(LoginActivity.this, mobile);
                    //点击验证码走定时器
                    mdDisposable = Flowable.intervalRange(0, COUNT_DOWN + 1, 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(aLong -> {

                                tvSendTime.setEnabled(false);
                                changeSendText(tvSendTime, aLong);
                            })
                            .doOnComplete(() -> {

                                tvSendTime.setEnabled(true);
                                initSendText(tvSendTime);
                            }).subscribe();
                });

                // Performs the same rotation as the change view, so either control swaps the
                // cards.
                llSwitch.setOnClickListener(v -> {
                    int temp = mDatas.get(0);
                    mDatas.remove(0);
                    mDatas.add(temp);
                    mAdapter.notifyDataSetChanged();
                });
                // Attaching the watcher to both fields means a change in either one re-checks the
                // login button.
                etPwd.addTextChangedListener(watcher);
                etMobile.addTextChangedListener(watcher);
            }
        });


        //CardConfig 初始化
        CardConfig.initConfig(this);
        // Swipe handling shares the RecyclerView, the adapter and mDatas with the rest of the
        // screen.
        CardCallback mCardCallback = new CardCallback(mRv, mAdapter, mDatas);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mCardCallback);
        mItemTouchHelper.attachToRecyclerView(mRv);
        // The server label and switch appear only when the HTTP_API_ENV meta-data is "luck".
        // Otherwise the frame is INVISIBLE, so it still keeps its space in the layout.
        if ("luck".equals(CommonUtils.getMeta(this, "HTTP_API_ENV"))) {
            mVersion.setVisibility(View.VISIBLE);
            mTvVersion.setText(HttpConstant.TEST_URL);
        } else {
            mVersion.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Called on a successful login: shows the message, opens MainActivity and closes this screen.
     */
    @Override
    public void doSuc(String str) {//登陆成功
        ToastHelper.show(this, str);
        startActivityForResult(new Intent(this, MainActivity.class), 1);
        finish();
    }

    @Override
    public void doFail(Throwable e) {
        // A failure message containing "超过" is shown as a centred red top snackbar about too many
        // attempts. A null message, or any other failure, goes to defOnError.
        if (e.getMessage() != null && e.getMessage().contains("超过")) {
            //请输入用户名密码过于频繁，请5分钟后再试
            TSnackbar snackbar = TSnackbar.make(llRoot, "输入用户名密码过于频繁，请5分钟后再试", 0);
            snackbar.setActionTextColor(Color.WHITE);
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(Color.parseColor("#FFFF6767"));
            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        } else {
            defOnError(e);
        }
    }

    /**
     * Called when a code request succeeds. It shows the returned value in a toast, hides the
     * number row, opens code entry and keeps login disabled until PhoneCode reports a full code.
     */
    @Override
    public void setCode(String code) {//拿到验证码
        ToastHelper.show(this, code);
        llMobile.setVisibility(View.GONE);
        llBottom.setVisibility(View.VISIBLE);
        phoneCode.showKeybroad();
        phoneCode.setVisibility(View.VISIBLE);

        String sendContent = "短信验证码已发送至" + mobile;
        SpannableString sendText = new SpannableString(sendContent);
        // The prefix is nine characters, so the coloured span starts at the first character of
        // mobile and covers the next 11 characters.
        sendText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF70B4FF")), 9, 9 + 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvSend.setText(sendText);
        tvLogin.setEnabled(false);
        //点击验证码走定时器
        mdDisposable = Flowable.intervalRange(0, COUNT_DOWN + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {

                    tvSendTime.setEnabled(false);
                    changeSendText(tvSendTime, aLong);
                })
                .doOnComplete(() -> {

                    tvSendTime.setEnabled(true);
                    initSendText(tvSendTime);
                }).subscribe();
        // Only after this switch does the login button perform code login.
        LOGIN_TYPE = 2;

    }

    @Override
    public void showLoading() {
        showRunningDialog();
    }

    @Override
    public void hideLoading() {
        dismissRunningDialog();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_teacher_login;
    }

    @Override
    protected boolean getNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected boolean isHideStateBar() {
        return true;
    }

    /**
     * Stopping the countdown here keeps its callbacks from updating the label after the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }

    }


    /**
     * Restores the idle resend label. It runs on every bind and whenever a countdown completes.
     */
    final void initSendText(TextView tvSendTime) {
        SpannableString mTips1 = new SpannableString("没收到?重新发送");
        //获取“没收到？重新发送”中“重新发送”四个字字符串的长度
        int mLength1 = 4;
        //获取“没收到？重新发送”中“重新发送”四个字字符串起始的下标
        int start = 4;
        //获取“没收到？重新发送”中“重新发送”四个字字符串结束的下标（不包括结束下标的字符）
        int end = start + mLength1;
        //添加下划线
        mTips1.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //添加颜色
        mTips1.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB749")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置文字
        tvSendTime.setText(mTips1);


    }

    /**
     * Builds the countdown label from the tick index, colouring only the time. For example, aLong
     * 15 gives "45S后重新发送" with "45S" coloured.
     */
    final void changeSendText(TextView tvSendTime, long aLong) {
        String time = (COUNT_DOWN - aLong) + "S";
        SpannableString mTips1 = new SpannableString(time + "后重新发送");
        mTips1.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB749")), 0, time.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvSendTime.setText(mTips1);
    }

    /**
     * 切换服务器
     */
    @OnClick(R.id.fl_login_version)
    public void version() {

        // Works only in the "luck" environment. It sets HttpConstant.TEST_URL to whichever of the
        // two fixed addresses the label does not show, so repeated taps alternate. It then shows
        // the new value and re-initialises ApiClient after the change.
        if (!"luck".equals(CommonUtils.getMeta(this, "HTTP_API_ENV")))
            return;
        if ("203.0.113.1:8999".equals(mTvVersion.getText().toString())) {
            HttpConstant.TEST_URL = "203.0.113.2:8999";
        } else {
            HttpConstant.TEST_URL = "203.0.113.1:8999";
        }
        mTvVersion.setText(HttpConstant.TEST_URL);
        ApiClient.getInstance().init(this);
        ApiClient.getInstance().resetBiz();
    }

    @OnClick(R.id.ll_protocol)
    public void goProtocol() {
        // Drops the last four characters of the base URL and appends the protocol path. The result
        // opens through the web page route with a title.
        String url = ApiClient.getInstance().getBaseUrl();
        url = url.substring(0, url.length() - 4) + "api/open/teacherProtocol";
        ARouter.getInstance().build("/app/ResourceWebActivity")
                .withString("title", "用户协议")
                .withString("url", url)
                .navigation();
    }

    /**
     * Each LoginErrorEvent opens a new UpdateClassDialog on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginError(LoginErrorEvent event) {
        //老师更换班级之后的提示
        new UpdateClassDialog(this).show();
    }

}
