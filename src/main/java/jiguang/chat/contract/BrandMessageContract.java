/*
 * MVP contract: a presenter bound to MvpView implements getMsgPage, and the view receives a
 * ChatItemEntity list through doSuc or a Throwable through doFail.
 */
package jiguang.chat.contract;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;

import java.util.List;

import jiguang.chat.entity.ChatItemEntity;

public interface BrandMessageContract {

    interface MvpView extends BaseView {

        void doSuc(List<ChatItemEntity> data);

        void doFail(Throwable e);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getMsgPage();
    }
}
