/*
 * Declares the view and presenter pair for browsing online-task material. Grades, courses, subject
 * levels, textbooks and knowledge items each have their own view callback. The presenter's loads
 * take IDs picked from earlier lists, such as a grade and a subject for textbooks.
 */
package com.raltevex.school.teacher.ui.contract.task;

import com.raltevex.school.teacher.common.base.BasePresenter;
import com.raltevex.school.teacher.common.base.BaseView;
import com.raltevex.school.teacher.common.data.entity.ItemEntity;
import com.raltevex.school.teacher.data.entity.BookEntity;
import com.raltevex.school.teacher.data.entity.CourseData;
import com.raltevex.school.teacher.data.entity.SubjectData;
import com.raltevex.school.teacher.data.entity.TaskBookData;

import java.util.List;

public interface OnlineTaskContract {
    interface MvpView extends BaseView{

        void setGradeList(List<ItemEntity> data);

        void setCourseList(List<CourseData> data);

        /**
         * Hands back the parent ID and level together with the data, so one callback can serve
         * several levels of subject items.
         */
        void setSubjectData(List<SubjectData> data, String parID, int level);

        void setBookList(List<BookEntity> data);

        void setKnowledge(List<TaskBookData> data);

        void doFail(Throwable e);

        void doSuc(String  msg);
    }

    abstract class Presenter extends BasePresenter<MvpView> {
        public abstract void getGradeList();

        /**
         * Courses of the grade, given back through setCourseList.
         */
        public abstract void getCourseList(String gradeId);

        public abstract void getLevel2Item(String courseId , int level);

        public abstract void getTextbookList(String gradeId, String subjectId);

        /**
         * Knowledge items are asked for by book ID, so a book from setBookList has to be chosen
         * first.
         */
        public abstract void getKnowledge(String bookId);

    }
}
