package com.quavotra.ccplus.ccpuls.api;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.ShopTestBase;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.api.model.AddressModel;
import com.quavotra.ccplus.ccpuls.api.model.CommOrderItem;
import com.quavotra.ccplus.ccpuls.api.model.CommOrderModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsColorModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsHomeModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsStockModel;
import com.quavotra.ccplus.ccpuls.api.model.OrderBackModel;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;
import com.quavotra.ccplus.ccpuls.api.model.PlayModel;
import com.quavotra.ccplus.ccpuls.api.model.StocksModel;

import org.junit.Before;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Each endpoint group of the backend, through the app's own Api classes.
 */
public class ShopApiTest extends ShopTestBase {
    private static final String MEMBER = "13912345678";

    @Before
    public void signIn() {
        AppConfig.setMobile(MEMBER);
    }

    private static List<BigDecimal> prices(GoodsHomeModel list) {
        List<BigDecimal> prices = new ArrayList<>();
        for (GoodsHomeModel.GoodsListsModel.GoodsItemsModel item : list.getProducts().getRecords()) {
            prices.add(new BigDecimal(String.valueOf(item.getProductPrice())));
        }
        return prices;
    }

    /** A cart line of one size of the product's first colour. */
    private static AddShopCarModel cartLine(int productId, int sizeIndex, int count) {
        GoodsColorModel color = GoodsApi.loaderGoodsStockModel(String.valueOf(productId)).getStocks().get(0);
        StocksModel size = color.getStockDetails().get(sizeIndex);
        AddShopCarModel.ColorsEntity.SizesEntity sizes = new AddShopCarModel.ColorsEntity.SizesEntity();
        sizes.setCount(count);
        sizes.setPrice(size.getPrice());
        sizes.setSizeName(size.getSizeStr());
        sizes.setSizeNo(size.getSizeNo());
        sizes.setSkuNo(size.getSkuNo());
        AddShopCarModel.ColorsEntity colors = new AddShopCarModel.ColorsEntity();
        colors.setColorName(color.getColorStr());
        colors.setColorNo(color.getColorNo());
        colors.setSizes(Collections.singletonList(sizes));
        AddShopCarModel line = new AddShopCarModel();
        line.setColors(Collections.singletonList(colors));
        line.setImageUrl("http://img.shop-server.example/p.jpg");
        line.setMobile(MEMBER);
        line.setProductId(productId);
        line.setProductName("p" + productId);
        line.setProductNo("P" + productId);
        line.setTotalCount(count);
        line.setTotalPrice(size.getPrice().multiply(BigDecimal.valueOf(count)));
        line.setType(1);
        line.setPrice(size.getPrice());
        return line;
    }

    @Test
    public void catalogueFiltersSortsAndPages() {
        assertEquals(2, CCPulsApi.loaderCategoriesModelData("1").getData().size());
        List<BigDecimal> ascending = prices(CCPulsApi.loaderCateGoryGoodsList("1", 1, "price", "asc"));
        assertEquals(4, ascending.size());
        List<BigDecimal> sorted = new ArrayList<>(ascending);
        Collections.sort(sorted);
        assertEquals(sorted, ascending);
        Collections.reverse(sorted);
        assertEquals(sorted, prices(CCPulsApi.loaderCateGoryGoodsList("1", 1, "price", "desc")));

        int recommended = CCPulsApi.loaderHomeGoods(null, null, "recs", null, "1").getProducts().getTotal();
        int western = CCPulsApi.loaderHomeGoods(null, null, "recs", Arrays.asList("102"), "1").getProducts().getTotal();
        assertTrue(western > 0 && western < recommended);
        assertEquals(6, CCPulsApi.loaderHomeGoods(null, null, "hots", null, "1").getProducts().getTotal());

        GoodsStockModel stocks = GoodsApi.loaderGoodsStockModel("1");
        assertEquals(2, stocks.getStocks().size());
        assertEquals(0, stocks.getStocks().get(1).getStockDetails().get(1).getStock());
        assertEquals("夏新款连衣裙", GoodsApi.getGoodsDetail("1").getProduct().getProductName());
        assertEquals(2000, CCPulsApi.loadProductCopies("1").getStatus());
    }

    @Test
    public void cartAddsModifiesAndDeletesLines() {
        int before = CarApi.getAddShopCarModelList(MEMBER, 1).getCarts().size();
        assertEquals(2000, CarApi.addShopCar(cartLine(5, 0, 2)).getStatus());
        List<AddShopCarModel> carts = CarApi.getAddShopCarModelList(MEMBER, 1).getCarts();
        assertEquals(before + 1, carts.size());

        assertEquals(2000, CarApi.modifyShopCar(cartLine(5, 0, 3)).getStatus());
        assertEquals(3, CarApi.getAddShopCarModelList(MEMBER, 1).getCarts().get(before).getTotalCount());
        assertNotEquals(2000, CarApi.addShopCar(cartLine(5, 0, 100000)).getStatus());

        assertEquals(2000, CarApi.deleteShopCarList(MEMBER, 1, "5").getStatus());
        assertEquals(before, CarApi.getAddShopCarModelList(MEMBER, 1).getCarts().size());
    }

    @Test
    public void orderIsCommittedListedCancelledAndCounted() {
        CommOrderModel order = order("6", 2, "纯棉格子衬衫");
        OrderBackModel back = OrderApi.commitOrder(order);
        assertEquals(2000, back.getStatus());
        assertEquals(0, new BigDecimal("198").compareTo(back.getOrderInfo().getTotalAmount()));

        OrdersModel waiting = OrderApi.getOrderList(MEMBER, "1", 0);
        assertEquals(back.getOrderInfo().getOrderNo(), waiting.getOrders().get(0).getOrderNo());
        assertEquals(2, waiting.getOrders().get(0).getItems().get(0).getBuyCount());
        assertEquals(0, new BigDecimal("198").compareTo(OrderApi.getOrderCountData().getTotalAmount()));

        assertEquals(2000, OrderApi.modifyOrderState(back.getOrderInfo().getOrderNo(), MEMBER, "4").getStatus());
        assertEquals(back.getOrderInfo().getOrderNo(), OrderApi.getOrderList(MEMBER, "1", 4).getOrders().get(0).getOrderNo());

        order.getOrderItems().get(0).setBuyCount(100000);
        OrderBackModel short_ = OrderApi.commitOrder(order);
        assertEquals(6000, short_.getStatus());
        assertTrue(short_.getMessage().length() > 0);
    }

    @Test
    public void shippedOrderHasItsShippingSteps() {
        OrdersModel shipped = OrderApi.getOrderList("13800138000", "1", 2);
        String orderNo = shipped.getOrders().get(0).getOrderNo();
        assertTrue(LogisticsInfoApi.getLogisticsInfo("13800138000", orderNo).getLogisticses().size() > 0);
    }

    @Test
    public void addressesAreSavedListedMadeDefaultAndDeleted() {
        int before = AddressApi.getAppAddressList(MEMBER).getAddress().size();
        assertEquals(2000, AddressApi.saveOrUpdate("天河路1号", "天河区", "广州市", MEMBER, "李强", null,
                "0", MEMBER, "广东省").getStatus());
        List<AddressModel> addresses = AddressApi.getAppAddressList(MEMBER).getAddress();
        assertEquals(before + 1, addresses.size());
        AddressModel added = addresses.get(addresses.size() - 1);
        assertEquals(0, added.isDefault());

        assertEquals(2000, AddressApi.setAddressDefalut(added, "1").getStatus());
        int defaults = 0;
        for (AddressModel address : AddressApi.getAppAddressList(MEMBER).getAddress()) {
            defaults += address.isDefault();
            if (address.getId().equals(added.getId())) {
                assertEquals(1, address.isDefault());
            }
        }
        assertEquals(1, defaults);

        assertEquals(2000, AddressApi.deleteAddress(MEMBER, added.getId()).getStatus());
        assertEquals(before, AddressApi.getAppAddressList(MEMBER).getAddress().size());
    }

    @Test
    public void paymentStaysUnpaidUntilMarkedPaid() {
        OrderBackModel back = OrderApi.commitOrder(order("9", 1, "公主纱裙"));
        PlayModel pay = PlayApi.goPlay(MEMBER, back.getOrderInfo().getOrderNo(), "1",
                back.getOrderInfo().getTotalAmount().toPlainString());
        assertEquals(2000, pay.getStatus());
        assertNotEquals(2000, PlayApi.doPlay(pay.getPayNo()).getStatus());
        assertNotEquals(2000, PlayApi.dozhifubaoPlay(MEMBER, pay.getPayNo()).getStatus());

        server.markPaid(pay.getPayNo());
        assertEquals(2000, PlayApi.doPlay(pay.getPayNo()).getStatus());
    }

    @Test
    public void memberIsRenamedAndLeavesFeedbackAndMessages() {
        assertEquals(2000, MineApi.modifyUserMermber(MEMBER, "强哥").getStatus());
        assertEquals("强哥", MineApi.getMemBerInfo(MEMBER).getMemberInfo().getNickName());
        assertEquals(2000, CCPulsApi.commitFeedBack("发货快一点", MEMBER).getStatus());
        assertEquals(2000, GoodsApi.commitGoodsFeedBack("有大码吗", MEMBER, "3").getStatus());
        assertEquals(2000, GoodsApi.getMessageList().getStatus());
        assertEquals(2000, CCPulsApi.logutUser(MEMBER).getStatus());
    }

    /** An order of count pieces of the product's first colour and size, for the member's contact. */
    private static CommOrderModel order(String productId, int count, String productName) {
        CommOrderItem item = new CommOrderItem();
        item.setSkuNo(GoodsApi.loaderGoodsStockModel(productId).getStocks().get(0).getStockDetails().get(0).getSkuNo());
        item.setProductId(productId);
        item.setBuyCount(count);
        item.setProductName(productName);
        CommOrderModel order = new CommOrderModel();
        order.setOrderItems(Collections.singletonList(item));
        order.setContactAddress("体育西路56号");
        order.setContactTel(MEMBER);
        order.setContactUser("李强");
        order.setMemberAccount(MEMBER);
        order.setOrderType("6");
        order.setPayType("1");
        return order;
    }
}
