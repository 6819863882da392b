/*
 * Two-page feedback screen. The first page collects a category from a radio group, a description,
 * a contact that must pass MobileUtils' email or QQ-number check, and up to three images.
 * Publishing sends these through DataRepository, and on success the screen slides to a second page
 * that counts down five seconds and then closes. Images come from the album after a storage
 * permission request: the returned Uri is resolved to a file path, compressed, and added to
 * FeedBackImageAdapter. That adapter's data list is exactly what gets uploaded.
 */
package cn.belrotec.score.module.mine.model;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityOpinionFeedbackBinding;
import cn.belrotec.score.module.mine.model.adapter.FeedBackImageAdapter;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.CompressPhotoUtils;
import cn.belrotec.score.utils.MobileUtils;
import cn.belrotec.score.utils.PictureUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.ViewActionUtils;
import cn.belrotec.score.view.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class FeedBackActivity extends RBaseActivity<ActivityOpinionFeedbackBinding> implements OnItemChildClickListener, View.OnClickListener {

private static final String TAG = "FeedBackActivity";
/**
 * Request code for the album pick, matched in onActivityResult.
 */
private static final int FLAG_CHOOSE_IMG = 2;// 相册

private FeedBackImageAdapter nodeAdapter;
/**
 * Created lazily in countTime and cancelled in onDestroy, so tick callbacks stop touching views
 * once the activity is gone.
 */
private CountDownTimer timer;
private List<String> filePathList = new ArrayList<>();
/**
 * 0 while the form page shows and 1 after a successful submit. Only updateView sets it.
 */
private int selectType = 0;
/**
 * Index of the checked category, 0 to 3. doRequest sends it plus one.
 */
private int type = 0;

/**
 * Request codes for the ActivityCompat permission path, handled in onRequestPermissionsResult.
 */
private static final int REQUEST_CAMERA_PERMISSION = 1002;
private static final int REQUEST_STORAGE_PERMISSION = 1003;

String cameraPermission = Manifest.permission.CAMERA;
String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

@Override
protected int getLayoutID() {
    return R.layout.activity_opinion_feedback;
}

@Override
protected int setFragmentContainerResId() {
    return 0;
}

@Override
protected void initEventAndData(Bundle savedInstanceState) {
    // The adapter is created in initRecycleView before any click can reach it, and updateView(0)
    // starts on the form page.
    initTitleBar();
    initRecycleView();
    initListen();
    initRadioBUtton();

    updateView(0);
}

@Override
protected void onDestroy() {
    if (timer != null) {
        timer.cancel();
    }
    super.onDestroy();
}

private void initTitleBar() {
    mBinding.toobar.ivToolbarBack.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both branches end the activity, since StarMainActivity only calls finish.
            if (selectType == 0) {
                finish();
            } else {
                StarMainActivity();
            }
        }
    });
    mBinding.toobar.tvToolbarTitle.setText("意见反馈");
    mBinding.toobar.tvToolbarMenu.setVisibility(View.GONE);
}

private void initListen() {
    mBinding.tvChoosepic.setOnClickListener(this);
    mBinding.tvPublish.setOnClickListener(this);
    mBinding.tvLinkCenter.setOnClickListener(this);
}

private void initRadioBUtton() {
    mBinding.rbOpinionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Any checked id other than the three named buttons maps to category 3.
            RadioButton rbText = group.findViewById(checkedId);  //获取被选中的按钮
            if (mBinding.rbBug == rbText) {

                type = 0;
            } else if (mBinding.rbFunction == rbText) {

                type = 1;
            } else if (mBinding.rbReport == rbText) {

                type = 2;
            } else {

                type = 3;
            }
        }
    });
}

/**
 * Page 0 is shown by setting visibility directly. Any other value hands both views to
 * ViewActionUtils for a transition to llNext.
 */
private void updateView(int type) {
    if (type == 0) {
        mBinding.svFirst.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        mBinding.llNext.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
    } else {
        ViewActionUtils.switchRightToLeftAni(FeedBackActivity.this, true, mBinding.llNext, mBinding.svFirst);
    }
    selectType = type;
}

/**
 * Delegates to the base class helper toNextActivity.
 */
public static void start(Context context, Activity activity) {
    toNextActivity(context, FeedBackActivity.class, activity);
}

/**
 * Horizontal strip of picked images. The null check ensures the adapter and its listener are
 * attached only once.
 */
private void initRecycleView() {
    mBinding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    if (nodeAdapter == null) {
        nodeAdapter = new FeedBackImageAdapter();
        mBinding.recycler.setAdapter(nodeAdapter);
        // Registering iv_del is what routes delete-icon taps to onItemChildClick.
        nodeAdapter.addChildClickViewIds(R.id.iv_del);
        nodeAdapter.setOnItemChildClickListener(this);

    }
}

@Override
public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
    if (view.getId() == R.id.iv_del) {

        // Removes the tapped image, so it is neither shown nor uploaded.
        nodeAdapter.remove(nodeAdapter.getData().get(pos));
    }
}

@Override
public void onClick(View v) {
    if (v == mBinding.tvChoosepic) {

        int allSize = nodeAdapter.getData().size();
        // The cap counts images already in the adapter: with 2 picked the dialog opens, and with 3
        // a toast refuses.
        if (allSize < 3) {
            new AlertDialog(this).builder().setTitle("意见反馈权限申请").setMsg("意见反馈上传选择照片需要获取存储/相机权限")
                    .setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the positive button moves on to the permission request; the
                            // negative one just closes the dialog.
                            changePic(FLAG_CHOOSE_IMG);
                        }
                    }).setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        } else {
            Toast.makeText(this, "最大选择3张", Toast.LENGTH_SHORT).show();
        }

    }
    if (v == mBinding.tvPublish) {
        if (isInputValid()) {
            doRequest();
        }
    }
    if (v == mBinding.tvLinkCenter) {
        StarMainActivity();
    }
}

private void changePic(int type) {
    // XXPermissions requests storage access. A full grant opens the album, and a denial offers a
    // dialog that sends the user to the permission settings page.
    XXPermissions.with(this)
            .permission(storagePermission)
            .request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                    if (allGranted) {
                        PictureUtils.startAlbum(FeedBackActivity.this, FLAG_CHOOSE_IMG);
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                    new AlertDialog(FeedBackActivity.this).builder().setTitle("权限申请").setMsg("选择照片需要获取存储权限,请允许")
                            .setPositiveButton("是", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    XXPermissions.startPermissionActivity(FeedBackActivity.this, permissions);
                                }
                            }).show();
                }
            });
}

public void showSelectPictureMenu(Activity context) {
    // Below API 23, or when storage is already granted, the album opens at once. Otherwise the
    // request result comes back through onRequestPermissionsResult, which calls this method again.
    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (ActivityCompat.checkSelfPermission(FeedBackActivity.this, storagePermission) != PackageManager.PERMISSION_GRANTED)) {
        ActivityCompat.requestPermissions(FeedBackActivity.this, new String[]{storagePermission}, REQUEST_STORAGE_PERMISSION);
    } else {
        PictureUtils.startAlbum(context, FLAG_CHOOSE_IMG);
    }
}

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Cancelled picks and other request codes are ignored.
    if (requestCode == FLAG_CHOOSE_IMG && resultCode == Activity.RESULT_OK) {
        if (data != null) {
            Uri resultUri = data.getData();
            String path = "";
            // A Uri with an authority is resolved through the MediaStore DATA column, and one
            // without is read as a plain file path. If the cursor has no row or the column is
            // missing, path stays empty and the failure toast shows.
            if (!TextUtils.isEmpty(resultUri.getAuthority())) {

                Cursor cursor = getContentResolver().query(resultUri,
                        new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (null == cursor) {
                    Toast.makeText(getApplicationContext(), "图片没找到", Toast.LENGTH_SHORT).show();
                    return;
                }
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (cursor.moveToFirst() && dataIndex >= 0) {
                    path = cursor.getString(dataIndex);
                }
                cursor.close();
            } else {

                path = resultUri.getPath();
            }

            Log.e(TAG, "onActivityResult: " + path);
            if (!TextUtils.isEmpty(path)) {
                List<String> pathList = new ArrayList<>();
                pathList.add(path);
                CompressPhotoUtils compressPhotoUtils = new CompressPhotoUtils();
                // Each path the compressor returns is appended to the adapter through
                // changeStatus.
                compressPhotoUtils.CompressPhoto(this, pathList, new CompressPhotoUtils.CompressCallBack() {
                    @Override
                    public void success(List<String> imgPath) {
                        for (int i = 0; i < imgPath.size(); i++) {
                            changeStatus(imgPath.get(i));
                        }
                    }
                });
            } else {
                ToastUtils.showShortToast("图片选择失败");
            }
        }
    }
}

@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Both request codes are handled the same way: a grant reopens showSelectPictureMenu, and a
    // refusal shows a toast.
    switch (requestCode) {
        case REQUEST_CAMERA_PERMISSION:
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showSelectPictureMenu(this);
            } else {
                Toast.makeText(this, "您禁止了权限,请在设置中打开", Toast.LENGTH_SHORT).show();
            }
            break;
        case REQUEST_STORAGE_PERMISSION:
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                showSelectPictureMenu(this);
            } else {
                Toast.makeText(this, "您禁止了权限,请在设置中打开", Toast.LENGTH_SHORT).show();
            }
            break;
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
}

private void changeStatus(String path) {
    if (nodeAdapter != null) {
        nodeAdapter.addData(path);
    }
}

/**
 * Checks run in order: description, then contact present, then contact valid as email or QQ
 * number. The first failure shows its toast and returns false.
 */
private boolean isInputValid() {
    if (TextUtils.isEmpty(mBinding.etProblemDes.getText().toString())) {
        ToastUtils.showLongToast("未填写反馈意见!");
        return false;
    }

    String qqOremail = mBinding.etContactWay.getText().toString();
    if (TextUtils.isEmpty(qqOremail)) {
        ToastUtils.showLongToast("未填写联系方式!");
        return false;
    }

    if (MobileUtils.regexEmailAddress(qqOremail) || MobileUtils.regexQQNumber(qqOremail)) {

    } else {
        ToastUtils.showLongToast("联系方式有误!");
        return false;
    }
    return true;
}

private void doRequest() {
    String suggest = mBinding.etProblemDes.getText().toString();
    String qqOremail = mBinding.etContactWay.getText().toString();
    // Maps the 0-based radio index to a 1-based value, for example rbReport gives type 2 and sends
    // 3.
    int scoreType = type + 1;

    // The adapter's current data is the upload list, so deletions made before publishing are
    // respected.
    List<String> lsPath = nodeAdapter.getData();
    DataRepository.getInstance()
            .registerFootballHelpFeedback(scoreType, suggest, lsPath, qqOremail,
            new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String returnDesc) throws JSONException {
                    // Success switches to the result page and starts the five-second close
                    // countdown.
                    updateView(1);
                    countTime(5000l);
                }

                @Override
                public void onEnd() {

                }

                @Override
                public boolean onFault(String errorMsg) throws JSONException {

                    return false;
                }
            }, this));
}

/**
 * The timer is built once with the first time given. Later calls restart that same timer and
 * ignore the new time.
 */
private void countTime(long time) {
    if (timer == null) {
        timer = new CountDownTimer(time, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so a tick at 4999 ms shows "4s".
                mBinding.tvCount.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mBinding.tvCount.setText("0s");

                // When the countdown ends, the label is set to "0s" and the screen closes.
                StarMainActivity();
            }
        };
    }
    timer.start();

}

/**
 * Only finishes this activity, so every path that calls it simply closes the screen.
 */
private void StarMainActivity() {
    finish();
}
}
