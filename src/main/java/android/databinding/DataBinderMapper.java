/*
 * Turns layout ids and root-view tags into binding objects for the app's data-bound layouts.
 * getLayoutId reads a root tag such as "layout/frag_me_0" and yields R.layout.frag_me.
 * getDataBinder takes such an id with an inflated view and passes both, with the component, to the
 * static bind of the one class listed for that id. The two switches list the same 84 layouts in
 * the same order, so a layout added to one needs its case in the other. convertBrIdToString reads
 * only the fixed BR_NAMES table, and no method keeps state between calls.
 */
package android.databinding;

import android.view.View;

import com.prinezo.www.R;

/**
 * The app's map from each binding layout to its binding class, which the data-binding compiler
 * would generate from the layouts. DataBindingUtil asks it for the binding of an inflated layout
 * (by layout id) or of a bound root view (by its root tag, layout/<name>_0).
 */
class DataBinderMapper {
    /**
     * Fixed at 15 and package-private, so other classes in android.databinding can read it without
     * an instance.
     */
    final static int TARGET_MIN_SDK = 15;

    /**
     * The class has no instance fields, so every instance answers every lookup alike and one
     * shared instance is enough.
     */
    public DataBinderMapper() {
    }

    /**
     * Picks the binding class by layoutId, and that class's static bind builds the binding around
     * the already inflated view and the component. For example, R.layout.activity_login reaches
     * ActivityLoginBinding.bind(view, bindingComponent). The caller must pass the id of the layout
     * the view came from, since the id alone chooses the class. An id that no case lists, such as
     * one of a layout outside data binding, falls through to null rather than throwing.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Case labels must be compile-time constants, so this switch relies on the R.layout ids
        // being final ints, and each id can label only one case.
        switch (layoutId) {
            case R.layout.activity_award_detail:
                // Each case returns at once, so no break is needed and no case can fall through
                // into the next.
                return unnamed.ActivityAwardDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_beg:
                return unnamed.ActivityBegBinding.bind(view, bindingComponent);
            case R.layout.activity_beg_detail:
                return unnamed.ActivityBegDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_beg_publish:
                return unnamed.ActivityBegPublishBinding.bind(view, bindingComponent);
            case R.layout.activity_cartoon_detail:
                // From here on the class name does not always follow the layout name:
                // activity_cartoon_detail binds through CartoonDetailActivityBinding, so find the
                // class in its case rather than deriving it from the layout file name.
                return unnamed.CartoonDetailActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_cartoon_graph_decode:
                return unnamed.CartoonGraphDecodeActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_cartoonview:
                return unnamed.ActivityCartoonviewBinding.bind(view, bindingComponent);
            case R.layout.activity_coin_record:
                return unnamed.ActivityCoinRecordBinding.bind(view, bindingComponent);
            case R.layout.activity_collection_list:
                return unnamed.ActivityCollectionListBinding.bind(view, bindingComponent);
            case R.layout.activity_comment_list:
                return unnamed.ActivityCommentListBinding.bind(view, bindingComponent);
            case R.layout.activity_concern_list:
                return unnamed.ActivityConcernListBinding.bind(view, bindingComponent);
            case R.layout.activity_crop_image:
                return unnamed.ActivityCropImageBinding.bind(view, bindingComponent);
            case R.layout.activity_direct_message:
                return unnamed.ActivityDirectMessageBinding.bind(view, bindingComponent);
            case R.layout.activity_download:
                return unnamed.ActivityDownloadBinding.bind(view, bindingComponent);
            case R.layout.activity_edit_avartar:
                // Layout name and class name are spelled differently here; the layout name must
                // also keep matching its tag string in getLayoutId.
                return unnamed.ActivityEditAvatarBinding.bind(view, bindingComponent);
            case R.layout.activity_exchange:
                return unnamed.ActivityExchangeBinding.bind(view, bindingComponent);
            case R.layout.activity_fan_list:
                return unnamed.ActivityFanListBinding.bind(view, bindingComponent);
            case R.layout.activity_feedback:
                return unnamed.ActivityFeedbackBinding.bind(view, bindingComponent);
            case R.layout.activity_history_record:
                return unnamed.ActivityHistoryRecordBinding.bind(view, bindingComponent);
            case R.layout.activity_home:
                return unnamed.ActivityHomeBinding.bind(view, bindingComponent);
            case R.layout.activity_login:
                return unnamed.ActivityLoginBinding.bind(view, bindingComponent);
            case R.layout.activity_logistics_detail:
                return unnamed.ActivityLogisticsDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_mall:
                return unnamed.ActivityMallBinding.bind(view, bindingComponent);
            case R.layout.activity_msg_center:
                return unnamed.ActivityMsgCenterBinding.bind(view, bindingComponent);
            case R.layout.activity_my_prize:
                return unnamed.ActivityMyPrizeBinding.bind(view, bindingComponent);
            case R.layout.activity_my_works:
                return unnamed.ActivityMyWorksBinding.bind(view, bindingComponent);
            case R.layout.activity_normal_frag:
                return unnamed.ActivityNormalFragBinding.bind(view, bindingComponent);
            case R.layout.activity_peculiar:
                return unnamed.ActivityPeculiarBinding.bind(view, bindingComponent);
            case R.layout.activity_personal_homepage:
                return unnamed.PersonalHomepageBinding.bind(view, bindingComponent);
            case R.layout.activity_personal_info:
                return unnamed.PersonalInfoBinding.bind(view, bindingComponent);
            case R.layout.activity_rank:
                return unnamed.RankActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_search:
                return unnamed.SearchActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_search_result:
                return unnamed.SearchResultActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_set_avartar:
                return unnamed.SetAvatarActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_set_bind_phone:
                return unnamed.SetBindPhoneActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_set_nickname:
                return unnamed.SetNicknameActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_set_signature:
                return unnamed.SetSignatureActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_settting:
                // activity_settting binds through SettingActivityBinding, so a text search for the
                // layout name will not find the class, nor the other way round.
                return unnamed.SettingActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_subcribe:
                return unnamed.SubscribeActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_upload_works:
                return unnamed.ActivityUploadWorksBinding.bind(view, bindingComponent);
            // A layout with no numeric suffix binds through the class ending in 0, while
            // cell_author_info_2 below binds through CellAuthorInfo2Binding; these are two
            // distinct classes.
            case R.layout.cell_author_info:
                return unnamed.CellAuthorInfo0Binding.bind(view, bindingComponent);
            case R.layout.cell_author_info_2:
                return unnamed.CellAuthorInfo2Binding.bind(view, bindingComponent);
            case R.layout.cell_cartoon_info:
                return unnamed.CellCartoonInfo0Binding.bind(view, bindingComponent);
            case R.layout.cell_cartoon_info_2:
                return unnamed.CellCartoonInfo2Binding.bind(view, bindingComponent);
            case R.layout.cell_cartoon_info_3:
                return unnamed.CellCartoonInfo3Binding.bind(view, bindingComponent);
            case R.layout.cell_cartoon_info_4:
                return unnamed.CellCartoonInfo4Binding.bind(view, bindingComponent);
            case R.layout.cell_comment:
                return unnamed.CellCommentBinding.bind(view, bindingComponent);
            case R.layout.cell_general_toolbar:
                return unnamed.CellGeneralToolbarBinding.bind(view, bindingComponent);
            case R.layout.cell_goods_for_exchange:
                return unnamed.CellGoodsForExchangeBinding.bind(view, bindingComponent);
            case R.layout.cell_me_option_settings:
                return unnamed.CellMeOptionSettingsBinding.bind(view, bindingComponent);
            case R.layout.cell_my_works:
                return unnamed.CellMyWorksBinding.bind(view, bindingComponent);
            case R.layout.cell_recycler_view:
                return unnamed.CellRecyclerViewBinding.bind(view, bindingComponent);
            case R.layout.cell_see_more_his_works:
                // HisWorksCell lacks the Binding suffix, but this method returns ViewDataBinding,
                // so its bind result must be of that type or this case would not compile.
                return unnamed.HisWorksCell.bind(view, bindingComponent);
            case R.layout.cell_tip_and_go:
                return unnamed.CellTipAndGoBinding.bind(view, bindingComponent);
            case R.layout.dialog_reward:
                return unnamed.DialogRewardBinding.bind(view, bindingComponent);
            case R.layout.foot_home:
                return unnamed.FootHomeBinding.bind(view, bindingComponent);
            case R.layout.frag_category:
                return unnamed.FragCategoryBinding.bind(view, bindingComponent);
            case R.layout.frag_home:
                return unnamed.FragHomeBinding.bind(view, bindingComponent);
            case R.layout.frag_list:
                return unnamed.FragListBinding.bind(view, bindingComponent);
            case R.layout.frag_me:
                return unnamed.FragMeBinding.bind(view, bindingComponent);
            case R.layout.head_home:
                return unnamed.HeadHomeBinding.bind(view, bindingComponent);
            case R.layout.head_me:
                return unnamed.HeadMeBinding.bind(view, bindingComponent);
            case R.layout.item_beg:
                return unnamed.ItemBegBinding.bind(view, bindingComponent);
            case R.layout.item_beg_detail:
                return unnamed.ItemBegDetailBinding.bind(view, bindingComponent);
            case R.layout.item_cartoon_info:
                // Same naming as the cell layouts: item_cartoon_info maps to
                // ItemCartoonInfo0Binding and item_cartoon_info_2 to ItemCartoonInfo2Binding.
                return unnamed.ItemCartoonInfo0Binding.bind(view, bindingComponent);
            case R.layout.item_cartoon_info_2:
                return unnamed.ItemCartoonInfo2Binding.bind(view, bindingComponent);
            case R.layout.item_cartoon_info_with_shadow:
                return unnamed.ItemCartoonInfoWithShadowBinding.bind(view, bindingComponent);
            case R.layout.item_cartoon_pic:
                return unnamed.ItemCartoonPicBinding.bind(view, bindingComponent);
            case R.layout.item_category_cartoon:
                return unnamed.ItemCategoryCartoonBinding.bind(view, bindingComponent);
            case R.layout.item_coin_record:
                return unnamed.ItemCoinRecordBinding.bind(view, bindingComponent);
            case R.layout.item_downloaded_cartoon:
                // The downloaded and downloading item layouts bind through
                // DownloadedCartoonItemBinding and DownloadingCartoonItemBinding, with the word
                // order reversed from the layout names.
                return unnamed.DownloadedCartoonItemBinding.bind(view, bindingComponent);
            case R.layout.item_downloading_cartoon:
                return unnamed.DownloadingCartoonItemBinding.bind(view, bindingComponent);
            case R.layout.item_history:
                return unnamed.HistoryItemBinding.bind(view, bindingComponent);
            case R.layout.item_history_record:
                return unnamed.HistoryRecordItemBinding.bind(view, bindingComponent);
            case R.layout.item_msg_comment:
                // item_msg_comment binds through CommentMessageItemBinding, a name that does not
                // contain the layout name.
                return unnamed.CommentMessageItemBinding.bind(view, bindingComponent);
            case R.layout.item_msg_letter:
                return unnamed.ItemMsgLetterBinding.bind(view, bindingComponent);
            case R.layout.item_msg_system:
                return unnamed.ItemMsgSystemBinding.bind(view, bindingComponent);
            case R.layout.item_my_prize:
                return unnamed.ItemMyPrizeBinding.bind(view, bindingComponent);
            case R.layout.item_place_holder:
                return unnamed.ItemPlaceHolderBinding.bind(view, bindingComponent);
            case R.layout.item_rank_cartoon:
                return unnamed.ItemRankCartoonBinding.bind(view, bindingComponent);
            case R.layout.item_subcribe_child_subcribe:
                return unnamed.ItemSubcribeChildSubcribeBinding.bind(view, bindingComponent);
            case R.layout.item_subcribe_child_unsubscribe:
                return unnamed.ItemSubcribeChildUnsubscribeBinding.bind(view, bindingComponent);
            case R.layout.item_subcribe_group_title:
                return unnamed.ItemSubcribeGroupTitleBinding.bind(view, bindingComponent);
            case R.layout.item_user:
                // This is the last listed layout. A new binding layout needs a case here and a tag
                // case in getLayoutId, or it resolves to null.
                return unnamed.ItemUserBinding.bind(view, bindingComponent);
        }
        // Reached for every id no case names, including 0. Because 0 is what getLayoutId gives for
        // an unknown tag, chaining the two on such a tag ends in a null binding.
        return null;
    }

    /**
     * For layouts whose root is a merge; none of the app's binding layouts is.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Every call yields null whatever the id or views, so a caller binding several root views
        // gets no binding from this mapper.
        return null;
    }

    /**
     * Maps a root view's tag back to its layout id by matching the whole string. A tag is
     * "layout/" plus the layout name plus "_0"; for example "layout/frag_me_0" returns
     * R.layout.frag_me. The result 0 means no match: it comes back for a null tag and for any text
     * not listed, such as "layout/frag_me" without the suffix. 0 works as the no-match value
     * because Android never assigns 0 as a resource id.
     */
    int getLayoutId(String tag) {
        // Guards the string switch below, since switching on a null String throws
        // NullPointerException; a view without a tag gets 0 here instead.
        if (tag == null) {
            return 0;
        }
        // A String switch compares with equals, so matching is exact and case-sensitive:
        // "Layout/frag_me_0", or a tag with a trailing space, returns 0.
        switch (tag) {
            case "layout/activity_award_detail_0":
                return R.layout.activity_award_detail;
            case "layout/activity_beg_0":
                return R.layout.activity_beg;
            case "layout/activity_beg_detail_0":
                return R.layout.activity_beg_detail;
            case "layout/activity_beg_publish_0":
                return R.layout.activity_beg_publish;
            case "layout/activity_cartoon_detail_0":
                return R.layout.activity_cartoon_detail;
            case "layout/activity_cartoon_graph_decode_0":
                return R.layout.activity_cartoon_graph_decode;
            case "layout/activity_cartoonview_0":
                return R.layout.activity_cartoonview;
            case "layout/activity_coin_record_0":
                return R.layout.activity_coin_record;
            case "layout/activity_collection_list_0":
                return R.layout.activity_collection_list;
            case "layout/activity_comment_list_0":
                return R.layout.activity_comment_list;
            case "layout/activity_concern_list_0":
                return R.layout.activity_concern_list;
            case "layout/activity_crop_image_0":
                return R.layout.activity_crop_image;
            case "layout/activity_direct_message_0":
                return R.layout.activity_direct_message;
            case "layout/activity_download_0":
                return R.layout.activity_download;
            // The tag text must equal the layout resource name character for character. Renaming
            // the layout file means editing this string, the R.layout reference and the
            // getDataBinder case together.
            case "layout/activity_edit_avartar_0":
                return R.layout.activity_edit_avartar;
            case "layout/activity_exchange_0":
                return R.layout.activity_exchange;
            case "layout/activity_fan_list_0":
                return R.layout.activity_fan_list;
            case "layout/activity_feedback_0":
                return R.layout.activity_feedback;
            case "layout/activity_history_record_0":
                return R.layout.activity_history_record;
            case "layout/activity_home_0":
                return R.layout.activity_home;
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/activity_logistics_detail_0":
                return R.layout.activity_logistics_detail;
            case "layout/activity_mall_0":
                return R.layout.activity_mall;
            case "layout/activity_msg_center_0":
                return R.layout.activity_msg_center;
            case "layout/activity_my_prize_0":
                return R.layout.activity_my_prize;
            case "layout/activity_my_works_0":
                return R.layout.activity_my_works;
            case "layout/activity_normal_frag_0":
                return R.layout.activity_normal_frag;
            case "layout/activity_peculiar_0":
                return R.layout.activity_peculiar;
            case "layout/activity_personal_homepage_0":
                return R.layout.activity_personal_homepage;
            case "layout/activity_personal_info_0":
                return R.layout.activity_personal_info;
            case "layout/activity_rank_0":
                return R.layout.activity_rank;
            case "layout/activity_search_0":
                return R.layout.activity_search;
            case "layout/activity_search_result_0":
                return R.layout.activity_search_result;
            case "layout/activity_set_avartar_0":
                return R.layout.activity_set_avartar;
            case "layout/activity_set_bind_phone_0":
                return R.layout.activity_set_bind_phone;
            case "layout/activity_set_nickname_0":
                return R.layout.activity_set_nickname;
            case "layout/activity_set_signature_0":
                return R.layout.activity_set_signature;
            case "layout/activity_settting_0":
                return R.layout.activity_settting;
            case "layout/activity_subcribe_0":
                return R.layout.activity_subcribe;
            case "layout/activity_upload_works_0":
                return R.layout.activity_upload_works;
            case "layout/cell_author_info_0":
                return R.layout.cell_author_info;
            // The _0 suffix is added after the full layout name, so the layout's own _2 stays:
            // "layout/cell_author_info_2_0" is cell_author_info_2, while
            // "layout/cell_author_info_0" is cell_author_info. Stripping trailing digit groups
            // from a tag would confuse the two.
            case "layout/cell_author_info_2_0":
                return R.layout.cell_author_info_2;
            case "layout/cell_cartoon_info_0":
                return R.layout.cell_cartoon_info;
            case "layout/cell_cartoon_info_2_0":
                return R.layout.cell_cartoon_info_2;
            case "layout/cell_cartoon_info_3_0":
                return R.layout.cell_cartoon_info_3;
            case "layout/cell_cartoon_info_4_0":
                return R.layout.cell_cartoon_info_4;
            case "layout/cell_comment_0":
                return R.layout.cell_comment;
            case "layout/cell_general_toolbar_0":
                return R.layout.cell_general_toolbar;
            case "layout/cell_goods_for_exchange_0":
                return R.layout.cell_goods_for_exchange;
            case "layout/cell_me_option_settings_0":
                return R.layout.cell_me_option_settings;
            case "layout/cell_my_works_0":
                return R.layout.cell_my_works;
            case "layout/cell_recycler_view_0":
                return R.layout.cell_recycler_view;
            // The tag follows the layout name, not the binding class, so this one reads
            // cell_see_more_his_works even though its class is HisWorksCell.
            case "layout/cell_see_more_his_works_0":
                return R.layout.cell_see_more_his_works;
            case "layout/cell_tip_and_go_0":
                return R.layout.cell_tip_and_go;
            case "layout/dialog_reward_0":
                return R.layout.dialog_reward;
            case "layout/foot_home_0":
                return R.layout.foot_home;
            case "layout/frag_category_0":
                return R.layout.frag_category;
            case "layout/frag_home_0":
                return R.layout.frag_home;
            case "layout/frag_list_0":
                return R.layout.frag_list;
            case "layout/frag_me_0":
                return R.layout.frag_me;
            case "layout/head_home_0":
                return R.layout.head_home;
            case "layout/head_me_0":
                return R.layout.head_me;
            case "layout/item_beg_0":
                return R.layout.item_beg;
            case "layout/item_beg_detail_0":
                return R.layout.item_beg_detail;
            case "layout/item_cartoon_info_0":
                return R.layout.item_cartoon_info;
            case "layout/item_cartoon_info_2_0":
                return R.layout.item_cartoon_info_2;
            case "layout/item_cartoon_info_with_shadow_0":
                return R.layout.item_cartoon_info_with_shadow;
            case "layout/item_cartoon_pic_0":
                return R.layout.item_cartoon_pic;
            case "layout/item_category_cartoon_0":
                return R.layout.item_category_cartoon;
            case "layout/item_coin_record_0":
                return R.layout.item_coin_record;
            case "layout/item_downloaded_cartoon_0":
                return R.layout.item_downloaded_cartoon;
            case "layout/item_downloading_cartoon_0":
                return R.layout.item_downloading_cartoon;
            case "layout/item_history_0":
                return R.layout.item_history;
            case "layout/item_history_record_0":
                return R.layout.item_history_record;
            case "layout/item_msg_comment_0":
                return R.layout.item_msg_comment;
            case "layout/item_msg_letter_0":
                return R.layout.item_msg_letter;
            case "layout/item_msg_system_0":
                return R.layout.item_msg_system;
            case "layout/item_my_prize_0":
                return R.layout.item_my_prize;
            case "layout/item_place_holder_0":
                return R.layout.item_place_holder;
            case "layout/item_rank_cartoon_0":
                return R.layout.item_rank_cartoon;
            case "layout/item_subcribe_child_subcribe_0":
                return R.layout.item_subcribe_child_subcribe;
            case "layout/item_subcribe_child_unsubscribe_0":
                return R.layout.item_subcribe_child_unsubscribe;
            case "layout/item_subcribe_group_title_0":
                return R.layout.item_subcribe_group_title;
            case "layout/item_user_0":
                return R.layout.item_user;
        }
        // Returns the same 0 as the null case, so callers cannot tell a missing tag from an
        // unknown one by the result.
        return 0;
    }

    /**
     * Looks the name up by index in BR_NAMES, which holds 41 entries for ids 0 to 40. For example
     * 0 gives "_all", 13 gives "goldItem" and 40 gives "secondCartoon". Names can repeat: "tag"
     * sits at 4, 30 and 33, and "position" at 20 and 23. The table therefore serves only id to
     * name, and a name does not identify a single id.
     */
    String convertBrIdToString(int id) {
        // Without this range test an id of -1 or 41 would throw ArrayIndexOutOfBoundsException;
        // such ids return null instead.
        if (id < 0 || id >= BR_NAMES.length) {
            return null;
        }
        // Can still return null inside the range, since slots such as 3, 5 and 6 hold null, so a
        // null answer does not imply an out-of-range id. BR_NAMES is declared below this method,
        // but as a static final field it is set when the class initializes, before any instance
        // exists to call here.
        return BR_NAMES[id];
    }

    /**
     * Variable names by the ids the bindings' setVariable methods take; null where no binding
     * uses the id by name.
     */
    private static final String[] BR_NAMES = {
            "_all", "cartoonIntroduction", "cartoonImageInfo", null, "tag", null, null,
            "userComment", "subscribeContent", "award", null, null, null, "goldItem", null, null,
            null, "title", null, null, "position", "introSecond", "userNeedLog", "position",
            "message", null, "level", "introFirst", null, "userFollowed", "tag", null, null, "tag",
            "userInfo", "award", "userNeed", "userManager", "viewModel", "firstCartoon",
            "secondCartoon"
    };
}
