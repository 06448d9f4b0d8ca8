/*
 * Holds the fixed base addresses, the app identifier and the relative page paths for the embedded
 * H5 pages. The fragments join a page path such as H5_Main_html onto a base stored under the key
 * WSSB_H5Address. The paths have no leading slash, so that base must end with one.
 */
package com.quaralia.wssb.constants;

/**
 * 默认网址配置
 */
public class WSSBDefaultConfigs {

    /**
     * Base address of the mobile platform. Unlike the REST bases below, it has no trailing slash.
     */
    public static final  String defaultPlatformAddress          = "http://203.0.113.10:8086/MobilePlatform6";
    /**
     * The REST bases end with a slash so that endpoint names can be appended directly.
     */
    public static final  String defaultInterfaceAddress         = "http://203.0.113.10:8088/zwdt/rest/";
    public static final  String defaulInterfaceAddressWZDS      = "http://203.0.113.10:8085/wzds/rest/";
    /**
     * The cross-platform page base also ends with a slash, ready for a relative page path.
     */
    public static final  String crossPlatformAddress            = "http://zwfw.example/project.dcloud.zwfw.portal/html/"; // 跨平台地址

    /**
     * Application identifier used with the platform.
     */
    public static final  String defaultAppGuid                  = "zwfw_wssb";
    /**首页地址*/
    public static final  String H5_Main_html                    = "home/ZWFW_home.html";
    /**登录地址*/
    public static final  String H5_Login_html                   = "login/ZWFW_login.html";
    /**想要办理*/
    public static final  String H5_WantToDo_html                = "home/ZWFW_enjoyservice_main.html";
    /**我要咨询*/
    public static final  String H5_WantToAsk_html               = "home/ZWFW_ask.html";
    /**个人中心*/
    public static final  String H5_MyInfo_html                  = "home/ZWFW_my.html";
    /**App配置自定义H5操作方法*/
    public static final  String WSSB_CustomBridge               = "com.quaralia.wssb.utils.WSSBCustomBridgeImpl";
    // 设置项是否使用
    public static final  Boolean settingOpen                    = false;
}
