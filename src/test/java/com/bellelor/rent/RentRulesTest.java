/*
 * Pins the rules the rent screens rely on by driving them through their UI against Backend data:
 * how the SKU key is built from the chosen spec items, how the product buttons change the format
 * sheet, how re-picking a device level clears the levels below it, how search pages replace or
 * append, and how Alipay results become bus events. The product and sheet helpers open goods 2001
 * and wait for a new FormatPop each time one of its buttons is pressed, so a test can move between
 * sheets of the same product.
 */
package com.bellelor.rent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bellelor.rent.activity.CommodityActivity;
import com.bellelor.rent.activity.ConfirmOrderActivity;
import com.bellelor.rent.activity.FreeRentalActivity;
import com.bellelor.rent.activity.SearchProductActivity;
import com.bellelor.rent.widget.FormatPop;
import com.bellelor.rent.widget.SpecPop;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonParser;
import com.privolix.base.constant.Constant;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import backend.Store;
import org.junit.Test;

import support.Backend;

/**
 * The rules the rent jobs rest on: the SKU key, the is_advance branches, the pickers' cascade, paging
 * and the Alipay results.
 */
public class RentRulesTest extends RentTestBase {

    /**
     * Opens goods 2001 and returns once its detail has loaded.
     */
    private static CommodityActivity product() {
        CommodityActivity product = route(CommodityActivity.class, "/rent/commodity", "id", 2001);
        await(() -> product.product != null);
        return product;
    }

    private static FormatPop sheet(CommodityActivity product, View button) {
        // Each press builds a new FormatPop, so the wait compares against the old instance;
        // without that check a second sheet would return the previous pop at once.
        FormatPop before = product.formatPop;
        button.performClick();
        await(() -> product.formatPop != before && product.formatPop.selectedSku != null);
        return product.formatPop;
    }

    /**
     * Clicks item position item inside spec row spec, after waiting for that row to be bound.
     */
    private static void chooseItem(FormatPop pop, int spec, int item) {
        RecyclerView specs = pop.contentView.findViewById(R.id.sku_recycler);
        await(() -> specs.findViewHolderForAdapterPosition(spec) != null);
        clickRow(specs.findViewHolderForAdapterPosition(spec).itemView.findViewById(R.id.recycler_view), item);
    }

    private static String price(FormatPop pop) {
        return text(pop.contentView.findViewById(R.id.price_tv));
    }

    @Test
    public void theSkuKeyIsTheChosenSpecItemsInSpecOrder() {
        CommodityActivity product = product();
        FormatPop pop = sheet(product, product.viewBinding.freeRentBt);
        // The default choice takes the first item of each spec: "11_21".
        assertEquals("11_21", pop.selectedSpecIds);

        // Changing only the second spec changes only the second part of the key, from 21 to 22.
        chooseItem(pop, 1, 1);
        assertEquals("11_22", pop.selectedSpecIds);
        assertEquals("￥599.90", price(pop));
        chooseItem(pop, 0, 1);
        // The parts are joined with "_" in spec order, so choosing the first spec's second item
        // gives 13_22.
        assertEquals("13_22", pop.selectedSpecIds);
        assertEquals("￥699.90", price(pop));
    }

    @Test
    public void isAdvanceDecidesTheSheet45Lease44Instalments43FullPurchase() {
        CommodityActivity product = product();
        FormatPop lease = sheet(product, product.viewBinding.easyRentBt);
        CheckBox cover = lease.contentView.findViewById(R.id.broken_screen_cb);
        // The lease button's sheet hides the buy-way choice, and its broken-screen cover is ticked
        // and cannot be changed.
        assertEquals(View.GONE, lease.contentView.findViewById(R.id.buy_way_view).getVisibility());
        assertTrue(cover.isChecked() && !cover.isEnabled());
        assertEquals("￥209.97", price(lease));
        assertEquals("￥184.22*12期", text(lease.contentView.findViewById(R.id.staging_tv)));
        // The sheet is closed so the next button opens a fresh one.
        lease.contentView.findViewById(R.id.close_iv).performClick();

        FormatPop instalments = sheet(product, product.viewBinding.freeRentBt);
        View staging = instalments.contentView.findViewById(R.id.staging_tv);
        assertEquals(View.VISIBLE, instalments.contentView.findViewById(R.id.buy_way_view).getVisibility());
        assertEquals("￥474.92*12期", text(staging));

        instalments.contentView.findViewById(R.id.full_rb).performClick();
        // Full purchase hides the staging line but keeps its space, which is why the state is
        // INVISIBLE rather than GONE.
        await(() -> staging.getVisibility() == View.INVISIBLE);
        assertEquals("￥5999.00", price(instalments));
        instalments.contentView.findViewById(R.id.broken_screen_cb).performClick();
        // Ticking the cover adds 179.97 to the full price: 5999.00 becomes 6178.97.
        await(() -> price(instalments).equals("￥6178.97"));
    }

    @Test
    public void pickingALevelClearsTheLevelsBelowIt() {
        Backend.login(10002, "business");
        FreeRentalActivity rental = route(FreeRentalActivity.class, "/rent/freeRental");
        readNotice();
        chooseDevice(rental.viewBinding.newOrOldView, rental.viewBinding.brandView, rental.viewBinding.modelView,
                rental.viewBinding.memoryView, 0, () -> rental.specPop);

        // Re-picking the brand keeps the fineness but clears the model and memory, text and field
        // alike.
        tapAgain(rental.viewBinding.brandView);
        chooseSpec(rental.specPop, SpecPop.TYPE_CATEGORY, 1);
        assertEquals("华为", text(rental.viewBinding.brandTv));
        assertEquals("", text(rental.viewBinding.modelTv) + text(rental.viewBinding.memoryTv));
        assertNull(rental.goodsMemory);
        tapAgain(rental.viewBinding.modelView);
        chooseSpec(rental.specPop, SpecPop.TYPE_DEVICE, 0);
        assertEquals("轻薄手机 S2", text(rental.viewBinding.modelTv));

        // Re-picking the top level clears every level below it, down to the brand's goodsCat.
        tapAgain(rental.viewBinding.newOrOldView);
        chooseSpec(rental.specPop, SpecPop.TYPE_FINENESS, 1);
        assertEquals("旧机", text(rental.viewBinding.newOrOldTv));
        assertEquals("", text(rental.viewBinding.brandTv) + text(rental.viewBinding.modelTv));
        assertNull(rental.goodsCat);
    }

    @Test
    public void aFirstPageReplacesTheListAndALaterPageAppendsToIt() {
        Store store = Backend.start().store();
        // Adds 25 goods, ids 9001 to 9025, to store 501 and category 601, each with a single SKU,
        // so the search results span more than one page.
        for (int i = 1; i <= 25; i++) {
            store.table("rent_goods").add(JsonParser.parseString("{\"id\": " + (9000 + i) + ", \"goods_name\": \"测试机 " + i
                    + "\", \"cat_id2\": 554, \"cat_id3\": 601, \"store_ids\": [501], \"rent_type_ids\": [2], \"sort\": "
                    + (100 + i) + "}").getAsJsonObject());
            store.table("goods_skus").add(JsonParser.parseString("{\"goods_id\": " + (9000 + i)
                    + ", \"key\": \"11_21\", \"price\": 1000.0, \"stock\": 5}").getAsJsonObject());
        }
        SearchProductActivity search = route(SearchProductActivity.class, "/rent/searchProduct", "id", 501);
        RecyclerView list = search.viewBinding.recyclerView;
        search.viewBinding.searchEt.setText("测试机");
        search.viewBinding.searchTv.performClick();
        // The first page holds 20 of the 25 matches.
        await(() -> search.productAdapter.getData().size() == 20);

        // Scrolling to the last item triggers the next page, which appends the remaining 5.
        list.scrollToPosition(search.productAdapter.getItemCount() - 1);
        await(() -> search.productAdapter.getData().size() == 25);
        assertEquals("测试机 1", search.productAdapter.getData().get(0).getGoods_name());
        assertEquals("测试机 25", search.productAdapter.getData().get(24).getGoods_name());
        // A further scroll finds nothing more, and the load-more state ends.
        list.scrollToPosition(search.productAdapter.getItemCount() - 1);
        await(() -> search.productAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);

        // Running the search again replaces the list with the first page instead of appending to
        // it.
        tapAgain(search.viewBinding.searchTv);
        await(() -> search.productAdapter.getData().size() == 20);
    }

    @Test
    public void aFullPurchaseAnsweredUnpaidPostsPayFailAndAnsweredPaidPostsPaySucc() {
        List<String> events = new ArrayList<>();
        // The collector is subscribed before the submit, so no event is missed.
        Disposable bus = RxBus.getDefault().toObservable(CommonEvent.class).subscribe(e -> events.add(e.getTag()));
        Backend.login(10001, "client");
        ConfirmOrderActivity confirm = confirmOrder(1);
        // Rent type 1, a full purchase, hides the ID card fields.
        assertEquals(View.GONE, confirm.viewBinding.idCardView.getVisibility());
        try {
            confirm.viewBinding.submitBt.performClick();
            // While the Alipay stub reports the order unpaid, only the failure event is posted.
            await(() -> events.contains(Constant.EVENT_ALIPAY_PAY_FAIL));
            assertFalse(events.contains(Constant.EVENT_ALIPAY_PAY_SUCCESS));

            PayTask.setPaidForTest(true);
            tapAgain(confirm.viewBinding.submitBt);
            await(() -> events.contains(Constant.EVENT_ALIPAY_PAY_SUCCESS));
        } finally {
            // The paid flag and the bus subscription are reset so they do not carry over into
            // other tests.
            PayTask.setPaidForTest(false);
            bus.dispose();
        }
    }
}
