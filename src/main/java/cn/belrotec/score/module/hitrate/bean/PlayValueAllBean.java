package cn.belrotec.score.module.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.playervalue.bean.PlayerValueBean;

import java.util.List;

/**
 * One day of player value hit-rate rows with the header data of UserHitBaseBean.
 */
public class PlayValueAllBean extends UserHitBaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends UserHitListBaseBean {

        private PlayerValueBean play_value;

        public PlayerValueBean getPlay_value() {
            return play_value;
        }
    }
}
