package cc.fenberex.sharesdk;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * The share sheet of the detail screens: it shows what is shared and the share targets. ShareSDK
 * offers no platform here, so choosing a target reports an error to the PlatformActionListener,
 * which tells the user that sharing failed; "cancel" closes the sheet.
 */
public class SharePopupWindow extends PopupWindow {

    private final Context context;
    private PlatformActionListener platformActionListener;
    private ShareModel shareModel;

    public SharePopupWindow(Context context) {
        this.context = context;
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    public void initShareParams(ShareModel shareModel) {
        this.shareModel = shareModel;
    }

    public void showShareWindow() {
        View view = LayoutInflater.from(context).inflate(R.layout.share_layout, null);
        ((TextView) view.findViewById(R.id.tv_share_title)).setText(shareModel.getTitle());
        ((TextView) view.findViewById(R.id.tv_share_text)).setText(shareModel.getText());
        final String[] targets = context.getResources().getStringArray(R.array.share_targets);
        GridView gridView = (GridView) view.findViewById(R.id.gv_share_targets);
        gridView.setAdapter(new ArrayAdapter<String>(context, R.layout.item_share_target, R.id.tv_share_target, targets));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (platformActionListener != null) {
                    platformActionListener.onError(null, 0,
                            new IllegalStateException(targets[position] + " is not available"));
                }
            }
        });
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A background lets a touch outside the sheet close it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
