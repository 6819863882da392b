/*
 * Covers writing plans from the 彩王 tab while signed in. A handicap picked on the single-match
 * picker leads to PointCreatePlanActivity, where saving keeps a draft. Two wins picked on the 竞争串关
 * page lead to RopeSaishiChooseActivity, where a titled parlay is submitted and then appears on
 * UserPointActivity. Each screen is opened from the intent the previous tap recorded, and failure
 * messages carry the latest toast so a refused step shows its reason.
 */
package cn.belrotec.score.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.home.Visit;
import cn.belrotec.score.info.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.model.ExpertPlanFragment;
import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;
import cn.belrotec.score.module.expert.model.plan.RopeSaishiChooseActivity;
import cn.belrotec.score.module.expert.model.plan.choose.FragmentPointMultipleChoose;
import cn.belrotec.score.module.expert.model.plan.choose.FragmentPointSingleChoose;
import cn.belrotec.score.module.mine.model.UserPointActivity;
import cn.belrotec.score.utils.local.SPUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Picking a match's odds on the 大奖赛 tab, then writing the plan for it and keeping it as a draft; publishing a parlay. */
@RunWith(AppLauncher.Runner.class)
public class ExpertWritePlanTest {

    /**
     * Needed by signIn, so each test writes plans as a server-side user.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        SPUtils.put("LAST_SGIN", " ");
        // Starts each test signed out, so signedInOnTheExpertTab's sign-in is the only account in
        // play.
        DataUserInfo.getInstance().setUserInfoDataBean(null);
    }

    /** Signs in as 13800000001 and opens the 彩王 tab. */
    private MainActivity signedInOnTheExpertTab() throws Exception {
        // Sign-in comes before the main screen opens, so the tab loads as the signed-in user.
        Visit.signIn(server, "13800000001", "123456");
        MainActivity main = Visit.main();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bnb_home)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        AppLauncher.settle(15000);
        // Empties the intent record, so started() returns the plan screen the submit tap opens.
        Visit.clearStarted();
        return main;
    }

    @Test
    public void aPickedHandicapBecomesASavedDraft() throws Exception {
        MainActivity main = signedInOnTheExpertTab();

        FragmentPointSingleChoose pick = Visit.fragment(main, FragmentPointSingleChoose.class);
        RecyclerView matches = pick.getView().findViewById(R.id.swipe_target);
        // tapped right after layout: the live feed may re-bind the rows a moment later
        Visit.row(matches, 0).findViewById(R.id.ct_handicap_win).performClick();
        AppLauncher.settle(2000);
        // Submit only starts the plan screen once a pick is registered. That is why the settle
        // above comes between the two taps.
        Visit.tap(pick.getView().findViewById(R.id.btn_bottom_submit));
        Intent write = Visit.started();
        assertEquals(ShadowToast.getTextOfLatestToast(), "PointCreatePlanActivity", Visit.name(write));
        // The tapped cell's view id, as a String, tells the plan screen which market was picked.
        assertEquals(String.valueOf(R.id.ct_handicap_win), write.getStringExtra("MATCH_MAIN_TYPE"));

        Activity plan = Visit.open(PointCreatePlanActivity.class, write);
        Visit.tap(plan.findViewById(R.id.btn_save));
        assertEquals("方案保存成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aParlayOfTwoMatchesIsPublishedAndListedAmongTheUsersPlans() throws Exception {
        MainActivity main = signedInOnTheExpertTab();

        ExpertPlanFragment plans = Visit.fragment(main, ExpertPlanFragment.class);
        Screens.clickText(plans.getView(), "竞争串关");
        AppLauncher.settle(10000);
        ViewPager pages = plans.getView().findViewById(R.id.viewpager);
        // The pager's adapter reports the page currently shown, which after the 竞争串关 click must be
        // the multiple-match picker.
        Fragment pick = ((PageFragmentAdapter) pages.getAdapter()).getCurrentFragment();
        assertTrue(pick instanceof FragmentPointMultipleChoose);
        RecyclerView matches = pick.getView().findViewById(R.id.swipe_target);
        // row 0 heads the day; 国际米兰 and 利物浦 to win
        Visit.row(matches, 1).findViewById(R.id.spt_spf_win_cll).performClick();
        Visit.row(matches, 2).findViewById(R.id.spt_spf_win_cll).performClick();
        AppLauncher.settle(2000);
        Visit.tap(pick.getView().findViewById(R.id.btn_bottom_submit));
        Intent write = Visit.started();
        assertEquals(ShadowToast.getTextOfLatestToast(), "RopeSaishiChooseActivity", Visit.name(write));

        Activity parlay = Visit.open(RopeSaishiChooseActivity.class, write);
        ((EditText) parlay.findViewById(R.id.et_recommend_title)).setText("两场主胜串起来");
        Visit.tap(parlay.findViewById(R.id.btn_primary));
        assertEquals("方案提交成功！", ShadowToast.getTextOfLatestToast());
        // A successful submit leads on to the user's own plan list.
        Intent mine = Visit.started();
        assertEquals("UserPointActivity", Visit.name(mine));

        List<String> shown = Screens.texts(Visit.open(UserPointActivity.class, mine));
        // The published parlay is listed under its title with its type, 竞争串关 2场2串1, built from the
        // two picked matches.
        assertTrue(shown.toString(), shown.contains("两场主胜串起来") && shown.contains("竞争串关 2场2串1"));
    }
}
