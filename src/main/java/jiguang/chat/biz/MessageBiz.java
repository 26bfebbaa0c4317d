/*
 * Keeps one shared instance whose Retrofit HttpApi is created when it is constructed and again in
 * init(). It passes the class-card message query on unchanged and returns the Single for the
 * caller to subscribe to.
 */
package jiguang.chat.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.remote.ApiClient;

import io.reactivex.Single;

import java.util.List;

import jiguang.chat.data.remote.HttpApi;
import jiguang.chat.entity.ChatItemEntity;
import jiguang.chat.entity.req.BrandListRequest;

/**
 * Messages of the class card (brand); forwards to the Retrofit interface.
 */
public class MessageBiz extends BaseBiz {
    private HttpApi httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    private static final MessageBiz messageBiz = new MessageBiz();

    @Override
    public void init() {
        // The interface is rebuilt from ApiClient's current Retrofit, so calls made after init()
        // use the client it holds at that time.
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    public static MessageBiz getInstance() {
        return messageBiz;
    }

    /**
     * 学生接收消息列表
     */
    public Single<DataResponseExt<List<ChatItemEntity>, Object>> findReceiveStudentMsgByCondition(BrandListRequest request) {
        return httpApi.findReceiveStudentMsgByCondition(request);
    }
}
