/*
 * Generic response envelope: a ResultBean with status, two typed payloads and a total row count
 * used for paging.
 */
package com.raltevex.school.teacher.common.data.entity;

/**
 * 接口返回的数据：result（code、msg、success）、data，另带 data2 与总条数 totalCount
 */
public class DataResponseExt<T, E> {
    public ResultBean result;
    public T data;
    public E data2;
    public int totalCount;

    /**
     * 按每页条数算出总页数
     */
    public int getTotalPage(int pageSize) {
        // Rounds up: totalCount 45 with pageSize 10 gives (45+9)/10 = 5, 40 gives 4, and 0 gives
        // 0.
        return (totalCount + pageSize - 1) / pageSize;
    }

    public static class ResultBean {
        private int code;
        private String msg;
        private boolean success;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
