/*
 * Shows the purchase list as three swipeable pages (ordinary, group and booking) in a ViewPager.
 * Above the pages sit a tab row and a sliding underline; below them a footer holds the select-all
 * box, the count and price totals, and the delete and order buttons. Each page fragment reports
 * back through the ShopPlayListener methods: checkSelect rebuilds the selection and the totals,
 * setViewData resets them, and CallBackIsHaveGoods enables or disables select-all. Select-all and
 * delete clicks go out through the ShopButtonOnClickListener registered with
 * setShopButtonListener. Tab clicks and page swipes both end with setColor followed by
 * highlighting the active tab.
 */
package com.quavotra.ccplus.ccpuls.ui.shoppingCar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.CarFragmentAdater;
import com.quavotra.ccplus.ccpuls.adapter.OrdindeyCarAdapter;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.fragment.BookingCarFragment;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.fragment.GroupCarFragment;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.fragment.OrdinaryCarFragment;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener.ShopButtonOnClickListener;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener.ShopPlayListener;
import com.quavotra.ccplus.ccpuls.ui.utils.NumberUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.SpannableUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.ToastUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.socks.library.KLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/*
* 进货单
*
* */
public class ShopCarActivity extends BaseActivity implements ViewPager.OnPageChangeListener, ShopPlayListener {
    @Bind(R.id.viewpager)
    public ViewPager viewpager;
    @Bind(R.id.tv_ordinary)
    public TextView tvOrinary;
    @Bind(R.id.tv_group)
    public TextView tvGroup;
    @Bind(R.id.tv_boolking)
    public TextView tvBoolking;
    @Bind(R.id.layout)
    public RelativeLayout layout;
    @Bind(R.id.daily_layout_image)
    public ImageView daily_layout_image;
    @Bind(R.id.tv_monery)
    public TextView tvMonery;
    @Bind(R.id.tv_count)
    public TextView tvCount;
    @Bind(R.id.btn_delete)
    public TextView btnDelete;
    @Bind(R.id.layout_box)
    public CheckBox layoutBox;

    private GroupCarFragment groupCarFragment;
    private BookingCarFragment bookingCarFragment;
    private OrdinaryCarFragment ordinaryCarFragment;
    private final String CAR_ORDINARY = "ordinary";
    private final String CAR_GROUP = "group";
    private final String CAR_BOOKING = "boolking";
    private CarFragmentAdater carFragmentAdater;
    /**
     * Screen width in pixels, filled in by setBunderLine.
     */
    private int width = 0;
    /**
     * Index of the page shown first; 0 opens the ordinary page.
     */
    private int pager = 0;
    /**
     * The order of this list is the page order: index 0 ordinary, 1 group, 2 booking. It must
     * match the tab tags set in setBunderLine.
     */
    private List<Fragment> fragmetslist = new ArrayList<>();

    /**
     * Receives select-all and delete requests from the footer. It stays null until
     * setShopButtonListener is called; while it is null, a select-all click only shows a toast.
     */
    private ShopButtonOnClickListener shopButtonListener;
    /**
     * The last non-empty item list passed to checkSelect; isdoDelete reads it.
     */
    private List<AddShopCarModel> mResultsCartsList;
    /**
     * Items whose check flag was set at the last checkSelect call. It is null until the first
     * checkSelect call with a non-empty list.
     */
    private List<AddShopCarModel> selectList;

    public void setShopButtonListener(ShopButtonOnClickListener shopButtonListener) {
        this.shopButtonListener = shopButtonListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car);
        // initView reads the bound views, so it runs after setContentView supplies them.
        initView();
        // The client is only built here; it is connected in onStart.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    private void initView() {
        setTitle("进货单");
        ordinaryCarFragment = new OrdinaryCarFragment();
        groupCarFragment = new GroupCarFragment();
        bookingCarFragment = new BookingCarFragment();
        fragmetslist.add(ordinaryCarFragment);
        fragmetslist.add(groupCarFragment);
        fragmetslist.add(bookingCarFragment);
        btnDelete.setVisibility(View.VISIBLE);
        carFragmentAdater = new CarFragmentAdater(getSupportFragmentManager(), fragmetslist);
        viewpager.setAdapter(carFragmentAdater);
        // pager is 0, so the ordinary page opens first.
        viewpager.setCurrentItem(pager);
        viewpager.setOnPageChangeListener(this);
        // Makes this activity the receiver of checkSelect, setViewData and CallBackIsHaveGoods
        // from every page.
        ordinaryCarFragment.setShopPlayListener(this);
        groupCarFragment.setShopPlayListener(this);
        bookingCarFragment.setShopPlayListener(this);
        // Sizes the underline and sets the tab tags that onPageSelected compares against.
        setBunderLine();
        //购物车没有商品时不能全选
        layoutBox.setEnabled(false);

    }

    /**
     * Makes the underline one third of the screen width, one slot per tab; a 1080 px wide screen
     * gives a 360 px underline. The tags 0, 1 and 2 equal the page indices.
     */
    private void setBunderLine() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) daily_layout_image.getLayoutParams();
        lp.width = width / 3;
        daily_layout_image.setLayoutParams(lp);
        tvOrinary.setTag(0);
        tvGroup.setTag(1);
        tvBoolking.setTag(2);
    }

    @OnClick({R.id.layout_box, R.id.btn_delete, R.id.tv_ordinary, R.id.tv_group
            , R.id.tv_boolking, R.id.btn_play})
    public void OnClick(View v) {
        // The tab cases move the pager and highlight the tab directly. setCurrentItem also
        // triggers onPageSelected when the page actually changes, which repeats the same
        // colouring.
        switch (v.getId()) {
            case R.id.tv_ordinary:
                viewpager.setCurrentItem(0);
                setColor();
                tvOrinary.setTextColor(getResources().getColor(R.color.mainColor));
                break;
            case R.id.tv_group:
                viewpager.setCurrentItem(1);
                setColor();
                tvGroup.setTextColor(getResources().getColor(R.color.mainColor));
                break;
            case R.id.tv_boolking:
                viewpager.setCurrentItem(2);
                setColor();
                tvBoolking.setTextColor(getResources().getColor(R.color.mainColor));
                break;

            //全选
            case R.id.layout_box:
                if (null != shopButtonListener) {
                    // isChecked is read after the click has already toggled the box, so the
                    // listener gets the new state along with the count and price views it should
                    // refresh.
                    shopButtonListener.checkAllGoods(layoutBox.isChecked(), layoutBox, tvCount, tvMonery);
                } else {
                    ToastUtil.Short("接口监听为空");
                }
                break;
            //删除
            case R.id.btn_delete:
                // Hands the delete listener the selection built by the last checkSelect call.
                shopButtonListener.delete(v, selectList);
                break;
            //下单
            case R.id.btn_play:
                // Ordering does nothing when nothing is selected. Otherwise the selection goes to
                // the next screen together with the fixed arguments 1 and 6.
                if (selectList != null && selectList.size() > 0) {
                    UIHelper.toBasePlayActivity(this, selectList, 1, 6);

                }
                break;
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Moves the underline by setting the left padding of its container to slot width times
        // position plus the fractional offset. With 360 px slots, position 1 and offset 0.5 give
        // 360 + 180 = 540 px, halfway between the group and booking tabs.
        layout.setPadding((int) (getWidth() * position + getWidth() * positionOffset), 0, 0, 0);
    }

    @Override
    public void onPageSelected(int position) {
        // Compares the page index with the tab tags; any index other than 0 or 1 falls through to
        // the booking tab.
        if (position == ((int) tvOrinary.getTag())) {
            setColor();
            tvOrinary.setTextColor(getResources().getColor(R.color.mainColor));
        } else if (position == ((int) tvGroup.getTag())) {
            setColor();
            tvGroup.setTextColor(getResources().getColor(R.color.mainColor));
        } else {
            setColor();
            tvBoolking.setTextColor(getResources().getColor(R.color.mainColor));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /*
    * 设置颜色
    * */
    private void setColor() {
        // Resets all three tabs to the default colour; callers then highlight exactly one.
        tvOrinary.setTextColor(getResources().getColor(R.color.a333333));
        tvGroup.setTextColor(getResources().getColor(R.color.a333333));
        tvBoolking.setTextColor(getResources().getColor(R.color.a333333));
    }

    private int getWidth() {
        // The underline's measured width doubles as the slot width. It is 0 before the first
        // layout pass.
        return daily_layout_image.getWidth();
    }

    @Override
    public void checkSelect(OrdindeyCarAdapter adapter, boolean isChecked, List<AddShopCarModel> resultsCartsList) {
        // A null or empty list changes nothing, so the totals and selectList keep their previous
        // values.
        if (resultsCartsList != null && resultsCartsList.size() > 0) {
            mResultsCartsList = resultsCartsList;
            int totalCount = 0;
            double totalPrice = 0.0;
            // The selection is rebuilt from scratch on every call from each item's check flag; the
            // isChecked parameter is not used.
            selectList = new ArrayList<>();
            for (AddShopCarModel shopModel : resultsCartsList) {
                if (shopModel.isCheck()) {
                    selectList.add(shopModel);
                }
            }
            adapter.notifyDataSetChanged();

            for (AddShopCarModel model : selectList) {
                // Totals are summed as doubles from each item's BigDecimal price, then wrapped
                // back into a BigDecimal for formatting.
                totalPrice = totalPrice + model.getTotalPrice().doubleValue();
                totalCount = totalCount + model.getTotalCount();
            }
            tvCount.setText("共" + TypeUtils.toString(totalCount) + "件,");

            String price1 = NumberUtils.formatRounded(new BigDecimal(totalPrice));
            // setPriceText styles the last three characters of the formatted price separately; for
            // "12.50", start is 2 and end is 5, which covers ".50".
            int start = price1.toString().length() - 3;
            int end = price1.toString().length();
            SpannableUtils.setPriceText(tvMonery, price1, start, end);

            //全选中
            layoutBox.setChecked(selectList.size() == resultsCartsList.size());
        }
    }

    @Override
    public void setViewData() {
        // selectList must already exist, which holds only after checkSelect has run with a
        // non-empty list. Clearing it leaves nothing for order or delete to act on;
        // mResultsCartsList is left as it was.
        selectList.clear();
        setFirstTotalMonery();
    }

    @Override
    public void CallBackIsHaveGoods(boolean ishaveing) {
        // Select-all stays disabled, as set in initView, until a page reports that it has goods.
        if (ishaveing) {
            layoutBox.setEnabled(true);
            KLog.i("test", "购物车有数据...");
        } else {
            layoutBox.setEnabled(false);
        }
    }

    private void setFirstTotalMonery() {

        // Shows a zero total with the same last-three-character span as checkSelect, so the
        // styling matches: "0.00" gives start 1 and end 4.
        String price1 = "0.00";
        int start = price1.toString().length() - 3;
        int end = price1.toString().length();

        SpannableUtils.setPriceText(tvMonery, price1, start, end);
        tvCount.setText("共" + TypeUtils.toString(0) + ",");
    }

    /*
    * 是否执行删除时
    * */
    public boolean isdoDelete() {
        boolean isDelete = false;
        // Returns true when at least one item in the last reported list is checked, and false for
        // a null or empty list. The check flags are read at call time, so changes made since
        // checkSelect still count.
        if (mResultsCartsList != null && mResultsCartsList.size() > 0) {
            for (int i = 0; i < mResultsCartsList.size(); i++) {
                AddShopCarModel goodsModel = mResultsCartsList.get(i);
                if (goodsModel.isCheck()) {
                    isDelete = true;
                }
            }
        }
        return isDelete;
    }

    /**
     * Client for the App Indexing API.
     */
    private GoogleApiClient client;

    public Action getIndexApiAction() {
        // Builds the view action that describes this page for app indexing; onStart and onStop
        // each build a fresh one.
        Thing object = new Thing.Builder()
                .setName("ShopCar Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The client connects before the indexing session starts, and onStop ends the session
        // before disconnecting, so the session always runs inside a live connection.
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen when an activity started with request code 1001 returns RESULT_OK.
        if (requestCode==1001&&resultCode==RESULT_OK){
            finish();
        }
    }
}
