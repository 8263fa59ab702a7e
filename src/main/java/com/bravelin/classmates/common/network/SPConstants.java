/*
 * Holds SharedPreferences key names. When the class loads, it also fills spMap, a reverse lookup
 * from each public static String value in UrlConstants to the name of the field holding it. The
 * static block runs once, before any member of this class is first used, so spMap is already
 * filled when it is read. spMap is public and mutable, so callers can change the map after it has
 * been built.
 */
package com.bravelin.classmates.common.network;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public class SPConstants {

	/**
	 *SharedPreferences使用常量。
	 */
	public static HashMap<String, String> spMap = new HashMap<String, String>();

	/** 是否是第一次启动app */
	public static final String SP_ISFIRST_START = "isFirstStart";
	
	/**欢迎页面是否展示*/
	public static final String SP_WELCOM_FIRST = "isWelcomFirst";

	/** 登录注册共同的SP */
	public static final String SP_ISHAVE_PWD = "ishavepwd";
	
	/** 反馈意见中头像上传的本地地址 */
	public static final String SP_AVATOR_PATH = "avator_path";
	/** 反馈意见中头像上传的网络地址 */
	public static final String SP_AVATOR_UPPATH = "avator_upload_path";
	
	/** 我的简历中图片上传的本地地址 */
	public static final String SP_MYRESUME_IMAGE1_PATH = "img1_path";
	/** 我的简历中图片上传的本地地址 */
	public static final String SP_MYRESUME_IMAGE2_PATH = "img2_path";
	/** 我的简历中图片上传的本地地址 */
	public static final String SP_MYRESUME_IMAGE3_PATH = "img3_path";
	/** 我的简历中图片上传的服务器地址 */
	public static final String SP_MYRESUME_IMAGE1_UPPATH = "img1_upload_path";
	/** 我的简历中图片上传的服务器地址 */
	public static final String SP_MYRESUME_IMAGE2_UPPATH = "img2_upload_path";
	/** 我的简历中图片上传的服务器地址 */
	public static final String SP_MYRESUME_IMAGE3_UPPATH = "img3_upload_path";


	/**升级包下载地址*/
	public static final String SP_UPDATE_URL = "update_url";
	/**升级消息体内容*/
	public static final String SP_UPDATE_MSG = "update_msg";
	/**升级的版本号*/
	public static final String SP_UPDATEDATA_VISIONCODE = "update_data_visioncode";
	
	
	
	/**定位到的城市名*/
	public static final String SP_LOCATION_CITYNAME = "city_name";
	/**定位到的纬度*/
	public static final String SP_LOCATION_LATITUDE = "latitude";
	/**定位到的经度*/
	public static final String SP_LOCATION_LONGITUDE = "longitude";
	/**是否同城*/
	public static final String SP_ISSAME_CITY = "is_same_city";
	

	static{
		//获取URlConstants.java文件的所有字段
		Class<?> clazz = UrlConstants.class;	  
		// Only fields declared in UrlConstants itself are returned, and their order is not
		// guaranteed.
		Field[] fs = clazz.getDeclaredFields();//拿到类资源持有者的全部字段声明，包括public,private,protected;不能获取从父类中继承的字段
	    for(int i=0;i<fs.length;i++){
	    	if(fs[i].getType()==String.class){ //如果是String类型的 
	    		// The field must be static because get(null) needs no instance; it must also be
	    		// public so that reading it does not throw IllegalAccessException.
	    		if(Modifier.isPublic(fs[i].getModifiers()) && Modifier.isStatic(fs[i].getModifiers())){//字段使用public static修饰的
			    	try {
			    		// With a null receiver this reads the static value; a field holding null
			    		// becomes a null key, which HashMap accepts.
			    		String val = (String)fs[i].get(null);
			    		String key = fs[i].getName();
						// The URL is the key, so if two fields hold the same URL, the field
						// visited later overwrites the earlier one, e.g. A="x" and B="x" leaves
						// x→B if B comes second.
						spMap.put(val, key);//拼成<url地址,字段名>
					} catch (IllegalArgumentException e) {
						// On a reflection failure, the stack trace is printed, the field is
						// skipped, and the loop goes on with the rest.
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
	    		}
	    	}
	    }
	}
}
