/*
 * Sends user actions to UMeng analytics through MobclickAgent.onEvent. Each method reports one
 * fixed event id, and some attach a map of string attributes. Null or empty strings are turned
 * into "" before they go into most maps; Page_View passes its key through unchanged.
 * jobIncomeClick sorts a salary into a named range and reports that range as the event. The class
 * keeps no state between calls.
 */
package com.bravelin.classmates.common.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 友盟统计 数据 工具类
 *
 *
 */
public final class UMengUtils {

    /**
     * Despite its name, this returns a new empty map on every call, so no two events share an
     * attribute map.
     */
    public static HashMap<String, String> getInstance() {
        return new HashMap<String, String>();
    }

    /**
     * 申请的数量
     *
     * @param context
     * @param pos
     * @param Token
     */
    public static void Apply_Count(Activity context, int pos, String Token) {
        HashMap<String, String> map = getInstance();
        // pos becomes its decimal text through concatenation, e.g. 3 → "3", and is sent under the
        // attribute "Invitation_count".
        map.put("Invitation_count", pos + "");
        // An empty or null Token is sent as "", so the UID attribute is never null.
        map.put("UID", TextUtils.isEmpty(Token) ? "" : Token);
        MobclickAgent.onEvent(context, "Apply_Count", map);
    }

    /**
     * 被邀请的数量
     *
     * @param context
     * @param pos
     * @param Token
     */
    public static void Invitation_Count(Activity context, int pos, String Token) {
        HashMap<String, String> map = getInstance();
        map.put("Invitation_Count", pos + "");
        map.put("UID", TextUtils.isEmpty(Token) ? "" : Token);
        MobclickAgent.onEvent(context, "Invitation_Count", map);
    }

    /**
     * 主页面-----随便看看
     *
     * @param context
     */
    public static void Just_Look_Event(Activity context) {

        MobclickAgent.onEvent(context, "Just_Look_Event");
    }

    /**
     * 成功进入主界面
     */
    public static void Registered_Successful_Event(Activity context) {
        MobclickAgent.onEvent(context, "Registered_Successful_Event");
    }

    /**
     * 注册页面----注册
     *
     * @param context
     */
    public static void RegisteredButton_Click(Activity context) {
        MobclickAgent.onEvent(context, "RegisteredButton_Click");
    }

    /**
     * 简历页面—保存
     *
     * @param context
     */
    public static void Resume_Perfected_Save_Event(Activity context) {
        MobclickAgent.onEvent(context, "Resume_Perfected_Save_Event");
    }

    /**
     * 主页面-----类型选择
     *
     * @param context
     * @param key
     */
    public static void Type_ChoseButton_Click(Activity context, String key) {
        HashMap<String, String> map = getInstance();
        // The event id is stored as both key and value, a constant marker beside the chosen item.
        map.put("Type_ChoseButton_Click", "Type_ChoseButton_Click");
        //选择类型
        map.put("Type_Chose_Item", TextUtils.isEmpty(key) ? "" : key);
        MobclickAgent.onEvent(context, "Type_ChoseButton_Click", map);
    }

    /**
     * 主页面-----工资选择
     *
     * @param context
     * @param key
     */
    public static void Salary_ChoseButton_Click(Activity context, String key) {
        HashMap<String, String> map = getInstance();
        map.put("Salary_ChoseButton_Click", "Salary_ChoseButton_Click");
        //选择工资
        map.put("Salary_Chose_Item", TextUtils.isEmpty(key) ? "" : key);
        MobclickAgent.onEvent(context, "Salary_ChoseButton_Click", map);
    }

    /**
     * 主页面-----地区选择
     *
     * @param context
     * @param key
     */
    public static void Area_ChoseButton_Click(Activity context, String key) {
        HashMap<String, String> map = getInstance();
        map.put("Area_ChoseButton_Click", "Area_ChoseButton_Click");
        map.put("Area_Name", TextUtils.isEmpty(key) ? "" : key);
        MobclickAgent.onEvent(context, "Area_ChoseButton_Click", map);
    }

    /**
     * 各个界面
     *
     * @param context
     * @param key
     */
    public static void Page_View(Activity context, String key) {
        // The map is built directly and key is not checked, so a null key gives Page_Name a null
        // value.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("Page_View", "1");
        map.put("Page_Name", key);
        MobclickAgent.onEvent(context, "Page_View", map);
    }

    /**
     * 职位列表点击
     *
     * @param context
     * @param isVer   是否是认证商家
     * @param BusId   商家id
     */
    public static void Job_List_Click(Activity context, boolean isVer, String BusId) {
        // This event is sent on every click, before the branch, so each call reports two events.
        MobclickAgent.onEvent(context, "Job_List_Click", "Job_List_Click");
        if (isVer) {
            //认证商家
            HashMap<String, String> map = getInstance();
            map.put("Is_Certification", "Is_Certification");
            map.put("BusinessId", TextUtils.isEmpty(BusId) ? "" : BusId);
            MobclickAgent.onEvent(context, "Is_Certification", map);
        } else {
            // Uncertified clicks use the label overload and send no business id.
            MobclickAgent.onEvent(context, "Not_Is_Certification", "Not_Is_Certification");
        }
    }

    /**
     * 工作收入区间统计
     *
     * @param context
     * @param income
     * @param unit
     */
    public static void jobIncomeClick(Activity context, String income, String unit) {
        // If unit is empty, mUnit stays "" and matches none of the unit branches, so nothing is
        // sent.
        String mUnit = "";
        String countKey = "";
        if (!TextUtils.isEmpty(unit)) {
            // The converted unit is then matched exactly against four literals: 元/天, 元/月, 元/时 and
            // 元/次.
            mUnit = StringUtil.convertUnit(unit);
        }
        if (!TextUtils.isEmpty(income)) {
            // Double.valueOf throws NumberFormatException for non-numeric text, e.g. "abc", and
            // that exception is not caught here.
            double incom = Double.valueOf(income);
            if (mUnit.equals("元/天")) {
                // Both bounds are strict, so a value on a boundary or at 20 or below matches no
                // range; e.g. 50 元/天 sends nothing, while 60 gives Income_Day_50_To_100.
                if (incom > 20 && incom < 50) {
                    countKey = "Income_Day_20_To_50";
                } else if (incom > 50 && incom < 100) {
                    countKey = "Income_Day_50_To_100";
                } else if (incom > 100 && incom < 500) {
                    countKey = "Income_Day_100_To_500";
                } else if (incom > 500 && incom < 1000) {
                    countKey = "Income_Day_500_To_1000";
                } else if (incom > 1000) {
                    countKey = "Income_Day_More_1000";
                }
            } else if (mUnit.equals("元/月")) {
                if (incom > 500 && incom < 1000) {
                    countKey = "Income_Month_500_To_1000";
                } else if (incom > 1000 && incom < 2000) {
                    countKey = "Income_Month_1000_To_2000";
                } else if (incom > 2000 && incom < 5000) {
                    countKey = "Income_Month_2000_To_5000";
                } else if (incom > 5000 && incom < 10000) {
                    countKey = "Income_Month_5000_To_10000";
                } else if (incom > 10000) {
                    countKey = "Income_Month_More_10000";
                }
            } else if (mUnit.equals("元/时")) {
                if (incom > 5 && incom < 10) {
                    countKey = "Income_Hour_5_To_10";
                } else if (incom > 10 && incom < 50) {
                    countKey = "Income_Hour_10_To_50";
                } else if (incom > 50 && incom < 100) {
                    countKey = "Income_Hour_50_To_100";
                } else if (incom > 100 && incom < 500) {
                    countKey = "Income_Hour_100_To_500";
                } else if (incom > 500) {
                    countKey = "Income_Hour_More_500";
                }
            } else if (mUnit.equals("元/次")) {
                // 元/次 has no top range, so any amount of 500 or more, or of 1 or less, leaves
                // countKey empty.
                if (incom > 1 && incom < 50) {
                    countKey = "Income_Time_1_To_50";
                } else if (incom > 50 && incom < 100) {
                    countKey = "Income_Time_50_To_100";
                } else if (incom > 100 && incom < 500) {
                    countKey = "Income_Time_100_To_500";
                }
            }
        }
        // An unmatched unit or an amount in no range leaves countKey empty, and the method returns
        // without reporting.
        if (TextUtils.isEmpty(countKey)) {
            return;
        }
        HashMap<String, String> map = getInstance();
        // The range name serves as the event id, the attribute key and its value.
        map.put(countKey, countKey);
        MobclickAgent.onEvent(context, countKey, map);
    }


}
