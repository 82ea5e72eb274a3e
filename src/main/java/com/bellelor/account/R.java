package com.bellelor.account;

public final class R {

    public static final class drawable {
        public static final int bg_light_blue_radio = 2131230855;
        public static final int bg_orange_diagonal = 2131230858;
        public static final int cb_faq = 2131230935;
        public static final int transparent_blue_downl_bg = 2131231549;
        public static final int transparent_blue_up_bg = 2131231551;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int bg_account = 2131755008;
        public static final int bg_join_us_bottom = 2131755011;
        public static final int bg_join_us_top = 2131755012;
        public static final int bg_offline_service = 2131755013;
        public static final int bg_qr_code = 2131755015;
        public static final int bg_store_center = 2131755016;
        public static final int bg_tip = 2131755017;
        public static final int icon_addr_blue = 2131755030;
        public static final int icon_addr_default_blue = 2131755031;
        public static final int icon_after_sales = 2131755033;
        public static final int icon_agreement_item = 2131755034;
        public static final int icon_alipay = 2131755035;
        public static final int icon_business_school = 2131755040;
        public static final int icon_buy_direct = 2131755041;
        public static final int icon_camera = 2131755043;
        public static final int icon_close = 2131755046;
        public static final int icon_documents_blue = 2131755052;
        public static final int icon_edit = 2131755053;
        public static final int icon_faq = 2131755057;
        public static final int icon_faq_down = 2131755058;
        public static final int icon_faq_up = 2131755059;
        public static final int icon_grey_in = 2131755065;
        public static final int icon_in_blue = 2131755072;
        public static final int icon_join = 2131755073;
        public static final int icon_join_blue = 2131755074;
        public static final int icon_join_item = 2131755075;
        public static final int icon_loc_item = 2131755077;
        public static final int icon_logout_photo = 2131755078;
        public static final int icon_manage = 2131755079;
        public static final int icon_margin = 2131755080;
        public static final int icon_margin_item = 2131755081;
        public static final int icon_old_device = 2131755085;
        public static final int icon_play_back = 2131755089;
        public static final int icon_prompt = 2131755090;
        public static final int icon_question = 2131755092;
        public static final int icon_receipt_item = 2131755093;
        public static final int icon_rent_order = 2131755096;
        public static final int icon_rental_device = 2131755099;
        public static final int icon_salesperson_info = 2131755103;
        public static final int icon_school = 2131755104;
        public static final int icon_sell = 2131755106;
        public static final int icon_service_blue = 2131755108;
        public static final int icon_share_store = 2131755110;
        public static final int icon_speaker_red = 2131755111;
        public static final int icon_store_center = 2131755112;
        public static final int icon_store_info = 2131755113;
        public static final int icon_tiktok = 2131755114;
        public static final int icon_understand = 2131755117;
        public static final int icon_video_review = 2131755118;
        public static final int icon_wechat = 2131755120;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int activity_about_us = 2131558428;
        public static final int activity_add_addr = 2131558429;
        public static final int activity_addr = 2131558430;
        public static final int activity_business_school = 2131558432;
        public static final int activity_buy_direct_order = 2131558433;
        public static final int activity_join_us = 2131558440;
        public static final int activity_login = 2131558441;
        public static final int activity_login_pwd = 2131558442;
        public static final int activity_manage = 2131558444;
        public static final int activity_offline_service = 2131558446;
        public static final int activity_order = 2131558448;
        public static final int activity_order_details = 2131558449;
        public static final int activity_qr_code = 2131558451;
        public static final int activity_question = 2131558452;
        public static final int activity_reclaim = 2131558453;
        public static final int activity_refund = 2131558454;
        public static final int activity_rental_order = 2131558455;
        public static final int activity_salesperson_info = 2131558456;
        public static final int activity_shipping = 2131558458;
        public static final int activity_store_center = 2131558460;
        public static final int activity_store_info = 2131558461;
        public static final int activity_verify_code = 2131558462;
        public static final int activity_video = 2131558463;
        public static final int fragment_account = 2131558509;
        public static final int fragment_business_school = 2131558510;
        public static final int fragment_buy_direct_order_list = 2131558511;
        public static final int fragment_faq = 2131558514;
        public static final int fragment_order_list = 2131558516;
        public static final int fragment_rental_order_list = 2131558518;
        public static final int item_account = 2131558519;
        public static final int item_addr = 2131558520;
        public static final int item_business_school = 2131558522;
        public static final int item_buy_direct_order = 2131558523;
        public static final int item_faq = 2131558525;
        public static final int item_offline_service = 2131558529;
        public static final int item_order = 2131558531;
        public static final int item_order_details = 2131558532;
        public static final int item_rental_order = 2131558537;
        public static final int view_school_header = 2131558689;

        private layout() {
        }
    }

    public static final class id {
        public static final int about_us_tv = 2131361816;
        public static final int addr_iv = 2131361885;
        public static final int address_et = 2131361886;
        public static final int address_tv = 2131361887;
        public static final int after_sales_bt = 2131361891;
        public static final int after_sales_view = 2131361892;
        public static final int agreement_tv = 2131361893;
        public static final int alipay_rb = 2131361896;
        public static final int amount_tv = 2131361900;
        public static final int answer_tv = 2131361903;
        public static final int app_name_tv = 2131361906;
        public static final int author_tv = 2131361914;
        public static final int bar_back_iv = 2131361924;
        public static final int bar_title_tv = 2131361925;
        public static final int bar_view = 2131361926;
        public static final int bill_view = 2131361933;
        public static final int bottom_iv = 2131361938;
        public static final int buy_direct_order_tv = 2131361965;
        public static final int buy_type_tv = 2131361966;
        public static final int buyer_info_tv = 2131361970;
        public static final int buyer_name_tv = 2131361971;
        public static final int card_item = 2131361980;
        public static final int check_box = 2131362016;
        public static final int cover_iv = 2131362053;
        public static final int date_tv = 2131362066;
        public static final int default_switch = 2131362072;
        public static final int default_tv = 2131362073;
        public static final int del_license_pic_iv = 2131362075;
        public static final int del_store_pic_iv = 2131362076;
        public static final int deregister_tv = 2131362079;
        public static final int desc_tv = 2131362082;
        public static final int detail_player = 2131362088;
        public static final int edit_iv = 2131362117;
        public static final int enlarge_iv = 2131362128;
        public static final int esign_url_tv = 2131362133;
        public static final int expandable_layout = 2131362186;
        public static final int fineness_tv = 2131362200;
        public static final int format_tv = 2131362222;
        public static final int header_tv = 2131362246;
        public static final int id_card_tv = 2131362260;
        public static final int id_card_view = 2131362261;
        public static final int id_tv = 2131362262;
        public static final int img_iv = 2131362274;
        public static final int join_tv = 2131362299;
        public static final int length_tv = 2131362316;
        public static final int license_pic_iv = 2131362317;
        public static final int license_pic_view = 2131362318;
        public static final int loc_tv = 2131362338;
        public static final int login_bt = 2131362340;
        public static final int login_view = 2131362341;
        public static final int logout_bt = 2131362342;
        public static final int logout_tv = 2131362343;
        public static final int margin_tv = 2131362347;
        public static final int mobile_tv = 2131362390;
        public static final int name_et = 2131362482;
        public static final int name_tv = 2131362483;
        public static final int navigation_view = 2131362491;
        public static final int new_bt = 2131362496;
        public static final int nike_tv = 2131362500;
        public static final int open_img_bt = 2131362521;
        public static final int open_license_pic_tv = 2131362522;
        public static final int open_store_pic_tv = 2131362537;
        public static final int order_amount_tv = 2131362538;
        public static final int order_copy_view = 2131362539;
        public static final int order_recycler = 2131362540;
        public static final int order_sn_tv = 2131362541;
        public static final int password_tv = 2131362552;
        public static final int pay_bt = 2131362556;
        public static final int phone_et = 2131362564;
        public static final int phone_tv = 2131362565;
        public static final int photo_iv = 2131362566;
        public static final int price_tv = 2131362578;
        public static final int privacy_policy_tv = 2131362579;
        public static final int product_iv = 2131362581;
        public static final int product_name_tv = 2131362582;
        public static final int pwd_et = 2131362605;
        public static final int qr_code_in_iv = 2131362607;
        public static final int qr_code_iv = 2131362608;
        public static final int qr_code_rg = 2131362609;
        public static final int question_cb = 2131362610;
        public static final int reason_view = 2131362614;
        public static final int receipt_tv = 2131362615;
        public static final int recycler_view = 2131362619;
        public static final int refund_reason_tv = 2131362620;
        public static final int refund_reason_view = 2131362621;
        public static final int region_tv = 2131362622;
        public static final int rental_order_tv = 2131362624;
        public static final int sales_tv = 2131362644;
        public static final int save_bt = 2131362645;
        public static final int school_ad = 2131362651;
        public static final int school_iv = 2131362652;
        public static final int search_et = 2131362664;
        public static final int search_tv = 2131362669;
        public static final int search_view = 2131362670;
        public static final int send_code_bt = 2131362681;
        public static final int send_code_tv = 2131362682;
        public static final int service_bt = 2131362686;
        public static final int service_view = 2131362692;
        public static final int share_tv = 2131362693;
        public static final int sign_contract_bt = 2131362700;
        public static final int status_tv = 2131362740;
        public static final int store_address_tv = 2131362742;
        public static final int store_iv = 2131362743;
        public static final int store_phone_cb = 2131362745;
        public static final int store_pic_iv = 2131362746;
        public static final int store_pic_view = 2131362747;
        public static final int store_tag_tv = 2131362748;
        public static final int store_view = 2131362749;
        public static final int submit_bt = 2131362753;
        public static final int submit_view = 2131362754;
        public static final int swipe_refresh = 2131362760;
        public static final int tabLayout = 2131362761;
        public static final int tab_title_tv = 2131362764;
        public static final int tag_auth_tv = 2131362771;
        public static final int tag_join_tv = 2131362772;
        public static final int tag_store_tv = 2131362780;
        public static final int tag_tv = 2131362782;
        public static final int tik_tok_rb = 2131362832;
        public static final int title_tv = 2131362839;
        public static final int title_tv1 = 2131362840;
        public static final int tool_recycler = 2131362843;
        public static final int tv_agreement = 2131362866;
        public static final int update_amount_bt = 2131362888;
        public static final int user_agreement_tv = 2131362890;
        public static final int user_photo_iv = 2131362891;
        public static final int verify_code_view = 2131362892;
        public static final int version_tv = 2131362893;
        public static final int video_title_tv = 2131362898;
        public static final int viewpager = 2131362908;
        public static final int wechat_rb = 2131362915;

        private id() {
        }
    }
}
