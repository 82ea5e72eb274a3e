/*
 * Checks the FAQ and business school screens under Robolectric against the test backend. Each test
 * opens a screen through its route, waits for the screen's asynchronous loads, then reads texts
 * and taps views through the Screens helpers. The backend starts once for the class. The screens a
 * test opened are destroyed after it, so none still answers the app's bus in the next test.
 */
package com.bellelor.account;

import static com.bellelor.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bellelor.account.activity.BusinessSchoolActivity;
import com.bellelor.account.activity.QuestionActivity;
import com.bellelor.account.activity.VideoActivity;
import com.bellelor.account.fragment.BusinessSchoolFragment;
import com.bellelor.account.fragment.FaqFragment;
import com.privolix.framework.widget.expandable.ExpandableLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.TimeZone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.Backend;

/** A13 and A15: the FAQ and the business school with its video page. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once before any test, so the first route a test opens already has a server to load
        // from.
        Backend.start();
    }

    @After
    public void closeScreens() {
        closeAll();
    }

    @Test
    public void faqA13ShowsCategoryTabsAndExpandsAnAnswer() {
        Backend.login(10001, "client");
        QuestionActivity faq = open("/account/question", QuestionActivity.class);
        // The tabs are filled in from a load that finishes later, so getTabAt(1) is read only
        // after all three exist.
        Backend.await(() -> faq.viewBinding.tabLayout.getTabCount() == 3);
        assertEquals("审核与发货", faq.viewBinding.tabLayout.getTabAt(1).getText().toString());
        FaqFragment first = tab(faq, faq.viewBinding.viewpager, 0);
        // The tab's page fragment exists before its list has data; reading row 0 any earlier would
        // find no view holder.
        Backend.await(() -> first.faqAdapter.getData().size() == 2);

        View question = row(first.binding.recyclerView, 0);
        assertEquals("下单与支付", text(question, R.id.header_tv));
        assertEquals("支持哪些支付方式？", text(question, R.id.question_cb));
        ExpandableLayout answer = question.findViewById(R.id.expandable_layout);
        assertFalse(answer.isExpanded());
        tap(question.findViewById(R.id.question_cb));
        assertTrue(answer.isExpanded());
        assertEquals("目前支持支付宝支付，租金按期自动代扣。", text(question, R.id.answer_tv));
    }

    @Test
    public void businessSchoolA15ShowsBannersAndVideosSearchesAndPlaysAVideo() {
        // Fixing the default zone makes the date text on the video page come out the same on any
        // machine running the test.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        BusinessSchoolActivity school = open("/account/businessSchool", BusinessSchoolActivity.class);
        Backend.await(() -> school.viewBinding.tabLayout.getTabCount() == 3);
        BusinessSchoolFragment first = tab(school, school.viewBinding.viewpager, 0);
        Backend.await(() -> first.schoolAdapter.getData().size() == 4);
        assertEquals(View.VISIBLE, first.adGallery.getVisibility());
        assertEquals("门店经营技巧", first.titleTv.getText().toString());

        school.viewBinding.searchEt.setText("二维码");
        tap(school.viewBinding.searchTv);
        Backend.await(() -> first.schoolAdapter.getData().size() == 1);
        // Adapter positions count the header views first, so the first search result sits at
        // getHeaderLayoutCount(), for example position 1 with one header.
        View video = row(first.binding.recyclerView, first.schoolAdapter.getHeaderLayoutCount());
        assertEquals("门店二维码的用法", text(video, R.id.title_tv));
        tap(video);

        // Tapping the row starts the video page; started() waits for that intent, and show()
        // checks its class before building the activity.
        VideoActivity page = show(started(), VideoActivity.class);
        Backend.await(() -> page.viewBinding.videoTitleTv.getText().length() > 0);
        assertEquals("门店二维码的用法", page.viewBinding.videoTitleTv.getText().toString());
        assertEquals("租机", page.viewBinding.authorTv.getText().toString());
        assertEquals("2024-05-04", page.viewBinding.dateTv.getText().toString());
        assertEquals("门店二维码的用法", page.viewBinding.detailPlayer.getTitleTextView().getText().toString());
        // The player is expected to be playing right after setup, without any tap on it.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, page.viewBinding.detailPlayer.getCurrentState());
    }
}
