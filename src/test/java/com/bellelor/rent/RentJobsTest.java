/*
 * Walks each rent job end to end against the data Backend serves. Each test starts from a route, a
 * deep link or a hosted fragment and follows the screens its clicks open. Loads are asynchronous,
 * so each check on loaded data first waits with await. Started intents are read one at a time with
 * nextStarted, or turned into the next screen with started. Several tests log in as a client or
 * business user first, and two of them edit backend store rows in place, restoring them in finally
 * blocks whether the checks pass or fail.
 */
package com.bellelor.rent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bellelor.phonemom.activity.SchemeFilterActivity;
import com.bellelor.rent.activity.CategoryActivity;
import com.bellelor.rent.activity.CommodityActivity;
import com.bellelor.rent.activity.ConfirmOrderActivity;
import com.bellelor.rent.activity.ContractPackageActivity;
import com.bellelor.rent.activity.FreeMobileActivity;
import com.bellelor.rent.activity.FreeRentalActivity;
import com.bellelor.rent.activity.MobileRentalActivity;
import com.bellelor.rent.activity.OfflineStoresActivity;
import com.bellelor.rent.activity.PhotoActivity;
import com.bellelor.rent.activity.SearchProductActivity;
import com.bellelor.rent.fragment.CategoryListFragment;
import com.bellelor.rent.bean.RatesListBean;
import com.bellelor.rent.fragment.RentFragment;
import com.bellelor.rent.widget.SpecPop;
import com.bellelor.rent.widget.VerticalMarqueeTextView;
import com.privolix.base.constant.Constant;
import com.privolix.base.databinding.ViewPopRegionBinding;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import support.Backend;

/**
 * One test per rent job (R1 to R11 of JOBS.md), each through the screens as the app joins them.
 */
public class RentJobsTest extends RentTestBase {

    @Test
    public void r1HomeShowsTheStoreWithGoodsBannersAndBuyersAndOpensSearchAndAProduct() {
        // A business login; the home tab's store, goods and buyers below depend on it.
        Backend.login(10002, "business");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RentFragment home = new RentFragment();
        // commitNow attaches the fragment at once, so its loads start before the wait that
        // follows.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Waits for three independent loads: 4 goods, the buyers ticker items and 2 banners.
        await(() -> home.rentAdapter.getData().size() == 4 && home.marqueeTextView.items != null
                && home.adGallery.getCount() == 2);

        assertEquals("星光数码体验店", text(home.binding.storeNameTv));
        assertEquals("旗舰手机 X1", home.rentAdapter.getData().get(0).getGoods_name());
        assertTrue(home.marqueeTextView.items.get(0).text.matches("用户.*\\d+分钟前购买"));
        assertEquals(View.VISIBLE, home.freeRentalTv.getVisibility());

        // the buyers ticker scrolls on; new buyers while it scrolls start one loop from the first
        VerticalMarqueeTextView ticker = home.marqueeTextView;
        // The ticker must already have advanced to item 1, so that the reset checked below can be
        // told apart from never having moved.
        await(() -> ticker.currentIndex == 1);
        ticker.startScrollAnimation();
        ticker.setData(ticker.items);
        idle(1000);
        // After 1000 ms the ticker is back on item 0 rather than continuing from 1, and the next
        // wait shows that it keeps scrolling from there.
        assertEquals(0, ticker.currentIndex);
        await(() -> ticker.currentIndex == 1);

        home.binding.searchView.performClick();
        // The search screen receives the store id 501 as its id extra.
        assertEquals(501, nextStarted().getIntExtra("id", 0));
        // Adapter position 1 opens goods 2001, which r4 shows to be the first data entry, so
        // positions run one ahead of data indices here.
        clickRow(home.binding.recyclerView, 1);
        assertEquals(2001, nextStarted().getIntExtra("id", 0));
    }

    @Test
    public void r2CategoriesOpenOnTheGivenTabWithItsGoods() {
        CategoryActivity categories = route(CategoryActivity.class, "/rent/category", "id", 572);
        await(() -> categories.viewBinding.tabLayout.getTabCount() == 3);
        // Opening with id 572 selects the second tab, index 1.
        assertEquals(1, categories.viewBinding.viewpager.getCurrentItem());
        assertEquals("二手手机", categories.viewBinding.tabLayout.getTabAt(1).getText().toString());

        // A one-element array lets the lambda store the fragment it finds, because lambdas can
        // only capture effectively final locals.
        CategoryListFragment[] tab = new CategoryListFragment[1];
        // Only the resumed CategoryListFragment is the tab on screen; the pager may hold other tab
        // fragments as well.
        await(() -> (tab[0] = categories.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CategoryListFragment && f.isResumed()).map(f -> (CategoryListFragment) f)
                .findFirst().orElse(null)) != null && tab[0].categoryAdapter.getData().size() == 2);
        // The visible tab's fragment carries the category id the screen was opened with.
        assertEquals(572, tab[0].categoryId);
        clickRow(tab[0].binding.recyclerView, 0);
        assertEquals(2004, nextStarted().getIntExtra("id", 0));
    }

    @Test
    public void r3SearchListsTheMatchesAndKeepsTheHistoryNewestFirst() {
        SearchProductActivity search = route(SearchProductActivity.class, "/rent/searchProduct", "id", 501);
        search.viewBinding.searchEt.setText("旗舰");
        // The first search goes through the search button and the second through the keyboard's
        // search action, so both paths are exercised.
        search.viewBinding.searchTv.performClick();
        await(() -> search.productAdapter.getData().size() == 2);
        // History is hidden while results are shown.
        assertEquals(View.GONE, search.viewBinding.historyView.getVisibility());

        search.viewBinding.searchEt.setText("轻薄");
        search.viewBinding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.productAdapter.getData().size() == 1);
        // The newest term is placed first in the history labels.
        assertEquals("轻薄", text(search.viewBinding.labels.getChildAt(0)));
        assertEquals("旗舰", text(search.viewBinding.labels.getChildAt(1)));

        // Tapping a history label fills the field with that term and runs the search again.
        search.viewBinding.labels.getChildAt(1).performClick();
        await(() -> search.productAdapter.getData().size() == 2);
        assertEquals("旗舰", text(search.viewBinding.searchEt));
        search.viewBinding.searchEt.setText("轻薄");
        search.viewBinding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.productAdapter.getData().size() == 1);
        // Searching an existing term again moves it to the front without adding a duplicate, so
        // the count stays 2.
        assertEquals(2, search.viewBinding.labels.getChildCount());
        assertEquals("轻薄", text(search.viewBinding.labels.getChildAt(0)));
        assertEquals("旗舰", text(search.viewBinding.labels.getChildAt(1)));
        // The delete icon clears the whole history.
        search.viewBinding.delIv.performClick();
        assertEquals(0, search.viewBinding.labels.getChildCount());
    }

    @Test
    public void r4ProductOpensTheSkuSheetWithItsRepaymentPlanAndSubmitsTheChoice() {
        Backend.login(10001, "client");
        CommodityActivity product = route(CommodityActivity.class, "/rent/commodity", "id", 2001);
        // The product field is set only once the goods detail has loaded.
        await(() -> product.product != null);
        assertEquals("旗舰手机 X1", text(product.viewBinding.productTv));
        assertTrue(text(product.viewBinding.priceTv).endsWith("/月起"));
        assertEquals(2, product.imageAdapter.getData().size());

        product.viewBinding.freeRentBt.performClick();
        // The sheet counts as ready once a default SKU has been chosen.
        await(() -> product.formatPop != null && product.formatPop.selectedSku != null);
        View sheet = product.formatPop.contentView;
        assertEquals("￥599.90", text(sheet.findViewById(R.id.price_tv)));
        assertEquals("￥474.92*12期", text(sheet.findViewById(R.id.staging_tv)));

        sheet.findViewById(R.id.repay_plan_tv).performClick();
        Dialog plan = ShadowDialog.getLatestDialog();
        RecyclerView rows = plan.findViewById(R.id.recycler_view);
        // 13 rows for the 12-period plan, one more than the number of periods.
        assertEquals(13, rows.getAdapter().getItemCount());
        plan.dismiss();

        sheet.findViewById(R.id.submit_bt).performClick();
        Intent confirm = nextStarted();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // The SKU key and rent type 2 travel to the confirm screen as intent extras.
        assertEquals("11_21", confirm.getStringExtra("sku"));
        assertEquals(2, confirm.getIntExtra("order_rent_type_id", 0));

        // goods 2002 has 256G 白色 but no SKU for 256G 黑色: the price and plan stay with the last match
        CommodityActivity slim = route(CommodityActivity.class, "/rent/commodity", "id", 2002);
        await(() -> slim.product != null);
        slim.viewBinding.freeRentBt.performClick();
        await(() -> slim.formatPop != null && slim.formatPop.selectedSku != null);
        RecyclerView specs = slim.formatPop.contentView.findViewById(R.id.sku_recycler);
        chooseItem(specs, 0, "256G");
        chooseItem(specs, 1, "白色");
        String price = text(slim.formatPop.contentView.findViewById(R.id.price_tv));
        chooseItem(specs, 1, "黑色");
        // Picking a colour with no SKU leaves the price text exactly as it was.
        assertEquals(price, text(slim.formatPop.contentView.findViewById(R.id.price_tv)));
        slim.formatPop.contentView.findViewById(R.id.repay_plan_tv).performClick();
        // The repayment plan still has 13 rows, so it also comes from the last matching SKU.
        assertEquals(13, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view))
                .getAdapter().getItemCount());
    }

    /** Taps the item named item in the spec row of the SKU sheet. */
    private static void chooseItem(RecyclerView specs, int row, String item) {
        // Waits until the spec row has a view holder, because rows are bound only after layout.
        await(() -> specs.findViewHolderForAdapterPosition(row) != null);
        RecyclerView items = specs.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.recycler_view);
        // Only item views currently laid out as children are searched, and the first one whose
        // checkbox text equals item is clicked.
        for (int i = 0; i < items.getChildCount(); i++) {
            if (text(items.getChildAt(i).findViewById(R.id.item_cb)).equals(item)) {
                items.getChildAt(i).performClick();
                return;
            }
        }
        // Fails the test when no laid-out item carries that text.
        throw new AssertionError("no " + item);
    }

    @Test
    public void r5ConfirmOrderSendsAnInstalmentWithTheDefaultAddressToCreditAuthorisation() {
        // Client login; the confirm screen needs a user with a default address.
        Backend.login(10001, "client");
        // no delivery mode offered: the address row and submit have nothing to act on
        List<JsonObject> shipping = List.of(Backend.start().store().find("dicts", "id", 1), Backend.start().store().find("dicts", "id", 2));
        // Renaming the key of both delivery-mode dict rows leaves the confirm screen with no mode
        // to offer.
        shipping.forEach(mode -> mode.addProperty("dictKey", "NONE"));
        try {
            ConfirmOrderActivity noModes = route(ConfirmOrderActivity.class, "/rent/confirmOrder", "id", 2001,
                    "sku", "11_21", "order_rent_type_id", 2, "broken_screen_risk", 0);
            // Waits for the address to load and for the pickup list to come back empty, so the
            // clicks below act on a fully loaded screen.
            await(() -> noModes.address != null && noModes.pickupAdapter.getData().isEmpty());
            noModes.viewBinding.addressView.performClick();
            noModes.viewBinding.submitBt.performClick();
            // Neither the address row nor submit starts anything while no mode exists.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            // The dict rows are restored even if a check above fails.
            shipping.forEach(mode -> mode.addProperty("dictKey", "SHIPPING_METHOD"));
        }

        ConfirmOrderActivity confirm = confirmOrder(2);
        assertEquals("广东省广州市天河区体育西路 188 号 2 栋 1201", text(confirm.viewBinding.addressTv));
        assertEquals("已选： 256G 黑色", text(confirm.viewBinding.formatTv));
        assertEquals("¥ 599.90", text(confirm.viewBinding.priceTv));
        // The ID card section is shown for this rent type.
        assertEquals(View.VISIBLE, confirm.viewBinding.idCardView.getVisibility());

        confirm.viewBinding.nameEt.setText("张三");
        confirm.viewBinding.idCardEt.setText("440106199001011234");
        confirm.viewBinding.submitBt.performClick();
        Intent web = nextStarted();
        List<JsonObject> orders = Backend.start().store().table("orders");
        // The newest row in the orders table is the one this submit created.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("BY_PLATFORM", order.get("delivery_type").getAsString());
        // The leading and trailing & make the id match exactly: for order 12 the url must contain
        // &id=12&, which &id=123& does not.
        assertTrue(web.getStringExtra("url").contains("creditAuthorizationV2?jwt=")
                && web.getStringExtra("url").contains("&id=" + order.get("order_id").getAsInt() + "&"));
    }

    @Test
    public void r6PickupStoresFilterByRegionAndHandTheChosenStoreBack() {
        Backend.login(10001, "client");
        ConfirmOrderActivity confirm = confirmOrder(2);
        // Choosing the second pickup row switches delivery to a store, and the address line then
        // asks for one.
        clickRow(confirm.viewBinding.pickupRecycler, 1);
        assertEquals("请选择自提门店", text(confirm.viewBinding.addressTv));
        confirm.viewBinding.addressView.performClick();

        OfflineStoresActivity stores = started(OfflineStoresActivity.class);
        await(() -> stores.storeAdapter.getData().size() == 2 && stores.districtList != null);
        stores.selAreaView.performClick();
        // The region popup's binding is read by reflection, because the test needs its wheels.
        ViewPopRegionBinding region = ReflectionHelpers.getField(stores.regionPop, "binding");
        // Turning the province wheel to index 1 reloads the districts below it.
        spin(region.provinceWp, 1);
        // The identity check makes sure the zone wheel holds the reloaded district list itself and
        // not a stale one.
        await(() -> stores.districtList.get(0).getName().equals("西湖区") && region.zoneWp.getData() == stores.districtList);
        region.confirmTv.performClick();
        // The label joins the province, city and district names.
        assertEquals("浙江省杭州市西湖区", text(stores.selAreaTv));
        // The region filter narrows the two stores to one.
        await(() -> stores.storeAdapter.getData().size() == 1);

        clickRow(stores.viewBinding.recyclerView, 1);
        // Choosing a store finishes the list and hands the store's name back to the confirm
        // screen.
        assertTrue(stores.isFinishing());
        assertEquals("西湖通讯门店", text(confirm.viewBinding.addressTv));
        confirm.viewBinding.submitBt.performClick();
        // Consumes the intent the submit started, so the orders table can be checked next.
        nextStarted();
        List<JsonObject> orders = Backend.start().store().table("orders");
        assertEquals("BY_STORE", orders.get(orders.size() - 1).get("delivery_type").getAsString());
        // The chosen store id is saved with the order.
        assertEquals("502", orders.get(orders.size() - 1).get("store_id").getAsString());
    }

    @Test
    public void r7PhotoShowsTheStoreDoorAndClosesOnATap() {
        OfflineStoresActivity stores = route(OfflineStoresActivity.class, "/rent/offlineStores");
        await(() -> stores.storeAdapter.getData().size() == 2);
        await(() -> stores.viewBinding.recyclerView.findViewHolderForAdapterPosition(1) != null);
        // Only the image inside row 1 is clicked, not the row, because the image is what opens the
        // photo.
        stores.viewBinding.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.store_iv).performClick();

        PhotoActivity photo = started(PhotoActivity.class);
        assertEquals("https://img.rental.example/uploads/store/501/door.jpg", photo.imageUrl);
        assertEquals(View.GONE, photo.toolbar.getVisibility());
        photo.viewBinding.photoView.performClick();
        assertTrue(photo.isFinishing());

        // saveUpload returns a path with a leading slash, and baseUrl already ends in one, so
        // substring(1) keeps the joined url from holding a double slash.
        String path = Backend.start().store().saveUpload("png", "image/png", png());
        PhotoActivity served = route(PhotoActivity.class, "/rent/photo", "url", Backend.start().baseUrl() + path.substring(1));
        // Waiting for a drawable shows that the served bytes were fetched and decoded.
        await(() -> served.viewBinding.photoView.getDrawable() != null);
    }

    /**
     * Encodes a blank 8 by 8 RGB image as PNG in memory; an IOException is rethrown as an
     * AssertionError so it fails the test.
     */
    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return out.toByteArray();
    }

    @Test
    public void r8FreeRentalQuotesThePlanAndWarnsAboveTheGuidePriceBeforeTheQrCode() {
        // A business login, needed for the rental quote screens.
        Backend.login(10002, "business");
        FreeRentalActivity rental = route(FreeRentalActivity.class, "/rent/freeRental");
        readNotice();
        // The service list holds 3 entries and its description is shown.
        await(() -> rental.serviceAdapter.getData().size() == 3);
        assertEquals(View.VISIBLE, rental.viewBinding.serviceDescView.getVisibility());
        chooseDevice(rental.viewBinding.newOrOldView, rental.viewBinding.brandView, rental.viewBinding.modelView,
                rental.viewBinding.memoryView, 0, () -> rental.specPop);
        assertEquals("256G", text(rental.viewBinding.memoryTv));
        // Tapping the guide price loads it for the chosen device.
        rental.viewBinding.priceGuideTv.performClick();
        assertEquals("￥6299.00元", text(rental.viewBinding.priceGuideTv));

        rental.viewBinding.monthPayCb.performClick();
        rental.viewBinding.priceEt.setText("7000");
        // Lets the typed price take effect before waiting on the bill.
        idle(500);
        await(() -> rental.billAdapter.getData().size() == 13);
        // The asserted amount, 7350.00, is 350.00 above the entered price of 7000.
        assertEquals("￥554.17/月*12", text(rental.viewBinding.monthPriceTv));
        assertEquals("￥7350.00", text(rental.viewBinding.amountTv));

        rental.viewBinding.qrCodeBt.performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        // The warning states the overage as 7000 minus the 6299 guide price, which is 701.00.
        assertTrue(text(warning.findViewById(com.privolix.base.R.id.content_tv)).contains("超指导价的701.00元"));
        warning.findViewById(com.privolix.base.R.id.confirm_bt).performClick();
        // Confirming the warning goes on to the dialog holding the QR image.
        await(() -> ShadowDialog.getLatestDialog().findViewById(com.privolix.base.R.id.img_iv) != null);
    }

    @Test
    public void r9MobileRentalQuotesThePlanForTheChosenPeriodAndRatioAndShowsTheQrCode() {
        Backend.login(10002, "business");
        MobileRentalActivity rental = route(MobileRentalActivity.class, "/rent/mobileRental");
        readNotice();
        // Device index 1 here selects a second-hand model, as the model text shows.
        chooseDevice(rental.viewBinding.newOrOldView, rental.viewBinding.brandView, rental.viewBinding.modelView,
                rental.viewBinding.memoryView, 1, () -> rental.specPop);
        assertEquals("旗舰手机 X0 二手", text(rental.viewBinding.modelTv));
        // 24期 is offered for Apple only, and goods 2004 lists no such rent type itself
        rental.viewBinding.issueView.performClick();
        chooseSpec(rental.specPop, SpecPop.TYPE_RATES, 1);
        assertEquals("24期", text(rental.viewBinding.issueTv));
        assertEquals(View.VISIBLE, rental.viewBinding.ratesView.getVisibility());

        rental.viewBinding.priceEt.setText("2500");
        rental.viewBinding.firstPayBudgetEt.setText("800");
        idle(500);
        await(() -> !text(rental.viewBinding.amountTv).isEmpty());
        assertEquals("￥150.00", text(rental.viewBinding.serviceFeeTv));
        assertEquals("￥2725.00", text(rental.viewBinding.amountTv));
        // The first bill row equals the first-payment budget typed in, 800.
        assertEquals("800.00", rental.billAdapter.getData().get(0).getPrice().toPlainString());

        clickRow(rental.viewBinding.recyclerView, 2);
        // Picking rates row 2 changes the first bill row to 1000.00 in place of the typed budget.
        await(() -> rental.billAdapter.getData().get(0).getPrice().toPlainString().equals("1000.00"));
        rental.viewBinding.qrCodeBt.performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(com.privolix.base.R.id.img_iv) != null);

        // a period without ratios keeps none of the last period's ratios to send
        JsonObject twelve = Backend.start().store().find("rent_types", "id", 4);
        JsonElement ratios = twelve.remove("advance_price_rates");
        twelve.add("advance_price_rates", new JsonArray());
        try {
            tapAgain(rental.viewBinding.issueView);
            // Waits until the picker has been rebuilt from the emptied data.
            await(() -> ((RatesListBean) rental.specPop.wheelPicker.getData().get(0)).getAdvance_price_rate_list().isEmpty());
            chooseSpec(rental.specPop, SpecPop.TYPE_RATES, 0);
            assertEquals("12期", text(rental.viewBinding.issueTv));
            // Switching to 12期 clears the ratios shown for 24期.
            assertTrue(rental.ratesAdapter.getData().isEmpty());
        } finally {
            // add replaces the empty array with the original ratios even if a check failed.
            twelve.add("advance_price_rates", ratios);
        }
    }

    @Test
    public void r10FreeMobileListsTheGoodsAndOpensAProduct() {
        Constant.currentStoreId = 0; // a fresh process: the home tab has not chosen a store
        Robolectric.buildActivity(SchemeFilterActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("phonemom://app/rent/freeMobile"))).setup();
        // The scheme link starts FreeMobileActivity, which is then built from that intent.
        FreeMobileActivity free = started(FreeMobileActivity.class);
        await(() -> free.adapter.getData().size() == 6);
        assertEquals(View.GONE, free.toolbar.getVisibility());

        clickRow(free.viewBinding.recyclerView, 2);
        // Position 2 opens data index 1, so positions run one ahead of data indices.
        assertEquals(free.adapter.getData().get(1).getId(), nextStarted().getIntExtra("id", 0));
    }

    @Test
    public void r11ContractPackageSubmitsTheChosenModelAndPackage() {
        Backend.login(10001, "client");
        ContractPackageActivity pkg = route(ContractPackageActivity.class, "/rent/contractPackage");
        pkg.viewBinding.modelView.performClick();
        // The package popup opens on the model list of 2 entries.
        await(() -> pkg.packagePop != null && pkg.packagePop.wheelPicker.getData().size() == 2);
        // Confirming without turning the wheel takes the first entry.
        pkg.packagePop.contentView.findViewById(R.id.confirm_tv).performClick();
        assertEquals("已有手机", text(pkg.viewBinding.modelTv));

        pkg.viewBinding.comboView.performClick();
        // Reopening for the package switches the popup to type 1, and its wheel is refilled with 2
        // packages.
        await(() -> pkg.packagePop.selectedType == 1 && pkg.packagePop.wheelPicker.getData().size() == 2);
        spin(pkg.packagePop.wheelPicker, 1);
        pkg.packagePop.contentView.findViewById(R.id.confirm_tv).performClick();
        assertEquals("99元尊享套餐", text(pkg.viewBinding.comboTv));

        pkg.viewBinding.nameEt.setText("张三");
        pkg.viewBinding.phoneEt.setText("13800000001");
        pkg.viewBinding.idCardEt.setText("440106199001011234");
        pkg.viewBinding.addressEt.setText("广州市天河区体育西路 188 号");
        pkg.viewBinding.submitBt.performClick();
        // Submitting finishes the screen once the order call succeeds, and then the toast is
        // checked.
        await(pkg::isFinishing);
        assertEquals("提交订单成功", ShadowToast.getTextOfLatestToast());
    }
}
