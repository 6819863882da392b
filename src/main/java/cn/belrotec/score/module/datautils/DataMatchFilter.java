/*
 * Eagerly created shared data object for match filtering whose init, exit and onChangeData methods
 * have empty bodies.
 */
package cn.belrotec.score.module.datautils;

import cn.belrotec.score.core.dataManager.IData;
import cn.belrotec.score.module.main.bean.FilterChooseInfo;

public class DataMatchFilter extends IData {
    /**
     * Built when the class loads, so getInstance needs no lock.
     */
    private static DataMatchFilter instance = new DataMatchFilter();
    public static DataMatchFilter getInstance() {
        return instance;
    }

    @Override
    public void DataInit() {
    }

    public void onChangeData(int matchstate, FilterChooseInfo fitlerinfo) {

    }

    @Override
    public void DataAppExit() {
    }
}
