package cn.belrotec.score.basketball;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.info.Screens;
import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.MatchCenterFragment;
import cn.belrotec.score.module.main.model.basketball.MatchBasketBallFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The basketball board as the user reaches it: MainActivity, tab 比赛, then 篮球. */
final class BasketballBoard {
    final MainActivity main;
    final MatchCenterFragment center;
    final MatchBasketBallFragment basketball;
    private ActivityController<MainActivity> controller;

    private BasketballBoard(MainActivity main, MatchCenterFragment center, MatchBasketBallFragment basketball) {
        this.main = main;
        this.center = center;
        this.basketball = basketball;
    }

    /** Opens the board in a process-fresh message centre (the sandbox keeps it from earlier tests). */
    static BasketballBoard open() {
        MessageManagerCenter.getInstance().removeAllReceiver();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        AppLauncher.settle(20000);
        ViewGroup bottomTabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bnb_home)).getChildAt(0);
        bottomTabs.getChildAt(0).performClick();
        AppLauncher.settle(10000);
        MatchCenterFragment center = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchCenterFragment) {
                center = (MatchCenterFragment) f;
            }
        }
        ViewGroup sports = (ViewGroup) ((ViewGroup) center.getView().findViewById(R.id.tab_layout_sport)).getChildAt(0);
        sports.getChildAt(1).performClick();
        AppLauncher.settle(15000);
        MatchBasketBallFragment basketball = null;
        for (Fragment f : center.getChildFragmentManager().getFragments()) {
            if (f instanceof MatchBasketBallFragment) {
                basketball = (MatchBasketBallFragment) f;
            }
        }
        BasketballBoard board = new BasketballBoard(main, center, basketball);
        board.controller = controller;
        return board;
    }

    /** Leaves the app as the user does: the screen goes away with its fragments. */
    void close() {
        controller.pause().stop().destroy();
        AppLauncher.settle(2000);
    }

    /** Clicks tab i (全部, 赛程, 赛果, 伤停, 关注) and returns the page's view. */
    View tab(int i) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) basketball.getView().findViewById(R.id.tabs)).getChildAt(0);
        tabs.getChildAt(i).performClick();
        AppLauncher.settle(10000);
        return basketball.getCurremtFragment(i).getView();
    }

    /** The list row of rv that shows text, or null. */
    static View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (Screens.texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }
}
