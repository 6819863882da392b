/*
 * Pooled wrapper that carries a receiver key and a message through a Handler. obtain reuses a
 * released wrapper when one is available, and the pool keeps at most ten.
 */
package cn.belrotec.score.core.messageManager;

import androidx.core.util.Pools;

class StoneMessageCom {
    private static final Pools.SynchronizedPool<StoneMessageCom> mPool = new Pools.SynchronizedPool<>(10);
    public String strMessage;
    public Object message;
    public static StoneMessageCom obtain(){
        StoneMessageCom instance = mPool.acquire();
        return (instance != null) ? instance : new StoneMessageCom();
    }
    public static void recycle(StoneMessageCom pool) {
        if (pool == null) return;
        mPool.release(pool);
    }
}
