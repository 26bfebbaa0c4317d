/*
 * Serializable holder that pairs an id string with a name string.
 */
package com.raltevex.school.teacher.common.data.entity;

import java.io.Serializable;

public  class IdNameObj implements Serializable {
    public String id;
    public String name;
}
