/*
 * Shows the signed-in user's profile and wealth, sends taps on its rows to other screens, and lets
 * the user replace the avatar. On resume, when the fragment becomes visible, and on each login or
 * logout local broadcast, checkOnLine either fetches the profile and wealth or clears both from
 * MineViewModel. The view model reports taps through onViewModelNotify, which sends a signed-out
 * user to login for every row except settings. The avatar flow runs from the action sheet through
 * a delayed handler message, the camera or gallery, onActivityResult and then uploadPhoto, with
 * photoUri carrying the chosen image between those steps.
 */
package cc.fenberex.trip.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.common.WebViewActivity;
import cc.fenberex.trip.activity.mine.MyCollectionActivity;
import cc.fenberex.trip.activity.mine.MyTripNotStartActivity;
import cc.fenberex.trip.activity.mine.SettingActivity;
import cc.fenberex.trip.activity.money.CashAccountActivity;
import cc.fenberex.trip.activity.order.MyOrderViewPagerActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.databinding.FragmentMineBinding;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.UserInfo;
import cc.fenberex.trip.network.HttpServiceGenerator;
import cc.fenberex.trip.viewmodel.MineViewModel;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.constants.HttpStatusConstants;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.utils.ImageUtil;
import com.quamevo.utils.PermissionUtil;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.svprogresshud.SVProgressHUD;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts both as the view model's notify listener and as the click listener for the avatar action
 * sheet, so one instance receives row taps and sheet choices.
 */
public class MineFragment extends Fragment implements OnViewModelNotifyListener, OnItemClickListener {
    private FragmentMineBinding binding;
    private MineViewModel viewModel;
    /**
     * Shown when an avatar upload starts, and dismissed when decoding fails in onActivityResult or
     * when the upload request completes.
     */
    private SVProgressHUD progressHUD;
    private LocalBroadcastManager localBroadcastManager;
    private AlertView avatarAlertView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained, so the view model and the receiver survive
        // configuration changes. onCreate runs once, so the receiver is registered once.
        setRetainInstance(true);
        // The fragment passes itself as the listener, so view model events arrive in
        // onViewModelNotify.
        viewModel = new MineViewModel(this);
        init();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding is made for each view while the view model is kept, so its state shows
        // again after the view is rebuilt.
        binding = FragmentMineBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        progressHUD = new SVProgressHUD(getContext());
        // The sheet is built with each view because it needs a context; its item clicks come back
        // to onItemClick with the index of the chosen item.
        avatarAlertView = new AlertView(getString(R.string.uploadAvatar),
                null, getString(R.string.cancel),
                null
                , getResources().getStringArray(R.array.uploadAvatarItems)
                , getContext()
                , AlertView.Style.ActionSheet, this).setCancelable(true);

        return binding.getRoot();
    }

    private void init() {
        // The manager comes from the application context held by AppInfoManager, and the receiver
        // registered here is removed in onDestroy.
        localBroadcastManager = LocalBroadcastManager.getInstance(AppInfoManager.getInstance().getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(KeyIntentConstants.BROADCASTRECEIVER_LOGIN);
        intentFilter.addAction(KeyIntentConstants.BROADCASTRECEIVER_LOGOUT);
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks login state each time the fragment resumes.
        checkOnLine();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible triggers a reload; hiding does nothing.
        if (!hidden) {
            checkOnLine();
        }
    }


    /**
     * Online: fetch the profile from the server and let the view model load wealth. Offline: set
     * both to null so the bound views drop the previous user's data.
     */
    private void checkOnLine() {
        if (MyInfo.getInstance().isOnLine()) {
            loadMyInfo();
            viewModel.loadMyWealth();

        } else {
            viewModel.setInfo(null);
            viewModel.setWealth(null);

        }
    }

    //获取个人资料
    private void loadMyInfo() {
        // Asynchronous; the result is stored in the MyInfo singleton first, and the view model is
        // then given what MyInfo returns, so readers of MyInfo see the same profile.
        HttpServiceGenerator.createService().getUserInfo().enqueue(new HttpServiceCallBack<UserInfo>() {
            @Override
            public void onHttpSuccess(UserInfo resultData, String msg) {
                // A null payload leaves both MyInfo and the view model unchanged.
                if (resultData != null) {
                    MyInfo.getInstance().setInfo(resultData);
                    viewModel.setInfo(MyInfo.getInstance().getInfo());
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {
                //登录状态超时
                if (code == HttpStatusConstants.RESULT_LOGOUT || code == HttpStatusConstants.RESULT_NEED_LOGIN) {
                    MyInfo.getInstance().logout();
                }

                callBack(code, msg);
            }

            // Network errors and completion are ignored, so a failed fetch leaves the last shown
            // profile in place.
            @Override
            public void onNetWorkError() {

            }

            @Override
            public void onHttpComplete() {

            }
        });
    }

    /**
     * Only codes -88 and -42 have an effect: -88 ends the process with System.exit(0), and -42
     * opens LoginActivity. Any other code does nothing.
     */
    public void callBack(int code, String msg) {
        switch (code) {
            case -88:
                //退出程序
                System.exit(0);
                break;
            case -42:
                //回到登录类
                Intent intent = new Intent();
                intent.setClass(getContext(), LoginActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Registered for both the login and logout actions. Either one just re-runs checkOnLine, which
     * reads the current state from MyInfo.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkOnLine();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed in onDestroy rather than onDestroyView because registration happens in onCreate
        // and the instance is retained.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onViewModelNotify(Bundle bundle, int code) {
        Intent intent = new Intent();
        // Settings is the only row usable while signed out. It is started for a result, so a
        // RESULT_OK return under 50007 finishes the host activity.
        if (code == R.id.tvSettings) {
            intent.setClass(getContext(), SettingActivity.class);
            startActivityForResult(intent, 50007);
        } else {
            // While signed out, any other code opens LoginActivity, whichever row it came from.
            if (!MyInfo.getInstance().isOnLine()) {
                intent.setClass(getContext(), LoginActivity.class);
                startActivity(intent);
            } else {
                switch (code) {
                    case -42:
                        intent.setClass(getContext(), LoginActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.loAvatar:
                        avatarAlertView.show();
                        break;
                    case R.id.tvInformation:
                        // WebViewActivity.startActivity launches by itself, so these cases leave
                        // the shared intent unused. The fixed string argument is passed unchanged.
                        WebViewActivity.startActivity(getContext(), "profileUrl");
                        break;
                    case R.id.tvOrderAll:
                        // POSITION selects the pager's starting page: 0 for tvOrderAll, and 1 for
                        // tvOrderNotPay below.
                        intent.putExtra(KeyIntentConstants.POSITION, 0);
                        intent.setClass(getContext(), MyOrderViewPagerActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.tvOrderNotPay:
                        intent.putExtra(KeyIntentConstants.POSITION, 1);
                        intent.setClass(getContext(), MyOrderViewPagerActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.tvOrderNotStart:
                        intent.setClass(getContext(), MyTripNotStartActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.tvPurse:
                        //我的钱袋
                        intent.setClass(getContext(), CashAccountActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.tvCoupon:
                        //我的优惠券,点击，直接进网页
                        WebViewActivity.startActivity(getContext(), "cvpUrl");
                        break;
                    case R.id.tvCollection:
                        intent.setClass(getContext(), MyCollectionActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.tvHistory:
                        WebViewActivity.startActivity(getContext(), "historyProductUrl");
                        break;
                    case R.id.tvMsgCenter:
                        WebViewActivity.startActivity(getContext(), "messageUrl");
                        break;
                    case R.id.tvFeedback:
                        WebViewActivity.startActivity(getContext(), "feedbackUrl");
                        break;
                }
            }
        }
    }

    /**
     * Holds the image to upload. It is set to the new file's Uri before the camera starts, or to
     * the picked image's Uri when the gallery returns, and onActivityResult reads it in both
     * cases.
     */
    private Uri photoUri;

    private void openCamera() {
        // A millisecond-stamped name gives each capture its own file in the public Pictures
        // folder.
        String fileName = System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);

        if (f != null) {
            photoUri = Uri.fromFile(f);
            // EXTRA_OUTPUT makes the camera write to this file, so the result intent is not read
            // for 50005; photoUri alone identifies the photo.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, 50005);
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        // The sheet index becomes msg.what and is handled 800 ms later on the handler, so the
        // camera or gallery starts after that delay rather than inside the click callback.
        Message msg = handler.obtainMessage();
        msg.what = position;
        handler.sendMessageDelayed(msg, 800);
    }


    /**
     * Runs on the looper of the thread that creates this fragment. msg.what 0 opens the camera and
     * 1 opens the gallery, and other values do nothing; this mapping depends on the order of
     * uploadAvatarItems.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    //打开相机前，先要获取权限
                    if (PermissionUtil.requestPermissions(getActivity(), 301, new String[]{Manifest.permission.CAMERA})) {
                        openCamera();

                    } else {
                        Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_cameraError, Toast.LENGTH_SHORT).show();
                    }

                    break;
                case 1:
                    //从图库选择
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType
                            (MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    // Request code 50006 marks the gallery result, whose Uri comes back in the
                    // result intent.
                    startActivityForResult(intent, 50006);
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result is ignored, so photoUri and the HUD stay as they are.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 50005 has no body and falls through, so camera and gallery results share the
                // decode and upload path. Only 50006 replaces photoUri from the intent.
                case 50005:
                    //拍照上传
                case 50006:
                    //选择图片上传
                    if (requestCode == 50006) {
                        photoUri = data.getData();
                    }


                    progressHUD.showWithStatus(getString(R.string.uploading));
                    try {
                        // Decoding loads the full image. An OutOfMemoryError here or during
                        // scaling is caught below and shows the too-big tip.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), photoUri);
                        bitmap = ImageUtil.scaleImage(bitmap, 0.5f);
                        byte[] photoBytes = ImageUtil.compressImage(bitmap, 100);
                        // On this path the HUD stays up until uploadPhoto's onHttpComplete
                        // dismisses it.
                        uploadPhoto(photoBytes);

                        // Leaves the switch after the bytes are handed off; the catch blocks reach
                        // the break below instead.
                        break;

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        progressHUD.dismiss();
                    } catch (IOException e) {
                        e.printStackTrace();
                        progressHUD.dismiss();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        progressHUD.dismiss();
                        Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_bitmapTooBig, Toast.LENGTH_SHORT).show();

                    }
                    break;

                case 50007:
                    // A RESULT_OK from settings finishes the host activity.
                    getActivity().finish();
                    break;
            }
        }
    }

    /**
     * Sends a multipart request. The image bytes go in a file part named by
     * KeyIntentConstants.FILEDATA with file name avatar.jpg, and uid and token parts come from
     * MyInfo, so MyInfo must hold a profile when this runs.
     */
    public void uploadPhoto(final byte[] content) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), content);
        MultipartBody.Part fileData = MultipartBody.Part.createFormData(
                KeyIntentConstants.FILEDATA, "avatar.jpg", fileBody);
        RequestBody uid = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                MyInfo.getInstance().getInfo().getUid());
        RequestBody token = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                MyInfo.getInstance().getInfo().getToken());
        // The system property trip.upload.url overrides the upload address; without it
        // HttpServiceGenerator.API_UPLOAD_URL is used.
        String uploadUrl = System.getProperty("trip.upload.url", HttpServiceGenerator.API_UPLOAD_URL);
        HttpServiceGenerator.createService().uploadPhoto(uploadUrl, 2, 10, uid, token, fileData).enqueue(new HttpServiceCallBack<Object>() {

            @Override
            public void onHttpSuccess(Object resultData, String msg) {
                // On success the avatar view shows the uploaded bytes directly, without reloading
                // the profile.
                binding.ivAvatar.setImageBitmap(BitmapFactory.decodeByteArray(content, 0, content.length));
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onHttpFail(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNetWorkError() {
                // Network errors always show a generic tip, while server failures show a tip only
                // when a message came back.
                Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_status_networkError, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHttpComplete() {
                // The only dismissal on the upload path, so the HUD stays up until the request
                // finishes.
                progressHUD.dismiss();
            }
        });
    }

    /**
     * Returns true only when the avatar sheet was open and has now been dismissed. Otherwise it
     * returns false and changes nothing.
     */
    public boolean onKeyDown() {
        boolean isShowAlert = avatarAlertView.isShowing();
        if (isShowAlert) {
            avatarAlertView.dismiss();
        }
        return isShowAlert;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 301:
                // A grant opens the camera. A denial shows the camera error tip.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_cameraError, Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }
}
