/*
 * Bundles five nested parts of an asset record (the asset, where it is placed, its serial and
 * model details, its sort and its type) and turns them into display text. Each text getter returns
 * one nested field only when the nested object exists and that field is non-empty, and returns
 * "--" otherwise, so a screen can show a value without null checks of its own. The two id getters
 * read through assetsType and assetsSort directly, with no fallback.
 */
package com.raltevex.school.teacher.data.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class AssetsEntity implements Serializable {

    public AssetsBean assets;
    public AssetsOutBean assetsOut;
    public AssetsResBean assetsRes;
    public AssetsSortBean assetsSort;
    public AssetsTypeBean assetsType;

    /**
     * TextUtils.isEmpty treats null and "" alike, so a null assetsType, a null assetsTypeName and
     * an assetsTypeName of "" all give "--".
     */
    public String getAssetType() {
        if (assetsType != null) {
            if (!TextUtils.isEmpty(assetsType.assetsTypeName)) {
                return assetsType.assetsTypeName;
            }
        }
        return "--";
    }

    /**
     * Needs assetsType to be non-null, or the field access throws NullPointerException; it can
     * return null when the id itself is missing.
     */
    public String getAssetTypeId(){
        return assetsType.id;
    }

    public String getAssetSort() {
        if (assetsSort != null) {
            if (!TextUtils.isEmpty(assetsSort.assetsSortName)) {
                return assetsSort.assetsSortName;
            }
        }
        return "--";
    }
    /**
     * Same precondition as getAssetTypeId, applied to assetsSort.
     */
    public String getAssetSortId(){
        return assetsSort.id;
    }

    public String getAssetName() {
        if (assets != null) {
            if (!TextUtils.isEmpty(assets.assetsName)) {
                return assets.assetsName;
            }
        }
        return "--";
    }

    /**
     * Both this getter and getAssetModel read assetsRes, so a missing assetsRes makes both show
     * "--".
     */
    public String getAssetCode() {
        if (assetsRes != null) {
            if (!TextUtils.isEmpty(assetsRes.serialNumber)) {
                return assetsRes.serialNumber;
            }
        }
        return "--";
    }

    public String getAssetModel() {
        if (assetsRes != null) {
            if (!TextUtils.isEmpty(assetsRes.model)) {
                return assetsRes.model;
            }
        }
        return "--";
    }

    /**
     * 存放区域
     */
    public String getStorageArea() {
        // Only spaceName feeds this text; a null assetsOut or an empty spaceName gives "--".
        if (assetsOut != null) {
            if (!TextUtils.isEmpty(assetsOut.spaceName)) {
                return assetsOut.spaceName;
            }
        }
        return "--";
    }

    /**
     * These beans are inner (non-static) classes, so each instance holds a hidden reference to its
     * enclosing AssetsEntity, and Java serialization of a bean also writes that enclosing object.
     */
    public class AssetsBean implements Serializable {
        public String id;
        public String assetsName;
    }

    public class AssetsOutBean implements Serializable {
        public String id;
        public String spaceAcademicBuildingName;
        public String spaceFloor;
        public String spaceName;
    }

    public class AssetsResBean implements Serializable {
        public String id;
        public String serialNumber;
        public String model;
    }

    public class AssetsSortBean implements Serializable {
        public String id;
        public String assetsSortName;
    }

    public class AssetsTypeBean implements Serializable {
        public String id;
        public String assetsTypeName;
    }
}
