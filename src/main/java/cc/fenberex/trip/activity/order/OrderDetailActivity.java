/*
 * Shows one order's detail, driven by notifications from a view model built from the launching
 * intent. In onViewModelNotify, each key does one of three things: it swaps a type-specific
 * section into loContent, it opens another screen with the supplied bundle, or it triggers the
 * cancel dialog, a close or a price refresh. Every section key clears loContent first, so only one
 * section is shown at a time. Key 1 also sets isLine, which gates the price breakdown built by
 * onViewChangeWithPriceDetail. The back key first closes the view model's detail panel, and a
 * RESULT_OK from a screen started for a result closes this activity.
 */
package cc.fenberex.trip.activity.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.BaseActivity;
import cc.fenberex.trip.activity.car.CarDetailActivity;
import cc.fenberex.trip.activity.hotel.HotelDetailActivity;
import cc.fenberex.trip.activity.line.LineDetailActivity;
import cc.fenberex.trip.activity.plane.PlaneChangebackExplainActivity;
import cc.fenberex.trip.activity.plane.PlaneDetailActivity;
import cc.fenberex.trip.activity.plane.PlaneReturnTicketActivity;
import cc.fenberex.trip.activity.plane.PlaneReturnTicketDetailActivity;
import cc.fenberex.trip.activity.spot.SpotDetailActivity;
import cc.fenberex.trip.activity.train.TrainDetailActivity;
import cc.fenberex.trip.activity.train.TrainStopoverInfoActivity;
import cc.fenberex.trip.activity.visa.VisaDetailActivity;
import cc.fenberex.trip.databinding.ActivityOrderdetailBinding;
import cc.fenberex.trip.databinding.IncludeOrderdetailCarBinding;
import cc.fenberex.trip.databinding.IncludeOrderdetailHotelBinding;
import cc.fenberex.trip.databinding.IncludeOrderdetailLineBinding;
import cc.fenberex.trip.databinding.IncludeOrderdetailPlaneBinding;
import cc.fenberex.trip.databinding.IncludeOrderdetailTicketBinding;
import cc.fenberex.trip.databinding.IncludeOrderdetailTrainBinding;
import cc.fenberex.trip.databinding.IncludeOrderdetailVisaBinding;
import cc.fenberex.trip.databinding.ItemLinepreorderPricedetailBinding;
import cc.fenberex.trip.databinding.ItemOrderdetailPlaneContactBinding;
import cc.fenberex.trip.databinding.ItemOrderdetailPlaneFlightlistBinding;
import cc.fenberex.trip.databinding.ItemOrderdetailTrainContactBinding;
import cc.fenberex.trip.model.Contact;
import cc.fenberex.trip.model.HotelPriceBean;
import cc.fenberex.trip.model.OrderInfoCopy;
import cc.fenberex.trip.viewmodel.OrderDetailViewModel;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import java.util.List;

public class OrderDetailActivity extends BaseActivity implements OnViewModelNotifyListener {
    private ActivityOrderdetailBinding binding;
    private OrderDetailViewModel viewModel;

    private AlertView alertView;
    /**
     * Set only by notify key 1 and never reset. Once the line section has been shown, every later
     * price-detail key rebuilds the price row.
     */
    private boolean isLine = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_orderdetail);

        viewModel = new OrderDetailViewModel(getIntent(), this);
        binding.setViewModel(viewModel);

        binding.executePendingBindings();

        init();
    }

    private void init() {
        // The confirmation dialog is built once here and shown again each time key 10007 arrives.
        // It has one cancel button and one confirm button, and setCancelable(true) lets it close
        // without either choice.
        alertView = new AlertView(getString(R.string.tips_dialogTitle), getString(R.string.tips_preOrder_cancel_content), getString(R.string.cancel), new String[]{getString(R.string.sure)}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // AlertView reports CANCELPOSITION for the cancel button, so any other position is
                // the single confirm button. This is the only place here that asks the view model
                // to cancel the order.
                if (position != AlertView.CANCELPOSITION) {
                    viewModel.onOrderStatusCancel();
                }
            }
        }).setCancelable(true);
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int notifyKey) {
        // Section keys follow one sequence: clear loContent, inflate the layout, bind it to the
        // shared view model, run pending bindings so the views are filled, then attach the root.
        switch (notifyKey) {
            case 5:
                binding.loContent.removeAllViews();
                // Inflating with a null parent means the XML root's layout params are not applied,
                // and addView then uses loContent's default params.
                View viewTicket = LayoutInflater.from(this).inflate(R.layout.include_orderdetail_ticket, null);
                IncludeOrderdetailTicketBinding ticketBinding = IncludeOrderdetailTicketBinding.bind(viewTicket);
                ticketBinding.setViewModel(viewModel);
                ticketBinding.executePendingBindings();
                binding.loContent.addView(ticketBinding.getRoot());
                break;

            case 30:
                binding.loContent.removeAllViews();
                View viewPlane = LayoutInflater.from(this).inflate(R.layout.include_orderdetail_plane, null);
                IncludeOrderdetailPlaneBinding planeBinding = IncludeOrderdetailPlaneBinding.bind(viewPlane);
                planeBinding.setViewModel(viewModel);
                planeBinding.executePendingBindings();
                binding.loContent.addView(planeBinding.getRoot());

                // Reads the order the view model has already loaded, so getOrderDetail().get()
                // must be non-null, with a flight list and passenger list, when this key arrives.
                List<OrderInfoCopy.ChildlanguageBean.FlightInfoListBean> list = viewModel.getOrderDetail().get().getChildlanguage().getFlightInfoList();
                int count = 0;
                for (OrderInfoCopy.ChildlanguageBean.FlightInfoListBean bean : list) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_orderdetail_plane_flightlist, null);
                    ItemOrderdetailPlaneFlightlistBinding itemBinding = ItemOrderdetailPlaneFlightlistBinding.bind(view);
                    itemBinding.setViewModel(bean);
                    itemBinding.setOnClickListener(viewModel);
                    // Each flight row carries its index as a string starting at "0" (for example,
                    // the third flight gets "2"), and the view model is set as the row's click
                    // listener, so a click can identify the tapped row.
                    itemBinding.setPosition(String.valueOf(count));
                    itemBinding.executePendingBindings();
                    planeBinding.loFlightList.addView(itemBinding.getRoot());
                    count++;
                }

                // Passenger rows go into loContacts, separate from the flight rows, in list order.
                List<Contact> contacts = viewModel.getOrderDetail().get().getPassenger();
                for (Contact contact : contacts) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_orderdetail_plane_contact, null);
                    ItemOrderdetailPlaneContactBinding itemBinding = ItemOrderdetailPlaneContactBinding.bind(view);
                    itemBinding.setViewModel(contact);
                    itemBinding.executePendingBindings();
                    planeBinding.loContacts.addView(itemBinding.getRoot());
                }
                break;

            case 20012:
                // Navigation keys pass the view model's bundle unchanged to the target screen and
                // leave this activity on the back stack.
                startActivity(PlaneDetailActivity.class, bundle);
                break;

            case 31:
                binding.loContent.removeAllViews();
                View viewTrain = LayoutInflater.from(this).inflate(R.layout.include_orderdetail_train, null);
                IncludeOrderdetailTrainBinding trainBinding = IncludeOrderdetailTrainBinding.bind(viewTrain);
                trainBinding.setViewModel(viewModel);
                trainBinding.executePendingBindings();
                binding.loContent.addView(trainBinding.getRoot());

                // The train section reuses the passenger list with its own row layout and builds
                // no flight rows.
                List<Contact> contacts2 = viewModel.getOrderDetail().get().getPassenger();
                for (Contact contact : contacts2) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_orderdetail_train_contact, null);
                    ItemOrderdetailTrainContactBinding itemBinding = ItemOrderdetailTrainContactBinding.bind(view);
                    itemBinding.setViewModel(contact);
                    itemBinding.executePendingBindings();
                    trainBinding.loContacts.addView(itemBinding.getRoot());
                }
                break;

            case 20013:
                startActivity(TrainDetailActivity.class, bundle);
                break;

            case 2:
                binding.loContent.removeAllViews();
                View viewHotel = LayoutInflater.from(this).inflate(R.layout.include_orderdetail_hotel, null);
                IncludeOrderdetailHotelBinding hotelBinding = IncludeOrderdetailHotelBinding.bind(viewHotel);
                hotelBinding.setViewModel(viewModel);
                hotelBinding.executePendingBindings();
                binding.loContent.addView(hotelBinding.getRoot());
                break;

            case 20001:
                startActivity(HotelDetailActivity.class, bundle);
                break;

            case 3:
                binding.loContent.removeAllViews();
                View viewCar = LayoutInflater.from(this).inflate(R.layout.include_orderdetail_car, null);
                IncludeOrderdetailCarBinding carBinding = IncludeOrderdetailCarBinding.bind(viewCar);
                carBinding.setViewModel(viewModel);
                carBinding.executePendingBindings();
                binding.loContent.addView(carBinding.getRoot());
                break;

            case 20007:
                startActivity(CarDetailActivity.class, bundle);
                break;

            case 8:
                binding.loContent.removeAllViews();
                View viewVisa = LayoutInflater.from(this).inflate(R.layout.include_orderdetail_visa, null);
                IncludeOrderdetailVisaBinding visaBinding = IncludeOrderdetailVisaBinding.bind(viewVisa);
                visaBinding.setViewModel(viewModel);
                visaBinding.executePendingBindings();
                binding.loContent.addView(visaBinding.getRoot());
                break;

            case 20009:
                startActivity(VisaDetailActivity.class, bundle);
                break;

            case 1:
                // Set before the section is built, so a later key 20024 knows the line layout is
                // present.
                isLine = true;
                binding.loContent.removeAllViews();
                View viewLine = LayoutInflater.from(this).inflate(R.layout.include_orderdetail_line, null);
                IncludeOrderdetailLineBinding lineBinding = IncludeOrderdetailLineBinding.bind(viewLine);
                lineBinding.setViewModel(viewModel);
                lineBinding.executePendingBindings();
                binding.loContent.addView(lineBinding.getRoot());
                break;

            case 20003:
                startActivity(LineDetailActivity.class, bundle);
                break;

            case 20005:
                startActivity(SpotDetailActivity.class, bundle);
                break;

            case 10007:
                // Shows the same dialog instance built in init. Only its confirm button leads to
                // onOrderStatusCancel.
                alertView.show();
                break;

            case 10013:
                finish();
                break;

            case 10006:
                // Payment opens as a separate screen, and this activity is not finished.
                startActivity(PayMethodActivity.class, bundle);
                break;

            case 20024:
                // Does nothing visible unless key 1 has already set isLine.
                onViewChangeWithPriceDetail();
                break;

            case 10002:
                startActivity(TrainStopoverInfoActivity.class,bundle);
                break;

            case 10017:
                //查看改签说明
                startActivity(PlaneChangebackExplainActivity.class, bundle);
                break;

            case 10018:
                //查看退票
                startActivityForResult(PlaneReturnTicketActivity.class, bundle, 0);
                break;

            case 10019:
                startActivity(PlaneReturnTicketDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the view model reports its detail panel as shown, back is routed to onDetailShow
        // instead. Returning true consumes the key, so the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewModel.getDetailShow().get()) {
            viewModel.onDetailShow(null);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK finishes this activity whatever the request code, while cancelled or other
        // results leave it open.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Rebuilds the price row from two parallel lists. Index 0 is adult, 1 is child and 2 is old,
     * and any missing index falls back to "0". For example, with groupNumbers = ["100", "50"] the old
     * price is "0". groupPrices is read with size(), so it must be non-null whenever groupNumbers is
     * non-empty.
     */
    private void onViewChangeWithPriceDetail() {
        // Cleared first, so repeated price notifications replace the row instead of stacking rows.
        binding.loPriceDetail.removeAllViews();
        List<String> groupNumbers = viewModel.getGroupNumbers();
        List<String> groupPrices = viewModel.getGroupPrices();
        if (isLine) {
            // When there are no group numbers, no row is built at all, even if prices exist.
            if (groupNumbers != null && groupNumbers.size() > 0) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_linepreorder_pricedetail, null);
                ItemLinepreorderPricedetailBinding priceBinding = ItemLinepreorderPricedetailBinding.bind(view);
                // HotelPriceBean serves as the row's model. The CosPrice setters take values from
                // groupPrices, and the plain Price setters take values from groupNumbers.
                HotelPriceBean hotelPriceBean = new HotelPriceBean();
                if (groupPrices.size() > 0) {
                    hotelPriceBean.setAdultCosPrice(groupPrices.get(0));
                } else {
                    hotelPriceBean.setAdultCosPrice("0");
                }
                if (groupNumbers.size() > 0) {
                    hotelPriceBean.setAdultPrice(groupNumbers.get(0));
                } else {
                    hotelPriceBean.setAdultPrice("0");
                }
                if (groupPrices.size() > 1) {
                    hotelPriceBean.setChildCosPrice(groupPrices.get(1));
                } else {
                    hotelPriceBean.setChildCosPrice("0");
                }
                if (groupNumbers.size() > 1) {
                    hotelPriceBean.setChildPrice(groupNumbers.get(1));
                } else {
                    hotelPriceBean.setChildPrice("0");
                }
                if (groupPrices.size() > 2) {
                    hotelPriceBean.setOldCosPrice(groupPrices.get(2));
                } else {
                    hotelPriceBean.setOldCosPrice("0");
                }
                if (groupNumbers.size() > 2) {
                    hotelPriceBean.setOldPrice(groupNumbers.get(2));
                } else {
                    hotelPriceBean.setOldPrice("0");
                }
                // As with the sections, the bindings are run before the row is attached, so it
                // appears already filled.
                priceBinding.setViewModel(hotelPriceBean);
                priceBinding.executePendingBindings();
                binding.loPriceDetail.addView(priceBinding.getRoot());
            }
        }
    }
}
