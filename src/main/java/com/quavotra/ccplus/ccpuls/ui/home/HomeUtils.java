/*
 * Static helpers for home screens: one derives an image file name from its URL, the other turns
 * image references into file URIs and opens a share dialog with them.
 */
package com.quavotra.ccplus.ccpuls.ui.home;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.quavotra.ccplus.ccpuls.ui.home.dialog.ShareDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;
import com.socks.library.KLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeUtils {


    public static String getImageName(String url) {
        // 解析获取图片名称
        String name;
        // When the URL has '/', '*' and '_', the parts between the last '/' and '*' and between
        // '*' and the last '_' are parsed as ints. If both are at most 1000, the name is what
        // follows '_', else what follows '*'. For example, ".../200*300_a.jpg" gives "a.jpg". A
        // non-numeric part throws NumberFormatException. Without all three marks, the name is
        // whatever follows the last '/'.
        int startIndex = url.lastIndexOf("/");
        int endIndex = url.lastIndexOf("_");
        int index = url.lastIndexOf("*");
        if ((startIndex != -1) && (endIndex != -1) && (index != -1)) {
            String nameDesc = url.substring(startIndex + 1, index);
            String sizeDesc = url.substring(index + 1, endIndex);
            if (Integer.parseInt(nameDesc) <= 1000 && Integer.parseInt(sizeDesc) <= 1000) {
                name = url.substring(endIndex + 1);
            } else {
                name = url.substring(index + 1);
            }
        } else {
            name = url.substring(url.lastIndexOf("/") + 1);
        }
        Log.i("test", "url : " + url + " name:" + name);
        return name;
    }

    public static void sharePricture(List<String> shareImageList, Context mContext) {
        ArrayList<Uri> uriList = new ArrayList<>();
        for (int i = 0; i < shareImageList.size(); i++) {
            // Each entry goes through ImageUtils.getImgPath to a local path, then to a file URI,
            // keeping list order.
            uriList.add(Uri.fromFile(new File(ImageUtils.getImgPath(shareImageList.get(i)))));
            KLog.i("test", "图片的路劲----" + ImageUtils.getImgPath(shareImageList.get(i)));
        }
        ShareDialog shareDialog = new ShareDialog(mContext, uriList);
        shareDialog.show();
    }



}
