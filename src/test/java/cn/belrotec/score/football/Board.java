package cn.belrotec.score.football;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.AppLauncher;
import cn.belrotec.score.R;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.MatchCenterFragment;
import cn.belrotec.score.module.main.model.MatchFragment;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The football board as the user reaches it: MainActivity, bottom tab 比赛 (football is its first sport). */
final class Board {
    final MainActivity main;
    final MatchCenterFragment center;
    final MatchFragment football;

    private Board(MainActivity main, MatchCenterFragment center, MatchFragment football) {
        this.main = main;
        this.center = center;
        this.football = football;
    }

    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Keeps a started screen so closeAll can end it as Android ends a closed app's screens. */
    static <A extends Activity> ActivityController<A> keep(ActivityController<A> controller) {
        opened.add(controller);
        return controller;
    }

    /** Ends the screens the test opened (they stay registered with the app's message center until then). */
    static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
    }

    static Board open() {
        MainActivity main = keep(Robolectric.buildActivity(MainActivity.class).setup()).get();
        AppLauncher.settle(20000);
        ViewGroup bottomTabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bnb_home)).getChildAt(0);
        bottomTabs.getChildAt(0).performClick();
        AppLauncher.settle(15000);
        MatchCenterFragment center = find(main.getSupportFragmentManager().getFragments(), MatchCenterFragment.class);
        MatchFragment football = find(center.getChildFragmentManager().getFragments(), MatchFragment.class);
        return new Board(main, center, football);
    }

    static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Clicks tab i (全部, 赛程, 赛果, 走势, 关注) and returns the page's view. */
    View tab(int i) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) football.getView().findViewById(R.id.tabs)).getChildAt(0);
        tabs.getChildAt(i).performClick();
        AppLauncher.settle(10000);
        return football.getCurremtFragment(i).getView();
    }

    /** The texts of the shown TextViews under root, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The list row of rv that shows text, or null. */
    static View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }
}
