package com.raltevex.school.teacher.common.exception;

/**
 * 自定义异常类
 */

public class AppException extends RuntimeException{
    /**
     * Error codes in the 88000 range passed to the constructor; getCode returns whichever value
     * was given.
     */
    public static final int CODE_NOT_PARAMETER      = 88000;
    public static final int CODE_NONE_NETWORK       = 88001;
    public static final int CODE_REQUEST_UNKNOWN_ERROR = 88002;
    public static final int CODE_RESPONSE_RESULT_ERROR = 88003;

    /**
     * Holds the same text as the superclass message, so getMsg and getMessage agree.
     */
    private int mCode;
    private String msg;
    /**
     * Constructs a new {@code Exception} that includes the current stack trace.
     *
     * @param code 异常code
     */
    public AppException(int code,String detailMessage) {
        super(detailMessage);
        this.mCode = code;
        this.msg = detailMessage;
    }



    public int getCode() {
        return mCode;
    }

    public String getMsg(){
        return msg;
    }
}
