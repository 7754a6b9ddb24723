/*
 * Holds a table of named int values for dimension entries, one public static final field per name,
 * all read through the class itself. Most fields get their value in the declaration, which makes
 * them compile-time constants that the Java compiler copies into any class that reads them. Twelve
 * are declared blank and get their value once in the static initializer at the end. Values rise by
 * one in declaration order from 2131034772 to 2131034893, with one unnamed stretch between the
 * text-size and compat entries.
 */
package app.res;

/**
 * Final and without instance members, so no subclass can add or shadow entries, and each field is
 * reached as, for example, Dimen.tooltip_margin.
 */
public final class Dimen {
    /**
     * An inline-initialized field is a constant variable under the Java language rules. A reader
     * in another class gets 2131034772 compiled into its own code, so changing the value here
     * reaches that reader only after it is also recompiled. Such fields can also be used as switch
     * case labels.
     */
    public static final int abc_action_bar_content_inset_material = 2131034772;
    public static final int abc_action_bar_content_inset_with_nav = 2131034773;
    public static final int abc_action_bar_default_height_material = 2131034774;
    public static final int abc_action_bar_default_padding_end_material = 2131034775;
    public static final int abc_action_bar_default_padding_start_material = 2131034776;
    public static final int abc_action_bar_elevation_material = 2131034777;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131034778;
    public static final int abc_action_bar_overflow_padding_end_material = 2131034779;
    public static final int abc_action_bar_overflow_padding_start_material = 2131034780;
    /**
     * A blank final is not a compile-time constant. Every read goes through the field at run time,
     * the first read triggers initialization of Dimen, and the field cannot be a switch case
     * label. Its value, 2131034781, comes from the static block and fills the slot between
     * 2131034780 above and 2131034783 below.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131034783;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131034784;
    public static final int abc_action_button_min_height_material = 2131034785;
    public static final int abc_action_button_min_width_material = 2131034786;
    public static final int abc_action_button_min_width_overflow_material = 2131034787;
    public static final int abc_alert_dialog_button_bar_height = 2131034788;
    public static final int abc_alert_dialog_button_dimen = 2131034789;
    public static final int abc_button_inset_horizontal_material = 2131034790;
    public static final int abc_button_inset_vertical_material = 2131034791;
    public static final int abc_button_padding_horizontal_material = 2131034792;
    public static final int abc_button_padding_vertical_material = 2131034793;
    /**
     * The static block gives this pair 2131034794 and 2131034795, which closes the gap between
     * 2131034793 on the line above and 2131034796 below.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131034796;
    public static final int abc_control_inset_material = 2131034797;
    public static final int abc_control_padding_material = 2131034798;
    public static final int abc_dialog_corner_radius_material = 2131034799;
    public static final int abc_dialog_fixed_height_major = 2131034800;
    public static final int abc_dialog_fixed_height_minor = 2131034801;
    public static final int abc_dialog_fixed_width_major = 2131034802;
    public static final int abc_dialog_fixed_width_minor = 2131034803;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131034804;
    public static final int abc_dialog_list_padding_top_no_title = 2131034805;
    public static final int abc_dialog_min_width_major = 2131034806;
    public static final int abc_dialog_min_width_minor = 2131034807;
    public static final int abc_dialog_padding_material = 2131034808;
    public static final int abc_dialog_padding_top_material = 2131034809;
    public static final int abc_dialog_title_divider_material = 2131034810;
    public static final int abc_disabled_alpha_material_dark = 2131034811;
    public static final int abc_disabled_alpha_material_light = 2131034812;
    /**
     * These two are filled in as 2131034813 and 2131034814, so the three dropdown entries run
     * 2131034813 to 2131034815 without a break, even though the third is initialized inline.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131034815;
    public static final int abc_edit_text_inset_bottom_material = 2131034816;
    public static final int abc_edit_text_inset_horizontal_material = 2131034817;
    public static final int abc_edit_text_inset_top_material = 2131034818;
    public static final int abc_floating_window_z = 2131034819;
    public static final int abc_list_item_height_large_material = 2131034820;
    public static final int abc_list_item_height_material = 2131034821;
    public static final int abc_list_item_height_small_material = 2131034822;
    public static final int abc_list_item_padding_horizontal_material = 2131034823;
    public static final int abc_panel_menu_list_width = 2131034824;
    public static final int abc_progress_bar_height_material = 2131034825;
    /**
     * These two get 2131034826 and 2131034827 from the static block, between 2131034825 above and
     * 2131034828 below.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131034828;
    public static final int abc_seekbar_track_progress_height_material = 2131034829;
    public static final int abc_select_dialog_padding_start_material = 2131034830;
    public static final int abc_switch_padding = 2131034831;
    public static final int abc_text_size_body_1_material = 2131034832;
    public static final int abc_text_size_body_2_material = 2131034833;
    public static final int abc_text_size_button_material = 2131034834;
    public static final int abc_text_size_caption_material = 2131034835;
    public static final int abc_text_size_display_1_material = 2131034836;
    public static final int abc_text_size_display_2_material = 2131034837;
    public static final int abc_text_size_display_3_material = 2131034838;
    public static final int abc_text_size_display_4_material = 2131034839;
    public static final int abc_text_size_headline_material = 2131034840;
    public static final int abc_text_size_large_material = 2131034841;
    public static final int abc_text_size_medium_material = 2131034842;
    public static final int abc_text_size_menu_header_material = 2131034843;
    public static final int abc_text_size_menu_material = 2131034844;
    public static final int abc_text_size_small_material = 2131034845;
    public static final int abc_text_size_subhead_material = 2131034846;
    public static final int abc_text_size_subtitle_material_toolbar = 2131034847;
    public static final int abc_text_size_title_material = 2131034848;
    public static final int abc_text_size_title_material_toolbar = 2131034849;
    /**
     * The values jump from 2131034849 on the previous field to 2131034855 here. No field in this
     * class holds 2131034850 through 2131034854, so the values are unique but do not form one
     * dense range.
     */
    public static final int compat_button_inset_horizontal_material = 2131034855;
    public static final int compat_button_inset_vertical_material = 2131034856;
    public static final int compat_button_padding_horizontal_material = 2131034857;
    public static final int compat_button_padding_vertical_material = 2131034858;
    public static final int compat_control_corner_material = 2131034859;
    public static final int compat_notification_large_icon_max_height = 2131034860;
    public static final int compat_notification_large_icon_max_width = 2131034861;
    public static final int disabled_alpha_material_dark = 2131034862;
    public static final int disabled_alpha_material_light = 2131034863;
    public static final int highlight_alpha_material_colored = 2131034864;
    public static final int highlight_alpha_material_dark = 2131034865;
    public static final int highlight_alpha_material_light = 2131034866;
    public static final int hint_alpha_material_dark = 2131034867;
    public static final int hint_alpha_material_light = 2131034868;
    public static final int hint_pressed_alpha_material_dark = 2131034869;
    public static final int hint_pressed_alpha_material_light = 2131034870;
    public static final int notification_action_icon_size = 2131034871;
    public static final int notification_action_text_size = 2131034872;
    public static final int notification_big_circle_margin = 2131034873;
    public static final int notification_content_margin_start = 2131034874;
    public static final int notification_large_icon_height = 2131034875;
    public static final int notification_large_icon_width = 2131034876;
    public static final int notification_main_column_padding_top = 2131034877;
    public static final int notification_media_narrow_margin = 2131034878;
    public static final int notification_right_icon_size = 2131034879;
    public static final int notification_right_side_padding_top = 2131034880;
    public static final int notification_small_icon_background_padding = 2131034881;
    public static final int notification_small_icon_size_as_large = 2131034882;
    public static final int notification_subtext_size = 2131034883;
    public static final int notification_top_pad = 2131034884;
    public static final int notification_top_pad_large_text = 2131034885;
    public static final int tooltip_corner_radius = 2131034886;
    public static final int tooltip_horizontal_padding = 2131034887;
    public static final int tooltip_margin = 2131034888;
    /**
     * These two blank finals get 2131034889 and 2131034890. The next field,
     * tooltip_vertical_padding, keeps an inline 2131034891.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131034891;
    /**
     * The last two fields hold the highest values in the class, 2131034892 and 2131034893. Both
     * come from the static block, so reading either one runs Dimen's initialization instead of
     * being folded into the reader.
     */
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Runs once when the class is initialized, before any blank final above can be read.
        // Java's definite-assignment rule requires each of the twelve to be assigned exactly once,
        // so dropping a line or assigning a field twice stops compilation. The order of the
        // assignments has no effect, since none of them reads another field.
        abc_action_bar_stacked_max_height = 2131034781;
        abc_action_bar_stacked_tab_max_width = 2131034782;
        abc_cascading_menus_min_smallest_width = 2131034794;
        abc_config_prefDialogWidth = 2131034795;
        abc_dropdownitem_icon_width = 2131034813;
        abc_dropdownitem_text_padding_left = 2131034814;
        abc_search_view_preferred_height = 2131034826;
        abc_search_view_preferred_width = 2131034827;
        tooltip_precise_anchor_extra_offset = 2131034889;
        tooltip_precise_anchor_threshold = 2131034890;
        tooltip_y_offset_non_touch = 2131034892;
        tooltip_y_offset_touch = 2131034893;
    }
}
