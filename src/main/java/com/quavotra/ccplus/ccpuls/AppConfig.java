/*
 * Keeps the logged-in member's profile and an auto flag as string entries, through the set and get
 * inherited from BaseConfig. setUserInfo copies twelve member fields, each under its own key, and
 * each static getter reads one back by that same key, so a getter returns what the last write
 * under that key stored. setMobile rewrites one of those entries alone, and setAuto and isAuto
 * encode the flag as "1" or "0".
 */
package com.quavotra.ccplus.ccpuls;

import com.quavotra.ccplus.ccpuls.api.model.LoginModel;

public class AppConfig extends BaseConfig {
	public final static String		IS_AUTO							= "auto";
	private static AppConfig appConfig							= null;
	/**
	 * Keys for the member fields, each equal to its field name. The getters and setUserInfo must
	 * use the same key, or a read misses the write.
	 */
	private static String birthday							="birthday";
	private static String createTime							="createTime";
	private static String createUser							="createUser";
	private static String imageUrl							="imageUrl";
	private static String lastLoginTime							="lastLoginTime";
	private static String memberId							="memberId";
	private static String mobile							="mobile";
	private static String nickName							="nickName";
	private static String realName							="realName";
	private static String state							="state";
	private static String updateTime							="updateTime";
	private static String updateUser							="updateUser";



	/**
	 * Both info and the member it returns must be non-null, since every line here dereferences
	 * getMember().
	 */
	public static void setUserInfo(LoginModel info){
		set(birthday,info.getMember().getBirthday());
		set(createTime,info.getMember().getCreateTime());
		set(createUser,info.getMember().getCreateUser());
		set(imageUrl,info.getMember().getImageUrl());
		set(lastLoginTime,info.getMember().getLastLoginTime());
		set(memberId,info.getMember().getMemberId());
		set(mobile,info.getMember().getMobile());
		set(nickName,info.getMember().getNickName());
		set(realName,info.getMember().getRealName());
		set(state,info.getMember().getState());
		set(updateTime,info.getMember().getUpdateTime());
		set(updateUser,info.getMember().getUpdateUser());
	}

	public static void setMobile(String mobiles){

		set(mobile,mobiles);


	}

	public static void setAuto(boolean isAuto){
		if(isAuto){
			set(IS_AUTO,"1");
		}else{
			set(IS_AUTO,"0");
		}



	}

	/**
	 * Only a stored "1" gives true; "0", any other string, or null gives false.
	 */
	public static boolean isAuto(){
		if(("1").equals(get(IS_AUTO))){
			return true;
		}else{
			return false;
		}

	}

	public static String getUpdateUser(){
		return get(updateUser);
	}
	public static String getBirthday(){
		return get(birthday);
	}
	public static String getCreateTime(){
		return get(createTime);
	}
	public static String getCreateUser(){
		return get(createUser);
	}
	public static String getLastLoginTime(){
		return get(lastLoginTime);
	}
	public static String getImageUrl(){
		return get(imageUrl);
	}
	public static String getMemberId(){
		return get(memberId);
	}
	public static String getMobile(){
		return get(mobile);
	}
	public static String getNickName(){
		return get(nickName);
	}
	public static String getRealName(){
		return get(realName);
	}
	public static String getState(){
		return get(state);
	}
	public static String getUpdateTime(){
		return get(updateTime);
	}

}
