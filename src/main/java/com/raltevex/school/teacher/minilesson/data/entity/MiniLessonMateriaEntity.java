/*
 * Holds a textbook's id next to a nested object whose only field is the textbook name.
 */
package com.raltevex.school.teacher.minilesson.data.entity;

/**
 * 学科教材：materialId 为教材（课本）id，material 为教材本身。
 */
public class MiniLessonMateriaEntity {
    private String materialId;
    private MaterialBean material;

    public String getMaterialId() {
        return materialId;
    }

    public MaterialBean getMaterial() {
        return material;
    }

    /**
     * Nested textbook object; only its name is mapped.
     */
    public static class MaterialBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
