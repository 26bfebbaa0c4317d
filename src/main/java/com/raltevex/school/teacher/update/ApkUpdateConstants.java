/*
 * Intent extra keys under which UpdateHelper passes the download URL, auto-install flag and finish
 * callback to UpdateService.
 */
package com.raltevex.school.teacher.update;

public interface ApkUpdateConstants {

	/** APK下载链接的键 */
	public static final String BUNDLE_KEY_APK_DOWNLOAD_URL = "bundle_key_apk_download_url";

	/** 下载完成后，是否自动安装 */
	public static final String BUNDLE_KEY_INSTALLED_AUTOMATICLLY = "bundle_key_installed_automaticlly";

	/** 下载完成后的回调 */
	public static final String BUNDLE_KEY_FINISH_CALLBACK = "bundle_key_finish_callback";
}
