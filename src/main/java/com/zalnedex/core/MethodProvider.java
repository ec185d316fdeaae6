/*
 * Builds two lookup tables in init() for 28 component classes whose method parameters are V8Object
 * and V8Function values or plain Java types. exportMethodMap holds, for each component key, a
 * table from method name to parameter type array. methodNameMap pairs each of those method names
 * with a second name: the same name for most entries, a different one for a few, such as add with
 * appendChild. of(key) reads one component's table and get() hands out the name table itself, so
 * both are empty until init() runs and again after clear(). apply does nothing, and retrieveEvent
 * always returns null.
 */
package com.zalnedex.core;

import common.support.util.ViewHelper.MessageFormatter;

import android.database.DataSetObserver;
import android.graphics.Rect;

import com.kwad.v8.V8Function;
import com.kwad.v8.V8Object;
import com.zalnedex.core.component.view.TKView;
import com.zalnedex.core.manager.IProvider;

import java.util.HashMap;

/**
 * Both tables start empty when the object is built. Until init() runs, of(key) returns null for
 * every key and get() returns an empty map. The type argument, HashMap<String, Class[]>, is the
 * shape of one component's method table, which is what of(key) returns.
 */
public class MethodProvider implements IProvider<HashMap<String, Class[]>> {

    /**
     * Keyed by the component's class name with dots replaced by underscores. For example,
     * com.zalnedex.core.component.view.TKView is stored as
     * "com_zalnedex_core_component_view_TKView". of(key) must be given that form; a dotted name
     * finds nothing. The capacity of 38 holds the 28 component entries without a resize: (int)(28
     * / 0.75) + 1 = 38. Use the same formula when components are added.
     */
    private  HashMap<String, HashMap<String, Class[]>> exportMethodMap = new HashMap<>(38);
    /**
     * Maps a method name, as used for keys in the per-component tables, to a second name. A single
     * table serves all components, so a name maps the same way whichever component exports it. The
     * capacity 157 fits the 117 entries init() adds without a resize: (int)(117 / 0.75) + 1 = 156
     * + 1 = 157. Recompute it with the same formula whenever a name is added or removed.
     */
    private  HashMap<String, String> methodNameMap = new HashMap<>(157);

    /**
     * Fills both tables from fixed data: first every component table, then the name table. Nothing
     * in init() reads either table, so the two parts don't depend on each other. Each component
     * table is built in a local variable named after its key and is stored only when the next
     * table is created. A block's entries must therefore all be added before the putAndCreate call
     * that follows it. Entries added after that call would go into the next component's table
     * instead.
     */
    @Override
    public void init() {
        // Each putAndCreate call stores the filled map under its component key and returns a fresh map of the given capacity.
        HashMap<String, Class[]> com_zalnedex_core_component_imageview_TKImage = new HashMap<>(35);
        // long.class and float.class are the primitive Class objects, distinct from Long.class and
        // Float.class. This signature is therefore one String, a primitive long and two primitive
        // floats. The same four-type array recurs under startViewAnimation in 18 of the 28 tables.
        // Those 18 tables share the same 21 entries, always with the same types.
        com_zalnedex_core_component_imageview_TKImage.put("startViewAnimation", new Class[]{String.class, long.class, float.class, float.class});
        com_zalnedex_core_component_imageview_TKImage.put("setGradientBgColor", new Class[]{String.class});
        // A method with no parameters is recorded as an empty Class array, not as null. A caller
        // can read the arity from the array's length, which is zero here.
        com_zalnedex_core_component_imageview_TKImage.put("resumeAnimations", new Class[]{});
        com_zalnedex_core_component_imageview_TKImage.put("setTranslateX", new Class[]{float.class});
        com_zalnedex_core_component_imageview_TKImage.put("setVisibility", new Class[]{String.class});
        com_zalnedex_core_component_imageview_TKImage.put("setTranslateY", new Class[]{float.class});
        com_zalnedex_core_component_imageview_TKImage.put("addAnimation", new Class[]{V8Object.class, String.class});
        com_zalnedex_core_component_imageview_TKImage.put("removeAllAnimation", new Class[]{});
        // setPlaceholder, setBlurRadius, setSrc, setUri and setUrls are TKImage's five entries
        // beyond the 21 shared ones, giving 21 + 5 = 26 in all. No other table exports them.
        com_zalnedex_core_component_imageview_TKImage.put("setPlaceholder", new Class[]{String.class});
        com_zalnedex_core_component_imageview_TKImage.put("setBlurRadius", new Class[]{int.class});
        com_zalnedex_core_component_imageview_TKImage.put("setSrc", new Class[]{String.class});
        com_zalnedex_core_component_imageview_TKImage.put("setRotateY", new Class[]{float.class});
        // Unlike the float and String setters around it, setBackgroundColor takes Object. Its
        // signature therefore admits any value, and every table that has this entry records the
        // same Object type.
        com_zalnedex_core_component_imageview_TKImage.put("setBackgroundColor", new Class[]{Object.class});
        com_zalnedex_core_component_imageview_TKImage.put("getOrigin", new Class[]{});
        com_zalnedex_core_component_imageview_TKImage.put("setRotateX", new Class[]{float.class});
        com_zalnedex_core_component_imageview_TKImage.put("removeAnimation", new Class[]{String.class});
        com_zalnedex_core_component_imageview_TKImage.put("setUri", new Class[]{String.class});
        com_zalnedex_core_component_imageview_TKImage.put("getSize", new Class[]{});
        com_zalnedex_core_component_imageview_TKImage.put("removeEventListener", new Class[]{String.class});
        // setUrls is TKImage's only entry with more than one parameter: a String followed by two
        // primitive ints.
        com_zalnedex_core_component_imageview_TKImage.put("setUrls", new Class[]{String.class, int.class, int.class});
        com_zalnedex_core_component_imageview_TKImage.put("setRotate", new Class[]{float.class});
        com_zalnedex_core_component_imageview_TKImage.put("setScaleX", new Class[]{float.class});
        // methodNameMap pairs this name with invokeNativeFunctionWithJSONString, one of the few
        // entries whose two names differ. The signature is two Strings and a trailing V8Function,
        // identical in all 18 tables that carry it.
        com_zalnedex_core_component_imageview_TKImage.put("onJSInvokeNativeFunctionWithJSONString", new Class[]{String.class, String.class, V8Function.class});
        com_zalnedex_core_component_imageview_TKImage.put("setScaleY", new Class[]{float.class});
        com_zalnedex_core_component_imageview_TKImage.put("pauseAnimations", new Class[]{});
        com_zalnedex_core_component_imageview_TKImage.put("addEventListener", new Class[]{String.class, V8Function.class});
        // Stores the finished TKImage table under its key and starts Network's table. The capacity
        // 3 is for Network's 2 entries: (int)(2 / 0.75) + 1 = 2 + 1 = 3.
        HashMap<String, Class[]> com_zalnedex_core_component_network_Network = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_imageview_TKImage", com_zalnedex_core_component_imageview_TKImage, 3);
        // post and get each take a single V8Function and nothing else. Network is the only table
        // in which every method takes just one callback.
        com_zalnedex_core_component_network_Network.put("post", new Class[]{V8Function.class});
        com_zalnedex_core_component_network_Network.put("get", new Class[]{V8Function.class});
        // Stores Network and starts TKSpan's table. The capacity 30 is for TKSpan's 22 entries:
        // (int)(22 / 0.75) + 1 = 29 + 1 = 30.
        HashMap<String, Class[]> com_zalnedex_core_component_text_TKSpan = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_network_Network", com_zalnedex_core_component_network_Network, 30);
        // addSpan, taking one V8Object, is TKSpan's only entry beyond the 21 shared ones, giving
        // 22 in all.
        com_zalnedex_core_component_text_TKSpan.put("addSpan", new Class[]{V8Object.class});
        com_zalnedex_core_component_text_TKSpan.put("setRotateY", new Class[]{float.class});
        com_zalnedex_core_component_text_TKSpan.put("setBackgroundColor", new Class[]{Object.class});
        com_zalnedex_core_component_text_TKSpan.put("getOrigin", new Class[]{});
        com_zalnedex_core_component_text_TKSpan.put("setRotateX", new Class[]{float.class});
        com_zalnedex_core_component_text_TKSpan.put("removeAnimation", new Class[]{String.class});
        com_zalnedex_core_component_text_TKSpan.put("startViewAnimation", new Class[]{String.class, long.class, float.class, float.class});
        com_zalnedex_core_component_text_TKSpan.put("setGradientBgColor", new Class[]{String.class});
        com_zalnedex_core_component_text_TKSpan.put("resumeAnimations", new Class[]{});
        com_zalnedex_core_component_text_TKSpan.put("setTranslateX", new Class[]{float.class});
        com_zalnedex_core_component_text_TKSpan.put("setVisibility", new Class[]{String.class});
        com_zalnedex_core_component_text_TKSpan.put("setTranslateY", new Class[]{float.class});
        com_zalnedex_core_component_text_TKSpan.put("addAnimation", new Class[]{V8Object.class, String.class});
        com_zalnedex_core_component_text_TKSpan.put("removeAllAnimation", new Class[]{});
        com_zalnedex_core_component_text_TKSpan.put("getSize", new Class[]{});
        com_zalnedex_core_component_text_TKSpan.put("removeEventListener", new Class[]{String.class});
        com_zalnedex_core_component_text_TKSpan.put("setRotate", new Class[]{float.class});
        com_zalnedex_core_component_text_TKSpan.put("setScaleX", new Class[]{float.class});
        com_zalnedex_core_component_text_TKSpan.put("onJSInvokeNativeFunctionWithJSONString", new Class[]{String.class, String.class, V8Function.class});
        com_zalnedex_core_component_text_TKSpan.put("setScaleY", new Class[]{float.class});
        com_zalnedex_core_component_text_TKSpan.put("pauseAnimations", new Class[]{});
        com_zalnedex_core_component_text_TKSpan.put("addEventListener", new Class[]{String.class, V8Function.class});
        // Stores TKSpan and starts TKKeyframeAnimation's table. The capacity 6 is for its 4
        // entries: (int)(4 / 0.75) + 1 = 5 + 1 = 6.
        HashMap<String, Class[]> com_zalnedex_core_component_anim_TKKeyframeAnimation = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_text_TKSpan", com_zalnedex_core_component_text_TKSpan, 6);
        // The three animation tables (keyframe, basic and spring) share setStartValue, setEndValue
        // and on with identical types. Only this keyframe table adds setAnimations. The value
        // setters take Object, so their signature doesn't limit the value's type.
        com_zalnedex_core_component_anim_TKKeyframeAnimation.put("setStartValue", new Class[]{Object.class});
        com_zalnedex_core_component_anim_TKKeyframeAnimation.put("setAnimations", new Class[]{Object.class});
        com_zalnedex_core_component_anim_TKKeyframeAnimation.put("setEndValue", new Class[]{Object.class});
        // on takes an event name and a V8Function, the same shape as addEventListener in the view
        // tables. It is a separate name with its own entry in methodNameMap, mapped to itself.
        com_zalnedex_core_component_anim_TKKeyframeAnimation.put("on", new Class[]{String.class, V8Function.class});
        // Stores the keyframe table and starts TKListView's table, the largest here. The capacity
        // 57 is for its 42 entries: (int)(42 / 0.75) + 1 = 56 + 1 = 57.
        HashMap<String, Class[]> com_zalnedex_core_component_listview_TKListView = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_anim_TKKeyframeAnimation", com_zalnedex_core_component_anim_TKKeyframeAnimation, 57);
        // TKListView's 42 entries are the 21 shared ones plus 21 list entries covering header and
        // footer views, dividers, smooth scrolling and the adapter. Its header and footer removal
        // entries take android.view.View. TKRecyclerView's header and footer entries take
        // V8Object.
        com_zalnedex_core_component_listview_TKListView.put("setFooterDividersEnabled", new Class[]{boolean.class});
        com_zalnedex_core_component_listview_TKListView.put("getDividerHeight", new Class[]{});
        com_zalnedex_core_component_listview_TKListView.put("addHeaderView", new Class[]{android.view.View.class});
        com_zalnedex_core_component_listview_TKListView.put("smoothScrollBy", new Class[]{int.class, int.class});
        com_zalnedex_core_component_listview_TKListView.put("areFooterDividersEnabled", new Class[]{});
        com_zalnedex_core_component_listview_TKListView.put("isOpaque", new Class[]{});
        com_zalnedex_core_component_listview_TKListView.put("startViewAnimation", new Class[]{String.class, long.class, float.class, float.class});
        com_zalnedex_core_component_listview_TKListView.put("setGradientBgColor", new Class[]{String.class});
        // Here smoothScrollToPosition takes two ints, while in TKRecyclerView and TKWaterListView
        // it takes one. A caller must read the types from the component's own table. methodNameMap
        // gives the same second name, smoothScrollTo, for all of them.
        com_zalnedex_core_component_listview_TKListView.put("smoothScrollToPosition", new Class[]{int.class, int.class});
        com_zalnedex_core_component_listview_TKListView.put("resumeAnimations", new Class[]{});
        com_zalnedex_core_component_listview_TKListView.put("setTranslateX", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKListView.put("setVisibility", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKListView.put("setTranslateY", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKListView.put("addAnimation", new Class[]{V8Object.class, String.class});
        com_zalnedex_core_component_listview_TKListView.put("removeAllAnimation", new Class[]{});
        com_zalnedex_core_component_listview_TKListView.put("smoothScrollByOffset", new Class[]{int.class});
        com_zalnedex_core_component_listview_TKListView.put("isSmoothScrollbarEnabled", new Class[]{});
        com_zalnedex_core_component_listview_TKListView.put("getAdapter", new Class[]{});
        com_zalnedex_core_component_listview_TKListView.put("setHeaderDividersEnabled", new Class[]{boolean.class});
        com_zalnedex_core_component_listview_TKListView.put("setRotateY", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKListView.put("setBackgroundColor", new Class[]{Object.class});
        com_zalnedex_core_component_listview_TKListView.put("getOrigin", new Class[]{});
        com_zalnedex_core_component_listview_TKListView.put("setRotateX", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKListView.put("removeFooterView", new Class[]{android.view.View.class});
        com_zalnedex_core_component_listview_TKListView.put("removeHeaderView", new Class[]{android.view.View.class});
        // setAdapter takes V8Object here and in TKViewPager, but Object in TKRecyclerView and
        // TKWaterListView. The same method name can carry different types per component, because
        // each table is separate.
        com_zalnedex_core_component_listview_TKListView.put("setAdapter", new Class[]{V8Object.class});
        com_zalnedex_core_component_listview_TKListView.put("setSmoothScrollbarEnabled", new Class[]{boolean.class});
        com_zalnedex_core_component_listview_TKListView.put("removeAnimation", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKListView.put("getHeaderViewsCount", new Class[]{});
        com_zalnedex_core_component_listview_TKListView.put("areHeaderDividersEnabled", new Class[]{});
        // Three parameters: a View, a Rect and a primitive boolean. methodNameMap pairs this name
        // with smoothScrollBy, the same second name that smoothScrollBy itself maps to.
        com_zalnedex_core_component_listview_TKListView.put("requestChildRectangleOnScreen", new Class[]{android.view.View.class, Rect.class, boolean.class});
        com_zalnedex_core_component_listview_TKListView.put("getSize", new Class[]{});
        com_zalnedex_core_component_listview_TKListView.put("removeEventListener", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKListView.put("smoothScrollToPositionFromTop", new Class[]{int.class, int.class});
        com_zalnedex_core_component_listview_TKListView.put("setRotate", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKListView.put("setScaleX", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKListView.put("onJSInvokeNativeFunctionWithJSONString", new Class[]{String.class, String.class, V8Function.class});
        com_zalnedex_core_component_listview_TKListView.put("setScaleY", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKListView.put("pauseAnimations", new Class[]{});
        com_zalnedex_core_component_listview_TKListView.put("getFooterViewsCount", new Class[]{});
        com_zalnedex_core_component_listview_TKListView.put("addEventListener", new Class[]{String.class, V8Function.class});
        // addFooterView's one parameter type is TKView, the only component class this file
        // imports.
        com_zalnedex_core_component_listview_TKListView.put("addFooterView", new Class[]{TKView.class});
        // Stores TKListView and starts TKBaseBridge's table. The capacity 3 is for its 2 entries:
        // (int)(2 / 0.75) + 1 = 2 + 1 = 3.
        HashMap<String, Class[]> com_zalnedex_core_module_TKBaseBridge = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_listview_TKListView", com_zalnedex_core_component_listview_TKListView, 3);
        // The two bridge entries differ only by one extra leading String in invokeM. Both end with
        // a V8Function.
        com_zalnedex_core_module_TKBaseBridge.put("invokeM", new Class[]{String.class, String.class, String.class, V8Function.class});
        com_zalnedex_core_module_TKBaseBridge.put("invoke", new Class[]{String.class, String.class, V8Function.class});
        // Stores TKBaseBridge and starts TKTextArea's table. The capacity 31 is for its 23
        // entries: (int)(23 / 0.75) + 1 = 30 + 1 = 31.
        HashMap<String, Class[]> com_zalnedex_core_component_input_TKTextArea = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_module_TKBaseBridge", com_zalnedex_core_module_TKBaseBridge, 31);
        com_zalnedex_core_component_input_TKTextArea.put("setRotateY", new Class[]{float.class});
        com_zalnedex_core_component_input_TKTextArea.put("setBackgroundColor", new Class[]{Object.class});
        com_zalnedex_core_component_input_TKTextArea.put("getOrigin", new Class[]{});
        // clearFocus and clear, both without parameters, are TKTextArea's two entries beyond the
        // shared 21. TKInput's table holds the same 23 names with the same types.
        com_zalnedex_core_component_input_TKTextArea.put("clearFocus", new Class[]{});
        com_zalnedex_core_component_input_TKTextArea.put("setRotateX", new Class[]{float.class});
        com_zalnedex_core_component_input_TKTextArea.put("removeAnimation", new Class[]{String.class});
        com_zalnedex_core_component_input_TKTextArea.put("clear", new Class[]{});
        com_zalnedex_core_component_input_TKTextArea.put("startViewAnimation", new Class[]{String.class, long.class, float.class, float.class});
        com_zalnedex_core_component_input_TKTextArea.put("setGradientBgColor", new Class[]{String.class});
        com_zalnedex_core_component_input_TKTextArea.put("resumeAnimations", new Class[]{});
        com_zalnedex_core_component_input_TKTextArea.put("setTranslateX", new Class[]{float.class});
        com_zalnedex_core_component_input_TKTextArea.put("setVisibility", new Class[]{String.class});
        com_zalnedex_core_component_input_TKTextArea.put("setTranslateY", new Class[]{float.class});
        com_zalnedex_core_component_input_TKTextArea.put("addAnimation", new Class[]{V8Object.class, String.class});
        com_zalnedex_core_component_input_TKTextArea.put("removeAllAnimation", new Class[]{});
        com_zalnedex_core_component_input_TKTextArea.put("getSize", new Class[]{});
        com_zalnedex_core_component_input_TKTextArea.put("removeEventListener", new Class[]{String.class});
        com_zalnedex_core_component_input_TKTextArea.put("setRotate", new Class[]{float.class});
        com_zalnedex_core_component_input_TKTextArea.put("setScaleX", new Class[]{float.class});
        com_zalnedex_core_component_input_TKTextArea.put("onJSInvokeNativeFunctionWithJSONString", new Class[]{String.class, String.class, V8Function.class});
        com_zalnedex_core_component_input_TKTextArea.put("setScaleY", new Class[]{float.class});
        com_zalnedex_core_component_input_TKTextArea.put("pauseAnimations", new Class[]{});
        com_zalnedex_core_component_input_TKTextArea.put("addEventListener", new Class[]{String.class, V8Function.class});
        // Stores TKTextArea and starts TKBasicAnimation's table. The capacity 5 is for its 3
        // entries. 3 / 0.75 is exactly 4, and the formula still adds one: (int)(3 / 0.75) + 1 = 4
        // + 1 = 5.
        HashMap<String, Class[]> com_zalnedex_core_component_anim_TKBasicAnimation = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_input_TKTextArea", com_zalnedex_core_component_input_TKTextArea, 5);
        // These three entries match TKSpringAnimation's table name for name and type for type.
        // TKKeyframeAnimation has one more.
        com_zalnedex_core_component_anim_TKBasicAnimation.put("setStartValue", new Class[]{Object.class});
        com_zalnedex_core_component_anim_TKBasicAnimation.put("setEndValue", new Class[]{Object.class});
        com_zalnedex_core_component_anim_TKBasicAnimation.put("on", new Class[]{String.class, V8Function.class});
        // Stores TKBasicAnimation and starts TKBusinessSchoolBridge's table. The capacity 5 is for
        // its 3 entries, the same arithmetic as the basic animation table.
        HashMap<String, Class[]> com_zalnedex_core_module_TKBusinessSchoolBridge = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_anim_TKBasicAnimation", com_zalnedex_core_component_anim_TKBasicAnimation, 5);
        com_zalnedex_core_module_TKBusinessSchoolBridge.put("getBusinessCourseInfo", new Class[]{V8Function.class});
        // getBusinessCourseFeedList is the only entry in any table where a V8Function comes before
        // other parameters. The callback is first, followed by two Strings.
        com_zalnedex_core_module_TKBusinessSchoolBridge.put("getBusinessCourseFeedList", new Class[]{V8Function.class, String.class, String.class});
        // navigateNativePage takes a String and an Object, so its second argument's type isn't
        // narrowed by the signature.
        com_zalnedex_core_module_TKBusinessSchoolBridge.put("navigateNativePage", new Class[]{String.class, Object.class});
        // Stores TKBusinessSchoolBridge and starts TKText's table. The capacity 31 is for its 23
        // entries: (int)(23 / 0.75) + 1 = 30 + 1 = 31.
        HashMap<String, Class[]> com_zalnedex_core_component_text_TKText = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_module_TKBusinessSchoolBridge", com_zalnedex_core_module_TKBusinessSchoolBridge, 31);
        com_zalnedex_core_component_text_TKText.put("setRotateY", new Class[]{float.class});
        com_zalnedex_core_component_text_TKText.put("setBackgroundColor", new Class[]{Object.class});
        com_zalnedex_core_component_text_TKText.put("getOrigin", new Class[]{});
        com_zalnedex_core_component_text_TKText.put("setRotateX", new Class[]{float.class});
        com_zalnedex_core_component_text_TKText.put("removeAnimation", new Class[]{String.class});
        com_zalnedex_core_component_text_TKText.put("startViewAnimation", new Class[]{String.class, long.class, float.class, float.class});
        com_zalnedex_core_component_text_TKText.put("setGradientBgColor", new Class[]{String.class});
        com_zalnedex_core_component_text_TKText.put("resumeAnimations", new Class[]{});
        com_zalnedex_core_component_text_TKText.put("setTranslateX", new Class[]{float.class});
        com_zalnedex_core_component_text_TKText.put("setVisibility", new Class[]{String.class});
        com_zalnedex_core_component_text_TKText.put("setTranslateY", new Class[]{float.class});
        com_zalnedex_core_component_text_TKText.put("addAnimation", new Class[]{V8Object.class, String.class});
        com_zalnedex_core_component_text_TKText.put("removeAllAnimation", new Class[]{});
        com_zalnedex_core_component_text_TKText.put("getSize", new Class[]{});
        com_zalnedex_core_component_text_TKText.put("removeEventListener", new Class[]{String.class});
        com_zalnedex_core_component_text_TKText.put("setRotate", new Class[]{float.class});
        com_zalnedex_core_component_text_TKText.put("setScaleX", new Class[]{float.class});
        com_zalnedex_core_component_text_TKText.put("onJSInvokeNativeFunctionWithJSONString", new Class[]{String.class, String.class, V8Function.class});
        com_zalnedex_core_component_text_TKText.put("setScaleY", new Class[]{float.class});
        // setSpan (a String and a V8Object) and setText (a String) are TKText's two entries beyond
        // the shared 21. TKSpan's addSpan takes only a V8Object.
        com_zalnedex_core_component_text_TKText.put("setSpan", new Class[]{String.class, V8Object.class});
        com_zalnedex_core_component_text_TKText.put("pauseAnimations", new Class[]{});
        com_zalnedex_core_component_text_TKText.put("addEventListener", new Class[]{String.class, V8Function.class});
        com_zalnedex_core_component_text_TKText.put("setText", new Class[]{String.class});
        // Stores TKText and starts TKToast's table. The capacity 2 is for its single entry:
        // (int)(1 / 0.75) + 1 = 1 + 1 = 2.
        HashMap<String, Class[]> com_zalnedex_core_component_toast_TKToast = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_text_TKText", com_zalnedex_core_component_text_TKText, 2);
        // show, with no parameters, is TKToast's only entry. TKRouter's table is the only other
        // one with a single entry.
        com_zalnedex_core_component_toast_TKToast.put("show", new Class[]{});
        // Stores TKToast and starts TKView's table. The capacity 38 is for its 28 entries:
        // (int)(28 / 0.75) + 1 = 37 + 1 = 38.
        HashMap<String, Class[]> com_zalnedex_core_component_view_TKView = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_toast_TKToast", com_zalnedex_core_component_toast_TKToast, 38);
        // TKView's 28 entries are the 21 shared ones plus seven for child views: replace, remove,
        // insertBefore, removeAll, getSubview, add and layout. Four of these names map to a
        // different second name in methodNameMap: replace, remove, add and getSubview. replace and
        // insertBefore take two V8Objects each.
        com_zalnedex_core_component_view_TKView.put("replace", new Class[]{V8Object.class, V8Object.class});
        com_zalnedex_core_component_view_TKView.put("startViewAnimation", new Class[]{String.class, long.class, float.class, float.class});
        com_zalnedex_core_component_view_TKView.put("setGradientBgColor", new Class[]{String.class});
        com_zalnedex_core_component_view_TKView.put("resumeAnimations", new Class[]{});
        com_zalnedex_core_component_view_TKView.put("setTranslateX", new Class[]{float.class});
        com_zalnedex_core_component_view_TKView.put("remove", new Class[]{V8Object.class});
        com_zalnedex_core_component_view_TKView.put("setVisibility", new Class[]{String.class});
        com_zalnedex_core_component_view_TKView.put("setTranslateY", new Class[]{float.class});
        com_zalnedex_core_component_view_TKView.put("insertBefore", new Class[]{V8Object.class, V8Object.class});
        com_zalnedex_core_component_view_TKView.put("addAnimation", new Class[]{V8Object.class, String.class});
        com_zalnedex_core_component_view_TKView.put("removeAllAnimation", new Class[]{});
        com_zalnedex_core_component_view_TKView.put("removeAll", new Class[]{});
        com_zalnedex_core_component_view_TKView.put("getSubview", new Class[]{String.class});
        com_zalnedex_core_component_view_TKView.put("add", new Class[]{V8Object.class});
        com_zalnedex_core_component_view_TKView.put("setRotateY", new Class[]{float.class});
        com_zalnedex_core_component_view_TKView.put("setBackgroundColor", new Class[]{Object.class});
        com_zalnedex_core_component_view_TKView.put("getOrigin", new Class[]{});
        com_zalnedex_core_component_view_TKView.put("setRotateX", new Class[]{float.class});
        com_zalnedex_core_component_view_TKView.put("removeAnimation", new Class[]{String.class});
        com_zalnedex_core_component_view_TKView.put("layout", new Class[]{});
        com_zalnedex_core_component_view_TKView.put("getSize", new Class[]{});
        com_zalnedex_core_component_view_TKView.put("removeEventListener", new Class[]{String.class});
        com_zalnedex_core_component_view_TKView.put("setRotate", new Class[]{float.class});
        com_zalnedex_core_component_view_TKView.put("setScaleX", new Class[]{float.class});
        com_zalnedex_core_component_view_TKView.put("onJSInvokeNativeFunctionWithJSONString", new Class[]{String.class, String.class, V8Function.class});
        com_zalnedex_core_component_view_TKView.put("setScaleY", new Class[]{float.class});
        com_zalnedex_core_component_view_TKView.put("pauseAnimations", new Class[]{});
        com_zalnedex_core_component_view_TKView.put("addEventListener", new Class[]{String.class, V8Function.class});
        // Stores TKView and starts TKButton's table. The capacity 30 is for its 22 entries:
        // (int)(22 / 0.75) + 1 = 29 + 1 = 30.
        HashMap<String, Class[]> com_zalnedex_core_component_button_TKButton = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_view_TKView", com_zalnedex_core_component_view_TKView, 30);
        com_zalnedex_core_component_button_TKButton.put("setRotateY", new Class[]{float.class});
        com_zalnedex_core_component_button_TKButton.put("setBackgroundColor", new Class[]{Object.class});
        com_zalnedex_core_component_button_TKButton.put("getOrigin", new Class[]{});
        com_zalnedex_core_component_button_TKButton.put("setRotateX", new Class[]{float.class});
        com_zalnedex_core_component_button_TKButton.put("removeAnimation", new Class[]{String.class});
        com_zalnedex_core_component_button_TKButton.put("startViewAnimation", new Class[]{String.class, long.class, float.class, float.class});
        com_zalnedex_core_component_button_TKButton.put("setGradientBgColor", new Class[]{String.class});
        com_zalnedex_core_component_button_TKButton.put("resumeAnimations", new Class[]{});
        com_zalnedex_core_component_button_TKButton.put("setTranslateX", new Class[]{float.class});
        com_zalnedex_core_component_button_TKButton.put("setVisibility", new Class[]{String.class});
        com_zalnedex_core_component_button_TKButton.put("setTranslateY", new Class[]{float.class});
        com_zalnedex_core_component_button_TKButton.put("addAnimation", new Class[]{V8Object.class, String.class});
        com_zalnedex_core_component_button_TKButton.put("removeAllAnimation", new Class[]{});
        com_zalnedex_core_component_button_TKButton.put("getSize", new Class[]{});
        com_zalnedex_core_component_button_TKButton.put("removeEventListener", new Class[]{String.class});
        com_zalnedex_core_component_button_TKButton.put("setRotate", new Class[]{float.class});
        com_zalnedex_core_component_button_TKButton.put("setScaleX", new Class[]{float.class});
        com_zalnedex_core_component_button_TKButton.put("onJSInvokeNativeFunctionWithJSONString", new Class[]{String.class, String.class, V8Function.class});
        com_zalnedex_core_component_button_TKButton.put("setScaleY", new Class[]{float.class});
        com_zalnedex_core_component_button_TKButton.put("pauseAnimations", new Class[]{});
        com_zalnedex_core_component_button_TKButton.put("addEventListener", new Class[]{String.class, V8Function.class});
        // setText with one String is TKButton's only entry beyond the shared 21. It has the same
        // signature in TKText and TKMarqueeText.
        com_zalnedex_core_component_button_TKButton.put("setText", new Class[]{String.class});
        // Stores TKButton and starts TKViewPager's table. The capacity 39 is for its 29 entries:
        // (int)(29 / 0.75) + 1 = 38 + 1 = 39.
        HashMap<String, Class[]> com_zalnedex_core_component_listview_TKViewPager = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_button_TKButton", com_zalnedex_core_component_button_TKButton, 39);
        com_zalnedex_core_component_listview_TKViewPager.put("startViewAnimation", new Class[]{String.class, long.class, float.class, float.class});
        com_zalnedex_core_component_listview_TKViewPager.put("setGradientBgColor", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKViewPager.put("resumeAnimations", new Class[]{});
        // TKViewPager's eight entries beyond the shared 21 are reloadData, setDirection,
        // setIndicator, setAdapter, smoothScrollTo, scrollTo, registerOnPageChangeCallback and
        // setViewPagerDelegate. Each of the four setter- or callback-style entries among them
        // takes a single V8Object.
        com_zalnedex_core_component_listview_TKViewPager.put("reloadData", new Class[]{});
        com_zalnedex_core_component_listview_TKViewPager.put("setTranslateX", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKViewPager.put("setVisibility", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKViewPager.put("setTranslateY", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKViewPager.put("addAnimation", new Class[]{V8Object.class, String.class});
        com_zalnedex_core_component_listview_TKViewPager.put("removeAllAnimation", new Class[]{});
        com_zalnedex_core_component_listview_TKViewPager.put("setDirection", new Class[]{int.class});
        com_zalnedex_core_component_listview_TKViewPager.put("setIndicator", new Class[]{V8Object.class});
        com_zalnedex_core_component_listview_TKViewPager.put("setRotateY", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKViewPager.put("setBackgroundColor", new Class[]{Object.class});
        com_zalnedex_core_component_listview_TKViewPager.put("getOrigin", new Class[]{});
        com_zalnedex_core_component_listview_TKViewPager.put("setRotateX", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKViewPager.put("setAdapter", new Class[]{V8Object.class});
        com_zalnedex_core_component_listview_TKViewPager.put("removeAnimation", new Class[]{String.class});
        // smoothScrollTo and scrollTo each take two ints here. In methodNameMap, smoothScrollTo
        // and smoothScrollToPosition share the second name smoothScrollTo. scrollTo and
        // scrollToPosition share scrollTo.
        com_zalnedex_core_component_listview_TKViewPager.put("smoothScrollTo", new Class[]{int.class, int.class});
        com_zalnedex_core_component_listview_TKViewPager.put("scrollTo", new Class[]{int.class, int.class});
        com_zalnedex_core_component_listview_TKViewPager.put("registerOnPageChangeCallback", new Class[]{V8Object.class});
        com_zalnedex_core_component_listview_TKViewPager.put("getSize", new Class[]{});
        com_zalnedex_core_component_listview_TKViewPager.put("removeEventListener", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKViewPager.put("setRotate", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKViewPager.put("setScaleX", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKViewPager.put("onJSInvokeNativeFunctionWithJSONString", new Class[]{String.class, String.class, V8Function.class});
        com_zalnedex_core_component_listview_TKViewPager.put("setScaleY", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKViewPager.put("setViewPagerDelegate", new Class[]{V8Object.class});
        com_zalnedex_core_component_listview_TKViewPager.put("pauseAnimations", new Class[]{});
        com_zalnedex_core_component_listview_TKViewPager.put("addEventListener", new Class[]{String.class, V8Function.class});
        // Stores TKViewPager and starts TKInput's table. The capacity 31 is for its 23 entries,
        // the same arithmetic as TKTextArea, whose names and types it matches.
        HashMap<String, Class[]> com_zalnedex_core_component_input_TKInput = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_listview_TKViewPager", com_zalnedex_core_component_listview_TKViewPager, 31);
        com_zalnedex_core_component_input_TKInput.put("setRotateY", new Class[]{float.class});
        com_zalnedex_core_component_input_TKInput.put("setBackgroundColor", new Class[]{Object.class});
        com_zalnedex_core_component_input_TKInput.put("getOrigin", new Class[]{});
        com_zalnedex_core_component_input_TKInput.put("setRotateX", new Class[]{float.class});
        com_zalnedex_core_component_input_TKInput.put("clearFocus", new Class[]{});
        com_zalnedex_core_component_input_TKInput.put("removeAnimation", new Class[]{String.class});
        com_zalnedex_core_component_input_TKInput.put("clear", new Class[]{});
        com_zalnedex_core_component_input_TKInput.put("startViewAnimation", new Class[]{String.class, long.class, float.class, float.class});
        com_zalnedex_core_component_input_TKInput.put("setGradientBgColor", new Class[]{String.class});
        com_zalnedex_core_component_input_TKInput.put("resumeAnimations", new Class[]{});
        com_zalnedex_core_component_input_TKInput.put("setTranslateX", new Class[]{float.class});
        com_zalnedex_core_component_input_TKInput.put("setVisibility", new Class[]{String.class});
        com_zalnedex_core_component_input_TKInput.put("setTranslateY", new Class[]{float.class});
        com_zalnedex_core_component_input_TKInput.put("addAnimation", new Class[]{V8Object.class, String.class});
        com_zalnedex_core_component_input_TKInput.put("removeAllAnimation", new Class[]{});
        com_zalnedex_core_component_input_TKInput.put("getSize", new Class[]{});
        com_zalnedex_core_component_input_TKInput.put("removeEventListener", new Class[]{String.class});
        com_zalnedex_core_component_input_TKInput.put("setRotate", new Class[]{float.class});
        com_zalnedex_core_component_input_TKInput.put("setScaleX", new Class[]{float.class});
        com_zalnedex_core_component_input_TKInput.put("onJSInvokeNativeFunctionWithJSONString", new Class[]{String.class, String.class, V8Function.class});
        com_zalnedex_core_component_input_TKInput.put("setScaleY", new Class[]{float.class});
        com_zalnedex_core_component_input_TKInput.put("pauseAnimations", new Class[]{});
        com_zalnedex_core_component_input_TKInput.put("addEventListener", new Class[]{String.class, V8Function.class});
        // Stores TKInput and starts TKRefreshAnimatableView's table. The capacity 34 is for its 25
        // entries: (int)(25 / 0.75) + 1 = 33 + 1 = 34.
        HashMap<String, Class[]> com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_input_TKInput", com_zalnedex_core_component_input_TKInput, 34);
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("startViewAnimation", new Class[]{String.class, long.class, float.class, float.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("setGradientBgColor", new Class[]{String.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("resumeAnimations", new Class[]{});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("setTranslateX", new Class[]{float.class});
        // startAnimation, stopAnimation, updateKeyFrameWithProgress and turnBack are this table's
        // four entries beyond the shared 21.
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("startAnimation", new Class[]{});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("setVisibility", new Class[]{String.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("setTranslateY", new Class[]{float.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("addAnimation", new Class[]{V8Object.class, String.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("removeAllAnimation", new Class[]{});
        // double.class appears in just two entries: updateKeyFrameWithProgress here and
        // setProgress in KTProgressBarView. Both record a primitive double, not Double.
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("updateKeyFrameWithProgress", new Class[]{double.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("stopAnimation", new Class[]{});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("setRotateY", new Class[]{float.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("setBackgroundColor", new Class[]{Object.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("getOrigin", new Class[]{});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("setRotateX", new Class[]{float.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("removeAnimation", new Class[]{String.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("getSize", new Class[]{});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("removeEventListener", new Class[]{String.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("turnBack", new Class[]{int.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("setRotate", new Class[]{float.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("setScaleX", new Class[]{float.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("onJSInvokeNativeFunctionWithJSONString", new Class[]{String.class, String.class, V8Function.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("setScaleY", new Class[]{float.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("pauseAnimations", new Class[]{});
        com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView.put("addEventListener", new Class[]{String.class, V8Function.class});
        // Stores TKRefreshAnimatableView and starts KTProgressBarView's table. The capacity 31 is
        // for its 23 entries: (int)(23 / 0.75) + 1 = 30 + 1 = 31.
        HashMap<String, Class[]> com_zalnedex_core_component_progressbar_KTProgressBarView = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView", com_zalnedex_core_component_recyclerview_export_TKRefreshAnimatableView, 31);
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("setRotateY", new Class[]{float.class});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("setBackgroundColor", new Class[]{Object.class});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("getOrigin", new Class[]{});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("setRotateX", new Class[]{float.class});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("removeAnimation", new Class[]{String.class});
        // setProgress (a primitive double) and setColor (a String) are KTProgressBarView's two
        // entries beyond the shared 21.
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("setProgress", new Class[]{double.class});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("startViewAnimation", new Class[]{String.class, long.class, float.class, float.class});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("setGradientBgColor", new Class[]{String.class});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("resumeAnimations", new Class[]{});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("setTranslateX", new Class[]{float.class});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("setVisibility", new Class[]{String.class});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("setTranslateY", new Class[]{float.class});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("addAnimation", new Class[]{V8Object.class, String.class});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("removeAllAnimation", new Class[]{});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("getSize", new Class[]{});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("removeEventListener", new Class[]{String.class});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("setColor", new Class[]{String.class});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("setRotate", new Class[]{float.class});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("setScaleX", new Class[]{float.class});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("onJSInvokeNativeFunctionWithJSONString", new Class[]{String.class, String.class, V8Function.class});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("setScaleY", new Class[]{float.class});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("pauseAnimations", new Class[]{});
        com_zalnedex_core_component_progressbar_KTProgressBarView.put("addEventListener", new Class[]{String.class, V8Function.class});
        // Stores KTProgressBarView and starts TKRecyclerView's table. The capacity 55 is for its
        // 41 entries: (int)(41 / 0.75) + 1 = 54 + 1 = 55.
        HashMap<String, Class[]> com_zalnedex_core_component_listview_TKRecyclerView = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_progressbar_KTProgressBarView", com_zalnedex_core_component_progressbar_KTProgressBarView, 55);
        // TKRecyclerView's 41 entries are the 21 shared ones plus 20 list entries covering item
        // range notifications, header and footer views, load-more, pull-to-refresh, scrolling,
        // layout and span count. TKWaterListView registers exactly the same 41 names and types.
        // Only the insertion order differs, which a HashMap doesn't keep.
        com_zalnedex_core_component_listview_TKRecyclerView.put("notifyItemRangeInserted", new Class[]{int.class, int.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("addHeaderView", new Class[]{V8Object.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("setLayoutType", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("startViewAnimation", new Class[]{String.class, long.class, float.class, float.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("setGradientBgColor", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("smoothScrollToPosition", new Class[]{int.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("setEnableLoadMore", new Class[]{boolean.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("resumeAnimations", new Class[]{});
        com_zalnedex_core_component_listview_TKRecyclerView.put("reloadData", new Class[]{});
        com_zalnedex_core_component_listview_TKRecyclerView.put("setTranslateX", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("showLoadMore", new Class[]{});
        com_zalnedex_core_component_listview_TKRecyclerView.put("setVisibility", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("setTranslateY", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("addAnimation", new Class[]{V8Object.class, String.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("removeAllAnimation", new Class[]{});
        com_zalnedex_core_component_listview_TKRecyclerView.put("setDirection", new Class[]{int.class});
        // scrollToPosition takes one int and maps to scrollTo in methodNameMap.
        // scrollToPositionWithOffset takes two ints and maps to scrollBy. Both second names differ
        // from the key.
        com_zalnedex_core_component_listview_TKRecyclerView.put("scrollToPosition", new Class[]{int.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("setWaterLayout", new Class[]{V8Object.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("setRotateY", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("setBackgroundColor", new Class[]{Object.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("getOrigin", new Class[]{});
        com_zalnedex_core_component_listview_TKRecyclerView.put("setRotateX", new Class[]{float.class});
        // methodNameMap pairs setCanPullToRefresh with setEnableRefresh. The one primitive boolean
        // parameter is the same in both list tables that export it.
        com_zalnedex_core_component_listview_TKRecyclerView.put("setCanPullToRefresh", new Class[]{boolean.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("notifyHeaderViewChanged", new Class[]{});
        // setAdapter takes Object here and in TKWaterListView, where TKListView and TKViewPager
        // record V8Object.
        com_zalnedex_core_component_listview_TKRecyclerView.put("setAdapter", new Class[]{Object.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("removeAnimation", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("scrollToPositionWithOffset", new Class[]{int.class, int.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("notifyItemRangeChanged", new Class[]{int.class, int.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("getSize", new Class[]{});
        com_zalnedex_core_component_listview_TKRecyclerView.put("removeEventListener", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("setFixScrollConflictDirection", new Class[]{int.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("setRotate", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("setScaleX", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("onJSInvokeNativeFunctionWithJSONString", new Class[]{String.class, String.class, V8Function.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("setScaleY", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("setSpanCount", new Class[]{int.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("hideLoadMore", new Class[]{});
        com_zalnedex_core_component_listview_TKRecyclerView.put("pauseAnimations", new Class[]{});
        com_zalnedex_core_component_listview_TKRecyclerView.put("notifyItemRangeRemoved", new Class[]{int.class, int.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("addEventListener", new Class[]{String.class, V8Function.class});
        com_zalnedex_core_component_listview_TKRecyclerView.put("addFooterView", new Class[]{V8Object.class});
        // Stores TKRecyclerView and starts TKSpringAnimation's table. The capacity 5 is for its 3
        // entries: (int)(3 / 0.75) + 1 = 4 + 1 = 5.
        HashMap<String, Class[]> com_zalnedex_core_component_anim_TKSpringAnimation = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_listview_TKRecyclerView", com_zalnedex_core_component_listview_TKRecyclerView, 5);
        com_zalnedex_core_component_anim_TKSpringAnimation.put("setStartValue", new Class[]{Object.class});
        com_zalnedex_core_component_anim_TKSpringAnimation.put("setEndValue", new Class[]{Object.class});
        com_zalnedex_core_component_anim_TKSpringAnimation.put("on", new Class[]{String.class, V8Function.class});
        // Stores TKSpringAnimation and starts TKRouter's table. The capacity 2 is for its single
        // entry: (int)(1 / 0.75) + 1 = 1 + 1 = 2.
        HashMap<String, Class[]> com_zalnedex_core_router_TKRouter = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_anim_TKSpringAnimation", com_zalnedex_core_component_anim_TKSpringAnimation, 2);
        com_zalnedex_core_router_TKRouter.put("navigateTo", new Class[]{String.class});
        // Stores TKRouter and starts TKRefreshControl's table. The capacity 33 is for its 24
        // entries: (int)(24 / 0.75) + 1 = 32 + 1 = 33.
        HashMap<String, Class[]> com_zalnedex_core_component_recyclerview_export_TKRefreshControl = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_router_TKRouter", com_zalnedex_core_router_TKRouter, 33);
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("setRotateY", new Class[]{float.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("setBackgroundColor", new Class[]{Object.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("getOrigin", new Class[]{});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("setRotateX", new Class[]{float.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("removeAnimation", new Class[]{String.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("startViewAnimation", new Class[]{String.class, long.class, float.class, float.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("setGradientBgColor", new Class[]{String.class});
        // beginRefreshing and endRefreshing (both without parameters) and setAnimatedView (one
        // V8Object) are TKRefreshControl's three entries beyond the shared 21.
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("beginRefreshing", new Class[]{});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("resumeAnimations", new Class[]{});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("setTranslateX", new Class[]{float.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("setVisibility", new Class[]{String.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("setTranslateY", new Class[]{float.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("setAnimatedView", new Class[]{V8Object.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("addAnimation", new Class[]{V8Object.class, String.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("removeAllAnimation", new Class[]{});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("getSize", new Class[]{});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("removeEventListener", new Class[]{String.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("setRotate", new Class[]{float.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("setScaleX", new Class[]{float.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("onJSInvokeNativeFunctionWithJSONString", new Class[]{String.class, String.class, V8Function.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("setScaleY", new Class[]{float.class});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("endRefreshing", new Class[]{});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("pauseAnimations", new Class[]{});
        com_zalnedex_core_component_recyclerview_export_TKRefreshControl.put("addEventListener", new Class[]{String.class, V8Function.class});
        // Stores TKRefreshControl and starts SpanItem's table. The capacity 30 is for its 22
        // entries: (int)(22 / 0.75) + 1 = 29 + 1 = 30.
        HashMap<String, Class[]> com_zalnedex_core_component_text_SpanItem = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_recyclerview_export_TKRefreshControl", com_zalnedex_core_component_recyclerview_export_TKRefreshControl, 30);
        com_zalnedex_core_component_text_SpanItem.put("setRotateY", new Class[]{float.class});
        com_zalnedex_core_component_text_SpanItem.put("setBackgroundColor", new Class[]{Object.class});
        com_zalnedex_core_component_text_SpanItem.put("getOrigin", new Class[]{});
        com_zalnedex_core_component_text_SpanItem.put("setRotateX", new Class[]{float.class});
        com_zalnedex_core_component_text_SpanItem.put("removeAnimation", new Class[]{String.class});
        com_zalnedex_core_component_text_SpanItem.put("startViewAnimation", new Class[]{String.class, long.class, float.class, float.class});
        com_zalnedex_core_component_text_SpanItem.put("setGradientBgColor", new Class[]{String.class});
        com_zalnedex_core_component_text_SpanItem.put("resumeAnimations", new Class[]{});
        com_zalnedex_core_component_text_SpanItem.put("setTranslateX", new Class[]{float.class});
        com_zalnedex_core_component_text_SpanItem.put("setVisibility", new Class[]{String.class});
        com_zalnedex_core_component_text_SpanItem.put("setTranslateY", new Class[]{float.class});
        com_zalnedex_core_component_text_SpanItem.put("addAnimation", new Class[]{V8Object.class, String.class});
        // setSpanOnClickListener, taking one V8Function, is SpanItem's only entry beyond the
        // shared 21.
        com_zalnedex_core_component_text_SpanItem.put("setSpanOnClickListener", new Class[]{V8Function.class});
        com_zalnedex_core_component_text_SpanItem.put("removeAllAnimation", new Class[]{});
        com_zalnedex_core_component_text_SpanItem.put("getSize", new Class[]{});
        com_zalnedex_core_component_text_SpanItem.put("removeEventListener", new Class[]{String.class});
        com_zalnedex_core_component_text_SpanItem.put("setRotate", new Class[]{float.class});
        com_zalnedex_core_component_text_SpanItem.put("setScaleX", new Class[]{float.class});
        com_zalnedex_core_component_text_SpanItem.put("onJSInvokeNativeFunctionWithJSONString", new Class[]{String.class, String.class, V8Function.class});
        com_zalnedex_core_component_text_SpanItem.put("setScaleY", new Class[]{float.class});
        com_zalnedex_core_component_text_SpanItem.put("pauseAnimations", new Class[]{});
        com_zalnedex_core_component_text_SpanItem.put("addEventListener", new Class[]{String.class, V8Function.class});
        // Stores SpanItem and starts TKBaseAdapter's table. The capacity 6 is for its 4 entries:
        // (int)(4 / 0.75) + 1 = 5 + 1 = 6.
        HashMap<String, Class[]> com_zalnedex_core_component_listview_TKBaseAdapter = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_text_SpanItem", com_zalnedex_core_component_text_SpanItem, 6);
        // TKBaseAdapter is the only table that uses DataSetObserver as a parameter type. All four
        // of its names map to an empty string in methodNameMap, as does TKListView's getAdapter.
        com_zalnedex_core_component_listview_TKBaseAdapter.put("notifyDataSetChanged", new Class[]{});
        com_zalnedex_core_component_listview_TKBaseAdapter.put("unregisterDataSetObserver", new Class[]{DataSetObserver.class});
        com_zalnedex_core_component_listview_TKBaseAdapter.put("registerDataSetObserver", new Class[]{DataSetObserver.class});
        com_zalnedex_core_component_listview_TKBaseAdapter.put("notifyDataSetInvalidated", new Class[]{});
        // Stores TKBaseAdapter and starts TKIndicator's table. The capacity 29 is for its 21
        // entries: (int)(21 / 0.75) + 1 = 28 + 1 = 29.
        HashMap<String, Class[]> com_zalnedex_core_component_listview_TKIndicator = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_listview_TKBaseAdapter", com_zalnedex_core_component_listview_TKBaseAdapter, 29);
        // TKIndicator holds exactly the 21 shared entries and nothing more, as does TKSwitch.
        // Either one lists the full shared set, for comparison when another view table is edited.
        com_zalnedex_core_component_listview_TKIndicator.put("setRotateY", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKIndicator.put("setBackgroundColor", new Class[]{Object.class});
        com_zalnedex_core_component_listview_TKIndicator.put("getOrigin", new Class[]{});
        com_zalnedex_core_component_listview_TKIndicator.put("setRotateX", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKIndicator.put("removeAnimation", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKIndicator.put("startViewAnimation", new Class[]{String.class, long.class, float.class, float.class});
        com_zalnedex_core_component_listview_TKIndicator.put("setGradientBgColor", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKIndicator.put("resumeAnimations", new Class[]{});
        com_zalnedex_core_component_listview_TKIndicator.put("setTranslateX", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKIndicator.put("setVisibility", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKIndicator.put("setTranslateY", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKIndicator.put("addAnimation", new Class[]{V8Object.class, String.class});
        com_zalnedex_core_component_listview_TKIndicator.put("removeAllAnimation", new Class[]{});
        com_zalnedex_core_component_listview_TKIndicator.put("getSize", new Class[]{});
        com_zalnedex_core_component_listview_TKIndicator.put("removeEventListener", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKIndicator.put("setRotate", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKIndicator.put("setScaleX", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKIndicator.put("onJSInvokeNativeFunctionWithJSONString", new Class[]{String.class, String.class, V8Function.class});
        com_zalnedex_core_component_listview_TKIndicator.put("setScaleY", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKIndicator.put("pauseAnimations", new Class[]{});
        com_zalnedex_core_component_listview_TKIndicator.put("addEventListener", new Class[]{String.class, V8Function.class});
        // Stores TKIndicator and starts TKWaterListView's table. The capacity 55 is for its 41
        // entries, the same arithmetic as TKRecyclerView.
        HashMap<String, Class[]> com_zalnedex_core_component_listview_TKWaterListView = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_listview_TKIndicator", com_zalnedex_core_component_listview_TKIndicator, 55);
        com_zalnedex_core_component_listview_TKWaterListView.put("notifyItemRangeInserted", new Class[]{int.class, int.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("addHeaderView", new Class[]{V8Object.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("setLayoutType", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("startViewAnimation", new Class[]{String.class, long.class, float.class, float.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("smoothScrollToPosition", new Class[]{int.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("setGradientBgColor", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("setEnableLoadMore", new Class[]{boolean.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("resumeAnimations", new Class[]{});
        com_zalnedex_core_component_listview_TKWaterListView.put("reloadData", new Class[]{});
        com_zalnedex_core_component_listview_TKWaterListView.put("setTranslateX", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("showLoadMore", new Class[]{});
        com_zalnedex_core_component_listview_TKWaterListView.put("setTranslateY", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("setVisibility", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("addAnimation", new Class[]{V8Object.class, String.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("removeAllAnimation", new Class[]{});
        com_zalnedex_core_component_listview_TKWaterListView.put("setDirection", new Class[]{int.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("scrollToPosition", new Class[]{int.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("setWaterLayout", new Class[]{V8Object.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("setRotateY", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("setBackgroundColor", new Class[]{Object.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("setCanPullToRefresh", new Class[]{boolean.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("setRotateX", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("getOrigin", new Class[]{});
        com_zalnedex_core_component_listview_TKWaterListView.put("notifyHeaderViewChanged", new Class[]{});
        com_zalnedex_core_component_listview_TKWaterListView.put("setAdapter", new Class[]{Object.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("scrollToPositionWithOffset", new Class[]{int.class, int.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("removeAnimation", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("notifyItemRangeChanged", new Class[]{int.class, int.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("getSize", new Class[]{});
        com_zalnedex_core_component_listview_TKWaterListView.put("removeEventListener", new Class[]{String.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("setFixScrollConflictDirection", new Class[]{int.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("setRotate", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("setScaleX", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("setSpanCount", new Class[]{int.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("setScaleY", new Class[]{float.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("onJSInvokeNativeFunctionWithJSONString", new Class[]{String.class, String.class, V8Function.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("hideLoadMore", new Class[]{});
        com_zalnedex_core_component_listview_TKWaterListView.put("pauseAnimations", new Class[]{});
        com_zalnedex_core_component_listview_TKWaterListView.put("notifyItemRangeRemoved", new Class[]{int.class, int.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("addFooterView", new Class[]{V8Object.class});
        com_zalnedex_core_component_listview_TKWaterListView.put("addEventListener", new Class[]{String.class, V8Function.class});
        // Stores TKWaterListView and starts TKSwitch's table. The capacity 29 is for its 21
        // entries: (int)(21 / 0.75) + 1 = 28 + 1 = 29.
        HashMap<String, Class[]> com_zalnedex_core_component_switchview_TKSwitch = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_listview_TKWaterListView", com_zalnedex_core_component_listview_TKWaterListView, 29);
        com_zalnedex_core_component_switchview_TKSwitch.put("setRotateY", new Class[]{float.class});
        com_zalnedex_core_component_switchview_TKSwitch.put("setBackgroundColor", new Class[]{Object.class});
        com_zalnedex_core_component_switchview_TKSwitch.put("getOrigin", new Class[]{});
        com_zalnedex_core_component_switchview_TKSwitch.put("setRotateX", new Class[]{float.class});
        com_zalnedex_core_component_switchview_TKSwitch.put("removeAnimation", new Class[]{String.class});
        com_zalnedex_core_component_switchview_TKSwitch.put("startViewAnimation", new Class[]{String.class, long.class, float.class, float.class});
        com_zalnedex_core_component_switchview_TKSwitch.put("setGradientBgColor", new Class[]{String.class});
        com_zalnedex_core_component_switchview_TKSwitch.put("resumeAnimations", new Class[]{});
        com_zalnedex_core_component_switchview_TKSwitch.put("setTranslateX", new Class[]{float.class});
        com_zalnedex_core_component_switchview_TKSwitch.put("setVisibility", new Class[]{String.class});
        com_zalnedex_core_component_switchview_TKSwitch.put("setTranslateY", new Class[]{float.class});
        com_zalnedex_core_component_switchview_TKSwitch.put("addAnimation", new Class[]{V8Object.class, String.class});
        com_zalnedex_core_component_switchview_TKSwitch.put("removeAllAnimation", new Class[]{});
        com_zalnedex_core_component_switchview_TKSwitch.put("getSize", new Class[]{});
        com_zalnedex_core_component_switchview_TKSwitch.put("removeEventListener", new Class[]{String.class});
        com_zalnedex_core_component_switchview_TKSwitch.put("setRotate", new Class[]{float.class});
        com_zalnedex_core_component_switchview_TKSwitch.put("setScaleX", new Class[]{float.class});
        com_zalnedex_core_component_switchview_TKSwitch.put("onJSInvokeNativeFunctionWithJSONString", new Class[]{String.class, String.class, V8Function.class});
        com_zalnedex_core_component_switchview_TKSwitch.put("setScaleY", new Class[]{float.class});
        com_zalnedex_core_component_switchview_TKSwitch.put("pauseAnimations", new Class[]{});
        com_zalnedex_core_component_switchview_TKSwitch.put("addEventListener", new Class[]{String.class, V8Function.class});
        // Stores TKSwitch and starts TKMarqueeText's table. The capacity 30 is for its 22 entries:
        // the shared 21 plus setText.
        HashMap<String, Class[]> com_zalnedex_core_component_text_TKMarqueeText = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_switchview_TKSwitch", com_zalnedex_core_component_switchview_TKSwitch, 30);
        com_zalnedex_core_component_text_TKMarqueeText.put("setRotateY", new Class[]{float.class});
        com_zalnedex_core_component_text_TKMarqueeText.put("setBackgroundColor", new Class[]{Object.class});
        com_zalnedex_core_component_text_TKMarqueeText.put("getOrigin", new Class[]{});
        com_zalnedex_core_component_text_TKMarqueeText.put("setRotateX", new Class[]{float.class});
        com_zalnedex_core_component_text_TKMarqueeText.put("removeAnimation", new Class[]{String.class});
        com_zalnedex_core_component_text_TKMarqueeText.put("startViewAnimation", new Class[]{String.class, long.class, float.class, float.class});
        com_zalnedex_core_component_text_TKMarqueeText.put("setGradientBgColor", new Class[]{String.class});
        com_zalnedex_core_component_text_TKMarqueeText.put("resumeAnimations", new Class[]{});
        com_zalnedex_core_component_text_TKMarqueeText.put("setTranslateX", new Class[]{float.class});
        com_zalnedex_core_component_text_TKMarqueeText.put("setVisibility", new Class[]{String.class});
        com_zalnedex_core_component_text_TKMarqueeText.put("setTranslateY", new Class[]{float.class});
        com_zalnedex_core_component_text_TKMarqueeText.put("addAnimation", new Class[]{V8Object.class, String.class});
        com_zalnedex_core_component_text_TKMarqueeText.put("removeAllAnimation", new Class[]{});
        com_zalnedex_core_component_text_TKMarqueeText.put("getSize", new Class[]{});
        com_zalnedex_core_component_text_TKMarqueeText.put("removeEventListener", new Class[]{String.class});
        com_zalnedex_core_component_text_TKMarqueeText.put("setRotate", new Class[]{float.class});
        com_zalnedex_core_component_text_TKMarqueeText.put("setScaleX", new Class[]{float.class});
        com_zalnedex_core_component_text_TKMarqueeText.put("onJSInvokeNativeFunctionWithJSONString", new Class[]{String.class, String.class, V8Function.class});
        com_zalnedex_core_component_text_TKMarqueeText.put("setScaleY", new Class[]{float.class});
        com_zalnedex_core_component_text_TKMarqueeText.put("pauseAnimations", new Class[]{});
        com_zalnedex_core_component_text_TKMarqueeText.put("addEventListener", new Class[]{String.class, V8Function.class});
        com_zalnedex_core_component_text_TKMarqueeText.put("setText", new Class[]{String.class});
        // Stores TKMarqueeText and starts TKWebCardBridgeImpl's table. The capacity 14 is for its
        // 10 entries: (int)(10 / 0.75) + 1 = 13 + 1 = 14.
        HashMap<String, Class[]> com_zalnedex_core_module_TKWebCardBridgeImpl = MessageFormatter.putAndCreate(exportMethodMap, "com_zalnedex_core_component_text_TKMarqueeText", com_zalnedex_core_component_text_TKMarqueeText, 14);
        // Each of the ten bridge entries takes a single String, a single V8Function
        // (registerProgressListener only) or no parameters at all.
        com_zalnedex_core_module_TKWebCardBridgeImpl.put("pageStatus", new Class[]{String.class});
        com_zalnedex_core_module_TKWebCardBridgeImpl.put("trace", new Class[]{String.class});
        com_zalnedex_core_module_TKWebCardBridgeImpl.put("handleAdUrl", new Class[]{String.class});
        com_zalnedex_core_module_TKWebCardBridgeImpl.put("hide", new Class[]{});
        com_zalnedex_core_module_TKWebCardBridgeImpl.put("log", new Class[]{String.class});
        com_zalnedex_core_module_TKWebCardBridgeImpl.put("registerProgressListener", new Class[]{V8Function.class});
        com_zalnedex_core_module_TKWebCardBridgeImpl.put("convert", new Class[]{});
        com_zalnedex_core_module_TKWebCardBridgeImpl.put("close", new Class[]{});
        com_zalnedex_core_module_TKWebCardBridgeImpl.put("getData", new Class[]{});
        com_zalnedex_core_module_TKWebCardBridgeImpl.put("nonActionbarClick", new Class[]{String.class});
        // No table follows this one, so it is stored with a plain put instead of through
        // putAndCreate. To add a component after it, replace this put with a putAndCreate call
        // that passes the new table's capacity, fill the new table, then store it with a plain put
        // in the same way.
        exportMethodMap.put("com_zalnedex_core_module_TKWebCardBridgeImpl", com_zalnedex_core_module_TKWebCardBridgeImpl);
        // Every method name that init puts in a component table has a key here, 117 in all. Most
        // map to themselves. Values need not be unique: smoothScrollTo and smoothScrollToPosition
        // both map to smoothScrollTo. A lookup here can't pick a component or an overload;
        // parameter types come only from the component's own table.
        methodNameMap.put("addSpan", "addSpan");
        methodNameMap.put("invokeM", "invokeM");
        methodNameMap.put("isOpaque", "isOpaque");
        methodNameMap.put("invoke", "invoke");
        methodNameMap.put("convert", "convert");
        methodNameMap.put("setEnableLoadMore", "setEnableLoadMore");
        methodNameMap.put("resumeAnimations", "resumeAnimations");
        // registerDataSetObserver, getAdapter, notifyDataSetChanged, unregisterDataSetObserver and
        // notifyDataSetInvalidated are present with an empty value. Their lookup returns a
        // non-null String, unlike a name that was never added, which returns null.
        methodNameMap.put("registerDataSetObserver", "");
        methodNameMap.put("setTranslateX", "setTranslateX");
        methodNameMap.put("setVisibility", "setVisibility");
        methodNameMap.put("setTranslateY", "setTranslateY");
        methodNameMap.put("removeAll", "removeAll");
        methodNameMap.put("getBusinessCourseInfo", "getBusinessCourseInfo");
        methodNameMap.put("setSrc", "setSrc");
        methodNameMap.put("getAdapter", "");
        methodNameMap.put("setHeaderDividersEnabled", "setHeaderDividersEnabled");
        methodNameMap.put("setRotateY", "setRotateY");
        methodNameMap.put("setRotateX", "setRotateX");
        methodNameMap.put("setAdapter", "setAdapter");
        methodNameMap.put("setSmoothScrollbarEnabled", "setSmoothScrollbarEnabled");
        methodNameMap.put("setStartValue", "setStartValue");
        methodNameMap.put("scrollTo", "scrollTo");
        methodNameMap.put("navigateNativePage", "navigateNativePage");
        methodNameMap.put("notifyDataSetChanged", "");
        methodNameMap.put("setUrls", "setUrls");
        methodNameMap.put("hideLoadMore", "hideLoadMore");
        methodNameMap.put("setEndValue", "setEndValue");
        methodNameMap.put("getDividerHeight", "getDividerHeight");
        methodNameMap.put("notifyItemRangeInserted", "notifyItemRangeInserted");
        methodNameMap.put("addHeaderView", "addHeaderView");
        methodNameMap.put("smoothScrollBy", "smoothScrollBy");
        methodNameMap.put("setLayoutType", "setLayoutType");
        methodNameMap.put("areFooterDividersEnabled", "areFooterDividersEnabled");
        methodNameMap.put("log", "log");
        methodNameMap.put("setProgress", "setProgress");
        methodNameMap.put("startViewAnimation", "startViewAnimation");
        methodNameMap.put("beginRefreshing", "beginRefreshing");
        methodNameMap.put("reloadData", "reloadData");
        methodNameMap.put("showLoadMore", "showLoadMore");
        methodNameMap.put("setSpanOnClickListener", "setSpanOnClickListener");
        methodNameMap.put("removeAllAnimation", "removeAllAnimation");
        methodNameMap.put("handleAdUrl", "handleAdUrl");
        methodNameMap.put("setPlaceholder", "setPlaceholder");
        methodNameMap.put("get", "get");
        methodNameMap.put("setDirection", "setDirection");
        methodNameMap.put("close", "close");
        methodNameMap.put("getData", "getData");
        methodNameMap.put("stopAnimation", "stopAnimation");
        methodNameMap.put("clearFocus", "clearFocus");
        methodNameMap.put("smoothScrollTo", "smoothScrollTo");
        methodNameMap.put("setAnimations", "setAnimations");
        methodNameMap.put("hide", "hide");
        methodNameMap.put("setFixScrollConflictDirection", "setFixScrollConflictDirection");
        methodNameMap.put("setRotate", "setRotate");
        methodNameMap.put("setScaleX", "setScaleX");
        // One of the keys whose value differs from the key: the leading "on" and "JS" are not in
        // the second name. The same value is returned for all 18 tables exporting this method.
        methodNameMap.put("onJSInvokeNativeFunctionWithJSONString", "invokeNativeFunctionWithJSONString");
        methodNameMap.put("setScaleY", "setScaleY");
        methodNameMap.put("setSpanCount", "setSpanCount");
        methodNameMap.put("setViewPagerDelegate", "setViewPagerDelegate");
        methodNameMap.put("pauseAnimations", "pauseAnimations");
        methodNameMap.put("nonActionbarClick", "nonActionbarClick");
        methodNameMap.put("setFooterDividersEnabled", "setFooterDividersEnabled");
        // replace, add, remove and getSubview map to replaceChild, appendChild, removeChild and
        // getElementById. These four TKView names are the only child-view entries whose second
        // name differs. insertBefore, removeAll and layout map to themselves.
        methodNameMap.put("replace", "replaceChild");
        methodNameMap.put("setGradientBgColor", "setGradientBgColor");
        // TKListView's two-int version and the list tables' one-int version of
        // smoothScrollToPosition share this single entry. The value doesn't depend on which
        // component or arity is involved.
        methodNameMap.put("smoothScrollToPosition", "smoothScrollTo");
        methodNameMap.put("insertBefore", "insertBefore");
        methodNameMap.put("addAnimation", "addAnimation");
        methodNameMap.put("post", "post");
        methodNameMap.put("updateKeyFrameWithProgress", "updateKeyFrameWithProgress");
        methodNameMap.put("unregisterDataSetObserver", "");
        methodNameMap.put("smoothScrollByOffset", "smoothScrollByOffset");
        methodNameMap.put("isSmoothScrollbarEnabled", "isSmoothScrollbarEnabled");
        methodNameMap.put("setSpan", "setSpan");
        methodNameMap.put("setIndicator", "setIndicator");
        methodNameMap.put("endRefreshing", "endRefreshing");
        methodNameMap.put("setBlurRadius", "setBlurRadius");
        methodNameMap.put("add", "appendChild");
        methodNameMap.put("setWaterLayout", "setWaterLayout");
        methodNameMap.put("notifyHeaderViewChanged", "notifyHeaderViewChanged");
        // scrollToPositionWithOffset maps to scrollBy, while scrollToPosition maps to scrollTo.
        // The two related list entries end up with different second names.
        methodNameMap.put("scrollToPositionWithOffset", "scrollBy");
        methodNameMap.put("setUri", "setUri");
        methodNameMap.put("getHeaderViewsCount", "getHeaderViewsCount");
        methodNameMap.put("notifyItemRangeChanged", "notifyItemRangeChanged");
        methodNameMap.put("areHeaderDividersEnabled", "areHeaderDividersEnabled");
        methodNameMap.put("notifyDataSetInvalidated", "");
        // requestChildRectangleOnScreen and smoothScrollBy share the value smoothScrollBy. A
        // reverse lookup from a value back to a key is therefore not unique.
        methodNameMap.put("requestChildRectangleOnScreen", "smoothScrollBy");
        methodNameMap.put("registerOnPageChangeCallback", "registerOnPageChangeCallback");
        methodNameMap.put("smoothScrollToPositionFromTop", "smoothScrollToPositionFromTop");
        methodNameMap.put("addFooterView", "addFooterView");
        methodNameMap.put("show", "show");
        methodNameMap.put("navigateTo", "navigateTo");
        methodNameMap.put("startAnimation", "startAnimation");
        methodNameMap.put("remove", "removeChild");
        methodNameMap.put("setAnimatedView", "setAnimatedView");
        methodNameMap.put("pageStatus", "pageStatus");
        // getSubview takes one String and maps to getElementById.
        methodNameMap.put("getSubview", "getElementById");
        methodNameMap.put("trace", "trace");
        methodNameMap.put("on", "on");
        // scrollToPosition and TKViewPager's scrollTo both map to scrollTo, although one takes a
        // single int and the other two ints.
        methodNameMap.put("scrollToPosition", "scrollTo");
        methodNameMap.put("setBackgroundColor", "setBackgroundColor");
        methodNameMap.put("getOrigin", "getOrigin");
        methodNameMap.put("removeFooterView", "removeFooterView");
        methodNameMap.put("removeHeaderView", "removeHeaderView");
        // setCanPullToRefresh maps to setEnableRefresh. It is the only boolean-parameter entry
        // whose second name differs from the key.
        methodNameMap.put("setCanPullToRefresh", "setEnableRefresh");
        methodNameMap.put("removeAnimation", "removeAnimation");
        methodNameMap.put("clear", "clear");
        methodNameMap.put("layout", "layout");
        methodNameMap.put("getSize", "getSize");
        methodNameMap.put("removeEventListener", "removeEventListener");
        methodNameMap.put("setColor", "setColor");
        methodNameMap.put("turnBack", "turnBack");
        methodNameMap.put("registerProgressListener", "registerProgressListener");
        methodNameMap.put("getBusinessCourseFeedList", "getBusinessCourseFeedList");
        methodNameMap.put("getFooterViewsCount", "getFooterViewsCount");
        methodNameMap.put("notifyItemRangeRemoved", "notifyItemRangeRemoved");
        methodNameMap.put("addEventListener", "addEventListener");
        // This is the 117th entry, the count behind the capacity of 157. Add any new name from a
        // component table here too, so that each table name still has a key.
        methodNameMap.put("setText", "setText");
    }

    /**
     * Ignores all three arguments and changes neither table. Within this class the tables change
     * only in init() and clear(), although callers can change the maps that get() and of() return.
     */
    @Override
    public void apply(String s, Object value, HashMap<String, Object> extras) {
        return;
    }

    /**
     * Returns the field itself, not a copy. A caller's changes alter this provider's table, and
     * clear() empties the map the caller holds. Before init() the map is empty.
     */
    @Override
    public HashMap<String, String> get() {
        return methodNameMap;
    }

    /**
     * Returns the live table stored for the key, or null when the key is absent, before init(), or
     * after clear(). For example, the key for TKToast gives a table with one entry, show, mapped
     * to an empty Class array.
     */
    @Override
    public HashMap<String, Class[]> of(String key) {
        return exportMethodMap.get(key);
    }

    /**
     * The per-component tables are only dropped from exportMethodMap, not emptied. A table
     * obtained from of() before this call keeps its entries, while the map from get() is emptied.
     * Each per-component table is built as a new map, so init() can run again after clear() to
     * refill both tables.
     */
    @Override
    public void clear() {
        exportMethodMap.clear();
        methodNameMap.clear();
    }

    /**
     * Returns null for every name and context, so any caller must handle null before reading from
     * the result.
     */
    @Override
    public HashMap<String, Object> retrieveEvent(String s, Object context) {
        return null;
    }
}
