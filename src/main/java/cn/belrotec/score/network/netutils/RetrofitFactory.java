/*
 * Builds Retrofit services for two sport types, FT and BSK, each backed by one lazily created
 * instance whose constructor sets up an OkHttp builder with a disk cache, common headers, body
 * logging and an in-memory cookie jar. createApi looks the interface up in that instance's map. On
 * a miss it picks a base URL with getBaseUrl, builds a Retrofit around a new client from the
 * builder and stores the generated service. Either way it returns the service wrapped in a fresh
 * dynamic proxy. toSubscribe runs an Observable on the io scheduler, delivers on the Android main
 * thread and registers the observer with RxJavaManager, while resetAllApi empties both static maps
 * so later createApi calls rebuild services.
 */
package cn.belrotec.score.network.netutils;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.core.RxJavaManager;
import cn.belrotec.score.network.netapi.ActivityMallApi;
import cn.belrotec.score.network.netapi.AppCoolApi;
import cn.belrotec.score.network.netapi.AppPlanFavApi;
import cn.belrotec.score.network.netapi.AppVideoApi;
import cn.belrotec.score.network.netapi.FootBallCommentApi;
import cn.belrotec.score.network.netapi.FootBallDataApi;
import cn.belrotec.score.network.netapi.FootBallDiamoApi;
import cn.belrotec.score.network.netapi.FootBallExpertApi;
import cn.belrotec.score.network.netapi.FootBallLoginApi;
import cn.belrotec.score.network.netapi.FootBallMatchDataApi;
import cn.belrotec.score.network.netapi.FootBallMatchLiveApi;
import cn.belrotec.score.network.netapi.FootBallMatchTeamApi;
import cn.belrotec.score.network.netapi.FootBallMemoApi;
import cn.belrotec.score.network.netapi.FootBallNoticeApi;
import cn.belrotec.score.network.netapi.FootBallPageApi;
import cn.belrotec.score.network.netapi.FootBallPayApi;
import cn.belrotec.score.network.netapi.FootBallPlanApi;
import cn.belrotec.score.network.netapi.FootBallPlanMarketApi;
import cn.belrotec.score.network.netapi.FootBallPointsApi;
import cn.belrotec.score.network.netapi.FootBallPropApi;
import cn.belrotec.score.network.netapi.FootBallRopeApi;
import cn.belrotec.score.network.netapi.FootBallUniversityApi;
import cn.belrotec.score.network.netapi.FootBallUpdateApi;
import cn.belrotec.score.network.netapi.FootBallUserApi;
import cn.belrotec.score.network.netapi.FootBallVipApi;
import cn.belrotec.score.network.netapi.ShanmaoZBApi;
import cn.belrotec.score.network.netapi.URLConstant;
import cn.belrotec.score.network.netapi.WelfareCenterApi;
import cn.belrotec.score.utils.DeviceUtil;

import com.hjq.gson.factory.GsonFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.ConnectionPool;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 创建 Retrofit API 接口
 */
public class RetrofitFactory {

    public String TAG = "RetrofitFactory";

    /**
     * 接口管理Map  利用JDK的动态代理实现
     */
    public static HashMap<Class, Object> map = new HashMap<Class, Object>();
    /**
     * Service cache for the BSK instance, while the FT instance uses map; both are static, so
     * resetAllApi called on either instance clears both.
     */
    private static HashMap<Class, Object> bskMap = new HashMap<Class, Object>();
    /**
     * Set once by the constructor to map or bskMap; keys are interface classes and values are the
     * Retrofit-generated services, not the proxies handed to callers.
     */
    private final HashMap<Class, Object> apiMap;
    /**
     * Filled once by the static block, then refreshed entry by entry in resetAllApi.
     */
    public static HashMap<Class, String> apiUrlMap = new HashMap<Class, String>();
    /**
     * Overwritten by every getRetrofit call, so it holds only the Retrofit built for the most
     * recently created service.
     */
    private Retrofit retrofit;
    /**
     * Kept after construction so getRetrofit can build one OkHttpClient per service; every client
     * built from it gets the same interceptors, cache, cookie jar and connection pool.
     */
    private OkHttpClient.Builder okHttpBuilder;

    public static final String CACHE_NAME = "yqSportHttpCache";
    /**
     * Static so both instances share one disk cache object; the first constructor to run creates
     * it, and the second sees it non-null and reuses it.
     */
    private static Cache httpCache;

    /**
     * Passed to retry() in toSubscribe; with 0 a failed Observable is not resubscribed and the
     * error goes straight to the observer.
     */
    private int RETRY_COUNT = 0;
    //数据读取超时时间s
    private final int READ_TIMEOUT = 100;
    //连接超时时间s
    private final int CONNECT_TIMEOUT = 60;
    //写入超时时间s
    private final int WRITE_TIMEOUT = 60;


    /**
     * The JVM initialises this holder class on the first call to getInstance or getBskInstance,
     * creating both instances then, exactly once, under class-initialisation locking.
     */
    private static class SingletonHolder {
        private static final RetrofitFactory INSTANCE = new RetrofitFactory("FT");
        private static final RetrofitFactory BSKINSTANCE = new RetrofitFactory("BSK");
    }

    public static RetrofitFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Differs from the FT instance only in the SPORTTYPE header it sends and in caching its
     * services in bskMap.
     */
    public static RetrofitFactory getBskInstance() {
        return SingletonHolder.BSKINSTANCE;
    }

    /**
     * 对外公开创建Api方法 代理后的api  可以动态切换baseUrl
     * <p/>
     * 通过传入的接口类型和被代理的接口的类，创建一个代理对象
     *
     * @param apiClass 接口类型
     * @return 代理后的api
     */
    public <T> T createApi(Class<T> apiClass) {
        // Each instance has its own cache keyed by interface class; clear them with
        // resetAllApi so the next call picks up the current base URL.
        if (!apiMap.containsKey(apiClass) || apiMap.get(apiClass) == null) {  //若不包含需要生成新的Api
            // The URL is fixed when the service is first built, so a service keeps that URL until
            // resetAllApi clears the map and a later call rebuilds it.
            String baseUrl = getBaseUrl(apiClass);
            Logger.i("createApi*********" + baseUrl);
            // Each new service gets its own Retrofit and OkHttpClient built from okHttpBuilder.
            T api = getRetrofit(baseUrl).create(apiClass);
            apiMap.put(apiClass, api);
            // A new proxy and handler are created on every call, including cache hits, so repeated
            // calls return distinct proxy objects over one shared service.
            return (T) Proxy.newProxyInstance(apiClass.getClassLoader(), new Class[]{apiClass}, new ApiProxyInvocationHandler(api));
        } else {  // 若包含则从HashMap中直接获取
            T api = (T) apiMap.get(apiClass);
            return (T) Proxy.newProxyInstance(apiClass.getClassLoader(), new Class[]{apiClass}, new ApiProxyInvocationHandler(api));
        }

    }


    /**
     * sportType is FT or BSK from SingletonHolder; it selects the service map and is sent as the
     * SPORTTYPE header on every request.
     */
    private RetrofitFactory(String sportType) {
        okHttpBuilder = new OkHttpClient.Builder();
        apiMap = "BSK".equals(sportType) ? bskMap : map;

        okHttpBuilder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        //连接池：最多32个空闲连接，保活5分钟
        okHttpBuilder.connectionPool(new ConnectionPool(32, 5L, TimeUnit.MINUTES));

        // The directory is computed by each instance, but only the first instance's path is used
        // because httpCache is created once; 50 * 1024 * 1024 is 52,428,800 bytes.
        File httpCacheDirectory = new File(BaseApplication.appContext.getExternalCacheDir(), CACHE_NAME);//缓存文件夹
        if (httpCache == null) {
            httpCache = new Cache(httpCacheDirectory, 50 * 1024 * 1024);//缓存的大小50M
        }
        Cache cache = httpCache;

        //缓存拦截器
        Interceptor cacheInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                //如果没有网络，则启用 FORCE_CACHE
                if (!NetUtil.isNetworkConnected()) {
                    // FORCE_CACHE makes OkHttp answer only from the disk cache; if nothing is
                    // cached it returns a 504 response without touching the network.
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }
                Response originalResponse = chain.proceed(request);
                if (!NetUtil.isNetworkConnected()) {
                    originalResponse.newBuilder()
                            .header("Cache-Control", "public, max-age=" + 0)
                            .removeHeader(CACHE_NAME)
                            .build();
                } else {
                    // 60 * 60 * 24 * 28 = 2,419,200 seconds.
                    int maxStale = 60 * 60 * 24 * 28;//4周
                    originalResponse.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader(CACHE_NAME)
                            .build();
                }
                return originalResponse;
            }
        };

        //设置缓存  添加拦截器
        okHttpBuilder.cache(cache).addInterceptor(cacheInterceptor);

        //设置统一的请求头部参数
        okHttpBuilder.addInterceptor(new Interceptor() {
            // These fields are evaluated once, when the interceptor is created in the constructor,
            // so version, channel type, phone model and module stay fixed for the life of the
            // process.
            String version = DeviceUtil.getVersion(BaseApplication.getConText());
            String type = DeviceUtil.getApplicationMetaType(BaseApplication.getConText());
            String xinghao = DeviceUtil.getPhoneXinghao();
            String packageName = BaseApplication.getConText().getPackageName();
            String[] spilt = packageName.split("\\.");
            // Last segment of the package name, e.g. "cn.belrotec.score" gives "score".
            String appModel = spilt[spilt.length - 1];

            @Override
            public Response intercept(Chain chain) throws IOException {
                // The device identifiers, unlike the fields above, are fetched again on every
                // request.
                String  devid = DeviceUtil.getUuidFromSD(BaseApplication.appContext);
                String HTTP_DEVID_NOPEM = DeviceUtil.getUuidFromDevice(BaseApplication.appContext);
                String uuid = DeviceUtil.getUUID(BaseApplication.getConText());
                Request originalRequest = chain.request();
                // addHeader appends rather than replaces, so a header the caller already set, such
                // as Content-Type, is sent twice; method and body are copied over unchanged.
                Request request = originalRequest.newBuilder()
                        .addHeader("Accept-Encoding", "gzip")
                        .addHeader("Accept", "application/json")
                        .addHeader("Content-Type", "application/json; charset=utf-8")
                        .addHeader("appver", version)
                        .addHeader("os", "1")
                        .addHeader("devid", uuid)
                        .addHeader("HTTP_DEVID", devid)
                        .addHeader("HTTP_DEVID_NOPEM", HTTP_DEVID_NOPEM)
                        .addHeader("channelid", type)
                        .addHeader("model", xinghao)
                        .addHeader("appmodule", appModel)
                        .addHeader("SPORTTYPE", sportType)
                        .method(originalRequest.method(), originalRequest.body())
                        .build();
                return chain.proceed(request);
            }
        });

        //添加日志拦截器
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Logger.d(message);
            }
        });
        // Added after the cache and header interceptors, so the logged request already carries the
        // common headers; BODY level logs full request and response bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpBuilder.addInterceptor(logging);
        //设置超时
        okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS);//30秒连接超时
        okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(30, TimeUnit.SECONDS);
        //失败的情况重连
        okHttpBuilder.retryOnConnectionFailure(true);

        //存储cookie
        okHttpBuilder.cookieJar(new CookieJar() {
            // Keyed by the full HttpUrl including path and query, so stored cookies are sent back
            // only to exactly the same URL; the store lives in memory only.
            private final HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();
            // Holds the cookies from the latest response to a URL containing Login/byWechat, so
            // they can be replayed to any URL containing Login/bindWechat.
            private List<Cookie> cookieList = new ArrayList<>();
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // put replaces any list stored earlier for the same URL.
                cookieStore.put(url, cookies);
                if (url.toString().indexOf("Login/byWechat") != -1) {//逻辑判断存储cookie；
                    cookieList = cookies;
                }
            }
            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                if (url.toString().indexOf("Login/bindWechat") != -1) {//逻辑判断存储cookie；
                    // Checked first, so for a bindWechat URL any cookies stored under that exact
                    // URL are ignored.
                    return cookieList;
                }
                List<Cookie> cookies = cookieStore.get(url);
                // Never returns null; a URL with nothing stored yields an empty list.
                return cookies != null ? cookies : new ArrayList<Cookie>();
            }
        });
    }


    /**
     * 创建并返回一个Retrofit实例对象
     *
     * @param baseUrl 接口地址
     * @return Retrofit实例
     */
    private Retrofit getRetrofit(String baseUrl) {
        // Scalars is registered before Gson, so String and primitive bodies are read as plain text
        // and every other type is converted by the shared Gson.
        retrofit = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }


    /**
     * 发起订阅 并且自动管理订阅者
     *
     * @param o        被订阅者
     * @param observer 订阅者
     */
    public <T> void toSubscribe(Observable<T> o, DisposableObserver<T> observer) {

        // Subscription starts here, before the observer is registered below, so the request is
        // already running on an io thread when RxJavaManager receives it.
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(RETRY_COUNT)
                .subscribe(observer);
        //RxJava管理器

        OnSuccessAndFaultSub onSuccessAndFaultSub = (OnSuccessAndFaultSub) observer;
        // The observer must be an OnSuccessAndFaultSub or the cast above throws
        // ClassCastException; the key starts as the application class name and is replaced by the
        // listener's class name.
        String key = BaseApplication.class.getName();
        String subcriberName = onSuccessAndFaultSub.getmOnSuccessAndFaultListener().getClass().getName();
        // Strips an inner or anonymous class suffix, e.g. com.x.MainActivity$3 becomes
        // com.x.MainActivity, so subscriptions made from the same outer class share one key; with
        // no $ the index is -1 and the name is kept.
        int index = subcriberName.lastIndexOf("$");
        if (index > 0) {
            subcriberName = subcriberName.substring(0, index);
        }
        if (onSuccessAndFaultSub != null) {
            key = subcriberName;
        }
        RxJavaManager.getInstance().addSubscription(key, observer);

    }

    /**
     * URLConstant接口地址
     *
     * @param apiClass 接口类型
     * @return 接口地址
     */
    private static String getBaseUrl(Class apiClass) {
        // simple_app selects the green URL set; within either set only FootBallPayApi gets the
        // separate pay URL, and every other interface shares the match URL.
        if(BaseApplication.simple_app){
            if(apiClass == FootBallPayApi.class){
                return URLConstant.MATCHPAY_GREEN_URL;
            }
            return URLConstant.MATCH_GREEN_URL;
        }else{
            if(apiClass == FootBallPayApi.class){
                return URLConstant.MATCHPAY_URL;
            }
            return URLConstant.MATCH_URL;
        }

    }

    /**
     * 重置所有的接口 主要用于 BaseUrl切换后所有接口信息都需要重置
     */
    public void resetAllApi() {
        // Both static maps are cleared whichever instance this is called on, so services of both
        // sport types are rebuilt on their next createApi call.
        map.clear();
        bskMap.clear();
        if (!apiUrlMap.isEmpty()) {
            // Each value becomes getBaseUrl's current choice for that class; put on an existing
            // key changes no structure, so iterating and writing together does not throw
            // ConcurrentModificationException.
            for (Map.Entry<Class, String> entry : apiUrlMap.entrySet()) {
                apiUrlMap.put(entry.getKey(), getBaseUrl(entry.getKey()));
            }
        }
    }


    static {

        // Runs once when RetrofitFactory is loaded; ShanmaoZBApi is the only entry given SMZB_URL,
        // and every other entry starts at MATCH_URL.
        apiUrlMap.put(FootBallMatchDataApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(FootBallMatchLiveApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(FootBallMatchTeamApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(FootBallLoginApi.class, URLConstant.MATCH_URL);

        apiUrlMap.put(FootBallUserApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(FootBallExpertApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(FootBallPlanApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(FootBallPropApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(FootBallPayApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(FootBallUpdateApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(FootBallVipApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(FootBallDataApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(FootBallPageApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(ShanmaoZBApi.class, URLConstant.SMZB_URL);
        apiUrlMap.put(FootBallDiamoApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(FootBallUniversityApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(FootBallNoticeApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(FootBallRopeApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(FootBallPlanMarketApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(AppCoolApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(AppVideoApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(FootBallCommentApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(AppPlanFavApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(ActivityMallApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(FootBallPointsApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(FootBallMemoApi.class, URLConstant.MATCH_URL);
        apiUrlMap.put(WelfareCenterApi.class, URLConstant.MATCH_URL);

        //新的接口地址在这里配置
    }
}
