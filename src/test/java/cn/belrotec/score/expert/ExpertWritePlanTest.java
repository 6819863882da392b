package cn.belrotec.score.expert;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.home.Visit;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;
import cn.belrotec.score.module.expert.model.plan.choose.FragmentPointSingleChoose;
import cn.belrotec.score.utils.local.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** E3 picking a match's odds on the 大奖赛 tab, then E4 writing the plan for it and keeping it as a draft. */
@RunWith(AppLauncher.Runner.class)
public class ExpertWritePlanTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        SPUtils.put("LAST_SGIN", " ");
        DataUserInfo.getInstance().setUserInfoDataBean(null);
    }

    @Test
    public void aPickedHandicapBecomesASavedDraft() throws Exception {
        Visit.signIn(server, "13800000001", "123456");
        MainActivity main = Visit.main();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bnb_home)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        AppLauncher.settle(15000);
        Visit.clearStarted();

        FragmentPointSingleChoose pick = Visit.fragment(main, FragmentPointSingleChoose.class);
        RecyclerView matches = pick.getView().findViewById(R.id.swipe_target);
        // tapped right after layout: the live feed may re-bind the rows a moment later
        Visit.row(matches, 0).findViewById(R.id.ct_handicap_win).performClick();
        AppLauncher.settle(2000);
        Visit.tap(pick.getView().findViewById(R.id.btn_bottom_submit));
        Intent write = Visit.started();
        assertEquals(ShadowToast.getTextOfLatestToast(), "PointCreatePlanActivity", Visit.name(write));
        assertEquals(String.valueOf(R.id.ct_handicap_win), write.getStringExtra("MATCH_MAIN_TYPE"));

        Activity plan = Visit.open(PointCreatePlanActivity.class, write);
        Visit.tap(plan.findViewById(R.id.btn_save));
        assertEquals("方案保存成功！", ShadowToast.getTextOfLatestToast());
    }
}
