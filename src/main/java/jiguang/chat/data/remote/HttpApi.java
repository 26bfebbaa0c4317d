/*
 * Retrofit declaration of four POST endpoints, each taking a request object as its body and
 * returning an RxJava Single of DataResponseExt. Two endpoints fetch message lists using
 * BrandListRequest paging, and two return Integer unread counts for a NoticeWorkRequest.
 */
package jiguang.chat.data.remote;

import com.raltevex.school.teacher.common.data.entity.DataResponseExt;

import io.reactivex.Single;

import java.util.List;

import jiguang.chat.entity.ChatItemEntity;
import jiguang.chat.entity.req.BrandListRequest;
import jiguang.chat.entity.req.NoticeWorkRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Only getMsgPage leaves its response data typed as Object, so callers must cast it, unlike the
 * typed ChatItemEntity list of findReceiveStudentMsgByCondition.
 */
public interface HttpApi {

    //品牌列表
    @POST("dmMsg/getMsgPage")
    Single<DataResponseExt<Object, Object>> getMsgPage(@Body BrandListRequest brandListRequest);

    //学生接收消息列表
    @POST("receiveMsg/findReceiveStudentMsgByCondition")
    Single<DataResponseExt<List<ChatItemEntity>, Object>> findReceiveStudentMsgByCondition(@Body BrandListRequest request);

    //获取未读进出校数量
    @POST("pushDetail/findPushDetailCount4InOutSchool")
    Single<DataResponseExt<Integer, Object>> findPushDetailCount4InOutSchool(@Body NoticeWorkRequest workRequest);

    //获取未读作业
    @POST("pushDetail/findPushDetailCount4Work")
    Single<DataResponseExt<Integer, Object>> findPushDetailCount4Work(@Body NoticeWorkRequest workRequest);
}
