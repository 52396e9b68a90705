/*
 * Two-tab screen that pages between a purchase fragment (page 0) and a replenishment fragment
 * (page 1) in a ViewPager, with an indicator image half the screen wide that slides under the tab
 * labels. Tab taps and page swipes end in the same state: setColor resets both labels to the
 * neutral color, then the selected label gets mainColor. onPageScrolled moves the indicator by
 * left-padding its container in step with the scroll. The remaining icons open the search, cart,
 * home or mine screens.
 */
package com.quavotra.ccplus.ccpuls.ui.replenishment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.CarFragmentAdater;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.replenishment.fragment.PurchaseFragments;
import com.quavotra.ccplus.ccpuls.ui.replenishment.fragment.ReplenishmentFragment;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class ReleniShmentActivity extends BaseActivity implements  ViewPager.OnPageChangeListener{

    @Bind(R.id.daily_layout_image)
    public ImageView daily_layout_image;

    @Bind(R.id.tv_purchase)
    public TextView tvPurchase = null;

    @Bind(R.id.tv_replenishment)
    public TextView tvReplenishment = null;

    @Bind(R.id.et_search)
    public EditText etSearch = null;

    @Bind(R.id.layout)
    public RelativeLayout layout;

    @Bind(R.id.viewpager)
    public ViewPager viewpager;

    @Bind(R.id.tv_shoppcar)
    public ImageView tvShoppcar;

    @Bind(R.id.tv_home)
    public ImageView tvHome;

    @Bind(R.id.layout_home)
    public LinearLayout layoutHome;

    @Bind(R.id.tv_mine)
    public  ImageView tvMine;

    /**
     * Screen width in pixels, captured in setLineView; the indicator is sized from it.
     */
    private int width = 0;

    private PurchaseFragments purchaseFragments;
    private ReplenishmentFragment replenishmentFragment;
    private CarFragmentAdater carFragmentAdater;
    /**
     * List order fixes the page indexes (purchase 0, replenishment 1), which the tags set in
     * setLineView must match.
     */
    private List<Fragment> fragmetslist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relenshmen);
        initView();
    }

    private void initView(){
        // Alpha 180 of 255 makes the bottom bar background partly transparent; the layout must
        // give layout_home a background, or getBackground() returns null here.
        layoutHome.getBackground().setAlpha(180);
        purchaseFragments = new PurchaseFragments();
        replenishmentFragment = new ReplenishmentFragment();
        fragmetslist.add(purchaseFragments);
        fragmetslist.add(replenishmentFragment);
        viewpager.setOnPageChangeListener(this);
        carFragmentAdater = new CarFragmentAdater(this.getSupportFragmentManager(),fragmetslist);
        viewpager.setAdapter(carFragmentAdater);
        viewpager.setCurrentItem(0);
        viewpager.setOnPageChangeListener(this);
        // Only the purchase label is colored at start, matching setCurrentItem(0).
        tvPurchase.setTextColor(getResources().getColor(R.color.afe397e));
        setLineView();
    }

    private void setLineView() {
        DisplayMetrics dm=new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)daily_layout_image.getLayoutParams();
        // Half the width because there are two tabs; for example, on a 1080 px screen the
        // indicator is 540 px.
        layoutParams.width = width / 2;
        daily_layout_image.setLayoutParams(layoutParams);
        // Each tag holds the page index its label selects; onPageSelected compares positions
        // against these.
        tvPurchase.setTag(0);
        tvReplenishment.setTag(1);
    }

    @OnClick({R.id.tv_home,R.id.tv_mine,R.id.tv_purchase,R.id.tv_replenishment,R.id.tv_shoppcar,R.id.et_search})
    public void   OnClick(View view){
        switch (view.getId()){

            case  R.id.tv_purchase://代购
                viewpager.setCurrentItem(0);
                setColor();
                tvPurchase.setTextColor(getResources().getColor(R.color.mainColor));
                break;

            case R.id.tv_replenishment: //补货
                viewpager.setCurrentItem(1);
                setColor();
                tvReplenishment.setTextColor(getResources().getColor(R.color.mainColor));
                break;

            case  R.id.et_search:
                UIHelper.toReleniShmenSearchActivity(this);
                break;
            case R.id.tv_shoppcar:
                UIHelper.toShopCarActivity(this);
                break;

            case R.id.tv_home://home
                 // finish() only marks this screen to close, so the navigation call after it still
                 // runs from this activity.
                 finish();
                UIHelper.toHomeActivity(this);
                 break;

            case R.id.tv_mine://我的
                 finish();
                 UIHelper.toMineActivity(this);
                break;

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Padding = indicator width × (position + offset); with a 540 px indicator, halfway from
        // page 0 to page 1 gives 270 px, and resting on page 1 gives 540 px.
        layout.setPadding((int) (getWidth() * position + getWidth() * positionOffset),0,0,0);
    }

    @Override
    public void onPageSelected(int position) {
        // Appending "" turns the Integer tag into a string so parseInt can read it back as the
        // page index.
        if (position == Integer.parseInt(tvPurchase.getTag() + "")) {
            setColor();
            tvPurchase.setTextColor(getResources().getColor(R.color.mainColor));
        } else if (position ==  Integer.parseInt(tvReplenishment.getTag() + "")) {
            setColor();
            tvReplenishment.setTextColor(getResources().getColor(R.color.mainColor));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void setColor() {
        tvPurchase.setTextColor(getResources().getColor(R.color.a333333));
        tvReplenishment.setTextColor(getResources().getColor(R.color.a333333));

    }

    /**
     * Returns the laid-out width, which stays 0 until the first layout pass, unlike the width
     * field.
     */
    private int getWidth(){
        return daily_layout_image.getWidth();
    }
}
