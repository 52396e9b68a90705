/*
 * Shows two message tabs, system and interactive, as pages of a ViewPager, with a clickable label
 * for each tab and an indicator image beneath them. Clicking a label switches the page. The
 * activity also listens to paging, so swipes move the indicator and recolour the labels. The
 * indicator is sized to half the screen width and is moved by changing the left padding of its
 * layout as the pager scrolls.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.message;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.MSgViewPagerAdapter;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.message.fragment.InteractiveFragment;
import com.quavotra.ccplus.ccpuls.ui.mine.message.fragment.MsgSystemFragment;

public class MessageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * These fields are not private because the binder in this package assigns them directly.
     */
    @Bind(R.id.daily_layout_image)
    public ImageView daily_layout_image;
    @Bind(R.id.viewpager)
    public ViewPager viewpager;
    @Bind(R.id.tv_system)
    public TextView tvSystem = null;
    @Bind(R.id.tv_message)
    public TextView tvMessage = null;

    @Bind(R.id.layout)
    public RelativeLayout layout;
    private int width = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        setTitle("消息");
        initView();
    }

    /**
     * Resets both labels to the normal colour before highlighting the chosen one, so only the
     * chosen label ends up highlighted.
     */
    @OnClick({R.id.tv_system, R.id.tv_message})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_system:
                viewpager.setCurrentItem(0);
                setColor();
                tvSystem.setTextColor(getResources().getColor(R.color.mainColor));
                break;
            case R.id.tv_message:
                viewpager.setCurrentItem(1);
                setColor();
                tvMessage.setTextColor(getResources().getColor(R.color.mainColor));
                break;

        }

    }

    /**
     * Adding the fragments in this order makes page 0 the system tab and page 1 the interactive
     * tab, which matches the tags set at the end.
     */
    private void initView() {
        MSgViewPagerAdapter viewPagerAdapter = new MSgViewPagerAdapter(getSupportFragmentManager());
        //第一个tab
        viewPagerAdapter.addFragment(MsgSystemFragment.newInstance(),
                "系统消息");
        //第二个tab
        viewPagerAdapter.addFragment(InteractiveFragment.newInstance(),
                "互动消息");
        viewpager.setAdapter(viewPagerAdapter);
        viewpager.setOnPageChangeListener(this);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) daily_layout_image.getLayoutParams();
        // The width is halved because there are two tabs; on a 1080-pixel screen the indicator is
        // 540 pixels wide.
        params.width = width / 2;
        daily_layout_image.setLayoutParams(params);

        // The tags hold each label's page index, which onPageSelected compares with the selected
        // position.
        tvSystem.setTag(0);
        tvMessage.setTag(1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Slides the indicator by one indicator width per page. With a 540-pixel indicator at page
        // 0 and offset 0.5, the padding is 270, and it reaches 540 when page 1 settles. getWidth
        // reads the laid-out width, so before layout this gives 0.
        layout.setPadding((int) (getWidth() * position + (getWidth() * positionOffset)), 0, 0, 0);
    }

    @Override
    public void onPageSelected(int position) {
        if (position == (int) tvSystem.getTag()) {
            setColor();
            tvSystem.setTextColor(getResources().getColor(R.color.mainColor));
        } else if (position == (int) tvMessage.getTag()) {
            setColor();
            tvMessage.setTextColor(getResources().getColor(R.color.mainColor));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 设置颜色
     */
    private void setColor() {
        tvSystem.setTextColor(getResources().getColor(R.color.a333333));
        tvMessage.setTextColor(getResources().getColor(R.color.a333333));
    }


    private int getWidth() {
        return daily_layout_image.getWidth();
    }
}
