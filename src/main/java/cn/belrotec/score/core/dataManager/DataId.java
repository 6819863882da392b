/*
 * Holds the string keys for data entries, and each key is a public static field whose value equals
 * its own name.
 */
package cn.belrotec.score.core.dataManager;

public class DataId {
    public static class MatchDataId
    {
        public static String football_filterData = "football_filterData";
        public static String basketball_allData = "basketball_allData";
        public static String football_allData = "football_allData";
        public static String user_infoData = "user_infoData";
    }
}
