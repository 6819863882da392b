/*
 * Android screen where the signed-in user views and edits their profile, filling its rows from a
 * cached user bean (avatar, nickname, intro, masked phone). Tapping a row opens the matching
 * editor screen, except the avatar row, which opens a popup that leads to the album or the camera,
 * after a permission explanation dialog if needed. The picked or captured image goes through the
 * system crop intent, is decoded, saved as a JPEG and uploaded; on success the cached bean is
 * patched, the view is redrawn and a refresh message is sent. An inner observer on the MatchMain
 * message channel redraws the rows or closes the screen when other parts of the app report
 * changes.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityUserInfoEditBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.MobileUtils;
import cn.belrotec.score.utils.PictureUtils;
import cn.belrotec.score.view.ChangeHeadPopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;

public class UserInfoEditActivity extends RBaseActivity<ActivityUserInfoEditBinding> implements View.OnClickListener{

    /**
     * Request codes that onActivityResult switches on to move the avatar flow forward: album pick
     * or camera capture both lead to cropping, and the crop result leads to saving and uploading.
     */
    private static final int REQUEST_IMAGE_GET = 0;
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_SMALL_IMAGE_CUTTING = 2;
    private static final int REQUEST_CHANGE_USER_NICK_NAME = 10;
    /**
     * Used for two files: the camera capture in the picture root directory and the final saved
     * copy in its Icon subfolder.
     */
    private static final String IMAGE_FILE_NAME = "user_head_icon.jpg";
    /**
     * One instance is both registered and unregistered, so the same object must be passed to both
     * calls.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    /**
     * Set by startPhotoZoom before the crop screen opens and read back when
     * REQUEST_SMALL_IMAGE_CUTTING returns; the crop output is written to this URI, not returned in
     * the result Intent.
     */
    private Uri cropUris;
    /**
     * Built lazily on the first avatar tap and reused afterwards, so its button listeners are
     * attached only once.
     */
    private ChangeHeadPopupWindow mPhotoPopupWindow;
    private Bitmap headBitmap;

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initTitleBar();
        initListen();
        updateUserInfo();
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("个人资料");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    /**
     * All five rows share this activity as their listener; onClick tells them apart by comparing
     * view identity.
     */
    private void initListen() {
        mBinding.llUpdateAvater.setOnClickListener(this);
        mBinding.llUpdateUserName.setOnClickListener(this);
        mBinding.llPersonalIntroduction.setOnClickListener(this);
        mBinding.llBindPhone.setOnClickListener(this);
        mBinding.llUpdatePsd.setOnClickListener(this);
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context,UserInfoEditActivity.class, activity);
    }

    @Override
    protected void registerMessageReceiver() {
        // The MatchMain channel and the updateUserCenter object must match the ones used in
        // unRegisterMessageReceiver, or the observer stays registered.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.llUpdateAvater) {
            if(mPhotoPopupWindow == null) {
                mPhotoPopupWindow = new ChangeHeadPopupWindow(this);
                mPhotoPopupWindow.setAlbumButtonListener(new ChangeHeadPopupWindow.OnButtonClickListener() {
                    @Override
                    public void setOnItemClick(Object object) {
                        // Album access needs storage permission; without it a dialog explains why
                        // and then asks with code 200, which onRequestPermissionsResult handles by
                        // opening the album.
                        if (ContextCompat.checkSelfPermission(UserInfoEditActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            showDialog("相册","存储",new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},200);
                        } else {
                            mPhotoPopupWindow.dismiss();
                            PictureUtils.startAlbum(UserInfoEditActivity.this,REQUEST_IMAGE_GET);
                        }
                    }
                });
                mPhotoPopupWindow.setCamerButtonListener(new ChangeHeadPopupWindow.OnButtonClickListener() {
                    @Override
                    public void setOnItemClick(Object object) {
                        // Camera capture needs both camera and storage permission; if either is
                        // missing the dialog asks for both with code 300.
                        if (ContextCompat.checkSelfPermission(UserInfoEditActivity.this, Manifest.permission.CAMERA)
                                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(UserInfoEditActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            mPhotoPopupWindow.dismiss();
                            imageCapture();
                        } else {
                            showDialog("拍照","相机和存储",new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},300);
                        }
                    }
                });
            }
            // Shown on every tap, whether the popup was just built or reused.
            mPhotoPopupWindow.showPopupWindows();
        }
        // Separate ifs instead of else-if; since the rows are distinct views, at most one branch
        // matches a given click.
        if(v == mBinding.llUpdateUserName) {
            UpdateUserNameActivity.start(this, this);
        }
        if(v == mBinding.llPersonalIntroduction) {
            UpdateUserIntroductionActivity.start(this, this);
        }
        if(v == mBinding.llBindPhone) {
            ChangePhoneActivity.start(this, this);
        }
        if(v == mBinding.llUpdatePsd) {
            UpdatePasswordActivity.start(this, this);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-OK result, such as a cancelled pick or crop, is only logged, so the avatar flow
        // stops at that step.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE_GET:
                    // The album result carries the chosen image's URI in the returned Intent.
                    startPhotoZoom(data.getData());
                    break;
                case REQUEST_IMAGE_CAPTURE:
                    // The camera result is read from PictureUtils.pictureUris instead of the
                    // Intent.
                    startPhotoZoom(PictureUtils.pictureUris);
                    break;
                case REQUEST_SMALL_IMAGE_CUTTING:
                    Log.e(TAG,"before show");
                    // The cropped image is read from cropUris, which startPhotoZoom handed to the
                    // crop screen as EXTRA_OUTPUT.
                    setPicToView(cropUris);
                    break;
            }
        } else {
            Log.e(TAG,"result = " + resultCode + ",request = " + requestCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void doUpLoadPhoto(String uri){
        // Uploads by local file path; the reply and errors arrive through the listener wrapped in
        // OnSuccessAndFaultSub.
        DataRepository.getInstance().registerPostUserHeadimg(uri, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Backslashes are stripped from the returned string, so for example a\/b.jpg
                // becomes a/b.jpg before it is stored as the head image.
                String headimg = result.replace("\\","");
                // A cached user bean is updated first, so both the local refresh and the
                // RefrashUserInfo message that follows see the new head image.
                DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                // With no cached bean the new image is not stored, and updateUserInfo then draws
                // nothing.
                if (dataUserInfo.getUserInfoDataBean() != null) {
                    dataUserInfo.getUserInfoDataBean().setHeadimg(headimg);
                }
                updateUserInfo();

                // Sent on the same MatchMain channel this screen listens on, so any observer
                // registered there is told to reload user info.
                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.UserEvent.RefrashUserInfo;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain,stoneMessage);
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        },this));
    }

    /**
     * Reads the cached DataUserInfo and does nothing when its bean is null; the DataUserInfo
     * itself is used without a null check.
     */
    private void updateUserInfo(){
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        if(userInfoDataBean != null){
            // One default drawable serves as placeholder while loading, fallback for an empty URL
            // and error image when loading fails.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.expert_defaultprofile)
                    .fallback(R.drawable.expert_defaultprofile) //url为空的时候,显示的图片
                    .error(R.drawable.expert_defaultprofile);//图片加载失败后，显示的图片;

            Glide.with(this).load(userInfoDataBean.getHeadimg()).apply(options).into(mBinding.ivAvatar);
            mBinding.tvUpdateUserName.setText(userInfoDataBean.getNick());
            mBinding.tvProfile.setText(userInfoDataBean.getProfile());
            // The phone number is shown through MobileUtils.hideMiddleMobile instead of in full.
            mBinding.tvBindPhoneNum.setText(MobileUtils.hideMiddleMobile(userInfoDataBean.getPhone()));
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Codes 200 and 300 are the ones showDialog passes to requestPermissions for album and
        // camera; in both cases the decision rests on grantResults[0] only.
        switch (requestCode) {
            case 200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The popup is dismissed whether permission was granted or refused.
                    mPhotoPopupWindow.dismiss();
                    PictureUtils.startAlbum(this,REQUEST_IMAGE_GET);
                } else {
                    mPhotoPopupWindow.dismiss();
                    Toast.makeText(this,"您禁止了存取权限,请在设置中打开", Toast.LENGTH_SHORT).show();
                }
                break;
            case 300:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPhotoPopupWindow.dismiss();
                    imageCapture();
                } else {
                    mPhotoPopupWindow.dismiss();
                    Toast.makeText(this,"您禁止了权限,请在设置中打开", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Recreates an empty crop.jpg in the picture root directory each time, replacing any earlier
     * crop; a failure to create it is only printed.
     */
    private void startPhotoZoom(Uri uri) {
        Log.d(TAG, "Uri = " + uri.toString());
        File cropFile = new File(PictureUtils.getMyRootDirectory(), "crop.jpg");
        try {
            if (cropFile.exists()) {
                cropFile.delete();
                Log.e(TAG, "delete");
            }
            cropFile.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Up to Android Q the crop target is a plain file URI; on later versions an image entry is
        // inserted into MediaStore and its content URI is used.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            cropUris = Uri.fromFile(cropFile);
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, cropFile.getName());
            values.put(MediaStore.Images.Media.DESCRIPTION, cropFile.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            cropUris = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        // Asks the system crop screen for a 1:1 crop scaled to 300 by 300 pixels; return-data
        // false sends the result to EXTRA_OUTPUT, not into the result Intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // From Android N on, the crop app is granted read access to the source URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        Log.e(TAG, "cropUri = " + cropUris.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUris);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        /**开启一个带有返回值的Activity，请求码为REQUEST_SMALL_IMAGE_CUTTING*/
        startActivityForResult(intent, REQUEST_SMALL_IMAGE_CUTTING);
    }

    /**
     * Passes REQUEST_IMAGE_CAPTURE so the capture result arrives back in onActivityResult.
     */
    private void imageCapture() {
        File imageFile = new File(PictureUtils.getMyRootDirectory(), IMAGE_FILE_NAME);
        PictureUtils.startCamera(this,imageFile,REQUEST_IMAGE_CAPTURE);
    }

    /**
     * Returns without uploading when the URI is null or the stream cannot be decoded; the copy is
     * saved and uploaded only while external storage is mounted.
     */
    public void setPicToView(Uri uri) {
        Bitmap bmap = null;
        if (uri != null) {
            try (InputStream is = getContentResolver().openInputStream(uri)) {
                bmap = BitmapFactory.decodeStream(is);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bmap == null) {
                return;
            }
            //判断存储卡是否可以用，可用进行存储
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // A failed mkdirs is only logged and the write is still attempted.
                File appDir = new File(PictureUtils.getMyRootDirectory(), "Icon");
                if (!appDir.exists()) {
                    if (appDir.mkdirs() == false)
                        Log.d(this.TAG, "in setPicToView->文件夹创建失败");
                    else Log.d(this.TAG, "in setPicToView->文件夹创建成功");
                }
                File file = new File(appDir, IMAGE_FILE_NAME);
                Log.d("result", file.getPath());
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    // Written as JPEG at quality 100, the highest setting.
                    bmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block closes the stream on the exception path as well.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The upload runs after the write block ends, using the saved file's path.
                doUpLoadPhoto(file.getPath());

            }
        }
    }

    /**
     * Puts the feature name s and permission description desc into the explanation message;
     * confirming requests permission with code, and cancelling only closes the dialog, leaving the
     * popup open.
     */
    private void showDialog(String s,String desc,String[] permission,int code) {
        new AlertDialog.Builder(this)
                .setMessage("为保证您" + s + "功能的正常使用，需要使用您的：" + desc + "权限，\n拒绝或取消不影响使用其他服务")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(UserInfoEditActivity.this, permission,code);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create()
                .show();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_info_edit;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Observer for the MatchMain channel: a password update closes this screen, and a user info
     * update redraws the rows from the cached bean.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdatePassword() {
            finish();
        }

        @Override
        public void onUpdateUserInfo() {
            Log.e(TAG, "UpdateUserCenter");
            updateUserInfo();
        }

    }

}
