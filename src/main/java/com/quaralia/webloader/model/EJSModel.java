/*
 * Holds the settings for one EJSFragment page; both navigation flags default to true.
 */
package com.quaralia.webloader.model;

/**
 * 网页加载参数
 */
public class EJSModel {
    public String pageUrl;
    public String pageTitle;
    public boolean showNavigation = true;
    public boolean showBackButton = true;
    /** 导航栏右侧图片的 drawable 名称 */
    public String nbRightImage;
    /** 自定义接口类的完整类名 */
    public String customAPIPath;
}
