/*
 * Base activity that puts each screen's layout inside a shared shell layout, runs a fixed set-up
 * sequence in onCreate, and gives subclasses helpers for navigation, fragment switching and
 * toolbars. Values for the next screen go into the static paramMap through putParmToNextPage;
 * toNextActivity copies them into the launch intent and clears the map, and the started activity's
 * initValueFromPrePage copies its intent extras into valueMap for getValueFromPrePage. Launches
 * that reach startActivityForResult are filtered so that the same target is not opened twice
 * within 500 ms. On destroy the activity clears paramMap, drops the RxJava subscriptions kept
 * under its class name and leaves ActivityCollector.
 */
package cn.belrotec.score.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.belrotec.score.R;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.core.RxJavaManager;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.databinding.ActivityBaseBinding;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.push.ExtraBean;
import cn.belrotec.score.utils.ScreenShotListenManagerUtils;
import cn.belrotec.score.view.BaseToolBar;

import com.orhanobut.logger.Logger;
import com.umeng.message.PushAgent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * V is the binding type of the subclass layout; mBinding holds it only when getLayoutID returns a
 * non-zero id.
 */
public abstract class RBaseActivity<V extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Holds the simple class name, while getUiTag uses the fully qualified name.
     */
    protected final String TAG = this.getClass().getSimpleName();
    protected Activity mContext;
    protected RBaseFragment currentFragment;
    protected FragmentManager fm;
    /**
     * mClickTime and mActivityJumpTag hold the uptime and target of the last launch that
     * checkDoubleClick saw.
     */
    private long mClickTime;
    private String mActivityJumpTag;
    protected ActivityBaseBinding baseBinding;
    private ViewStub viewStub;
    private View titleBar;
    private Toolbar commonTitleTb;

    private ScreenShotListenManagerUtils screenShotListenManager;
    protected ArrayMap<String, Integer> mThemeColorMap;
    boolean isHasScreenShotListener = false;
    /**
     * view
     */
    protected V mBinding;
    /**
     * 存放前个页面来的数据
     */
    protected HashMap<String, Object> valueMap = new HashMap<>();

    /**
     * 传参数的map
     */
    protected static ConcurrentHashMap<String, Object> paramMap = new ConcurrentHashMap<>();

    /**
     * Called last in onCreate, after both bindings exist and valueMap has been filled.
     */
    abstract protected void initEventAndData(Bundle savedInstanceState);

    /**
     * Returning 0 inflates no content, and mBinding stays null.
     */
    abstract protected int getLayoutID();//UI的ContentView

    protected int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Container view id that showFragment adds its fragments to.
     */
    abstract protected int setFragmentContainerResId();

    protected void initTheme() {
    }

    protected void registerMessageReceiver() {
    }
    protected void createObserve(){
    }
    protected void unRegisterMessageReceiver() {
    }
    protected void setStatusColor() {
    }

    protected void initThemeAttrs() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before anything else runs; onDestroy removes it again through finishActivity.
        ActivityCollector.addActivity(this);
        int type = getOrientation();
        this.setRequestedOrientation(type);
        super.onCreate(savedInstanceState);

        mContext = this;
        initTheme();
        // The shell has to exist before setUiContentView, which inflates the content into
        // baseBinding.baseContentContainer.
        initBaseView();
        setUiContentView();
        initThemeAttrs();
        setStatusColor();
        // Fills valueMap before registerMessageReceiver, createObserve and initEventAndData, so
        // each of them can read the values passed in.
        initValueFromPrePage();
        registerMessageReceiver();
        createObserve();
        initEventAndData(savedInstanceState);

        PushAgent.getInstance(mContext).onAppStart();
        // Enter animation; finish plays the mirrored pair.
        overridePendingTransition(R.anim.fragment_push_right_in, R.anim.fragment_push_left_out);
    }

    /**
     * Restarts the app at MainActivity, clearing the activities above it, and forwards the "bean"
     * extra only when the "tag" extra is 1 (0 when absent).
     */
    protected void protectApp() {
        Log.e("RBaseActivity","-------------------protectApp--------------------------");
        int tag = getIntent().getIntExtra("tag",0);
        Intent intent = new Intent(RBaseActivity.this, MainActivity.class);
        if(tag == 1){
            intent.putExtra("bean",(ExtraBean)getIntent().getSerializableExtra("bean"));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Resources are released before super.onDestroy, and the activity is removed from the
        // collector after it.
        recyleRes();
        super.onDestroy();
        ActivityCollector.finishActivity(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Resources res = getResources();
        super.onConfigurationChanged(newConfig);
        int currentUIMode = newConfig.uiMode;

    }

    /**
     * 回收资源
     */
    protected void recyleRes() {
        // paramMap is static, so destroying any activity also drops values that another screen has
        // queued but not yet sent.
        paramMap.clear();
        Logger.d(this.getClass().getName() + " onDestroy ");
        unRegisterMessageReceiver();
        // Keyed by the fully qualified class name, so it matches every subscription registered
        // under that name.
        RxJavaManager.getInstance().unsubscribe(getUiTag());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    //为了限制字体大小
    @Override
    public Resources getResources() {
        // Each call resets the configuration to defaults (font scale 1.0) and keeps only the
        // density, so the system font-size setting never scales this activity's text.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        DisplayMetrics dm = resources.getDisplayMetrics();
        configuration.densityDpi = dm.densityDpi;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 初始化base_activity
     */
    protected void initBaseView() {
        baseBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_base);
    }

    /**
     * 设置内容区域
     */
    protected void setUiContentView() {
        int layoutResID = getLayoutID();
        if (layoutResID != 0) {
            // Attaches the inflated content straight into the shell's content container.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), layoutResID, baseBinding.baseContentContainer, true);
        }

    }
    /**
     * 初始化ToolBar
     */
    protected void initBaseToolBar() {
        // Reached only from getToolBar while titleBar is null, so the stub is inflated once per
        // activity.
        try {
            viewStub = findViewById(R.id.toolbar_stub);
            titleBar = viewStub.inflate();
        } catch (Exception e) {
            viewStub.setVisibility(View.VISIBLE);
        }


    }
    protected BaseToolBar getToolBar() {

        if(titleBar == null){
            initBaseToolBar();
        }
        // Wraps the same inflated bar in a new BaseToolBar on each call.
        BaseToolBar mrlBar = new BaseToolBar(titleBar);
        return mrlBar;
    }

    public String getUiTag()
    {
        String className = this.getClass().getName();
        return className;
    }

    protected void showFragment(RBaseFragment targetFragment, int index)
    {
        showFragment(targetFragment,index,true);
    }

    /**
     * Fragments are tagged with their index, and the tags have to parse as integers for the
     * animation choice. With current tag "2", target "1" slides in from the left and target "3"
     * from the right; the first call only sets currentFragment and runs without animation.
     */
    protected void showFragment(RBaseFragment targetFragment, int index, boolean isAnimation)
    {
        if (fm == null){
            fm = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fm.beginTransaction();
        // Each fragment is added once, under its index as tag; later calls only hide and show.
        if (!targetFragment.isAdded()){
            transaction.add(setFragmentContainerResId(), targetFragment, index + "");
        }
        if (currentFragment == null){
            currentFragment = targetFragment;
            isAnimation = false;
        }
        if(isAnimation)
        {
            if (Integer.parseInt(currentFragment.getTag()) >= Integer.parseInt(targetFragment.getTag())) {
                transaction.setCustomAnimations(R.anim.fragment_push_left_in, R.anim.fragment_push_right_out);
            } else {
                transaction.setCustomAnimations(R.anim.fragment_push_right_in, R.anim.fragment_push_left_out);
            }
        }
        transaction.hide(currentFragment).show(targetFragment);
        // Does not throw when the state is already saved, but such a change can be lost if the
        // state is restored.
        transaction.commitAllowingStateLoss();
        currentFragment = targetFragment;
    }

    /**
     * Values stay queued until the next toNextActivity sends them or some activity's recyleRes
     * clears the map.
     */
    public static void putParmToNextPage(String key, Object value)
    {
        paramMap.put(key,value);
    }

    /**
     * Returns null for an absent key; getStringFromPrePage throws ClassCastException when the
     * value is not a String.
     */
    public Object getValueFromPrePage(String key){
        return valueMap.get(key);
    }
    public String getStringFromPrePage(String key){
        return (String)getValueFromPrePage(key);
    }


    /**
     * 接收传来得值
     */
    public void initValueFromPrePage(){
        if(getIntent() == null)
        {
            return;
        }
        if( getIntent().getExtras() == null)
        {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Copies every extra, whatever its type, under its own key.
            for (String key : bundle.keySet()) {
                if(key == null){
                    continue;
                }
                Object value = bundle.get(key);
                valueMap.put(key, value);
            }
        }
    }

    /**
     * Only String and Serializable values reach the bundle; any other value is dropped. flag
     * replaces all intent flags. Example: paramMap {"id":"7"} gives one string extra "id", and the
     * map is emptied before the launch.
     */
    public static void toNextActivity(final Context mContext, final Class<? extends Activity> tgt,  final Activity srcActivity,int flag) {
        Intent intent = new Intent(mContext, tgt);
        Bundle bundle = new Bundle();
        for (Object key :paramMap.keySet()){
            if(key == null)
            {
                continue;
            }
            String keyStr = String.valueOf(key);
            Object value = paramMap.get(keyStr);
            if(value instanceof String)
                bundle.putString(keyStr,(String)value);
            else if(value instanceof Serializable)
                bundle.putSerializable(keyStr,(Serializable)value);

        }

        intent.setFlags(flag);
        intent.putExtras(bundle);
        // Cleared after the bundle is built, so the queued values go with this one launch only.
        paramMap.clear();
        mContext.startActivity(intent);
    }

    public static void toNextActivity(final Context mContext, final Class<? extends Activity> tgt,  final Activity srcActivity) {

        // FLAG_ACTIVITY_NEW_TASK is needed when mContext is not an Activity.
        toNextActivity(mContext,tgt,srcActivity,Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fragment_push_left_in, R.anim.fragment_push_right_out);
    }

    /**
     * Returns null when the key is missing or its value is not of the requested type.
     */
    public <T> T  getBaseData(String key, Class<T> type){
        Object obj =  DataManagerCenter.getInstance().GetData(key);
        if(type.isInstance(obj))
            return type.cast(obj);
        return null;
    }

    public V getmBinding() {
        return mBinding;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * Returns false to block a launch whose target matches the last one seen less than 500 ms
     * earlier. Example: target X at 10000, again at 10300: 10000 >= 9800, so it is blocked. The
     * time is still recorded, so a third try at 10700 is blocked too (10300 >= 10200). An intent
     * with neither component nor action always passes and is not recorded.
     */
    protected boolean checkDoubleClick(Intent intent) {
        boolean doubleClick = true;
        String tag = null;
        if (intent.getComponent() != null) {
            tag = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            tag = intent.getAction();
        } else {
            return doubleClick;
        }

        if (tag.equals(mActivityJumpTag) && mClickTime >= SystemClock.uptimeMillis() - 500) {
            doubleClick = false;
        }
        mActivityJumpTag = tag;
        mClickTime = SystemClock.uptimeMillis();
        return doubleClick;
    }


    private void startScreenShotListen() {
        if (screenShotListenManager == null) {
            screenShotListenManager = ScreenShotListenManagerUtils.newInstance(this);
        }
        if (!isHasScreenShotListener) {
            if (null != screenShotListenManager) {
                screenShotListenManager.startListen();
                isHasScreenShotListener = true;

            }
        }
    }

    private void stopScreenShotListen() {
        if (isHasScreenShotListener) {

            if (null != screenShotListenManager) {
                screenShotListenManager.stopListen();
                isHasScreenShotListener = false;
            }

        }

    }
}
