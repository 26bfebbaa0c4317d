/*
 * Plain holder for dated feedback text with an image URL.
 */
package com.raltevex.school.teacher.data.entity.request;

public class WatchReq {
    public  String month;
    public  String year;
    public  String day;
    public String feedbackContext;
    public  String imgUrl;
    public  String nowDay;
}
