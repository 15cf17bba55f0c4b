/*
 * Fetches the server's system configuration list, stores it through SystemConfigDBManager and
 * answers key lookups from that store. downLoad only posts a message, and the handler then starts
 * the asynchronous request. On success the rows are saved first, then the contact phone key is
 * read back and cookies are refreshed. init must supply the context before any download or lookup
 * runs.
 */
package cc.fenberex.trip.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cc.fenberex.trip.constants.DataConstants;
import cc.fenberex.trip.db.SystemConfigDBManager;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.SystemConfig;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.model.ListData;

import java.util.List;

public class SystemConfigManager {
    private static SystemConfigManager instance = new SystemConfigManager();
    private Context context;

    public static SystemConfigManager getInstance() {
        return instance;
    }

    private SystemConfigManager() {

    }

    public void init(Context context) {
        this.context = context;
    }

    public void downLoad() {
        // Posting through the handler moves the start of the request onto the handler's looper
        // thread.
        handler.sendMessage(handler.obtainMessage());
    }

    public String getValueFromKey(String key) {
        return SystemConfigDBManager.getInstance(context).getValueFromKey(key);
    }

    /**
     * Created with the no-argument constructor, so it binds to the looper of the thread that first
     * loads this class. That thread must have a looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HttpServiceGenerator
                    .createConfigService()
                    .getSystemConfig()
                    .enqueue(new HttpServiceCallBack<ListData<List<SystemConfig>>>() {
                        @Override
                        public void onHttpSuccess(ListData<List<SystemConfig>> resultData, String msg) {
                            // A successful call without data shows a generic retry-later toast and
                            // stores nothing.
                            if (resultData == null) {
                                Toast.makeText(AppInfoManager.getInstance().getContext(), "网络不给力，请稍后再试", Toast.LENGTH_SHORT).show();
                            } else {
                                // Saving must come before the lookup below, which reads the value
                                // from the database, not from resultData.
                                SystemConfigDBManager.getInstance(context).insertDatas(resultData);
                                String contactPhone = getInstance().getValueFromKey("seviceNumber");
                                // An empty or missing seviceNumber value keeps the current
                                // DataConstants.CONTACTSYPHONE.
                                if (!TextUtils.isEmpty(contactPhone)) {
                                    DataConstants.CONTACTSYPHONE = contactPhone;
                                }
                                MyInfo.getInstance().setCookies();
                            }
                        }

                        @Override
                        public void onHttpFail(int errCode, String msg) {
                            if (!TextUtils.isEmpty(msg)) {
                                Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onNetWorkError() {
                            Toast.makeText(AppInfoManager.getInstance().getContext(), "请查看网络设置", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onHttpComplete() {

                        }
                    });
        }
    };
}
