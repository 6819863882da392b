/*
 * Wraps each call on a service object so that the returned Observable decompresses replies and
 * renews an expired signature before retrying. invoke defers the real call inside
 * Observable.just(true).flatMap and passes each emitted ResponseBody to checkErrorTokenInvalid. It
 * then lets retryWhen catch TokenExpiredException. refreshTokenWhenTokenInvalid saves the new
 * signature in SPUtils under LAST_SGIN and sets mIsTokenNeedRefresh. The resubscribed chain
 * therefore calls updateMethodToken, which writes that signature into the original argument array
 * before the service method is invoked again.
 */
package cn.belrotec.score.network.netutils;

import android.text.TextUtils;

import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.network.webscoket.LiveScoreWebSocketWorker;
import cn.belrotec.score.utils.CompressUtils;
import cn.belrotec.score.utils.local.SPUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class ApiProxyInvocationHandler implements InvocationHandler {

    /**
     * Target of the reflective calls; each proxied method must return an Observable that emits
     * ResponseBody items, because the second flatMap casts its input to ResponseBody.
     */
    private Object api;
    /**
     * Shared by every call through this handler: it is set once a renewed signature is stored, and
     * cleared by updateMethodToken after it patches arguments with a non-empty stored value.
     */
    private boolean mIsTokenNeedRefresh = false;
    /**
     * Reply code that checkErrorTokenInvalid treats as an expired signature.
     */
    private static int SIGN_ERROR_CODE = 1001;
    /**
     * Name of the query, field, part or map key that updateMethodToken overwrites with the stored
     * signature.
     */
    private static final String TOKEN = "sign";

    public ApiProxyInvocationHandler(Object api) {
        this.api = api;
    }

    @Override
    public Object invoke(Object proxy, Method method, final Object[] args) throws Throwable {
        // Starting from a dummy item defers the reflective call until subscription, so each
        // resubscription by retryWhen runs updateMethodToken and the service method again instead
        // of replaying an earlier result.
        Observable<?> observable = Observable.just(true)
                .flatMap(new Function<Object, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Object integer) throws Exception {
                        try {
                            if (mIsTokenNeedRefresh) {
                                // 用刷新后的签名替换请求参数
                                updateMethodToken(method, args);
                            }
                            // args is the same array on every attempt, so values replaced by
                            // updateMethodToken carry into later retries of this call.
                            return (Observable<?>) method.invoke(api, args);
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                })
                .flatMap(new Function<Object, Observable<?>>() {
                    @Override
                    public Observable<?> apply(Object originBody) throws Exception {
                        return checkErrorTokenInvalid(originBody);
                    }
                })
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {

                    // There is one counter per invoke call, because a new retry function is built
                    // each time; it allows at most four signature renewals before
                    // TokenExpiredException reaches the subscriber.
                    private int mRetryCount;

                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> observable) throws Exception {
                        return observable.flatMap(new Function<Throwable, Observable<?>>() {
                            @Override
                            public Observable<?> apply(Throwable throwable) throws Exception {
                                //设置如果不是token过期异常或者重试次数超过4 则不进行重试
                                if (throwable instanceof TokenExpiredException && mRetryCount < 4) {
                                    mRetryCount++;
                                    // 保存新的签名后重试请求
                                    ResponseBody responseBody = ((TokenExpiredException) throwable).getBody();
                                    // The flag is raised before the refresh so that the next
                                    // subscription patches the arguments; the single item emitted
                                    // by the refresh tells retryWhen to resubscribe.
                                    mIsTokenNeedRefresh = true;
                                    return refreshTokenWhenTokenInvalid(responseBody);
                                } else {
                                    // Any other error, including a JSONException from
                                    // checkErrorTokenInvalid, ends the stream with the original
                                    // throwable.
                                    return Observable.error(throwable);
                                }
                            }
                        });
                    }
                });
        return observable;
    }

    /**
     * 解压返回数据并检查接口返回状态，如果签名过期则返回TokenExpiredException
     */
    private Observable<?> checkErrorTokenInvalid(Object body) throws Exception {
        // bytes() consumes the body, so a fresh ResponseBody with the same media type is built
        // from the decompressed bytes for downstream readers.
        ResponseBody responseBody = (ResponseBody) body;
        MediaType mediaType = responseBody.contentType();
        byte[] bodyResult = CompressUtils.uncompress(responseBody.bytes());
        ResponseBody httpNetBody = ResponseBody.create(mediaType, bodyResult);
        String data = new String(bodyResult);
        JSONObject jsonResult = new JSONObject(data);
        // A reply without an integer code makes getInt throw JSONException, which is not retried.
        // For example, {"code":1001,...} becomes a TokenExpiredException carrying the decompressed
        // body.
        if (jsonResult.getInt("code") == SIGN_ERROR_CODE) {
            return Observable.error(new TokenExpiredException(httpNetBody));
        }

        return Observable.just(httpNetBody);
    }

    private Observable<?> refreshTokenWhenTokenInvalid(ResponseBody responseBody) {
        // Locks on the class, so renewals from concurrent calls through any handler instance store
        // the signature one at a time.
        synchronized (ApiProxyInvocationHandler.class) {
            try {
                String result = responseBody.string();
                JSONObject jsonResult = new JSONObject(result);
                // Only a reply carrying data updates LAST_SGIN, posts RequestCheckSign to
                // MatchMain and sets the socket type to zq; otherwise the stored signature stays
                // unchanged.
                if (jsonResult.has("data")) {
                    SPUtils.put("LAST_SGIN", jsonResult.getString("data"));
                    StoneMessage stoneMessage = new StoneMessage();
                    stoneMessage.messageId = MesssageId.UserEvent.RequestCheckSign;
                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                    LiveScoreWebSocketWorker.getInstance().setSocketType("zq");
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
            // Emits true even when reading or parsing failed, so the request is still retried with
            // whatever signature is stored.
            return Observable.just(true);
        }
    }

    private void updateMethodToken(Method method, Object[] objects) {
        // A missing entry yields a single space, which TextUtils.isEmpty does not treat as empty.
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        if (!TextUtils.isEmpty(token)) {
            // Holds one annotation array per parameter, indexed like objects, so annotations[i]
            // describes objects[i].
            Annotation[][] annotations = method.getParameterAnnotations();
            if (annotations != null && annotations.length > 0) {
                for (int i = 0; i < annotations.length; i++) {
                    Annotation[] methodAnnotations = annotations[i];
                    for (Annotation methodAnnotation : methodAnnotations) {
                        // Map parameters get a sign entry added or replaced in place; the map
                        // object itself is kept.
                        if (methodAnnotation instanceof FieldMap || methodAnnotation instanceof QueryMap) {
                            if (objects[i] instanceof Map) {
                                ((Map) objects[i]).put(TOKEN, token);
                            }
                        } else if (methodAnnotation instanceof Query) {
                            String key = ((Query) methodAnnotation).value();
                            if (TOKEN.equals(key)) {
                                objects[i] = token;
                            }
                        } else if (methodAnnotation instanceof Field) {
                            if (TOKEN.equals(((Field) methodAnnotation).value())) {
                                objects[i] = token;
                            }
                        } else if (methodAnnotation instanceof Part) {
                            if (TOKEN.equals(((Part) methodAnnotation).value())) {
                                // Multipart parts are RequestBody values, so the signature is
                                // wrapped with a multipart/form-data type.
                                objects[i] = RequestBody.create(MediaType.parse("multipart/form-data"), token);
                            }
                        } else if (methodAnnotation instanceof Body) {
                            if (objects[i] instanceof Request) {
                                objects[i] = (Request) objects[i];
                            }
                        }
                    }
                }
            }
            // The flag is cleared only after a non-empty token, so with an empty stored value it
            // stays set and every later call through this handler tries patching again.
            mIsTokenNeedRefresh = false;
        }
    }
}
