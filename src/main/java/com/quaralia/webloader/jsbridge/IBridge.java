package com.quaralia.webloader.jsbridge;

/**
 * 页面可调用的接口类实现此类型，其方法形如
 * public static void name(EJSFragment, WebView, JSONObject, Callback)
 */
public interface IBridge {
}
