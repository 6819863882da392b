/*
 * Base type whose methods do nothing or return null, so a caller gets null lists unless a subclass
 * overrides the getters.
 */
package cn.belrotec.score.core.dataManager;

import java.util.List;

public class IData {
    public void DataAppExit(){}
    public void DataInit() {}
    public void InsterChooseList(List list){}
    public List getAllMatchList()
    {
        return null;
    }
    public List getFocuseList()
    {
        return null;
    }
    public void updateMainFilterList(List list) {
    }
}
