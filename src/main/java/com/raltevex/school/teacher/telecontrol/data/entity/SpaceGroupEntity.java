package com.raltevex.school.teacher.telecontrol.data.entity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Answer of getGroup: the spaces the user manages, keyed by space id (the root space is "2"); each
 * space holds its sub-spaces and, as leaves, its devices.
 */
public class SpaceGroupEntity {
    /**
     * This is a HashMap keyed by space id, so iterating it does not keep the server's order.
     */
    private HashMap<String, SpaceInfo> data;

    public HashMap<String, SpaceInfo> getData() {
        return data;
    }

    /**
     * Serializable, so a node can go into an Intent extra together with its whole children
     * subtree.
     */
    public static class SpaceInfo implements Serializable {
        private String id;
        private int groupId;
        private String name;
        /** true for a device, false for a space */
        private boolean leaf;
        private String typeName;
        /**
         * The device fields only mean something where leaf is true.
         */
        private String deviceId;
        private String deviceName;
        /**
         * Same shape as data, keyed by id. It nests to any depth, so walk it recursively.
         */
        private HashMap<String, SpaceInfo> children;
        /** chosen in the space selector (not sent by the server) */
        private boolean select;

        public String getId() {
            return id;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getName() {
            return name;
        }

        public boolean isLeaf() {
            return leaf;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public HashMap<String, SpaceInfo> getChildren() {
            return children;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * This marks only this node. Its children keep their own flags.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
