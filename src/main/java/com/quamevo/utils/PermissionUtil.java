/*
 * Checks which runtime permissions an Activity or support Fragment still lacks and asks the
 * framework for them in one batch. requestPermissions calls findDeniedPermissions first. If
 * anything is denied, it starts the asynchronous request and returns false, and the outcome
 * arrives later in the caller's onRequestPermissionsResult under the given request code.
 */
package com.quamevo.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    public final static int PERMISSION = 0;

    /**
     * 其他工程直接使用的时候权限code可能冲突，下面列几个常用类型做参考,
     * 在分类写不同权限code的时候为了防止冲突一般从100,200,300之类分类
     * GPS          300
     * CAMERA       301
     */
    public final static int GPS = 300;
    /**
     * CAMERA is 301, one above GPS, keeping both in the 300 block.
     */
    public final static int CAMERA = GPS + 1;

    /**
     *
     * @param object 可以 Activity  Fragment ,可能不需要的时候别的obj可以自己写扩展
     * @param requestCode requestPermission是异步的请求，权限结果返回后在
     *                    onRequestPermissionsResult中处理，所以这边需要暴露一个requestCode
     *                    供用户处理回调
     * @param permissions 需要处理的权限
     * @return 是否已经获得了所有权限
     */
    public static boolean requestPermissions(Object object,int requestCode,String[] permissions) {
        // 在6.0以前，只要manifest声明过就默认获取
        if (Build.VERSION.SDK_INT >= 23) {
            //1.首先检查权限
            List<String> permissionList = findDeniedPermissions(object, permissions);
            //2.对于没有的权限就去请求权限
            if (permissionList.size() > 0) {
                // Any other object type sends no request but still gets false.
                if (object instanceof Activity) {
                    ((Activity) object).requestPermissions(permissionList.toArray(new String[permissionList.size()]), requestCode);
                } else if (object instanceof Fragment) {
                    ((Fragment) object).requestPermissions(permissionList.toArray(new String[permissionList.size()]), requestCode);
                }
                return false;
            }
        }
        // Below API 23, or when nothing is denied, true is returned without a request.
        return true;
    }

    /**
     * 查找拒绝的权限
     * @param object Activity 或 Fragment，用来取得检查权限的 Activity
     * @param permission 需要检查的权限
     * @return 未授予的权限列表
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static List<String> findDeniedPermissions(Object object,String... permission) {
        List<String> denyPermissions = new ArrayList<>();
        for (String value : permission) {
            // The activity is resolved on each pass. A Fragment with no activity yields null, so
            // its permissions are never listed as denied.
            Activity activity = null;
            if (object instanceof Activity) {
                activity=((Activity) object);
            } else if (object instanceof Fragment) {
                activity=(((Fragment) object).getActivity());
            }
            if (activity!=null&&activity.checkSelfPermission(value) != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(value);
            }
        }
        return denyPermissions;
    }
}
