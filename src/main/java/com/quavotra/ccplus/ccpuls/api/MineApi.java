/*
 * Member-profile calls: reading member info, changing the nickname and uploading a profile image.
 * The text calls follow the pattern of the other API classes: build RequestParams, send through
 * HttpUtils, parse a non-empty reply with Gson, and return null on an HttpException. Image upload
 * has two paths. updateUserImage sends the file synchronously. checkImage first compresses the
 * file with Luban and, on success, passes the compressed file to updateUserImageOkUtils, which
 * posts a multipart request through x.http() and reports the outcome only by toast. A few helpers
 * turn bitmaps or files into byte arrays.
 */
package com.quavotra.ccplus.ccpuls.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.api.model.BaseModel;
import com.quavotra.ccplus.ccpuls.api.model.MineModel;
import com.quavotra.ccplus.ccpuls.api.utils.HttpUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.ToastUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.lang3.StringUtils;
import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 这个是我的界面相关的请求网络地址的API
 */

public class MineApi {

    /**
     * The activeUser string is sent as the mobile field of a GET request and parsed into
     * MineModel.
     */
    public static MineModel getMemBerInfo(String activeUser) {
        MineModel result = null;
        try {
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/member" +
                    "/getMemberInfo");
            re.addBodyParameter("mobile", activeUser);
            String json = HttpUtils.sendGetSync(re);
            if (StringUtils.isNotEmpty(json)) {
                Log.i("test", "result " + json);
                Gson gson = new Gson();
                result = gson.fromJson(json, MineModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     *   同步上传用户头像
     */
    public static BaseModel updateUserImage(String url, int type) {
        BaseModel result = null;
        try {
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/member/uploadUserImage");
            // The File only wraps the path. Nothing here checks that it exists before it is
            // attached as the upload part.
            File imageFile = new File(url);
            Log.i("test", "图片路劲" + url.toString() + "File" + imageFile.toString());

            // decodeFile returns null for a missing or undecodable file. The null check keeps
            // bitmap2Bytes from being called with null, since compress on a null bitmap would
            // throw.
            Bitmap bm = BitmapFactory.decodeFile(url);

            if (bm != null) {
                bitmap2Bytes(bm);
            }

            // ShowImgByByte declares IOException, which is why this method also catches
            // IOException. A missing file is caught inside that helper and only printed.
            ShowImgByByte(url);
            re.addBodyParameter("mobile", AppConfig.getMobile());

            // The MIME type is looked up from the fixed extension "jpg", whatever the real file
            // is. If the platform map has no entry for it, the value is null.
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg");
            re.addBodyParameter("file", imageFile, mime);
            re.addBodyParameter("type", TypeUtils.toString(type));

            re.isMultipart();
            String json = HttpUtils.sendSync(re);
            if (StringUtils.isNotEmpty(json)) {
                Log.i("test", "result " + json);
                Gson gson = new Gson();
                result = gson.fromJson(json, BaseModel.class);
            }
        } catch (HttpException e) {
            // Either caught exception leaves result null, so the caller sees the same null as for
            // an empty reply.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 根据图片的url路径获得Bitmap对象
     */
    public static Bitmap getLocalBitmap(String url) {
        // Returns null when the path is missing or is not a decodable image, so callers must check
        // the result.
        return BitmapFactory.decodeFile(url);
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 into memory and returns the bytes. bm must not be
     * null. No close is needed because the stream holds only a byte array.
     */
    public static byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 根据Bitmap对象获得图片的字节码
     */
    public byte[] getBitmapByte(Bitmap bitmap) {
        // Unlike its neighbours this is an instance method, so it needs a MineApi object. PNG is
        // lossless, so Android ignores the quality value 100 here. Closing a ByteArrayOutputStream
        // has no effect, and toByteArray still returns the data afterwards.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * 用于用户输入框资料的更新
     */
    public static BaseModel modifyUserMermber(String phone, String nickName) {
        BaseModel result = null;
        try {
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/member" +
                    "/modifyMember");
            // The mobile sent is the one AppConfig holds. nickName is the only profile field
            // carried by this GET request.
            re.addBodyParameter("mobile", AppConfig.getMobile());
            re.addBodyParameter("nickName", nickName);

            String json = HttpUtils.sendGetSync(re);
            if (StringUtils.isNotEmpty(json)) {
                Log.i("test", "result " + json);
                Gson gson = new Gson();
                result = gson.fromJson(json, BaseModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Makes one read call into a fixed 1024-byte buffer, so it returns at most the first 1024
     * bytes of the file. For example, a 200-byte file yields its 200 bytes followed by 824 zeros.
     * A missing file is printed and gives an all-zero 1024-byte array. Other IOExceptions
     * propagate to the caller.
     */
    public static byte[] ShowImgByByte(String filepath) throws IOException {
        File f = new File(filepath);
        byte[] b = new byte[1024];

        try {
            InputStream fis = new FileInputStream(f);
            fis.read(b);
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return b;
    }


    /**
     * Starts an asynchronous multipart POST and returns right away. result is never assigned, so
     * the return value is always null. The real outcome shows up only in the toasts raised by the
     * callback.
     */
    public static BaseModel updateUserImageOkUtils(final Context context, File imageFile, int type) {
        BaseModel result = null;
        try {
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/member/uploadUserImage");

            // mobile is placed in the query string, while the file and type go into the multipart
            // body.
            re.addQueryStringParameter("mobile", AppConfig.getMobile());

            // Forces a multipart/form-data body, which a file part needs in order to be sent as an
            // upload.
            re.setMultipart(true);

            re.addBodyParameter("file", imageFile, "image/jpeg");
            re.addBodyParameter("type", TypeUtils.toString(type));

            re.toJSONString();
            // post returns at once. One of onSuccess, onError or onCancelled fires later, followed
            // by onFinished.
            x.http().post(re, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    KLog.i("test","----success--");
                    ToastUtil.Short("提交图片成功！");

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    KLog.i("test","----error--");
                    ToastUtil.Short("提交图片失败！");

                }

                @Override
                public void onCancelled(CancelledException cex) {
                    KLog.i("test", "----canncell--");
                }

                @Override
                public void onFinished() {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Always returns null, because compression and upload both finish later on callbacks. context
     * and type are final so the anonymous listener can capture them.
     */
    public static BaseModel checkImage(final Context context, File imageFile, final int type) {
        Luban.get(context)
                .load(imageFile)                 //传入要压缩的图片
                .putGear(Luban.THIRD_GEAR)      //设定压缩档次，默认三挡
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        KLog.i("test", "测试---" + file.toString());
                        // Uploads the compressed file, not the original imageFile, so the server
                        // receives the smaller image.
                        updateUserImageOkUtils(context, file, type);
                        //压缩成功后调用，上传压缩好的File对象
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
        return null;
    }


}
