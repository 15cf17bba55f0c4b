/*
 * Shows a dialog-styled update screen with the version name and change log from its intent extras.
 * The window is sized to 80% of the screen width and is not closed by outside touches. Confirm
 * starts DownService with the download URL and closes the screen. Cancel or any key press also
 * closes it; when mustUpdate is 1 it first calls finishActivity on the MyApplication instance.
 */
package cc.fenberex.trip.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.service.DownService;

public class NewVersionDialogActivity extends Activity {
    public static final String PARAM_URL = "download_url";
    public static final String PARAM_MUST = "download_must";
    public static final String PARAM_LOG = "download_log";
    public static final String PARAM_VERSION_NAME = "download_version_name";

    private String url;
    private int mustUpdate;
    private String log;
    private String versionName;

    @TargetApi(11)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(PARAM_URL);
        // A missing extra gives 0, which takes the plain close path on cancel.
        mustUpdate = getIntent().getIntExtra(PARAM_MUST,0);
        log = getIntent().getStringExtra(PARAM_LOG);
        versionName = getIntent().getStringExtra(PARAM_VERSION_NAME);
        setContentView(R.layout.umeng_update_dialog);
        // Requires API level 11, matching the TargetApi annotation.
        setFinishOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is multiplied before dividing so integer math keeps precision, e.g. 1080 px
        // gives 1080*8/10 = 864.
        lp.width = getResources().getDisplayMetrics().widthPixels * 8 / 10;
        getWindow().setAttributes(lp);
        TextView textTitle = (TextView) findViewById(R.id.umeng_update_title);
        TextView textContent = (TextView) findViewById(R.id.umeng_update_content);
        textTitle.setText("v"+versionName+" 更新日志");
        textContent.setText(log);
        Button bt = (Button) findViewById(R.id.umeng_update_id_ok);
        bt.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewVersionDialogActivity.this, DownService.class);
                // Only the URL is handed to the service; version and log stay on this screen.
                intent.putExtra(PARAM_URL, url);
                startService(intent);
                finish();
            }
        });

        Button bt1 = (Button) findViewById(R.id.umeng_update_id_cancel);
        bt1.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A value of 1 marks a forced update, so declining also runs finishActivity on the
                // application object before closing this screen.
                if(mustUpdate==1){
                    ((MyApplication) getApplication()).finishActivity();
                    finish();
                }else {
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key code, not only back, closes the screen, with the same forced-update rule as
        // the cancel button.
        if(mustUpdate==1){
            ((MyApplication) getApplication()).finishActivity();
            finish();
        }else {
            finish();
        }
        // The superclass result is still returned after finish has been requested.
        return super.onKeyDown(keyCode, event);
    }
}
