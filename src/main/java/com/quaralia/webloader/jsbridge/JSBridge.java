/*
 * Receives page calls through the EJSBridge JavaScript interface. It picks the API class, then
 * reflectively invokes a public static method taking the fragment, its WebView, the parsed params
 * and a Callback. Any failure is logged and sent back to the page as code 0 with the exception
 * text; this covers an unknown api or method, bad JSON and an exception inside the method. Success
 * replies come from the API methods themselves.
 */
package com.quaralia.webloader.jsbridge;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.quaralia.webloader.view.EJSFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面调用 App 的入口：
 * window.EJSBridge.call(api, method, '{"json" : "参数"}', "回调函数名")
 * api 为 "config"（内置接口 ConfigBridgeImpl）或 "custom"（model.customAPIPath 指定的类）
 */
public class JSBridge {
    public static final String NAME = "EJSBridge";

    private final EJSFragment webLoader;

    public JSBridge(EJSFragment webLoader) {
        this.webLoader = webLoader;
    }

    @JavascriptInterface
    public void call(String api, String method, String params, String callbackName) {
        // The callback is built before the try so the error path can still answer the page.
        Callback callback = new Callback(webLoader.wv, callbackName);
        try {
            // asSubclass rejects classes that do not implement IBridge, and invoke with a null
            // target requires a static method.
            getAPIClass(api).asSubclass(IBridge.class)
                    .getMethod(method, EJSFragment.class, WebView.class, JSONObject.class, Callback.class)
                    .invoke(null, webLoader, webLoader.wv, new JSONObject(params), callback);
        } catch (Exception e) {
            Log.e(NAME, "call " + api + "." + method, e);
            callback.apply(getJSONObject(0, String.valueOf(e)));
        }
    }

    private Class<?> getAPIClass(String api) throws ClassNotFoundException {
        if ("config".equals(api)) {
            return ConfigBridgeImpl.class;
        }
        // custom needs a class name in the model; without one it falls through to the
        // ClassNotFoundException.
        if ("custom".equals(api) && webLoader.model.customAPIPath != null) {
            return Class.forName(webLoader.model.customAPIPath);
        }
        throw new ClassNotFoundException(api);
    }

    public static JSONObject getSuccessJSONObject() {
        return getJSONObject(1, "success");
    }

    /**
     * Builds {"code":code,"msg":msg}; success uses code 1 and the error path code 0.
     */
    private static JSONObject getJSONObject(int code, String msg) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code).put("msg", msg);
        } catch (JSONException e) {
            // 键不为空，不会发生
        }
        return object;
    }
}
