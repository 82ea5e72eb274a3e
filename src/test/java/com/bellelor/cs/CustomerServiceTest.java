/*
 * Checks the main screen's customer service tab. The test stores a user that has a store, then
 * posts the bus tag that switches to the tab. It then checks that the loaded web page carries that
 * user. It then acts as the WebView by calling the chrome client's onShowFileChooser with a
 * hand-built parameter object. Finally it acts as the picker by calling its result listener or the
 * fragment's onActivityResult, and checks the URIs the page receives.
 */
package com.bellelor.cs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.bellelor.cs.fragment.CustomerServiceFragment;
import com.bellelor.phonemom.activity.MainActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.privolix.base.base.BaseApplication;
import com.privolix.base.bean.UserInfoBean;
import com.privolix.base.net.util.GsonUtil;
import com.privolix.framework.rx.CommonEvent;
import com.privolix.framework.rx.RxBus;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.Backend;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    /**
     * The page asks for a file of the given type; the user's choice comes back to the page.
     */
    private static Uri[] chooseFile(CustomerServiceFragment cs, String type, String pickedPath) {
        // A one-slot array lets the callback lambda keep the URIs the page would receive.
        Uri[][] chosen = new Uri[1][];
        ask(cs, type, uris -> chosen[0] = uris);
        // An image or video type must open the picture picker; the media handed to its static
        // listener then comes back to the page with the path unchanged.
        assertEquals(PictureSelectorActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(pickedPath);
        PictureSelectionConfig.listener.onResult(List.of(media));
        return chosen[0];
    }

    /** The page's file input of the given accept type is tapped. */
    private static void ask(CustomerServiceFragment cs, String type, ValueCallback<Uri[]> page) {
        // The chrome client is called as the WebView would call it for a tapped file input. Only
        // the accept type varies; the other parameters fix one file, no capture and no title, hint
        // or intent.
        cs.webView.getWebChromeClient().onShowFileChooser(cs.webView, page, new WebChromeClient.FileChooserParams() {
            @Override
            public String[] getAcceptTypes() {
                return new String[]{type};
            }

            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        });
    }

    @Test
    public void customerServicePageIsBuiltFromTheStoredUserAndItsFileInputsGetThePick() throws Exception {
        Backend.login(10001, "client");
        // The stored user info includes a store and a mobile number, and the page address is
        // expected to carry it as a userInfo parameter.
        BaseApplication.userDao.setUserInfo(GsonUtil.getGson().fromJson(
                "{\"store\":{\"store_id\":501,\"store_name\":\"星光数码体验店\"},\"user\":{\"user_id\":10001,\"mobile\":\"13800000001\"}}",
                UserInfoBean.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This bus tag switches the main screen to the customer service tab; idling for 200 ms
        // lets the fragment and its page load run.
        RxBus.getDefault().post(new CommonEvent("app_go_cs"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        CustomerServiceFragment cs = (CustomerServiceFragment) main.getSupportFragmentManager()
                .findFragmentByTag("CustomerServiceFragment");

        String page = shadowOf(cs.webView).getLastLoadedUrl();
        assertNotNull(page);
        assertTrue(page, page.contains("userInfo=") && page.contains("13800000001"));

        Uri[] image = chooseFile(cs, "image/*", "content://media/external/images/media/7");
        assertEquals(Uri.parse("content://media/external/images/media/7"), image[0]);

        Thread.sleep(850); // PictureSelector ignores an opening within 0.8 s of the last one
        Uri[] video = chooseFile(cs, "video/*", "content://media/external/video/media/9");
        assertEquals(Uri.parse("content://media/external/video/media/9"), video[0]);

        // an input that names no type, or a document type, opens the document picker
        Uri[][] document = new Uri[1][];
        ask(cs, "", uris -> document[0] = uris);
        // The document picker is an ACTION_OPEN_DOCUMENT intent. Its answer arrives through
        // onActivityResult with the fragment's request code, and the data URI reaches the page as
        // its only entry.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, Backend.nextStarted().getAction());
        cs.onActivityResult(CustomerServiceFragment.FILE_CHOOSER_REQUEST_CODE, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://docs/contract.pdf")));
        assertEquals(Uri.parse("content://docs/contract.pdf"), document[0][0]);
    }
}
