package com.quavotra.ccplus.ccpuls.ui.shoppingCar;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.OwnShopTestBase;
import com.quavotra.ccplus.ccpuls.api.CarApi;
import com.quavotra.ccplus.ccpuls.api.GoodsApi;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsColorModel;
import com.quavotra.ccplus.ccpuls.api.model.StocksModel;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the cart, checkout and address tests share: a member with a known cart, and looking at
 * dialogs, list rows and toasts. Each class runs on its own freshly seeded stand-in, so the carts,
 * orders and addresses it makes do not reach the other tests.
 */
public abstract class CartTestSupport extends OwnShopTestBase {
    /** Has one address (the default) and, in the seed, an empty cart. */
    protected static final String MEMBER = "13912345678";

    /** Empties the member's ordinary and group-purchase carts, then adds count of each given colour/size index of the product. */
    protected static void cart(int productId, int... colourSizeCount) {
        // Both cart types, 1 and 2, are emptied. Deletion is by product id, so one call removes a
        // product's whole line.
        for (int type = 1; type <= 2; type++) {
            for (AddShopCarModel line : CarApi.getAddShopCarModelList(MEMBER, type).getCarts()) {
                CarApi.deleteShopCarList(MEMBER, type, String.valueOf(line.getProductId()));
            }
        }
        // The two-argument addToCart adds to the ordinary cart, type 1.
        addToCart(productId, colourSizeCount);
    }

    protected static void addToCart(int productId, int... colourSizeCount) {
        addToCart(1, productId, colourSizeCount);
    }

    /** Adds to the member's cart of that type (1 ordinary, 2 group purchase). */
    protected static void addToCart(int type, int productId, int[] colourSizeCount) {
        List<GoodsColorModel> stock = GoodsApi.loaderGoodsStockModel(String.valueOf(productId)).getStocks();
        AddShopCarModel line = new AddShopCarModel();
        List<AddShopCarModel.ColorsEntity> colors = new ArrayList<>();
        for (int i = 0; i < colourSizeCount.length; i += 3) {
            GoodsColorModel color = stock.get(colourSizeCount[i]);
            StocksModel size = color.getStockDetails().get(colourSizeCount[i + 1]);
            // Each triple becomes its own colour entry with a single size, so naming one colour
            // twice gives two entries.
            AddShopCarModel.ColorsEntity.SizesEntity sizes = new AddShopCarModel.ColorsEntity.SizesEntity();
            sizes.setCount(colourSizeCount[i + 2]);
            sizes.setPrice(size.getPrice());
            sizes.setSizeName(size.getSizeStr());
            sizes.setSizeNo(size.getSizeNo());
            sizes.setSkuNo(size.getSkuNo());
            AddShopCarModel.ColorsEntity colors1 = new AddShopCarModel.ColorsEntity();
            colors1.setColorName(color.getColorStr());
            colors1.setColorNo(color.getColorNo());
            colors1.setSizes(Collections.singletonList(sizes));
            colors.add(colors1);
        }
        line.setColors(colors);
        line.setMobile(MEMBER);
        line.setProductId(productId);
        line.setType(type);
        // Line price and total are fixed at one; each size carries its own price from the stock.
        line.setPrice(BigDecimal.ONE);
        line.setTotalPrice(BigDecimal.ONE);
        line.setImageUrl("http://img.shop-server.example/p.jpg");
        line.setProductName("p" + productId);
        line.setProductNo("P" + productId);
        CarApi.addShopCar(line);
    }

    /**
     * Only the ordinary cart is searched; null means the product has no line there.
     */
    protected static AddShopCarModel cartLine(int productId) {
        for (AddShopCarModel line : CarApi.getAddShopCarModelList(MEMBER, 1).getCarts()) {
            if (line.getProductId() == productId) {
                return line;
            }
        }
        return null;
    }

    /** "colour size/count ..." of a cart line, e.g. "粉红 S/2 白色 L/1". */
    protected static String sizes(AddShopCarModel line) {
        StringBuilder text = new StringBuilder();
        for (AddShopCarModel.ColorsEntity color : line.getColors()) {
            // A space goes between colours but not before the first one.
            text.append(text.length() == 0 ? "" : " ").append(color.getColorName());
            for (AddShopCarModel.ColorsEntity.SizesEntity size : color.getSizes()) {
                text.append(" ").append(size.getSizeName()).append("/").append(size.getCount());
            }
        }
        return text.toString();
    }

    /**
     * Only the latest dialog counts, and it must be of the given type and showing; an earlier
     * dialog of that type does not satisfy this.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Dialog> T shown(Class<T> kind) {
        waitFor(() -> kind.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return (T) ShadowDialog.getLatestDialog();
    }

    protected static void waitForToast(String text) {
        // Only the latest toast is compared, so a matching toast followed by another one is
        // missed.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The view of row i of the list, once laid out, scrolling to it if need be. */
    protected static View row(ListView list, int i) {
        // Here i counts data rows and headers are added to it, unlike
        // ReleniShmentActivityTest.row().
        int position = i + list.getHeaderViewsCount();
        // Idle 100 ms so posted layout work runs before the children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> list.getChildCount() > 0);
        // Scroll only when the row is off screen, so a visible row keeps its current child view.
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position);
        }
        waitFor(() -> position >= list.getFirstVisiblePosition() && position <= list.getLastVisiblePosition());
        // Children are numbered from the first visible position.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
