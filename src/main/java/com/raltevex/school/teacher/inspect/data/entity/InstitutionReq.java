/*
 * Body posted by findMesInstitutionTlListByParentId; its one field picks whose child entries come
 * back.
 */
package com.raltevex.school.teacher.inspect.data.entity;

public class InstitutionReq {
    /**
     * 一级维度ID
     */
    public String institutionParentId;
}
