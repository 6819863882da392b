/*
 * Keeps a process-wide registry of RxJava observers grouped under string keys, so all observers
 * started for one key can be cancelled together. Callers add observers with addSubscription, then
 * call unsubscribe for one key or clean for all keys. Each cancelled observer gets
 * onCancelProgress, and its key is dropped from the map.
 */
package cn.belrotec.score.core;

import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.reactivestreams.Subscription;

public class RxJavaManager {

    private static RxJavaManager instance ;
    /**
     * Each key owns a vector of observers, and unsubscribe removes the whole key.
     */
    private HashMap<String, Vector<DisposableObserver>> map = new HashMap<>();

    private RxJavaManager(){}

    /**
     * Created lazily on first call. The second null check inside the lock keeps a thread that
     * waited on the lock from building another instance.
     */
    public static RxJavaManager getInstance(){
        if(instance == null){
            synchronized (RxJavaManager.class){
                if (instance==null){
                    instance = new RxJavaManager();
                }
            }
        }
        return instance;
    }


    /**
     * 添加订阅
     *
     * @param key key
     * @param s   s
     */
    public void addSubscription(String key, DisposableObserver s) {
        Vector subscriptions;
        if (map.containsKey(key)) {
            subscriptions = map.get(key);
            if (subscriptions==null){
                subscriptions = new Vector<>();
            }
        } else {
            // A first add for a key creates its vector and stores it, so later adds append to the
            // same vector.
            subscriptions = new Vector<>();
            map.put(key, subscriptions);
        }
        subscriptions.add(s);
    }

    /**
     * 移除订阅
     *
     * @param key
     * @param s
     */
    public void removeSubscription(String key, Subscription s) {
        // Does nothing when the key was never added or has already been unsubscribed.
        if (map.containsKey(key)) {
            Vector<DisposableObserver> subscriptions = map.get(key);
            if (subscriptions != null) {
                subscriptions.remove(s);
            }
        }
    }


    /**
     * 清除订阅
     * @param key
     */
    public void unsubscribe(String key) {
        if (map.containsKey(key)) {
            Vector<DisposableObserver> subscriptions = map.get(key);
            if (subscriptions != null) {
                // Each stored observer must be an OnSuccessAndFaultSub, otherwise the cast throws
                // ClassCastException before the key is removed.
                for (DisposableObserver subsciption : subscriptions) {
                    ((OnSuccessAndFaultSub)subsciption).onCancelProgress();
                }
                map.remove(key);
            }
        }
    }


    public void clean(){
        Set<Map.Entry<String, Vector<DisposableObserver>>> entrySet = map.entrySet();
        Iterator<Map.Entry<String, Vector<DisposableObserver>>> iterator = new ArrayList<>(entrySet).iterator();
        while (iterator.hasNext()){
            Map.Entry<String, Vector<DisposableObserver>> next = iterator.next();
            String key = next.getKey();
            unsubscribe(key);
            // Every key is cancelled. The loop walks a copy of the entries, so unsubscribe
            // changing the map does not throw ConcurrentModificationException. An empty map does nothing.
        }
    }


}
