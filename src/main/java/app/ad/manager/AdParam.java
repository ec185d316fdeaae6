package app.ad.manager;

import android.util.ArrayMap;

import java.util.HashMap;
import java.util.Map;

import base.platform.ad.api.AppCore;

/**
 * One ad of the mediation layer as the app asks for it: its params (id, platform, position, type,
 * open type, sub style, geometry) as strings, and the state of its open.
 */
public class AdParam extends AppCore {

    /** Opening: the manager is showing it. */
    public static final int STATUS_OPENING = 2;
    /** Shown. */
    public static final int STATUS_SHOWN = 3;
    /** The open failed. */
    public static final int STATUS_FAILED = 4;
    /** Closed. */
    public static final int STATUS_CLOSED = 8;

    public HashMap<String, String> params;

    public int status;

    public boolean showSuccess;

    public boolean showFailed;

    public boolean destroyed;

    public ArrayMap<String, String> extras;

    /** The last failed open's error, or null. */
    public AdError error;

    public AdParam(Map<String, String> params) {
        super("");
        this.params = new HashMap<>(params);
    }

    public int getId() {
        try {
            return Integer.parseInt(getValue("id"));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The param's value for [key], or "" when it has none. */
    public String getValue(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    @Override
    public String getType() {
        return getValue("type");
    }

    public String getOpenType() {
        return getValue("openType");
    }

    public String getPlatformName() {
        return getValue("platformName");
    }

    public String getPositionName() {
        return getValue("positionName");
    }

    public int getSubStyle() {
        try {
            return Integer.parseInt(getValue("subStyle"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** [getPlatformName] under the name that the SDK's event reports give it. */
    public String getPlacement() {
        return getPlatformName();
    }

    /** [getPositionName] under the name that the SDK's event reports give it. */
    public String getPosition() {
        return getPositionName();
    }

    /** The last failed open's code, or "" when none failed. */
    public String getCode() {
        return error == null ? "" : error.getCode();
    }

    /** The last failed open's message, or "" when none failed. */
    public String getMessage() {
        return error == null ? "" : error.getMessage();
    }

    /** Merges [map] into the params. */
    public void updateParams(Map<String, String> map) {
        if (map != null) {
            initParams();
            params.putAll(map);
        }
    }

    /** Gives the param a map when it has none. */
    public void initParams() {
        if (params == null) {
            params = new HashMap<>();
        }
    }

    /** A new open starts: no result reported yet. */
    public void prepareOpen() {
        showSuccess = false;
        showFailed = false;
    }

    public void markOpening() {
        status = STATUS_OPENING;
    }

    /** The open failed: marks it and tells the param's listener. */
    public void openFail(String code, String message, String sdkCode, String sdkMessage) {
        showFailed = true;
        status = STATUS_FAILED;
        error = new AdError(code, message, sdkCode, sdkMessage);
        reportOpenError(code, message, sdkCode, sdkMessage);
    }

    /** Lets go of the param's listener. */
    public void release() {
        setListener(null);
    }

    @Override
    public String toString() {
        return "AdParam" + params;
    }

    /** [getId] under the name that the native ad controller gives it. */
    public int getPositionId() {
        return getId();
    }

    /** The ad's "maxCount" param as a number (0 when it has none): a cache hands out the highest first. */
    public int getMaxCount() {
        return getLockStatus("maxCount");
    }

    /** [getPlatformName] under the name that the native ad controller reads the ad's mode by. */
    public String getAdName() {
        return getPlatformName();
    }

    /** The param [key] as a number, 0 when it has none or it is not a number. */
    public int getLockStatus(String key) {
        try {
            return Integer.parseInt(getValue(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Its open has run its course (shown, closed or let go): a cache drops it. */
    public boolean isReady() {
        return status == STATUS_SHOWN || status == STATUS_CLOSED || destroyed;
    }

    /** [prepareOpen] under the name that the native ad controller calls as its view is laid out. */
    public void prepare() {
        prepareOpen();
    }

    /** [markOpening] under the name that the native ad controller calls. */
    public void start() {
        markOpening();
    }

    /** A shown ad is let go by the manager. */
    public void onDestroy() {
        AdManager.getManager().releaseAdParam(this);
    }

    /** An ad that was never shown fails its open with [code]. */
    public void onFailed(int code) {
        openFail(String.valueOf(code), "", "", "");
    }

    /** The mode that a binding of the slot queue shows the ad in (1 once a child binding holds it). */
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** The ad's "impId" param (the name of its display mode), "" when it has none. */
    public String getImpId() {
        return getValue("impId");
    }

    /** The ad's "indentLevel" param as a number, 0 when it has none. */
    public int getIndentLevel() {
        return getLockStatus("indentLevel");
    }

    /** Puts [key] and [value] into the ad's extras. */
    public void putExtras(String key, String value) {
        if (extras == null) {
            extras = new ArrayMap<>();
        }
        extras.put(key, value);
    }

    /** The ad's id as its params hold it. */
    public String adId() {
        return getValue("id");
    }

    /** [getOpenType] under the name that the tunnel session logs. */
    public String source() {
        return getOpenType();
    }

    /** [getPlacement] under the name that the tunnel session logs. */
    public String placement() {
        return getPlacement();
    }

    /** The ad's "loadTime" param, "" when it has none. */
    public String loadedAt() {
        return getValue("loadTime");
    }

    /** The native view that the manager shows the ad in, or null. */
    public Object view() {
        return AdManager.getManager().viewsByParam.get(this);
    }
}
