package com.zalveria.record;

// Resource constants grouped by resource type.
public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int anim_marquee_in = 2130771980;
        public static final int anim_marquee_out = 2130771981;
        public static final int photo_dialog_in_anim = 2130772051;
        public static final int photo_dialog_out_anim = 2130772052;
        public static final int push_left_in = 2130772053;
        public static final int push_left_out = 2130772054;
        public static final int push_right_in = 2130772055;
        public static final int push_right_out = 2130772056;
    }

    public static final class array {
        private array() {}

        public static final int share_classname_arrs = 2130903044;
        public static final int share_icon_arrs = 2130903045;
        public static final int share_name_arrs = 2130903046;
        public static final int share_packname_arrs = 2130903047;
    }

    public static final class attr {
        private attr() {}

        public static final int bottom_Margin = 2130968721;
        public static final int center_text = 2130968770;
        public static final int center_textcolor = 2130968771;
        public static final int head_back = 2130969158;
        public static final int ios = 2130969252;
        public static final int leftSwipe = 2130969475;
        public static final int left_Margin = 2130969476;
        public static final int left_image = 2130969477;
        public static final int lineSpace = 2130969483;
        public static final int maxLine = 2130969556;
        public static final int right_Margin = 2130970129;
        public static final int right_drawable_image = 2130970130;
        public static final int right_image = 2130970131;
        public static final int right_text = 2130970132;
        public static final int swipeEnable = 2130970320;
        public static final int textColor = 2130970403;
        public static final int textSize = 2130970421;
        public static final int top_Margin = 2130970482;
        public static final int typeFace = 2130970506;
    }

    public static final class color {
        private color() {}

        public static final int black = 2131099724;
        public static final int blue = 2131099728;
        public static final int colorAccent = 2131099768;
        public static final int colorPrimary = 2131099769;
        public static final int colorPrimaryDark = 2131099770;
        public static final int color_333 = 2131099776;
        public static final int color_666 = 2131099778;
        public static final int color_999 = 2131099781;
        public static final int color_accent = 2131099783;
        public static final int color_groups_tab_text = 2131099802;
        public static final int main_color = 2131100268;
        public static final int purple_200 = 2131100449;
        public static final int purple_500 = 2131100451;
        public static final int purple_700 = 2131100452;
        public static final int teal_200 = 2131100527;
        public static final int teal_700 = 2131100528;
        public static final int translate = 2131100545;
        public static final int transparent_30 = 2131100562;
        public static final int white = 2131100586;
    }

    public static final class dimen {
        private dimen() {}

        public static final int dp_1 = 2131165377;
        public static final int dp_10 = 2131165378;
        public static final int dp_100 = 2131165379;
        public static final int dp_11 = 2131165384;
        public static final int dp_12 = 2131165387;
        public static final int dp_13 = 2131165392;
        public static final int dp_14 = 2131165396;
        public static final int dp_15 = 2131165400;
        public static final int dp_18 = 2131165411;
        public static final int dp_180 = 2131165412;
        public static final int dp_20 = 2131165420;
        public static final int dp_200 = 2131165421;
        public static final int dp_22 = 2131165425;
        public static final int dp_24 = 2131165430;
        public static final int dp_25 = 2131165433;
        public static final int dp_28 = 2131165441;
        public static final int dp_3 = 2131165445;
        public static final int dp_30 = 2131165446;
        public static final int dp_32 = 2131165449;
        public static final int dp_34 = 2131165453;
        public static final int dp_40 = 2131165460;
        public static final int dp_44 = 2131165463;
        public static final int dp_50 = 2131165469;
        public static final int dp_56 = 2131165476;
        public static final int dp_6 = 2131165479;
        public static final int dp_7 = 2131165487;
        public static final int dp_8 = 2131165497;
        public static final int dp_86 = 2131165501;
        public static final int sp_10 = 2131166225;
        public static final int sp_11 = 2131166227;
        public static final int sp_12 = 2131166228;
        public static final int sp_13 = 2131166230;
        public static final int sp_14 = 2131166231;
        public static final int sp_15 = 2131166233;
        public static final int sp_16 = 2131166234;
        public static final int sp_18 = 2131166236;
        public static final int sp_20 = 2131166238;
        public static final int sp_22 = 2131166240;
        public static final int sp_24 = 2131166241;
        public static final int statusbar_padding = 2131166244;
    }

    public static final class drawable {
        private drawable() {}

        public static final int anymkt_adiglfd83 = 2131230976;
        public static final int anymkt_aqwwgjd87 = 2131230977;
        public static final int anymkt_atdugrc69 = 2131230978;
        public static final int anymkt_bbvcwwb48 = 2131230979;
        public static final int anymkt_bdzpkpb41 = 2131230980;
        public static final int anymkt_bgbfpgb32 = 2131230981;
        public static final int anymkt_bjbexdd81 = 2131230982;
        public static final int anymkt_bobuise122 = 2131230983;
        public static final int anymkt_bqpiasc70 = 2131230984;
        public static final int anymkt_brhafuc72 = 2131230985;
        public static final int anymkt_bsdeeed82 = 2131230986;
        public static final int anymkt_cetbsmd90 = 2131230987;
        public static final int anymkt_cpdeuad78 = 2131230988;
        public static final int anymkt_dgeyraf130 = 2131230989;
        public static final int anymkt_dnfyisb44 = 2131230990;
        public static final int anymkt_drhxpod92 = 2131230991;
        public static final int anymkt_dscybcf132 = 2131230992;
        public static final int anymkt_dtzdlbf131 = 2131230993;
        public static final int anymkt_dujtmib34 = 2131230994;
        public static final int anymkt_duthptc71 = 2131230995;
        public static final int anymkt_dwdrztb45 = 2131230996;
        public static final int anymkt_dwrmww22 = 2131230997;
        public static final int anymkt_eblgzk10 = 2131230998;
        public static final int anymkt_edwhwcd80 = 2131230999;
        public static final int anymkt_eelilgf136 = 2131231000;
        public static final int anymkt_egsjfkd88 = 2131231001;
        public static final int anymkt_epkqdbc53 = 2131231002;
        public static final int anymkt_eqqumxc75 = 2131231003;
        public static final int anymkt_ewbpzje113 = 2131231004;
        public static final int anymkt_fcyshd3 = 2131231005;
        public static final int anymkt_fqhpqhd85 = 2131231006;
        public static final int anymkt_gatfczb51 = 2131231007;
        public static final int anymkt_gbksuic60 = 2131231008;
        public static final int anymkt_gcfoydc55 = 2131231009;
        public static final int anymkt_gdsrubd79 = 2131231010;
        public static final int anymkt_gdwwqub46 = 2131231011;
        public static final int anymkt_gefmjgc58 = 2131231012;
        public static final int anymkt_ggwxbye128 = 2131231013;
        public static final int anymkt_gjsznlb37 = 2131231014;
        public static final int anymkt_gtabhud98 = 2131231015;
        public static final int anymkt_gvidokf140 = 2131231016;
        public static final int anymkt_gwuwwec56 = 2131231017;
        public static final int anymkt_gxdqige110 = 2131231018;
        public static final int anymkt_hexuvl11 = 2131231019;
        public static final int anymkt_hhgrrqf146 = 2131231020;
        public static final int anymkt_hlgdpce106 = 2131231021;
        public static final int anymkt_hveznvd99 = 2131231022;
        public static final int anymkt_idonlmf142 = 2131231023;
        public static final int anymkt_ifuemid86 = 2131231024;
        public static final int anymkt_igwawa0 = 2131231025;
        public static final int anymkt_ijxeate123 = 2131231026;
        public static final int anymkt_imyvhqb42 = 2131231027;
        public static final int anymkt_ivxrjz25 = 2131231028;
        public static final int anymkt_iwwzfsd96 = 2131231029;
        public static final int anymkt_ixkyxke114 = 2131231030;
        public static final int anymkt_jauyzyd102 = 2131231031;
        public static final int anymkt_jelyec2 = 2131231032;
        public static final int anymkt_jerrpqd94 = 2131231033;
        public static final int anymkt_jlycxme116 = 2131231034;
        public static final int anymkt_jqibthc59 = 2131231035;
        public static final int anymkt_jsnscob40 = 2131231036;
        public static final int anymkt_jsvccdf133 = 2131231037;
        public static final int anymkt_kadgvqe120 = 2131231038;
        public static final int anymkt_kjtezzc77 = 2131231039;
        public static final int anymkt_kkfupoe118 = 2131231040;
        public static final int anymkt_krlxwff135 = 2131231041;
        public static final int anymkt_krsmcs18 = 2131231042;
        public static final int anymkt_ktphfo14 = 2131231043;
        public static final int anymkt_kvoawfe109 = 2131231044;
        public static final int anymkt_kwqldhf137 = 2131231045;
        public static final int anymkt_kwqwusf148 = 2131231046;
        public static final int anymkt_lepdhxb49 = 2131231047;
        public static final int anymkt_lkfkhtd97 = 2131231048;
        public static final int anymkt_lmmxpv21 = 2131231049;
        public static final int anymkt_lnlqsjc61 = 2131231050;
        public static final int anymkt_lsnvade107 = 2131231051;
        public static final int anymkt_lssvanc65 = 2131231052;
        public static final int anymkt_lzscdb1 = 2131231053;
        public static final int anymkt_mbjdsj9 = 2131231054;
        public static final int anymkt_mdmrayc76 = 2131231055;
        public static final int anymkt_megstqc68 = 2131231056;
        public static final int anymkt_mharsfb31 = 2131231057;
        public static final int anymkt_minxwab26 = 2131231058;
        public static final int anymkt_miycpvc73 = 2131231059;
        public static final int anymkt_mjfmwnf143 = 2131231060;
        public static final int anymkt_motdkdb29 = 2131231061;
        public static final int anymkt_mvrcwrb43 = 2131231062;
        public static final int anymkt_ncwozcc54 = 2131231063;
        public static final int anymkt_njmvild89 = 2131231064;
        public static final int anymkt_noifsie112 = 2131231065;
        public static final int anymkt_noqjim12 = 2131231066;
        public static final int anymkt_nretube105 = 2131231067;
        public static final int anymkt_nuxaexe127 = 2131231068;
        public static final int anymkt_nwiflnd91 = 2131231069;
        public static final int anymkt_nxjtaof144 = 2131231070;
        public static final int anymkt_ochtdnb39 = 2131231071;
        public static final int anymkt_omqereb30 = 2131231072;
        public static final int anymkt_ooftflf141 = 2131231073;
        public static final int anymkt_oqipdwc74 = 2131231074;
        public static final int anymkt_oulxbxd101 = 2131231075;
        public static final int anymkt_pddcljf139 = 2131231076;
        public static final int anymkt_pfyvlre121 = 2131231077;
        public static final int anymkt_pjhzevb47 = 2131231078;
        public static final int anymkt_pncklac52 = 2131231079;
        public static final int anymkt_pyspdzd103 = 2131231080;
        public static final int anymkt_pzxoeef134 = 2131231081;
        public static final int anymkt_qtzdux23 = 2131231082;
        public static final int anymkt_qxmglbb27 = 2131231083;
        public static final int anymkt_roymuee108 = 2131231084;
        public static final int anymkt_rqsuwcb28 = 2131231085;
        public static final int anymkt_rthjygd84 = 2131231086;
        public static final int anymkt_rxyngif138 = 2131231087;
        public static final int anymkt_rzhivq16 = 2131231088;
        public static final int anymkt_sbrocu20 = 2131231089;
        public static final int anymkt_sgochrf147 = 2131231090;
        public static final int anymkt_sqwtrp15 = 2131231091;
        public static final int anymkt_srglojb35 = 2131231092;
        public static final int anymkt_srmnopd93 = 2131231093;
        public static final int anymkt_sztiale115 = 2131231094;
        public static final int anymkt_tgwgxmb38 = 2131231095;
        public static final int anymkt_tkwwcyb50 = 2131231096;
        public static final int anymkt_tlqyzkc62 = 2131231097;
        public static final int anymkt_tpeekue124 = 2131231098;
        public static final int anymkt_trfhrn13 = 2131231099;
        public static final int anymkt_ttqeuwd100 = 2131231100;
        public static final int anymkt_uahvamc64 = 2131231101;
        public static final int anymkt_ulmojze129 = 2131231102;
        public static final int anymkt_unpwkf5 = 2131231103;
        public static final int anymkt_uoraig6 = 2131231104;
        public static final int anymkt_usqprh7 = 2131231105;
        public static final int anymkt_uyjcdfc57 = 2131231106;
        public static final int anymkt_vebpai8 = 2131231107;
        public static final int anymkt_vuptcy24 = 2131231108;
        public static final int anymkt_vwlnzae104 = 2131231109;
        public static final int anymkt_wroglpc67 = 2131231110;
        public static final int anymkt_wsfnyne117 = 2131231111;
        public static final int anymkt_wsxvgt19 = 2131231112;
        public static final int anymkt_xceizkb36 = 2131231113;
        public static final int anymkt_xfxlilc63 = 2131231114;
        public static final int anymkt_xgiuje4 = 2131231115;
        public static final int anymkt_xjtxhhe111 = 2131231116;
        public static final int anymkt_xoocrpf145 = 2131231117;
        public static final int anymkt_xqzpxr17 = 2131231118;
        public static final int anymkt_xvwpive125 = 2131231119;
        public static final int anymkt_xzculoc66 = 2131231120;
        public static final int anymkt_yczwjwe126 = 2131231121;
        public static final int anymkt_ysoqvhb33 = 2131231122;
        public static final int anymkt_ywfzcpe119 = 2131231123;
        public static final int anymkt_zcmwwtf149 = 2131231124;
        public static final int anymkt_zqmfnrd95 = 2131231125;
        public static final int def_avatar = 2131231449;
        public static final int dialog_progress_background = 2131231469;
        public static final int draw_eraser = 2131231471;
        public static final int draw_pen = 2131231472;
        public static final int ic_check_nor = 2131231735;
        public static final int ic_check_sel = 2131231736;
        public static final int ic_launcher_background = 2131231764;
        public static final int loading_web_progress = 2131232196;
        public static final int login_selected = 2131232197;
        public static final int login_unselected = 2131232198;
        public static final int music_sb_bg = 2131232262;
        public static final int pen_ballpoint = 2131232279;
        public static final int pen_marker = 2131232280;
        public static final int pen_pencil = 2131232281;
        public static final int pop_selected = 2131232284;
        public static final int pop_unselected = 2131232285;
        public static final int selector_common_deleted_bg = 2131232345;
        public static final int selector_common_white_to_gray_bg = 2131232346;
        public static final int selector_rb_arrow = 2131232348;
        public static final int selector_rb_circle = 2131232349;
        public static final int selector_rb_color = 2131232350;
        public static final int selector_rb_eraser = 2131232351;
        public static final int selector_rb_mosaic = 2131232352;
        public static final int selector_rb_paint = 2131232353;
        public static final int selector_rb_rect = 2131232354;
        public static final int shape_btn_open_vip = 2131232358;
        public static final int shape_btn_search = 2131232359;
        public static final int shape_color_set_bg = 2131232362;
        public static final int shape_color_set_bg_2 = 2131232363;
        public static final int shape_common_circular_white_bg = 2131232364;
        public static final int shape_common_circular_white_line_bg = 2131232365;
        public static final int shape_common_corners_04_blue_bg = 2131232366;
        public static final int shape_common_corners_06_blue_line_bg = 2131232367;
        public static final int shape_common_corners_06_gray_line_bg = 2131232368;
        public static final int shape_common_corners_06_red_line_bg = 2131232369;
        public static final int shape_common_corners_10_white_bg = 2131232370;
        public static final int shape_common_corners_12_gray_bg = 2131232371;
        public static final int shape_common_corners_12_white_bg = 2131232372;
        public static final int shape_common_corners_14_white_bg = 2131232373;
        public static final int shape_common_corners_30_blue_bg = 2131232374;
        public static final int shape_common_delete_content = 2131232375;
        public static final int shape_common_disable_bg = 2131232376;
        public static final int shape_common_edit_bg = 2131232377;
        public static final int shape_common_gray_bg = 2131232378;
        public static final int shape_common_toast_background = 2131232379;
        public static final int shape_common_white_bg = 2131232380;
        public static final int shape_count_down_corners_06_bg = 2131232381;
        public static final int shape_dialog_bottom_bg = 2131232382;
        public static final int shape_edit_bg = 2131232383;
        public static final int shape_f3faff_12r = 2131232384;
        public static final int shape_home_bg = 2131232388;
        public static final int shape_horizontal_screen_bg = 2131232389;
        public static final int shape_manage_bg = 2131232390;
        public static final int shape_member_detail_bg_nor = 2131232393;
        public static final int shape_member_detail_bg_sel = 2131232394;
        public static final int shape_member_pay_bg = 2131232395;
        public static final int shape_mine_header_bg = 2131232396;
        public static final int shape_open_vip_dialog_bg = 2131232397;
        public static final int shape_record_run_bg = 2131232400;
        public static final int shape_record_screencap_time_bg = 2131232401;
        public static final int shape_retention_left_line = 2131232405;
        public static final int shape_retention_right_line = 2131232406;
        public static final int shape_save_photo_background = 2131232407;
        public static final int shape_sb_thumb = 2131232408;
        public static final int shape_search_bg = 2131232409;
        public static final int shape_select_default_bg = 2131232410;
        public static final int shape_share_bg = 2131232411;
        public static final int shape_sure_pay_bg = 2131232413;
        public static final int shape_time_bg = 2131232414;
        public static final int shape_vertical_screen_bg = 2131232415;
        public static final int shape_white_12r = 2131232416;
        public static final int shape_white_16r = 2131232417;
        public static final int shape_white_top_16r = 2131232419;
        public static final int shape_window_draw_menu_bg = 2131232420;
        public static final int shape_window_menu_bg = 2131232421;
        public static final int splash_pb = 2131232424;
        public static final int tab_img0_selector = 2131232437;
        public static final int tab_img1_selector = 2131232438;
        public static final int tab_img2_selector = 2131232439;
        public static final int tab_img3_selector = 2131232440;
        public static final int thumb = 2131232448;
        public static final int track = 2131232453;
    }

    public static final class id {
        public static final int adContainer = 2131361887;
        public static final int ali_iv = 2131361900;
        public static final int alipay_ll = 2131361902;
        public static final int app_icon_iv = 2131362151;
        public static final int app_progress_layout = 2131362152;
        public static final int app_progressbar = 2131362153;
        public static final int app_progressbar_hint = 2131362154;
        public static final int background = 2131362168;
        public static final int bottom_layout = 2131362190;
        public static final int btn_confirm_set = 2131362205;
        public static final int btn_next = 2131362206;
        public static final int btn_pay = 2131362207;
        public static final int btn_switch = 2131362209;
        public static final int checkbox = 2131362252;
        public static final int close_iv = 2131362287;
        public static final int color_btn = 2131362291;
        public static final int content = 2131362303;
        public static final int content_iv = 2131362307;
        public static final int delete_root = 2131362346;
        public static final int down_price_tv = 2131362370;
        public static final int drawBoardView = 2131362382;
        public static final int edit_content = 2131362394;
        public static final int edit_feedback_cont = 2131362395;
        public static final int edit_phone = 2131362397;
        public static final int edit_search_text = 2131362399;
        public static final int fl_audio_setting = 2131362501;
        public static final int fl_float_setting = 2131362504;
        public static final int fl_layout = 2131362506;
        public static final int fl_one_key = 2131362507;
        public static final int fl_orientation_setting = 2131362508;
        public static final int fl_paint_set = 2131362509;
        public static final int fl_record_left = 2131362510;
        public static final int fl_record_right = 2131362511;
        public static final int fl_recording = 2131362512;
        public static final int fragment_container = 2131362517;
        public static final int frame_content = 2131362521;
        public static final int gui_img = 2131362554;
        public static final int header_htv_righttext = 2131362557;
        public static final int header_layout = 2131362558;
        public static final int hour_tv = 2131362586;
        public static final int ic_user_face = 2131362590;
        public static final int img_is_new = 2131362614;
        public static final int item_vip_pay = 2131362689;
        public static final int iv_ali = 2131362692;
        public static final int iv_back = 2131362694;
        public static final int iv_btn_open = 2131362700;
        public static final int iv_checkbox = 2131362703;
        public static final int iv_clear_edit = 2131362706;
        public static final int iv_close = 2131362707;
        public static final int iv_close_set = 2131362708;
        public static final int iv_crop = 2131362711;
        public static final int iv_dialog_close = 2131362714;
        public static final int iv_dot = 2131362715;
        public static final int iv_download = 2131362716;
        public static final int iv_empty = 2131362718;
        public static final int iv_fun_01 = 2131362722;
        public static final int iv_fun_02 = 2131362723;
        public static final int iv_fun_03 = 2131362724;
        public static final int iv_fun_04 = 2131362725;
        public static final int iv_more = 2131362730;
        public static final int iv_record_hint = 2131362738;
        public static final int iv_record_thumb = 2131362739;
        public static final int iv_select_00 = 2131362744;
        public static final int iv_select_01 = 2131362745;
        public static final int iv_select_02 = 2131362746;
        public static final int iv_select_03 = 2131362747;
        public static final int iv_select_ali = 2131362748;
        public static final int iv_select_wechat = 2131362749;
        public static final int iv_share_icon = 2131362750;
        public static final int iv_show_float = 2131362751;
        public static final int iv_show_icon = 2131362752;
        public static final int iv_top_logo = 2131362757;
        public static final int iv_video_sign = 2131362762;
        public static final int iv_video_thumb = 2131362763;
        public static final int iv_wechat = 2131362764;
        public static final int layout_ali_pay = 2131363384;
        public static final int layout_audio_00 = 2131363385;
        public static final int layout_audio_01 = 2131363386;
        public static final int layout_audio_02 = 2131363387;
        public static final int layout_audio_03 = 2131363388;
        public static final int layout_auto = 2131363389;
        public static final int layout_btns = 2131363391;
        public static final int layout_cancel = 2131363392;
        public static final int layout_close = 2131363398;
        public static final int layout_cont = 2131363399;
        public static final int layout_dialog = 2131363400;
        public static final int layout_h = 2131363401;
        public static final int layout_item_01 = 2131363403;
        public static final int layout_item_02 = 2131363404;
        public static final int layout_item_03 = 2131363405;
        public static final int layout_item_04 = 2131363406;
        public static final int layout_item_05 = 2131363407;

        /** tv_text_pfigli */
        public static final int tv_text_pfigli = 0x7f0a0a92;

        /** tv_text_pjimhr */
        public static final int tv_text_pjimhr = 0x7f0a0a93;

        /** tv_text_pmjedp */
        public static final int tv_text_pmjedp = 0x7f0a0a94;

        /** tv_text_ppjfny */
        public static final int tv_text_ppjfny = 0x7f0a0a95;

        /** tv_text_pptkgq */
        public static final int tv_text_pptkgq = 0x7f0a0a96;

        /** tv_text_prwcep */
        public static final int tv_text_prwcep = 0x7f0a0a97;

        /** tv_text_pvmxed */
        public static final int tv_text_pvmxed = 0x7f0a0a98;

        /** tv_text_pxpgkc */
        public static final int tv_text_pxpgkc = 0x7f0a0a99;

        /** tv_text_pxwzfb */
        public static final int tv_text_pxwzfb = 0x7f0a0a9a;

        /** tv_text_pyyxxq */
        public static final int tv_text_pyyxxq = 0x7f0a0a9b;

        /** tv_text_qairbk */
        public static final int tv_text_qairbk = 0x7f0a0a9c;

        /** tv_text_qbvlya */
        public static final int tv_text_qbvlya = 0x7f0a0a9d;

        /** tv_text_qctvhu */
        public static final int tv_text_qctvhu = 0x7f0a0a9e;

        /** tv_text_qfqbso */
        public static final int tv_text_qfqbso = 0x7f0a0a9f;

        /** tv_text_qfvrle */
        public static final int tv_text_qfvrle = 0x7f0a0aa0;

        /** tv_text_qgxhft */
        public static final int tv_text_qgxhft = 0x7f0a0aa1;

        /** tv_text_qhtuoh */
        public static final int tv_text_qhtuoh = 0x7f0a0aa2;

        /** tv_text_qjjolz */
        public static final int tv_text_qjjolz = 0x7f0a0aa3;

        /** tv_text_qlklsl */
        public static final int tv_text_qlklsl = 0x7f0a0aa4;

        /** tv_text_qmdnss */
        public static final int tv_text_qmdnss = 0x7f0a0aa5;

        /** tv_text_qmpmhh */
        public static final int tv_text_qmpmhh = 0x7f0a0aa6;

        /** tv_text_qmpwqf */
        public static final int tv_text_qmpwqf = 0x7f0a0aa7;

        /** tv_text_qnkeyu */
        public static final int tv_text_qnkeyu = 0x7f0a0aa8;

        /** tv_text_qpsngi */
        public static final int tv_text_qpsngi = 0x7f0a0aa9;

        /** tv_text_qpwpak */
        public static final int tv_text_qpwpak = 0x7f0a0aaa;

        /** tv_text_qqocin */
        public static final int tv_text_qqocin = 0x7f0a0aab;

        /** tv_text_qqvgcl */
        public static final int tv_text_qqvgcl = 0x7f0a0aac;

        /** tv_text_qsamso */
        public static final int tv_text_qsamso = 0x7f0a0aad;

        /** tv_text_qtwrus */
        public static final int tv_text_qtwrus = 0x7f0a0aae;

        /** tv_text_qupqzl */
        public static final int tv_text_qupqzl = 0x7f0a0aaf;

        /** tv_text_qvoxzz */
        public static final int tv_text_qvoxzz = 0x7f0a0ab0;

        /** tv_text_qxghdf */
        public static final int tv_text_qxghdf = 0x7f0a0ab1;

        /** tv_text_qxgurm */
        public static final int tv_text_qxgurm = 0x7f0a0ab2;

        /** tv_text_qzykvl */
        public static final int tv_text_qzykvl = 0x7f0a0ab3;

        /** tv_text_rccjjq */
        public static final int tv_text_rccjjq = 0x7f0a0ab4;

        /** tv_text_rdfjcb */
        public static final int tv_text_rdfjcb = 0x7f0a0ab5;

        /** tv_text_rguaew */
        public static final int tv_text_rguaew = 0x7f0a0ab6;

        /** tv_text_rigqbt */
        public static final int tv_text_rigqbt = 0x7f0a0ab7;

        /** tv_text_riwwaz */
        public static final int tv_text_riwwaz = 0x7f0a0ab8;

        /** tv_text_rjdugv */
        public static final int tv_text_rjdugv = 0x7f0a0ab9;

        /** tv_text_rlnynk */
        public static final int tv_text_rlnynk = 0x7f0a0aba;

        /** tv_text_rluhac */
        public static final int tv_text_rluhac = 0x7f0a0abb;

        /** tv_text_rmsdff */
        public static final int tv_text_rmsdff = 0x7f0a0abc;

        /** tv_text_ropmob */
        public static final int tv_text_ropmob = 0x7f0a0abd;

        /** tv_text_roxhuf */
        public static final int tv_text_roxhuf = 0x7f0a0abe;

        /** tv_text_rqbhzj */
        public static final int tv_text_rqbhzj = 0x7f0a0abf;

        /** tv_text_rrbzlh */
        public static final int tv_text_rrbzlh = 0x7f0a0ac0;

        /** tv_text_rsjqmr */
        public static final int tv_text_rsjqmr = 0x7f0a0ac1;

        /** tv_text_rslcpz */
        public static final int tv_text_rslcpz = 0x7f0a0ac2;

        /** tv_text_rsxsnu */
        public static final int tv_text_rsxsnu = 0x7f0a0ac3;

        /** tv_text_rulxtq */
        public static final int tv_text_rulxtq = 0x7f0a0ac4;

        /** tv_text_ruyghe */
        public static final int tv_text_ruyghe = 0x7f0a0ac5;

        /** tv_text_ruzjbw */
        public static final int tv_text_ruzjbw = 0x7f0a0ac6;

        /** tv_text_rwstsy */
        public static final int tv_text_rwstsy = 0x7f0a0ac7;

        /** tv_text_rxaxak */
        public static final int tv_text_rxaxak = 0x7f0a0ac8;

        /** tv_text_rxilzf */
        public static final int tv_text_rxilzf = 0x7f0a0ac9;

        /** tv_text_sariyh */
        public static final int tv_text_sariyh = 0x7f0a0aca;

        /** tv_text_segtec */
        public static final int tv_text_segtec = 0x7f0a0acb;

        /** tv_text_sgfjgo */
        public static final int tv_text_sgfjgo = 0x7f0a0acc;

        /** tv_text_sgqoab */
        public static final int tv_text_sgqoab = 0x7f0a0acd;

        /** tv_text_sidjja */
        public static final int tv_text_sidjja = 0x7f0a0ace;

        /** tv_text_siowjq */
        public static final int tv_text_siowjq = 0x7f0a0acf;

        /** tv_text_sksxmv */
        public static final int tv_text_sksxmv = 0x7f0a0ad0;

        /** tv_text_slorio */
        public static final int tv_text_slorio = 0x7f0a0ad1;

        /** tv_text_spsjxk */
        public static final int tv_text_spsjxk = 0x7f0a0ad2;

        /** tv_text_sqkmmj */
        public static final int tv_text_sqkmmj = 0x7f0a0ad3;

        /** tv_text_sqmalq */
        public static final int tv_text_sqmalq = 0x7f0a0ad4;

        /** tv_text_ssqygs */
        public static final int tv_text_ssqygs = 0x7f0a0ad5;

        /** tv_text_swfuzx */
        public static final int tv_text_swfuzx = 0x7f0a0ad6;

        /** tv_text_syqntb */
        public static final int tv_text_syqntb = 0x7f0a0ad7;

        /** tv_text_tbvofp */
        public static final int tv_text_tbvofp = 0x7f0a0ad8;

        /** tv_text_tewrja */
        public static final int tv_text_tewrja = 0x7f0a0ad9;

        /** tv_text_tfzeoy */
        public static final int tv_text_tfzeoy = 0x7f0a0ada;

        /** tv_text_thnrlw */
        public static final int tv_text_thnrlw = 0x7f0a0adb;

        /** tv_text_tibgze */
        public static final int tv_text_tibgze = 0x7f0a0adc;

        /** tv_text_tigqfq */
        public static final int tv_text_tigqfq = 0x7f0a0add;

        /** tv_text_tigthl */
        public static final int tv_text_tigthl = 0x7f0a0ade;

        /** tv_text_tkjhdh */
        public static final int tv_text_tkjhdh = 0x7f0a0adf;

        /** tv_text_tkxgun */
        public static final int tv_text_tkxgun = 0x7f0a0ae0;

        /** tv_text_tnaolh */
        public static final int tv_text_tnaolh = 0x7f0a0ae1;

        /** tv_text_toflxt */
        public static final int tv_text_toflxt = 0x7f0a0ae2;

        /** tv_text_tomydc */
        public static final int tv_text_tomydc = 0x7f0a0ae3;

        /** tv_text_towksk */
        public static final int tv_text_towksk = 0x7f0a0ae4;

        /** tv_text_tpyibh */
        public static final int tv_text_tpyibh = 0x7f0a0ae5;

        /** tv_text_tqplpt */
        public static final int tv_text_tqplpt = 0x7f0a0ae6;

        /** tv_text_tsuttg */
        public static final int tv_text_tsuttg = 0x7f0a0ae7;

        /** tv_text_ttcfic */
        public static final int tv_text_ttcfic = 0x7f0a0ae8;

        /** tv_text_ttdixo */
        public static final int tv_text_ttdixo = 0x7f0a0ae9;

        /** tv_text_tvlzji */
        public static final int tv_text_tvlzji = 0x7f0a0aea;

        /** tv_text_tvmktn */
        public static final int tv_text_tvmktn = 0x7f0a0aeb;

        /** tv_text_uaedcf */
        public static final int tv_text_uaedcf = 0x7f0a0aec;

        /** tv_text_udpfpg */
        public static final int tv_text_udpfpg = 0x7f0a0aed;

        /** tv_text_uevwbg */
        public static final int tv_text_uevwbg = 0x7f0a0aee;

        /** tv_text_ufltfi */
        public static final int tv_text_ufltfi = 0x7f0a0aef;

        /** tv_text_ujqbcp */
        public static final int tv_text_ujqbcp = 0x7f0a0af0;

        /** tv_text_ukaqzg */
        public static final int tv_text_ukaqzg = 0x7f0a0af1;

        /** tv_text_uomifb */
        public static final int tv_text_uomifb = 0x7f0a0af2;

        /** tv_text_uqadun */
        public static final int tv_text_uqadun = 0x7f0a0af3;

        /** tv_text_urinkx */
        public static final int tv_text_urinkx = 0x7f0a0af4;

        /** tv_text_usyuzt */
        public static final int tv_text_usyuzt = 0x7f0a0af5;

        /** tv_text_uvkahc */
        public static final int tv_text_uvkahc = 0x7f0a0af6;

        /** tv_text_uvpbyn */
        public static final int tv_text_uvpbyn = 0x7f0a0af7;

        /** tv_text_uwdmxj */
        public static final int tv_text_uwdmxj = 0x7f0a0af8;

        /** tv_text_uxwzbe */
        public static final int tv_text_uxwzbe = 0x7f0a0af9;

        /** tv_text_uzefvr */
        public static final int tv_text_uzefvr = 0x7f0a0afa;

        /** tv_text_uzonro */
        public static final int tv_text_uzonro = 0x7f0a0afb;

        /** tv_text_vaestv */
        public static final int tv_text_vaestv = 0x7f0a0afc;

        /** tv_text_vcavvo */
        public static final int tv_text_vcavvo = 0x7f0a0afd;

        /** tv_text_vczekd */
        public static final int tv_text_vczekd = 0x7f0a0afe;

        /** tv_text_vgtrma */
        public static final int tv_text_vgtrma = 0x7f0a0aff;

        /** tv_text_vhgzid */
        public static final int tv_text_vhgzid = 0x7f0a0b00;

        /** tv_text_vhincs */
        public static final int tv_text_vhincs = 0x7f0a0b01;

        /** tv_text_vingdd */
        public static final int tv_text_vingdd = 0x7f0a0b02;

        /** tv_text_vknqpz */
        public static final int tv_text_vknqpz = 0x7f0a0b03;

        /** tv_text_vkqdos */
        public static final int tv_text_vkqdos = 0x7f0a0b04;

        /** tv_text_vkuouu */
        public static final int tv_text_vkuouu = 0x7f0a0b05;

        /** tv_text_vkxklm */
        public static final int tv_text_vkxklm = 0x7f0a0b06;

        /** tv_text_vllpek */
        public static final int tv_text_vllpek = 0x7f0a0b07;

        /** tv_text_vlnoxx */
        public static final int tv_text_vlnoxx = 0x7f0a0b08;

        /** tv_text_vlxjlk */
        public static final int tv_text_vlxjlk = 0x7f0a0b09;

        /** tv_text_vmiumf */
        public static final int tv_text_vmiumf = 0x7f0a0b0a;

        /** tv_text_vmoueu */
        public static final int tv_text_vmoueu = 0x7f0a0b0b;

        /** tv_text_vmrgpp */
        public static final int tv_text_vmrgpp = 0x7f0a0b0c;

        /** tv_text_vnzdhw */
        public static final int tv_text_vnzdhw = 0x7f0a0b0d;

        /** tv_text_vpbfyn */
        public static final int tv_text_vpbfyn = 0x7f0a0b0e;

        /** tv_text_vqrmou */
        public static final int tv_text_vqrmou = 0x7f0a0b0f;

        /** tv_text_vsjftb */
        public static final int tv_text_vsjftb = 0x7f0a0b10;

        /** tv_text_vtcewr */
        public static final int tv_text_vtcewr = 0x7f0a0b11;

        /** tv_text_vtjibs */
        public static final int tv_text_vtjibs = 0x7f0a0b12;

        /** tv_text_vtoioi */
        public static final int tv_text_vtoioi = 0x7f0a0b13;

        /** tv_text_vujrwg */
        public static final int tv_text_vujrwg = 0x7f0a0b14;

        /** tv_text_vwparb */
        public static final int tv_text_vwparb = 0x7f0a0b15;

        /** tv_text_vxndfb */
        public static final int tv_text_vxndfb = 0x7f0a0b16;

        /** tv_text_vxyzmo */
        public static final int tv_text_vxyzmo = 0x7f0a0b17;

        /** tv_text_vzpqwd */
        public static final int tv_text_vzpqwd = 0x7f0a0b18;

        /** tv_text_vzteyk */
        public static final int tv_text_vzteyk = 0x7f0a0b19;

        /** tv_text_wdapxy */
        public static final int tv_text_wdapxy = 0x7f0a0b1a;

        /** tv_text_wdwgzl */
        public static final int tv_text_wdwgzl = 0x7f0a0b1b;

        /** tv_text_werjns */
        public static final int tv_text_werjns = 0x7f0a0b1c;

        /** tv_text_wfmrcl */
        public static final int tv_text_wfmrcl = 0x7f0a0b1d;

        /** tv_text_wftfxi */
        public static final int tv_text_wftfxi = 0x7f0a0b1e;

        /** tv_text_wgapms */
        public static final int tv_text_wgapms = 0x7f0a0b1f;

        /** tv_text_wkfdrk */
        public static final int tv_text_wkfdrk = 0x7f0a0b20;

        /** tv_text_wljydf */
        public static final int tv_text_wljydf = 0x7f0a0b21;

        /** tv_text_wmxddg */
        public static final int tv_text_wmxddg = 0x7f0a0b22;

        /** tv_text_wnnbip */
        public static final int tv_text_wnnbip = 0x7f0a0b23;

        /** tv_text_wnpsjb */
        public static final int tv_text_wnpsjb = 0x7f0a0b24;

        /** tv_text_wnvkju */
        public static final int tv_text_wnvkju = 0x7f0a0b25;

        /** tv_text_wpezwu */
        public static final int tv_text_wpezwu = 0x7f0a0b26;

        /** tv_text_wqdulf */
        public static final int tv_text_wqdulf = 0x7f0a0b27;

        /** tv_text_wrvwjw */
        public static final int tv_text_wrvwjw = 0x7f0a0b28;

        /** tv_text_wtsmyl */
        public static final int tv_text_wtsmyl = 0x7f0a0b29;

        /** tv_text_wulbyo */
        public static final int tv_text_wulbyo = 0x7f0a0b2a;

        /** tv_text_wvdgab */
        public static final int tv_text_wvdgab = 0x7f0a0b2b;

        /** tv_text_wwjiwu */
        public static final int tv_text_wwjiwu = 0x7f0a0b2c;

        /** tv_text_wwvojj */
        public static final int tv_text_wwvojj = 0x7f0a0b2d;

        /** tv_text_wyyxcu */
        public static final int tv_text_wyyxcu = 0x7f0a0b2e;

        /** tv_text_xbngni */
        public static final int tv_text_xbngni = 0x7f0a0b2f;

        /** tv_text_xbsfzr */
        public static final int tv_text_xbsfzr = 0x7f0a0b30;

        /** tv_text_xgmmfi */
        public static final int tv_text_xgmmfi = 0x7f0a0b31;

        /** tv_text_xkvvmj */
        public static final int tv_text_xkvvmj = 0x7f0a0b32;

        /** tv_text_xkygal */
        public static final int tv_text_xkygal = 0x7f0a0b33;

        /** tv_text_xlyirg */
        public static final int tv_text_xlyirg = 0x7f0a0b34;

        /** tv_text_xmijah */
        public static final int tv_text_xmijah = 0x7f0a0b35;

        /** tv_text_xosoey */
        public static final int tv_text_xosoey = 0x7f0a0b36;

        /** tv_text_xqpwmu */
        public static final int tv_text_xqpwmu = 0x7f0a0b37;

        /** tv_text_xrbasa */
        public static final int tv_text_xrbasa = 0x7f0a0b38;

        /** tv_text_xrkbju */
        public static final int tv_text_xrkbju = 0x7f0a0b39;

        /** tv_text_xubyke */
        public static final int tv_text_xubyke = 0x7f0a0b3a;

        /** tv_text_xxzxkl */
        public static final int tv_text_xxzxkl = 0x7f0a0b3b;

        /** tv_text_xyosly */
        public static final int tv_text_xyosly = 0x7f0a0b3c;

        /** tv_text_yaxaqd */
        public static final int tv_text_yaxaqd = 0x7f0a0b3d;

        /** tv_text_yelsrs */
        public static final int tv_text_yelsrs = 0x7f0a0b3e;

        /** tv_text_yesjyj */
        public static final int tv_text_yesjyj = 0x7f0a0b3f;

        /** tv_text_yfjnei */
        public static final int tv_text_yfjnei = 0x7f0a0b40;

        /** tv_text_ygokft */
        public static final int tv_text_ygokft = 0x7f0a0b41;

        /** tv_text_ygxjcc */
        public static final int tv_text_ygxjcc = 0x7f0a0b42;

        /** tv_text_yictzj */
        public static final int tv_text_yictzj = 0x7f0a0b43;

        /** tv_text_yitluy */
        public static final int tv_text_yitluy = 0x7f0a0b44;

        /** tv_text_ylvswa */
        public static final int tv_text_ylvswa = 0x7f0a0b45;

        /** tv_text_ymjwmj */
        public static final int tv_text_ymjwmj = 0x7f0a0b46;

        /** tv_text_ypvspf */
        public static final int tv_text_ypvspf = 0x7f0a0b47;

        /** tv_text_yqtfgt */
        public static final int tv_text_yqtfgt = 0x7f0a0b48;

        /** tv_text_ysjdft */
        public static final int tv_text_ysjdft = 0x7f0a0b49;

        /** tv_text_ystccm */
        public static final int tv_text_ystccm = 0x7f0a0b4a;

        /** tv_text_yvscyt */
        public static final int tv_text_yvscyt = 0x7f0a0b4b;

        /** tv_text_yxcbse */
        public static final int tv_text_yxcbse = 0x7f0a0b4c;

        /** tv_text_yxpkuf */
        public static final int tv_text_yxpkuf = 0x7f0a0b4d;

        /** tv_text_zbggvc */
        public static final int tv_text_zbggvc = 0x7f0a0b4e;

        /** tv_text_zbhidj */
        public static final int tv_text_zbhidj = 0x7f0a0b4f;

        /** tv_text_zfoigj */
        public static final int tv_text_zfoigj = 0x7f0a0b50;

        /** tv_text_zfxetg */
        public static final int tv_text_zfxetg = 0x7f0a0b51;

        /** tv_text_zgkhnl */
        public static final int tv_text_zgkhnl = 0x7f0a0b52;

        /** tv_text_zirmxw */
        public static final int tv_text_zirmxw = 0x7f0a0b53;

        /** tv_text_zitgqh */
        public static final int tv_text_zitgqh = 0x7f0a0b54;

        /** tv_text_ziunal */
        public static final int tv_text_ziunal = 0x7f0a0b55;

        /** tv_text_zkueyi */
        public static final int tv_text_zkueyi = 0x7f0a0b56;

        /** tv_text_zkxrsn */
        public static final int tv_text_zkxrsn = 0x7f0a0b57;

        /** tv_text_zlbsvs */
        public static final int tv_text_zlbsvs = 0x7f0a0b58;

        /** tv_text_zmfsus */
        public static final int tv_text_zmfsus = 0x7f0a0b59;

        /** tv_text_zoldkt */
        public static final int tv_text_zoldkt = 0x7f0a0b5a;

        /** tv_text_zptdiq */
        public static final int tv_text_zptdiq = 0x7f0a0b5b;

        /** tv_text_zrkkkm */
        public static final int tv_text_zrkkkm = 0x7f0a0b5c;

        /** tv_text_zrrfke */
        public static final int tv_text_zrrfke = 0x7f0a0b5d;

        /** tv_text_zshmes */
        public static final int tv_text_zshmes = 0x7f0a0b5e;

        /** tv_text_zsspmo */
        public static final int tv_text_zsspmo = 0x7f0a0b5f;

        /** tv_text_zsvoyn */
        public static final int tv_text_zsvoyn = 0x7f0a0b60;

        /** tv_text_zwnhjt */
        public static final int tv_text_zwnhjt = 0x7f0a0b61;

        /** tv_text_zxjifa */
        public static final int tv_text_zxjifa = 0x7f0a0b62;

        /** tv_text_zxnncb */
        public static final int tv_text_zxnncb = 0x7f0a0b63;

        /** tv_text_zxpfcs */
        public static final int tv_text_zxpfcs = 0x7f0a0b64;

        /** tv_text_zyxqof */
        public static final int tv_text_zyxqof = 0x7f0a0b65;

        /** tv_text_zzhavm */
        public static final int tv_text_zzhavm = 0x7f0a0b66;

        /** tv_text_zzpdfe */
        public static final int tv_text_zzpdfe = 0x7f0a0b67;

        /** tv_time_01 */
        public static final int tv_time_01 = 0x7f0a0b68;

        /** tv_time_02 */
        public static final int tv_time_02 = 0x7f0a0b69;

        /** tv_time_03 */
        public static final int tv_time_03 = 0x7f0a0b6a;

        /** tv_time_04 */
        public static final int tv_time_04 = 0x7f0a0b6b;

        /** tv_tit */
        public static final int tv_tit = 0x7f0a0b71;

        /** tv_title */
        public static final int tv_title = 0x7f0a0b72;

        /** tv_user_name */
        public static final int tv_user_name = 0x7f0a0b80;

        /** tv_version_name */
        public static final int tv_version_name = 0x7f0a0b81;

        /** tv_vip_desc */
        public static final int tv_vip_desc = 0x7f0a0b83;

        /** tv_vip_label */
        public static final int tv_vip_label = 0x7f0a0b84;

        /** videoView */
        public static final int videoView = 0x7f0a0bb3;

        /** viewPager */
        public static final int viewPager = 0x7f0a0bd6;

        /** vip_fl */
        public static final int vip_fl = 0x7f0a0bfc;

        /** voice_iv */
        public static final int voice_iv = 0x7f0a0c00;

        /** vp_content */
        public static final int vp_content = 0x7f0a0c01;

        /** webView */
        public static final int webView = 0x7f0a0c03;

        /** wechat_login_btn */
        public static final int wechat_login_btn = 0x7f0a0c06;

        /** wx_iv */
        public static final int wx_iv = 0x7f0a0c0e;

        /** wxpay_ll */
        public static final int wxpay_ll = 0x7f0a0c0f;
        public static final int pb = 0x7f0a1100;
        public static final int tab_layout = 0x7f0a11c0;
        public static final int tab_icon = 0x7f0a11c1;
        public static final int tab_text = 0x7f0a11c2;
        public static final int refreshlayout = 0x7f0a11c3;
        public static final int recyclerView = 0x7f0a11c4;
        public static final int tv_empty = 0x7f0a11c5;
        public static final int tv_show_name = 0x7f0a11c6;
        public static final int tv_show_size = 0x7f0a11c7;
        public static final int tv_show_time = 0x7f0a11c8;
        public static final int tv_select_rename = 0x7f0a11c9;
        public static final int tv_btn_delete = 0x7f0a11ca;
        public static final int tv_select_share = 0x7f0a11cb;
        public static final int tv_select_edit = 0x7f0a11cc;
        public static final int tv_select_cancel = 0x7f0a11cd;
        public static final int tv_share_name = 0x7f0a11ce;
        public static final int share_recycler = 0x7f0a11cf;
        public static final int thumb_iv = 0x7f0a11d2;
        public static final int name_tv = 0x7f0a11d3;
        public static final int photo_view = 0x7f0a11d4;
        public static final int tv_save_phone = 0x7f0a11d5;
        public static final int layout_logout = 0x7f0a1200;
        public static final int policy_tv = 0x7f0a1201;
        public static final int tv_select_sound_1 = 0x7f0a1202;
        public static final int tv_select_sound_2 = 0x7f0a1203;
        public static final int tv_show_agree_01 = 0x7f0a1204;
        public static final int tv_btn_agree = 0x7f0a1205;
        public static final int tv_btn_cancel = 0x7f0a1206;
        public static final int tv_search = 0x7f0a1207;
        public static final int tv_app_name = 0x7f0a1180;
        public static final int tv_float_setting = 0x7f0a1181;
        public static final int tv_audio_setting = 0x7f0a1182;
        public static final int tv_orientation_setting = 0x7f0a1183;
        public static final int tv_record_left = 0x7f0a1184;
        public static final int tv_record_time = 0x7f0a1185;
        public static final int layout_open = 0x7f0a1186;
        public static final int tv_cancel = 0x7f0a1187;
        public static final int tv_open = 0x7f0a1188;
        public static final int tv_sure = 0x7f0a118a;
        public static final int layout_v = 0x7f0a118b;
        public static final int tv_permission_screencap = 0x7f0a118c;
        public static final int tv_permission_store = 0x7f0a118d;
        public static final int tv_mike_agree = 0x7f0a118e;
        public static final int tv_mike_ignore = 0x7f0a118f;
        public static final int tv_show_num = 0x7f0a1190;
        public static final int layout_menu = 0x7f0a1240;
        public static final int tv_menu_01 = 0x7f0a1241;
        public static final int tv_menu_11 = 0x7f0a1242;
        public static final int tv_menu_13 = 0x7f0a1243;
        public static final int tv_menu_02 = 0x7f0a1244;
        public static final int tv_menu_04 = 0x7f0a1245;
        public static final int tv_menu_draw = 0x7f0a1246;
        public static final int rg_draw = 0x7f0a1247;
        public static final int rb_paint = 0x7f0a1248;
        public static final int rb_arrow = 0x7f0a1249;
        public static final int rb_rect = 0x7f0a124a;
        public static final int rb_circle = 0x7f0a124b;
        public static final int rb_eraser = 0x7f0a124c;
        public static final int rb_mosaic = 0x7f0a124d;
        public static final int rb_screenshot = 0x7f0a124e;
        public static final int rb_back = 0x7f0a124f;
        public static final int rb_color = 0x7f0a1250;
        public static final int rb_close = 0x7f0a1251;
        public static final int rv_color = 0x7f0a1252;
        public static final int sb_paint_size = 0x7f0a1253;
        public static final int tv_paint_size = 0x7f0a1254;

        /** root_layout */
        public static final int root_layout = 0x7f0a1040;

        /** tv_show_msg */
        public static final int tv_show_msg = 0x7f0a1041;
        public static final int recyclerGoodsView = 0x7f0a1208;
        public static final int tv_text = 0x7f0a1209;
        public static final int tv_app_privacy = 0x7f0a120a;
        public static final int minute_tv = 0x7f0a120b;
        public static final int second_tv = 0x7f0a120c;
        public static final int real_price_tv = 0x7f0a120d;
        public static final int pay_price_tv = 0x7f0a120e;
        public static final int tv_member_name = 0x7f0a120f;
        public static final int tv_member_price = 0x7f0a1210;
        public static final int tv_cost_price = 0x7f0a1211;
        public static final int tv_default_select = 0x7f0a1212;
        public static final int tv_coupon_price = 0x7f0a1213;
        public static final int tv_left_price = 0x7f0a1214;
        public static final int tv_right_price = 0x7f0a1215;
        public static final int layout_pay_wechat = 0x7f0a1216;
        public static final int layout_pay_ali = 0x7f0a1217;
        public static final int tv_btn_export = 0x7f0a1218;
        public static final int tv_show_title = 0x7f0a1219;
        public static final int tv_btn_pay = 0x7f0a121a;
        public static final int tab_group_layout = 0x7f0a1280;
    }

    public static final class layout {
        private layout() {}

        /** activity_account_manage */
        public static final int activity_account_manage = 0x7f0d001c;

        /** activity_feedback */
        public static final int activity_feedback = 0x7f0d0026;

        /** activity_guide */
        public static final int activity_guide = 0x7f0d0027;

        /** activity_login */
        public static final int activity_login = 0x7f0d0029;

        /** activity_look_photo */
        public static final int activity_look_photo = 0x7f0d002a;

        /** activity_main */
        public static final int activity_main = 0x7f0d002b;

        /** activity_main_2 */
        public static final int activity_main_2 = 0x7f0d002c;

        /** activity_sound_setting */
        public static final int activity_sound_setting = 0x7f0d0032;

        /** activity_splash */
        public static final int activity_splash = 0x7f0d0033;

        /** activity_video_play */
        public static final int activity_video_play = 0x7f0d0039;

        /** activity_webview */
        public static final int activity_webview = 0x7f0d003a;

        /** item_color */
        public static final int item_color = 0x7f0d1080;

        /** anymkt_com_zalveria_record_module_alcdifc57_activity_fmsblb1 */
        public static final int anymkt_com_zalveria_record_module_alcdifc57_activity_fmsblb1 = 0x7f0d007e;

        /** anymkt_com_zalveria_record_module_alcdifc57_activity_qywnpe4 */
        public static final int anymkt_com_zalveria_record_module_alcdifc57_activity_qywnpe4 = 0x7f0d007f;

        /** anymkt_com_zalveria_record_module_alcdifc57_activity_rujarc2 */
        public static final int anymkt_com_zalveria_record_module_alcdifc57_activity_rujarc2 = 0x7f0d0080;

        /** anymkt_com_zalveria_record_module_alcdifc57_activity_xqbymd3 */
        public static final int anymkt_com_zalveria_record_module_alcdifc57_activity_xqbymd3 = 0x7f0d0081;

        /** anymkt_com_zalveria_record_module_alcdifc57_activity_ynkena0 */
        public static final int anymkt_com_zalveria_record_module_alcdifc57_activity_ynkena0 = 0x7f0d0082;

        /** anymkt_com_zalveria_record_module_anofxo14_activity_brhmud3 */
        public static final int anymkt_com_zalveria_record_module_anofxo14_activity_brhmud3 = 0x7f0d0083;

        /** anymkt_com_zalveria_record_module_anofxo14_activity_dyacdb1 */
        public static final int anymkt_com_zalveria_record_module_anofxo14_activity_dyacdb1 = 0x7f0d0084;

        /** anymkt_com_zalveria_record_module_anofxo14_activity_mhddxa0 */
        public static final int anymkt_com_zalveria_record_module_anofxo14_activity_mhddxa0 = 0x7f0d0085;

        /** anymkt_com_zalveria_record_module_anofxo14_activity_rcaqqe4 */
        public static final int anymkt_com_zalveria_record_module_anofxo14_activity_rcaqqe4 = 0x7f0d0086;

        /** anymkt_com_zalveria_record_module_anofxo14_activity_stkprc2 */
        public static final int anymkt_com_zalveria_record_module_anofxo14_activity_stkprc2 = 0x7f0d0087;

        /** anymkt_com_zalveria_record_module_aptkle4_activity_eeuija0 */
        public static final int anymkt_com_zalveria_record_module_aptkle4_activity_eeuija0 = 0x7f0d0088;

        /** anymkt_com_zalveria_record_module_aptkle4_activity_huqhvb1 */
        public static final int anymkt_com_zalveria_record_module_aptkle4_activity_huqhvb1 = 0x7f0d0089;

        /** anymkt_com_zalveria_record_module_aptkle4_activity_kgkjcc2 */
        public static final int anymkt_com_zalveria_record_module_aptkle4_activity_kgkjcc2 = 0x7f0d008a;

        /** anymkt_com_zalveria_record_module_aptkle4_activity_pryird3 */
        public static final int anymkt_com_zalveria_record_module_aptkle4_activity_pryird3 = 0x7f0d008b;

        /** anymkt_com_zalveria_record_module_aptkle4_activity_wichle4 */
        public static final int anymkt_com_zalveria_record_module_aptkle4_activity_wichle4 = 0x7f0d008c;

        /** anymkt_com_zalveria_record_module_apywrpc67_activity_dnycte4 */
        public static final int anymkt_com_zalveria_record_module_apywrpc67_activity_dnycte4 = 0x7f0d008d;

        /** anymkt_com_zalveria_record_module_apywrpc67_activity_hatubd3 */
        public static final int anymkt_com_zalveria_record_module_apywrpc67_activity_hatubd3 = 0x7f0d008e;

        /** anymkt_com_zalveria_record_module_apywrpc67_activity_nkyvca0 */
        public static final int anymkt_com_zalveria_record_module_apywrpc67_activity_nkyvca0 = 0x7f0d008f;

        /** anymkt_com_zalveria_record_module_apywrpc67_activity_rdgdqc2 */
        public static final int anymkt_com_zalveria_record_module_apywrpc67_activity_rdgdqc2 = 0x7f0d0090;

        /** anymkt_com_zalveria_record_module_apywrpc67_activity_vcrpab1 */
        public static final int anymkt_com_zalveria_record_module_apywrpc67_activity_vcrpab1 = 0x7f0d0091;

        /** anymkt_com_zalveria_record_module_aqqyatb45_activity_hmtzge4 */
        public static final int anymkt_com_zalveria_record_module_aqqyatb45_activity_hmtzge4 = 0x7f0d0092;

        /** anymkt_com_zalveria_record_module_aqqyatb45_activity_jpqtsa0 */
        public static final int anymkt_com_zalveria_record_module_aqqyatb45_activity_jpqtsa0 = 0x7f0d0093;

        /** anymkt_com_zalveria_record_module_aqqyatb45_activity_qkcadc2 */
        public static final int anymkt_com_zalveria_record_module_aqqyatb45_activity_qkcadc2 = 0x7f0d0094;

        /** anymkt_com_zalveria_record_module_aqqyatb45_activity_yctnhb1 */
        public static final int anymkt_com_zalveria_record_module_aqqyatb45_activity_yctnhb1 = 0x7f0d0095;

        /** anymkt_com_zalveria_record_module_aqqyatb45_activity_ylchod3 */
        public static final int anymkt_com_zalveria_record_module_aqqyatb45_activity_ylchod3 = 0x7f0d0096;

        /** anymkt_com_zalveria_record_module_bhyzvzc77_activity_fvgidd3 */
        public static final int anymkt_com_zalveria_record_module_bhyzvzc77_activity_fvgidd3 = 0x7f0d0097;

        /** anymkt_com_zalveria_record_module_bhyzvzc77_activity_liztnc2 */
        public static final int anymkt_com_zalveria_record_module_bhyzvzc77_activity_liztnc2 = 0x7f0d0098;

        /** anymkt_com_zalveria_record_module_bhyzvzc77_activity_mejfyb1 */
        public static final int anymkt_com_zalveria_record_module_bhyzvzc77_activity_mejfyb1 = 0x7f0d0099;

        /** anymkt_com_zalveria_record_module_bhyzvzc77_activity_teocie4 */
        public static final int anymkt_com_zalveria_record_module_bhyzvzc77_activity_teocie4 = 0x7f0d009a;

        /** anymkt_com_zalveria_record_module_bhyzvzc77_activity_unvfsa0 */
        public static final int anymkt_com_zalveria_record_module_bhyzvzc77_activity_unvfsa0 = 0x7f0d009b;

        /** anymkt_com_zalveria_record_module_bsutwhb33_activity_tnqkre4 */
        public static final int anymkt_com_zalveria_record_module_bsutwhb33_activity_tnqkre4 = 0x7f0d009c;

        /** anymkt_com_zalveria_record_module_bsutwhb33_activity_vzpozb1 */
        public static final int anymkt_com_zalveria_record_module_bsutwhb33_activity_vzpozb1 = 0x7f0d009d;

        /** anymkt_com_zalveria_record_module_bsutwhb33_activity_xxvhhc2 */
        public static final int anymkt_com_zalveria_record_module_bsutwhb33_activity_xxvhhc2 = 0x7f0d009e;

        /** anymkt_com_zalveria_record_module_bsutwhb33_activity_ymgrmd3 */
        public static final int anymkt_com_zalveria_record_module_bsutwhb33_activity_ymgrmd3 = 0x7f0d009f;

        /** anymkt_com_zalveria_record_module_bsutwhb33_activity_yzplia0 */
        public static final int anymkt_com_zalveria_record_module_bsutwhb33_activity_yzplia0 = 0x7f0d00a0;

        /** anymkt_com_zalveria_record_module_btqzltc71_activity_cfgmbc2 */
        public static final int anymkt_com_zalveria_record_module_btqzltc71_activity_cfgmbc2 = 0x7f0d00a1;

        /** anymkt_com_zalveria_record_module_btqzltc71_activity_tpmfmb1 */
        public static final int anymkt_com_zalveria_record_module_btqzltc71_activity_tpmfmb1 = 0x7f0d00a2;

        /** anymkt_com_zalveria_record_module_btqzltc71_activity_tyxord3 */
        public static final int anymkt_com_zalveria_record_module_btqzltc71_activity_tyxord3 = 0x7f0d00a3;

        /** anymkt_com_zalveria_record_module_btqzltc71_activity_vacsde4 */
        public static final int anymkt_com_zalveria_record_module_btqzltc71_activity_vacsde4 = 0x7f0d00a4;

        /** anymkt_com_zalveria_record_module_btqzltc71_activity_vivrca0 */
        public static final int anymkt_com_zalveria_record_module_btqzltc71_activity_vivrca0 = 0x7f0d00a5;

        /** anymkt_com_zalveria_record_module_bukhomd90_activity_ayluta0 */
        public static final int anymkt_com_zalveria_record_module_bukhomd90_activity_ayluta0 = 0x7f0d00a6;

        /** anymkt_com_zalveria_record_module_bukhomd90_activity_baetid3 */
        public static final int anymkt_com_zalveria_record_module_bukhomd90_activity_baetid3 = 0x7f0d00a7;

        /** anymkt_com_zalveria_record_module_bukhomd90_activity_jlxzee4 */
        public static final int anymkt_com_zalveria_record_module_bukhomd90_activity_jlxzee4 = 0x7f0d00a8;

        /** anymkt_com_zalveria_record_module_bukhomd90_activity_pmqfzb1 */
        public static final int anymkt_com_zalveria_record_module_bukhomd90_activity_pmqfzb1 = 0x7f0d00a9;

        /** anymkt_com_zalveria_record_module_bukhomd90_activity_wlidbc2 */
        public static final int anymkt_com_zalveria_record_module_bukhomd90_activity_wlidbc2 = 0x7f0d00aa;

        /** anymkt_com_zalveria_record_module_bvwdsjd87_activity_fsplbb1 */
        public static final int anymkt_com_zalveria_record_module_bvwdsjd87_activity_fsplbb1 = 0x7f0d00ab;

        /** anymkt_com_zalveria_record_module_bvwdsjd87_activity_rkkrmc2 */
        public static final int anymkt_com_zalveria_record_module_bvwdsjd87_activity_rkkrmc2 = 0x7f0d00ac;

        /** anymkt_com_zalveria_record_module_bvwdsjd87_activity_tbyrje4 */
        public static final int anymkt_com_zalveria_record_module_bvwdsjd87_activity_tbyrje4 = 0x7f0d00ad;

        /** anymkt_com_zalveria_record_module_bvwdsjd87_activity_xlrfga0 */
        public static final int anymkt_com_zalveria_record_module_bvwdsjd87_activity_xlrfga0 = 0x7f0d00ae;

        /** anymkt_com_zalveria_record_module_bvwdsjd87_activity_zrpued3 */
        public static final int anymkt_com_zalveria_record_module_bvwdsjd87_activity_zrpued3 = 0x7f0d00af;

        /** anymkt_com_zalveria_record_module_bytblac52_activity_hiwltd3 */
        public static final int anymkt_com_zalveria_record_module_bytblac52_activity_hiwltd3 = 0x7f0d00b0;

        /** anymkt_com_zalveria_record_module_bytblac52_activity_hxejyc2 */
        public static final int anymkt_com_zalveria_record_module_bytblac52_activity_hxejyc2 = 0x7f0d00b1;

        /** anymkt_com_zalveria_record_module_bytblac52_activity_mgdzaa0 */
        public static final int anymkt_com_zalveria_record_module_bytblac52_activity_mgdzaa0 = 0x7f0d00b2;

        /** anymkt_com_zalveria_record_module_bytblac52_activity_tdyfze4 */
        public static final int anymkt_com_zalveria_record_module_bytblac52_activity_tdyfze4 = 0x7f0d00b3;

        /** anymkt_com_zalveria_record_module_bytblac52_activity_viyztb1 */
        public static final int anymkt_com_zalveria_record_module_bytblac52_activity_viyztb1 = 0x7f0d00b4;

        /** anymkt_com_zalveria_record_module_cbuypz25_activity_lzdpwa0 */
        public static final int anymkt_com_zalveria_record_module_cbuypz25_activity_lzdpwa0 = 0x7f0d00b5;

        /** anymkt_com_zalveria_record_module_cbuypz25_activity_sqnnkc2 */
        public static final int anymkt_com_zalveria_record_module_cbuypz25_activity_sqnnkc2 = 0x7f0d00b6;

        /** anymkt_com_zalveria_record_module_cbuypz25_activity_ullqjd3 */
        public static final int anymkt_com_zalveria_record_module_cbuypz25_activity_ullqjd3 = 0x7f0d00b7;

        /** anymkt_com_zalveria_record_module_cbuypz25_activity_unvozb1 */
        public static final int anymkt_com_zalveria_record_module_cbuypz25_activity_unvozb1 = 0x7f0d00b8;

        /** anymkt_com_zalveria_record_module_cbuypz25_activity_zstoje4 */
        public static final int anymkt_com_zalveria_record_module_cbuypz25_activity_zstoje4 = 0x7f0d00b9;

        /** anymkt_com_zalveria_record_module_cftemib34_activity_ctmepe4 */
        public static final int anymkt_com_zalveria_record_module_cftemib34_activity_ctmepe4 = 0x7f0d00ba;

        /** anymkt_com_zalveria_record_module_cftemib34_activity_fbwkfd3 */
        public static final int anymkt_com_zalveria_record_module_cftemib34_activity_fbwkfd3 = 0x7f0d00bb;

        /** anymkt_com_zalveria_record_module_cftemib34_activity_nzsenc2 */
        public static final int anymkt_com_zalveria_record_module_cftemib34_activity_nzsenc2 = 0x7f0d00bc;

        /** anymkt_com_zalveria_record_module_cftemib34_activity_rtyubb1 */
        public static final int anymkt_com_zalveria_record_module_cftemib34_activity_rtyubb1 = 0x7f0d00bd;

        /** anymkt_com_zalveria_record_module_cftemib34_activity_tsqvqa0 */
        public static final int anymkt_com_zalveria_record_module_cftemib34_activity_tsqvqa0 = 0x7f0d00be;

        /** anymkt_com_zalveria_record_module_dkzuvad78_activity_ftaxxd3 */
        public static final int anymkt_com_zalveria_record_module_dkzuvad78_activity_ftaxxd3 = 0x7f0d00bf;

        /** anymkt_com_zalveria_record_module_dkzuvad78_activity_joqsjb1 */
        public static final int anymkt_com_zalveria_record_module_dkzuvad78_activity_joqsjb1 = 0x7f0d00c0;

        /** anymkt_com_zalveria_record_module_dkzuvad78_activity_sppxia0 */
        public static final int anymkt_com_zalveria_record_module_dkzuvad78_activity_sppxia0 = 0x7f0d00c1;

        /** anymkt_com_zalveria_record_module_dkzuvad78_activity_zigaze4 */
        public static final int anymkt_com_zalveria_record_module_dkzuvad78_activity_zigaze4 = 0x7f0d00c2;

        /** anymkt_com_zalveria_record_module_dkzuvad78_activity_zprlnc2 */
        public static final int anymkt_com_zalveria_record_module_dkzuvad78_activity_zprlnc2 = 0x7f0d00c3;

        /** anymkt_com_zalveria_record_module_dldicp15_activity_bzbxla0 */
        public static final int anymkt_com_zalveria_record_module_dldicp15_activity_bzbxla0 = 0x7f0d00c4;

        /** anymkt_com_zalveria_record_module_dldicp15_activity_chbxrb1 */
        public static final int anymkt_com_zalveria_record_module_dldicp15_activity_chbxrb1 = 0x7f0d00c5;

        /** anymkt_com_zalveria_record_module_dldicp15_activity_lkeqjd3 */
        public static final int anymkt_com_zalveria_record_module_dldicp15_activity_lkeqjd3 = 0x7f0d00c6;

        /** anymkt_com_zalveria_record_module_dldicp15_activity_lsmhte4 */
        public static final int anymkt_com_zalveria_record_module_dldicp15_activity_lsmhte4 = 0x7f0d00c7;

        /** anymkt_com_zalveria_record_module_dldicp15_activity_psgscc2 */
        public static final int anymkt_com_zalveria_record_module_dldicp15_activity_psgscc2 = 0x7f0d00c8;

        /** anymkt_com_zalveria_record_module_dmjdfj9_activity_bbszwa0 */
        public static final int anymkt_com_zalveria_record_module_dmjdfj9_activity_bbszwa0 = 0x7f0d00c9;

        /** anymkt_com_zalveria_record_module_dmjdfj9_activity_mktrbc2 */
        public static final int anymkt_com_zalveria_record_module_dmjdfj9_activity_mktrbc2 = 0x7f0d00ca;

        /** anymkt_com_zalveria_record_module_dmjdfj9_activity_ngceob1 */
        public static final int anymkt_com_zalveria_record_module_dmjdfj9_activity_ngceob1 = 0x7f0d00cb;

        /** anymkt_com_zalveria_record_module_dmjdfj9_activity_wxelld3 */
        public static final int anymkt_com_zalveria_record_module_dmjdfj9_activity_wxelld3 = 0x7f0d00cc;

        /** anymkt_com_zalveria_record_module_dmjdfj9_activity_zujjve4 */
        public static final int anymkt_com_zalveria_record_module_dmjdfj9_activity_zujjve4 = 0x7f0d00cd;

        /** anymkt_com_zalveria_record_module_dqfoypd93_activity_ekxfze4 */
        public static final int anymkt_com_zalveria_record_module_dqfoypd93_activity_ekxfze4 = 0x7f0d00ce;

        /** anymkt_com_zalveria_record_module_dqfoypd93_activity_foitba0 */
        public static final int anymkt_com_zalveria_record_module_dqfoypd93_activity_foitba0 = 0x7f0d00cf;

        /** anymkt_com_zalveria_record_module_dqfoypd93_activity_jdncod3 */
        public static final int anymkt_com_zalveria_record_module_dqfoypd93_activity_jdncod3 = 0x7f0d00d0;

        public static final int anymkt_com_zalveria_record_module_dqfoypd93_activity_kouvmc2=0x7f0d00d1;
        public static final int anymkt_com_zalveria_record_module_dqfoypd93_activity_qrtumb1=0x7f0d00d2;
        public static final int anymkt_com_zalveria_record_module_dtqqfzb51_activity_aqhbke4=0x7f0d00d3;
        public static final int anymkt_com_zalveria_record_module_dtqqfzb51_activity_bmeldd3=0x7f0d00d4;
        public static final int anymkt_com_zalveria_record_module_dtqqfzb51_activity_mepljc2=0x7f0d00d5;
        public static final int anymkt_com_zalveria_record_module_dtqqfzb51_activity_pbmbqb1=0x7f0d00d6;
        public static final int anymkt_com_zalveria_record_module_dtqqfzb51_activity_yvzjva0=0x7f0d00d7;
        public static final int anymkt_com_zalveria_record_module_easxbbd79_activity_fjqsob1=0x7f0d00d8;
        public static final int anymkt_com_zalveria_record_module_easxbbd79_activity_mtljsd3=0x7f0d00d9;
        public static final int anymkt_com_zalveria_record_module_easxbbd79_activity_okpoxe4=0x7f0d00da;
        public static final int anymkt_com_zalveria_record_module_easxbbd79_activity_sbhkga0=0x7f0d00db;
        public static final int anymkt_com_zalveria_record_module_easxbbd79_activity_vqbcvc2=0x7f0d00dc;
        public static final int anymkt_com_zalveria_record_module_epjpyeb30_activity_idqlsa0=0x7f0d00dd;
        public static final int anymkt_com_zalveria_record_module_epjpyeb30_activity_lxkdoc2=0x7f0d00de;
        public static final int anymkt_com_zalveria_record_module_epjpyeb30_activity_mfwsnb1=0x7f0d00df;
        public static final int anymkt_com_zalveria_record_module_epjpyeb30_activity_nwjfge4=0x7f0d00e0;
        public static final int anymkt_com_zalveria_record_module_epjpyeb30_activity_ytflad3=0x7f0d00e1;
        public static final int anymkt_com_zalveria_record_module_eyniwgc58_activity_dtasub1=0x7f0d00e2;
        public static final int anymkt_com_zalveria_record_module_eyniwgc58_activity_vayfie4=0x7f0d00e3;
        public static final int anymkt_com_zalveria_record_module_eyniwgc58_activity_vpzhad3=0x7f0d00e4;
        public static final int anymkt_com_zalveria_record_module_eyniwgc58_activity_vsccjc2=0x7f0d00e5;
        public static final int anymkt_com_zalveria_record_module_eyniwgc58_activity_zsvora0=0x7f0d00e6;
        public static final int anymkt_com_zalveria_record_module_feauinb39_activity_kqwiie4=0x7f0d00e7;
        public static final int anymkt_com_zalveria_record_module_feauinb39_activity_vefpjb1=0x7f0d00e8;
        public static final int anymkt_com_zalveria_record_module_feauinb39_activity_wglxad3=0x7f0d00e9;
        public static final int anymkt_com_zalveria_record_module_feauinb39_activity_wzptpc2=0x7f0d00ea;
        public static final int anymkt_com_zalveria_record_module_feauinb39_activity_xoswoa0=0x7f0d00eb;
        public static final int anymkt_com_zalveria_record_module_feiasd3_activity_afkesa0=0x7f0d00ec;
        public static final int anymkt_com_zalveria_record_module_feiasd3_activity_bkkwyd3=0x7f0d00ed;
        public static final int anymkt_com_zalveria_record_module_feiasd3_activity_hlscvc2=0x7f0d00ee;
        public static final int anymkt_com_zalveria_record_module_feiasd3_activity_kllnfb1=0x7f0d00ef;
        public static final int anymkt_com_zalveria_record_module_feiasd3_activity_lqzdne4=0x7f0d00f0;
        public static final int anymkt_com_zalveria_record_module_ffbgvwc74_activity_ayxave4=0x7f0d00f1;
        public static final int anymkt_com_zalveria_record_module_ffbgvwc74_activity_jdxmtb1=0x7f0d00f2;
        public static final int anymkt_com_zalveria_record_module_ffbgvwc74_activity_sddaod3=0x7f0d00f3;
        public static final int anymkt_com_zalveria_record_module_ffbgvwc74_activity_thwtzc2=0x7f0d00f4;
        public static final int anymkt_com_zalveria_record_module_ffbgvwc74_activity_ynnlfa0=0x7f0d00f5;
        public static final int anymkt_com_zalveria_record_module_fhndesd96_activity_aagaze4=0x7f0d00f6;
        public static final int anymkt_com_zalveria_record_module_fhndesd96_activity_jkvpna0=0x7f0d00f7;
        public static final int anymkt_com_zalveria_record_module_fhndesd96_activity_qpzywc2=0x7f0d00f8;
        public static final int anymkt_com_zalveria_record_module_fhndesd96_activity_rxmsxb1=0x7f0d00f9;
        public static final int anymkt_com_zalveria_record_module_fhndesd96_activity_yffisd3=0x7f0d00fa;
        public static final int anymkt_com_zalveria_record_module_ggixwsc70_activity_dyqaoa0=0x7f0d00fb;
        public static final int anymkt_com_zalveria_record_module_ggixwsc70_activity_lindmb1=0x7f0d00fc;
        public static final int anymkt_com_zalveria_record_module_ggixwsc70_activity_pmbswd3=0x7f0d00fd;
        public static final int anymkt_com_zalveria_record_module_ggixwsc70_activity_wmumte4=0x7f0d00fe;
        public static final int anymkt_com_zalveria_record_module_ggixwsc70_activity_wnvepc2=0x7f0d00ff;
        public static final int anymkt_com_zalveria_record_module_gnesacc54_activity_busync2=0x7f0d0100;
        public static final int anymkt_com_zalveria_record_module_gnesacc54_activity_grwzyd3=0x7f0d0101;
        public static final int anymkt_com_zalveria_record_module_gnesacc54_activity_ieqmxa0=0x7f0d0102;
        public static final int anymkt_com_zalveria_record_module_gnesacc54_activity_iutfie4=0x7f0d0103;
        public static final int anymkt_com_zalveria_record_module_gnesacc54_activity_xdrngb1=0x7f0d0104;
        public static final int anymkt_com_zalveria_record_module_hfywsjb35_activity_gvtzje4=0x7f0d0105;
        public static final int anymkt_com_zalveria_record_module_hfywsjb35_activity_ryqnnd3=0x7f0d0106;
        public static final int anymkt_com_zalveria_record_module_hfywsjb35_activity_sjoagc2=0x7f0d0107;
        public static final int anymkt_com_zalveria_record_module_hfywsjb35_activity_tocadb1=0x7f0d0108;
        public static final int anymkt_com_zalveria_record_module_hfywsjb35_activity_tymaza0=0x7f0d0109;
        public static final int anymkt_com_zalveria_record_module_hnefxdc55_activity_bqovva0=0x7f0d010a;
        public static final int anymkt_com_zalveria_record_module_hnefxdc55_activity_cfsibb1=0x7f0d010b;
        public static final int anymkt_com_zalveria_record_module_hnefxdc55_activity_febuzd3=0x7f0d010c;
        public static final int anymkt_com_zalveria_record_module_hnefxdc55_activity_nvjwoc2=0x7f0d010d;
        public static final int anymkt_com_zalveria_record_module_hnefxdc55_activity_wloiee4=0x7f0d010e;
        public static final int anymkt_com_zalveria_record_module_htovfld89_activity_htiurd3=0x7f0d010f;
        public static final int anymkt_com_zalveria_record_module_htovfld89_activity_lltmba0=0x7f0d0110;
        public static final int anymkt_com_zalveria_record_module_htovfld89_activity_opxnrb1=0x7f0d0111;
        public static final int anymkt_com_zalveria_record_module_htovfld89_activity_ytezte4=0x7f0d0112;
        public static final int anymkt_com_zalveria_record_module_htovfld89_activity_yutqsc2=0x7f0d0113;
        public static final int anymkt_com_zalveria_record_module_hwqqyi8_activity_emfzxd3=0x7f0d0114;
        public static final int anymkt_com_zalveria_record_module_hwqqyi8_activity_nflrce4=0x7f0d0115;
        public static final int anymkt_com_zalveria_record_module_hwqqyi8_activity_plhiea0=0x7f0d0116;
        public static final int anymkt_com_zalveria_record_module_hwqqyi8_activity_ymxthc2=0x7f0d0117;
        public static final int anymkt_com_zalveria_record_module_hwqqyi8_activity_zwtryb1=0x7f0d0118;
        public static final int anymkt_com_zalveria_record_module_hwuyau20_activity_abeodc2=0x7f0d0119;
        public static final int anymkt_com_zalveria_record_module_hwuyau20_activity_lkmxie4=0x7f0d011a;
        public static final int anymkt_com_zalveria_record_module_hwuyau20_activity_mfgbqd3=0x7f0d011b;
        public static final int anymkt_com_zalveria_record_module_hwuyau20_activity_onavbb1=0x7f0d011c;
        public static final int anymkt_com_zalveria_record_module_hwuyau20_activity_xepgpa0=0x7f0d011d;
        public static final int anymkt_com_zalveria_record_module_icrity24_activity_byfhgc2=0x7f0d011e;
        public static final int anymkt_com_zalveria_record_module_icrity24_activity_dhpupa0=0x7f0d011f;
        public static final int anymkt_com_zalveria_record_module_icrity24_activity_dqybab1=0x7f0d0120;
        public static final int anymkt_com_zalveria_record_module_icrity24_activity_nzspbd3=0x7f0d0121;
        public static final int anymkt_com_zalveria_record_module_icrity24_activity_xskuze4=0x7f0d0122;
        public static final int anymkt_com_zalveria_record_module_ijhygh7_activity_dbilfe4=0x7f0d0123;
        public static final int anymkt_com_zalveria_record_module_ijhygh7_activity_ncjuvb1=0x7f0d0124;
        public static final int anymkt_com_zalveria_record_module_ijhygh7_activity_olmpcd3=0x7f0d0125;
        public static final int anymkt_com_zalveria_record_module_ijhygh7_activity_tfiagc2=0x7f0d0126;
        public static final int anymkt_com_zalveria_record_module_ijhygh7_activity_vybnka0=0x7f0d0127;
        public static final int anymkt_com_zalveria_record_module_ikcnlbc53_activity_oxdfxa0=0x7f0d0128;
        public static final int anymkt_com_zalveria_record_module_ikcnlbc53_activity_tumcud3=0x7f0d0129;
        public static final int anymkt_com_zalveria_record_module_ikcnlbc53_activity_viimke4=0x7f0d012a;
        public static final int anymkt_com_zalveria_record_module_ikcnlbc53_activity_ydzzyb1=0x7f0d012b;
        public static final int anymkt_com_zalveria_record_module_ikcnlbc53_activity_zxdnyc2=0x7f0d012c;
        public static final int anymkt_com_zalveria_record_module_intcbsb44_activity_ailyzc2=0x7f0d012d;
        public static final int anymkt_com_zalveria_record_module_intcbsb44_activity_gkkbbb1=0x7f0d012e;
        public static final int anymkt_com_zalveria_record_module_intcbsb44_activity_mrqwre4=0x7f0d012f;
        public static final int anymkt_com_zalveria_record_module_intcbsb44_activity_tzdhod3=0x7f0d0130;
        public static final int anymkt_com_zalveria_record_module_intcbsb44_activity_yipzda0=0x7f0d0131;
        public static final int anymkt_com_zalveria_record_module_iqekarc69_activity_bftfwc2=0x7f0d0132;
        public static final int anymkt_com_zalveria_record_module_iqekarc69_activity_chglue4=0x7f0d0133;
        public static final int anymkt_com_zalveria_record_module_iqekarc69_activity_gtmppd3=0x7f0d0134;
        public static final int anymkt_com_zalveria_record_module_iqekarc69_activity_jcxtbb1=0x7f0d0135;
        public static final int anymkt_com_zalveria_record_module_iqekarc69_activity_yxutla0=0x7f0d0136;
        public static final int anymkt_com_zalveria_record_module_jhiuxkc62_activity_tugbwc2=0x7f0d0137;
        public static final int anymkt_com_zalveria_record_module_jhiuxkc62_activity_uhxtqe4=0x7f0d0138;
        public static final int anymkt_com_zalveria_record_module_jhiuxkc62_activity_vhurid3=0x7f0d0139;
        public static final int anymkt_com_zalveria_record_module_jhiuxkc62_activity_vwzihb1=0x7f0d013a;
        public static final int anymkt_com_zalveria_record_module_jhiuxkc62_activity_wxijia0=0x7f0d013b;
        public static final int anymkt_com_zalveria_record_module_jjkiar17_activity_hulmmb1=0x7f0d013c;
        public static final int anymkt_com_zalveria_record_module_jjkiar17_activity_jmgsye4=0x7f0d013d;
        public static final int anymkt_com_zalveria_record_module_jjkiar17_activity_tyznuc2=0x7f0d013e;
        public static final int anymkt_com_zalveria_record_module_jjkiar17_activity_uxgohd3=0x7f0d013f;
        public static final int anymkt_com_zalveria_record_module_jjkiar17_activity_zdxeua0=0x7f0d0140;
        public static final int anymkt_com_zalveria_record_module_jmmbil11_activity_femzxe4=0x7f0d0141;
        public static final int anymkt_com_zalveria_record_module_jmmbil11_activity_ibalzc2=0x7f0d0142;
        public static final int anymkt_com_zalveria_record_module_jmmbil11_activity_lqlvtb1=0x7f0d0143;
        public static final int anymkt_com_zalveria_record_module_jmmbil11_activity_qujvgd3=0x7f0d0144;
        public static final int anymkt_com_zalveria_record_module_jmmbil11_activity_seaika0=0x7f0d0145;
        public static final int anymkt_com_zalveria_record_module_kaywiub46_activity_elxjid3=0x7f0d0146;
        public static final int anymkt_com_zalveria_record_module_kaywiub46_activity_fzutsa0=0x7f0d0147;
        public static final int anymkt_com_zalveria_record_module_kaywiub46_activity_rbbqie4=0x7f0d0148;
        public static final int anymkt_com_zalveria_record_module_kaywiub46_activity_ycwhyc2=0x7f0d0149;
        public static final int anymkt_com_zalveria_record_module_kaywiub46_activity_ygepkb1=0x7f0d014a;
        public static final int anymkt_com_zalveria_record_module_kjpcbk10_activity_elsyaa0=0x7f0d014b;
        public static final int anymkt_com_zalveria_record_module_kjpcbk10_activity_hzfwyc2=0x7f0d014c;
        public static final int anymkt_com_zalveria_record_module_kjpcbk10_activity_krvdtd3=0x7f0d014d;
        public static final int anymkt_com_zalveria_record_module_kjpcbk10_activity_mlymbe4=0x7f0d014e;
        public static final int anymkt_com_zalveria_record_module_kjpcbk10_activity_xhvurb1=0x7f0d014f;
        public static final int anymkt_com_zalveria_record_module_kmrhopb41_activity_aejkkc2=0x7f0d0150;
        public static final int anymkt_com_zalveria_record_module_kmrhopb41_activity_lzwisd3=0x7f0d0151;
        public static final int anymkt_com_zalveria_record_module_kmrhopb41_activity_tecryb1=0x7f0d0152;
        public static final int anymkt_com_zalveria_record_module_kmrhopb41_activity_tlrvca0=0x7f0d0153;
        public static final int anymkt_com_zalveria_record_module_kmrhopb41_activity_zcxnie4=0x7f0d0154;
        public static final int anymkt_com_zalveria_record_module_krkqqcb28_activity_hxgjdb1=0x7f0d0155;
        public static final int anymkt_com_zalveria_record_module_krkqqcb28_activity_kiawmc2=0x7f0d0156;
        public static final int anymkt_com_zalveria_record_module_krkqqcb28_activity_lavoda0=0x7f0d0157;
        public static final int anymkt_com_zalveria_record_module_krkqqcb28_activity_paktne4=0x7f0d0158;
        public static final int anymkt_com_zalveria_record_module_krkqqcb28_activity_xgpexd3=0x7f0d0159;
        public static final int anymkt_com_zalveria_record_module_kvuzma0_activity_ftsssd3=0x7f0d015a;
        public static final int anymkt_com_zalveria_record_module_kvuzma0_activity_jlurze4=0x7f0d015b;
        public static final int anymkt_com_zalveria_record_module_kvuzma0_activity_jsduac2=0x7f0d015c;
        public static final int anymkt_com_zalveria_record_module_kvuzma0_activity_skgpsb1=0x7f0d015d;
        public static final int anymkt_com_zalveria_record_module_kvuzma0_activity_yyslua0=0x7f0d015e;
        public static final int anymkt_com_zalveria_record_module_lesungb32_activity_eipbpc2=0x7f0d015f;
        public static final int anymkt_com_zalveria_record_module_lesungb32_activity_intcma0=0x7f0d0160;
        public static final int anymkt_com_zalveria_record_module_lesungb32_activity_linuub1=0x7f0d0161;
        public static final int anymkt_com_zalveria_record_module_lesungb32_activity_ouifjd3=0x7f0d0162;
        public static final int anymkt_com_zalveria_record_module_lesungb32_activity_tqzyse4=0x7f0d0163;
        public static final int anymkt_com_zalveria_record_module_leznrqd94_activity_aldzpa0=0x7f0d0164;
        public static final int anymkt_com_zalveria_record_module_leznrqd94_activity_bfnezd3=0x7f0d0165;
        public static final int anymkt_com_zalveria_record_module_leznrqd94_activity_lusyic2=0x7f0d0166;
        public static final int anymkt_com_zalveria_record_module_leznrqd94_activity_vuragb1=0x7f0d0167;
        public static final int anymkt_com_zalveria_record_module_leznrqd94_activity_ynxfce4=0x7f0d0168;
        public static final int anymkt_com_zalveria_record_module_lfkputd97_activity_iurbee4=0x7f0d0169;
        public static final int anymkt_com_zalveria_record_module_lfkputd97_activity_pslqsb1=0x7f0d016a;
        public static final int anymkt_com_zalveria_record_module_lfkputd97_activity_rpebec2=0x7f0d016b;
        public static final int anymkt_com_zalveria_record_module_lfkputd97_activity_sgcdoa0=0x7f0d016c;
        public static final int anymkt_com_zalveria_record_module_lfkputd97_activity_ygybjd3=0x7f0d016d;
        public static final int anymkt_com_zalveria_record_module_lkvpfrd95_activity_ixaknd3=0x7f0d016e;
        public static final int anymkt_com_zalveria_record_module_lkvpfrd95_activity_jqmrha0=0x7f0d016f;
        public static final int anymkt_com_zalveria_record_module_lkvpfrd95_activity_kowyzb1=0x7f0d0170;
        public static final int anymkt_com_zalveria_record_module_lkvpfrd95_activity_oxqjee4=0x7f0d0171;
        public static final int anymkt_com_zalveria_record_module_lkvpfrd95_activity_pzhxqc2=0x7f0d0172;
        public static final int anymkt_com_zalveria_record_module_lzarbic60_activity_bnlsxb1=0x7f0d0173;
        public static final int anymkt_com_zalveria_record_module_lzarbic60_activity_kglkyc2=0x7f0d0174;
        public static final int anymkt_com_zalveria_record_module_lzarbic60_activity_porjhe4=0x7f0d0175;
        public static final int anymkt_com_zalveria_record_module_lzarbic60_activity_tkbmpd3=0x7f0d0176;
        public static final int anymkt_com_zalveria_record_module_lzarbic60_activity_waebja0=0x7f0d0177;
        public static final int anymkt_com_zalveria_record_module_mcmcagd84_activity_crlcec2=0x7f0d0178;
        public static final int anymkt_com_zalveria_record_module_mcmcagd84_activity_pgtgtd3=0x7f0d0179;
        public static final int anymkt_com_zalveria_record_module_mcmcagd84_activity_rdmztb1=0x7f0d017a;
        public static final int anymkt_com_zalveria_record_module_mcmcagd84_activity_vnudla0=0x7f0d017b;
        public static final int anymkt_com_zalveria_record_module_mcmcagd84_activity_wledae4=0x7f0d017c;
        public static final int anymkt_com_zalveria_record_module_mdimks18_activity_egwjkb1=0x7f0d017d;
        public static final int anymkt_com_zalveria_record_module_mdimks18_activity_lszere4=0x7f0d017e;
        public static final int anymkt_com_zalveria_record_module_mdimks18_activity_oyrvpc2=0x7f0d017f;
        public static final int anymkt_com_zalveria_record_module_mdimks18_activity_uopqva0=0x7f0d0180;
        public static final int anymkt_com_zalveria_record_module_mdimks18_activity_uqphwd3=0x7f0d0181;
        public static final int anymkt_com_zalveria_record_module_mkjqofd83_activity_favwwd3=0x7f0d0182;
        public static final int anymkt_com_zalveria_record_module_mkjqofd83_activity_iuzuke4=0x7f0d0183;
        public static final int anymkt_com_zalveria_record_module_mkjqofd83_activity_nfdshb1=0x7f0d0184;
        public static final int anymkt_com_zalveria_record_module_mkjqofd83_activity_nvrkea0=0x7f0d0185;
        public static final int anymkt_com_zalveria_record_module_mkjqofd83_activity_zbzqbc2=0x7f0d0186;
        public static final int anymkt_com_zalveria_record_module_mqeyxbb27_activity_ksvlqe4=0x7f0d0187;
        public static final int anymkt_com_zalveria_record_module_mqeyxbb27_activity_tarkqa0=0x7f0d0188;
        public static final int anymkt_com_zalveria_record_module_mqeyxbb27_activity_tiphxd3=0x7f0d0189;
        public static final int anymkt_com_zalveria_record_module_mqeyxbb27_activity_tyzqlc2=0x7f0d018a;
        public static final int anymkt_com_zalveria_record_module_mqeyxbb27_activity_usddeb1=0x7f0d018b;
        public static final int anymkt_com_zalveria_record_module_mxssrdb29_activity_bkxiwd3=0x7f0d018c;
        public static final int anymkt_com_zalveria_record_module_mxssrdb29_activity_dayecc2=0x7f0d018d;
        public static final int anymkt_com_zalveria_record_module_mxssrdb29_activity_dnihra0=0x7f0d018e;
        public static final int anymkt_com_zalveria_record_module_mxssrdb29_activity_gckyzb1=0x7f0d018f;
        public static final int anymkt_com_zalveria_record_module_mxssrdb29_activity_rkfcpe4=0x7f0d0190;
        public static final int anymkt_com_zalveria_record_module_nbncwm12_activity_eeaqdc2=0x7f0d0191;
        public static final int anymkt_com_zalveria_record_module_nbncwm12_activity_jxsqib1=0x7f0d0192;
        public static final int anymkt_com_zalveria_record_module_nbncwm12_activity_oovmbd3=0x7f0d0193;
        public static final int anymkt_com_zalveria_record_module_nbncwm12_activity_wngawa0=0x7f0d0194;
        public static final int anymkt_com_zalveria_record_module_nbncwm12_activity_xdjnqe4=0x7f0d0195;
        public static final int anymkt_com_zalveria_record_module_nhmvbnc65_activity_dgavva0=0x7f0d0196;
        public static final int anymkt_com_zalveria_record_module_nhmvbnc65_activity_dtrkkc2=0x7f0d0197;
        public static final int anymkt_com_zalveria_record_module_nhmvbnc65_activity_qcqtge4=0x7f0d0198;
        public static final int anymkt_com_zalveria_record_module_nhmvbnc65_activity_wnkzab1=0x7f0d0199;
        public static final int anymkt_com_zalveria_record_module_nhmvbnc65_activity_zclhod3=0x7f0d019a;
        public static final int anymkt_com_zalveria_record_module_nhpxjnd91_activity_fufcgb1=0x7f0d019b;
        public static final int anymkt_com_zalveria_record_module_nhpxjnd91_activity_lbdtua0=0x7f0d019c;
        public static final int anymkt_com_zalveria_record_module_nhpxjnd91_activity_oeolee4=0x7f0d019d;
        public static final int anymkt_com_zalveria_record_module_nhpxjnd91_activity_ravbuc2=0x7f0d019e;
        public static final int anymkt_com_zalveria_record_module_nhpxjnd91_activity_sezgid3=0x7f0d019f;

        public static final int anymkt_com_zalveria_record_module_ntvxmvb47_activity_bwbxee4=0x7f0d01a0;
        public static final int anymkt_com_zalveria_record_module_ntvxmvb47_activity_esareb1=0x7f0d01a1;
        public static final int anymkt_com_zalveria_record_module_ntvxmvb47_activity_nmtekd3=0x7f0d01a2;
        public static final int anymkt_com_zalveria_record_module_ntvxmvb47_activity_vuucdc2=0x7f0d01a3;
        public static final int anymkt_com_zalveria_record_module_ntvxmvb47_activity_wcxyfa0=0x7f0d01a4;
        public static final int anymkt_com_zalveria_record_module_nugwhkd88_activity_camgac2=0x7f0d01a5;
        public static final int anymkt_com_zalveria_record_module_nugwhkd88_activity_ijlcbb1=0x7f0d01a6;
        public static final int anymkt_com_zalveria_record_module_nugwhkd88_activity_swvlre4=0x7f0d01a7;
        public static final int anymkt_com_zalveria_record_module_nugwhkd88_activity_zemjda0=0x7f0d01a8;
        public static final int anymkt_com_zalveria_record_module_nugwhkd88_activity_zsxpwd3=0x7f0d01a9;
        public static final int anymkt_com_zalveria_record_module_oaogned82_activity_kwihue4=0x7f0d01aa;
        public static final int anymkt_com_zalveria_record_module_oaogned82_activity_mqgskb1=0x7f0d01ab;
        public static final int anymkt_com_zalveria_record_module_oaogned82_activity_oalwdc2=0x7f0d01ac;
        public static final int anymkt_com_zalveria_record_module_oaogned82_activity_wrczad3=0x7f0d01ad;
        public static final int anymkt_com_zalveria_record_module_oaogned82_activity_xvgaba0=0x7f0d01ae;
        public static final int anymkt_com_zalveria_record_module_ofrgnb1_activity_cbkkzd3=0x7f0d01af;
        public static final int anymkt_com_zalveria_record_module_ofrgnb1_activity_cwfbec2=0x7f0d01b0;
        public static final int anymkt_com_zalveria_record_module_ofrgnb1_activity_dwffke4=0x7f0d01b1;
        public static final int anymkt_com_zalveria_record_module_ofrgnb1_activity_yppnza0=0x7f0d01b2;
        public static final int anymkt_com_zalveria_record_module_ofrgnb1_activity_znvemb1=0x7f0d01b3;
        public static final int anymkt_com_zalveria_record_module_ogycvw22_activity_abkvfc2=0x7f0d01b4;
        public static final int anymkt_com_zalveria_record_module_ogycvw22_activity_irfigb1=0x7f0d01b5;
        public static final int anymkt_com_zalveria_record_module_ogycvw22_activity_owoyja0=0x7f0d01b6;
        public static final int anymkt_com_zalveria_record_module_ogycvw22_activity_owyzed3=0x7f0d01b7;
        public static final int anymkt_com_zalveria_record_module_ogycvw22_activity_rsrlie4=0x7f0d01b8;
        public static final int anymkt_com_zalveria_record_module_ondqbqb42_activity_ckqbpb1=0x7f0d01b9;
        public static final int anymkt_com_zalveria_record_module_ondqbqb42_activity_frzxse4=0x7f0d01ba;
        public static final int anymkt_com_zalveria_record_module_ondqbqb42_activity_kffkcc2=0x7f0d01bb;
        public static final int anymkt_com_zalveria_record_module_ondqbqb42_activity_kwmbsa0=0x7f0d01bc;
        public static final int anymkt_com_zalveria_record_module_ondqbqb42_activity_ntkrid3=0x7f0d01bd;
        public static final int anymkt_com_zalveria_record_module_ovluzjc61_activity_eomoqc2=0x7f0d01be;
        public static final int anymkt_com_zalveria_record_module_ovluzjc61_activity_kwidle4=0x7f0d01bf;
        public static final int anymkt_com_zalveria_record_module_ovluzjc61_activity_nrklsa0=0x7f0d01c0;
        public static final int anymkt_com_zalveria_record_module_ovluzjc61_activity_sqgvvb1=0x7f0d01c1;
        public static final int anymkt_com_zalveria_record_module_ovluzjc61_activity_xtfbtd3=0x7f0d01c2;
        public static final int anymkt_com_zalveria_record_module_phdzblb37_activity_hwuxrd3=0x7f0d01c3;
        public static final int anymkt_com_zalveria_record_module_phdzblb37_activity_luueab1=0x7f0d01c4;
        public static final int anymkt_com_zalveria_record_module_phdzblb37_activity_nypgge4=0x7f0d01c5;
        public static final int anymkt_com_zalveria_record_module_phdzblb37_activity_pvdyoa0=0x7f0d01c6;
        public static final int anymkt_com_zalveria_record_module_phdzblb37_activity_qfoglc2=0x7f0d01c7;
        public static final int anymkt_com_zalveria_record_module_pidlmqc68_activity_dtcfid3=0x7f0d01c8;
        public static final int anymkt_com_zalveria_record_module_pidlmqc68_activity_ieowyb1=0x7f0d01c9;
        public static final int anymkt_com_zalveria_record_module_pidlmqc68_activity_jykjie4=0x7f0d01ca;
        public static final int anymkt_com_zalveria_record_module_pidlmqc68_activity_mtksva0=0x7f0d01cb;
        public static final int anymkt_com_zalveria_record_module_pidlmqc68_activity_myfjhc2=0x7f0d01cc;
        public static final int anymkt_com_zalveria_record_module_pmothhd85_activity_etvata0=0x7f0d01cd;
        public static final int anymkt_com_zalveria_record_module_pmothhd85_activity_jfkkue4=0x7f0d01ce;
        public static final int anymkt_com_zalveria_record_module_pmothhd85_activity_oyegnb1=0x7f0d01cf;
        public static final int anymkt_com_zalveria_record_module_pmothhd85_activity_wfvpuc2=0x7f0d01d0;
        public static final int anymkt_com_zalveria_record_module_pmothhd85_activity_ycwxsd3=0x7f0d01d1;
        public static final int anymkt_com_zalveria_record_module_projgvd99_activity_iokftd3=0x7f0d01d2;
        public static final int anymkt_com_zalveria_record_module_projgvd99_activity_lsdeic2=0x7f0d01d3;
        public static final int anymkt_com_zalveria_record_module_projgvd99_activity_pnnfbb1=0x7f0d01d4;
        public static final int anymkt_com_zalveria_record_module_projgvd99_activity_rlhzue4=0x7f0d01d5;
        public static final int anymkt_com_zalveria_record_module_projgvd99_activity_tkxuya0=0x7f0d01d6;
        public static final int anymkt_com_zalveria_record_module_qhzmsyb50_activity_euemla0=0x7f0d01d7;
        public static final int anymkt_com_zalveria_record_module_qhzmsyb50_activity_ezdeqc2=0x7f0d01d8;
        public static final int anymkt_com_zalveria_record_module_qhzmsyb50_activity_fxkkpb1=0x7f0d01d9;
        public static final int anymkt_com_zalveria_record_module_qhzmsyb50_activity_pqnjve4=0x7f0d01da;
        public static final int anymkt_com_zalveria_record_module_qhzmsyb50_activity_rwdvkd3=0x7f0d01db;
        public static final int anymkt_com_zalveria_record_module_qiapfn13_activity_alwgpb1=0x7f0d01dc;
        public static final int anymkt_com_zalveria_record_module_qiapfn13_activity_bfrete4=0x7f0d01dd;
        public static final int anymkt_com_zalveria_record_module_qiapfn13_activity_hyomxd3=0x7f0d01de;
        public static final int anymkt_com_zalveria_record_module_qiapfn13_activity_wocjwc2=0x7f0d01df;
        public static final int anymkt_com_zalveria_record_module_qiapfn13_activity_zrqgga0=0x7f0d01e0;
        public static final int anymkt_com_zalveria_record_module_radzpq16_activity_ezqukd3=0x7f0d01e1;
        public static final int anymkt_com_zalveria_record_module_radzpq16_activity_olybea0=0x7f0d01e2;
        public static final int anymkt_com_zalveria_record_module_radzpq16_activity_pozltc2=0x7f0d01e3;
        public static final int anymkt_com_zalveria_record_module_radzpq16_activity_vfzzfe4=0x7f0d01e4;
        public static final int anymkt_com_zalveria_record_module_radzpq16_activity_wkeehb1=0x7f0d01e5;
        public static final int anymkt_com_zalveria_record_module_rrvgjmc64_activity_asjbua0=0x7f0d01e6;
        public static final int anymkt_com_zalveria_record_module_rrvgjmc64_activity_bmuupb1=0x7f0d01e7;
        public static final int anymkt_com_zalveria_record_module_rrvgjmc64_activity_ktblye4=0x7f0d01e8;
        public static final int anymkt_com_zalveria_record_module_rrvgjmc64_activity_mgeyud3=0x7f0d01e9;
        public static final int anymkt_com_zalveria_record_module_rrvgjmc64_activity_saqwkc2=0x7f0d01ea;
        public static final int anymkt_com_zalveria_record_module_sapfuyc76_activity_mdhwsd3=0x7f0d01eb;
        public static final int anymkt_com_zalveria_record_module_sapfuyc76_activity_usjgfa0=0x7f0d01ec;
        public static final int anymkt_com_zalveria_record_module_sapfuyc76_activity_vhgehc2=0x7f0d01ed;
        public static final int anymkt_com_zalveria_record_module_sapfuyc76_activity_wcudne4=0x7f0d01ee;
        public static final int anymkt_com_zalveria_record_module_sapfuyc76_activity_ygjlob1=0x7f0d01ef;
        public static final int anymkt_com_zalveria_record_module_sawpdc2_activity_gkoljd3=0x7f0d01f0;
        public static final int anymkt_com_zalveria_record_module_sawpdc2_activity_tcfvie4=0x7f0d01f1;
        public static final int anymkt_com_zalveria_record_module_sawpdc2_activity_wyuwja0=0x7f0d01f2;
        public static final int anymkt_com_zalveria_record_module_sawpdc2_activity_xolzgc2=0x7f0d01f3;
        public static final int anymkt_com_zalveria_record_module_sawpdc2_activity_zddwxb1=0x7f0d01f4;
        public static final int anymkt_com_zalveria_record_module_sfcsqdd81_activity_mdcovc2=0x7f0d01f5;
        public static final int anymkt_com_zalveria_record_module_sfcsqdd81_activity_pqtkjd3=0x7f0d01f6;
        public static final int anymkt_com_zalveria_record_module_sfcsqdd81_activity_sljdvb1=0x7f0d01f7;
        public static final int anymkt_com_zalveria_record_module_sfcsqdd81_activity_wypdqa0=0x7f0d01f8;
        public static final int anymkt_com_zalveria_record_module_sfcsqdd81_activity_xxmhte4=0x7f0d01f9;
        public static final int anymkt_com_zalveria_record_module_sotbxfb31_activity_iiedvd3=0x7f0d01fa;
        public static final int anymkt_com_zalveria_record_module_sotbxfb31_activity_oelpgb1=0x7f0d01fb;
        public static final int anymkt_com_zalveria_record_module_sotbxfb31_activity_owwjye4=0x7f0d01fc;
        public static final int anymkt_com_zalveria_record_module_sotbxfb31_activity_qympja0=0x7f0d01fd;
        public static final int anymkt_com_zalveria_record_module_sotbxfb31_activity_tyffqc2=0x7f0d01fe;
        public static final int anymkt_com_zalveria_record_module_spquvmb38_activity_acyvae4=0x7f0d01ff;
        public static final int anymkt_com_zalveria_record_module_spquvmb38_activity_hocaoa0=0x7f0d0200;
        public static final int anymkt_com_zalveria_record_module_spquvmb38_activity_kcugyd3=0x7f0d0201;
        public static final int anymkt_com_zalveria_record_module_spquvmb38_activity_owchjc2=0x7f0d0202;
        public static final int anymkt_com_zalveria_record_module_spquvmb38_activity_vljdmb1=0x7f0d0203;
        public static final int anymkt_com_zalveria_record_module_stoabec56_activity_gljlna0=0x7f0d0204;
        public static final int anymkt_com_zalveria_record_module_stoabec56_activity_klxjue4=0x7f0d0205;
        public static final int anymkt_com_zalveria_record_module_stoabec56_activity_litsxc2=0x7f0d0206;
        public static final int anymkt_com_zalveria_record_module_stoabec56_activity_mwxrvd3=0x7f0d0207;
        public static final int anymkt_com_zalveria_record_module_stoabec56_activity_qtwmdb1=0x7f0d0208;
        public static final int anymkt_com_zalveria_record_module_sycpvod92_activity_glyoae4=0x7f0d0209;
        public static final int anymkt_com_zalveria_record_module_sycpvod92_activity_hckzkb1=0x7f0d020a;
        public static final int anymkt_com_zalveria_record_module_sycpvod92_activity_lgqfga0=0x7f0d020b;
        public static final int anymkt_com_zalveria_record_module_sycpvod92_activity_ojwbdc2=0x7f0d020c;
        public static final int anymkt_com_zalveria_record_module_sycpvod92_activity_yqldbd3=0x7f0d020d;
        public static final int anymkt_com_zalveria_record_module_tcpsyrb43_activity_bxowbc2=0x7f0d020e;
        public static final int anymkt_com_zalveria_record_module_tcpsyrb43_activity_dguwba0=0x7f0d020f;
        public static final int anymkt_com_zalveria_record_module_tcpsyrb43_activity_ebxmye4=0x7f0d0210;
        public static final int anymkt_com_zalveria_record_module_tcpsyrb43_activity_myfnhd3=0x7f0d0211;
        public static final int anymkt_com_zalveria_record_module_tcpsyrb43_activity_rlpsfb1=0x7f0d0212;
        public static final int anymkt_com_zalveria_record_module_tvislud98_activity_dtvrxa0=0x7f0d0213;
        public static final int anymkt_com_zalveria_record_module_tvislud98_activity_llyiod3=0x7f0d0214;
        public static final int anymkt_com_zalveria_record_module_tvislud98_activity_shhcqb1=0x7f0d0215;
        public static final int anymkt_com_zalveria_record_module_tvislud98_activity_wudioc2=0x7f0d0216;
        public static final int anymkt_com_zalveria_record_module_tvislud98_activity_ylxzne4=0x7f0d0217;
        public static final int anymkt_com_zalveria_record_module_ucmhtxc75_activity_bvairc2=0x7f0d0218;
        public static final int anymkt_com_zalveria_record_module_ucmhtxc75_activity_dqdzwe4=0x7f0d0219;
        public static final int anymkt_com_zalveria_record_module_ucmhtxc75_activity_kplnpa0=0x7f0d021a;
        public static final int anymkt_com_zalveria_record_module_ucmhtxc75_activity_nmigdd3=0x7f0d021b;
        public static final int anymkt_com_zalveria_record_module_ucmhtxc75_activity_oilhcb1=0x7f0d021c;
        public static final int anymkt_com_zalveria_record_module_udsjrkb36_activity_ckxpna0=0x7f0d021d;
        public static final int anymkt_com_zalveria_record_module_udsjrkb36_activity_dzwvye4=0x7f0d021e;
        public static final int anymkt_com_zalveria_record_module_udsjrkb36_activity_igkqrc2=0x7f0d021f;
        public static final int anymkt_com_zalveria_record_module_udsjrkb36_activity_vpwdkd3=0x7f0d0220;
        public static final int anymkt_com_zalveria_record_module_udsjrkb36_activity_xeinmb1=0x7f0d0221;
        public static final int anymkt_com_zalveria_record_module_ukhkwv21_activity_acfjub1=0x7f0d0222;
        public static final int anymkt_com_zalveria_record_module_ukhkwv21_activity_fpbbte4=0x7f0d0223;
        public static final int anymkt_com_zalveria_record_module_ukhkwv21_activity_huajja0=0x7f0d0224;
        public static final int anymkt_com_zalveria_record_module_ukhkwv21_activity_nofgrc2=0x7f0d0225;
        public static final int anymkt_com_zalveria_record_module_ukhkwv21_activity_ymwizd3=0x7f0d0226;
        public static final int anymkt_com_zalveria_record_module_utbnuab26_activity_hrjzka0=0x7f0d0227;
        public static final int anymkt_com_zalveria_record_module_utbnuab26_activity_pymroc2=0x7f0d0228;
        public static final int anymkt_com_zalveria_record_module_utbnuab26_activity_qcboge4=0x7f0d0229;
        public static final int anymkt_com_zalveria_record_module_utbnuab26_activity_uwtmdb1=0x7f0d022a;
        public static final int anymkt_com_zalveria_record_module_utbnuab26_activity_vujikd3=0x7f0d022b;
        public static final int anymkt_com_zalveria_record_module_vlnfbwb48_activity_lksmua0=0x7f0d022c;
        public static final int anymkt_com_zalveria_record_module_vlnfbwb48_activity_nlkefc2=0x7f0d022d;
        public static final int anymkt_com_zalveria_record_module_vlnfbwb48_activity_nusyge4=0x7f0d022e;
        public static final int anymkt_com_zalveria_record_module_vlnfbwb48_activity_pspfyb1=0x7f0d022f;
        public static final int anymkt_com_zalveria_record_module_vlnfbwb48_activity_tikcfd3=0x7f0d0230;
        public static final int anymkt_com_zalveria_record_module_vpuievc73_activity_ajebcb1=0x7f0d0231;
        public static final int anymkt_com_zalveria_record_module_vpuievc73_activity_ftgvje4=0x7f0d0232;
        public static final int anymkt_com_zalveria_record_module_vpuievc73_activity_qibysc2=0x7f0d0233;
        public static final int anymkt_com_zalveria_record_module_vpuievc73_activity_xtrqma0=0x7f0d0234;
        public static final int anymkt_com_zalveria_record_module_vpuievc73_activity_ynjpdd3=0x7f0d0235;
        public static final int anymkt_com_zalveria_record_module_vwkbhlc63_activity_aehjic2=0x7f0d0236;
        public static final int anymkt_com_zalveria_record_module_vwkbhlc63_activity_gnosdb1=0x7f0d0237;
        public static final int anymkt_com_zalveria_record_module_vwkbhlc63_activity_sthqde4=0x7f0d0238;
        public static final int anymkt_com_zalveria_record_module_vwkbhlc63_activity_zvphca0=0x7f0d0239;
        public static final int anymkt_com_zalveria_record_module_vwkbhlc63_activity_zxujdd3=0x7f0d023a;
        public static final int anymkt_com_zalveria_record_module_wcgmdid86_activity_giaibe4=0x7f0d023b;
        public static final int anymkt_com_zalveria_record_module_wcgmdid86_activity_noayza0=0x7f0d023c;
        public static final int anymkt_com_zalveria_record_module_wcgmdid86_activity_tniwfb1=0x7f0d023d;
        public static final int anymkt_com_zalveria_record_module_wcgmdid86_activity_wzckic2=0x7f0d023e;
        public static final int anymkt_com_zalveria_record_module_wcgmdid86_activity_zwnapd3=0x7f0d023f;
        public static final int anymkt_com_zalveria_record_module_wgikmoc66_activity_cwzjad3=0x7f0d0240;
        public static final int anymkt_com_zalveria_record_module_wgikmoc66_activity_ezjtje4=0x7f0d0241;
        public static final int anymkt_com_zalveria_record_module_wgikmoc66_activity_iwnmfc2=0x7f0d0242;
        public static final int anymkt_com_zalveria_record_module_wgikmoc66_activity_lfmtib1=0x7f0d0243;
        public static final int anymkt_com_zalveria_record_module_wgikmoc66_activity_tyodpa0=0x7f0d0244;
        public static final int anymkt_com_zalveria_record_module_wjfzng6_activity_jqecde4=0x7f0d0245;
        public static final int anymkt_com_zalveria_record_module_wjfzng6_activity_lvqqmb1=0x7f0d0246;
        public static final int anymkt_com_zalveria_record_module_wjfzng6_activity_qucuzc2=0x7f0d0247;
        public static final int anymkt_com_zalveria_record_module_wjfzng6_activity_sekdnd3=0x7f0d0248;
        public static final int anymkt_com_zalveria_record_module_wjfzng6_activity_sqjjba0=0x7f0d0249;
        public static final int anymkt_com_zalveria_record_module_wkfxyob40_activity_hbvvec2=0x7f0d024a;
        public static final int anymkt_com_zalveria_record_module_wkfxyob40_activity_irvxxb1=0x7f0d024b;
        public static final int anymkt_com_zalveria_record_module_wkfxyob40_activity_mqykia0=0x7f0d024c;
        public static final int anymkt_com_zalveria_record_module_wkfxyob40_activity_qzpwle4=0x7f0d024d;
        public static final int anymkt_com_zalveria_record_module_wkfxyob40_activity_xoqlld3=0x7f0d024e;
        public static final int anymkt_com_zalveria_record_module_wuvebhc59_activity_fkaibd3=0x7f0d024f;
        public static final int anymkt_com_zalveria_record_module_wuvebhc59_activity_hawkza0=0x7f0d0250;
        public static final int anymkt_com_zalveria_record_module_wuvebhc59_activity_hreeoe4=0x7f0d0251;
        public static final int anymkt_com_zalveria_record_module_wuvebhc59_activity_rldolb1=0x7f0d0252;
        public static final int anymkt_com_zalveria_record_module_wuvebhc59_activity_ugodwc2=0x7f0d0253;
        public static final int anymkt_com_zalveria_record_module_xcyvdx23_activity_mnozeb1=0x7f0d0254;
        public static final int anymkt_com_zalveria_record_module_xcyvdx23_activity_mvthuc2=0x7f0d0255;
        public static final int anymkt_com_zalveria_record_module_xcyvdx23_activity_wwuxae4=0x7f0d0256;
        public static final int anymkt_com_zalveria_record_module_xcyvdx23_activity_youiea0=0x7f0d0257;
        public static final int anymkt_com_zalveria_record_module_xcyvdx23_activity_zvvaud3=0x7f0d0258;
        public static final int anymkt_com_zalveria_record_module_xzqakf5_activity_fthzqe4=0x7f0d0259;
        public static final int anymkt_com_zalveria_record_module_xzqakf5_activity_iyljaa0=0x7f0d025a;
        public static final int anymkt_com_zalveria_record_module_xzqakf5_activity_nmxkqd3=0x7f0d025b;
        public static final int anymkt_com_zalveria_record_module_xzqakf5_activity_okbnjc2=0x7f0d025c;
        public static final int anymkt_com_zalveria_record_module_xzqakf5_activity_sxehbb1=0x7f0d025d;
        public static final int anymkt_com_zalveria_record_module_yalpvcd80_activity_dxpyre4=0x7f0d025e;
        public static final int anymkt_com_zalveria_record_module_yalpvcd80_activity_lfgmva0=0x7f0d025f;
        public static final int anymkt_com_zalveria_record_module_yalpvcd80_activity_lprslb1=0x7f0d0260;
        public static final int anymkt_com_zalveria_record_module_yalpvcd80_activity_xpskgd3=0x7f0d0261;
        public static final int anymkt_com_zalveria_record_module_yalpvcd80_activity_zkszmc2=0x7f0d0262;
        public static final int anymkt_com_zalveria_record_module_yvchdxb49_activity_bpfkva0=0x7f0d0263;
        public static final int anymkt_com_zalveria_record_module_yvchdxb49_activity_bxwzsc2=0x7f0d0264;
        public static final int anymkt_com_zalveria_record_module_yvchdxb49_activity_kafzvd3=0x7f0d0265;
        public static final int anymkt_com_zalveria_record_module_yvchdxb49_activity_thjbpe4=0x7f0d0266;
        public static final int anymkt_com_zalveria_record_module_yvchdxb49_activity_vhgzkb1=0x7f0d0267;
        public static final int anymkt_com_zalveria_record_module_zesvkuc72_activity_grwrab1=0x7f0d0268;
        public static final int anymkt_com_zalveria_record_module_zesvkuc72_activity_guwjqc2=0x7f0d0269;
        public static final int anymkt_com_zalveria_record_module_zesvkuc72_activity_mzjwxa0=0x7f0d026a;
        public static final int anymkt_com_zalveria_record_module_zesvkuc72_activity_onqxbe4=0x7f0d026b;
        public static final int anymkt_com_zalveria_record_module_zesvkuc72_activity_qljsdd3=0x7f0d026c;
        public static final int anymkt_com_zalveria_record_module_ztcxjt19_activity_bcklte4=0x7f0d026d;
        public static final int view_common_notification_layout = 0x7f0d1140;
        public static final int fragment_screencap_manage = 0x7f0d11c0;
        public static final int custom_tab_item = 0x7f0d11c1;
        public static final int fragment_screencap_listview = 0x7f0d11c2;
        public static final int layout_empty_listview = 0x7f0d11c3;
        public static final int item_screen_cap_layout = 0x7f0d11c4;
        public static final int dialog_handle_video_menu = 0x7f0d11c5;
        public static final int item_list_share = 0x7f0d11c6;
        public static final int dialog_share_layout = 0x7f0d11c7;
        public static final int dialog_edit_rename = 0x7f0d11c8;
        public static final int dialog_delete_file = 0x7f0d11c9;
        public static final int app_loading_message_layout = 0x7f0d11ca;
        public static final int dialog_agreement_layout = 0x7f0d1200;
        public static final int fragment_search = 0x7f0d1201;
        public static final int fragment_mine = 0x7f0d1202;
        public static final int fragment_home = 0x7f0d1180;
        public static final int dialog_float_switch = 0x7f0d1181;
        public static final int dialog_use_alert = 0x7f0d1182;
        public static final int dialog_common_twobtn = 0x7f0d1183;
        public static final int dialog_select_audio_set = 0x7f0d1184;
        public static final int dialog_audio_permission = 0x7f0d1185;
        public static final int dialog_orientation_set = 0x7f0d1186;
        public static final int dialog_record_permission = 0x7f0d1187;
        public static final int dialog_count_down = 0x7f0d1188;
        public static final int view_window_normal_layout = 0x7f0d1240;
        public static final int view_window_delete_float = 0x7f0d1241;
        public static final int view_window_menu_layout = 0x7f0d1242;
        public static final int view_window_draw_layout = 0x7f0d1243;
        public static final int view_window_draw_menu_layout = 0x7f0d1244;

        /** common_toast_layout */
        public static final int common_toast_layout = 0x7f0d1040;
        public static final int fragment_vip = 0x7f0d1203;
        public static final int fragment_vip_2 = 0x7f0d1204;
        public static final int item_member_detail = 0x7f0d1205;
        public static final int dialog_member_countdown = 0x7f0d1206;
        public static final int dialog_open_vip = 0x7f0d1207;
        public static final int dialog_record_complete = 0x7f0d1208;
        public static final int dialog_retention_layout = 0x7f0d1209;
        public static final int dialog_waiver_of_offer = 0x7f0d120a;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int tab_icon_video_0 = 0x7f0f11c0;
        public static final int tab_icon_video_1 = 0x7f0f11c1;
        public static final int tab_icon_image_0 = 0x7f0f11c2;
        public static final int tab_icon_image_1 = 0x7f0f11c3;
        public static final int empty_video_bg = 0x7f0f11c4;
        public static final int empty_image_bg = 0x7f0f11c5;
        public static final int icon_share_no = 0x7f0f11c6;
        public static final int record_pause = 0x7f0f1180;
        public static final int record_resume = 0x7f0f1181;
        public static final int ic_set_audio_sel = 0x7f0f1182;
        public static final int ic_set_audio_nor = 0x7f0f1183;
        public static final int icon_check_selected = 0x7f0f1184;
        public static final int icon_check_normal = 0x7f0f1185;
        public static final int permission_allow = 0x7f0f1186;
        public static final int permission_disallow = 0x7f0f1187;
        public static final int app_icon = 0x7f0f1140;
        public static final int icon_record_normal = 0x7f0f1141;
        public static final int icon_record_pause = 0x7f0f1142;
        public static final int icon_record_start = 0x7f0f1143;
        public static final int icon_record_start_r = 0x7f0f1144;
        public static final int icon_screen_cap_stop = 0x7f0f1145;
        public static final int icon_select_sound = 0x7f0f1200;
        public static final int icon_window_menu_05 = 0x7f0f1240;
        public static final int icon_window_menu_07 = 0x7f0f1241;

        public static final int ic_pay_nor = 0x7f0f1201;
        public static final int ic_pay_sel = 0x7f0f1202;
        public static final int ic_record_complete = 0x7f0f1203;
    }

    public static final class string {
        private string() {}

        public static final int anymkt_bjgnjij242 = 0x7f1200d0;
        public static final int anymkt_bjnalkd88 = 0x7f1200d1;
        public static final int anymkt_blpmblh193 = 0x7f1200d2;
        public static final int anymkt_bnajjwb48 = 0x7f1200d3;
        public static final int anymkt_bnknlbe105 = 0x7f1200d4;
        public static final int anymkt_boxvfhf137 = 0x7f1200d5;
        public static final int anymkt_bqfpjvj255 = 0x7f1200d6;
        public static final int anymkt_brmgkjg165 = 0x7f1200d7;
        public static final int anymkt_bvykisg174 = 0x7f1200d8;
        public static final int anymkt_byndysf148 = 0x7f1200d9;
        public static final int anymkt_cgedjsh200 = 0x7f1200da;
        public static final int anymkt_cgxqckf140 = 0x7f1200db;
        public static final int anymkt_cjwynme116 = 0x7f1200dc;
        public static final int anymkt_cognnnh195 = 0x7f1200dd;
        public static final int anymkt_cthokpi223 = 0x7f1200de;
        public static final int anymkt_ctjmdjd87 = 0x7f1200df;
        public static final int anymkt_cvolcje113 = 0x7f1200e0;
        public static final int anymkt_cvrpdd3 = 0x7f1200e1;
        public static final int anymkt_dcrzqtk279 = 0x7f1200e2;
        public static final int anymkt_dcynpvh203 = 0x7f1200e3;
        public static final int anymkt_decfsgh188 = 0x7f1200e4;
        public static final int anymkt_dhxuksj252 = 0x7f1200e5;
        public static final int anymkt_diddiuc72 = 0x7f1200e6;
        public static final int anymkt_dnchxee108 = 0x7f1200e7;
        public static final int anymkt_dohjbwk282 = 0x7f1200e8;
        public static final int anymkt_dqlgqxf153 = 0x7f1200e9;
        public static final int anymkt_dsjwlc2 = 0x7f1200ea;
        public static final int anymkt_dtioog6 = 0x7f1200eb;
        public static final int anymkt_dvvlngd84 = 0x7f1200ec;
        public static final int anymkt_dyzabed82 = 0x7f1200ed;
        public static final int anymkt_edhvmxc75 = 0x7f1200ee;
        public static final int anymkt_edwejic60 = 0x7f1200ef;
        public static final int anymkt_efvqndi211 = 0x7f1200f0;
        public static final int anymkt_egfoard95 = 0x7f1200f1;
        public static final int anymkt_ekcpvgf136 = 0x7f1200f2;
        public static final int anymkt_ekpitcj236 = 0x7f1200f3;
        public static final int anymkt_ekwsqid86 = 0x7f1200f4;
        public static final int anymkt_elegfdg159 = 0x7f1200f5;
        public static final int anymkt_eljiccb28 = 0x7f1200f6;
        public static final int anymkt_emjpfge110 = 0x7f1200f7;
        public static final int anymkt_enhsgoc66 = 0x7f1200f8;
        public static final int anymkt_epucndf133 = 0x7f1200f9;
        public static final int anymkt_espnflc63 = 0x7f1200fa;
        public static final int anymkt_etqxjyj258 = 0x7f1200fb;
        public static final int anymkt_eugbffe109 = 0x7f1200fc;
        public static final int anymkt_euspdmh194 = 0x7f1200fd;
        public static final int anymkt_fdbtqxk283 = 0x7f1200fe;
        public static final int anymkt_fitpnvb47 = 0x7f1200ff;
        public static final int anymkt_fjjkreh186 = 0x7f120100;
        public static final int anymkt_fjusmwj256 = 0x7f120101;
        public static final int anymkt_flzwjvc73 = 0x7f120102;
        public static final int anymkt_fmvxukc62 = 0x7f120103;
        public static final int anymkt_frokrbh183 = 0x7f120104;
        public static final int anymkt_ftnzdig164 = 0x7f120105;
        public static final int anymkt_fzrmxpb41 = 0x7f120106;
        public static final int anymkt_gcegvt19 = 0x7f120107;
        public static final int anymkt_gdjrtsk278 = 0x7f120108;
        public static final int anymkt_ggefooj248 = 0x7f120109;
        public static final int anymkt_ghysti8 = 0x7f12010a;
        public static final int anymkt_goboflb37 = 0x7f12010b;
        public static final int anymkt_gyvnsof144 = 0x7f12010c;
        public static final int anymkt_hbxsawd100 = 0x7f12010d;
        public static final int anymkt_hedootb45 = 0x7f12010e;
        public static final int anymkt_hjgxqub46 = 0x7f12010f;
        public static final int anymkt_hovdegg162 = 0x7f120110;
        public static final int anymkt_hrbdwm12 = 0x7f120111;
        public static final int anymkt_hrjpkgk266 = 0x7f120112;
        public static final int anymkt_hsezteb30 = 0x7f120113;
        public static final int anymkt_hzinesc70 = 0x7f120114;
        public static final int anymkt_hzohsze129 = 0x7f120115;
        public static final int anymkt_hzqpzej238 = 0x7f120116;
        public static final int anymkt_ibwihck262 = 0x7f120117;
        public static final int anymkt_ibwihti227 = 0x7f120118;
        public static final int anymkt_ifyhzng169 = 0x7f120119;
        public static final int anymkt_ihzqgud98 = 0x7f12011a;
        public static final int anymkt_ijtdvab26 = 0x7f12011b;
        public static final int anymkt_ikhrvgb32 = 0x7f12011c;
        public static final int anymkt_ikluvzf155 = 0x7f12011d;
        public static final int anymkt_ilfpsec56 = 0x7f12011e;
        public static final int anymkt_inbwhkl296 = 0x7f12011f;
        public static final int anymkt_ipmnimk272 = 0x7f120120;
        public static final int anymkt_itgvnzk285 = 0x7f120121;
        public static final int anymkt_jakovch184 = 0x7f120122;
        public static final int anymkt_japphih190 = 0x7f120123;
        public static final int anymkt_jatnikk270 = 0x7f120124;
        public static final int anymkt_jbccxsi226 = 0x7f120125;
        public static final int anymkt_jbpiyq16 = 0x7f120126;
        public static final int anymkt_jhsmwh7 = 0x7f120127;
        public static final int anymkt_jigjnzd103 = 0x7f120128;
        public static final int anymkt_jiimcqh198 = 0x7f120129;
        public static final int anymkt_jluogjf139 = 0x7f12012a;
        public static final int anymkt_jmfpqvg177 = 0x7f12012b;
        public static final int anymkt_jqsshmd90 = 0x7f12012c;
        public static final int anymkt_jtiksbc53 = 0x7f12012d;
        public static final int anymkt_jxuinhl293 = 0x7f12012e;
        public static final int anymkt_jzxywyb50 = 0x7f12012f;
        public static final int anymkt_kachbqb42 = 0x7f120130;
        public static final int anymkt_kacnsib34 = 0x7f120131;
        public static final int anymkt_kfcpakg166 = 0x7f120132;
        public static final int anymkt_kfgyicg158 = 0x7f120133;
        public static final int anymkt_kgdoqjk269 = 0x7f120134;
        public static final int anymkt_kgespmj246 = 0x7f120135;
        public static final int anymkt_kgyzewc74 = 0x7f120136;
        public static final int anymkt_kioimue124 = 0x7f120137;
        public static final int anymkt_kiyznzj259 = 0x7f120138;
        public static final int anymkt_kjeslve125 = 0x7f120139;
        public static final int anymkt_klycjyg180 = 0x7f12013a;
        public static final int anymkt_knsbss18 = 0x7f12013b;
        public static final int anymkt_kocfsuh202 = 0x7f12013c;
        public static final int anymkt_kshchad78 = 0x7f12013d;
        public static final int anymkt_ktqkzxh205 = 0x7f12013e;
        public static final int anymkt_kukllgj240 = 0x7f12013f;
        public static final int anymkt_kwabvcc54 = 0x7f120140;
        public static final int anymkt_kxnrftc71 = 0x7f120141;
        public static final int anymkt_kxrlgpe119 = 0x7f120142;
        public static final int anymkt_lahdxxb49 = 0x7f120143;
        public static final int anymkt_lehncdb29 = 0x7f120144;
        public static final int anymkt_leoxalg167 = 0x7f120145;
        public static final int anymkt_lijkcbk261 = 0x7f120146;
        public static final int anymkt_lktiwnj247 = 0x7f120147;
        public static final int anymkt_llsxwyi232 = 0x7f120148;
        public static final int anymkt_lmoguz25 = 0x7f120149;
        public static final int anymkt_lnvbljl295 = 0x7f12014a;
        public static final int anymkt_lnwkmzc77 = 0x7f12014b;
        public static final int anymkt_lqzhzae104 = 0x7f12014c;
        public static final int anymkt_lvnrkre121 = 0x7f12014d;
        public static final int anymkt_lxvtudc55 = 0x7f12014e;
        public static final int anymkt_mbuvrk10 = 0x7f12014f;
        public static final int anymkt_mgqzrvk281 = 0x7f120150;
        public static final int anymkt_mhhrwik268 = 0x7f120151;
        public static final int anymkt_mitbjy24 = 0x7f120152;
        public static final int anymkt_mjcwvoe118 = 0x7f120153;
        public static final int anymkt_mjocqog170 = 0x7f120154;
        public static final int anymkt_mlruusb44 = 0x7f120155;
        public static final int anymkt_mqddqse122 = 0x7f120156;
        public static final int anymkt_msshiqf146 = 0x7f120157;
        public static final int anymkt_mtctvr17 = 0x7f120158;
        public static final int anymkt_mtpjgcd80 = 0x7f120159;
        public static final int anymkt_mxdfvtd97 = 0x7f12015a;
        public static final int anymkt_mzdodai208 = 0x7f12015b;
        public static final int anymkt_naqouxg179 = 0x7f12015c;
        public static final int anymkt_nbeomkh192 = 0x7f12015d;
        public static final int anymkt_nchjcwh204 = 0x7f12015e;
        public static final int anymkt_niippmf142 = 0x7f12015f;
        public static final int anymkt_nizlof5 = 0x7f120160;
        public static final int anymkt_njsuohk267 = 0x7f120161;
        public static final int anymkt_nkzqusd96 = 0x7f120162;
        public static final int anymkt_nnnieag156 = 0x7f120163;
        public static final int anymkt_noqymhj241 = 0x7f120164;
        public static final int anymkt_nqvnlgc58 = 0x7f120165;
        public static final int anymkt_nraryyh206 = 0x7f120166;
        public static final int anymkt_nuvnopf145 = 0x7f120167;
        public static final int anymkt_nzpaijb35 = 0x7f120168;
        public static final int anymkt_odfskwe126 = 0x7f120169;
        public static final int anymkt_ofhczke114 = 0x7f12016a;
        public static final int anymkt_ognirrk277 = 0x7f12016b;
        public static final int anymkt_ohpcbni221 = 0x7f12016c;
        public static final int anymkt_okyzwxi231 = 0x7f12016d;
        public static final int anymkt_olnkurf147 = 0x7f12016e;
        public static final int anymkt_olqogfd83 = 0x7f12016f;
        public static final int anymkt_onxgthb33 = 0x7f120170;
        public static final int anymkt_ovolre4 = 0x7f120171;
        public static final int anymkt_ozgxcqe120 = 0x7f120172;
        public static final int anymkt_parntpk275 = 0x7f120173;
        public static final int anymkt_pdeyguk280 = 0x7f120174;
        public static final int anymkt_pdkjgx23 = 0x7f120175;
        public static final int anymkt_pfehibi209 = 0x7f120176;
        public static final int anymkt_pffzeb1 = 0x7f120177;
        public static final int anymkt_puecqnl299 = 0x7f120178;
        public static final int anymkt_pulnkwf152 = 0x7f120179;
        public static final int anymkt_pwaspci210 = 0x7f12017a;
        public static final int anymkt_qfyfuki218 = 0x7f12017b;
        public static final int anymkt_qheghfj239 = 0x7f12017c;
        public static final int anymkt_qmcsxfg161 = 0x7f12017d;
        public static final int anymkt_rbmdruj254 = 0x7f12017e;
        public static final int anymkt_rbwnyu20 = 0x7f12017f;
        public static final int anymkt_rfdall11 = 0x7f120180;
        public static final int anymkt_rifumph197 = 0x7f120181;
        public static final int anymkt_rijfcod92 = 0x7f120182;
        public static final int anymkt_rjdvmrc69 = 0x7f120183;
        public static final int anymkt_rjeijjh191 = 0x7f120184;
        public static final int anymkt_rlvndaj234 = 0x7f120185;
        public static final int anymkt_roqohhh189 = 0x7f120186;
        public static final int anymkt_rowqwgi214 = 0x7f120187;
        public static final int anymkt_rpngbfi213 = 0x7f120188;
        public static final int anymkt_rqpckvf151 = 0x7f120189;
        public static final int anymkt_rrmmnnf143 = 0x7f12018a;
        public static final int anymkt_rroxzmg168 = 0x7f12018b;
        public static final int anymkt_rtqesqd94 = 0x7f12018c;
        public static final int anymkt_rvcaqrh199 = 0x7f12018d;
        public static final int anymkt_rvwuxfb31 = 0x7f12018e;
        public static final int anymkt_rwtcqui228 = 0x7f12018f;
        public static final int anymkt_rwubtrg173 = 0x7f120190;
        public static final int anymkt_ryijpbf131 = 0x7f120191;
        public static final int anymkt_rziahhc59 = 0x7f120192;
        public static final int anymkt_sdsjslf141 = 0x7f120193;
        public static final int anymkt_sfkmcrb43 = 0x7f120194;
        public static final int anymkt_sgpugce106 = 0x7f120195;
        public static final int anymkt_shaepek264 = 0x7f120196;
        public static final int anymkt_slenjne117 = 0x7f120197;
        public static final int anymkt_snkgiqc68 = 0x7f120198;
        public static final int anymkt_snkvyli219 = 0x7f120199;
        public static final int anymkt_solxdac52 = 0x7f12019a;
        public static final int anymkt_srbyupc67 = 0x7f12019b;
        public static final int anymkt_sydmyml298 = 0x7f12019c;
        public static final int anymkt_tafagkj244 = 0x7f12019d;
        public static final int anymkt_tdihuff135 = 0x7f12019e;
        public static final int anymkt_tgzswel290 = 0x7f12019f;
        public static final int anymkt_tjieskb36 = 0x7f1201a0;
        public static final int anymkt_tmiypzh207 = 0x7f1201a1;
        public static final int anymkt_tmxocdh185 = 0x7f1201a2;
        public static final int anymkt_tsbfblj245 = 0x7f1201a3;
        public static final int anymkt_tsfvinb39 = 0x7f1201a4;
        public static final int anymkt_tusvlbd79 = 0x7f1201a5;
        public static final int anymkt_uchknif138 = 0x7f1201a6;
        public static final int anymkt_uevhvil294 = 0x7f1201a7;
        public static final int anymkt_uftrkn13 = 0x7f1201a8;
        public static final int anymkt_ugdbjal286 = 0x7f1201a9;
        public static final int anymkt_ujcaitj253 = 0x7f1201aa;
        public static final int anymkt_uliwqmi220 = 0x7f1201ab;
        public static final int anymkt_unnvgo14 = 0x7f1201ac;
        public static final int anymkt_unostjj243 = 0x7f1201ad;
        public static final int anymkt_uucwgxe127 = 0x7f1201ae;
        public static final int anymkt_uuxphte123 = 0x7f1201af;
        public static final int anymkt_uvblbfl291 = 0x7f1201b0;
        public static final int anymkt_vazkgnc65 = 0x7f1201b1;
        public static final int anymkt_vdazacl288 = 0x7f1201b2;
        public static final int anymkt_vebalhi215 = 0x7f1201b3;
        public static final int anymkt_vfnnszg181 = 0x7f1201b4;
        public static final int anymkt_vlnibei212 = 0x7f1201b5;
        public static final int anymkt_vlwyref134 = 0x7f1201b6;
        public static final int anymkt_vlxtmpj249 = 0x7f1201b7;
        public static final int anymkt_vmllcyk284 = 0x7f1201b8;
        public static final int anymkt_vneivzb51 = 0x7f1201b9;
        public static final int anymkt_vnghhqg172 = 0x7f1201ba;
        public static final int anymkt_vnkqrdj237 = 0x7f1201bb;
        public static final int anymkt_vqgdovi229 = 0x7f1201bc;
        public static final int anymkt_vujnjhd85 = 0x7f1201bd;
        public static final int anymkt_vylnubg157 = 0x7f1201be;
        public static final int anymkt_wabgiuf150 = 0x7f1201bf;
        public static final int anymkt_wacvsqk276 = 0x7f1201c0;
        public static final int anymkt_wedfdbj235 = 0x7f1201c1;
        public static final int anymkt_whaztvd99 = 0x7f1201c2;
        public static final int anymkt_wjsgwde107 = 0x7f1201c3;
        public static final int anymkt_wkfylwg178 = 0x7f1201c4;
        public static final int anymkt_wktiaie112 = 0x7f1201c5;
        public static final int anymkt_wmebxtg175 = 0x7f1201c6;
        public static final int anymkt_wqundyc76 = 0x7f1201c7;
        public static final int anymkt_wrycmfk265 = 0x7f1201c8;
        public static final int anymkt_wsnpnji217 = 0x7f1201c9;
        public static final int anymkt_wwhvkdk263 = 0x7f1201ca;
        public static final int anymkt_wwychmc64 = 0x7f1201cb;
        public static final int anymkt_wxtjqp15 = 0x7f1201cc;
        public static final int anymkt_xezyqak260 = 0x7f1201cd;
        public static final int anymkt_xfkiqzi233 = 0x7f1201ce;
        public static final int anymkt_xjasmye128 = 0x7f1201cf;
        public static final int anymkt_xkfpuah182 = 0x7f1201d0;
        public static final int anymkt_xrcxmtf149 = 0x7f1201d1;
        public static final int anymkt_xsjjla0 = 0x7f1201d2;
        public static final int anymkt_xuzejll297 = 0x7f1201d3;
        public static final int anymkt_yaedzob40 = 0x7f1201d4;
        public static final int anymkt_yavojyd102 = 0x7f1201d5;
        public static final int anymkt_ybvlpbb27 = 0x7f1201d6;
        public static final int anymkt_yccogok274 = 0x7f1201d7;
        public static final int anymkt_yddmjmb38 = 0x7f1201d8;
        public static final int anymkt_ydyqqpg171 = 0x7f1201d9;
        public static final int anymkt_yhgbfyf154 = 0x7f1201da;
        public static final int anymkt_ykizdwi230 = 0x7f1201db;
        public static final int anymkt_ylrywfc57 = 0x7f1201dc;
        public static final int anymkt_ynzfprj251 = 0x7f1201dd;
        public static final int anymkt_yqsducf132 = 0x7f1201de;
        public static final int anymkt_yrfbqld89 = 0x7f1201df;
        public static final int anymkt_yvsskoi222 = 0x7f1201e0;
        public static final int anymkt_yvzidgl292 = 0x7f1201e1;
        public static final int anymkt_yztndfh187 = 0x7f1201e2;
        public static final int anymkt_zakjank273 = 0x7f1201e3;
        public static final int anymkt_zbndlle115 = 0x7f1201e4;
        public static final int anymkt_zcsmdnd91 = 0x7f1201e5;
        public static final int anymkt_zcxwzeg160 = 0x7f1201e6;
        public static final int anymkt_zghtwpd93 = 0x7f1201e7;
        public static final int anymkt_zhcinqi224 = 0x7f1201e8;
        public static final int anymkt_zinlqii216 = 0x7f1201e9;
        public static final int anymkt_zjlzjri225 = 0x7f1201ea;
        public static final int anymkt_zkuiqlk271 = 0x7f1201eb;
        public static final int anymkt_zruvfj9 = 0x7f1201ec;
        public static final int anymkt_zxjkwhg163 = 0x7f1201ed;
        public static final int app_name = 0x7f120263;
        public static final int btn_agreement_no = 0x7f12028f;
        public static final int btn_agreement_yes = 0x7f120290;
        public static final int btn_save_photo = 0x7f120291;
        public static final int btn_submit_feedback = 0x7f120292;
        public static final int dialog_agreement_title = 0x7f1202da;
        public static final int guide_title_01 = 0x7f120399;
        public static final int guide_title_02 = 0x7f12039a;
        public static final int guide_title_03 = 0x7f12039b;
        public static final int item_menu_01 = 0x7f1203d6;
        public static final int item_menu_02 = 0x7f1203d7;
        public static final int item_menu_03 = 0x7f1203d8;
        public static final int item_menu_04 = 0x7f1203d9;
        public static final int item_menu_05 = 0x7f1203da;
        public static final int item_menu_06 = 0x7f1203db;
        public static final int item_menu_07 = 0x7f1203dc;
        public static final int item_menu_08 = 0x7f1203dd;
        public static final int item_menu_09 = 0x7f1203de;
        public static final int member_power_01 = 0x7f120447;
        public static final int member_power_02 = 0x7f120448;
        public static final int member_power_03 = 0x7f120449;
        public static final int member_power_04 = 0x7f12044a;
        public static final int member_power_05 = 0x7f12044b;
        public static final int member_power_06 = 0x7f12044c;
        public static final int tab_01_text = 0x7f12051c;
        public static final int tab_02_text = 0x7f12051d;
        public static final int tab_03_text = 0x7f12051e;
        public static final int tab_04_text = 0x7f12051f;
        public static final int title_feedback = 0x7f120535;
        public static final int title_look_photo = 0x7f120536;
        public static final int agreement_content_01 = 0x7f121200;
    }

    public static final class style {
        private style() {}

        public static final int AppBaseTheme = 0x7f13000a;
        public static final int AppTheme = 0x7f13000d;
        public static final int BaseDialog = 0x7f130115;
        public static final int Dialog = 0x7f130123;
        public static final int MyTabLayoutTextAppearance = 0x7f130173;
        public static final int QMUITopBar = 0x7f1301be;
        public static final int Theme_Light_FullScreenDialogAct = 0x7f1302af;
        public static final int Theme_Screencap = 0x7f1302f9;
        public static final int Theme_VideoEditDemo = 0x7f1302fb;
        public static final int activityAnimation = 0x7f1304bd;
        public static final int item_image_layout = 0x7f1304d5;
        public static final int item_layout = 0x7f1304d6;
        public static final int item_notice_layout = 0x7f1304d7;
        public static final int item_right_arrow = 0x7f1304d8;
        public static final int item_window_menu = 0x7f1304d9;
        public static final int main_menu_animstyle = 0x7f1304df;
        public static final int screenShot = 0x7f1304e2;
        public static final int setting_arrow = 0x7f1304e3;
        public static final int setting_current_tv = 0x7f1304e4;
        public static final int setting_iv = 0x7f1304e5;
        public static final int setting_layout = 0x7f1304e6;
        public static final int setting_title_tv = 0x7f1304e7;
        public static final int vip_ad_tv = 0x7f1304f2;
        public static final int vip_center_ad_2_tv = 0x7f1304f3;
        public static final int vip_center_ad_tv = 0x7f1304f4;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] ComposeTextView = {0x7f040091, 0x7f040384, 0x7f04038b, 0x7f0403d4, 0x7f040611, 0x7f040723, 0x7f040735, 0x7f040772, 0x7f04078a};
        public static final int ComposeTextView_bottom_Margin = 0;
        public static final int ComposeTextView_left_Margin = 1;
        public static final int ComposeTextView_lineSpace = 2;
        public static final int ComposeTextView_maxLine = 3;
        public static final int ComposeTextView_right_Margin = 4;
        public static final int ComposeTextView_textColor = 5;
        public static final int ComposeTextView_textSize = 6;
        public static final int ComposeTextView_top_Margin = 7;
        public static final int ComposeTextView_typeFace = 8;

        public static final int[] HeaderLayout = {0x7f0400c2, 0x7f0400c3, 0x7f040246, 0x7f040385, 0x7f040612, 0x7f040613, 0x7f040614};
        public static final int HeaderLayout_center_text = 0;
        public static final int HeaderLayout_center_textcolor = 1;
        public static final int HeaderLayout_head_back = 2;
        public static final int HeaderLayout_left_image = 3;
        public static final int HeaderLayout_right_drawable_image = 4;
        public static final int HeaderLayout_right_image = 5;
        public static final int HeaderLayout_right_text = 6;

        public static final int[] SwipeMenuView = {0x7f0402a4, 0x7f040383, 0x7f0406d0};
        public static final int SwipeMenuView_ios = 0;
        public static final int SwipeMenuView_leftSwipe = 1;
        public static final int SwipeMenuView_swipeEnable = 2;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f150003;
        public static final int data_extraction_rules = 0x7f150005;
        public static final int network_security_config = 0x7f15000a;
        public static final int provider_paths = 0x7f15000b;
    }
}
