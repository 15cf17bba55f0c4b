/*
 * Maps layout resource ids to binding objects, maps the tag strings found on layout root views
 * back to those ids, and maps small integer ids to property names. getLayoutId takes a tag such as
 * "layout/activity_login_0" and returns the matching R.layout constant. getDataBinder switches on
 * such a constant and calls that layout's static bind with the given view and
 * DataBindingComponent. convertBrIdToString indexes a fixed table of names. The first two methods
 * share only the R.layout constants, and no instance state links any of the calls.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only classes in android.databinding can name it. It has no instance fields,
 * so each instance behaves the same, and every result depends only on the arguments and the static
 * table in InnerBrLookup.
 */
class DataBinderMapper {
    /**
     * A static final int set from a literal is a compile-time constant, so any class that reads it
     * gets 14 copied in when that class is compiled; changing the value here reaches those readers
     * only when they are recompiled too.
     */
    final static int TARGET_MIN_SDK = 14;
    /**
     * Public no-argument constructor with an empty body; there are no fields to set up, so a plain
     * new gives a fully usable mapper.
     */
    public DataBinderMapper() {
    }
    /**
     * Builds the binding for layoutId by calling the bind method of that layout's binding class,
     * passing view and bindingComponent through unchanged. Nothing here checks that the view was
     * inflated from layoutId, so the caller must pass the matching root view. An id that has no
     * case, including the 0 that getLayoutId returns for an unknown tag, leaves the switch and
     * produces null. Chaining getLayoutId(tag) into this method therefore gives null, not an
     * exception, for a tag it does not know.
     */
    public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Java requires every case label to be a constant expression, so this switch compiles only
        // while each named R.layout field is a static final int with a constant value. Java also
        // rejects two labels with the same value, so each layout id can appear only once. Each
        // matched case returns at once, nothing falls through, and the order of the cases never
        // changes the result.
        switch(layoutId) {
                // Cases are grouped by layout name prefix: activity_, then dialog_, fragment_,
                // header_, include_, incude_, item_ and layout_, each group in alphabetical order.
                // getLayoutId lists its tags in the same order, so a layout added in its
                // alphabetical place here can be checked against its tag case there line by line.
                case cc.fenberex.trip.R.layout.activity_album:
                    // The class name is the layout name in camel case with Binding added, so
                    // activity_album gives ActivityAlbumBinding. bind is static, so no binding
                    // object has to exist before the call, and the class is named in full so no
                    // import is needed for it.
                    return cc.fenberex.trip.databinding.ActivityAlbumBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_cardetail:
                    // Worked case: a root view inflated from activity_cardetail together with
                    // R.layout.activity_cardetail arrives here. The same view passed with
                    // R.layout.activity_carlist would go to ActivityCarlistBinding.bind on the
                    // next case instead, because the choice rests on layoutId alone.
                    return cc.fenberex.trip.databinding.ActivityCardetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_carlist:
                    return cc.fenberex.trip.databinding.ActivityCarlistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_carpreorder:
                    return cc.fenberex.trip.databinding.ActivityCarpreorderBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_carrecommend:
                    return cc.fenberex.trip.databinding.ActivityCarrecommendBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_carsearch:
                    return cc.fenberex.trip.databinding.ActivityCarsearchBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_cashaccount:
                    return cc.fenberex.trip.databinding.ActivityCashaccountBinding.bind(view, bindingComponent);
                // activity_citychoose and activity_citywholechoose below are separate resources
                // with separate ids. A switch compares whole int values, never parts of names, so
                // one layout can never pick up the other's binding class.
                case cc.fenberex.trip.R.layout.activity_citychoose:
                    return cc.fenberex.trip.databinding.ActivityCitychooseBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_citywholechoose:
                    return cc.fenberex.trip.databinding.ActivityCitywholechooseBinding.bind(view, bindingComponent);
                // activity_contactcertificatelist has a matching item_contactcertificatelist
                // further down. They share a base name but have different ids and binding classes,
                // and each id reaches only its own bind call.
                case cc.fenberex.trip.R.layout.activity_contactcertificatelist:
                    return cc.fenberex.trip.databinding.ActivityContactcertificatelistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_coupon:
                    return cc.fenberex.trip.databinding.ActivityCouponBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_datechoose:
                    return cc.fenberex.trip.databinding.ActivityDatechooseBinding.bind(view, bindingComponent);
                // activity_hoteldetail and activity_hoteldetailinfo on the next case differ only
                // by a suffix. Removing either resource deletes its R.layout field, and the case
                // label that names it then stops compiling, which forces this case and its class
                // reference to be removed together.
                case cc.fenberex.trip.R.layout.activity_hoteldetail:
                    return cc.fenberex.trip.databinding.ActivityHoteldetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_hoteldetailinfo:
                    return cc.fenberex.trip.databinding.ActivityHoteldetailinfoBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_hotellist:
                    return cc.fenberex.trip.databinding.ActivityHotellistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_hotelpreorder:
                    return cc.fenberex.trip.databinding.ActivityHotelpreorderBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_hotelsearch:
                    return cc.fenberex.trip.databinding.ActivityHotelsearchBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_invoiceform:
                    return cc.fenberex.trip.databinding.ActivityInvoiceformBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_linearound:
                    return cc.fenberex.trip.databinding.ActivityLinearoundBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_linedetail:
                    return cc.fenberex.trip.databinding.ActivityLinedetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_linedetailinfo:
                    return cc.fenberex.trip.databinding.ActivityLinedetailinfoBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_linedomestic:
                    return cc.fenberex.trip.databinding.ActivityLinedomesticBinding.bind(view, bindingComponent);
                // activity_lineforeigns and activity_lineforeignssearch are two cases. A layout
                // added under a longer name needs its own case here and its own tag case in
                // getLayoutId; otherwise this method returns null for its id.
                case cc.fenberex.trip.R.layout.activity_lineforeigns:
                    return cc.fenberex.trip.databinding.ActivityLineforeignsBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_lineforeignssearch:
                    return cc.fenberex.trip.databinding.ActivityLineforeignssearchBinding.bind(view, bindingComponent);
                // activity_lineindex, activity_linewholeindex and activity_linewholeindexsearch
                // are three independent ids spread across the alphabetical list. The switch does
                // not depend on their positions, only on each label being a distinct constant.
                case cc.fenberex.trip.R.layout.activity_lineindex:
                    return cc.fenberex.trip.databinding.ActivityLineindexBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_linelist:
                    return cc.fenberex.trip.databinding.ActivityLinelistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_linepreorder:
                    return cc.fenberex.trip.databinding.ActivityLinepreorderBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_linepreorderdate:
                    return cc.fenberex.trip.databinding.ActivityLinepreorderdateBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_linesearch:
                    return cc.fenberex.trip.databinding.ActivityLinesearchBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_linewholeindex:
                    return cc.fenberex.trip.databinding.ActivityLinewholeindexBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_linewholeindexsearch:
                    return cc.fenberex.trip.databinding.ActivityLinewholeindexsearchBinding.bind(view, bindingComponent);
                // activity_login here and fragment_login further down are different resources. An
                // activity layout and a fragment layout with the same base name get separate cases
                // and separate binding classes.
                case cc.fenberex.trip.R.layout.activity_login:
                    return cc.fenberex.trip.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_mycollection:
                    return cc.fenberex.trip.databinding.ActivityMycollectionBinding.bind(view, bindingComponent);
                // activity_coupon above and activity_mycouponlist here are unrelated ids. The
                // similar names play no part in the match, which is a single int comparison per
                // case.
                case cc.fenberex.trip.R.layout.activity_mycouponlist:
                    return cc.fenberex.trip.databinding.ActivityMycouponlistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_mytripnotstart:
                    return cc.fenberex.trip.databinding.ActivityMytripnotstartBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_orderdetail:
                    return cc.fenberex.trip.databinding.ActivityOrderdetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_orderviewpager:
                    return cc.fenberex.trip.databinding.ActivityOrderviewpagerBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_paymethod:
                    return cc.fenberex.trip.databinding.ActivityPaymethodBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_planechangebackexplain:
                    return cc.fenberex.trip.databinding.ActivityPlanechangebackexplainBinding.bind(view, bindingComponent);
                // activity_planecitywholechoose is a different resource from
                // activity_citywholechoose above, so it has its own binding class,
                // ActivityPlanecitywholechooseBinding. A caller must pass the exact id of the
                // inflated layout, because a near relative returns a different binding type.
                case cc.fenberex.trip.R.layout.activity_planecitywholechoose:
                    return cc.fenberex.trip.databinding.ActivityPlanecitywholechooseBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_planecontactinfo:
                    return cc.fenberex.trip.databinding.ActivityPlanecontactinfoBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_planecontactlist:
                    return cc.fenberex.trip.databinding.ActivityPlanecontactlistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_planedetail:
                    return cc.fenberex.trip.databinding.ActivityPlanedetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_planeindex:
                    return cc.fenberex.trip.databinding.ActivityPlaneindexBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_planeonewaylist:
                    return cc.fenberex.trip.databinding.ActivityPlaneonewaylistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_planepreorder:
                    return cc.fenberex.trip.databinding.ActivityPlanepreorderBinding.bind(view, bindingComponent);
                // activity_planereturnticket, activity_planereturnticketdetail on the next case,
                // include_planereturnticket and item_planereturnticket_contact further down are
                // four ids with four binding classes. Each must be handed its own root view,
                // because bind is called with the view as given.
                case cc.fenberex.trip.R.layout.activity_planereturnticket:
                    return cc.fenberex.trip.databinding.ActivityPlanereturnticketBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_planereturnticketdetail:
                    return cc.fenberex.trip.databinding.ActivityPlanereturnticketdetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_planesearchcity:
                    return cc.fenberex.trip.databinding.ActivityPlanesearchcityBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_planesearchindexcity:
                    return cc.fenberex.trip.databinding.ActivityPlanesearchindexcityBinding.bind(view, bindingComponent);
                // The recharge layouts, activity_recharge, activity_rechargerecord and
                // activity_rechargerecorddetail, follow one another alphabetically. Each maps to
                // its own class, named letter for letter from the resource name.
                case cc.fenberex.trip.R.layout.activity_recharge:
                    return cc.fenberex.trip.databinding.ActivityRechargeBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_rechargerecord:
                    return cc.fenberex.trip.databinding.ActivityRechargerecordBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_rechargerecorddetail:
                    return cc.fenberex.trip.databinding.ActivityRechargerecorddetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_revisenickname:
                    return cc.fenberex.trip.databinding.ActivityRevisenicknameBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_scanner:
                    return cc.fenberex.trip.databinding.ActivityScannerBinding.bind(view, bindingComponent);
                // activity_search maps to ActivitySearchBinding. activity_search_line on the next
                // case starts with the same text, but it is a separate constant, and the
                // underscore before line becomes a capital letter in its class name,
                // ActivitySearchLineBinding.
                case cc.fenberex.trip.R.layout.activity_search:
                    return cc.fenberex.trip.databinding.ActivitySearchBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_search_line:
                    return cc.fenberex.trip.databinding.ActivitySearchLineBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_setting:
                    return cc.fenberex.trip.databinding.ActivitySettingBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_splash:
                    return cc.fenberex.trip.databinding.ActivitySplashBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_spotdetail:
                    return cc.fenberex.trip.databinding.ActivitySpotdetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_spotdetailinfo:
                    return cc.fenberex.trip.databinding.ActivitySpotdetailinfoBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_spotindex:
                    return cc.fenberex.trip.databinding.ActivitySpotindexBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_spotlist:
                    return cc.fenberex.trip.databinding.ActivitySpotlistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_spotsearch:
                    return cc.fenberex.trip.databinding.ActivitySpotsearchBinding.bind(view, bindingComponent);
                // activity_success and activity_successsubmitorder are separate cases. Keeping the
                // alphabetical order here, with the shorter name first, matches the order used for
                // their tags in getLayoutId.
                case cc.fenberex.trip.R.layout.activity_success:
                    return cc.fenberex.trip.databinding.ActivitySuccessBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_successsubmitorder:
                    return cc.fenberex.trip.databinding.ActivitySuccesssubmitorderBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_ticketpreorder:
                    return cc.fenberex.trip.databinding.ActivityTicketpreorderBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_traindetail:
                    return cc.fenberex.trip.databinding.ActivityTraindetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_trainindex:
                    return cc.fenberex.trip.databinding.ActivityTrainindexBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_trainlist:
                    return cc.fenberex.trip.databinding.ActivityTrainlistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_trainpreorder:
                    return cc.fenberex.trip.databinding.ActivityTrainpreorderBinding.bind(view, bindingComponent);
                // activity_trainstopoverinfo binds an activity root. item_trainstopoverinfo and
                // item_trainstopoverinfo_special further down bind their own item roots, so the
                // three ids are never interchangeable even though their names overlap.
                case cc.fenberex.trip.R.layout.activity_trainstopoverinfo:
                    return cc.fenberex.trip.databinding.ActivityTrainstopoverinfoBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_visadetail:
                    return cc.fenberex.trip.databinding.ActivityVisadetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_visalist:
                    return cc.fenberex.trip.databinding.ActivityVisalistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_visapreorder:
                    return cc.fenberex.trip.databinding.ActivityVisapreorderBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_visarecommend:
                    return cc.fenberex.trip.databinding.ActivityVisarecommendBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_visasearch:
                    return cc.fenberex.trip.databinding.ActivityVisasearchBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.activity_webview:
                    return cc.fenberex.trip.databinding.ActivityWebviewBinding.bind(view, bindingComponent);
                // activity_welcomeguide is the last activity_ layout. The dialog_ group that
                // follows is handled the same way, with no special treatment for what hosts the
                // view.
                case cc.fenberex.trip.R.layout.activity_welcomeguide:
                    return cc.fenberex.trip.databinding.ActivityWelcomeguideBinding.bind(view, bindingComponent);
                // dialog_ layouts are bound exactly like activity layouts. The mapper only needs
                // the id and the root view inflated from it, so code that inflates a dialog's
                // content must pass that content root together with this id.
                case cc.fenberex.trip.R.layout.dialog_condition_hotelmore:
                    return cc.fenberex.trip.databinding.DialogConditionHotelmoreBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.dialog_condition_hotelorder:
                    return cc.fenberex.trip.databinding.DialogConditionHotelorderBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.dialog_condition_linemore:
                    return cc.fenberex.trip.databinding.DialogConditionLinemoreBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.dialog_condition_lineorder:
                    return cc.fenberex.trip.databinding.DialogConditionLineorderBinding.bind(view, bindingComponent);
                // dialog_condition_more is one of twelve dialog_condition_ layouts, from hotelmore
                // through trainorder. It is a separate id from the hotelmore, linemore, planemore,
                // spotmore and trainmore variants around it, and each gets its own class.
                case cc.fenberex.trip.R.layout.dialog_condition_more:
                    return cc.fenberex.trip.databinding.DialogConditionMoreBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.dialog_condition_planemore:
                    return cc.fenberex.trip.databinding.DialogConditionPlanemoreBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.dialog_condition_planeorder:
                    return cc.fenberex.trip.databinding.DialogConditionPlaneorderBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.dialog_condition_rankandprice:
                    return cc.fenberex.trip.databinding.DialogConditionRankandpriceBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.dialog_condition_single:
                    return cc.fenberex.trip.databinding.DialogConditionSingleBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.dialog_condition_spotmore:
                    return cc.fenberex.trip.databinding.DialogConditionSpotmoreBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.dialog_condition_trainmore:
                    return cc.fenberex.trip.databinding.DialogConditionTrainmoreBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.dialog_condition_trainorder:
                    return cc.fenberex.trip.databinding.DialogConditionTrainorderBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.dialog_linenote:
                    return cc.fenberex.trip.databinding.DialogLinenoteBinding.bind(view, bindingComponent);
                // dialog_payorder_pricelistdetail has the same tail as
                // item_hotelpayorder_pricelistdetail and item_linepayorder_pricelistdetail further
                // down. All three are distinct cases, and the dialog one binds through
                // DialogPayorderPricelistdetailBinding only.
                case cc.fenberex.trip.R.layout.dialog_payorder_pricelistdetail:
                    return cc.fenberex.trip.databinding.DialogPayorderPricelistdetailBinding.bind(view, bindingComponent);
                // fragment_ layouts begin here. A fragment's root view is bound from its layout id
                // just as an activity's is, with bindingComponent passed straight through.
                case cc.fenberex.trip.R.layout.fragment_home:
                    return cc.fenberex.trip.databinding.FragmentHomeBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.fragment_linedestination:
                    return cc.fenberex.trip.databinding.FragmentLinedestinationBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.fragment_linedynamictheme:
                    return cc.fenberex.trip.databinding.FragmentLinedynamicthemeBinding.bind(view, bindingComponent);
                // fragment_linenewupload and the item_linelist_newupload case further down share a
                // word but are different resources. Each returns its own binding type, so code
                // that casts the result must use the class named in the matching case.
                case cc.fenberex.trip.R.layout.fragment_linenewupload:
                    return cc.fenberex.trip.databinding.FragmentLinenewuploadBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.fragment_login:
                    return cc.fenberex.trip.databinding.FragmentLoginBinding.bind(view, bindingComponent);
                // fragment_login_code is its own id next to fragment_login. Adding or removing one
                // of them changes only its own case; the other keeps working.
                case cc.fenberex.trip.R.layout.fragment_login_code:
                    return cc.fenberex.trip.databinding.FragmentLoginCodeBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.fragment_mine:
                    return cc.fenberex.trip.databinding.FragmentMineBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.fragment_order:
                    return cc.fenberex.trip.databinding.FragmentOrderBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.fragment_orderlist:
                    return cc.fenberex.trip.databinding.FragmentOrderlistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.fragment_planeindexdomestic:
                    return cc.fenberex.trip.databinding.FragmentPlaneindexdomesticBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.fragment_recommend:
                    return cc.fenberex.trip.databinding.FragmentRecommendBinding.bind(view, bindingComponent);
                // header_ layouts start here and follow the same pattern: exact id, then the class
                // built from the name, such as HeaderCitychooseLocationBinding for
                // header_citychoose_location.
                case cc.fenberex.trip.R.layout.header_citychoose_location:
                    return cc.fenberex.trip.databinding.HeaderCitychooseLocationBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.header_citywholechoose_location:
                    return cc.fenberex.trip.databinding.HeaderCitywholechooseLocationBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.header_homefragment:
                    return cc.fenberex.trip.databinding.HeaderHomefragmentBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.header_lineindex:
                    return cc.fenberex.trip.databinding.HeaderLineindexBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.header_linelist:
                    return cc.fenberex.trip.databinding.HeaderLinelistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.header_planepreorder:
                    return cc.fenberex.trip.databinding.HeaderPlanepreorderBinding.bind(view, bindingComponent);
                // header_planesearchcity_history and header_searchcity_history a few cases down
                // are separate ids. Each is matched whole, so neither layout can return the
                // other's binding.
                case cc.fenberex.trip.R.layout.header_planesearchcity_history:
                    return cc.fenberex.trip.databinding.HeaderPlanesearchcityHistoryBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.header_planesearchcity_hotcity:
                    return cc.fenberex.trip.databinding.HeaderPlanesearchcityHotcityBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.header_searchcity_history:
                    return cc.fenberex.trip.databinding.HeaderSearchcityHistoryBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.header_trainpreorder:
                    return cc.fenberex.trip.databinding.HeaderTrainpreorderBinding.bind(view, bindingComponent);
                // include_ layouts are bound through this switch as well when their own id is
                // passed. A caller that binds an included layout's root directly gets that
                // include's own binding class.
                case cc.fenberex.trip.R.layout.include_convenientbanner:
                    return cc.fenberex.trip.databinding.IncludeConvenientbannerBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_hotelpreorder_edittext:
                    return cc.fenberex.trip.databinding.IncludeHotelpreorderEdittextBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_hotseach:
                    return cc.fenberex.trip.databinding.IncludeHotseachBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_order_notrip:
                    return cc.fenberex.trip.databinding.IncludeOrderNotripBinding.bind(view, bindingComponent);
                // Eight include_orderdetail_ layouts follow, with suffixes car, hotel, info, line,
                // plane, ticket, train and visa. getLayoutId has eight matching tag cases; a ninth
                // suffix needs a case in both switches or this method returns null for it.
                case cc.fenberex.trip.R.layout.include_orderdetail_car:
                    return cc.fenberex.trip.databinding.IncludeOrderdetailCarBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_orderdetail_hotel:
                    return cc.fenberex.trip.databinding.IncludeOrderdetailHotelBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_orderdetail_info:
                    return cc.fenberex.trip.databinding.IncludeOrderdetailInfoBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_orderdetail_line:
                    return cc.fenberex.trip.databinding.IncludeOrderdetailLineBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_orderdetail_plane:
                    return cc.fenberex.trip.databinding.IncludeOrderdetailPlaneBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_orderdetail_ticket:
                    return cc.fenberex.trip.databinding.IncludeOrderdetailTicketBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_orderdetail_train:
                    return cc.fenberex.trip.databinding.IncludeOrderdetailTrainBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_orderdetail_visa:
                    return cc.fenberex.trip.databinding.IncludeOrderdetailVisaBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_planedetailinfo:
                    return cc.fenberex.trip.databinding.IncludePlanedetailinfoBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_planereturnticket:
                    return cc.fenberex.trip.databinding.IncludePlanereturnticketBinding.bind(view, bindingComponent);
                // include_recyclerview is the first case whose binding class comes from a second
                // databinding package rather than the one used by nearly every other case. The id
                // still comes from the same R class as all the others, so the switch stays one
                // flat list whatever package holds the class.
                case cc.fenberex.trip.R.layout.include_recyclerview:
                    return com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding.bind(view, bindingComponent);
                // include_recyclerview_refresh also binds through the second package.
                // include_recyclerview_refresh_show and include_recyclerview_show just below bind
                // through the main package, so the package is decided case by case and cannot be
                // inferred from a name prefix.
                case cc.fenberex.trip.R.layout.include_recyclerview_refresh:
                    return com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_recyclerview_refresh_show:
                    return cc.fenberex.trip.databinding.IncludeRecyclerviewRefreshShowBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_recyclerview_show:
                    return cc.fenberex.trip.databinding.IncludeRecyclerviewShowBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_recyclerview_ticket:
                    return cc.fenberex.trip.databinding.IncludeRecyclerviewTicketBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_reminder:
                    return cc.fenberex.trip.databinding.IncludeReminderBinding.bind(view, bindingComponent);
                // Twelve include_status_ layouts follow, from empty through packageloading. Each
                // is a separate id, and the four empty variants (plain, linesearch, list, notop)
                // each return a different binding class.
                case cc.fenberex.trip.R.layout.include_status_empty:
                    return cc.fenberex.trip.databinding.IncludeStatusEmptyBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_status_empty_linesearch:
                    return cc.fenberex.trip.databinding.IncludeStatusEmptyLinesearchBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_status_empty_list:
                    return cc.fenberex.trip.databinding.IncludeStatusEmptyListBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_status_empty_notop:
                    return cc.fenberex.trip.databinding.IncludeStatusEmptyNotopBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_status_error:
                    return cc.fenberex.trip.databinding.IncludeStatusErrorBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_status_load_fail:
                    return cc.fenberex.trip.databinding.IncludeStatusLoadFailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_status_loading:
                    return cc.fenberex.trip.databinding.IncludeStatusLoadingBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_status_loading_notop:
                    return cc.fenberex.trip.databinding.IncludeStatusLoadingNotopBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_status_network_error:
                    return cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding.bind(view, bindingComponent);
                // A layout name may end in a digit. include_status_network_error2 keeps the digit
                // in IncludeStatusNetworkError2Binding, and it is a separate id from the plain
                // include_status_network_error case above.
                case cc.fenberex.trip.R.layout.include_status_network_error2:
                    return cc.fenberex.trip.databinding.IncludeStatusNetworkError2Binding.bind(view, bindingComponent);
                // include_status_network_error3 is a third separate id. Because the labels are
                // whole resource ids, the numbered variants never match each other, and each can
                // be added or removed independently.
                case cc.fenberex.trip.R.layout.include_status_network_error3:
                    return cc.fenberex.trip.databinding.IncludeStatusNetworkError3Binding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_status_packageloading:
                    return cc.fenberex.trip.databinding.IncludeStatusPackageloadingBinding.bind(view, bindingComponent);
                // The four include_topbar_ layouts (back, back_collection, detail, dismiss) are
                // distinct. include_topbar_back_collection has its own class and does not fall
                // back to IncludeTopbarBackBinding.
                case cc.fenberex.trip.R.layout.include_topbar_back:
                    return cc.fenberex.trip.databinding.IncludeTopbarBackBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_topbar_back_collection:
                    return cc.fenberex.trip.databinding.IncludeTopbarBackCollectionBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_topbar_detail:
                    return cc.fenberex.trip.databinding.IncludeTopbarDetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_topbar_dismiss:
                    return cc.fenberex.trip.databinding.IncludeTopbarDismissBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.include_traindetailinfo:
                    return cc.fenberex.trip.databinding.IncludeTraindetailinfoBinding.bind(view, bindingComponent);
                // This layout name begins with incude_. The same spelling appears in the label, in
                // the class IncudeStatusEmptyForeignslinesearchBinding and in the tag string in
                // getLayoutId, and all three must keep matching for a tag lookup to reach this
                // bind call.
                case cc.fenberex.trip.R.layout.incude_status_empty_foreignslinesearch:
                    return cc.fenberex.trip.databinding.IncudeStatusEmptyForeignslinesearchBinding.bind(view, bindingComponent);
                // item_ layouts begin here. Five item_bottomsheet_condition layouts come first:
                // the plain one, then airways, hotelpricerange, hotelrank and plane, each with its
                // own class.
                case cc.fenberex.trip.R.layout.item_bottomsheet_condition:
                    return cc.fenberex.trip.databinding.ItemBottomsheetConditionBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_bottomsheet_condition_airways:
                    return cc.fenberex.trip.databinding.ItemBottomsheetConditionAirwaysBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_bottomsheet_condition_hotelpricerange:
                    return cc.fenberex.trip.databinding.ItemBottomsheetConditionHotelpricerangeBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_bottomsheet_condition_hotelrank:
                    return cc.fenberex.trip.databinding.ItemBottomsheetConditionHotelrankBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_bottomsheet_condition_plane:
                    return cc.fenberex.trip.databinding.ItemBottomsheetConditionPlaneBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_carlist:
                    return cc.fenberex.trip.databinding.ItemCarlistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_citychoose:
                    return cc.fenberex.trip.databinding.ItemCitychooseBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_condition_businesscircle:
                    return cc.fenberex.trip.databinding.ItemConditionBusinesscircleBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_contactcertificatelist:
                    return cc.fenberex.trip.databinding.ItemContactcertificatelistBinding.bind(view, bindingComponent);
                // item_group_planedetail and item_group_spotdetail are separate ids. The switch
                // never groups layouts by a shared word, so each item type needs its own case.
                case cc.fenberex.trip.R.layout.item_group_planedetail:
                    return cc.fenberex.trip.databinding.ItemGroupPlanedetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_group_spotdetail:
                    return cc.fenberex.trip.databinding.ItemGroupSpotdetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_home_recommend:
                    return cc.fenberex.trip.databinding.ItemHomeRecommendBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_hotellist:
                    return cc.fenberex.trip.databinding.ItemHotellistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_hotelpayorder_pricelistdetail:
                    return cc.fenberex.trip.databinding.ItemHotelpayorderPricelistdetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_lineattr_linewholeindex:
                    return cc.fenberex.trip.databinding.ItemLineattrLinewholeindexBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_linedestinationlist:
                    return cc.fenberex.trip.databinding.ItemLinedestinationlistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_linedetail_attr:
                    return cc.fenberex.trip.databinding.ItemLinedetailAttrBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_linedetailinfo:
                    return cc.fenberex.trip.databinding.ItemLinedetailinfoBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_lineforeignslist:
                    return cc.fenberex.trip.databinding.ItemLineforeignslistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_linelist:
                    return cc.fenberex.trip.databinding.ItemLinelistBinding.bind(view, bindingComponent);
                // item_linelist_newload and item_linelist_newupload on the next case are different
                // resources. The class names copy each spelling exactly,
                // ItemLinelistNewloadBinding and ItemLinelistNewuploadBinding.
                case cc.fenberex.trip.R.layout.item_linelist_newload:
                    return cc.fenberex.trip.databinding.ItemLinelistNewloadBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_linelist_newupload:
                    return cc.fenberex.trip.databinding.ItemLinelistNewuploadBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_linepackage_linedetail:
                    return cc.fenberex.trip.databinding.ItemLinepackageLinedetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_linepayorder_pricelistdetail:
                    return cc.fenberex.trip.databinding.ItemLinepayorderPricelistdetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_linepreorder_pricedetail:
                    return cc.fenberex.trip.databinding.ItemLinepreorderPricedetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_linesearch:
                    return cc.fenberex.trip.databinding.ItemLinesearchBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_linethemelist:
                    return cc.fenberex.trip.databinding.ItemLinethemelistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_list_footer:
                    return cc.fenberex.trip.databinding.ItemListFooterBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_mycollectionlist:
                    return cc.fenberex.trip.databinding.ItemMycollectionlistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_mycouponlist:
                    return cc.fenberex.trip.databinding.ItemMycouponlistBinding.bind(view, bindingComponent);
                // Seven item_myorder_ layouts follow, one each for car, hotel, line, plane,
                // ticket, train and visa. getLayoutId has the same seven tags; a missing case in
                // either place makes that layout's lookup end in 0 or null.
                case cc.fenberex.trip.R.layout.item_myorder_car:
                    return cc.fenberex.trip.databinding.ItemMyorderCarBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_myorder_hotel:
                    return cc.fenberex.trip.databinding.ItemMyorderHotelBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_myorder_line:
                    return cc.fenberex.trip.databinding.ItemMyorderLineBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_myorder_plane:
                    return cc.fenberex.trip.databinding.ItemMyorderPlaneBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_myorder_ticket:
                    return cc.fenberex.trip.databinding.ItemMyorderTicketBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_myorder_train:
                    return cc.fenberex.trip.databinding.ItemMyorderTrainBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_myorder_visa:
                    return cc.fenberex.trip.databinding.ItemMyorderVisaBinding.bind(view, bindingComponent);
                // item_orderdetail_plane_contact, item_orderdetail_plane_flightlist and
                // item_orderdetail_train_contact are three ids. The plane and train contact
                // layouts bind through different classes even though their names differ by one
                // word.
                case cc.fenberex.trip.R.layout.item_orderdetail_plane_contact:
                    return cc.fenberex.trip.databinding.ItemOrderdetailPlaneContactBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_orderdetail_plane_flightlist:
                    return cc.fenberex.trip.databinding.ItemOrderdetailPlaneFlightlistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_orderdetail_train_contact:
                    return cc.fenberex.trip.databinding.ItemOrderdetailTrainContactBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_package_car:
                    return cc.fenberex.trip.databinding.ItemPackageCarBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_paymethod:
                    return cc.fenberex.trip.databinding.ItemPaymethodBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_planechoosecity:
                    return cc.fenberex.trip.databinding.ItemPlanechoosecityBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_planecontactlist:
                    return cc.fenberex.trip.databinding.ItemPlanecontactlistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_planelist:
                    return cc.fenberex.trip.databinding.ItemPlanelistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_planepreorder_contact:
                    return cc.fenberex.trip.databinding.ItemPlanepreorderContactBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_planepreorder_pricedetail:
                    return cc.fenberex.trip.databinding.ItemPlanepreorderPricedetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_planereturnticket_contact:
                    return cc.fenberex.trip.databinding.ItemPlanereturnticketContactBinding.bind(view, bindingComponent);
                // The layout name spells filghtlist. The class
                // ItemPlanereturnticketFilghtlistBinding and the tag in getLayoutId use the same
                // spelling, and renaming the resource means changing all three together.
                case cc.fenberex.trip.R.layout.item_planereturnticket_filghtlist:
                    return cc.fenberex.trip.databinding.ItemPlanereturnticketFilghtlistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_planesearchcity:
                    return cc.fenberex.trip.databinding.ItemPlanesearchcityBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_planesearchcitygroup:
                    return cc.fenberex.trip.databinding.ItemPlanesearchcitygroupBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_rechargerecord:
                    return cc.fenberex.trip.databinding.ItemRechargerecordBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_recommendlist:
                    return cc.fenberex.trip.databinding.ItemRecommendlistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_room_hotel:
                    return cc.fenberex.trip.databinding.ItemRoomHotelBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_search:
                    return cc.fenberex.trip.databinding.ItemSearchBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_spotlist:
                    return cc.fenberex.trip.databinding.ItemSpotlistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_spotrecommend:
                    return cc.fenberex.trip.databinding.ItemSpotrecommendBinding.bind(view, bindingComponent);
                // item_ticket_planedetail, item_ticket_spotdetail and item_ticket_traindetail form
                // a group of three. item_ticketpackage_ticketdetail below is a separate resource
                // with its own class.
                case cc.fenberex.trip.R.layout.item_ticket_planedetail:
                    return cc.fenberex.trip.databinding.ItemTicketPlanedetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_ticket_spotdetail:
                    return cc.fenberex.trip.databinding.ItemTicketSpotdetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_ticket_traindetail:
                    return cc.fenberex.trip.databinding.ItemTicketTraindetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_ticketpackage_ticketdetail:
                    return cc.fenberex.trip.databinding.ItemTicketpackageTicketdetailBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_train_saver_ticket:
                    return cc.fenberex.trip.databinding.ItemTrainSaverTicketBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_trainlist:
                    return cc.fenberex.trip.databinding.ItemTrainlistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_trainstopoverinfo:
                    return cc.fenberex.trip.databinding.ItemTrainstopoverinfoBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_trainstopoverinfo_special:
                    return cc.fenberex.trip.databinding.ItemTrainstopoverinfoSpecialBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_visalist:
                    return cc.fenberex.trip.databinding.ItemVisalistBinding.bind(view, bindingComponent);
                case cc.fenberex.trip.R.layout.item_visarecommend:
                    return cc.fenberex.trip.databinding.ItemVisarecommendBinding.bind(view, bindingComponent);
                // layout_baseviewmodel is the last case. Like include_recyclerview and
                // include_recyclerview_refresh, it binds through the second databinding package,
                // making three such cases in all.
                case cc.fenberex.trip.R.layout.layout_baseviewmodel:
                    return com.quamevo.mvvmframework.databinding.LayoutBaseviewmodelBinding.bind(view, bindingComponent);
        }
        // Reached for any layoutId without a case, such as 0 or the id of a layout with no binding
        // class. null is the only sign of failure, so callers must test the result before using
        // it.
        return null;
    }
    /**
     * Overload that takes an array of root views. It ignores all three arguments and returns null
     * for every input, so no layout listed in the single-view switch gets a binding through this
     * path.
     */
    ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, View[] views, int layoutId)  {
        return null;
    }
    /**
     * Turns a view tag into a layout id. The tag is hashed once, the switch jumps to the case
     * whose constant equals that hash, and equals confirms the exact text before the id is
     * returned. Every listed tag has the form layout/<name>_0, where <name> is the R.layout field
     * returned; for example, layout/fragment_mine_0 gives R.layout.fragment_mine. Null tags,
     * unknown tags and tags that differ in case all return 0.
     */
    int getLayoutId(String tag) {
        // Null is handled first because tag.hashCode() below would throw NullPointerException on a
        // null reference. A view with no tag therefore gets 0, the same result as an unknown tag.
        if (tag == null) {
            // 0 is returned both here and at the end of the method, so callers cannot tell a
            // missing tag from an unrecognised one; both mean no layout matched.
            return 0;
        }
        // The hash is computed once and switched on, so a lookup costs one pass over the tag and,
        // on a hit, one equals, instead of an equals against every known tag in turn. The Java
        // platform defines String.hashCode from the characters alone, so the same tag hashes the
        // same on every run and device.
        final int code = tag.hashCode();
        // Java forbids duplicate case labels, so two known tags with the same hash would have to
        // share one case with two equals tests. Each case here tests a single tag. A tag whose
        // hash matches no case skips the switch entirely and reaches the final return 0.
        switch(code) {
            // This block runs only when the tag's hash equals the constant. Different strings can
            // share a hash, so the equals below, not the hash alone, is what guarantees an exact
            // match.
            case -1499986571: {
                // equals is exact and case-sensitive. layout/activity_album_0 matches;
                // Layout/activity_album_0, layout/activity_album_1 and the same text with a
                // trailing space do not, and they go to the break below.
                if(tag.equals("layout/activity_album_0")) {
                    // The value returned is the same constant getDataBinder switches on, so
                    // passing it on reaches ActivityAlbumBinding.bind there.
                    return cc.fenberex.trip.R.layout.activity_album;
                }
                // break leaves the switch without trying any other case. A tag that reaches this
                // case by hash but fails equals gets 0 at once.
                break;
            }
            // The case constants are hash values, so they look unordered even though the tags run
            // alphabetically. To find a layout, search for its tag text, not its number.
            case 1878689835: {
                if(tag.equals("layout/activity_cardetail_0")) {
                    return cc.fenberex.trip.R.layout.activity_cardetail;
                }
                break;
            }
            case 1365395320: {
                if(tag.equals("layout/activity_carlist_0")) {
                    return cc.fenberex.trip.R.layout.activity_carlist;
                }
                break;
            }
            case 867718565: {
                if(tag.equals("layout/activity_carpreorder_0")) {
                    return cc.fenberex.trip.R.layout.activity_carpreorder;
                }
                break;
            }
            case -474815388: {
                if(tag.equals("layout/activity_carrecommend_0")) {
                    return cc.fenberex.trip.R.layout.activity_carrecommend;
                }
                break;
            }
            case 1722604482: {
                if(tag.equals("layout/activity_carsearch_0")) {
                    return cc.fenberex.trip.R.layout.activity_carsearch;
                }
                break;
            }
            case -15850464: {
                if(tag.equals("layout/activity_cashaccount_0")) {
                    return cc.fenberex.trip.R.layout.activity_cashaccount;
                }
                break;
            }
            case 375038078: {
                if(tag.equals("layout/activity_citychoose_0")) {
                    return cc.fenberex.trip.R.layout.activity_citychoose;
                }
                break;
            }
            case -669572087: {
                if(tag.equals("layout/activity_citywholechoose_0")) {
                    return cc.fenberex.trip.R.layout.activity_citywholechoose;
                }
                break;
            }
            case -1898532207: {
                if(tag.equals("layout/activity_contactcertificatelist_0")) {
                    return cc.fenberex.trip.R.layout.activity_contactcertificatelist;
                }
                break;
            }
            case -1157334558: {
                if(tag.equals("layout/activity_coupon_0")) {
                    return cc.fenberex.trip.R.layout.activity_coupon;
                }
                break;
            }
            case -510786623: {
                if(tag.equals("layout/activity_datechoose_0")) {
                    return cc.fenberex.trip.R.layout.activity_datechoose;
                }
                break;
            }
            case 57088203: {
                if(tag.equals("layout/activity_hoteldetail_0")) {
                    return cc.fenberex.trip.R.layout.activity_hoteldetail;
                }
                break;
            }
            case 1777462521: {
                if(tag.equals("layout/activity_hoteldetailinfo_0")) {
                    return cc.fenberex.trip.R.layout.activity_hoteldetailinfo;
                }
                break;
            }
            case -1443201000: {
                if(tag.equals("layout/activity_hotellist_0")) {
                    return cc.fenberex.trip.R.layout.activity_hotellist;
                }
                break;
            }
            case -1639760315: {
                if(tag.equals("layout/activity_hotelpreorder_0")) {
                    return cc.fenberex.trip.R.layout.activity_hotelpreorder;
                }
                break;
            }
            case -98997150: {
                if(tag.equals("layout/activity_hotelsearch_0")) {
                    return cc.fenberex.trip.R.layout.activity_hotelsearch;
                }
                break;
            }
            case 1662475319: {
                if(tag.equals("layout/activity_invoiceform_0")) {
                    return cc.fenberex.trip.R.layout.activity_invoiceform;
                }
                break;
            }
            case 1310087229: {
                if(tag.equals("layout/activity_linearound_0")) {
                    return cc.fenberex.trip.R.layout.activity_linearound;
                }
                break;
            }
            case -579528255: {
                if(tag.equals("layout/activity_linedetail_0")) {
                    return cc.fenberex.trip.R.layout.activity_linedetail;
                }
                break;
            }
            case -1702198545: {
                if(tag.equals("layout/activity_linedetailinfo_0")) {
                    return cc.fenberex.trip.R.layout.activity_linedetailinfo;
                }
                break;
            }
            case 758726542: {
                if(tag.equals("layout/activity_linedomestic_0")) {
                    return cc.fenberex.trip.R.layout.activity_linedomestic;
                }
                break;
            }
            case 191683663: {
                if(tag.equals("layout/activity_lineforeigns_0")) {
                    return cc.fenberex.trip.R.layout.activity_lineforeigns;
                }
                break;
            }
            case -1247737481: {
                if(tag.equals("layout/activity_lineforeignssearch_0")) {
                    return cc.fenberex.trip.R.layout.activity_lineforeignssearch;
                }
                break;
            }
            case 782517796: {
                if(tag.equals("layout/activity_lineindex_0")) {
                    return cc.fenberex.trip.R.layout.activity_lineindex;
                }
                break;
            }
            case 106972814: {
                if(tag.equals("layout/activity_linelist_0")) {
                    return cc.fenberex.trip.R.layout.activity_linelist;
                }
                break;
            }
            case 752146875: {
                if(tag.equals("layout/activity_linepreorder_0")) {
                    return cc.fenberex.trip.R.layout.activity_linepreorder;
                }
                break;
            }
            case -1434681111: {
                if(tag.equals("layout/activity_linepreorderdate_0")) {
                    return cc.fenberex.trip.R.layout.activity_linepreorderdate;
                }
                break;
            }
            case -735613608: {
                if(tag.equals("layout/activity_linesearch_0")) {
                    return cc.fenberex.trip.R.layout.activity_linesearch;
                }
                break;
            }
            case 1319962859: {
                if(tag.equals("layout/activity_linewholeindex_0")) {
                    return cc.fenberex.trip.R.layout.activity_linewholeindex;
                }
                break;
            }
            case 1465667859: {
                if(tag.equals("layout/activity_linewholeindexsearch_0")) {
                    return cc.fenberex.trip.R.layout.activity_linewholeindexsearch;
                }
                break;
            }
            // Worked case: layout/activity_login_1 differs from the tag checked here only in its
            // last character, and under String.hashCode that makes its hash exactly one more, with
            // int wraparound. It reaches some other case or none, fails every equals and gets 0.
            case -237232145: {
                // Only the full string layout/activity_login_0 passes. The fragment_login tag
                // further down has a different prefix and is checked in its own case.
                if(tag.equals("layout/activity_login_0")) {
                    return cc.fenberex.trip.R.layout.activity_login;
                }
                break;
            }
            case -1319540282: {
                if(tag.equals("layout/activity_mycollection_0")) {
                    return cc.fenberex.trip.R.layout.activity_mycollection;
                }
                break;
            }
            case -536113300: {
                if(tag.equals("layout/activity_mycouponlist_0")) {
                    return cc.fenberex.trip.R.layout.activity_mycouponlist;
                }
                break;
            }
            case 1795856508: {
                if(tag.equals("layout/activity_mytripnotstart_0")) {
                    return cc.fenberex.trip.R.layout.activity_mytripnotstart;
                }
                break;
            }
            case -882858907: {
                if(tag.equals("layout/activity_orderdetail_0")) {
                    return cc.fenberex.trip.R.layout.activity_orderdetail;
                }
                break;
            }
            case 704467180: {
                if(tag.equals("layout/activity_orderviewpager_0")) {
                    return cc.fenberex.trip.R.layout.activity_orderviewpager;
                }
                break;
            }
            case -1262061169: {
                if(tag.equals("layout/activity_paymethod_0")) {
                    return cc.fenberex.trip.R.layout.activity_paymethod;
                }
                break;
            }
            case -1494292000: {
                if(tag.equals("layout/activity_planechangebackexplain_0")) {
                    return cc.fenberex.trip.R.layout.activity_planechangebackexplain;
                }
                break;
            }
            case -61407069: {
                if(tag.equals("layout/activity_planecitywholechoose_0")) {
                    return cc.fenberex.trip.R.layout.activity_planecitywholechoose;
                }
                break;
            }
            case 1005566446: {
                if(tag.equals("layout/activity_planecontactinfo_0")) {
                    return cc.fenberex.trip.R.layout.activity_planecontactinfo;
                }
                break;
            }
            case 1087228382: {
                if(tag.equals("layout/activity_planecontactlist_0")) {
                    return cc.fenberex.trip.R.layout.activity_planecontactlist;
                }
                break;
            }
            case -601421453: {
                if(tag.equals("layout/activity_planedetail_0")) {
                    return cc.fenberex.trip.R.layout.activity_planedetail;
                }
                break;
            }
            case -1157851086: {
                if(tag.equals("layout/activity_planeindex_0")) {
                    return cc.fenberex.trip.R.layout.activity_planeindex;
                }
                break;
            }
            case 2118074889: {
                if(tag.equals("layout/activity_planeonewaylist_0")) {
                    return cc.fenberex.trip.R.layout.activity_planeonewaylist;
                }
                break;
            }
            case 1187620077: {
                if(tag.equals("layout/activity_planepreorder_0")) {
                    return cc.fenberex.trip.R.layout.activity_planepreorder;
                }
                break;
            }
            case 1967447518: {
                if(tag.equals("layout/activity_planereturnticket_0")) {
                    return cc.fenberex.trip.R.layout.activity_planereturnticket;
                }
                break;
            }
            case -644018129: {
                if(tag.equals("layout/activity_planereturnticketdetail_0")) {
                    return cc.fenberex.trip.R.layout.activity_planereturnticketdetail;
                }
                break;
            }
            case -409144523: {
                if(tag.equals("layout/activity_planesearchcity_0")) {
                    return cc.fenberex.trip.R.layout.activity_planesearchcity;
                }
                break;
            }
            case -429794187: {
                if(tag.equals("layout/activity_planesearchindexcity_0")) {
                    return cc.fenberex.trip.R.layout.activity_planesearchindexcity;
                }
                break;
            }
            case -2067739293: {
                if(tag.equals("layout/activity_recharge_0")) {
                    return cc.fenberex.trip.R.layout.activity_recharge;
                }
                break;
            }
            case 534633460: {
                if(tag.equals("layout/activity_rechargerecord_0")) {
                    return cc.fenberex.trip.R.layout.activity_rechargerecord;
                }
                break;
            }
            case 751347141: {
                if(tag.equals("layout/activity_rechargerecorddetail_0")) {
                    return cc.fenberex.trip.R.layout.activity_rechargerecorddetail;
                }
                break;
            }
            case 83673122: {
                if(tag.equals("layout/activity_revisenickname_0")) {
                    return cc.fenberex.trip.R.layout.activity_revisenickname;
                }
                break;
            }
            case -439655420: {
                if(tag.equals("layout/activity_scanner_0")) {
                    return cc.fenberex.trip.R.layout.activity_scanner;
                }
                break;
            }
            case 101625572: {
                if(tag.equals("layout/activity_search_0")) {
                    return cc.fenberex.trip.R.layout.activity_search;
                }
                break;
            }
            // layout/activity_search_line_0 and layout/activity_search_0 begin with the same
            // characters but differ in length and content. equals compares the whole string, so
            // neither tag can match the other's case.
            case 1868361841: {
                if(tag.equals("layout/activity_search_line_0")) {
                    return cc.fenberex.trip.R.layout.activity_search_line;
                }
                break;
            }
            case -1398886442: {
                if(tag.equals("layout/activity_setting_0")) {
                    return cc.fenberex.trip.R.layout.activity_setting;
                }
                break;
            }
            case 1573928931: {
                if(tag.equals("layout/activity_splash_0")) {
                    return cc.fenberex.trip.R.layout.activity_splash;
                }
                break;
            }
            case -908233521: {
                if(tag.equals("layout/activity_spotdetail_0")) {
                    return cc.fenberex.trip.R.layout.activity_spotdetail;
                }
                break;
            }
            case 370321149: {
                if(tag.equals("layout/activity_spotdetailinfo_0")) {
                    return cc.fenberex.trip.R.layout.activity_spotdetailinfo;
                }
                break;
            }
            case -1721937578: {
                if(tag.equals("layout/activity_spotindex_0")) {
                    return cc.fenberex.trip.R.layout.activity_spotindex;
                }
                break;
            }
            case 1134562588: {
                if(tag.equals("layout/activity_spotlist_0")) {
                    return cc.fenberex.trip.R.layout.activity_spotlist;
                }
                break;
            }
            case -1064318874: {
                if(tag.equals("layout/activity_spotsearch_0")) {
                    return cc.fenberex.trip.R.layout.activity_spotsearch;
                }
                break;
            }
            case -1976614711: {
                if(tag.equals("layout/activity_success_0")) {
                    return cc.fenberex.trip.R.layout.activity_success;
                }
                break;
            }
            case 1482299471: {
                if(tag.equals("layout/activity_successsubmitorder_0")) {
                    return cc.fenberex.trip.R.layout.activity_successsubmitorder;
                }
                break;
            }
            case 1612574739: {
                if(tag.equals("layout/activity_ticketpreorder_0")) {
                    return cc.fenberex.trip.R.layout.activity_ticketpreorder;
                }
                break;
            }
            case 894809375: {
                if(tag.equals("layout/activity_traindetail_0")) {
                    return cc.fenberex.trip.R.layout.activity_traindetail;
                }
                break;
            }
            case 414435078: {
                if(tag.equals("layout/activity_trainindex_0")) {
                    return cc.fenberex.trip.R.layout.activity_trainindex;
                }
                break;
            }
            case -1983110804: {
                if(tag.equals("layout/activity_trainlist_0")) {
                    return cc.fenberex.trip.R.layout.activity_trainlist;
                }
                break;
            }
            case 251401625: {
                if(tag.equals("layout/activity_trainpreorder_0")) {
                    return cc.fenberex.trip.R.layout.activity_trainpreorder;
                }
                break;
            }
            case 1785192402: {
                if(tag.equals("layout/activity_trainstopoverinfo_0")) {
                    return cc.fenberex.trip.R.layout.activity_trainstopoverinfo;
                }
                break;
            }
            case -1631385330: {
                if(tag.equals("layout/activity_visadetail_0")) {
                    return cc.fenberex.trip.R.layout.activity_visadetail;
                }
                break;
            }
            case -989092581: {
                if(tag.equals("layout/activity_visalist_0")) {
                    return cc.fenberex.trip.R.layout.activity_visalist;
                }
                break;
            }
            case -765187640: {
                if(tag.equals("layout/activity_visapreorder_0")) {
                    return cc.fenberex.trip.R.layout.activity_visapreorder;
                }
                break;
            }
            case 444699809: {
                if(tag.equals("layout/activity_visarecommend_0")) {
                    return cc.fenberex.trip.R.layout.activity_visarecommend;
                }
                break;
            }
            case -1787470683: {
                if(tag.equals("layout/activity_visasearch_0")) {
                    return cc.fenberex.trip.R.layout.activity_visasearch;
                }
                break;
            }
            case 1223038783: {
                if(tag.equals("layout/activity_webview_0")) {
                    return cc.fenberex.trip.R.layout.activity_webview;
                }
                break;
            }
            case 1924570454: {
                if(tag.equals("layout/activity_welcomeguide_0")) {
                    return cc.fenberex.trip.R.layout.activity_welcomeguide;
                }
                break;
            }
            // The dialog_ tags start here in the same order as the dialog_ cases in getDataBinder.
            // Each returns an id that the other switch turns into the matching Dialog...Binding.
            case 625214564: {
                if(tag.equals("layout/dialog_condition_hotelmore_0")) {
                    return cc.fenberex.trip.R.layout.dialog_condition_hotelmore;
                }
                break;
            }
            case -245199711: {
                if(tag.equals("layout/dialog_condition_hotelorder_0")) {
                    return cc.fenberex.trip.R.layout.dialog_condition_hotelorder;
                }
                break;
            }
            case 1592194448: {
                if(tag.equals("layout/dialog_condition_linemore_0")) {
                    return cc.fenberex.trip.R.layout.dialog_condition_linemore;
                }
                break;
            }
            case -333594379: {
                if(tag.equals("layout/dialog_condition_lineorder_0")) {
                    return cc.fenberex.trip.R.layout.dialog_condition_lineorder;
                }
                break;
            }
            case 41150364: {
                if(tag.equals("layout/dialog_condition_more_0")) {
                    return cc.fenberex.trip.R.layout.dialog_condition_more;
                }
                break;
            }
            case 588775180: {
                if(tag.equals("layout/dialog_condition_planemore_0")) {
                    return cc.fenberex.trip.R.layout.dialog_condition_planemore;
                }
                break;
            }
            case -1374820615: {
                if(tag.equals("layout/dialog_condition_planeorder_0")) {
                    return cc.fenberex.trip.R.layout.dialog_condition_planeorder;
                }
                break;
            }
            case 140809733: {
                if(tag.equals("layout/dialog_condition_rankandprice_0")) {
                    return cc.fenberex.trip.R.layout.dialog_condition_rankandprice;
                }
                break;
            }
            case 1615438415: {
                if(tag.equals("layout/dialog_condition_single_0")) {
                    return cc.fenberex.trip.R.layout.dialog_condition_single;
                }
                break;
            }
            case -1675183074: {
                if(tag.equals("layout/dialog_condition_spotmore_0")) {
                    return cc.fenberex.trip.R.layout.dialog_condition_spotmore;
                }
                break;
            }
            case 85304760: {
                if(tag.equals("layout/dialog_condition_trainmore_0")) {
                    return cc.fenberex.trip.R.layout.dialog_condition_trainmore;
                }
                break;
            }
            case 197465549: {
                if(tag.equals("layout/dialog_condition_trainorder_0")) {
                    return cc.fenberex.trip.R.layout.dialog_condition_trainorder;
                }
                break;
            }
            case -509283383: {
                if(tag.equals("layout/dialog_linenote_0")) {
                    return cc.fenberex.trip.R.layout.dialog_linenote;
                }
                break;
            }
            case 557317506: {
                if(tag.equals("layout/dialog_payorder_pricelistdetail_0")) {
                    return cc.fenberex.trip.R.layout.dialog_payorder_pricelistdetail;
                }
                break;
            }
            // The fragment_ tags follow the same layout/<name>_0 form. A fragment root carrying
            // this tag resolves to R.layout.fragment_home and from there to FragmentHomeBinding in
            // getDataBinder.
            case -1115993926: {
                if(tag.equals("layout/fragment_home_0")) {
                    return cc.fenberex.trip.R.layout.fragment_home;
                }
                break;
            }
            case -1767332191: {
                if(tag.equals("layout/fragment_linedestination_0")) {
                    return cc.fenberex.trip.R.layout.fragment_linedestination;
                }
                break;
            }
            case 1720125433: {
                if(tag.equals("layout/fragment_linedynamictheme_0")) {
                    return cc.fenberex.trip.R.layout.fragment_linedynamictheme;
                }
                break;
            }
            case 41089524: {
                if(tag.equals("layout/fragment_linenewupload_0")) {
                    return cc.fenberex.trip.R.layout.fragment_linenewupload;
                }
                break;
            }
            case -986431952: {
                if(tag.equals("layout/fragment_login_0")) {
                    return cc.fenberex.trip.R.layout.fragment_login;
                }
                break;
            }
            // layout/fragment_login_code_0 is longer than layout/fragment_login_0 and has its own
            // case. Removing one tag block leaves the other lookup unchanged.
            case -688032674: {
                if(tag.equals("layout/fragment_login_code_0")) {
                    return cc.fenberex.trip.R.layout.fragment_login_code;
                }
                break;
            }
            case -978359506: {
                if(tag.equals("layout/fragment_mine_0")) {
                    return cc.fenberex.trip.R.layout.fragment_mine;
                }
                break;
            }
            case 1759080661: {
                if(tag.equals("layout/fragment_order_0")) {
                    return cc.fenberex.trip.R.layout.fragment_order;
                }
                break;
            }
            case -1545388045: {
                if(tag.equals("layout/fragment_orderlist_0")) {
                    return cc.fenberex.trip.R.layout.fragment_orderlist;
                }
                break;
            }
            case 1873300527: {
                if(tag.equals("layout/fragment_planeindexdomestic_0")) {
                    return cc.fenberex.trip.R.layout.fragment_planeindexdomestic;
                }
                break;
            }
            case 1851308995: {
                if(tag.equals("layout/fragment_recommend_0")) {
                    return cc.fenberex.trip.R.layout.fragment_recommend;
                }
                break;
            }
            // The header_ tags begin here. Each returns the id of the header layout it names, with
            // no link to the layout that includes it.
            case 818062294: {
                if(tag.equals("layout/header_citychoose_location_0")) {
                    return cc.fenberex.trip.R.layout.header_citychoose_location;
                }
                break;
            }
            case 1504063215: {
                if(tag.equals("layout/header_citywholechoose_location_0")) {
                    return cc.fenberex.trip.R.layout.header_citywholechoose_location;
                }
                break;
            }
            case -965286163: {
                if(tag.equals("layout/header_homefragment_0")) {
                    return cc.fenberex.trip.R.layout.header_homefragment;
                }
                break;
            }
            case -1247767070: {
                if(tag.equals("layout/header_lineindex_0")) {
                    return cc.fenberex.trip.R.layout.header_lineindex;
                }
                break;
            }
            case -1898182896: {
                if(tag.equals("layout/header_linelist_0")) {
                    return cc.fenberex.trip.R.layout.header_linelist;
                }
                break;
            }
            case 1400628651: {
                if(tag.equals("layout/header_planepreorder_0")) {
                    return cc.fenberex.trip.R.layout.header_planepreorder;
                }
                break;
            }
            case -775412600: {
                if(tag.equals("layout/header_planesearchcity_history_0")) {
                    return cc.fenberex.trip.R.layout.header_planesearchcity_history;
                }
                break;
            }
            case 1486841388: {
                if(tag.equals("layout/header_planesearchcity_hotcity_0")) {
                    return cc.fenberex.trip.R.layout.header_planesearchcity_hotcity;
                }
                break;
            }
            case -160490970: {
                if(tag.equals("layout/header_searchcity_history_0")) {
                    return cc.fenberex.trip.R.layout.header_searchcity_history;
                }
                break;
            }
            case 464410199: {
                if(tag.equals("layout/header_trainpreorder_0")) {
                    return cc.fenberex.trip.R.layout.header_trainpreorder;
                }
                break;
            }
            case 1566874648: {
                if(tag.equals("layout/include_convenientbanner_0")) {
                    return cc.fenberex.trip.R.layout.include_convenientbanner;
                }
                break;
            }
            case -135556572: {
                if(tag.equals("layout/include_hotelpreorder_edittext_0")) {
                    return cc.fenberex.trip.R.layout.include_hotelpreorder_edittext;
                }
                break;
            }
            case 1259161012: {
                if(tag.equals("layout/include_hotseach_0")) {
                    return cc.fenberex.trip.R.layout.include_hotseach;
                }
                break;
            }
            case 2073850468: {
                if(tag.equals("layout/include_order_notrip_0")) {
                    return cc.fenberex.trip.R.layout.include_order_notrip;
                }
                break;
            }
            // The eight include_orderdetail_ tag cases start here and mirror the eight
            // include_orderdetail_ cases in getDataBinder one for one.
            case 1287832809: {
                if(tag.equals("layout/include_orderdetail_car_0")) {
                    return cc.fenberex.trip.R.layout.include_orderdetail_car;
                }
                break;
            }
            case 1202193865: {
                if(tag.equals("layout/include_orderdetail_hotel_0")) {
                    return cc.fenberex.trip.R.layout.include_orderdetail_hotel;
                }
                break;
            }
            case 1451551483: {
                if(tag.equals("layout/include_orderdetail_info_0")) {
                    return cc.fenberex.trip.R.layout.include_orderdetail_info;
                }
                break;
            }
            case 1533050049: {
                if(tag.equals("layout/include_orderdetail_line_0")) {
                    return cc.fenberex.trip.R.layout.include_orderdetail_line;
                }
                break;
            }
            case -390884239: {
                if(tag.equals("layout/include_orderdetail_plane_0")) {
                    return cc.fenberex.trip.R.layout.include_orderdetail_plane;
                }
                break;
            }
            case 835762905: {
                if(tag.equals("layout/include_orderdetail_ticket_0")) {
                    return cc.fenberex.trip.R.layout.include_orderdetail_ticket;
                }
                break;
            }
            case -964202211: {
                if(tag.equals("layout/include_orderdetail_train_0")) {
                    return cc.fenberex.trip.R.layout.include_orderdetail_train;
                }
                break;
            }
            case 1819486670: {
                if(tag.equals("layout/include_orderdetail_visa_0")) {
                    return cc.fenberex.trip.R.layout.include_orderdetail_visa;
                }
                break;
            }
            case 742499920: {
                if(tag.equals("layout/include_planedetailinfo_0")) {
                    return cc.fenberex.trip.R.layout.include_planedetailinfo;
                }
                break;
            }
            case 1181272781: {
                if(tag.equals("layout/include_planereturnticket_0")) {
                    return cc.fenberex.trip.R.layout.include_planereturnticket;
                }
                break;
            }
            // include_recyclerview's tag resolves through the same R class as every other tag,
            // even though its binding class lives in the second package. The tag lookup needs no
            // knowledge of where the binding class is.
            case -795340015: {
                if(tag.equals("layout/include_recyclerview_0")) {
                    return cc.fenberex.trip.R.layout.include_recyclerview;
                }
                break;
            }
            // The same holds for include_recyclerview_refresh: the tag gives an R.layout id, and
            // getDataBinder alone decides which package's class binds it.
            case -1226508883: {
                if(tag.equals("layout/include_recyclerview_refresh_0")) {
                    return cc.fenberex.trip.R.layout.include_recyclerview_refresh;
                }
                break;
            }
            case -1436218351: {
                if(tag.equals("layout/include_recyclerview_refresh_show_0")) {
                    return cc.fenberex.trip.R.layout.include_recyclerview_refresh_show;
                }
                break;
            }
            case -809456339: {
                if(tag.equals("layout/include_recyclerview_show_0")) {
                    return cc.fenberex.trip.R.layout.include_recyclerview_show;
                }
                break;
            }
            case 1777467836: {
                if(tag.equals("layout/include_recyclerview_ticket_0")) {
                    return cc.fenberex.trip.R.layout.include_recyclerview_ticket;
                }
                break;
            }
            case 849330847: {
                if(tag.equals("layout/include_reminder_0")) {
                    return cc.fenberex.trip.R.layout.include_reminder;
                }
                break;
            }
            case -1050197139: {
                if(tag.equals("layout/include_status_empty_0")) {
                    return cc.fenberex.trip.R.layout.include_status_empty;
                }
                break;
            }
            case 2014996464: {
                if(tag.equals("layout/include_status_empty_linesearch_0")) {
                    return cc.fenberex.trip.R.layout.include_status_empty_linesearch;
                }
                break;
            }
            case -2113189966: {
                if(tag.equals("layout/include_status_empty_list_0")) {
                    return cc.fenberex.trip.R.layout.include_status_empty_list;
                }
                break;
            }
            case 863195170: {
                if(tag.equals("layout/include_status_empty_notop_0")) {
                    return cc.fenberex.trip.R.layout.include_status_empty_notop;
                }
                break;
            }
            case -905360024: {
                if(tag.equals("layout/include_status_error_0")) {
                    return cc.fenberex.trip.R.layout.include_status_error;
                }
                break;
            }
            case -398459145: {
                if(tag.equals("layout/include_status_load_fail_0")) {
                    return cc.fenberex.trip.R.layout.include_status_load_fail;
                }
                break;
            }
            case -1398755364: {
                if(tag.equals("layout/include_status_loading_0")) {
                    return cc.fenberex.trip.R.layout.include_status_loading;
                }
                break;
            }
            case 549416273: {
                if(tag.equals("layout/include_status_loading_notop_0")) {
                    return cc.fenberex.trip.R.layout.include_status_loading_notop;
                }
                break;
            }
            case 271786327: {
                if(tag.equals("layout/include_status_network_error_0")) {
                    return cc.fenberex.trip.R.layout.include_status_network_error;
                }
                break;
            }
            // The tags for network_error2 and network_error3 differ only in one digit, yet each
            // has its own case and its own equals. A tag ending in another digit matches neither
            // and returns 0.
            case -164600195: {
                if(tag.equals("layout/include_status_network_error2_0")) {
                    return cc.fenberex.trip.R.layout.include_status_network_error2;
                }
                break;
            }
            case -164599234: {
                if(tag.equals("layout/include_status_network_error3_0")) {
                    return cc.fenberex.trip.R.layout.include_status_network_error3;
                }
                break;
            }
            case -1819907176: {
                if(tag.equals("layout/include_status_packageloading_0")) {
                    return cc.fenberex.trip.R.layout.include_status_packageloading;
                }
                break;
            }
            case 913614621: {
                if(tag.equals("layout/include_topbar_back_0")) {
                    return cc.fenberex.trip.R.layout.include_topbar_back;
                }
                break;
            }
            case -1421722174: {
                if(tag.equals("layout/include_topbar_back_collection_0")) {
                    return cc.fenberex.trip.R.layout.include_topbar_back_collection;
                }
                break;
            }
            case 733842119: {
                if(tag.equals("layout/include_topbar_detail_0")) {
                    return cc.fenberex.trip.R.layout.include_topbar_detail;
                }
                break;
            }
            case -888148650: {
                if(tag.equals("layout/include_topbar_dismiss_0")) {
                    return cc.fenberex.trip.R.layout.include_topbar_dismiss;
                }
                break;
            }
            case -1315267588: {
                if(tag.equals("layout/include_traindetailinfo_0")) {
                    return cc.fenberex.trip.R.layout.include_traindetailinfo;
                }
                break;
            }
            // The tag spells incude_ exactly as the resource does. A tag spelled
            // include_status_empty_foreignslinesearch would not pass this equals and would return
            // 0.
            case 1692145897: {
                if(tag.equals("layout/incude_status_empty_foreignslinesearch_0")) {
                    return cc.fenberex.trip.R.layout.incude_status_empty_foreignslinesearch;
                }
                break;
            }
            // The item_ tags start here in the same alphabetical order as the item_ cases in
            // getDataBinder, which makes a missing entry on either side easy to spot.
            case -1215357958: {
                if(tag.equals("layout/item_bottomsheet_condition_0")) {
                    return cc.fenberex.trip.R.layout.item_bottomsheet_condition;
                }
                break;
            }
            case 380887465: {
                if(tag.equals("layout/item_bottomsheet_condition_airways_0")) {
                    return cc.fenberex.trip.R.layout.item_bottomsheet_condition_airways;
                }
                break;
            }
            case -1161887805: {
                if(tag.equals("layout/item_bottomsheet_condition_hotelpricerange_0")) {
                    return cc.fenberex.trip.R.layout.item_bottomsheet_condition_hotelpricerange;
                }
                break;
            }
            case 418123483: {
                if(tag.equals("layout/item_bottomsheet_condition_hotelrank_0")) {
                    return cc.fenberex.trip.R.layout.item_bottomsheet_condition_hotelrank;
                }
                break;
            }
            case 2026462039: {
                if(tag.equals("layout/item_bottomsheet_condition_plane_0")) {
                    return cc.fenberex.trip.R.layout.item_bottomsheet_condition_plane;
                }
                break;
            }
            case -447945476: {
                if(tag.equals("layout/item_carlist_0")) {
                    return cc.fenberex.trip.R.layout.item_carlist;
                }
                break;
            }
            case 1238033530: {
                if(tag.equals("layout/item_citychoose_0")) {
                    return cc.fenberex.trip.R.layout.item_citychoose;
                }
                break;
            }
            case -2140784468: {
                if(tag.equals("layout/item_condition_businesscircle_0")) {
                    return cc.fenberex.trip.R.layout.item_condition_businesscircle;
                }
                break;
            }
            case 771021965: {
                if(tag.equals("layout/item_contactcertificatelist_0")) {
                    return cc.fenberex.trip.R.layout.item_contactcertificatelist;
                }
                break;
            }
            case -446956425: {
                if(tag.equals("layout/item_group_planedetail_0")) {
                    return cc.fenberex.trip.R.layout.item_group_planedetail;
                }
                break;
            }
            case 343675211: {
                if(tag.equals("layout/item_group_spotdetail_0")) {
                    return cc.fenberex.trip.R.layout.item_group_spotdetail;
                }
                break;
            }
            case -219870060: {
                if(tag.equals("layout/item_home_recommend_0")) {
                    return cc.fenberex.trip.R.layout.item_home_recommend;
                }
                break;
            }
            case -306983780: {
                if(tag.equals("layout/item_hotellist_0")) {
                    return cc.fenberex.trip.R.layout.item_hotellist;
                }
                break;
            }
            case -40241891: {
                if(tag.equals("layout/item_hotelpayorder_pricelistdetail_0")) {
                    return cc.fenberex.trip.R.layout.item_hotelpayorder_pricelistdetail;
                }
                break;
            }
            case 986614483: {
                if(tag.equals("layout/item_lineattr_linewholeindex_0")) {
                    return cc.fenberex.trip.R.layout.item_lineattr_linewholeindex;
                }
                break;
            }
            case 54496962: {
                if(tag.equals("layout/item_linedestinationlist_0")) {
                    return cc.fenberex.trip.R.layout.item_linedestinationlist;
                }
                break;
            }
            case 94846965: {
                if(tag.equals("layout/item_linedetail_attr_0")) {
                    return cc.fenberex.trip.R.layout.item_linedetail_attr;
                }
                break;
            }
            case 1409313003: {
                if(tag.equals("layout/item_linedetailinfo_0")) {
                    return cc.fenberex.trip.R.layout.item_linedetailinfo;
                }
                break;
            }
            case -485182103: {
                if(tag.equals("layout/item_lineforeignslist_0")) {
                    return cc.fenberex.trip.R.layout.item_lineforeignslist;
                }
                break;
            }
            case -272017014: {
                if(tag.equals("layout/item_linelist_0")) {
                    return cc.fenberex.trip.R.layout.item_linelist;
                }
                break;
            }
            case 138969105: {
                if(tag.equals("layout/item_linelist_newload_0")) {
                    return cc.fenberex.trip.R.layout.item_linelist_newload;
                }
                break;
            }
            case 123443180: {
                if(tag.equals("layout/item_linelist_newupload_0")) {
                    return cc.fenberex.trip.R.layout.item_linelist_newupload;
                }
                break;
            }
            case -1671917430: {
                if(tag.equals("layout/item_linepackage_linedetail_0")) {
                    return cc.fenberex.trip.R.layout.item_linepackage_linedetail;
                }
                break;
            }
            case 2141568779: {
                if(tag.equals("layout/item_linepayorder_pricelistdetail_0")) {
                    return cc.fenberex.trip.R.layout.item_linepayorder_pricelistdetail;
                }
                break;
            }
            case 2124359698: {
                if(tag.equals("layout/item_linepreorder_pricedetail_0")) {
                    return cc.fenberex.trip.R.layout.item_linepreorder_pricedetail;
                }
                break;
            }
            case 127381844: {
                if(tag.equals("layout/item_linesearch_0")) {
                    return cc.fenberex.trip.R.layout.item_linesearch;
                }
                break;
            }
            case -1168197635: {
                if(tag.equals("layout/item_linethemelist_0")) {
                    return cc.fenberex.trip.R.layout.item_linethemelist;
                }
                break;
            }
            case -686601242: {
                if(tag.equals("layout/item_list_footer_0")) {
                    return cc.fenberex.trip.R.layout.item_list_footer;
                }
                break;
            }
            case 2088742752: {
                if(tag.equals("layout/item_mycollectionlist_0")) {
                    return cc.fenberex.trip.R.layout.item_mycollectionlist;
                }
                break;
            }
            case -126172056: {
                if(tag.equals("layout/item_mycouponlist_0")) {
                    return cc.fenberex.trip.R.layout.item_mycouponlist;
                }
                break;
            }
            // The seven item_myorder_ tag cases start here, one per suffix from car to visa, and
            // each returns the id of its own layout.
            case 74694657: {
                if(tag.equals("layout/item_myorder_car_0")) {
                    return cc.fenberex.trip.R.layout.item_myorder_car;
                }
                break;
            }
            case -687432991: {
                if(tag.equals("layout/item_myorder_hotel_0")) {
                    return cc.fenberex.trip.R.layout.item_myorder_hotel;
                }
                break;
            }
            case -1714494295: {
                if(tag.equals("layout/item_myorder_line_0")) {
                    return cc.fenberex.trip.R.layout.item_myorder_line;
                }
                break;
            }
            case 2014456201: {
                if(tag.equals("layout/item_myorder_plane_0")) {
                    return cc.fenberex.trip.R.layout.item_myorder_plane;
                }
                break;
            }
            case -1908094783: {
                if(tag.equals("layout/item_myorder_ticket_0")) {
                    return cc.fenberex.trip.R.layout.item_myorder_ticket;
                }
                break;
            }
            case 1441138229: {
                if(tag.equals("layout/item_myorder_train_0")) {
                    return cc.fenberex.trip.R.layout.item_myorder_train;
                }
                break;
            }
            case -1428057674: {
                if(tag.equals("layout/item_myorder_visa_0")) {
                    return cc.fenberex.trip.R.layout.item_myorder_visa;
                }
                break;
            }
            case -644177497: {
                if(tag.equals("layout/item_orderdetail_plane_contact_0")) {
                    return cc.fenberex.trip.R.layout.item_orderdetail_plane_contact;
                }
                break;
            }
            case 714615721: {
                if(tag.equals("layout/item_orderdetail_plane_flightlist_0")) {
                    return cc.fenberex.trip.R.layout.item_orderdetail_plane_flightlist;
                }
                break;
            }
            case -1580395949: {
                if(tag.equals("layout/item_orderdetail_train_contact_0")) {
                    return cc.fenberex.trip.R.layout.item_orderdetail_train_contact;
                }
                break;
            }
            case -773921755: {
                if(tag.equals("layout/item_package_car_0")) {
                    return cc.fenberex.trip.R.layout.item_package_car;
                }
                break;
            }
            case -125843949: {
                if(tag.equals("layout/item_paymethod_0")) {
                    return cc.fenberex.trip.R.layout.item_paymethod;
                }
                break;
            }
            case 521047528: {
                if(tag.equals("layout/item_planechoosecity_0")) {
                    return cc.fenberex.trip.R.layout.item_planechoosecity;
                }
                break;
            }
            case 1952587994: {
                if(tag.equals("layout/item_planecontactlist_0")) {
                    return cc.fenberex.trip.R.layout.item_planecontactlist;
                }
                break;
            }
            case -343423164: {
                if(tag.equals("layout/item_planelist_0")) {
                    return cc.fenberex.trip.R.layout.item_planelist;
                }
                break;
            }
            case -90118638: {
                if(tag.equals("layout/item_planepreorder_contact_0")) {
                    return cc.fenberex.trip.R.layout.item_planepreorder_contact;
                }
                break;
            }
            case 760144332: {
                if(tag.equals("layout/item_planepreorder_pricedetail_0")) {
                    return cc.fenberex.trip.R.layout.item_planepreorder_pricedetail;
                }
                break;
            }
            case 1783741443: {
                if(tag.equals("layout/item_planereturnticket_contact_0")) {
                    return cc.fenberex.trip.R.layout.item_planereturnticket_contact;
                }
                break;
            }
            // The tag spells filghtlist just as the resource and binding class do; a differently
            // spelled tag fails equals and gets 0.
            case -190128409: {
                if(tag.equals("layout/item_planereturnticket_filghtlist_0")) {
                    return cc.fenberex.trip.R.layout.item_planereturnticket_filghtlist;
                }
                break;
            }
            case 1558432953: {
                if(tag.equals("layout/item_planesearchcity_0")) {
                    return cc.fenberex.trip.R.layout.item_planesearchcity;
                }
                break;
            }
            case -1351548312: {
                if(tag.equals("layout/item_planesearchcitygroup_0")) {
                    return cc.fenberex.trip.R.layout.item_planesearchcitygroup;
                }
                break;
            }
            case -648822288: {
                if(tag.equals("layout/item_rechargerecord_0")) {
                    return cc.fenberex.trip.R.layout.item_rechargerecord;
                }
                break;
            }
            case 1099202852: {
                if(tag.equals("layout/item_recommendlist_0")) {
                    return cc.fenberex.trip.R.layout.item_recommendlist;
                }
                break;
            }
            case -492381432: {
                if(tag.equals("layout/item_room_hotel_0")) {
                    return cc.fenberex.trip.R.layout.item_room_hotel;
                }
                break;
            }
            case 458772704: {
                if(tag.equals("layout/item_search_0")) {
                    return cc.fenberex.trip.R.layout.item_search;
                }
                break;
            }
            case 755572760: {
                if(tag.equals("layout/item_spotlist_0")) {
                    return cc.fenberex.trip.R.layout.item_spotlist;
                }
                break;
            }
            case 127561668: {
                if(tag.equals("layout/item_spotrecommend_0")) {
                    return cc.fenberex.trip.R.layout.item_spotrecommend;
                }
                break;
            }
            case -412376782: {
                if(tag.equals("layout/item_ticket_planedetail_0")) {
                    return cc.fenberex.trip.R.layout.item_ticket_planedetail;
                }
                break;
            }
            case 1037527344: {
                if(tag.equals("layout/item_ticket_spotdetail_0")) {
                    return cc.fenberex.trip.R.layout.item_ticket_spotdetail;
                }
                break;
            }
            case 1083854046: {
                if(tag.equals("layout/item_ticket_traindetail_0")) {
                    return cc.fenberex.trip.R.layout.item_ticket_traindetail;
                }
                break;
            }
            case -653766150: {
                if(tag.equals("layout/item_ticketpackage_ticketdetail_0")) {
                    return cc.fenberex.trip.R.layout.item_ticketpackage_ticketdetail;
                }
                break;
            }
            case 1610350661: {
                if(tag.equals("layout/item_train_saver_ticket_0")) {
                    return cc.fenberex.trip.R.layout.item_train_saver_ticket;
                }
                break;
            }
            case -846893584: {
                if(tag.equals("layout/item_trainlist_0")) {
                    return cc.fenberex.trip.R.layout.item_trainlist;
                }
                break;
            }
            case -1453430698: {
                if(tag.equals("layout/item_trainstopoverinfo_0")) {
                    return cc.fenberex.trip.R.layout.item_trainstopoverinfo;
                }
                break;
            }
            case -711269296: {
                if(tag.equals("layout/item_trainstopoverinfo_special_0")) {
                    return cc.fenberex.trip.R.layout.item_trainstopoverinfo_special;
                }
                break;
            }
            case -1368082409: {
                if(tag.equals("layout/item_visalist_0")) {
                    return cc.fenberex.trip.R.layout.item_visalist;
                }
                break;
            }
            case 267976485: {
                if(tag.equals("layout/item_visarecommend_0")) {
                    return cc.fenberex.trip.R.layout.item_visarecommend;
                }
                break;
            }
            // The last tag, layout_baseviewmodel, resolves the same way as the others even though
            // its binding class is in the second package.
            case 556631124: {
                if(tag.equals("layout/layout_baseviewmodel_0")) {
                    return cc.fenberex.trip.R.layout.layout_baseviewmodel;
                }
                break;
            }
        }
        // Reached when the hash matched no case, or matched one whose equals failed; 0 means no
        // layout is known for this tag.
        return 0;
    }
    /**
     * Maps a small integer id to a property name by indexing InnerBrLookup.sKeys. For example, 0
     * gives _all, 12 gives id and 35 gives viewModel, the last entry. Ids out of range return null
     * rather than throwing.
     */
    String convertBrIdToString(int localId) {
        // Both bounds are checked before indexing. The lower test turns -1 into null instead of an
        // ArrayIndexOutOfBoundsException. With 36 names in sKeys, the upper test makes 36 and
        // above return null. && stops at the first false test, so a negative id never reaches the
        // length check.
        if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
            return InnerBrLookup.sKeys[localId];
        }
        // null is the only not-found result, shared by negative ids and ids past the end of the
        // table.
        return null;
    }
    /**
     * Private static nested class that holds the table. It is reachable only from this file and
     * needs no mapper instance. The JVM initialises a class on the first read of a static field
     * that is not a constant, so the array is built the first time convertBrIdToString touches
     * sKeys, not when the mapper is created.
     */
    private static class InnerBrLookup {
        /**
         * Each name's index is its id, so the order is part of the contract: inserting a name
         * shifts every later index and changes what each higher id returns. After _all at index 0,
         * the names are in ascending String order, with capital letters before lower-case ones.
         * That is why ViewModel is at 1, before adapterClassName at 2, while viewModel, which
         * differs only in case, is last at 35.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"ViewModel"
            ,"adapterClassName"
            ,"addTime"
            ,"checked"
            ,"coins"
            ,"collection"
            ,"couponViewModel"
            ,"discountName"
            ,"dividerVisibility"
            ,"emptyTips"
            ,"hotelViewModel"
            ,"id"
            ,"layoutVisibility"
            ,"lineDomesticViewModel"
            ,"lineForeignViewModel"
            ,"lineViewModel"
            ,"minCost"
            ,"name"
            ,"onCheckedChangeListener"
            ,"onClickListener"
            ,"onItemClickListener"
            ,"onPageChangeListener"
            ,"personNamesVisibility"
            ,"plane"
            ,"position"
            ,"seatCode"
            ,"seatMsg"
            ,"select"
            ,"show"
            ,"size"
            ,"spotViewModel"
            ,"ticket"
            ,"title"
            ,"toolbarTitle"
            ,"viewModel"};
    }
}
