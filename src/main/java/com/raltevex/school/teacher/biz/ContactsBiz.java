/*
 * Exposes contact-directory calls through a singleton that owns one HttpApi proxy from ApiClient's
 * Retrofit. The calls cover teacher and student correspondence lists, student lookup, teacher or
 * student search by name or type, and saving a school notification. Each method passes its request
 * straight to HttpApi and hands back a Single, so work starts only on subscription. init()
 * recreates the proxy and is the only way this object follows a replaced Retrofit.
 */
package com.raltevex.school.teacher.biz;

import com.raltevex.school.teacher.common.base.BaseBiz;
import com.raltevex.school.teacher.common.data.UserEntity;
import com.raltevex.school.teacher.common.data.entity.DataResponseExt;
import com.raltevex.school.teacher.common.data.entity.TeacherEntity;
import com.raltevex.school.teacher.common.data.remote.ApiClient;
import com.raltevex.school.teacher.data.entity.ContactsGroupEntity;
import com.raltevex.school.teacher.data.entity.StudentEntity;
import com.raltevex.school.teacher.data.entity.request.ClassStudentReq;
import com.raltevex.school.teacher.data.entity.request.FindTeacherOrstudentByTypeReq;
import com.raltevex.school.teacher.data.entity.request.SaveNoticeEntity;
import com.raltevex.school.teacher.data.entity.request.SearchAppCreateGroupReq;
import com.raltevex.school.teacher.data.remote.HttpApi;

import io.reactivex.Single;

import java.util.List;

public class ContactsBiz extends BaseBiz {
    private static final ContactsBiz ourInstance = new ContactsBiz();
    private HttpApi httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);

    public static ContactsBiz getInstance() {
        return ourInstance;
    }

    private ContactsBiz() {

    }

    @Override
    public void init() {
        httpApi = ApiClient.getInstance().getRetrofit().create(HttpApi.class);
    }

    public Single<DataResponseExt<List<TeacherEntity>, Object>> findCorrespondencesByCondition() {
        // A new, field-less Object is the request argument, so callers cannot supply any
        // conditions through this method. The payload is a list of TeacherEntity.
        return httpApi.findCorrespondencesByCondition(new Object());
    }

    public Single<DataResponseExt<List<ContactsGroupEntity>, Object>> findCorrespondencesByStudent() {
        // Sends the same kind of empty Object argument. The result is grouped contacts as
        // ContactsGroupEntity, not flat entries.
        return httpApi.findCorrespondencesByStudent(new Object());
    }

    public Single<DataResponseExt<List<StudentEntity>, Object>> findStudentByTitleim(ClassStudentReq classStudentReq) {
        return httpApi.findStudentByTitleim(classStudentReq);
    }

    public Single<DataResponseExt<List<UserEntity>, Object>> findTeacherOrstudentByName(SearchAppCreateGroupReq searchAppCreateGroupReq) {
        // Name search returns the common UserEntity type, which can cover both teachers and
        // students.
        return httpApi.findTeacherOrstudentByName(searchAppCreateGroupReq);
    }

    public Single<DataResponseExt<List<UserEntity>, Object>> findTeacherOrstudentByType(FindTeacherOrstudentByTypeReq findTeacherOrstudentByTypeReq) {
        // Shares its request type with findStudentByType below. This variant yields UserEntity.
        return httpApi.findTeacherOrstudentByType(findTeacherOrstudentByTypeReq);
    }

    public Single<DataResponseExt<List<StudentEntity>, Object>> findStudentByType(FindTeacherOrstudentByTypeReq findTeacherOrstudentByTypeReq) {
        // Calls HttpApi.findstudentByType, with a lowercase s. That is a different method from
        // findTeacherOrstudentByType, and its payload is a list of StudentEntity.
        return httpApi.findstudentByType(findTeacherOrstudentByTypeReq);
    }

    public Single<DataResponseExt<Object, Object>> saveSchoolNotify(SaveNoticeEntity saveNoticeEntity) {
        // The notification entity is sent as given. The result payload is untyped.
        return httpApi.saveSchoolNotify(saveNoticeEntity);
    }
}
