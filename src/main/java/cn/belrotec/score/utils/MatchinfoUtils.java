/*
 * Keeps football and basketball league and team records in memory, loads them once from four JSON
 * files and indexes them by id, then refreshes them from the server. The private constructor of
 * the lazily created singleton parses each file into a list and a map keyed by id. Lookups read
 * the maps and write a display name onto the shared bean. checkUpdateInfo works out the days since
 * the time stored in ver.txt and starts four requests. Each success merges the returned records
 * into its map, rebuilds the list, rewrites the file and reports to onUpdateDone, which saves the
 * new time to ver.txt only after the fourth report.
 */
package cn.belrotec.score.utils;

import android.text.TextUtils;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchinfoUtils {
    /**
     * The list and the map hold the same football league beans. After an update the list is
     * rebuilt from the map's values, so it holds one bean per id.
     */
    private ArrayList<LeagueBean> leagueList;
    private ArrayList<TeamBean> teamList;
    private HashMap<String, LeagueBean> leagueMap =new HashMap<>();
    private HashMap<String, TeamBean> teamMap = new HashMap<>();

    /**
     * Basketball counterparts of the football fields above. When the basketball files are empty
     * the lists start empty and the maps stay empty.
     */
    private ArrayList<LeagueBean> leagueBaskBallList;
    private ArrayList<TeamBean> teamBaskBallList;
    private HashMap<String, LeagueBean> leagueBaskBallMap =new HashMap<>();
    private HashMap<String, TeamBean> teamBaskBallMap = new HashMap<>();

    /**
     * Created on the first getInstance call, and that call also parses all four files, because the
     * constructor reads them synchronously.
     */
    private static MatchinfoUtils instance = null;

    /**
     * Counts the completed update branches of the current checkUpdateInfo run. It is reset to zero
     * at the start of each run and compared with 4 in onUpdateDone.
     */
    private int updateDoneCount;
    /**
     * Time string captured when the run started. It is written to ver.txt once the count reaches 4
     * and then cleared, so the same run cannot write it twice.
     */
    private String pendingVerTime;

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both passed the outer one from building two instances.
     */
    public static MatchinfoUtils getInstance() {

        if (instance == null) {
            synchronized (MatchinfoUtils.class) {
                if (instance == null)
                    instance = new MatchinfoUtils();
            }
        }
        return instance;
    }

    /**
     * The basketball readers handle an empty string by starting with an empty list. The football
     * readers pass whatever string they get straight to the parser.
     */
    private MatchinfoUtils (){
        readLeague();
        readTeam();
        readBasketLeague();
        readBasketTeam();
    }

    private void readLeague() {
        String leagueJson = readFileString("League.json");
        // fastjson parses the array into LeagueBean objects. When two entries share an id, the
        // later one wins in the map.
        leagueList = JSON.parseObject(leagueJson, new TypeReference<ArrayList<LeagueBean>>(){});
        for (LeagueBean leagueBean : leagueList) {
            leagueMap.put(leagueBean.getId(), leagueBean);
        }
    }


    private void readBasketLeague() {
        String leagueJson = readFileString("League_Basket.json");
        // readFileString returns "" when neither source has content, so the basketball data then
        // starts empty instead of being parsed.
        if(TextUtils.isEmpty(leagueJson)){
            leagueBaskBallList = new ArrayList<>();
            return;
        }
        leagueBaskBallList = JSON.parseObject(leagueJson, new TypeReference<ArrayList<LeagueBean>>(){});
        for (LeagueBean leagueBean : leagueBaskBallList) {
            leagueBaskBallMap.put(leagueBean.getId(), leagueBean);
        }
    }

    private LeagueBean getLeague(String typeid) {
        return leagueMap.get(typeid);
    }

    private LeagueBean getBasketLeague(String typeid) {
        return leagueBaskBallMap.get(typeid);
    }

    /**
     * Writes the chosen short name into name_nomal of the cached bean itself and returns that same
     * object, so every holder of the bean sees the latest choice. 0 picks name_cn_short, 1 picks
     * name_big_short, and any other value leaves name_nomal as it was. An unknown id returns null.
     */
    public LeagueBean getLeague_Type(String typeid, int showtype) {
        LeagueBean leagueBean = getLeague(typeid);
        if (leagueBean == null) {
            return null;
        }
        if (0 == showtype) {
            leagueBean.setName_nomal(leagueBean.getName_cn_short());
        } else if(1 == showtype){
            leagueBean.setName_nomal(leagueBean.getName_big_short());
        }
        return leagueBean;
    }

    public LeagueBean getBasketLeague_Type(String typeid, int showtype) {
        LeagueBean leagueBean = getBasketLeague(typeid);
        if (leagueBean == null) {
            return null;
        }
        if (0 == showtype) {
            leagueBean.setName_nomal(leagueBean.getName_cn_short());
        } else if(1 == showtype){
            leagueBean.setName_nomal(leagueBean.getName_big_short());
        }
        return leagueBean;
    }

    /**
     * Defaults to showtype 0, which stores name_cn_short in name_nomal.
     */
    public LeagueBean getLeague_Type(String typeid){
        LeagueBean leagueBean = getLeague_Type(typeid, 0);
        if(leagueBean == null){
            return null;
        }
        return leagueBean;
    }

    public LeagueBean getBasketLeague_Type(String typeid){
        LeagueBean leagueBean = getBasketLeague_Type(typeid, 0);
        if(leagueBean == null){
            return null;
        }
        return leagueBean;
    }


    public String getLeagueName(String typeid){
        return getLeagueName(typeid, 0);
    }

    /**
     * Unlike getLeague_Type, this reads the name without changing the bean.
     */
    public String getLeagueName(String typeid, int showtype){
        LeagueBean leagueBean = getLeague(typeid);
        if(leagueBean == null){
            return null;
        }
        if (0 == showtype) {
            return leagueBean.getName_cn_short();
        } else if(1 == showtype){
            return leagueBean.getName_big_short();
        }
        // Any showtype other than 0 or 1 yields null, as does an unknown id.
        return null;
    }


    private void readTeam() {
        String teamJson = readFileString("Team.json");
        teamList = JSON.parseObject(teamJson, new TypeReference<ArrayList<TeamBean>>(){});
        for (TeamBean teamBean : teamList) {
            teamMap.put(teamBean.getId(), teamBean);
        }
    }


    private void readBasketTeam() {
        String teamJson = readFileString("Team_Basket.json");
        if(TextUtils.isEmpty(teamJson)){
            teamBaskBallList = new ArrayList<>();
            return;
        }
        teamBaskBallList = JSON.parseObject(teamJson, new TypeReference<ArrayList<TeamBean>>(){});
        for (TeamBean teamBean : teamBaskBallList) {
            teamBaskBallMap.put(teamBean.getId(), teamBean);
        }
    }

    /**
     * Returns null while teamList is unset; otherwise it looks the id up in the map.
     */
    private TeamBean getTeam(String id) {
        if (teamList == null) {
            return null;
        }
        return teamMap.get(id);
    }

    private TeamBean getBasketTeam(String id) {
        if (teamBaskBallList == null) {
            return null;
        }
        return teamBaskBallMap.get(id);
    }


    public TeamBean getTeam_Type(String id){
        TeamBean teamBean = getTeam_Type(id, 0);
        if(teamBean == null){
            return null;
        }
        return teamBean;
    }


    /**
     * Mirrors getLeague_Type but uses the full names: 0 stores name_cn in name_nomal and 1 stores
     * name_big, on the cached bean that is returned.
     */
    public TeamBean getTeam_Type(String id, int showtype) {
        TeamBean team = getTeam(id);
        if (team == null) {
            return null;
        }

        if (0 == showtype) {
            team.setName_nomal(team.getName_cn());
        } else if (1 == showtype) {
            team.setName_nomal(team.getName_big());
        }
        return team;
    }

    /**
     * Walks teamList in order instead of using the map, and returns name_cn of the first bean
     * whose id equals the argument, or null when none does.
     */
    public String getTeam_Name(String id) {
        TeamBean itemBean;
        for (int i = 0; i < teamList.size(); i++) {
            itemBean = teamList.get(i);
            if (itemBean.getId().equals(id)) {
                return itemBean.getName_cn();
            }
        }
        return null;
    }


    public TeamBean getBasketTeam_Type(String id){
        TeamBean teamBean = getBasketTeam_Type(id, 0);
        if(teamBean == null){
            return null;
        }
        return teamBean;
    }

    /**
     * Basketball version of getTeam_Type(String, int), reading teamBaskBallMap.
     */
    public TeamBean getBasketTeam_Type(String id, int showtype) {
        TeamBean team = getBasketTeam(id);
        if (team == null) {
            return null;
        }

        if (0 == showtype) {
            team.setName_nomal(team.getName_cn());
        } else if (1 == showtype) {
            team.setName_nomal(team.getName_big());
        }
        return team;
    }

    public String getBasketTeam_Name(String id) {
        TeamBean itemBean;
        for (int i = 0; i < teamBaskBallList.size(); i++) {
            itemBean = teamBaskBallList.get(i);
            if (itemBean.getId().equals(id)) {
                return itemBean.getName_cn();
            }
        }
        return null;
    }

    /**
     * A missing or unparsable ver.txt leaves minute at 0, which still requests one day of changes.
     */
    public void checkUpdateInfo(){
        String closingErrTime = readFileString("ver.txt");

        String currentTime = VeDate.getStringDate();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1;
        Date d2;

        long minute = 0;
        try {
            d1 = format.parse(closingErrTime);
            d2 = format.parse(currentTime);
            long diff = d2.getTime() - d1.getTime();//两个时间差距毫秒
            minute = diff/(60 * 1000);
        } catch (ParseException e) {
        }

        try {
            // Minutes are turned into days, rounded up. For example, 1500 minutes is 1500/60/24 ≈
            // 1.04, which ceils to 2, while exactly 1440 minutes gives 1.
            int day = (int) Math.ceil((double) minute / 60 / 24);
            // Zero minutes, or a stored time less than a day in the future, ceils to 0, so the
            // window is raised to one day.
            if (day == 0) {
                day = 1;
            }
            // The counter and the time are set before the requests start, because each success
            // reports to onUpdateDone, which reads both fields.
            updateDoneCount = 0;
            pendingVerTime = currentTime;
            doFootballUpdateLeague(day);
            doFootballUpdateTeam(day);
            doBasketballUpdateLeague(day);
            doBasketballUpdateTeam(day);
        } catch (Exception e) {
            return;
        }
        // ver.txt is written by onUpdateDone once all four updates have completed successfully.
    }

    /**
     * Synchronized so that concurrent callbacks each add exactly one to the count. A branch whose
     * request fails does not report, so ver.txt keeps the older time and the next run asks for a
     * longer window. The one exception is the basketball team fault with code 201, which goes on
     * through the page requests.
     */
    private synchronized void onUpdateDone() {
        if (++updateDoneCount == 4 && pendingVerTime != null) {
            writeFileString("ver.txt", pendingVerTime);
            pendingVerTime = null;
        }
    }

    /**
     * Asks the football repository for league changes covering the last day days. The returned
     * beans overwrite or add map entries by id, and the merged set replaces League.json.
     */
    public void doFootballUpdateLeague(int day){
        DataRepository.getInstance().registerFootballUpdateLeague(day, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException {
                ArrayList<LeagueBean> list = GsonUtils.fromJson(result,  new TypeToken<List<LeagueBean>>(){}.getType());
                for (LeagueBean leagueBean : list) {
                    leagueMap.put(leagueBean.getId(), leagueBean);
                }
                leagueList.clear();
                // The list is rebuilt from the map values, so it holds one bean per id in HashMap
                // iteration order, not in server or file order.
                leagueList = new ArrayList<>(leagueMap.values());
                String consulsonStr = GsonUtils.toJson(leagueList);
                writeFileString("League.json", consulsonStr);
                onUpdateDone();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {
                // On failure nothing is merged or written, and the run's count does not advance.
                return false;
            }
        }, BaseApplication.getConText(), false));
    }

    /**
     * Same merge-and-save flow as the league update, applied to football teams, teamMap and
     * Team.json.
     */
    public void doFootballUpdateTeam(int day){
        DataRepository.getInstance().registerFootballUpdateTeam(day, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException {
                ArrayList<TeamBean> list = GsonUtils.fromJson(result,  new TypeToken<List<TeamBean>>(){}.getType());
                for (TeamBean teamBean : list) {
                    teamMap.put(teamBean.getId(), teamBean);
                }
                teamList.clear();
                teamList = new ArrayList<>(teamMap.values());
                String consulsonStr = GsonUtils.toJson(teamList);
                writeFileString("Team.json", consulsonStr);
                onUpdateDone();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, BaseApplication.getConText(), false));
    }

    /**
     * Same flow through BasketBallDataRepository, merging into leagueBaskBallMap and saving
     * League_Basket.json.
     */
    public void doBasketballUpdateLeague(int day){
        BasketBallDataRepository.getInstance().registerFootballUpdateLeague(day, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException {
                ArrayList<LeagueBean> list = GsonUtils.fromJson(result,  new TypeToken<List<LeagueBean>>(){}.getType());
                for (LeagueBean leagueBean : list) {
                    leagueBaskBallMap.put(leagueBean.getId(), leagueBean);
                }
                leagueBaskBallList.clear();
                leagueBaskBallList = new ArrayList<>(leagueBaskBallMap.values());
                String consulsonStr = GsonUtils.toJson(leagueBaskBallList);
                writeFileString("League_Basket.json", consulsonStr);
                onUpdateDone();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, BaseApplication.getConText(), false));
    }

    /**
     * The basketball team list can come in pages. The response may be an object whose "lst" holds
     * this page's teams and whose "page" value, when above 0, is passed on to request the next
     * page.
     */
    public void doBasketballUpdateTeam(int day){
        BasketBallDataRepository.getInstance().registerFootballUpdateTeam(day, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException {
                // Records whether a page chain was started, because in that case the last page
                // reports completion and this callback must not.
                boolean morePages = false;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // If the result is not a JSON object, such as a bare array, the exception is
                    // swallowed and the whole result is parsed as the team list below.
                    if (jsonObject.has("lst")) {
                        result = jsonObject.getString("lst");
                    }

                    if(jsonObject.has("page")){
                        int page = jsonObject.getInt("page");
                        if(page > 0){
                            morePages = true;
                            doBasketballballUpdatePageTeam(page);
                        }
                    }
                } catch (Exception e) {

                }

                ArrayList<TeamBean> lists = GsonUtils.fromJson(result,  new TypeToken<List<TeamBean>>(){}.getType());
                for (TeamBean TeamBean : lists) {
                    teamBaskBallMap.put(TeamBean.getId(), TeamBean);
                }
                teamBaskBallList.clear();
                teamBaskBallList = new ArrayList<>(teamBaskBallMap.values());
                String consulsonStr = GsonUtils.toJson(teamBaskBallList);

                // The file is written even when more pages are pending, so a partial set is saved
                // until the last page rewrites it.
                writeFileString("Team_Basket.json", consulsonStr);
                // Without this check a paged download would be counted twice, once here and once
                // from the final page, and the count could reach 4 before every page arrived.
                if (!morePages) {
                    onUpdateDone();
                }
            }

            @Override
            public void onEnd() {

            }

            // A fault whose message is JSON with code 201 and a "data" object carrying "page"
            // still starts the page chain, so that chain's last page can complete this branch.
            // Other faults return false and report nothing.
            @Override
            public boolean onFault(String message) throws JSONException {
                JSONObject obj;
                try {
                    obj = new JSONObject(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (obj.has("code")) {
                    int code = obj.getInt("code");
                    // If "page" is missing inside data, getInt throws a JSONException out of this
                    // method, as its signature allows.
                    if (code == 201 && obj.has("data")) {
                        String result = obj.getString("data");
                        obj = new JSONObject(result);
                        int page = obj.getInt("page");
                        doBasketballballUpdatePageTeam(page);
                    }
                }
                return false;
            }
        }, BaseApplication.getConText(), false));
    }

    /**
     * Fetches one page of basketball teams and keeps following "page" until it is 0 or less.
     * Intermediate pages only merge into the map; only the last page saves Team_Basket.json and
     * reports to onUpdateDone.
     */
    public void doBasketballballUpdatePageTeam(int page){
        BasketBallDataRepository.getInstance().registerFootballUpdateTeamPage(page, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException {
                // The response must be a JSON object with "lst" and "page" keys, because getString
                // and getInt throw otherwise, which ends the chain without a report.
                JSONObject jsonObject = new JSONObject(result);
                String lst = jsonObject.getString("lst");
                // An empty "lst" falls back to parsing the whole response as the list.
                ArrayList<TeamBean> lists = GsonUtils.fromJson(!TextUtils.isEmpty(lst) ? lst : result,  new TypeToken<List<TeamBean>>(){}.getType());
                for (TeamBean TeamBean : lists) {
                    teamBaskBallMap.put(TeamBean.getId(), TeamBean);
                }
                teamBaskBallList.clear();
                teamBaskBallList = new ArrayList<>(teamBaskBallMap.values());

                // For example, a response with page 3 requests page 3 next, and a response with
                // page 0 ends the chain.
                int nexPage = jsonObject.getInt("page");
                if(nexPage > 0){
                    doBasketballballUpdatePageTeam(nexPage);
                }else {
                    String consulsonStr = GsonUtils.toJson(teamBaskBallList);
                    writeFileString("Team_Basket.json", consulsonStr);
                    onUpdateDone();
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, BaseApplication.getConText(), false));
    }


    /**
     * Reads fileName from the app's root directory first and falls back to FileUtils.getJsonFile
     * with the same name when that is empty. It returns "" instead of null when both are empty, so
     * callers can test the result with TextUtils.isEmpty.
     */
    private String readFileString(String fileName) {
        File inFile = new File(PictureUtils.getMyRootDirectory(), fileName);
        String result = FileUtils.readfilePath(inFile.getPath());
        if (TextUtils.isEmpty(result)) {
            result = FileUtils.getJsonFile(fileName);
            if (TextUtils.isEmpty(result)) {
                return "";
            }
        }

        return result;
    }


    /**
     * Writes into the root directory that readFileString checks first, so later reads pick up this
     * copy. An IOException is ignored.
     */
    private void writeFileString(String fileName, String content) {
        // getBytes encodes the content with the platform default charset.
        ByteArrayInputStream is = new ByteArrayInputStream(content.getBytes());
        try {
            File inFile = new File(PictureUtils.getMyRootDirectory(), fileName);
            FileUtils.writeFile(is, inFile);
        } catch (IOException e) {
        }
    }
}
