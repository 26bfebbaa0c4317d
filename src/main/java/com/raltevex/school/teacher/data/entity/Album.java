/*
 * Serializable record of public album fields, including a parentId link, with no logic of its own.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class Album implements Serializable {

    public String id;
    public String userId;
    public String parentId;
    public String title;
    public String type;
    public String path;

}
