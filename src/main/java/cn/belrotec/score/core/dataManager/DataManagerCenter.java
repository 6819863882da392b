/*
 * Stores shared objects under string keys in one map guarded by a read-write lock. Many readers
 * may call GetData at once, while AddData and RemoveData each run alone.
 */
package cn.belrotec.score.core.dataManager;

import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class DataManagerCenter {
    HashMap<String,Object> dataMap = new HashMap <>();
    private static DataManagerCenter instance;
    /**
     * Created lazily on first call, without locking.
     */
    public static DataManagerCenter getInstance() {
        if(instance == null)
        {
            instance = new DataManagerCenter();
        }
        return instance;
    }
    private ReadWriteLock rwl = new ReentrantReadWriteLock();
    public Object GetData(String strKey)
    {
        rwl.readLock().lock();
        try
        {
            // Returns null for a key that was never added or has been removed.
            Object object = dataMap.get(strKey);
            Log.e("DataMessageCenter", "GetData: " + object );
            return object;
        }
        finally {
            rwl.readLock().unlock();
        }

    }
    public void AddData(String strKey, Object data) {
        rwl.writeLock().lock();
        try
        {
            Log.e("DataMessageCenter:"+strKey, "AddData: " + data);
            // Adding under an existing key replaces the earlier object.
            dataMap.put(strKey,data);
        }
        finally {
            rwl.writeLock().unlock();
        }
    }
    public void RemoveData(String strKey)
    {
        rwl.writeLock().lock();
        try
        {
            // Removing an absent key does nothing.
            dataMap.remove(strKey);
        }
        finally {
            rwl.writeLock().unlock();
        }
    }
}
