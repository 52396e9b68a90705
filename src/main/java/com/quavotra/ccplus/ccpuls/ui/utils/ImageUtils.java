/*
 * Wraps one shared Universal Image Loader instance used by the other display methods.
 * initImageLoader must run before any display method, because they all call the static imageLoader
 * field, which is null until then. The display methods either add a base URL to relative paths,
 * apply a scale type, or pass their own options per call. The other helpers build paths in
 * PathManager's image directory, look up a file path for a MediaStore URI, make timestamp names,
 * and Base64-encode a file.
 */
package com.quavotra.ccplus.ccpuls.ui.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.socks.library.KLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Date;

public class ImageUtils {
	/**
	 * Shared by every display method; it is assigned only in initImageLoader.
	 */
	private static ImageLoader imageLoader = null;
	/**
	 * Prefixed to any URL passed to displayImage that does not contain "http".
	 */
	private static final String PIC_URL="http://www.images.example/";
	/**
	 * 初始化imageLoader
	 * 
	 * @param context
	 */
	public static void initImageLoader(Context context, int image_defalt,
			int imageLoading) {
		// Default options use the same drawable while loading, for an empty URI and on failure.
		// RGB_565 uses 2 bytes per pixel instead of the 4 used by ARGB_8888.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(image_defalt)
				.showImageForEmptyUri(image_defalt)
				.showImageOnFail(image_defalt).resetViewBeforeLoading(true)
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();

		// LIFO loads the most recently requested image first, which suits fast-scrolling lists.
		ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(
				context).defaultDisplayImageOptions(options)
				.threadPriority(Thread.NORM_PRIORITY)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.diskCacheFileCount(1000).diskCacheSize(400 * 1024 * 1024)
				.memoryCacheSize(7 * 1024 * 1024)
				.diskCache(new UnlimitedDiskCache(new File(PathManager.getImageDir()), null, 
						new FileNameGenerator() {
							
							@Override
							public String generate(String imageUri) {
								String name = null;
								int slashIndex = imageUri.lastIndexOf("/");
								int underscoreIndex = imageUri.lastIndexOf("_");
								int starIndex = imageUri.lastIndexOf("*");
								if(slashIndex != -1 && underscoreIndex != -1 && starIndex != -1){
	                                String width = imageUri.substring(slashIndex+1, starIndex);
								    String height = imageUri.substring(starIndex+1, underscoreIndex);
								    if(Integer.parseInt(width)<=1000&&Integer.parseInt(height)<=1000){
								    	name = imageUri.substring(underscoreIndex+1);
								    }else{
								    	name = imageUri.substring(starIndex+1);
								    }
								}else{
								   // If any of "/", "_" or "*" is missing, the last path segment
								   // is used, for example "b.jpg" from ".../a/b.jpg".
								   name = imageUri.substring(imageUri.lastIndexOf("/")+1);
								}
								Log.i("test", "url : "+imageUri+" name:"+name);
								return name;
							}
						}))
				.build();
		KLog.i("test", "image"+PathManager.getImageDir());
		imageLoader = ImageLoader.getInstance();
		// Initialises the library singleton, so every later ImageLoader.getInstance() call shares
		// this configuration.
		imageLoader.init(configuration);
	}

	/**
	 * 获取文件路径
	 *
	 * @param fileName
	 * @return
	 */
	public static String getImgPath(String fileName) {
		return getImgDir() + File.separator + fileName;
	}

	/**
	 * 获取文件夹路径
	 *
	 * @return
	 */
	public static String getImgDir() {
		return PathManager.getImageDir();
	}

	/**
	 * The scale type is set to CENTER_CROP before loading. A null URL does nothing more. "a/b.jpg"
	 * becomes PIC_URL + "a/b.jpg".
	 */
	public static void displayImage(final ImageView imageView, String url) {
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		if (url != null) {
			if(url.indexOf("http") == -1){
			   url=PIC_URL+url;
			}
			// The listener only calls super, so loading behaves as if no listener were given.
			imageLoader.displayImage(url, imageView,
					new SimpleImageLoadingListener() {

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							super.onLoadingComplete(imageUri, view, loadedImage);
						}

					});
		}
	}
	/**
	 * 本地路径
	 * @param imageView
	 * @param url
	 */
	public static void displayImageByPath(ImageView imageView, String url) {
		// The URL is passed unchanged and the default options from initImageLoader apply.
		imageLoader.displayImage(url, imageView);
	}
	public static void displayImageByPath(final ImageView imageView, String url, final ImageView.ScaleType scaleType){
		imageLoader.displayImage(url, imageView, new SimpleImageLoadingListener(){
			@Override
			public void onLoadingComplete(String imageUri,
										  View view, Bitmap loadedImage) {
				super.onLoadingComplete(imageUri, view, loadedImage);
				// The scale type changes only after the bitmap arrives, so the loading placeholder
				// keeps the view's previous scale type.
				imageView.setScaleType(scaleType);
			}
		});
	}
	public static void displayImage(final ImageView imageView, String url, final ImageView.ScaleType scaleType) {
		// displayImage sets CENTER_CROP first. The line below then replaces it at once, even when
		// url is null.
		displayImage(imageView, url);
		imageView.setScaleType(scaleType);
	}

	public static void displayImageByUrl(ImageView imageView, String url,
			int defaultResId,
			SimpleImageLoadingListener imageLoadingListener) {
		// These options show no loading placeholder and keep images out of the memory cache. They
		// decode in ARGB_8888 and fade in over 300 ms, all independent of the defaults.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(defaultResId)
				.showImageOnFail(defaultResId).resetViewBeforeLoading(true)
				.cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.ARGB_8888)
				.displayer(new FadeInBitmapDisplayer(300)).build();
		imageLoader
				.displayImage(url, imageView, options, imageLoadingListener);
	}
	
	/**
	 * 根据uri  转PATH
	 * 
	 * @param activity
	 * @param uri
	 * @return
	 */
	public static String findPathByUri(Context activity,Uri uri) {
		// The DATA column holds the file path for MediaStore image URIs; null when the query
		// answers no row.
		String[] filepathColum = new String[] { MediaStore.Images.ImageColumns.DATA };
		Cursor cursor = activity.getContentResolver().query(uri, filepathColum,
				null, null, null);
		String filepath = null;
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex(filepathColum[0]);
				filepath = cursor.getString(columnIndex);
			}
			// The cursor is closed whether or not a row was found.
			cursor.close();
		}
		return filepath;
	}
	
	

	public static String getImageName() {
		// The name is the current time in milliseconds, so two calls in the same millisecond give
		// the same name.
		Date date = new Date();
		return String.valueOf(date.getTime());
	}

	public static String getCameraImageName() {
		Date date = new Date();
		String name = String.valueOf(date.getTime());
		return name + ".jpg";
	}

	/**
	 * Reads the whole file into memory and returns null on any exception, such as a missing file.
	 * Base64.DEFAULT inserts line breaks into the output.
	 */
	public static String fileBase64String(String path) {
		String baseCode = null;
		try {
			FileInputStream in = new FileInputStream(path);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			while ((len = in.read(buffer)) >= 0) {
				baos.write(buffer, 0, len);
			}
			in.close();
			baseCode = new String(Base64.encodeToString(baos.toByteArray(),
					Base64.DEFAULT));
		} catch (Exception e) {
		}
		return baseCode;
	}
}
