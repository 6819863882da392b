/*
 * Groups the string keys that name messages into nested classes by topic. Keys compare by exact,
 * case-sensitive value, so the string stored in a field is what counts, not the field name. The
 * fields are public static but not final, so they are not compile-time constants and cannot serve
 * as switch case labels.
 */
package cn.belrotec.score.core.messageManager;

public class MesssageId {
    public static class Match
    {
        /**
         * Some values are lowercase and some keep mixed case, so "matchmain" and "MatchMain" would
         * be two different keys.
         */
        public static String MatchMain = "matchmain";
        public static String BasketBallMatchMain = "BasketBallMatchMain";
        public static String ExpertAtten = "ExpertAtten";
    }
    public static class MatchMessageId
    {
        public static String RefreshResultList = "RefreshResultList";
        /**
         * Several values here differ in case from their field names; for example, RefreshList
         * holds "refreshlist".
         */
        public static String RefreshList = "refreshlist";
        public static String RefreshFocuse = "refreshFocuse";
        public static String FilterList = "filterlist";
        public static String RefreshCell = "refreshcell";
    }

    public static class MatchEvent{
        public static String Live_MATCH_Event = "Live_MATCH_Event";
        public static String Live_DataCount_Event = "Live_DataCount_Event";
        public static String Live_Score_Event = "Live_Score_Event";
        public static String Live_Score_Explain = "Live_Score_Explain";
        /**
         * CornerChange through YellowChange hold all-lowercase values, while MatchState holds
         * "matchState".
         */
        public static String CornerChange = "cornerchange";
        public static String ScoreChange = "scorechange";
        public static String HalfScoreChange = "halfscorechange";
        public static String RedChange = "redchange";
        public static String YellowChange ="yellowchange";
        public static String MatchState = "matchState";
        public static String ALL_SHOW_MATCH_TYPE = "ALL_SHOW_MATCH_TYPE";
        public static String FLUSH_ODDS_PAGES_EVENT = "FLUSH_ODDS_PAGES_EVENT";
        public static String FLUSH_ODDS_LIVE_EVENT = "FLUSH_ODDS_LIVE_EVENT";
        public static String FLUSH_HOME_ODDS_Event = "FLUSH_HOME_ODDS_Event";
        public static String FLUSH_STATE_Event = "FLUSH_STATE_Event";
    }

    public static class ExperEvent{
        /**
         * All ExperEvent values equal their field names.
         */
        public static String EXPERTPUBLISHCHOOSE = "EXPERTPUBLISHCHOOSE";
        public static String EXPERTRANKTAB = "EXPERTRANKTAB";
        public static String EXPERTATTENREFRESH = "EXPERTATTENREFRESH";
    }

    public static class UserEvent {
        public static String RequestMemberInfo = "RequestMemberInfo";
        /**
         * This value differs from the field name, so code must refer to the field rather than
         * retype its name as a string.
         */
        public static String RefrashDataInfo = "RefrashDateInfo";
        public static String RequestUserInfo = "RequestUserInfo";
        public static String RefrashUserInfo = "RefrashUserInfo";
        public static String RequestCheckSign = "RequestCheckSign";
        public static String UpdateSignCallBack = "UpdateSignCallBack";
        public static String UpdatePasswordEvent = "UpdatePasswordEvent";
    }
    /**
     * Each remaining group holds keys whose values equal their field names.
     */
    public static class UpdateEvent {
        public static String UPDATE_VERSION = "UPDATE_VERSION";
    }
    public static class DataEvent {
        public static String UPDATE_DATA_SEASON = "UPDATE_DATA_SEASON";
        public static String UPDATE_DATA_HISTROY = "UPDATE_DATA_HISTROY";
    }
    public static class SettingEvent {
        public static String UPDATE_DARK_SETTING = "UPDATE_DARK_SETTING";
    }

    public static class ImSDKInfoEvent {
        public static String UPDATE_IM_USER_INFO = "UPDATE_IM_USER_INFO";
    }

    public static class DiamoPasswordEvent {
        public static String REFRESH_PASSWORD_HAS = "REFRESH_PASSWORD_HAS";
    }
}
