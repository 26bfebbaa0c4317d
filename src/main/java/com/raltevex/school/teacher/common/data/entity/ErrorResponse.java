/*
 * Server error body and helpers that turn it into a message for the user.
 */
package com.raltevex.school.teacher.common.data.entity;

public class ErrorResponse {


    public static String  getErrorMsg(ErrorResponse errorResponse){
        // Only a wrong-file-type reply from /upload/uploadOaAttachment gets the file format
        // message; every other reply goes by status.
        if("/upload/uploadOaAttachment".equals(errorResponse.path)&&"wrong file type".equals(errorResponse.message)){
            return "文件格式错误!";
        }
        return getErrorMsg(errorResponse.status,errorResponse.message);
    }
    public static String  getErrorMsg(int code,String errorMsg){
        String resultMsg = errorMsg;
        // 502 and 503 give a busy message, 500 a service error, and 404 an address-not-found
        // message. Any other code, for example 401, returns errorMsg unchanged.
        switch (code){
            case 502:
            case 503:
                resultMsg = "系统繁忙，请稍后再试！";
                break;
            case 500:
                resultMsg = "服务异常，请稍后再试！";
                break;
            case 404:
                resultMsg = "请求的地址不存在";
                break;
        }
        return resultMsg;
    }

    public int status;
    public String message;
    public String error;
    public String timestamp;
    public String path;



}
