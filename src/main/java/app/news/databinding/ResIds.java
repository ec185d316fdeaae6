/*
 * Republishes 997 view identifiers from R.id under the same field names, each as a public static
 * final int, so callers can name an id through ResIds instead of through R.id. There are no
 * methods, no instance state and no required order of calls: each field is set once from the R.id
 * field spelled exactly like it and can never be reassigned. With no import present, the
 * unqualified R resolves to a class in this package. The fields are kept in character-code order,
 * uppercase names first.
 */
package app.news.databinding;

/**
 * View id constants.
 */
@SuppressWarnings("unused")
public final class ResIds {

    /**
     * The thirteen all-capital names lead because every uppercase letter has a lower character
     * code than the underscore and all lowercase letters; for example 'T' is 84 and 'a' is 97, so
     * TOP_START lands before accelerate. Keeping this order makes a repeated name easy to find by
     * eye, and Java would refuse to compile a second field with the same name anyway.
     */
    public static final int BOTTOM_END = R.id.BOTTOM_END;
    /**
     * Whether this field counts as a compile-time constant depends only on R.id.BOTTOM_START: if
     * that field is itself a constant variable, so is this one, and its number is inlined into
     * every class that reads it, meaning a changed id reaches those classes only after they are
     * recompiled as well. If R.id.BOTTOM_START is not constant, the value is read when ResIds is
     * initialized instead.
     */
    public static final int BOTTOM_START = R.id.BOTTOM_START;
    /**
     * CENTER and the lowercase center further down are two separate fields, because Java names are
     * case-sensitive; the same holds for LEFT and left and for RIGHT and right. Each reads its own
     * R.id field, and nothing in this class makes a pair equal or unequal, so a caller must pick
     * the spelling whose R.id entry it means.
     */
    public static final int CENTER = R.id.CENTER;
    /**
     * The class is final and declares no constructor, so Java supplies a public no-argument one;
     * an instance would hold nothing, since every field here is static and is read through the
     * class name.
     */
    public static final int CIRCLE = R.id.CIRCLE;
    public static final int LEFT = R.id.LEFT;
    /**
     * The initializer names R.id.NO_DEBUG directly, with no fallback value: renaming or removing
     * that R.id entry stops this class from compiling rather than leaving the field at zero or
     * some default.
     */
    public static final int NO_DEBUG = R.id.NO_DEBUG;
    public static final int RECT = R.id.RECT;
    public static final int RIGHT = R.id.RIGHT;
    /**
     * The three SHOW_ names sort on the letter after SHOW_: 'A' (65) puts SHOW_ALL first, and
     * SHOW_PATH precedes SHOW_PROGRESS because at the sixth character 'A' (65) is below 'R' (82).
     */
    public static final int SHOW_ALL = R.id.SHOW_ALL;
    public static final int SHOW_PATH = R.id.SHOW_PATH;
    public static final int SHOW_PROGRESS = R.id.SHOW_PROGRESS;
    /**
     * TOP_END precedes TOP_START because 'E' (69) is below 'S' (83); the same comparison orders
     * BOTTOM_END ahead of BOTTOM_START at the top of the list.
     */
    public static final int TOP_END = R.id.TOP_END;
    public static final int TOP_START = R.id.TOP_START;
    /**
     * The lowercase section begins here; accelerate comes before the accessibility names because
     * at the fifth character 'l' (108) is below 's' (115).
     */
    public static final int accelerate = R.id.accelerate;
    /**
     * After the shared prefix accessibility_, the letter 'a' (97) of action_clickable_span is
     * below 'c' (99) of custom_action_, which places this field ahead of the whole custom-action
     * run.
     */
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * The custom-action run holds 32 fields, suffixes 0 through 31; ResIds offers no array or
     * lookup over them, so code that wants the nth one has to name the field, and adding one means
     * adding a matching R.id entry first or the initializer will not compile.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    /**
     * Suffixes sort as text, not as numbers: _1 comes before _10 because it is a prefix of it, and
     * everything from _10 to _19 comes before _2 because '1' (49) is below '2' (50).
     */
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    /**
     * By that textual rule _2 sits after _19, with _20 to _29 directly behind it before _3
     * appears.
     */
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    /**
     * _3 is a prefix of _30 and _31, so those two follow it, and _31 still precedes _4 because the
     * deciding character '3' (51) is below '4' (52).
     */
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    /**
     * _9 closes the run since '9' (57) is the highest digit; a new suffix such as _32 would belong
     * between _31 and _4, not after _9.
     */
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * After the shared prefix action, the next character decides the order: '0' (48) in action0,
     * then 'D' (68) in actionDown and actionDownUp, then 'U' (85) in actionUp, and last '_' (95)
     * for the action_ names.
     */
    public static final int action0 = R.id.action0;
    public static final int actionDown = R.id.actionDown;
    public static final int actionDownUp = R.id.actionDownUp;
    public static final int actionUp = R.id.actionUp;
    /**
     * action_bar is a prefix of each following action_bar_ name, and a prefix always sorts before
     * its longer extensions, so it heads that group.
     */
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    /**
     * action_mode_bar_stub follows action_mode_bar as its extension, and both precede
     * action_mode_close_button because at the twelfth character 'b' (98) is below 'c' (99).
     */
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    /**
     * actions comes after action_text, not next to action0, because its seventh character 's'
     * (115) outranks the underscore (95) that starts every action_ name.
     */
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    /**
     * adContainer comes before the ad_ names because at the third character 'C' (67) is below '_'
     * (95); the camel-case and underscore spellings therefore never sit next to each other.
     */
    public static final int adContainer = R.id.adContainer;
    public static final int ad_btn = R.id.ad_btn;
    public static final int ad_btn_tv = R.id.ad_btn_tv;
    public static final int ad_close_iv = R.id.ad_close_iv;
    public static final int ad_desc_tv = R.id.ad_desc_tv;
    public static final int ad_icon_iv = R.id.ad_icon_iv;
    public static final int ad_layout = R.id.ad_layout;
    public static final int ad_logo_iv = R.id.ad_logo_iv;
    public static final int ad_lottie = R.id.ad_lottie;
    public static final int ad_title_tv = R.id.ad_title_tv;
    /**
     * add follows the nine ad_ names because its third character 'd' (100) is above '_' (95).
     */
    public static final int add = R.id.add;
    public static final int alertTitle = R.id.alertTitle;
    public static final int aligned = R.id.aligned;
    public static final int all = R.id.all;
    /**
     * allStates follows all as a longer extension of it, and both come before anim because at the
     * second character 'l' (108) is below 'n' (110).
     */
    public static final int allStates = R.id.allStates;
    public static final int anim = R.id.anim;
    public static final int anim_view = R.id.anim_view;
    /**
     * anim_view precedes animateToEnd since after anim the underscore (95) is below 'a' (97).
     */
    public static final int animateToEnd = R.id.animateToEnd;
    public static final int animateToStart = R.id.animateToStart;
    /**
     * antiClockwise precedes anticipate: both share anti, then uppercase 'C' (67) beats lowercase
     * 'c' (99), an example of case deciding position.
     */
    public static final int antiClockwise = R.id.antiClockwise;
    public static final int anticipate = R.id.anticipate;
    public static final int app_icon = R.id.app_icon;
    public static final int app_name = R.id.app_name;
    public static final int app_version = R.id.app_version;
    public static final int arrow = R.id.arrow;
    public static final int asConfigured = R.id.asConfigured;
    /**
     * asd is used exactly as named; its only tie in this class is to R.id.asd, and it sorts after
     * asConfigured because 'C' (67) is below 'd' (100).
     */
    public static final int asd = R.id.asd;
    public static final int async = R.id.async;
    public static final int audioContainer = R.id.audioContainer;
    public static final int auto = R.id.auto;
    /**
     * autoComplete extends auto, and the two autoCompleteTo names extend autoComplete; automatic
     * comes after them all because 'C' (67) is below 'm' (109) at the fifth character.
     */
    public static final int autoComplete = R.id.autoComplete;
    public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;
    public static final int autoCompleteToStart = R.id.autoCompleteToStart;
    public static final int automatic = R.id.automatic;
    public static final int back = R.id.back;
    public static final int baidu_splash_layout = R.id.baidu_splash_layout;
    public static final int barrier = R.id.barrier;
    public static final int baseline = R.id.baseline;
    public static final int bestChoice = R.id.bestChoice;
    /**
     * bg is a prefix of the four bg_img_ names that follow, and bg_yuan_close trails them because
     * 'i' (105) is below 'y' (121).
     */
    public static final int bg = R.id.bg;
    public static final int bg_img_big = R.id.bg_img_big;
    public static final int bg_img_blur = R.id.bg_img_blur;
    public static final int bg_img_close = R.id.bg_img_close;
    public static final int bg_img_line = R.id.bg_img_line;
    public static final int bg_yuan_close = R.id.bg_yuan_close;
    public static final int blocking = R.id.blocking;
    public static final int bold = R.id.bold;
    /**
     * bottom_layout precedes bottom_linearlayout since after bottom_l the letter 'a' (97) is below
     * 'i' (105).
     */
    public static final int bottom = R.id.bottom;
    public static final int bottom_bg_view = R.id.bottom_bg_view;
    public static final int bottom_layout = R.id.bottom_layout;
    public static final int bottom_linearlayout = R.id.bottom_linearlayout;
    public static final int bounce = R.id.bounce;
    /**
     * btn and its two btn_ extensions precede button because at the second character 't' (116) is
     * below 'u' (117).
     */
    public static final int btn = R.id.btn;
    public static final int btn_action = R.id.btn_action;
    public static final int btn_layout = R.id.btn_layout;
    public static final int button = R.id.button;
    public static final int buttonPanel = R.id.buttonPanel;
    /**
     * cancel leads its three cancel_ extensions; cancel_action, cancel_button and cancel_tv then
     * sort by their first differing letter, 'a', 'b', 't'.
     */
    public static final int cancel = R.id.cancel;
    public static final int cancel_action = R.id.cancel_action;
    public static final int cancel_button = R.id.cancel_button;
    public static final int cancel_tv = R.id.cancel_tv;
    public static final int carryVelocity = R.id.carryVelocity;
    public static final int center = R.id.center;
    public static final int chain = R.id.chain;
    public static final int chains = R.id.chains;
    /**
     * checkbox precedes checked because after check the letter 'b' (98) is below 'e' (101).
     */
    public static final int checkbox = R.id.checkbox;
    public static final int checked = R.id.checked;
    /**
     * The three numbered chip fields sit between chip and chip_group because digits (49 to 51) are
     * below the underscore (95).
     */
    public static final int chip = R.id.chip;
    public static final int chip1 = R.id.chip1;
    public static final int chip2 = R.id.chip2;
    public static final int chip3 = R.id.chip3;
    public static final int chip_group = R.id.chip_group;
    public static final int chronometer = R.id.chronometer;
    public static final int clear_text = R.id.clear_text;
    public static final int clockwise = R.id.clockwise;
    /**
     * close_iv and close_view come before closest because after close the underscore (95) is below
     * 's' (115).
     */
    public static final int close = R.id.close;
    public static final int close_iv = R.id.close_iv;
    public static final int close_view = R.id.close_view;
    public static final int closest = R.id.closest;
    public static final int comments_progress = R.id.comments_progress;
    public static final int confirm_button = R.id.confirm_button;
    public static final int confirm_tv = R.id.confirm_tv;
    public static final int constraint = R.id.constraint;
    /**
     * constraintLayout extends constraint, and both precede container since at the fourth
     * character 's' (115) is below 't' (116).
     */
    public static final int constraintLayout = R.id.constraintLayout;
    public static final int container = R.id.container;
    public static final int container_layout = R.id.container_layout;
    /**
     * content and its four content_ extensions follow container_layout because at the fifth
     * character 'a' (97) of container is below 'e' (101) of content.
     */
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int content_container = R.id.content_container;
    public static final int content_layout = R.id.content_layout;
    public static final int content_status = R.id.content_status;
    public static final int content_text = R.id.content_text;
    public static final int continuousVelocity = R.id.continuousVelocity;
    public static final int coordinator = R.id.coordinator;
    /**
     * cos, count and cover sort on their third character: 's' (115), 'u' (117), 'v' (118).
     */
    public static final int cos = R.id.cos;
    public static final int count = R.id.count;
    public static final int cover = R.id.cover;
    public static final int currentState = R.id.currentState;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int cut = R.id.cut;
    public static final int dash_line = R.id.dash_line;
    /**
     * dataBinding precedes date_picker_actions because after dat the letter 'a' (97) is below 'e'
     * (101).
     */
    public static final int dataBinding = R.id.dataBinding;
    public static final int date_picker_actions = R.id.date_picker_actions;
    public static final int decelerate = R.id.decelerate;
    public static final int decelerateAndComplete = R.id.decelerateAndComplete;
    /**
     * decor_content_parent follows both decelerate names because at the fourth character 'e' (101)
     * is below 'o' (111).
     */
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int delete = R.id.delete;
    public static final int deltaRelative = R.id.deltaRelative;
    public static final int desc = R.id.desc;
    /**
     * The five design_ fields keep the prefix rule: design_menu_item_action_area_stub follows
     * design_menu_item_action_area, and design_menu_item_text follows both because 'a' (97) is
     * below 't' (116).
     */
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    public static final int design_navigation_view = R.id.design_navigation_view;
    public static final int detail_btn = R.id.detail_btn;
    /**
     * The dialog_ run holds 18 fields; dialog_layout_2 sits directly after dialog_layout as its
     * extension, and both precede dialog_loading since 'a' (97) is below 'o' (111).
     */
    public static final int dialog_age_confirm = R.id.dialog_age_confirm;
    public static final int dialog_age_content = R.id.dialog_age_content;
    public static final int dialog_age_title = R.id.dialog_age_title;
    public static final int dialog_btn = R.id.dialog_btn;
    public static final int dialog_btn_freeget = R.id.dialog_btn_freeget;
    public static final int dialog_button = R.id.dialog_button;
    public static final int dialog_close = R.id.dialog_close;
    public static final int dialog_container = R.id.dialog_container;
    /**
     * The three dialog_dbdebug_ fields sit together and precede dialog_dy_btn because after
     * dialog_d the letter 'b' (98) is below 'y' (121).
     */
    public static final int dialog_dbdebug_cancel = R.id.dialog_dbdebug_cancel;
    public static final int dialog_dbdebug_radio = R.id.dialog_dbdebug_radio;
    public static final int dialog_dbdebug_true = R.id.dialog_dbdebug_true;
    public static final int dialog_dy_btn = R.id.dialog_dy_btn;
    public static final int dialog_layout = R.id.dialog_layout;
    public static final int dialog_layout_2 = R.id.dialog_layout_2;
    public static final int dialog_loading = R.id.dialog_loading;
    public static final int dialog_text = R.id.dialog_text;
    public static final int dialog_title = R.id.dialog_title;
    public static final int dialog_webview = R.id.dialog_webview;
    public static final int dimensions = R.id.dimensions;
    public static final int direct = R.id.direct;
    public static final int divider = R.id.divider;
    /**
     * The dn_id_ run holds nine fields; the capitalized suffixes Bottom, FullScreen, MainPicture
     * and RightBottom all precede yuans because uppercase letters rank below lowercase 'y' (121).
     */
    public static final int dn_id_banner = R.id.dn_id_banner;
    public static final int dn_id_icon_chouj = R.id.dn_id_icon_chouj;
    public static final int dn_id_icon_mini_video = R.id.dn_id_icon_mini_video;
    public static final int dn_id_msg_Bottom = R.id.dn_id_msg_Bottom;
    public static final int dn_id_msg_FullScreen = R.id.dn_id_msg_FullScreen;
    public static final int dn_id_msg_MainPicture = R.id.dn_id_msg_MainPicture;
    public static final int dn_id_msg_RightBottom = R.id.dn_id_msg_RightBottom;
    public static final int dn_id_msg_yuans = R.id.dn_id_msg_yuans;
    public static final int dn_id_new_native_plaque_icon = R.id.dn_id_new_native_plaque_icon;
    /**
     * The eight drag names differ only in the capital after drag, so they order by that letter: A,
     * C, D, E, L, R, S, U.
     */
    public static final int dragAnticlockwise = R.id.dragAnticlockwise;
    public static final int dragClockwise = R.id.dragClockwise;
    public static final int dragDown = R.id.dragDown;
    public static final int dragEnd = R.id.dragEnd;
    public static final int dragLeft = R.id.dragLeft;
    public static final int dragRight = R.id.dragRight;
    public static final int dragStart = R.id.dragStart;
    public static final int dragUp = R.id.dragUp;
    public static final int dropdown_menu = R.id.dropdown_menu;
    public static final int dybutton_text_id = R.id.dybutton_text_id;
    /**
     * easeIn precedes easeInOut as its prefix, easeOut follows because 'I' (73) is below 'O' (79),
     * and east trails because after eas the letter 'e' (101) is below 't' (116).
     */
    public static final int easeIn = R.id.easeIn;
    public static final int easeInOut = R.id.easeInOut;
    public static final int easeOut = R.id.easeOut;
    public static final int east = R.id.east;
    public static final int edit_query = R.id.edit_query;
    public static final int empty_view = R.id.empty_view;
    public static final int end = R.id.end;
    public static final int end_padder = R.id.end_padder;
    public static final int error_layout = R.id.error_layout;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expand_icon = R.id.expand_icon;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int fade = R.id.fade;
    public static final int fill = R.id.fill;
    public static final int filled = R.id.filled;
    /**
     * The three fit names sort on the capital after fit: C (67), E (69), S (83); fixed follows
     * them because 't' (116) is below 'x' (120).
     */
    public static final int fitCenter = R.id.fitCenter;
    public static final int fitEnd = R.id.fitEnd;
    public static final int fitStart = R.id.fitStart;
    public static final int fixed = R.id.fixed;
    /**
     * The fl_ fields come after fixed since 'i' (105) is below 'l' (108), and before flip because
     * after fl the underscore (95) is below 'i' (105).
     */
    public static final int fl_ad_container = R.id.fl_ad_container;
    public static final int fl_mediaViewContainer = R.id.fl_mediaViewContainer;
    public static final int flip = R.id.flip;
    public static final int floating = R.id.floating;
    public static final int forever = R.id.forever;
    /**
     * fragment_container_view_tag extends fragment_container, and framelayout1 follows both
     * because after fra the letter 'g' (103) is below 'm' (109).
     */
    public static final int fragment_container = R.id.fragment_container;
    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;
    public static final int framelayout1 = R.id.framelayout1;
    public static final int frost = R.id.frost;
    public static final int fullscreen = R.id.fullscreen;
    /**
     * ghost_view_holder is an extension of ghost_view, so it immediately follows it.
     */
    public static final int ghost_view = R.id.ghost_view;
    public static final int ghost_view_holder = R.id.ghost_view_holder;
    public static final int gif_border = R.id.gif_border;
    public static final int gone = R.id.gone;
    public static final int group_divider = R.id.group_divider;
    public static final int guideline = R.id.guideline;
    public static final int hardware = R.id.hardware;
    /**
     * The four header_ fields precede headline_splash_layout because after head the letter 'e'
     * (101) is below 'l' (108).
     */
    public static final int header_back_iv = R.id.header_back_iv;
    public static final int header_close_iv = R.id.header_close_iv;
    public static final int header_layout = R.id.header_layout;
    public static final int header_title_tv = R.id.header_title_tv;
    public static final int headline_splash_layout = R.id.headline_splash_layout;
    public static final int home = R.id.home;
    public static final int honorRequest = R.id.honorRequest;
    public static final int horizontal = R.id.horizontal;
    public static final int horizontal_only = R.id.horizontal_only;
    /**
     * The hot_ run holds nine fields; hot_time_tv precedes hot_title_tv since at the seventh
     * character 'm' (109) is below 't' (116).
     */
    public static final int hot_date_layout = R.id.hot_date_layout;
    public static final int hot_date_tv = R.id.hot_date_tv;
    public static final int hot_list = R.id.hot_list;
    public static final int hot_refresh_tv = R.id.hot_refresh_tv;
    public static final int hot_search_btn = R.id.hot_search_btn;
    public static final int hot_search_tv = R.id.hot_search_tv;
    public static final int hot_time_tv = R.id.hot_time_tv;
    public static final int hot_title_tv = R.id.hot_title_tv;
    public static final int hot_week_tv = R.id.hot_week_tv;
    public static final int icon = R.id.icon;
    public static final int icon_container = R.id.icon_container;
    public static final int icon_group = R.id.icon_group;
    /**
     * ignoreRequest extends ignore, and image precedes img because at the second character 'm'
     * (109) equals, then 'a' (97) is below 'g' (103).
     */
    public static final int ignore = R.id.ignore;
    public static final int ignoreRequest = R.id.ignoreRequest;
    public static final int image = R.id.image;
    public static final int img = R.id.img;
    /**
     * img_appIcon and img_app_icon are distinct fields that each need their own R.id entry; the
     * camel-case one comes first because 'I' (73) is below '_' (95).
     */
    public static final int img_appIcon = R.id.img_appIcon;
    public static final int img_app_icon = R.id.img_app_icon;
    public static final int img_back = R.id.img_back;
    public static final int img_big = R.id.img_big;
    public static final int img_check_immediately = R.id.img_check_immediately;
    public static final int img_close = R.id.img_close;
    public static final int img_icon = R.id.img_icon;
    public static final int img_landscape_big = R.id.img_landscape_big;
    public static final int img_left = R.id.img_left;
    public static final int img_logo = R.id.img_logo;
    public static final int img_middle = R.id.img_middle;
    public static final int img_right = R.id.img_right;
    public static final int img_vertical_big = R.id.img_vertical_big;
    /**
     * immediateStop follows all img names because at the third character 'g' (103) is below 'm'
     * (109).
     */
    public static final int immediateStop = R.id.immediateStop;
    public static final int included = R.id.included;
    public static final int info = R.id.info;
    public static final int invisible = R.id.invisible;
    public static final int italic = R.id.italic;
    /**
     * The item_ run holds 24 fields, from item_author_tv through
     * item_touch_helper_previous_elevation, all with names matched one-to-one to R.id.
     */
    public static final int item_author_tv = R.id.item_author_tv;
    public static final int item_brand_name_tv = R.id.item_brand_name_tv;
    public static final int item_btn = R.id.item_btn;
    public static final int item_close_iv = R.id.item_close_iv;
    public static final int item_container = R.id.item_container;
    public static final int item_desc_tv = R.id.item_desc_tv;
    public static final int item_empty_tv = R.id.item_empty_tv;
    public static final int item_hot_keyword_tv = R.id.item_hot_keyword_tv;
    public static final int item_hot_layout = R.id.item_hot_layout;
    public static final int item_hot_text_tv = R.id.item_hot_text_tv;
    /**
     * The three numbered item_img fields precede item_img_layout because each digit ranks below
     * the underscore (95).
     */
    public static final int item_img1_iv = R.id.item_img1_iv;
    public static final int item_img2_iv = R.id.item_img2_iv;
    public static final int item_img3_iv = R.id.item_img3_iv;
    public static final int item_img_layout = R.id.item_img_layout;
    public static final int item_iv = R.id.item_iv;
    public static final int item_light = R.id.item_light;
    public static final int item_load_pb = R.id.item_load_pb;
    public static final int item_load_tv = R.id.item_load_tv;
    public static final int item_logo_iv = R.id.item_logo_iv;
    public static final int item_mark_tv = R.id.item_mark_tv;
    public static final int item_pre_iv = R.id.item_pre_iv;
    public static final int item_root = R.id.item_root;
    public static final int item_title_tv = R.id.item_title_tv;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    /**
     * The iv_ run holds ten fields; iv_ad_logo and iv_ad_picture precede iv_app_icon because after
     * iv_a the letter 'd' (100) is below 'p' (112).
     */
    public static final int iv_ad_logo = R.id.iv_ad_logo;
    public static final int iv_ad_picture = R.id.iv_ad_picture;
    public static final int iv_app_icon = R.id.iv_app_icon;
    public static final int iv_detail_back = R.id.iv_detail_back;
    public static final int iv_icon = R.id.iv_icon;
    public static final int iv_image = R.id.iv_image;
    public static final int iv_loading = R.id.iv_loading;
    public static final int iv_n = R.id.iv_n;
    public static final int iv_privacy_back = R.id.iv_privacy_back;
    public static final int iv_red = R.id.iv_red;
    public static final int jumpToEnd = R.id.jumpToEnd;
    public static final int jumpToStart = R.id.jumpToStart;
    /**
     * labeled precedes largeLabel because at the third character 'b' (98) is below 'r' (114).
     */
    public static final int labeled = R.id.labeled;
    public static final int largeLabel = R.id.largeLabel;
    public static final int layout = R.id.layout;
    public static final int left = R.id.left;
    /**
     * left_icon precedes left_image because after left_i the letter 'c' (99) is below 'm' (109).
     */
    public static final int left_icon = R.id.left_icon;
    public static final int left_image = R.id.left_image;
    public static final int line = R.id.line;
    /**
     * line1 and line3 precede linear because digits rank below every letter, and linearLayout
     * follows linear as its extension.
     */
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int linear = R.id.linear;
    public static final int linearLayout = R.id.linearLayout;
    /**
     * listMode precedes list_item because 'M' (77) is below '_' (95), so camel-case extensions of
     * a word come before underscore extensions of it.
     */
    public static final int list = R.id.list;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    /**
     * The three ll_ fields are used with their spelling as it stands; the initializer requires
     * R.id to carry exactly these names.
     */
    public static final int ll_contanier = R.id.ll_contanier;
    public static final int ll_download = R.id.ll_download;
    public static final int ll_tittle = R.id.ll_tittle;
    /**
     * loading is a prefix of the five loading_ fields after it; loading_text_id precedes
     * loading_text_tv because 'i' (105) is below 't' (116).
     */
    public static final int loading = R.id.loading;
    public static final int loading_layout = R.id.loading_layout;
    public static final int loading_pb = R.id.loading_pb;
    public static final int loading_text_id = R.id.loading_text_id;
    public static final int loading_text_tv = R.id.loading_text_tv;
    public static final int loading_view = R.id.loading_view;
    public static final int lottie_layer_name = R.id.lottie_layer_name;
    public static final int masked = R.id.masked;
    public static final int match_constraint = R.id.match_constraint;
    public static final int match_parent = R.id.match_parent;
    public static final int media_actions = R.id.media_actions;
    public static final int media_bg = R.id.media_bg;
    public static final int menu_layout = R.id.menu_layout;
    public static final int menu_list = R.id.menu_list;
    public static final int menu_title = R.id.menu_title;
    public static final int message = R.id.message;
    public static final int message_tv = R.id.message_tv;
    public static final int middle = R.id.middle;
    public static final int mini = R.id.mini;
    /**
     * The mix_ run holds eight fields; mix_title_layout precedes the three mix_tv_ names because
     * after mix_t the letter 'i' (105) is below 'v' (118).
     */
    public static final int mix_big_layout = R.id.mix_big_layout;
    public static final int mix_img_big = R.id.mix_img_big;
    public static final int mix_img_close = R.id.mix_img_close;
    public static final int mix_native_root = R.id.mix_native_root;
    public static final int mix_title_layout = R.id.mix_title_layout;
    public static final int mix_tv_btn1 = R.id.mix_tv_btn1;
    public static final int mix_tv_desc = R.id.mix_tv_desc;
    public static final int mix_tv_tittle = R.id.mix_tv_tittle;
    /**
     * The six month_ fields come before motion_base because at the fourth character 't' (116) is
     * below 'i'? no: month and motion differ at the third character, 'n' (110) below 't' (116).
     */
    public static final int month_grid = R.id.month_grid;
    public static final int month_navigation_bar = R.id.month_navigation_bar;
    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
    public static final int month_navigation_next = R.id.month_navigation_next;
    public static final int month_navigation_previous = R.id.month_navigation_previous;
    public static final int month_title = R.id.month_title;
    public static final int motion_base = R.id.motion_base;
    /**
     * The mtrl_ run holds 21 fields: eight mtrl_calendar_ names, then four others, then nine
     * mtrl_picker_ names; it follows motion_base because 'o' (111) is below 't' (116).
     */
    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
    public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
    public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
    public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;
    public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;
    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    public static final int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;
    public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
    public static final int mtrl_picker_header = R.id.mtrl_picker_header;
    public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;
    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
    public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;
    public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;
    public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;
    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
    public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
    public static final int multiply = R.id.multiply;
    public static final int name = R.id.name;
    /**
     * native_ad_container and native_yuans_id precede navigation_header_container because at the
     * third character 't' (116) is below 'v' (118).
     */
    public static final int native_ad_container = R.id.native_ad_container;
    public static final int native_yuans_id = R.id.native_yuans_id;
    public static final int navigation_header_container = R.id.navigation_header_container;
    /**
     * nb_sdk_bar_fl precedes neverCompleteToEnd because at the second character 'b' (98) is below
     * 'e' (101).
     */
    public static final int nb_sdk_bar_fl = R.id.nb_sdk_bar_fl;
    public static final int neverCompleteToEnd = R.id.neverCompleteToEnd;
    public static final int neverCompleteToStart = R.id.neverCompleteToStart;
    /**
     * The news_ run holds ten fields and follows neverCompleteToStart because at the third
     * character 'v' (118) is below 'w' (119).
     */
    public static final int news_ad_btn = R.id.news_ad_btn;
    public static final int news_ad_title = R.id.news_ad_title;
    public static final int news_ad_tv = R.id.news_ad_tv;
    public static final int news_border = R.id.news_border;
    public static final int news_close_iv = R.id.news_close_iv;
    public static final int news_container_layout = R.id.news_container_layout;
    public static final int news_content_layout = R.id.news_content_layout;
    public static final int news_from = R.id.news_from;
    public static final int news_logo_iv = R.id.news_logo_iv;
    public static final int news_root = R.id.news_root;
    /**
     * newyear_bg follows news_root because after new the letter 's' (115) is below 'y' (121).
     */
    public static final int newyear_bg = R.id.newyear_bg;
    /**
     * noState precedes none because 'S' (83) is below 'n' (110); none precedes normal since 'n'
     * (110) is below 'r' (114), and normal precedes north since 'm' (109) is below 't' (116).
     */
    public static final int noState = R.id.noState;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int north = R.id.north;
    /**
     * The three notice_ fields precede the nine notification_ fields because at the fifth
     * character 'c' (99) is below 'f' (102).
     */
    public static final int notice_close = R.id.notice_close;
    public static final int notice_loading = R.id.notice_loading;
    public static final int notice_webview = R.id.notice_webview;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_container = R.id.notification_container;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int notification_style_bar = R.id.notification_style_bar;
    public static final int notification_style_icon = R.id.notification_style_icon;
    public static final int notification_style_subtitle = R.id.notification_style_subtitle;
    public static final int notification_style_title = R.id.notification_style_title;
    public static final int notification_title = R.id.notification_title;
    /**
     * off, ok and on sort on the second character: 'f' (102), 'k' (107), 'n' (110).
     */
    public static final int off = R.id.off;
    public static final int ok = R.id.ok;
    public static final int on = R.id.on;
    /**
     * onAttachStateChangeListener extends on and precedes onDateChanged because 'A' (65) is below
     * 'D' (68).
     */
    public static final int onAttachStateChangeListener = R.id.onAttachStateChangeListener;
    public static final int onDateChanged = R.id.onDateChanged;
    public static final int open = R.id.open;
    public static final int outline = R.id.outline;
    public static final int overshoot = R.id.overshoot;
    /**
     * p_titleveiw is used with its spelling as it stands and precedes packed because at the second
     * character '_' (95) is below 'a' (97).
     */
    public static final int p_titleveiw = R.id.p_titleveiw;
    public static final int packed = R.id.packed;
    public static final int pager = R.id.pager;
    public static final int parallax = R.id.parallax;
    /**
     * The parent extensions order by the character after parent: 'P' (80), 'R' (82), then '_' (95)
     * for parent_matrix.
     */
    public static final int parent = R.id.parent;
    public static final int parentPanel = R.id.parentPanel;
    public static final int parentRelative = R.id.parentRelative;
    public static final int parent_matrix = R.id.parent_matrix;
    public static final int password_toggle = R.id.password_toggle;
    public static final int path = R.id.path;
    public static final int pathRelative = R.id.pathRelative;
    /**
     * pb_load sits between pathRelative and percent because at the second character 'a' (97) is
     * below 'b' (98), which is below 'e' (101).
     */
    public static final int pb_load = R.id.pb_load;
    public static final int percent = R.id.percent;
    /**
     * permission_list precedes permissions_des_rootview because at the eleventh character '_' (95)
     * is below 's' (115).
     */
    public static final int permission_list = R.id.permission_list;
    public static final int permissions_des_rootview = R.id.permissions_des_rootview;
    public static final int permissions_des_txt = R.id.permissions_des_txt;
    public static final int pin = R.id.pin;
    public static final int plaque_linear_head = R.id.plaque_linear_head;
    public static final int plaque_video_container = R.id.plaque_video_container;
    public static final int pop = R.id.pop;
    public static final int position = R.id.position;
    public static final int postLayout = R.id.postLayout;
    public static final int privacy_webview = R.id.privacy_webview;
    /**
     * progress leads its three progress_ extensions, which then sort as bar, circular, horizontal.
     */
    public static final int progress = R.id.progress;
    public static final int progress_bar = R.id.progress_bar;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    /**
     * re_layout precedes recommend_view because at the third character '_' (95) is below 'c' (99);
     * recommend_view, rectangles and recycler_view then order on 'o', 't', 'y'.
     */
    public static final int radio = R.id.radio;
    public static final int re_layout = R.id.re_layout;
    public static final int recommend_view = R.id.recommend_view;
    public static final int rectangles = R.id.rectangles;
    public static final int recycler_view = R.id.recycler_view;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int refresh_recycler = R.id.refresh_recycler;
    /**
     * reverseSawtooth extends reverse and follows it; restart precedes both because 's' (115) is
     * below 'v' (118).
     */
    public static final int restart = R.id.restart;
    public static final int reverse = R.id.reverse;
    public static final int reverseSawtooth = R.id.reverseSawtooth;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_layout = R.id.right_layout;
    public static final int right_side = R.id.right_side;
    /**
     * The rl_ run holds eight fields and follows right_side because at the second character 'i'
     * (105) is below 'l' (108).
     */
    public static final int rl_adContent = R.id.rl_adContent;
    public static final int rl_desc = R.id.rl_desc;
    public static final int rl_head_tittle = R.id.rl_head_tittle;
    public static final int rl_middle = R.id.rl_middle;
    public static final int rl_native_msg_container = R.id.rl_native_msg_container;
    public static final int rl_pic = R.id.rl_pic;
    public static final int rl_plaque_container = R.id.rl_plaque_container;
    public static final int rl_tv_action = R.id.rl_tv_action;
    /**
     * root leads root_container and root_layout, and rounded and row_index_key follow because 'o'
     * (111) and 'u' (117) then 'w' (119) decide their places.
     */
    public static final int root = R.id.root;
    public static final int root_container = R.id.root_container;
    public static final int root_layout = R.id.root_layout;
    public static final int rounded = R.id.rounded;
    public static final int row_index_key = R.id.row_index_key;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
    public static final int save_overlay_view = R.id.save_overlay_view;
    public static final int sawtooth = R.id.sawtooth;
    public static final int scale = R.id.scale;
    public static final int screen = R.id.screen;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    /**
     * scrollView precedes scrollable because uppercase 'V' (86) is below lowercase 'a' (97).
     */
    public static final int scrollView = R.id.scrollView;
    public static final int scrollable = R.id.scrollable;
    /**
     * search is a prefix of the twelve search_ fields behind it, which then sort by their first
     * differing letter.
     */
    public static final int search = R.id.search;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_btn = R.id.search_btn;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_et = R.id.search_et;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    /**
     * select_dialog_listview precedes selected because after select the underscore (95) is below
     * 'e' (101).
     */
    public static final int second = R.id.second;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int selected = R.id.selected;
    public static final int setting = R.id.setting;
    public static final int sharedValueSet = R.id.sharedValueSet;
    public static final int sharedValueUnset = R.id.sharedValueUnset;
    public static final int shortcut = R.id.shortcut;
    /**
     * skip_view precedes skipped because after skip the underscore (95) is below 'p' (112).
     */
    public static final int sin = R.id.sin;
    public static final int skip_view = R.id.skip_view;
    public static final int skipped = R.id.skipped;
    public static final int slide = R.id.slide;
    public static final int smallLabel = R.id.smallLabel;
    public static final int snackbar_action = R.id.snackbar_action;
    public static final int snackbar_text = R.id.snackbar_text;
    public static final int software = R.id.software;
    public static final int sort_icon = R.id.sort_icon;
    public static final int south = R.id.south;
    public static final int spacer = R.id.spacer;
    public static final int special_effects_controller_view_tag = R.id.special_effects_controller_view_tag;
    /**
     * splash_container, spline and split_action_bar order on 'a' (97), then 'n' (110) against 't'
     * (116) at the fifth character.
     */
    public static final int splash_container = R.id.splash_container;
    public static final int spline = R.id.spline;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int spread = R.id.spread;
    public static final int spread_inside = R.id.spread_inside;
    public static final int spring = R.id.spring;
    public static final int square = R.id.square;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int standard = R.id.standard;
    public static final int star_container = R.id.star_container;
    /**
     * start, startHorizontal and startVertical precede the static names because at the fourth
     * character 'r' (114) is below 't' (116).
     */
    public static final int start = R.id.start;
    public static final int startHorizontal = R.id.startHorizontal;
    public static final int startVertical = R.id.startVertical;
    public static final int staticLayout = R.id.staticLayout;
    public static final int staticPostLayout = R.id.staticPostLayout;
    /**
     * The two status_bar_ fields precede status_view because 'b' (98) is below 'v' (118).
     */
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int status_bar_view = R.id.status_bar_view;
    public static final int status_view = R.id.status_view;
    public static final int stop = R.id.stop;
    public static final int stretch = R.id.stretch;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int surface_container = R.id.surface_container;
    /**
     * tabMode precedes tab_layout because 'M' (77) is below '_' (95).
     */
    public static final int tabMode = R.id.tabMode;
    public static final int tab_layout = R.id.tab_layout;
    /**
     * The tag_ run holds 13 fields; tag_unhandled_key_event_manager precedes
     * tag_unhandled_key_listeners because 'e' (101) is below 'l' (108).
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;
    public static final int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;
    public static final int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_state_description = R.id.tag_state_description;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;
    /**
     * The four test_ fields pair checkbox and radiobutton with android and app; android precedes
     * app because at the second character 'n' (110) is below 'p' (112).
     */
    public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;
    public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;
    public static final int test_radiobutton_android_button_tint = R.id.test_radiobutton_android_button_tint;
    public static final int test_radiobutton_app_button_tint = R.id.test_radiobutton_app_button_tint;
    /**
     * After text the next character decides: '2' (50), then 'S' (83) and 'W' (87) for the
     * camel-case names, then '_' (95) for text_input_ and text_tip, and finally 'i' (105) for the
     * textinput_ run.
     */
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int textWatcher = R.id.textWatcher;
    public static final int text_input_end_icon = R.id.text_input_end_icon;
    public static final int text_input_start_icon = R.id.text_input_start_icon;
    public static final int text_tip = R.id.text_tip;
    /**
     * The six textinput_ fields follow text_tip, a case where removing the underscore from a name
     * would move it several lines down.
     */
    public static final int textinput_counter = R.id.textinput_counter;
    public static final int textinput_error = R.id.textinput_error;
    public static final int textinput_helper_text = R.id.textinput_helper_text;
    public static final int textinput_placeholder = R.id.textinput_placeholder;
    public static final int textinput_prefix_text = R.id.textinput_prefix_text;
    public static final int textinput_suffix_text = R.id.textinput_suffix_text;
    /**
     * time precedes tip because 'm' (109) is below 'p' (112), and tip precedes title because 'p'
     * (112) is below 't' (116).
     */
    public static final int time = R.id.time;
    public static final int tip = R.id.tip;
    public static final int title = R.id.title;
    /**
     * titleDividerNoCustom precedes the title_ names because 'D' (68) is below '_' (95).
     */
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_bar = R.id.title_bar;
    public static final int title_layout = R.id.title_layout;
    public static final int title_template = R.id.title_template;
    public static final int title_text = R.id.title_text;
    public static final int title_tv = R.id.title_tv;
    /**
     * top leads topPanel and top_layout, with 'P' (80) below '_' (95); toast_text and toolbar come
     * earlier since 'a' (97) and 'l' (108) are below 'p' (112).
     */
    public static final int toast_text = R.id.toast_text;
    public static final int toolbar = R.id.toolbar;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int top_layout = R.id.top_layout;
    public static final int touch_outside = R.id.touch_outside;
    /**
     * The five transition_ fields order by the word after transition_: current, layout, position,
     * scene, transform.
     */
    public static final int transition_current_scene = R.id.transition_current_scene;
    public static final int transition_layout_save = R.id.transition_layout_save;
    public static final int transition_position = R.id.transition_position;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = R.id.transition_transform;
    public static final int triangle = R.id.triangle;
    /**
     * The twelve tt_appdownloader_ fields and the two tt_ names after them all precede the ttdp_
     * run because after tt the underscore (95) is below 'd' (100).
     */
    public static final int tt_appdownloader_action = R.id.tt_appdownloader_action;
    public static final int tt_appdownloader_desc = R.id.tt_appdownloader_desc;
    public static final int tt_appdownloader_download_progress = R.id.tt_appdownloader_download_progress;
    public static final int tt_appdownloader_download_progress_new = R.id.tt_appdownloader_download_progress_new;
    public static final int tt_appdownloader_download_size = R.id.tt_appdownloader_download_size;
    public static final int tt_appdownloader_download_status = R.id.tt_appdownloader_download_status;
    public static final int tt_appdownloader_download_success = R.id.tt_appdownloader_download_success;
    public static final int tt_appdownloader_download_success_size = R.id.tt_appdownloader_download_success_size;
    public static final int tt_appdownloader_download_success_status = R.id.tt_appdownloader_download_success_status;
    public static final int tt_appdownloader_download_text = R.id.tt_appdownloader_download_text;
    public static final int tt_appdownloader_icon = R.id.tt_appdownloader_icon;
    public static final int tt_appdownloader_root = R.id.tt_appdownloader_root;
    public static final int tt_native_splash_bg = R.id.tt_native_splash_bg;
    public static final int tt_root_splash_view = R.id.tt_root_splash_view;
    /**
     * The ttdp_ run is the largest block here, 299 fields from ttdp_author_browser through
     * ttdp_word_layout; adding or renaming one follows the same rule as every other field, an
     * exact R.id name or no compile.
     */
    public static final int ttdp_author_browser = R.id.ttdp_author_browser;
    public static final int ttdp_author_close = R.id.ttdp_author_close;
    public static final int ttdp_author_error_view = R.id.ttdp_author_error_view;
    public static final int ttdp_banner_content_container = R.id.ttdp_banner_content_container;
    public static final int ttdp_banner_cover = R.id.ttdp_banner_cover;
    public static final int ttdp_banner_empty_view = R.id.ttdp_banner_empty_view;
    public static final int ttdp_banner_layout = R.id.ttdp_banner_layout;
    public static final int ttdp_banner_title = R.id.ttdp_banner_title;
    public static final int ttdp_banner_title_layout = R.id.ttdp_banner_title_layout;
    public static final int ttdp_banner_up_text = R.id.ttdp_banner_up_text;
    public static final int ttdp_browser_close = R.id.ttdp_browser_close;
    public static final int ttdp_browser_error_view = R.id.ttdp_browser_error_view;
    public static final int ttdp_browser_web = R.id.ttdp_browser_web;
    public static final int ttdp_btn_report_commit = R.id.ttdp_btn_report_commit;
    public static final int ttdp_bubble_text = R.id.ttdp_bubble_text;
    public static final int ttdp_close = R.id.ttdp_close;
    public static final int ttdp_container = R.id.ttdp_container;
    /**
     * The ttdp_detail_text_ group holds 14 fields; ttdp_detail_text_status leads status_error and
     * status_loading as their prefix.
     */
    public static final int ttdp_detail_text_ad1 = R.id.ttdp_detail_text_ad1;
    public static final int ttdp_detail_text_ad2 = R.id.ttdp_detail_text_ad2;
    public static final int ttdp_detail_text_close = R.id.ttdp_detail_text_close;
    public static final int ttdp_detail_text_container = R.id.ttdp_detail_text_container;
    public static final int ttdp_detail_text_related_view = R.id.ttdp_detail_text_related_view;
    public static final int ttdp_detail_text_scroller_layout = R.id.ttdp_detail_text_scroller_layout;
    public static final int ttdp_detail_text_source = R.id.ttdp_detail_text_source;
    public static final int ttdp_detail_text_status = R.id.ttdp_detail_text_status;
    public static final int ttdp_detail_text_status_error = R.id.ttdp_detail_text_status_error;
    public static final int ttdp_detail_text_status_loading = R.id.ttdp_detail_text_status_loading;
    public static final int ttdp_detail_text_title = R.id.ttdp_detail_text_title;
    public static final int ttdp_detail_text_web_comment = R.id.ttdp_detail_text_web_comment;
    public static final int ttdp_detail_text_web_comment_error = R.id.ttdp_detail_text_web_comment_error;
    public static final int ttdp_detail_text_web_news = R.id.ttdp_detail_text_web_news;
    /**
     * The ttdp_detail_video_ group holds 20 fields; ad1 and ad2 precede ad_back because digits
     * rank below the underscore.
     */
    public static final int ttdp_detail_video_ad1 = R.id.ttdp_detail_video_ad1;
    public static final int ttdp_detail_video_ad2 = R.id.ttdp_detail_video_ad2;
    public static final int ttdp_detail_video_ad_back = R.id.ttdp_detail_video_ad_back;
    public static final int ttdp_detail_video_ad_close_btn = R.id.ttdp_detail_video_ad_close_btn;
    public static final int ttdp_detail_video_ad_layout = R.id.ttdp_detail_video_ad_layout;
    public static final int ttdp_detail_video_ad_logo = R.id.ttdp_detail_video_ad_logo;
    public static final int ttdp_detail_video_ad_title = R.id.ttdp_detail_video_ad_title;
    public static final int ttdp_detail_video_avatar = R.id.ttdp_detail_video_avatar;
    public static final int ttdp_detail_video_close = R.id.ttdp_detail_video_close;
    public static final int ttdp_detail_video_container = R.id.ttdp_detail_video_container;
    public static final int ttdp_detail_video_layout = R.id.ttdp_detail_video_layout;
    public static final int ttdp_detail_video_look_more = R.id.ttdp_detail_video_look_more;
    public static final int ttdp_detail_video_name = R.id.ttdp_detail_video_name;
    public static final int ttdp_detail_video_player = R.id.ttdp_detail_video_player;
    public static final int ttdp_detail_video_ptime = R.id.ttdp_detail_video_ptime;
    public static final int ttdp_detail_video_related_view = R.id.ttdp_detail_video_related_view;
    public static final int ttdp_detail_video_scroller_layout = R.id.ttdp_detail_video_scroller_layout;
    public static final int ttdp_detail_video_title = R.id.ttdp_detail_video_title;
    public static final int ttdp_detail_video_web_comment = R.id.ttdp_detail_video_web_comment;
    public static final int ttdp_detail_video_web_comment_error = R.id.ttdp_detail_video_web_comment_error;
    /**
     * The eight ttdp_dislike_ fields precede ttdp_divider because after ttdp_di the letter 's'
     * (115) is below 'v' (118).
     */
    public static final int ttdp_dislike_bottom_arrow = R.id.ttdp_dislike_bottom_arrow;
    public static final int ttdp_dislike_content_view = R.id.ttdp_dislike_content_view;
    public static final int ttdp_dislike_main_layout = R.id.ttdp_dislike_main_layout;
    public static final int ttdp_dislike_no_dislike_description = R.id.ttdp_dislike_no_dislike_description;
    public static final int ttdp_dislike_no_dislike_icon = R.id.ttdp_dislike_no_dislike_icon;
    public static final int ttdp_dislike_no_dislike_item = R.id.ttdp_dislike_no_dislike_item;
    public static final int ttdp_dislike_no_dislike_text = R.id.ttdp_dislike_no_dislike_text;
    public static final int ttdp_dislike_top_arrow = R.id.ttdp_dislike_top_arrow;
    public static final int ttdp_divider = R.id.ttdp_divider;
    public static final int ttdp_dmt_loading_double_loading_view = R.id.ttdp_dmt_loading_double_loading_view;
    /**
     * The ttdp_draw_ block holds 84 fields, from ttdp_draw_close through
     * ttdp_draw_seekview_tip_total.
     */
    public static final int ttdp_draw_close = R.id.ttdp_draw_close;
    public static final int ttdp_draw_comment_close = R.id.ttdp_draw_comment_close;
    public static final int ttdp_draw_comment_container = R.id.ttdp_draw_comment_container;
    public static final int ttdp_draw_comment_container_layout = R.id.ttdp_draw_comment_container_layout;
    public static final int ttdp_draw_comment_error_view = R.id.ttdp_draw_comment_error_view;
    public static final int ttdp_draw_comment_frame = R.id.ttdp_draw_comment_frame;
    public static final int ttdp_draw_comment_line = R.id.ttdp_draw_comment_line;
    public static final int ttdp_draw_comment_out = R.id.ttdp_draw_comment_out;
    public static final int ttdp_draw_comment_swipeback = R.id.ttdp_draw_comment_swipeback;
    public static final int ttdp_draw_comment_title = R.id.ttdp_draw_comment_title;
    public static final int ttdp_draw_comment_web = R.id.ttdp_draw_comment_web;
    /**
     * ttdp_draw_copy_link follows the comment group because after ttdp_draw_co the letter 'm'
     * (109) is below 'p' (112).
     */
    public static final int ttdp_draw_copy_link = R.id.ttdp_draw_copy_link;
    public static final int ttdp_draw_error_view = R.id.ttdp_draw_error_view;
    /**
     * The ttdp_draw_item_ad_ group holds 16 fields; ad_comm_layout precedes ad_comment because '_'
     * (95) is below 'e' (101).
     */
    public static final int ttdp_draw_item_ad_avatar = R.id.ttdp_draw_item_ad_avatar;
    public static final int ttdp_draw_item_ad_comm_layout = R.id.ttdp_draw_item_ad_comm_layout;
    public static final int ttdp_draw_item_ad_comment = R.id.ttdp_draw_item_ad_comment;
    public static final int ttdp_draw_item_ad_comment_icon = R.id.ttdp_draw_item_ad_comment_icon;
    public static final int ttdp_draw_item_ad_control_layout = R.id.ttdp_draw_item_ad_control_layout;
    public static final int ttdp_draw_item_ad_frame = R.id.ttdp_draw_item_ad_frame;
    public static final int ttdp_draw_item_ad_interstitial = R.id.ttdp_draw_item_ad_interstitial;
    public static final int ttdp_draw_item_ad_l2 = R.id.ttdp_draw_item_ad_l2;
    public static final int ttdp_draw_item_ad_like = R.id.ttdp_draw_item_ad_like;
    public static final int ttdp_draw_item_ad_like_button = R.id.ttdp_draw_item_ad_like_button;
    public static final int ttdp_draw_item_ad_music_layout = R.id.ttdp_draw_item_ad_music_layout;
    public static final int ttdp_draw_item_ad_music_name = R.id.ttdp_draw_item_ad_music_name;
    public static final int ttdp_draw_item_ad_music_name_layout = R.id.ttdp_draw_item_ad_music_name_layout;
    public static final int ttdp_draw_item_ad_player = R.id.ttdp_draw_item_ad_player;
    public static final int ttdp_draw_item_ad_share = R.id.ttdp_draw_item_ad_share;
    public static final int ttdp_draw_item_ad_share_icon = R.id.ttdp_draw_item_ad_share_icon;
    public static final int ttdp_draw_item_avatar = R.id.ttdp_draw_item_avatar;
    public static final int ttdp_draw_item_comment = R.id.ttdp_draw_item_comment;
    public static final int ttdp_draw_item_comment_icon = R.id.ttdp_draw_item_comment_icon;
    public static final int ttdp_draw_item_control_layout = R.id.ttdp_draw_item_control_layout;
    public static final int ttdp_draw_item_cover = R.id.ttdp_draw_item_cover;
    public static final int ttdp_draw_item_desc = R.id.ttdp_draw_item_desc;
    public static final int ttdp_draw_item_error = R.id.ttdp_draw_item_error;
    /**
     * ttdp_draw_item_l11 precedes ttdp_draw_item_l2 because the suffix compares as text, and '1'
     * (49) is below '2' (50).
     */
    public static final int ttdp_draw_item_l11 = R.id.ttdp_draw_item_l11;
    public static final int ttdp_draw_item_l2 = R.id.ttdp_draw_item_l2;
    public static final int ttdp_draw_item_like = R.id.ttdp_draw_item_like;
    public static final int ttdp_draw_item_like_anim_layout = R.id.ttdp_draw_item_like_anim_layout;
    public static final int ttdp_draw_item_like_button = R.id.ttdp_draw_item_like_button;
    public static final int ttdp_draw_item_line_bar = R.id.ttdp_draw_item_line_bar;
    public static final int ttdp_draw_item_live_frame = R.id.ttdp_draw_item_live_frame;
    public static final int ttdp_draw_item_music_layout = R.id.ttdp_draw_item_music_layout;
    public static final int ttdp_draw_item_music_name = R.id.ttdp_draw_item_music_name;
    public static final int ttdp_draw_item_music_name_layout = R.id.ttdp_draw_item_music_name_layout;
    public static final int ttdp_draw_item_name = R.id.ttdp_draw_item_name;
    public static final int ttdp_draw_item_play = R.id.ttdp_draw_item_play;
    public static final int ttdp_draw_item_player = R.id.ttdp_draw_item_player;
    public static final int ttdp_draw_item_ringtone = R.id.ttdp_draw_item_ringtone;
    public static final int ttdp_draw_item_ringtone_icon = R.id.ttdp_draw_item_ringtone_icon;
    public static final int ttdp_draw_item_ringtone_title = R.id.ttdp_draw_item_ringtone_title;
    public static final int ttdp_draw_item_seek_layout = R.id.ttdp_draw_item_seek_layout;
    public static final int ttdp_draw_item_share = R.id.ttdp_draw_item_share;
    public static final int ttdp_draw_item_share_icon = R.id.ttdp_draw_item_share_icon;
    /**
     * The ttdp_draw_item_video_ad_ group holds 17 fields; video_ad_big_card_layout precedes
     * video_ad_btn because 'i' (105) is below 't' (116).
     */
    public static final int ttdp_draw_item_video_ad_big_card_layout = R.id.ttdp_draw_item_video_ad_big_card_layout;
    public static final int ttdp_draw_item_video_ad_btn = R.id.ttdp_draw_item_video_ad_btn;
    public static final int ttdp_draw_item_video_ad_btn_layout = R.id.ttdp_draw_item_video_ad_btn_layout;
    public static final int ttdp_draw_item_video_ad_close = R.id.ttdp_draw_item_video_ad_close;
    public static final int ttdp_draw_item_video_ad_content = R.id.ttdp_draw_item_video_ad_content;
    public static final int ttdp_draw_item_video_ad_cover = R.id.ttdp_draw_item_video_ad_cover;
    public static final int ttdp_draw_item_video_ad_desc = R.id.ttdp_draw_item_video_ad_desc;
    public static final int ttdp_draw_item_video_ad_desc_tv = R.id.ttdp_draw_item_video_ad_desc_tv;
    public static final int ttdp_draw_item_video_ad_icon = R.id.ttdp_draw_item_video_ad_icon;
    public static final int ttdp_draw_item_video_ad_logo = R.id.ttdp_draw_item_video_ad_logo;
    public static final int ttdp_draw_item_video_ad_over_layout = R.id.ttdp_draw_item_video_ad_over_layout;
    public static final int ttdp_draw_item_video_ad_play = R.id.ttdp_draw_item_video_ad_play;
    public static final int ttdp_draw_item_video_ad_retry = R.id.ttdp_draw_item_video_ad_retry;
    public static final int ttdp_draw_item_video_ad_small_card_layout = R.id.ttdp_draw_item_video_ad_small_card_layout;
    public static final int ttdp_draw_item_video_ad_source = R.id.ttdp_draw_item_video_ad_source;
    public static final int ttdp_draw_item_video_ad_source_layout = R.id.ttdp_draw_item_video_ad_source_layout;
    public static final int ttdp_draw_item_video_ad_title = R.id.ttdp_draw_item_video_ad_title;
    public static final int ttdp_draw_linebar_line_below = R.id.ttdp_draw_linebar_line_below;
    public static final int ttdp_draw_linebar_line_up = R.id.ttdp_draw_linebar_line_up;
    public static final int ttdp_draw_pager = R.id.ttdp_draw_pager;
    public static final int ttdp_draw_play_frame = R.id.ttdp_draw_play_frame;
    public static final int ttdp_draw_progress = R.id.ttdp_draw_progress;
    public static final int ttdp_draw_refresh = R.id.ttdp_draw_refresh;
    public static final int ttdp_draw_report_frame = R.id.ttdp_draw_report_frame;
    /**
     * The five ttdp_draw_seekview_ fields close the ttdp_draw_ block; seekbar precedes
     * seekcontainer because 'b' (98) is below 'c' (99).
     */
    public static final int ttdp_draw_seekview_seekbar = R.id.ttdp_draw_seekview_seekbar;
    public static final int ttdp_draw_seekview_seekcontainer = R.id.ttdp_draw_seekview_seekcontainer;
    public static final int ttdp_draw_seekview_tip_current = R.id.ttdp_draw_seekview_tip_current;
    public static final int ttdp_draw_seekview_tip_layout = R.id.ttdp_draw_seekview_tip_layout;
    public static final int ttdp_draw_seekview_tip_total = R.id.ttdp_draw_seekview_tip_total;
    public static final int ttdp_enter_live_icon = R.id.ttdp_enter_live_icon;
    public static final int ttdp_error_btn = R.id.ttdp_error_btn;
    public static final int ttdp_error_tip = R.id.ttdp_error_tip;
    /**
     * The ttdp_grid_ group holds 16 fields; ttdp_grid_layout follows the item names because 'i'
     * (105) is below 'l' (108).
     */
    public static final int ttdp_grid_error_view = R.id.ttdp_grid_error_view;
    public static final int ttdp_grid_item_ad_frame = R.id.ttdp_grid_item_ad_frame;
    public static final int ttdp_grid_item_anchor_view = R.id.ttdp_grid_item_anchor_view;
    public static final int ttdp_grid_item_author = R.id.ttdp_grid_item_author;
    public static final int ttdp_grid_item_author_layout = R.id.ttdp_grid_item_author_layout;
    public static final int ttdp_grid_item_avatar = R.id.ttdp_grid_item_avatar;
    public static final int ttdp_grid_item_close = R.id.ttdp_grid_item_close;
    public static final int ttdp_grid_item_cover = R.id.ttdp_grid_item_cover;
    public static final int ttdp_grid_item_desc = R.id.ttdp_grid_item_desc;
    public static final int ttdp_grid_item_layout = R.id.ttdp_grid_item_layout;
    public static final int ttdp_grid_item_like = R.id.ttdp_grid_item_like;
    public static final int ttdp_grid_item_like_icon = R.id.ttdp_grid_item_like_icon;
    public static final int ttdp_grid_layout = R.id.ttdp_grid_layout;
    public static final int ttdp_grid_progress = R.id.ttdp_grid_progress;
    public static final int ttdp_grid_recycler_view = R.id.ttdp_grid_recycler_view;
    public static final int ttdp_grid_refresh = R.id.ttdp_grid_refresh;
    public static final int ttdp_icon = R.id.ttdp_icon;
    public static final int ttdp_id_draw_video_music = R.id.ttdp_id_draw_video_music;
    public static final int ttdp_item_radio_btn = R.id.ttdp_item_radio_btn;
    public static final int ttdp_iv_icon = R.id.ttdp_iv_icon;
    /**
     * The ttdp_layer_ group holds 13 fields, and ttdp_layer_bottom_pg precedes
     * ttdp_layer_bottom_play_btn because 'g' (103) is below 'l' (108).
     */
    public static final int ttdp_layer_bottom_container = R.id.ttdp_layer_bottom_container;
    public static final int ttdp_layer_bottom_current = R.id.ttdp_layer_bottom_current;
    public static final int ttdp_layer_bottom_fullscreen = R.id.ttdp_layer_bottom_fullscreen;
    public static final int ttdp_layer_bottom_pg = R.id.ttdp_layer_bottom_pg;
    public static final int ttdp_layer_bottom_play_btn = R.id.ttdp_layer_bottom_play_btn;
    public static final int ttdp_layer_bottom_seekbar = R.id.ttdp_layer_bottom_seekbar;
    public static final int ttdp_layer_bottom_total = R.id.ttdp_layer_bottom_total;
    public static final int ttdp_layer_error_error = R.id.ttdp_layer_error_error;
    public static final int ttdp_layer_error_replay_btn = R.id.ttdp_layer_error_replay_btn;
    public static final int ttdp_layer_error_replay_layout = R.id.ttdp_layer_error_replay_layout;
    public static final int ttdp_layer_error_replay_tip = R.id.ttdp_layer_error_replay_tip;
    public static final int ttdp_layer_fullscreen_title_back = R.id.ttdp_layer_fullscreen_title_back;
    public static final int ttdp_layer_fullscreen_title_title = R.id.ttdp_layer_fullscreen_title_title;
    /**
     * ttdp_layout_report_commit follows the layer names because at the ninth character 'e' (101)
     * is below 'o' (111).
     */
    public static final int ttdp_layout_report_commit = R.id.ttdp_layout_report_commit;
    public static final int ttdp_like_btn_icon = R.id.ttdp_like_btn_icon;
    public static final int ttdp_like_btn_line = R.id.ttdp_like_btn_line;
    /**
     * The ttdp_live_ group holds ten fields; live_error_toast_text precedes live_error_view
     * because 't' (116) is below 'v' (118).
     */
    public static final int ttdp_live_card_item_ad_card = R.id.ttdp_live_card_item_ad_card;
    public static final int ttdp_live_card_item_frame = R.id.ttdp_live_card_item_frame;
    public static final int ttdp_live_card_refresh_layout = R.id.ttdp_live_card_refresh_layout;
    public static final int ttdp_live_card_rv = R.id.ttdp_live_card_rv;
    public static final int ttdp_live_error_toast_layout = R.id.ttdp_live_error_toast_layout;
    public static final int ttdp_live_error_toast_text = R.id.ttdp_live_error_toast_text;
    public static final int ttdp_live_error_view = R.id.ttdp_live_error_view;
    public static final int ttdp_live_follow_list_frame = R.id.ttdp_live_follow_list_frame;
    public static final int ttdp_live_loading_layout = R.id.ttdp_live_loading_layout;
    public static final int ttdp_live_loading_view = R.id.ttdp_live_loading_view;
    public static final int ttdp_ll_channel = R.id.ttdp_ll_channel;
    public static final int ttdp_ll_report_original_link = R.id.ttdp_ll_report_original_link;
    public static final int ttdp_loading_view = R.id.ttdp_loading_view;
    /**
     * The ttdp_news_ group holds 41 fields, the largest subgroup in the ttdp_ run;
     * ttdp_news_item_ad_frame_mix follows ttdp_news_item_ad_frame as its extension.
     */
    public static final int ttdp_news_big_image = R.id.ttdp_news_big_image;
    public static final int ttdp_news_bottom_divide_line = R.id.ttdp_news_bottom_divide_line;
    public static final int ttdp_news_bottom_layout = R.id.ttdp_news_bottom_layout;
    public static final int ttdp_news_comment_count = R.id.ttdp_news_comment_count;
    public static final int ttdp_news_comment_scroll_layout = R.id.ttdp_news_comment_scroll_layout;
    public static final int ttdp_news_comment_text = R.id.ttdp_news_comment_text;
    public static final int ttdp_news_detail_close = R.id.ttdp_news_detail_close;
    public static final int ttdp_news_detail_frame = R.id.ttdp_news_detail_frame;
    public static final int ttdp_news_detail_like_img = R.id.ttdp_news_detail_like_img;
    public static final int ttdp_news_detail_like_text = R.id.ttdp_news_detail_like_text;
    public static final int ttdp_news_detail_status_view = R.id.ttdp_news_detail_status_view;
    public static final int ttdp_news_error_iv = R.id.ttdp_news_error_iv;
    public static final int ttdp_news_error_layout = R.id.ttdp_news_error_layout;
    public static final int ttdp_news_error_toast_layout = R.id.ttdp_news_error_toast_layout;
    public static final int ttdp_news_error_toast_text = R.id.ttdp_news_error_toast_text;
    public static final int ttdp_news_error_tv = R.id.ttdp_news_error_tv;
    public static final int ttdp_news_error_view = R.id.ttdp_news_error_view;
    public static final int ttdp_news_full_ad_button_text = R.id.ttdp_news_full_ad_button_text;
    public static final int ttdp_news_item_ad_frame = R.id.ttdp_news_item_ad_frame;
    public static final int ttdp_news_item_ad_frame_mix = R.id.ttdp_news_item_ad_frame_mix;
    public static final int ttdp_news_item_dislike = R.id.ttdp_news_item_dislike;
    public static final int ttdp_news_item_view_layout = R.id.ttdp_news_item_view_layout;
    public static final int ttdp_news_ll_source = R.id.ttdp_news_ll_source;
    public static final int ttdp_news_ll_three_img = R.id.ttdp_news_ll_three_img;
    public static final int ttdp_news_loading_view = R.id.ttdp_news_loading_view;
    public static final int ttdp_news_refresh_layout = R.id.ttdp_news_refresh_layout;
    public static final int ttdp_news_refresh_view = R.id.ttdp_news_refresh_view;
    public static final int ttdp_news_related_item_ad_frame = R.id.ttdp_news_related_item_ad_frame;
    public static final int ttdp_news_rv = R.id.ttdp_news_rv;
    public static final int ttdp_news_small_image = R.id.ttdp_news_small_image;
    public static final int ttdp_news_source = R.id.ttdp_news_source;
    public static final int ttdp_news_stick = R.id.ttdp_news_stick;
    public static final int ttdp_news_tab_channel = R.id.ttdp_news_tab_channel;
    /**
     * The three ttdp_news_three_image fields sort by their last digit and precede ttdp_news_title
     * because 'h' (104) is below 'i' (105).
     */
    public static final int ttdp_news_three_image1 = R.id.ttdp_news_three_image1;
    public static final int ttdp_news_three_image2 = R.id.ttdp_news_three_image2;
    public static final int ttdp_news_three_image3 = R.id.ttdp_news_three_image3;
    public static final int ttdp_news_title = R.id.ttdp_news_title;
    public static final int ttdp_news_tv_video_duration = R.id.ttdp_news_tv_video_duration;
    public static final int ttdp_news_video_image = R.id.ttdp_news_video_image;
    public static final int ttdp_news_video_layout = R.id.ttdp_news_video_layout;
    public static final int ttdp_news_vp_content = R.id.ttdp_news_vp_content;
    public static final int ttdp_push_cover = R.id.ttdp_push_cover;
    public static final int ttdp_push_layout = R.id.ttdp_push_layout;
    public static final int ttdp_push_title = R.id.ttdp_push_title;
    public static final int ttdp_push_watch_text = R.id.ttdp_push_watch_text;
    public static final int ttdp_rbottom_progress = R.id.ttdp_rbottom_progress;
    public static final int ttdp_recycler_view = R.id.ttdp_recycler_view;
    /**
     * The seven ttdp_report_ fields follow ttdp_recycler_view because after ttdp_re the letter 'c'
     * (99) is below 'p' (112).
     */
    public static final int ttdp_report_complain_des = R.id.ttdp_report_complain_des;
    public static final int ttdp_report_des_count = R.id.ttdp_report_des_count;
    public static final int ttdp_report_limit_sum = R.id.ttdp_report_limit_sum;
    public static final int ttdp_report_list = R.id.ttdp_report_list;
    public static final int ttdp_report_original_link = R.id.ttdp_report_original_link;
    public static final int ttdp_report_original_link_layout = R.id.ttdp_report_original_link_layout;
    public static final int ttdp_report_scroll_container = R.id.ttdp_report_scroll_container;
    public static final int ttdp_rheader_container = R.id.ttdp_rheader_container;
    public static final int ttdp_rheader_image = R.id.ttdp_rheader_image;
    public static final int ttdp_rheader_second = R.id.ttdp_rheader_second;
    public static final int ttdp_search_layout = R.id.ttdp_search_layout;
    public static final int ttdp_search_recycler_view = R.id.ttdp_search_recycler_view;
    public static final int ttdp_search_title = R.id.ttdp_search_title;
    /**
     * ttdp_search_words follows ttdp_search_word as its extension; the two are separate fields
     * with separate R.id entries.
     */
    public static final int ttdp_search_word = R.id.ttdp_search_word;
    public static final int ttdp_search_words = R.id.ttdp_search_words;
    public static final int ttdp_share_layout_cancel1 = R.id.ttdp_share_layout_cancel1;
    public static final int ttdp_share_layout_cancel2 = R.id.ttdp_share_layout_cancel2;
    public static final int ttdp_switch_personalized_recommendation = R.id.ttdp_switch_personalized_recommendation;
    public static final int ttdp_text_chain_item_count = R.id.ttdp_text_chain_item_count;
    public static final int ttdp_text_chain_item_text = R.id.ttdp_text_chain_item_text;
    public static final int ttdp_title = R.id.ttdp_title;
    public static final int ttdp_toast_tip = R.id.ttdp_toast_tip;
    public static final int ttdp_top_left_container = R.id.ttdp_top_left_container;
    public static final int ttdp_tv_cancel = R.id.ttdp_tv_cancel;
    public static final int ttdp_tv_desc = R.id.ttdp_tv_desc;
    public static final int ttdp_tv_settle = R.id.ttdp_tv_settle;
    public static final int ttdp_tv_title = R.id.ttdp_tv_title;
    public static final int ttdp_tv_title_personalized_recommendation = R.id.ttdp_tv_title_personalized_recommendation;
    /**
     * The ttdp_video_card_ group holds ten fields and precedes the eleven ttdp_video_single_card_
     * fields because 'c' (99) is below 's' (115).
     */
    public static final int ttdp_video_card_dislike = R.id.ttdp_video_card_dislike;
    public static final int ttdp_video_card_footer_load_view = R.id.ttdp_video_card_footer_load_view;
    public static final int ttdp_video_card_footer_text = R.id.ttdp_video_card_footer_text;
    public static final int ttdp_video_card_item_ad_frame = R.id.ttdp_video_card_item_ad_frame;
    public static final int ttdp_video_card_item_iv = R.id.ttdp_video_card_item_iv;
    public static final int ttdp_video_card_item_tv = R.id.ttdp_video_card_item_tv;
    public static final int ttdp_video_card_layout = R.id.ttdp_video_card_layout;
    public static final int ttdp_video_card_rv = R.id.ttdp_video_card_rv;
    public static final int ttdp_video_card_title_layout = R.id.ttdp_video_card_title_layout;
    public static final int ttdp_video_card_title_tv = R.id.ttdp_video_card_title_tv;
    public static final int ttdp_video_single_card_content_container = R.id.ttdp_video_single_card_content_container;
    public static final int ttdp_video_single_card_empty_view = R.id.ttdp_video_single_card_empty_view;
    public static final int ttdp_video_single_card_iv = R.id.ttdp_video_single_card_iv;
    public static final int ttdp_video_single_card_news_cover = R.id.ttdp_video_single_card_news_cover;
    public static final int ttdp_video_single_card_news_duration = R.id.ttdp_video_single_card_news_duration;
    public static final int ttdp_video_single_card_news_other = R.id.ttdp_video_single_card_news_other;
    public static final int ttdp_video_single_card_news_play = R.id.ttdp_video_single_card_news_play;
    public static final int ttdp_video_single_card_news_title = R.id.ttdp_video_single_card_news_title;
    public static final int ttdp_video_single_card_play = R.id.ttdp_video_single_card_play;
    public static final int ttdp_video_single_card_tv = R.id.ttdp_video_single_card_tv;
    public static final int ttdp_video_single_card_tv_bg = R.id.ttdp_video_single_card_tv_bg;
    /**
     * The ttdp_view_ names follow the video names because after ttdp_vi the letter 'd' (100) is
     * below 'e' (101).
     */
    public static final int ttdp_view_draw_guide_hand = R.id.ttdp_view_draw_guide_hand;
    public static final int ttdp_view_flipper = R.id.ttdp_view_flipper;
    public static final int ttdp_view_music_layout_box = R.id.ttdp_view_music_layout_box;
    public static final int ttdp_view_music_layout_icon = R.id.ttdp_view_music_layout_icon;
    public static final int ttdp_view_music_layout_note = R.id.ttdp_view_music_layout_note;
    public static final int ttdp_word_layout = R.id.ttdp_word_layout;
    /**
     * The tv_ run holds 22 fields and follows ttdp_word_layout because at the second character 't'
     * (116) is below 'v' (118).
     */
    public static final int tv_app_detail = R.id.tv_app_detail;
    public static final int tv_app_developer = R.id.tv_app_developer;
    public static final int tv_app_name = R.id.tv_app_name;
    public static final int tv_app_privacy = R.id.tv_app_privacy;
    public static final int tv_app_version = R.id.tv_app_version;
    public static final int tv_bar = R.id.tv_bar;
    public static final int tv_btn = R.id.tv_btn;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_empty = R.id.tv_empty;
    public static final int tv_give_up = R.id.tv_give_up;
    public static final int tv_left_bottom = R.id.tv_left_bottom;
    public static final int tv_left_btn = R.id.tv_left_btn;
    public static final int tv_load_dialog = R.id.tv_load_dialog;
    public static final int tv_permission_description = R.id.tv_permission_description;
    public static final int tv_permission_title = R.id.tv_permission_title;
    public static final int tv_right_btn = R.id.tv_right_btn;
    public static final int tv_source = R.id.tv_source;
    public static final int tv_status = R.id.tv_status;
    public static final int tv_time = R.id.tv_time;
    public static final int tv_tip = R.id.tv_tip;
    /**
     * tv_title and tv_tittle are distinct fields, each tied to its own R.id entry; tv_title comes
     * first because at the sixth character 'l' (108) is below 't' (116).
     */
    public static final int tv_title = R.id.tv_title;
    public static final int tv_tittle = R.id.tv_tittle;
    /**
     * unchecked, uniform and unlabeled sort on the third character, 'c' (99), 'i' (105), 'l'
     * (108); up follows because 'n' (110) is below 'p' (112).
     */
    public static final int unchecked = R.id.unchecked;
    public static final int uniform = R.id.uniform;
    public static final int unlabeled = R.id.unlabeled;
    public static final int up = R.id.up;
    public static final int vertical = R.id.vertical;
    public static final int vertical_only = R.id.vertical_only;
    /**
     * videbug_btn1 is used with its spelling as it stands and precedes video because at the fifth
     * character 'b' (98) is below 'o' (111).
     */
    public static final int videbug_btn1 = R.id.videbug_btn1;
    public static final int video = R.id.video;
    public static final int video_view = R.id.video_view;
    public static final int view_offset_helper = R.id.view_offset_helper;
    /**
     * view_pager and viewpager are two separate fields; every view_ name comes before viewpager
     * because the underscore (95) is below 'p' (112).
     */
    public static final int view_pager = R.id.view_pager;
    public static final int view_transition = R.id.view_transition;
    /**
     * The three view_tree_ fields order by the word after view_tree_: lifecycle, saved, view.
     */
    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
    public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
    public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;
    public static final int viewpager = R.id.viewpager;
    /**
     * The three vigame_splash_ fields follow viewpager because at the third character 'e' (101) is
     * below 'g' (103).
     */
    public static final int vigame_splash_bg = R.id.vigame_splash_bg;
    public static final int vigame_splash_lsn = R.id.vigame_splash_lsn;
    public static final int vigame_splash_tip = R.id.vigame_splash_tip;
    public static final int visible = R.id.visible;
    /**
     * visible_removing_fragment_view_tag extends visible and therefore follows it directly.
     */
    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
    /**
     * web and web_progress precede west because at the third character 'b' (98) is below 's'
     * (115).
     */
    public static final int web = R.id.web;
    public static final int web_progress = R.id.web_progress;
    public static final int west = R.id.west;
    public static final int withinBounds = R.id.withinBounds;
    public static final int wrap = R.id.wrap;
    /**
     * wrap_content_constrained extends wrap_content, which extends wrap, so the three stay in that
     * order.
     */
    public static final int wrap_content = R.id.wrap_content;
    public static final int wrap_content_constrained = R.id.wrap_content_constrained;
    /**
     * x_left precedes x_right because 'l' (108) is below 'r' (114).
     */
    public static final int x_left = R.id.x_left;
    public static final int x_right = R.id.x_right;
    /**
     * zero_corner_chip is the last field; a new name would only go after it if it sorts later in
     * character-code order, for example one starting with zf or with a character above 'z'.
     */
    public static final int zero_corner_chip = R.id.zero_corner_chip;

}
