/*
 * Delivers StoneMessage objects by string key to registered receivers, always on the main thread.
 * sendMessage and sendMessageDelayed wrap the key and message in a pooled StoneMessageCom and post
 * it to a Handler bound to the main looper. handleMessage passes the wrapper to broadcastMessage,
 * which calls each receiver registered under that key and then returns the wrapper to the pool.
 * Registration and removal are serialized on the receivers map, and a read-write lock keeps a
 * key's vector from growing while a broadcast copies it.
 */
package cn.belrotec.score.core.messageManager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class MessageManagerCenter {
    /**
     * This is the only what value the handler acts on, and other values reaching it are ignored.
     */
    private static final int STONE_MESSAGE = 1;
    /**
     * The key is the message name passed to sendMessage, and each vector holds that key's
     * receivers without duplicates.
     */
    private final ConcurrentHashMap<String, Vector<IMessageReceiver>> receivers = new ConcurrentHashMap<>();
    private final ReadWriteLock rwl = new ReentrantReadWriteLock();
    private StoneMessageHandler stoneMessageHandler;
    private static MessageManagerCenter instance;
    /**
     * Lazily created. The repeated check inside the lock keeps a waiting thread from building a
     * second instance, which would also create a second handler.
     */
    public static MessageManagerCenter getInstance() {
        if(instance == null)
        {
            synchronized (MessageManagerCenter.class){
                if(instance == null)
                {
                    instance = new MessageManagerCenter();
                }
            }
        }
        return instance;
    }
    private MessageManagerCenter() {
        this.initHandler();
    }
    private void initHandler(){
        if (stoneMessageHandler == null) {
            stoneMessageHandler = new StoneMessageHandler(Looper.getMainLooper());
        }
    }
    public void sendMessage(String strMessage, StoneMessage message) {
        // Both the Android Message and the wrapper come from pools, and the wrapper is released in
        // broadcastMessage after delivery.
        Message handlerMessage = Message.obtain();
        StoneMessageCom messageCom = StoneMessageCom.obtain();
        messageCom.strMessage = strMessage;
        messageCom.message = message;
        handlerMessage.obj = messageCom;
        handlerMessage.what = STONE_MESSAGE;
        stoneMessageHandler.sendMessage(handlerMessage);
    }
    /**
     * Same as sendMessage, but the handler delivers the message after a delay given in
     * milliseconds.
     */
    public void sendMessageDelayed(String strMessage, StoneMessage message, long delayed) {
        Message handlerMessage = Message.obtain();
        StoneMessageCom mMsgCom = StoneMessageCom.obtain();
        mMsgCom.strMessage = strMessage;
        mMsgCom.message = message;
        handlerMessage.obj = mMsgCom;
        handlerMessage.what = STONE_MESSAGE;
        stoneMessageHandler.sendMessageDelayed(handlerMessage, delayed);
    }
    /**
     * Adding a receiver that is already in the key's vector does nothing, so it is called once per
     * message.
     */
    public void registerMessageReceiver(String strMessage, IMessageReceiver receiver) {
        synchronized (receivers) {
            Vector<IMessageReceiver> vReceivers = receivers.get(strMessage);
            if (vReceivers != null) {
                if (!vReceivers.contains(receiver)) {
                    // Taking the write lock waits for any broadcast holding the read lock, so the
                    // vector is not grown while it is being copied.
                    rwl.writeLock().lock();
                    try{
                        vReceivers.add(receiver);
                    }
                    finally {
                        rwl.writeLock().unlock();
                    }
                }
            } else {
                vReceivers = new Vector<>();
                rwl.writeLock().lock();
                try
                {
                    vReceivers.add(receiver);
                    receivers.put(strMessage, vReceivers);
                }
                finally {
                    rwl.writeLock().unlock();
                }
            }
        }
    }
    public void unRegisterMessageReceiver(String strMessage, IMessageReceiver receiver) {
        // receiver must not be null, because toString is called on it before anything else.
        Log.d("MessageManagerCenter","unRegisterMessageReceiver: "+ receiver.toString());
        synchronized (receivers) {
            rwl.readLock().lock();
            Vector<IMessageReceiver> vReceivers;
            try
            {
                vReceivers = receivers.get(strMessage);
            }
            finally {
                rwl.readLock().unlock();
            }
            if (vReceivers != null) {
                // Removing the last receiver leaves an empty vector under the key, so later
                // messages for that key reach no receiver.
                vReceivers.remove(receiver);
            }
        }
    }
    /**
     * 移除所有接收者函数
     */
    public void removeAllReceiver() {
        synchronized (receivers) {
            // Clears every key, so later messages find no receivers. A delayed message that is
            // already queued is still handled but finds nothing to call.
            receivers.clear();
        }
        Log.e("StoneMessageCenter", "清除所有消息接收者是个空函数");
    }
    private void broadcastMessage(StoneMessageCom messageCom) {
        try
        {
            String strMessage = messageCom.strMessage;
            StoneMessage message = (StoneMessage) messageCom.message;
            // A key with no registered receivers skips delivery, but the wrapper is still recycled
            // in finally.
            Vector<IMessageReceiver> vReceivers = receivers.get(strMessage);
            if (vReceivers != null) {
                Object[] snapshot;
                rwl.readLock().lock();
                try {
                    snapshot = vReceivers.toArray();
                } finally {
                    rwl.readLock().unlock();
                }
                int length = snapshot.length;
                Log.e("StoneMessageHandler", messageCom.strMessage+":"+message.messageId + "length:" + length);
                // Delivery runs over a copy taken before any receiver is called, so a receiver
                // registered or removed during this delivery does not change who is called for
                // this message. An exception from one receiver is caught, and the remaining
                // receivers for this message are still called.
                for (int i = 0; i < length; i++) {
                    IMessageReceiver receiver = (IMessageReceiver) snapshot[i];
                    if (receiver != null) {
                        try {
                            receiver.onReceiveMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally {
            // Runs on every path, including exceptions, so each wrapper goes back to the pool once
            // delivery ends.
            StoneMessageCom.recycle(messageCom);
        }

    }
    public class StoneMessageHandler extends Handler {
        public StoneMessageHandler(Looper looper) {
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
            // obj is expected to be a StoneMessageCom set by one of the send methods.
            if (msg.what == STONE_MESSAGE) {
                StoneMessageCom obj = (StoneMessageCom) msg.obj;
                broadcastMessage(obj);
            }
        }
    }
}
