/*
 * Declares the MVP contract for the document and writing office screens. It covers paged list
 * queries keyed by an int type, and save and update actions that carry recipients as
 * OrganizationEntity values. It also covers red-dot loads. The view takes lists through doSuc and
 * a string through doSucDoc, and it has one setter for each dot kind.
 */
package com.raltevex.school.teacher.ui.contract.office;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.OrganizationEntity;
import com.raltevex.school.teacher.common.data.entity.Pager;
import com.raltevex.school.teacher.data.entity.OfficeDocDot;
import com.raltevex.school.teacher.data.entity.OfficeEntity;
import com.raltevex.school.teacher.data.entity.OfficeTitleDot;
import com.raltevex.school.teacher.data.entity.OfficeWritingDot;

import java.util.List;

public interface OfficeContract {
    interface MvpView extends BaseView {
        void doSuc(List<OfficeEntity> list);
        void doSucDoc(String msg);
        void doFail(Throwable throwable);
        void setTitleDot(OfficeTitleDot officeTitleDot);
        void setDocRedDot(OfficeDocDot officeTitleDot);
        void setWritingRedDot(OfficeWritingDot officeTitleDot);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        /**
         * Every paged query here takes a Pager followed by an int type.
         */
        public abstract void findDocListByCondition(Pager pager, int type);
        public abstract void findDocManagementsByCondition(Pager pager, int type);
        /**
         * Takes one selectTeacher plus a receivers list, and an int level that the writing save
         * and update methods do not have.
         */
        public abstract void saveDoc(String documentId, String title, String type, int level, String content, List<String> autoUrl, OrganizationEntity selectTeacher, List<OrganizationEntity> receivers);
        public abstract void findDocLeaderListByCondition(Pager pager, int type);

        public abstract void findWritingsByCondition(Pager pager, int type);
        /**
         * Adds a leading mesActResourceCode and has no level; updateWritingLeader takes the same
         * arguments after a leading actActivityInfoId.
         */
        public abstract void saveWritingDoc(int mesActResourceCode, String documentId, String title, String type, String content, List<String> autoUrl, OrganizationEntity selectTeacher, List<OrganizationEntity> receivers);

        /**
         * getDot, getWritingRedDot and getDocRedDot take no arguments, and each has a matching
         * view setter: setTitleDot, setWritingRedDot and setDocRedDot.
         */
        public abstract void getDot();
        public abstract void findWritingLeadersByConditionGai(Pager pager, int type);
        public abstract void getWritingRedDot();
        public abstract void getDocRedDot();
        public abstract void findWritingAndWritingManagement(Pager pager,int type);
        public abstract void updateWritingLeader(String actActivityInfoId, int mesActResourceCode, String documentId, String title, String type, String content, List<String> autoUrl, OrganizationEntity selectTeacher, List<OrganizationEntity> receivers);
    }
}
