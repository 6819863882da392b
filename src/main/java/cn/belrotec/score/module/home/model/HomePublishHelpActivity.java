/*
 * Hosts a screen whose toolbar back button, menu entry and text action all go to one onClick
 * handler. Back finishes the screen. The menu opens a web detail page with a fixed URL, title and
 * number. The text action finishes every tracked activity whose simple class name is not
 * MainActivity, then posts a "switchWritePlan" event.
 */
package cn.belrotec.score.module.home.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.databinding.ActivityHomePublishHelpBinding;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;

public class HomePublishHelpActivity extends RBaseActivity<ActivityHomePublishHelpBinding>
    implements View.OnClickListener
{

  @Override
  protected void initEventAndData(Bundle savedInstanceState)
  {

    initToolBar();
  }
  /**
   * Opens this screen through the base class helper without passing extras.
   */
  public static void start(Context context, Activity activity) {
    toNextActivity(context, HomePublishHelpActivity.class, activity);

  }
  private void initToolBar() {
    mBinding.ivToolbarBack.setOnClickListener(this);
    mBinding.tvToolbarMenu.setOnClickListener(this);
    mBinding.tvText.setOnClickListener(this);
  }

  @Override
  protected int setFragmentContainerResId()
  {
    return 0;
  }
  @Override
  protected int getLayoutID()
  {
    return R.layout.activity_home_publish_help;
  }

  @Override
  public void onClick(View v)
  {
    if (v == mBinding.ivToolbarBack) {
      finish();
    }

    if (v == mBinding.tvToolbarMenu) {
      UserUniversityDetailActivity.start(this,this , "https://score-app.example/University/article.html?id=79&v=20210426&sign=", "活动规则",
              "13000000000");
    }
    if (v == mBinding.tvText) {

      // Activities that are already finishing are only logged. The one whose simple name is
      // MainActivity is left running.
      for (Activity activity : ActivityCollector.listWeakReference.get())
      {
        if (!activity.isFinishing())
        {
          if (!"MainActivity".equals(activity.getClass().getSimpleName())) {
            activity.finish();
          }
        } else
        {
          Log.e(TAG, "finishAll:" + activity.toString());
        }

      }

      // Posted only after the loop has finished the other activities. It carries the value
      // "simple" on the "switchWritePlan" channel.
      LiveDataBus.INSTANCE.with("switchWritePlan" , String.class).postStickData("simple");

    }
  }


}
