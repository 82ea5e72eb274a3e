/*
 * Exercises settings, about, the address list and the address form against the test backend,
 * reading and changing rows of its store to check what the server saw. Each test opens screens by
 * route through the Screens helpers, and those screens are closed after every test. Bus events are
 * collected by subscribing before the tap that posts them. Rows a test changes or adds are put
 * back or removed, so seeded data such as user 10001 and address 2 look the same to the next test.
 */
package com.bellelor.account;

import static com.bellelor.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bellelor.account.activity.AboutUsActivity;
import com.bellelor.account.activity.AddAddrActivity;
import com.bellelor.account.activity.AddrActivity;
import com.bellelor.account.activity.ManageActivity;
import com.bellelor.phonemom.activity.WebActivity;
import com.google.gson.JsonObject;
import com.privolix.base.base.BaseApplication;
import com.privolix.base.bean.AddressBean;
import com.privolix.base.net.util.GsonUtil;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;
import support.Backend;

/** A4 to A7: settings, about, the address list and adding or editing an address; R5's address choice. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @After
    public void closeScreens() {
        closeAll();
    }

    @Test
    public void settingsA4OpenAddressesAndContractAndDeregisterOnTheServer() {
        // A fresh user is created because deregistering deletes it from the store; deleting seeded
        // user 10001 would break the other tests that log in as it.
        Store store = Backend.start().store();
        JsonObject fields = new JsonObject();
        fields.addProperty("mobile", "13700000077");
        int userId = store.addUser(fields).get("user_id").getAsInt();
        Backend.login(userId, "client");
        ManageActivity manage = open("/account/manage", ManageActivity.class);

        tap(manage.viewBinding.addressTv);
        Intent addresses = started();
        assertEquals(AddrActivity.class.getName(), addresses.getComponent().getClassName());
        assertEquals("/account/manage", addresses.getStringExtra("from"));
        tap(manage.viewBinding.esignUrlTv);
        // The expected contract address ends with the logged-in user's id, which is why it is
        // built from the new user's id.
        assertEquals("file:///android_asset/pdfjs/web/viewer.html?file=https://img.files.example/esign/contract/" + userId + ".pdf",
                started().getStringExtra("url"));

        // The subscription must come before the deregister tap; a tag posted before subscribing is
        // not collected.
        List<String> events = events();
        tap(manage.viewBinding.deregisterTv);
        // The deregister tap shows a two-button dialog, and the request is made only once its
        // confirm button is clicked.
        confirm();
        awaitToast("注销账号成功");
        assertNull(store.userById(userId));
        assertFalse(BaseApplication.userDao.isLogin());
        assertTrue(events.contains("app_user_logout"));
        assertTrue(manage.isFinishing());
    }

    @Test
    public void aboutA5ShowsNameAndVersionAndOpensTheAgreement() {
        AboutUsActivity about = open("/account/aboutUs", AboutUsActivity.class);
        assertEquals("租机", about.viewBinding.appNameTv.getText().toString());
        assertEquals("版本号  1.1.01", about.viewBinding.versionTv.getText().toString());

        tap(about.viewBinding.userAgreementTv);
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.app.example/userAgreement", web.getStringExtra("url"));
    }

    @Test
    public void addressesA6ListTheUsersAddressesAndHandOnePickedForAnOrder() {
        Backend.login(10001, "client");
        List<Bundle> picked = new ArrayList<>();
        // The picked address comes back on the bus as a bundle whose "data" string holds the
        // address as JSON, so the listener is set up before the screen opens.
        RxBus.getDefault().toObservable(CommonEvent.class)
                .filter(e -> e.getTag().equals("app_select_address")).subscribe(e -> picked.add(e.getArgs()));
        // Opening the list from the confirm-order route is what makes a row tap hand the address
        // back and finish the screen, as the asserts below check.
        AddrActivity list = open(ARouter.getInstance().build("/account/addr").withString("from", "/rent/confirmOrder"), AddrActivity.class);
        Backend.await(() -> list.adapter.getData().size() >= 2);

        View first = row(list.viewBinding.recyclerView, 0);
        assertEquals("广东省广州市天河区体育西路 188 号 2 栋 1201", text(first, R.id.address_tv));
        assertEquals(View.VISIBLE, first.findViewById(R.id.default_tv).getVisibility());
        tap(list.viewBinding.newBt);
        assertEquals("new", started().getStringExtra("type"));

        tap(first);
        AddressBean address = GsonUtil.getGson().fromJson(picked.get(0).getString("data"), AddressBean.class);
        assertEquals(1, address.getAddress_id());
        assertEquals("体育西路 188 号 2 栋 1201", address.getAddress());
        assertTrue(list.isFinishing());
    }

    @Test
    public void addOrEditAddressA7SavesEditsAndNewAddressesOnTheServer() {
        Backend.login(10001, "client");
        Store store = Backend.start().store();
        // The row comes from the backend's store itself, so the server's edit shows up in it and
        // the old text can be written back at the end.
        JsonObject second = record("address", "address_id", 2);
        List<String> events = events();
        AddAddrActivity edit = open(ARouter.getInstance().build("/account/addAddr").withString("type", "edit").withInt("id", 2), AddAddrActivity.class);
        // The form is filled from the server after it opens, so edits are made only once the saved
        // street text has arrived.
        Backend.await(() -> edit.viewBinding.addressEt.getText().toString().equals("文三路 88 号"));
        assertEquals("浙江省杭州市西湖区", edit.viewBinding.regionTv.getText().toString());
        edit.viewBinding.addressEt.setText("文三路 99 号");
        tap(edit.viewBinding.saveBt);
        Backend.await(edit::isFinishing);
        assertEquals("文三路 99 号", second.get("address").getAsString());
        assertNotNull(store.userById(10001));
        assertTrue(events.contains("app_update_address"));
        // Putting the seeded street back keeps address 2 as the other tests expect it.
        second.addProperty("address", "文三路 88 号");

        AddAddrActivity add = open(ARouter.getInstance().build("/account/addAddr").withString("type", "new"), AddAddrActivity.class);
        // The region picker needs the district list, which loads after the screen opens.
        Backend.await(() -> add.districts != null);
        tap(add.viewBinding.saveBt);
        // Saving an empty form only shows this toast and leaves the screen open.
        assertEquals("请在全部填写结束后再提交", toast());
        tap(add.viewBinding.regionTv);
        // The region popup is confirmed without choosing, so the expected region is read from the
        // screen afterwards rather than fixed in the test.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(com.privolix.base.R.id.confirm_tv).performClick();
        add.viewBinding.nameEt.setText("李雷");
        add.viewBinding.phoneEt.setText("13800000009");
        add.viewBinding.addressEt.setText("中山路 1 号");
        tap(add.viewBinding.saveBt);
        Backend.await(add::isFinishing);
        // The new row is found in the store by the consignee typed above.
        JsonObject added = record("address", "consignee", "李雷");
        try {
            assertEquals(10001, added.get("user_id").getAsInt());
            assertEquals(add.viewBinding.regionTv.getText().toString(), added.get("province_info").getAsString()
                    + added.get("city_info").getAsString() + added.get("district_info").getAsString());
        } finally {
            // Removing the added row in finally keeps the address list the same for the next test
            // even when an assert fails.
            store.table("address").remove(added);
        }
    }
}
