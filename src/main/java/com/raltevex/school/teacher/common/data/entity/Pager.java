package com.raltevex.school.teacher.common.data.entity;

/**
 * 分页：页码、每页条数，可带模糊查询字段和排序字段、排序方式
 */
public class Pager {
    public int page;
    public int pageSize;
    public String like;
    public String sortField;
    public String sortOrder;

    public Pager(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    public Pager(int page, int pageSize, String sortField) {
        this(page, pageSize);
        this.sortField = sortField;
    }

    public Pager(int page, int pageSize, String sortField, String sortOrder) {
        this(page, pageSize, sortField);
        this.sortOrder = sortOrder;
    }

    /**
     * Each constructor chains to the shorter one; fields not passed stay null, e.g. new Pager(1,
     * 20) has no like, sortField or sortOrder.
     */
    public Pager(int page, int pageSize, String like, String sortField, String sortOrder) {
        this(page, pageSize, sortField, sortOrder);
        this.like = like;
    }
}
