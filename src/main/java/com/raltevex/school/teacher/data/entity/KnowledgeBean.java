/*
 * Wrapper whose single knowledge field holds a KnowledgeObj, which reads null when never filled.
 */
package com.raltevex.school.teacher.data.entity;

import java.io.Serializable;

public class KnowledgeBean implements Serializable {
    private KnowledgeObj knowledge;

    public KnowledgeObj getKnowledge() {
        return knowledge;
    }

    /**
     * Nested id and name pair. Because it is static, it needs no KnowledgeBean instance to exist.
     */
    public static class KnowledgeObj implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
