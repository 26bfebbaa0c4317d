/*
 * Handles push broadcasts from the JPush SDK. onReceive logs each intent with its extras flattened
 * by printBundle, posts a SendNoticeEvent on the default EventBus, then branches on the action. An
 * arrived notification goes to showDotAndLogic, which may raise the launcher badge, set preference
 * flags and post refresh events. An opened notification goes to analysisNotice, which navigates
 * through ARouter to a screen chosen by the integer "type" in the extra JSON and then posts an
 * Update2ReadEvent; types 10 and 19 go through getDoc and doDocPermList instead. The helpers read
 * mContext, which onReceive assigns first on every broadcast.
 */
package jiguang.chat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.raltevex.school.teacher.common.data.UserManager;
import com.raltevex.school.teacher.common.data.entity.AppPermListEntity;
import com.raltevex.school.teacher.common.data.entity.PostEntity;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.entity.UseChildrenEntity;
import com.raltevex.school.teacher.common.data.entity.event.HomeNotifyEvent;
import com.raltevex.school.teacher.common.data.entity.event.PartySendEvent;
import com.raltevex.school.teacher.common.data.local.PreferencesHelper;
import com.raltevex.school.teacher.common.util.ActivityUtil;
import com.raltevex.school.teacher.common.util.BadgeUtil;
import com.raltevex.school.teacher.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jiguang.chat.R;
import jiguang.chat.entity.SendNoticeEvent;
import jiguang.chat.entity.Update2ReadEvent;
import jiguang.chat.event.NoticeRefreshEvent;
import jiguang.chat.event.OADotEvent;
import jiguang.chat.event.OfficeListRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    /**
     * Context of the most recent broadcast, reassigned at the start of every onReceive; the badge
     * call, analysisNotice and getDoc read it instead of their context parameter.
     */
    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception from the steps below reaches the empty catch at the end and does not
        // propagate out of onReceive, so the remaining steps for that broadcast are skipped.
        try {
            // Assigned before anything else so the helpers called below see the context of this
            // broadcast.
            mContext = context;
            Bundle bundle = intent.getExtras();
            // printBundle runs for every action, so the extras are walked and the extra JSON
            // parsed even when the action is only logged.
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            // Posted before the action is checked, so subscribers receive it for every broadcast,
            // including registration and connection changes.
            EventBus.getDefault().post(new SendNoticeEvent());
            // Only the notification-received and notification-opened branches do more than log.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

                // Runs when the notification arrives, whether or not the user ever opens it.
                showDotAndLogic(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // Runs when the user taps the notification, after the received branch has already
                // handled the same push.
                analysisNotice(context, bundle);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:..., value:..." line per bundle key, using a typed getter for the two
        // known typed keys. The extra JSON is expanded into one line per field: an extra of
        // {"type":7,"id":"5"} gives "[type - 7]" and "[id - 5]" lines, both labelled with the
        // extra key.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty extra string is skipped with an info log and adds nothing to
                // the result.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // If parsing fails, only an error is logged; nothing is appended for this key
                    // and the loop continues with the other keys.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Any other value is appended through string concatenation, which uses its
                // toString.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * Reacts to an arrived notification without navigating: it bumps the badge when the app is in
     * the background, then uses the extra's "type" to set persistent dot flags or post refresh
     * events for open screens.
     */
    private void showDotAndLogic(Context context, Bundle bundle) {

        // The badge is added only when ActivityUtil reports the app is in the background.
        if (ActivityUtil.isBackground(context)) {
            BadgeUtil.addReceiverBadgeCount(mContext, R.mipmap.ic_logo);
        }
        String json = bundle.getString("cn.jpush.android.EXTRA");
        try {
            JSONObject jsonObject = new JSONObject(json);
            Log.e("json", jsonObject.toString());
            // getInt throws JSONException when "type" is missing or not numeric, which jumps to
            // the catch and skips every action below.
            Integer type = jsonObject.getInt("type");
            switch (type) {
                // Types 19 and 10 share one refresh event; the same pair is routed through getDoc
                // when the notification is opened.
                case 19:
                case 10:
                    EventBus.getDefault().post(new OfficeListRefreshEvent());
                    break;
                case 7:
                    // Types 7, 8 and 9 each set their own preference flag, so a dot persists until
                    // something clears it; the OADotEvent carries the type so a subscriber can
                    // tell which flag was raised.
                    PreferencesHelper.getInstance().setBoolean(context, "is_show_oa1_dot", true);
                    EventBus.getDefault().post(new OADotEvent(type));
                    break;
                case 8:
                    PreferencesHelper.getInstance().setBoolean(context, "is_show_oa2_dot", true);
                    EventBus.getDefault().post(new OADotEvent(type));
                    break;
                case 9:
                    PreferencesHelper.getInstance().setBoolean(context, "is_show_oa3_dot", true);
                    EventBus.getDefault().post(new OADotEvent(type));
                    break;
                case 16:
                    EventBus.getDefault().post(new NoticeRefreshEvent());
                    break;
                case 0:
                    // Type 0 only persists its flag and posts no event.
                    PreferencesHelper.getInstance().setBoolean(context, "is_show_notice_dot1", true);
                    break;
                // Type 2 is accepted here but does nothing.
                case 2:

                    break;
                case 22:
                    EventBus.getDefault().post(new HomeNotifyEvent(type, true));
                    break;
                // Any other type gets only the background badge.
                default:
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a tapped notification: it derives grade and class IDs from the teacher's posts,
     * navigates by the extra's "type", and finally posts an Update2ReadEvent carrying the extra's
     * "id".
     */
    private void analysisNotice(Context context, Bundle bundle) {
        String json = bundle.getString("cn.jpush.android.EXTRA");
        // Both fields default to "", so screens receive empty strings when no matching post sets
        // them.
        class ParseGradeId {
            String gradeId = "";
            String classesId = "";
        }
        ParseGradeId parseGradeId = new ParseGradeId();
        List<String> list = new ArrayList<>();
        TeacherEntity teacherEntity = UserManager.getInstance().getTeacherEntity(mContext);
        if (teacherEntity.getPostList() != null) {
            List<PostEntity> postList = teacherEntity.getPostList();
            // Posts with IDs 74, 73 and 70 are collected. 74 sets both IDs, 73 only gradeId and 70
            // only classesId, and later matches overwrite earlier ones; posts [73 with grade g1,
            // 70 with class c2] give gradeId g1 and classesId c2.
            for (int j = 0; j < postList.size(); j++) {
                String dd_id = postList.get(j).getDdId();
                if ("74".equals(dd_id) || "73".equals(dd_id) || "70".equals(dd_id)) {
                    list.add(dd_id);
                    if (!"70".equals(dd_id)) {
                        parseGradeId.gradeId = postList.get(j).getGradeId();
                    }
                    if (!"73".equals(dd_id)) {
                        parseGradeId.classesId = postList.get(j).getClassId();
                    }
                }
            }
            Gson gson = new Gson();
            gson.toJson(list);
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            Integer type = jsonObject.getInt("type");
            // A type with no case navigates nowhere, but the read report below is still posted.
            switch (type) {
                case 0:
                    ARouter.getInstance().build("/app/CampusPlacardActivity").navigation();
                    break;
                case 16:
                    ARouter.getInstance().build("/app/CampusNoticeActivity").navigation();
                    break;
                case 19:
                case 10:
                    // Opens the office screen with the teacher's document permissions.
                    getDoc();
                    break;
                case 7:
                case 8:
                    // The "json" field holds a nested JSON string that must be parsed a second
                    // time to reach "id".
                    String applyJson = jsonObject.getString("json");
                    JSONObject applyObject = new JSONObject(applyJson);
                    // Type 7 maps to extra type 2 and type 8 to type 1 on the same details screen.
                    ARouter.getInstance().build("/app/OAApplyDetailsActivity")
                            .withInt("type", type == 7 ? 2 : 1)
                            .withString("id", applyObject.getString("id"))
                            .navigation();
                    break;
                case 9:
                    String taskJson = jsonObject.getString("json");
                    JSONObject detailObject = new JSONObject(taskJson);
                    // Type 9 opens the same details screen with type 4 and also passes the nested
                    // "copyId" as id1.
                    ARouter.getInstance().build("/app/OAApplyDetailsActivity")
                            .withInt("type", 4)
                            .withString("id", detailObject.getString("id"))
                            .withString("id1", detailObject.getString("copyId"))
                            .navigation();
                    break;
                case 22:
                    // Types 22 and 24 open the same screen without extras.
                    ARouter.getInstance().build("/attendance/VisitorActivity")
                            .navigation();
                    break;
                case 23:
                    // Types 23 and 25 pass the literal "74" as id1 plus the grade and class IDs
                    // from the post loop.
                    ARouter.getInstance().build("/attendance/OutEnterSchoolRecordActivity")
                            .withString("id1", "74")
                            .withString("classes_id", parseGradeId.classesId)
                            .withString("grade_id", parseGradeId.gradeId)
                            .navigation();
                    break;
                case 24:
                    ARouter.getInstance().build("/attendance/VisitorActivity")
                            .navigation();
                    break;
                case 25:
                    ARouter.getInstance().build("/attendance/ToSchoolSituationActivity")
                            .withString("id1", "74")
                            .withString("classes_id", parseGradeId.classesId)
                            .withString("grade_id", parseGradeId.gradeId)
                            .navigation();
                    break;
                case 30:
                    // Types 30, 31 and 32 navigate first and then post a PartySendEvent with the
                    // same referenceId.
                    ARouter.getInstance().build("/app/PartyBuildingDetailActivity")
                            .withString("id", jsonObject.getString("referenceId"))
                            .navigation();
                    PartySendEvent partySendEvent = new PartySendEvent();
                    partySendEvent.id = jsonObject.getString("referenceId");
                    EventBus.getDefault().post(partySendEvent);
                    break;
                case 31:
                    ARouter.getInstance().build("/app/PartyBuildingOfficeDetailActivity")
                            .withString("id", jsonObject.getString("referenceId"))
                            .withInt("type", 21)
                            .navigation();
                    PartySendEvent partySendEvent1 = new PartySendEvent();
                    partySendEvent1.id = jsonObject.getString("referenceId");
                    EventBus.getDefault().post(partySendEvent1);
                    break;
                case 32:
                    ARouter.getInstance().build("/app/PlatformDetailsActivity")
                            .withString("id", jsonObject.getString("referenceId"))
                            .withString("page", "全部")
                            .navigation();
                    PartySendEvent partySendEvent2 = new PartySendEvent();
                    partySendEvent2.id = jsonObject.getString("referenceId");
                    EventBus.getDefault().post(partySendEvent2);
                    break;
                case 40:
                    // Type 40 reads the class ID from "referenceId" and the issue time from
                    // "sendDate".
                    ARouter.getInstance().build("/app/ClassAttendanceActivity")
                            .withString("classes_id", jsonObject.getString("referenceId"))
                            .withString("issue_time", jsonObject.getString("sendDate"))
                            .navigation();
                    break;
                case 46:
                    String referenceId = jsonObject.getString("referenceId");
                    ARouter.getInstance().build("/inspect/InspectionRecordActivity")
                            .withString("id", referenceId)
                            .withString("type", "1")
                            .navigation();
                    break;
                case 51:
                    // Type 51 passes only the class ID taken from the posts.
                    ARouter.getInstance().build("/houseparent/DormitoryArrangeActivity")
                            .withString("classes_id", parseGradeId.classesId)
                            .navigation();
                    break;
                case 47:
                    String familyPort = jsonObject.getString("json");
                    JSONObject jsonObject1 = new JSONObject(familyPort);
                    // The nested "port" is read as an int and passed to the screen as a string.
                    int port = jsonObject1.getInt("port");
                    ARouter.getInstance().build("/houseparent/DormitoryApplyActivity")
                            .withInt("type", 0)
                            .withString("position", port + "")
                            .withString("classes_id", parseGradeId.classesId)
                            .navigation();
                    break;
                case 14:
                    ARouter.getInstance().build("/user/TeacherEvaluateActivity")
                            .navigation();
                    break;
                case 15:
                    ARouter.getInstance().build("/user/StudentEvaluateActivity")
                            .navigation();
                    break;
                case 45:
                    ARouter.getInstance().build("/attendance/StudentLeaveInfoActivity")
                            .navigation();
                    break;
                case 44:
                    ARouter.getInstance().build("/attendance/StudentLeaveActivity")
                            .navigation();
                    break;
                case 27:
                    ARouter.getInstance().build("/app/AttendanceClockActivity")
                            .navigation();
                    break;
                case 33:
                    String attendanceJson = jsonObject.getString("json");
                    JSONObject attendanceObject = new JSONObject(attendanceJson);
                    // Type 33 takes its issue time from the nested JSON's "sendtime".
                    String sendtime = attendanceObject.getString("sendtime");
                    ARouter.getInstance().build("/app/AttendanceRemindActivity")
                            .withString("issue_time", sendtime)
                            .navigation();
                    break;
                case 43:
                    ARouter.getInstance().build("/app/SharePaperListActivity")
                            .navigation();
                    break;
                case 2:
                    ARouter.getInstance().build("/app/TaskActivity")
                            .navigation();
                    break;
            }
            // 上报推送已读
            String id = jsonObject.optString("id");
            // optString gives "" when "id" is absent, so the event is posted after every completed
            // switch; a JSONException inside any case (for example a missing "referenceId") jumps
            // to the catch and skips this report.
            Update2ReadEvent update2ReadEvent = new Update2ReadEvent();
            update2ReadEvent.pushId = id;
            EventBus.getDefault().post(update2ReadEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the document permission numbers for the office screen: it takes the children of the
     * first "docMgr" entry under the first "xw" permission, maps their identifiers to integers and
     * hands the result to doDocPermList.
     */
    private void getDoc() {
        List<UseChildrenEntity.ChildrenBean> childrenList = new ArrayList<>();
        List<AppPermListEntity> appPermList = UserManager.getInstance().getTeacherEntity(mContext).getAppPermList();
        // 只查看第一个 "xw" 权限项
        loop:
        for (AppPermListEntity appPermListEntity : appPermList) {
            // The break at the end of this block exits after the first "xw" entry, even when it
            // has no "docMgr" child.
            if ("xw".equals(appPermListEntity.getIdentify())) {
                if (appPermListEntity.getChildren() != null) {
                    List<UseChildrenEntity> childrenBeans = appPermListEntity.getChildren();
                    for (UseChildrenEntity children : childrenBeans) {
                        if ("docMgr".equals(children.getIdentify())) {
                            childrenList.addAll(children.getChildren());
                            break loop;
                        }
                    }
                }
                break loop;
            }
        }
        // With no permission children found, null is passed and the office screen opens without a
        // list.
        if (!CommonUtils.isEmpty(childrenList)) {
            // 将公文权限标识转换为对应的编号
            List<Integer> docPermList = new ArrayList<>();
            for (UseChildrenEntity.ChildrenBean bean : childrenList) {
                // "receiver" and "sendGL" are checked separately on each first-level item; any
                // other identifier adds nothing at this level.
                if (bean.getIdentify().equals("receiver")) {
                    docPermList.add(10);
                }
                if (bean.getIdentify().equals("sendGL")) {
                    docPermList.add(11);
                }
                // Second-level identifiers map to 4 through 9; unknown ones are ignored and
                // duplicates are kept. An item "receiver" with children "doc" and "writing" yields
                // [10, 4, 7].
                if (!CommonUtils.isEmpty(bean.getChildren())) {
                    for (UseChildrenEntity.ChildrenBean childBean : bean.getChildren()) {
                        switch (childBean.getIdentify()) {
                            case "doc":
                                docPermList.add(4);
                                break;
                            case "docLeader":
                                docPermList.add(5);
                                break;
                            case "docManagement":
                                docPermList.add(6);
                                break;
                            case "writing":
                                docPermList.add(7);
                                break;
                            case "writingLeader":
                                docPermList.add(8);
                                break;
                            case "writingManagement":
                                docPermList.add(9);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            // The list may be empty when no identifier matched; it is still non-null, so it is
            // passed on as an empty extra.
            doDocPermList(docPermList);
        } else {
            doDocPermList(null);
        }
    }

    /**
     * Opens the office screen, attaching the numbers under "list" only when a list is given.
     */
    private void doDocPermList(List<Integer> docPermList) {
        if (docPermList != null) {
            // The values are copied into a new ArrayList because withIntegerArrayList takes an
            // ArrayList, not a List.
            ARouter.getInstance().build("/app/OfficeActivity")
                    .withIntegerArrayList("list", new ArrayList<>(docPermList))
                    .navigation();
        } else {
            ARouter.getInstance().build("/app/OfficeActivity")
                    .navigation();
        }
    }
}
