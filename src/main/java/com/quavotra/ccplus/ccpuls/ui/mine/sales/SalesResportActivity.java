/*
 * Shows a sales report as five swipeable fragment pages with five period labels and an image
 * marker one fifth of the screen wide. initView fills the pager adapter, sizes the marker from the
 * display width and tags each label with its page index. As the pager scrolls, onPageScrolled
 * moves the marker by setting the left padding of layout.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.sales;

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
import com.quavotra.ccplus.ccpuls.ui.mine.sales.fragment.MonthesFragment;
import com.quavotra.ccplus.ccpuls.ui.mine.sales.fragment.SeekFragment;
import com.quavotra.ccplus.ccpuls.ui.mine.sales.fragment.WeekFragment;
import com.quavotra.ccplus.ccpuls.ui.mine.sales.fragment.YearsDayFragment;
import com.quavotra.ccplus.ccpuls.ui.mine.sales.fragment.YearsFragment;

public class SalesResportActivity extends BaseActivity implements ViewPager.OnPageChangeListener{


    /**
     * Names passed with each fragment to the adapter, one per page.
     */
    private static final String YEARSDAY = "yearsday";
    private static final String WEEK = "week";
    private static final String MONTHES = "monthes";
    private static final String SEEK = "seek";
    private static final String YEARS = "years";

    @Bind(R.id.daily_layout_image)
    public ImageView daily_layout_image;

    @Bind(R.id.viewpager)
    public ViewPager viewpager;

    @Bind(R.id.layout)
    public RelativeLayout layout;

    /**
     * Display width in pixels, set in initView; nothing reads it after the marker is sized.
     */
    private int width=0;

    @Bind(R.id.tv_yearsday)
    public TextView tvYearsday=null;

    @Bind(R.id.tv_week)
    public TextView tvWeek=null;

    @Bind(R.id.tv_seek)
    public TextView tvSeek=null;

    @Bind(R.id.tv_monthes)
    public TextView tvMonthes=null;

    @Bind(R.id.tv_years)
    public TextView tvYears=null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_resport);
        initView();
    }

    private void initView(){

        MSgViewPagerAdapter viewPagerAdapter=new MSgViewPagerAdapter(getSupportFragmentManager());
        // The order of adding fixes the page indices: yearsday 0, week 1, monthes 2, seek 3, years
        // 4.
        viewPagerAdapter.addFragment(YearsDayFragment.newInstance(), YEARSDAY);
        viewPagerAdapter.addFragment(WeekFragment.newInstance(),WEEK);
        viewPagerAdapter.addFragment(MonthesFragment.newInstance(),MONTHES);
        viewPagerAdapter.addFragment(SeekFragment.newInstance(),SEEK);
        viewPagerAdapter.addFragment(YearsFragment.newInstance(),YEARS);
        viewpager.setAdapter(viewPagerAdapter);
        viewpager.setOnPageChangeListener(this);
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width in pixels, read once at set-up; e.g. 1080 gives an image width of 216.
        width = dm.widthPixels;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) daily_layout_image .getLayoutParams();
        // The image is one of the five tabs wide.
        params.width =width/5;
        daily_layout_image.setLayoutParams(params);
        // Each tag equals the label's page index in the adapter, so tv_monthes gets 2 and tv_seek
        // gets 3, although the fields are declared in the other order.
        tvYearsday.setTag(0);
        tvWeek.setTag(1);
        tvMonthes.setTag(2);
        tvSeek.setTag(3);
        tvYears.setTag(4);

    }


    @OnClick({R.id.tv_yearsday,R.id.tv_week,R.id.tv_monthes,R.id.tv_seek,R.id.tv_years})
    public void OnClick(View view){
        // Every id falls to the default branch and returns, so tapping a label leaves the page
        // unchanged.
        switch (view.getId()){
            default:
                return;
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Padding grows with the pages scrolled: a marker 216 px wide at position 1 with offset
        // 0.5 gives 216 × 1.5 = 324 px. getWidth is the laid-out width, not the width set in
        // params.
        layout.setPadding((int) (daily_layout_image.getWidth() * (position + positionOffset)), 0, 0, 0);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
