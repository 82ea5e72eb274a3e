/*
 * Drives the business user's store screens while logged in as business 10002, steering them
 * through the backend's store rows and checking both the screens and what the server wrote. Before
 * each test the store_center row of store 501 is fetched and deep-copied. After each test the
 * screens are closed, the payment flag is reset, and that same row object is emptied and refilled
 * from the copy. Tests that change other rows put those fields back in finally blocks. Photo picks
 * write a file and hand it straight to the picker's result listener.
 */
package com.bellelor.account;

import static com.bellelor.account.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.bellelor.account.activity.BuyDirectOrderActivity;
import com.bellelor.account.activity.JoinUsActivity;
import com.bellelor.account.activity.OrderDetailsActivity;
import com.bellelor.account.activity.RentalOrderActivity;
import com.bellelor.account.activity.SalespersonInfoActivity;
import com.bellelor.account.activity.ShippingActivity;
import com.bellelor.account.activity.StoreCenterActivity;
import com.bellelor.account.activity.StoreInfoActivity;
import com.bellelor.account.fragment.BuyDirectOrderListFragment;
import com.bellelor.account.fragment.RentalOrderListFragment;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import support.Backend;

/** A16 to A22: the business user's store centre, joining, the store's orders, shipping, store and salesperson info. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * The live store_center row the server answers from; tests change its fields to put the screen
     * into a given state.
     */
    private JsonObject centre;
    private JsonObject centreBefore;

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void logInAsTheStore() {
        Backend.login(10002, "business");
        centre = record("store_center", "store_id", 501);
        centreBefore = centre.deepCopy();
    }

    @After
    public void restore() {
        closeAll();
        // Resetting the payment flag makes payments fail again unless a test sets it to true, as
        // the join test does.
        PayTask.setPaidForTest(false);
        // The keys are copied first, because removing from the live key set while iterating it
        // would throw ConcurrentModificationException.
        for (String field : new ArrayList<>(centre.keySet())) {
            centre.remove(field);
        }
        // The row is refilled in place rather than replaced, because the tests' edits reach the
        // server only through this same object.
        centreBefore.entrySet().forEach(e -> centre.add(e.getKey(), e.getValue()));
    }

    static StoreCenterActivity storeCentre() {
        StoreCenterActivity screen = open("/account/storeCenter", StoreCenterActivity.class);
        // The store details and the agreement address arrive from separate loads, so both are
        // awaited before any tap.
        Backend.await(() -> screen.storeBean != null && screen.agreementUrl != null);
        return screen;
    }

    /** Reloads the store centre as the app does after a payment. */
    static void reload(StoreCenterActivity screen) {
        // Clearing the bean first makes the await below wait for the new load instead of passing
        // on the old data.
        screen.storeBean = null;
        // Posting the payment-success tag is how the screen is made to fetch the store again.
        RxBus.getDefault().post(new CommonEvent("app_alipay_pay_succ"));
        Backend.await(() -> screen.storeBean != null);
    }

    static File pick(View button) throws IOException, InterruptedException {
        return pick(button, null);
    }

    /**
     * The photo the user picks: the picker opens, and it hands back what PictureSelector returns; with
     * a content URI (as on Android 10 and later) the photo is its real path.
     */
    static File pick(View button, String contentUri) throws IOException, InterruptedException {
        Thread.sleep(850); // PictureSelector ignores an opening within 0.8 s of the last one
        tap(button);
        assertEquals(PictureSelectorActivity.class.getName(), started().getComponent().getClassName());
        // The nanoTime suffix gives each pick a new file, so two picks in one test do not share a
        // path.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + System.nanoTime() + ".png");
        // These bytes are later compared with what the server stored for the upload.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        // Without a content URI both paths are the file; with one, the path is the URI and only
        // the real path points at the file.
        media.setPath(contentUri == null ? photo.getAbsolutePath() : contentUri);
        media.setRealPath(photo.getAbsolutePath());
        media.setMimeType("image/png");
        // The picker's static result listener gets the media as if the user had chosen it, and
        // idle() then runs the work this posts to the main thread.
        PictureSelectionConfig.listener.onResult(List.of(media));
        idle();
        return photo;
    }

    @Test
    public void storeCentreA16ShowsTheStoreCreatesTheContractAndSavesItsLocation() {
        JsonObject shop = record("stores", "store_id", 501);
        // Only lat and lng are put back in finally, the two fields the location save is checked to
        // write.
        JsonObject shopBefore = shop.deepCopy();
        try {
            StoreCenterActivity screen = storeCentre();
            assertEquals("星光数码体验店", screen.viewBinding.nameTv.getText().toString());
            assertEquals("销量：8", screen.viewBinding.salesTv.getText().toString());
            assertEquals("营业额：24867.00元", screen.viewBinding.orderAmountTv.getText().toString());
            tap(screen.viewBinding.shareTv);
            assertEquals("该功能暂未开放", toast());
            tap(screen.viewBinding.agreementTv);
            // The agreement address is built from the backend's base URL and store id 501.
            assertEquals(Backend.start().baseUrl() + "esign/store?store_id=501", started().getStringExtra("url"));
            tap(screen.viewBinding.rentalOrderTv);
            assertEquals(RentalOrderActivity.class.getName(), started().getComponent().getClassName());
            tap(screen.viewBinding.receiptTv);
            // The receipt tap makes the server add a receipt_slip field to the centre row, which
            // the await watches for.
            Backend.await(() -> centre.has("receipt_slip"));

            // With both location permissions granted, the location tap does not stop at a
            // permission request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            tap(screen.viewBinding.locTv);
            confirm();
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(23.1291);
            fix.setLongitude(113.2644);
            fix.setTime(System.currentTimeMillis());
            LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            // The simulated fix is what the screen saves; after the toast the row must hold the
            // same coordinates to within 1e-9.
            shadowOf(locations).simulateLocation(fix);
            awaitToast("保存成功");
            assertEquals(23.1291, shop.get("lat").getAsDouble(), 1e-9);
            assertEquals(113.2644, shop.get("lng").getAsDouble(), 1e-9);
        } finally {
            shop.add("lat", shopBefore.get("lat"));
            shop.add("lng", shopBefore.get("lng"));
        }
    }

    @Test
    public void storeCentreAsksForTheDepositOnlyUntilItIsPaid() {
        StoreCenterActivity screen = storeCentre();
        List<String> events = events();
        tap(screen.viewBinding.marginTv);
        confirm();
        // With the payment flag false, the confirmed deposit payment posts app_alipay_pay_fail.
        Backend.await(() -> events.contains("app_alipay_pay_fail"));

        centre.addProperty("deposit_paid", true);
        reload(screen);
        // Counting the dialogs before the tap shows that a paid deposit only gets a toast and no
        // new dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(screen.viewBinding.marginTv);
        assertEquals("保证金已支付", toast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void storeCentreOpensJoiningOnlyWhenNotSettledOrExpired() {
        StoreCenterActivity screen = storeCentre();
        tap(screen.viewBinding.joinTv);
        // The seeded centre row counts as settled, so joining is refused with a toast.
        assertEquals("已加盟入驻", toast());

        // With an expiration time set and the screen reloaded, the same tap opens the join screen
        // instead.
        centre.addProperty("settled_expiration_time", 1704038400L);
        reload(screen);
        tap(screen.viewBinding.joinTv);
        assertEquals(JoinUsActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void joinA17PaysTheSettlementFeeAndCloses() {
        centre.addProperty("settled_status", "notSettled");
        // With notSettled and the paid flag set, the fee payment succeeds, after which the screen
        // closes.
        PayTask.setPaidForTest(true);
        JoinUsActivity join = open("/account/joinUs", JoinUsActivity.class);
        tap(join.viewBinding.bottomIv);
        confirm();
        awaitToast("已支付完成");
        assertTrue(join.isFinishing());
    }

    @Test
    public void directOrdersA18ListByStatusAndChangeAnUnpaidPrice() {
        JsonObject order = record("orders", "order_id", 1004);
        // Both amount fields are saved and put back in finally, since changing the price edits
        // this order row.
        JsonObject orderBefore = order.deepCopy();
        try {
            BuyDirectOrderActivity screen = open("/account/buyDirectOrder", BuyDirectOrderActivity.class);
            BuyDirectOrderListFragment all = tab(screen, screen.viewBinding.viewpager, 0);
            Backend.await(() -> all.orderAdapter.getData().size() == 6);
            BuyDirectOrderListFragment unpaid = tab(screen, screen.viewBinding.viewpager, 1);
            // Tab 1 lists only the unpaid orders, two of the six shown on the first tab.
            Backend.await(() -> unpaid.orderAdapter.getData().size() == 2);
            View first = row(unpaid.binding.recyclerView, 0);
            assertEquals("订单编号：D202406030004", text(first, R.id.order_sn_tv));

            tap(first.findViewById(R.id.update_amount_bt));
            ((EditText) ShadowDialog.getLatestDialog().findViewById(com.privolix.base.R.id.amount_tv)).setText("5999.5");
            confirm();
            // The row is looked up again on each check, because the list redraws after the change.
            Backend.await(() -> text(row(unpaid.binding.recyclerView, 0), R.id.price_tv).equals("￥5,999.50"));
            assertEquals("5999.50", order.get("total_amount").getAsString());

            tap(row(unpaid.binding.recyclerView, 0));
            // Tapping the row starts the details screen with the order id as its "id" extra.
            assertEquals(1004, started().getIntExtra("id", 0));
        } finally {
            order.add("order_amount", orderBefore.get("order_amount"));
            order.add("total_amount", orderBefore.get("total_amount"));
        }
    }

    @Test
    public void rentalOrdersA19ListByStatusAndOpenDetails() {
        RentalOrderActivity screen = open("/account/rentalOrder", RentalOrderActivity.class);
        RentalOrderListFragment all = tab(screen, screen.viewBinding.viewpager, 0);
        Backend.await(() -> all.orderAdapter.getData().size() == 7);
        // Tab 4 holds the overdue orders, one of the seven shown on the first tab.
        RentalOrderListFragment overdue = tab(screen, screen.viewBinding.viewpager, 4);
        Backend.await(() -> overdue.orderAdapter.getData().size() == 1);
        View row = row(overdue.binding.recyclerView, 0);
        assertEquals("订单编号：R202406160010", text(row, R.id.order_sn_tv));
        tap(row);
        assertEquals(OrderDetailsActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void shippingA20ShowsTheShippingScreen() {
        ShippingActivity screen = open("/account/shipping", ShippingActivity.class);
        assertEquals("发货", text(screen.toolbar, com.privolix.base.R.id.title_tv));
        assertEquals(View.VISIBLE, screen.viewBinding.getRoot().getVisibility());
    }

    @Test
    public void storeInfoA21UploadsThePickedLicenceShowsAndRemovesIt() throws Exception {
        StoreInfoActivity screen = open("/account/storeInfo", StoreInfoActivity.class);
        File photo = pick(screen.viewBinding.openLicensePicTv);
        Backend.await(() -> screen.viewBinding.licensePicView.getVisibility() == View.VISIBLE);
        // After the upload, the image the screen shows is the upload's address on the image host,
        // not the local file.
        String shown = image(screen.viewBinding.licensePicIv);
        assertTrue(shown, shown.startsWith("https://img.shop.example/uploads/"));
        // Swapping the image host prefix for the backend's base URL fetches the stored upload,
        // whose bytes must equal the written file.
        try (InputStream stored = new URL(Backend.start().baseUrl() + shown.substring("https://img.shop.example/".length())).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), stored.readAllBytes());
        }

        tap(screen.viewBinding.delLicensePicIv);
        // Removing the licence hides its view as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, screen.viewBinding.licensePicView.getVisibility());

        // The store photo comes back as a content URI with the real path set, and it must still
        // reach the screen.
        pick(screen.viewBinding.openStorePicTv, "content://media/external/images/media/7");
        Backend.await(() -> screen.viewBinding.storePicView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void salespersonInfoA22PreviewsThePickedPhotoAndCountsDownTheCode() throws Exception {
        SalespersonInfoActivity screen = open("/account/salespersonInfo", SalespersonInfoActivity.class);
        tap(screen.viewBinding.sendCodeTv);
        // After the send tap the button shows a countdown of digits followed by "s" and stays
        // disabled.
        assertTrue(screen.viewBinding.sendCodeTv.getText().toString().matches("\\d+s"));
        assertFalse(screen.viewBinding.sendCodeTv.isEnabled());

        File photo = pick(screen.viewBinding.openStorePicTv);
        assertEquals(View.VISIBLE, screen.viewBinding.storePicView.getVisibility());
        // The salesperson preview shows the picked file's own path, with no upload address in
        // between.
        assertEquals(photo.getAbsolutePath(), image(screen.viewBinding.storePicIv));
    }
}
