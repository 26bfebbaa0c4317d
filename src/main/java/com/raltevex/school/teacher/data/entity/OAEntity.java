/*
 * Read-only process entry: a type string, an icon image string, an id and a processLibId. No field
 * is written by the class.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class OAEntity implements Serializable {
    private String type;
    private String imageIcon;
    private String id;
    private String processLibId;

    public String getType() {
        return type;
    }

    public String getImageIcon() {
        return imageIcon;
    }

    public String getId() {
        return id;
    }

    public String getProcessLibId() {
        return processLibId;
    }
}
