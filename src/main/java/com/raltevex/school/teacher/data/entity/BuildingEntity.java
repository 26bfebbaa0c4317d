/*
 * Read-only building record with an id, a name and a type id. No method writes these fields, so
 * any unset one reads null.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class BuildingEntity implements Serializable {
    private String id;
    private String name;
    private String typeId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTypeId() {
        return typeId;
    }
}
