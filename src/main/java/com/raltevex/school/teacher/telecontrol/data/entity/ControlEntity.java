package com.raltevex.school.teacher.telecontrol.data.entity;

import java.util.List;
import java.util.Map;

/**
 * One device type's part of a setStatus body: the devices to set and the control values, e.g.
 * {"device_ids":["..."],"data":{"DEV_SWITCH_STA_*":"1"}}.
 */
public class ControlEntity {
    /**
     * Gson writes these field names as the JSON keys, so device_ids must keep its underscore.
     */
    private List<String> device_ids;
    /**
     * The keys are control names such as DEV_SWITCH_STA, and every value goes out as a string.
     */
    private Map<String, String> data;

    public void setDevice_ids(List<String> device_ids) {
        this.device_ids = device_ids;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }
}
