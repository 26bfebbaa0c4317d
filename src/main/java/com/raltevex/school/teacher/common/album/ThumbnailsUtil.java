package com.raltevex.school.teacher.common.album;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;

public class ThumbnailsUtil {

	@SuppressLint("UseSparseArrays")
	private static HashMap<Integer, String> hash = new HashMap<>();
	/**
	 * 根据图片的imageId，获取该imageId对应的thumbnail
	 */
	public static String getThumbnailWithImageID(int imageId, String url) {
		if(hash != null && hash.containsKey(imageId)){
			try {
				String path = hash.get(imageId);
				if(TextUtils.isEmpty(path))
					return url;
				// Removes the scheme prefix to get a file path; an exception here, for example
				// from a path shorter than the prefix, falls through to the url.
				String sub = path.substring("file://".length());
				File file = new File(sub);
				if(file.exists()){
					return path;
				}
			} catch (Exception e) {
			}
		}
		return url;
	}
	
	public static void put(Integer id,String path){
		hash.put(id, path);
	}
	public static void clear(){
		hash.clear();
	}

}
