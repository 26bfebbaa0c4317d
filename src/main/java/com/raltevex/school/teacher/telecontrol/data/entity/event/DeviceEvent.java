/*
 * Serializable holder for a map from string keys to lists of SpaceGroupEntity.SpaceInfo. The
 * setter stores the given map itself, not a copy.
 */
package com.raltevex.school.teacher.telecontrol.data.entity.event;

import com.raltevex.school.teacher.telecontrol.data.entity.SpaceGroupEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class DeviceEvent implements Serializable {

    private Map<String, List<SpaceGroupEntity.SpaceInfo>> infoMap;


    public Map<String, List<SpaceGroupEntity.SpaceInfo>> getInfoMap() {
        return infoMap;
    }

    public void setInfoMap(Map<String, List<SpaceGroupEntity.SpaceInfo>> infoMap) {
        this.infoMap = infoMap;
    }
}
