/*
 * Carries one string field, img_base64, as the body posted to checkPersonExistWithoutUserId.
 */
package com.raltevex.school.teacher.inspect.data.entity;

public class FaceReq {

    public String img_base64;
}
