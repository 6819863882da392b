/*
 * Lists the news page menu as MenuBean entries, each with its own list of UserUniversitySubBean
 * children.
 */
package cn.belrotec.score.module.mine.model.bean;

import cn.belrotec.score.module.mine.model.university.bean.UserUniversitySubBean;

import java.util.List;

/**
 * The menu of the football news page.
 */
public class UserRealInfoMenuBean {

    private List<MenuBean> menu;

    public List<MenuBean> getMenu() {
        return menu;
    }

    /**
     * Has the same fields as UserVideoMenuBean.MenuBean but is a separate type, so one can't stand
     * in for the other.
     */
    public static class MenuBean {

        private String id;
        private String m_title;
        private String is_video;
        private List<UserUniversitySubBean> m_child;

        public String getId() {
            return id;
        }

        public String getM_title() {
            return m_title;
        }

        public String getIs_video() {
            return is_video;
        }

        public List<UserUniversitySubBean> getM_child() {
            return m_child;
        }
    }
}
