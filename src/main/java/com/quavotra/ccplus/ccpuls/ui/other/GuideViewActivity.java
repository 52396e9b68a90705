/*
 * Decides at launch whether to show the three-page introduction or to skip to the splash screen,
 * using an integer flag in the FIRST_BOOT shared preferences file. A missing flag reads as 1: the
 * guide is built and the flag is immediately written as 2. Later launches read 2, open the splash
 * screen through UIHelper and finish this activity. On the guide path, the start button on the
 * third page opens SplachActivity with a "source" extra of "startup" and finishes this activity.
 */
package com.quavotra.ccplus.ccpuls.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.GurideViewPageAdapter;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 引导页面activity:只会在第一次app安装之后进入，其他时间不会再进行进入
 */

public class GuideViewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private List<View> guridLists = null;
    private ViewPager gurid_viewpage = null;
    private TextView startButton = null;
    public static final String VERSION = "VERSION";
    public static final String FIRST_BOOT = "FIRST_BOOT";
    /**
     * Holds the last flag read; 1 means the guide has not been shown yet.
     */
    private static int isFirst = 1;
    private SharedPreferences sharedPreferences;
    private ImageView[] points;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_guride);
        transparentStatusBar(this);
        // Both the preferences file and the key inside it are named FIRST_BOOT.
        sharedPreferences = getSharedPreferences(FIRST_BOOT, MODE_PRIVATE);
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On a fresh install the key is absent, so the default of 1 selects the guide.
        isFirst = sharedPreferences.getInt(FIRST_BOOT, 1);
        // 判断是否第一次启动
        Log.i("test","获取到什么数据了---"+isFirst);
        if (isFirst == 1) { // 假如是第一次则直接引导页即可，否则进入闪屏页面
            initView();
            // The flag is saved as soon as the guide is built, before the start button is pressed,
            // so leaving mid-guide still skips the guide next time. commit writes synchronously.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(FIRST_BOOT, 2);
            editor.commit();
        } else {
            Log.i("test","去欢迎页");
            UIHelper.toSplachActivity(this);
            finish();
        }

    }

    /**
     * On Lollipop and later, the status bar colour becomes transparent and the navigation bar
     * translucent. Older versions fall back to the translucent-status flag.
     */
    private static void transparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        guridLists = new ArrayList<>();
        // Pages are inflated without a parent, so they are not attached to anything until the
        // pager adapter takes them.
        guridLists.add(inflater.inflate(R.layout.activity_layout_guride1, null, false));
        guridLists.add(inflater.inflate(R.layout.activity_layout_guride2, null, false));
        guridLists.add(inflater.inflate(R.layout.activity_layout_guride3, null, false));
        gurid_viewpage = findViewById(R.id.gurid_viewpage);
        gurid_viewpage.setAdapter(new GurideViewPageAdapter(guridLists, this));
        // Index 2 is the third page inflated above, the only one expected to hold btn_start;
        // reordering the pages must keep this index in step.
        startButton = guridLists.get(2).findViewById(R.id.btn_start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到闪屏页面
                Intent intent = new Intent(GuideViewActivity.this, SplachActivity.class);
                intent.putExtra("source", "startup");
                startActivity(intent);
                finish();
            }
        });
        gurid_viewpage.setOnPageChangeListener(this);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int positon) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
