/*
 * Classifies scanned QR code text from one site. An eagerly built singleton holds a fixed list of
 * path fragments with type numbers. codeType looks a URL up in that list, and repairCode pulls out
 * the URL's last path segment.
 */
package com.raltevex.school.teacher.common.util;

import java.util.ArrayList;
import java.util.List;

public class QRcodeUtils {
    private static final QRcodeUtils mInstance = new QRcodeUtils();
    private List<CodeEntity> codeEntities = new ArrayList<>();

    public static QRcodeUtils getInstance() {
        return mInstance;
    }

    private QRcodeUtils() {
        codeEntities.add(new CodeEntity("assetsStockDetail/getAssetsStockDetail", 0));
        codeEntities.add(new CodeEntity("xwDjActivityUser/update/signIn", 1));
    }

    public String repairCode(String str) {
        if (str.contains("https://www.school-app.example")) {
            String[] temp = str.split("/");
            String mStr = "";
            if (temp.length > 0) {
                mStr = temp[temp.length - 1];
            }
            return mStr;
        }

        return "";
    }

    /**
     * Returns the type of the first entry, in list order, whose fragment occurs in the URL.
     * Returns -1 when the site is missing or no fragment matches.
     */
    public int codeType(String url) {
        if (url.contains("https://www.school-app.example")) {
            for (CodeEntity temp : codeEntities) {
                if (url.contains(temp.getUrl())) {
                    return temp.getType();
                }
            }
            return -1;
        }
        return -1;
    }

    private class CodeEntity {
        private String url;//地址
        private int type;//类型

        public CodeEntity(String url, int type) {
            this.url = url;
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
