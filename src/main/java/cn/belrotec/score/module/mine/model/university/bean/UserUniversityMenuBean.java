/*
 * Holds the parsed university menu tree and the first page of articles. Each top-level MenuBean
 * nests its sub-entries in m_child.
 */
package cn.belrotec.score.module.mine.model.university.bean;

import java.util.List;

/**
 * The menu of the university page and the first page of its articles.
 */
public class UserUniversityMenuBean {

    private List<MenuBean> menu;
    private List<UserUniversityItemBean> list;

    public List<MenuBean> getMenu() {
        return menu;
    }

    public List<UserUniversityItemBean> getList() {
        return list;
    }

    public static class MenuBean {

        private String id;
        private String m_title;
        /**
         * Stays null unless present in the data. Its entries carry a client-only select flag for
         * the chosen one.
         */
        private List<UserUniversitySubBean> m_child;

        public String getId() {
            return id;
        }

        public String getM_title() {
            return m_title;
        }

        public List<UserUniversitySubBean> getM_child() {
            return m_child;
        }
    }
}
