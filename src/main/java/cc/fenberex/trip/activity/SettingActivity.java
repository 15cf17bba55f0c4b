/*
 * Settings screen that shows the size of an image cache directory on external storage and the
 * app's version name. Clearing the cache, after a confirmation dialog, empties the ImageLoader
 * memory and disk caches and recomputes the size label. The version row starts
 * DownloadNewAPPService with SETTING_ACTION as the intent action. deleteDirectory and deleteFile
 * remove files by absolute path.
 */
package cc.fenberex.trip.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.service.DownloadNewAPPService;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.text.DecimalFormat;

public class SettingActivity extends BaseActivity
{
	File cacheDir;
	private TextView textCacheSize;
	private TextView textVersionCode;
	/**
	 * Running byte total that getDiskCacheSize adds to; the clear action resets it to 0 before
	 * recounting.
	 */
	long sizeSum = 0;
	public static final String SETTING_ACTION ="setting_action";
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		textCacheSize = (TextView ) findViewById(R.id.tv_cache_size);
		textVersionCode = (TextView ) findViewById(R.id.tv_version_code);
		String dir = Environment.getExternalStorageDirectory()+"/QuamevoMobile/Cache";
		cacheDir = new File(dir);
	    textCacheSize.setText(getDiskCacheSize(cacheDir));
	    PackageManager packageManager = getPackageManager();
		PackageInfo packInfo = null;
		try {
			// Looks up this app's own package to read its versionName, which is shown with a "V"
			// prefix.
			packInfo = packageManager.getPackageInfo(getPackageName(),0);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		String version = packInfo.versionName;
		textVersionCode.setText("V" + version);
		
	}
	
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.layout_clear_cache:
			final Dialog dialog = new Dialog(this, R.style.dialog_loading);
			dialog.setContentView(R.layout.dialog_content);
			TextView textContent = (TextView) dialog.findViewById(R.id.tv_content);
			TextView textCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
			TextView textEnsure = (TextView) dialog.findViewById(R.id.tv_sure);

			
			textContent.setText(getResources().getString(R.string.dialog_clear));
			textCancel.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					dialog.dismiss();
				}
			});
			textEnsure.setOnClickListener(new View.OnClickListener() 
			{
				
				@Override
				public void onClick(View v) 
				{
					// With a zero total, the confirm button only closes the dialog.
					if(sizeSum>0)
					{
						dialog.dismiss();
						showLoadingDialog(true);
						// The loading dialog stays up for 1000 ms, then the caches are cleared on
						// the main thread.
						new Handler().postDelayed(new Runnable() 
						{
							public void run() 
							{
								dimissLoadingDialog();
								ImageLoader.getInstance().clearMemoryCache();
							    ImageLoader.getInstance().clearDiskCache();
							    // Reset before recounting, because getDiskCacheSize adds to the
							    // current total rather than replacing it.
							    sizeSum = 0;	
								textCacheSize.setText(getDiskCacheSize(cacheDir));
								toast("缓存已清除");
							}
						}, 1000);
					}else {
						dialog.dismiss();
					}

				}
			});
			dialog.show();
			break;
			
		case R.id.layout_get_new_version:
			Intent intent = new Intent(SettingActivity.this, DownloadNewAPPService.class);
			intent.setAction(SETTING_ACTION);
			startService(intent);
			break;
		}

	}

	/**
	 * Deletes a directory tree depth first: files through deleteFile, subdirectories recursively,
	 * and the directory itself last, since File.delete removes a directory only once it is empty.
	 * Returns false if the path is not an existing directory, or at the first failed deletion,
	 * leaving the remaining entries in place.
	 */
	public boolean deleteDirectory(String sPath)
	{
		// A trailing separator is appended, so "a/b" and "a/b/" name the same directory.
		if (!sPath.endsWith(File.separator))
		{
			sPath = sPath + File.separator;
		}
		File dirFile = new File(sPath);
		if (!dirFile.exists() || !dirFile.isDirectory())
		{
			System.out.println("目录不存在");
			return false;
		}
		boolean flag = true;
		File[] files = dirFile.listFiles();
		for (int i = 0; i < files.length; i++)
		{
			if (files[i].isFile())
			{
				flag = deleteFile(files[i].getAbsolutePath());
				if (!flag)
					break;
			}
			else
			{
				flag = deleteDirectory(files[i].getAbsolutePath());
				if (!flag)
					break;
			}
		}
		if (!flag)
			return false;
		if (dirFile.delete())
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Overrides Context.deleteFile to take a full path. The result is true whenever the path was
	 * an existing regular file when checked.
	 */
	@Override
	public boolean deleteFile(String sPath)
	{
		boolean flag = false;
		File file = new File(sPath);
		if (file.isFile() && file.exists())
		{
			file.delete();
			flag = true;
		}
		return flag;
	}
	
	/**
	 * Adds the lengths of the directory's direct entries to sizeSum and formats the total: under 1
	 * KB in bytes, under 1 MB in whole KB, otherwise in MB with two decimals.
	 */
	public String getDiskCacheSize(File diskfile)
	{
	   String[] diskfileList = diskfile.list();
	   // list() is null when the cache directory does not exist yet
	   if (diskfileList != null)
	   {
	   for (int i = 0; i < diskfileList.length; i++)
	   {
		File filesize = new File(diskfile+"/"+diskfileList[i]);
	    // Only direct entries are counted; for a subdirectory, its own length is added, not that
	    // of its contents.
	    sizeSum += (int) filesize.length();
	   }
	   }
	   DecimalFormat df = new DecimalFormat(".00");
	   String sizestr = "";
	   // Long division truncates: 1536 bytes gives 1 and "1KB", while 3,145,728 bytes gives 3072
	   // KB, then 3.0 MB, then "3.00MB".
	   double sizeSumKB = sizeSum/1024;
	   if(sizeSumKB<1)
	   {
		   sizestr = String.valueOf(sizeSum)+"B";  
	   }else
	   {
		   double sizeSumMB = sizeSumKB/1024;
		   if(sizeSumMB<1)
		   {
			   sizestr = String.valueOf((int)sizeSumKB)+"KB";
		   }else 
		   {
			   sizestr = String.valueOf(df.format(sizeSumMB))+"MB";
		   }
	   }
	   return sizestr;
		
	}
	
}
