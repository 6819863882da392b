/*
 * Holds one tab's title and two icon values. The tab layout library reads them through the
 * CustomTabEntity getters. Every field is final and set once in the constructor, so a tab cannot
 * be changed after it is built.
 */
package cn.belrotec.score.entity;

import android.content.Context;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of the bottom navigation: its title and its selected and unselected icons.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    /**
     * The icon ints are handed back exactly as given, and nothing here checks them.
     */
    private final int selectedIcon;
    private final int unSelectedIcon;
    private final Context context;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon, Context context) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
        this.context = context;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
