/*
 * Request carrying a single classify type string.
 */
package com.raltevex.school.teacher.data.entity.request;

public class ActivityTypesRequest {
    public String classifyType;

    public ActivityTypesRequest(String classifyType) {
        this.classifyType = classifyType;
    }
}
