/*
 * Holds a fixed table that maps each drawable name to an int value, ordered so the values rise as
 * the names sort alphabetically. Unlike the animator table, the values are not contiguous. The 174
 * fields span 2131230821 to 2131231637, in runs of consecutive values broken by gaps that no field
 * here fills. Every value is distinct, and none falls in the animator range of 2130837504 to
 * 2130837534, so a value from either table names one field in only one of them.
 */
package app.resources;

/**
 * The class has the same shape as the animator table: it is abstract and holds only public static
 * int fields. Those fields are mutable, so a write anywhere changes what every later read returns,
 * and the values stay distinct only as long as they keep their initial values. Reads are resolved
 * at run time, because non-final fields are not folded into the code of callers as constants.
 */
public abstract class DrawableResources {
    /**
     * The fields from here through abc_vector_test form one unbroken run of 79 names holding
     * 2131230821 to 2131230899, each one more than the field before it.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230821;
    public static int abc_action_bar_item_background_material = 2131230822;
    public static int abc_btn_borderless_material = 2131230823;
    public static int abc_btn_check_material = 2131230824;
    public static int abc_btn_check_material_anim = 2131230825;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230826;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230827;
    public static int abc_btn_colored_material = 2131230828;
    public static int abc_btn_default_mtrl_shape = 2131230829;
    public static int abc_btn_radio_material = 2131230830;
    public static int abc_btn_radio_material_anim = 2131230831;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230832;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230833;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230834;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230835;
    public static int abc_cab_background_internal_bg = 2131230836;
    public static int abc_cab_background_top_material = 2131230837;
    public static int abc_cab_background_top_mtrl_alpha = 2131230838;
    public static int abc_control_background_material = 2131230839;
    public static int abc_dialog_material_background = 2131230840;
    public static int abc_edit_text_material = 2131230841;
    public static int abc_ic_ab_back_material = 2131230842;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230843;
    public static int abc_ic_clear_material = 2131230844;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230845;
    public static int abc_ic_go_search_api_material = 2131230846;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230847;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230848;
    public static int abc_ic_menu_overflow_material = 2131230849;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230850;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230851;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230852;
    public static int abc_ic_search_api_material = 2131230853;
    public static int abc_ic_voice_search_api_material = 2131230854;
    public static int abc_item_background_holo_dark = 2131230855;
    public static int abc_item_background_holo_light = 2131230856;
    public static int abc_list_divider_material = 2131230857;
    public static int abc_list_divider_mtrl_alpha = 2131230858;
    public static int abc_list_focused_holo = 2131230859;
    public static int abc_list_longpressed_holo = 2131230860;
    public static int abc_list_pressed_holo_dark = 2131230861;
    public static int abc_list_pressed_holo_light = 2131230862;
    public static int abc_list_selector_background_transition_holo_dark = 2131230863;
    public static int abc_list_selector_background_transition_holo_light = 2131230864;
    public static int abc_list_selector_disabled_holo_dark = 2131230865;
    public static int abc_list_selector_disabled_holo_light = 2131230866;
    public static int abc_list_selector_holo_dark = 2131230867;
    public static int abc_list_selector_holo_light = 2131230868;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230869;
    public static int abc_popup_background_mtrl_mult = 2131230870;
    public static int abc_ratingbar_indicator_material = 2131230871;
    public static int abc_ratingbar_material = 2131230872;
    public static int abc_ratingbar_small_material = 2131230873;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230874;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230875;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230876;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230877;
    public static int abc_scrubber_track_mtrl_alpha = 2131230878;
    public static int abc_seekbar_thumb_material = 2131230879;
    public static int abc_seekbar_tick_mark_material = 2131230880;
    public static int abc_seekbar_track_material = 2131230881;
    public static int abc_spinner_mtrl_am_alpha = 2131230882;
    public static int abc_spinner_textfield_background_material = 2131230883;
    public static int abc_star_black_48dp = 2131230884;
    public static int abc_star_half_black_48dp = 2131230885;
    public static int abc_switch_thumb_material = 2131230886;
    public static int abc_switch_track_mtrl_alpha = 2131230887;
    public static int abc_tab_indicator_material = 2131230888;
    public static int abc_tab_indicator_mtrl_alpha = 2131230889;
    public static int abc_text_cursor_material = 2131230890;
    public static int abc_text_select_handle_left_mtrl = 2131230891;
    public static int abc_text_select_handle_middle_mtrl = 2131230892;
    public static int abc_text_select_handle_right_mtrl = 2131230893;
    public static int abc_textfield_activated_mtrl_alpha = 2131230894;
    public static int abc_textfield_default_mtrl_alpha = 2131230895;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230896;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230897;
    public static int abc_textfield_search_material = 2131230898;
    public static int abc_vector_test = 2131230899;
    /**
     * A gap starts here: after 2131230899 the next value is 2131230965, so 2131230965 - 2131230899
     * - 1 = 65 values in between match no field in this table. Code must not assume that the field
     * at position n holds 2131230821 + n.
     */
    public static int avd_hide_password = 2131230965;
    public static int avd_show_password = 2131230966;
    /**
     * The btn_ fields hold 2131231015 to 2131231018 and then 2131231020 to 2131231023. The value
     * 2131231019 is skipped, between btn_checkbox_unchecked_to_checked_mtrl_animation and
     * btn_radio_off_mtrl.
     */
    public static int btn_checkbox_checked_mtrl = 2131231015;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231016;
    public static int btn_checkbox_unchecked_mtrl = 2131231017;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231018;
    public static int btn_radio_off_mtrl = 2131231020;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231021;
    public static int btn_radio_on_mtrl = 2131231022;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231023;
    /**
     * The five design_ fields form a consecutive run, from 2131231089 through 2131231093.
     */
    public static int design_fab_background = 2131231089;
    public static int design_ic_visibility = 2131231090;
    public static int design_ic_visibility_off = 2131231091;
    public static int design_password_eye = 2131231092;
    public static int design_snackbar_background = 2131231093;
    /**
     * ic_clock_black_24dp and ic_keyboard_black_24dp stand alone, and the 101 values between them,
     * 2131231202 to 2131231302, are unused by this table.
     */
    public static int ic_clock_black_24dp = 2131231201;
    public static int ic_keyboard_black_24dp = 2131231303;
    /**
     * These ic_ fields come in two runs, 2131231313 to 2131231315 and 2131231318 to 2131231321,
     * which leaves 2131231316 and 2131231317 unmatched.
     */
    public static int ic_m3_chip_check = 2131231313;
    public static int ic_m3_chip_checked_circle = 2131231314;
    public static int ic_m3_chip_close = 2131231315;
    public static int ic_mtrl_checked_circle = 2131231318;
    public static int ic_mtrl_chip_checked_black = 2131231319;
    public static int ic_mtrl_chip_checked_circle = 2131231320;
    public static int ic_mtrl_chip_close_circle = 2131231321;
    /**
     * The eight m3_ fields hold 2131231441 through 2131231448 in consecutive order.
     */
    public static int m3_appbar_background = 2131231441;
    public static int m3_popupmenu_background_overlay = 2131231442;
    public static int m3_radiobutton_ripple = 2131231443;
    public static int m3_selection_control_ripple = 2131231444;
    public static int m3_tabs_background = 2131231445;
    public static int m3_tabs_line_indicator = 2131231446;
    public static int m3_tabs_rounded_line_indicator = 2131231447;
    public static int m3_tabs_transparent_background = 2131231448;
    /**
     * The ten material_ fields hold 2131231452 through 2131231461 in consecutive order, starting
     * four above the last m3_ value.
     */
    public static int material_cursor_drawable = 2131231452;
    public static int material_ic_calendar_black_24dp = 2131231453;
    public static int material_ic_clear_black_24dp = 2131231454;
    public static int material_ic_edit_black_24dp = 2131231455;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231456;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231457;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231458;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231459;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231460;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231461;
    /**
     * This is the longest run after the abc_ block: 37 mtrl_ fields hold 2131231473 through
     * 2131231509, one per step. So mtrl_tabs_default_indicator at the end equals 2131231473 + 36.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231473;
    public static int mtrl_checkbox_button = 2131231474;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231475;
    public static int mtrl_checkbox_button_icon = 2131231476;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231477;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231478;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231479;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231480;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231481;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231482;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231483;
    public static int mtrl_dialog_background = 2131231484;
    public static int mtrl_dropdown_arrow = 2131231485;
    public static int mtrl_ic_arrow_drop_down = 2131231486;
    public static int mtrl_ic_arrow_drop_up = 2131231487;
    public static int mtrl_ic_cancel = 2131231488;
    public static int mtrl_ic_check_mark = 2131231489;
    public static int mtrl_ic_checkbox_checked = 2131231490;
    public static int mtrl_ic_checkbox_unchecked = 2131231491;
    public static int mtrl_ic_error = 2131231492;
    public static int mtrl_ic_indeterminate = 2131231493;
    public static int mtrl_navigation_bar_item_background = 2131231494;
    public static int mtrl_popupmenu_background = 2131231495;
    public static int mtrl_popupmenu_background_overlay = 2131231496;
    public static int mtrl_switch_thumb = 2131231497;
    public static int mtrl_switch_thumb_checked = 2131231498;
    public static int mtrl_switch_thumb_checked_pressed = 2131231499;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231500;
    public static int mtrl_switch_thumb_pressed = 2131231501;
    public static int mtrl_switch_thumb_pressed_checked = 2131231502;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231503;
    public static int mtrl_switch_thumb_unchecked = 2131231504;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231505;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231506;
    public static int mtrl_switch_track = 2131231507;
    public static int mtrl_switch_track_decoration = 2131231508;
    public static int mtrl_tabs_default_indicator = 2131231509;
    /**
     * navigation_empty_icon sits alone at 2131231514, five above the end of the mtrl_ run and 29
     * below the first notification_ value.
     */
    public static int navigation_empty_icon = 2131231514;
    /**
     * The notification_ fields run from 2131231543 to 2131231550. They skip 2131231551, then
     * resume with notification_template_icon_bg at 2131231552 and go through
     * notify_panel_notification_icon_bg at 2131231555.
     */
    public static int notification_action_background = 2131231543;
    public static int notification_bg = 2131231544;
    public static int notification_bg_low = 2131231545;
    public static int notification_bg_low_normal = 2131231546;
    public static int notification_bg_low_pressed = 2131231547;
    public static int notification_bg_normal = 2131231548;
    public static int notification_bg_normal_pressed = 2131231549;
    public static int notification_icon_background = 2131231550;
    /**
     * The skip just before this field means notification_icon_background and
     * notification_template_icon_bg differ by two, not one, even though they sit next to each
     * other.
     */
    public static int notification_template_icon_bg = 2131231552;
    public static int notification_template_icon_low_bg = 2131231553;
    public static int notification_tile_bg = 2131231554;
    public static int notify_panel_notification_icon_bg = 2131231555;
    /**
     * test_level_drawable at 2131231632 stands alone, 76 above notify_panel_notification_icon_bg.
     */
    public static int test_level_drawable = 2131231632;
    /**
     * The two tooltip_ fields hold 2131231636 and 2131231637 and close the table, and 2131231637
     * is the largest value in either file.
     */
    public static int tooltip_frame_dark = 2131231636;
    public static int tooltip_frame_light = 2131231637;
}
