/*
 * Uploads a batch of local images. It tracks each image's outcome in shared lists, and when every
 * image has reported, it either calls the listener or offers to retry the failures. doUpLoadPhotos
 * resets the outcome lists and calls doUpLoadPhoto for each path. That builds an outcome observer
 * and hands it, with the path, to a CutDownImagTask that compresses the image off the main thread.
 * The singleton keeps one activity, listener and set of lists, so it tracks one batch at a time.
 * getBigPhotos and getSmallPhotos join the response path lists with ";".
 */
package cn.belrotec.score.utils;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.view.AlertDialog;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;

public class UpLoadPhotosUtils {

    /**
     * Created eagerly; the private constructor makes this the only instance.
     */
    private static UpLoadPhotosUtils instance = new UpLoadPhotosUtils();
    private UpLoadPhotosListener upLoadListener;
    /**
     * Passed to the listener when every image in the batch succeeds; a new list is made for each
     * batch.
     */
    private ArrayList<String> returnPath;
    private RBaseActivity activity;
    private ArrayList<String> imgList;

    //上传成功的图片的绝对路径
    private ArrayList<String> successPathList;
    // 上传失败的图片的绝对路径
    private ArrayList<String> failurePathList;
    /**
     * Unlike the outcome lists, these two are not reset per batch and are emptied only by
     * clearList.
     */
    private ArrayList<String> responseBigImagePaths = new ArrayList<String>();
    private ArrayList<String> responseSmallImagePaths = new ArrayList<String>();

    public interface UpLoadPhotosListener{
        //当保存图片成功后返回最终的上传的照片的地址
        void upLoadSuccess(ArrayList<String> returnPath);
    }



    public static UpLoadPhotosUtils getInStance(){
        return instance;
    }

    private UpLoadPhotosUtils() {
    }

    /**
     * Replaces the outcome lists, so starting a batch discards the counts of any earlier one. A
     * retry calls this with only the failed paths, so imgList becomes that subset and counting
     * restarts.
     */
    public void doUpLoadPhotos(RBaseActivity activity, ArrayList<String> imgList, UpLoadPhotosListener upLoadListener){
        failurePathList = new ArrayList<String>();
        successPathList = new ArrayList<String>();
        returnPath = new ArrayList<String>();
        this.activity = activity;
        this.imgList = imgList;
        this.upLoadListener = upLoadListener;

        for (int i = 0; i < imgList.size(); i++) {
            String mode = imgList.get(i);
            Log.e("AppLog","图片的地址是  --------> "+mode);
            doUpLoadPhoto(mode);
        }
    }

    public void doUpLoadPhoto(final  String mode){
        OnSuccessAndFaultSub defaultObserver = new  OnSuccessAndFaultSub(new  OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                LogUtils.e("上传图片成功-----" + result);
                successPathList.add(mode);
                // The batch is done when successes plus failures equal the batch size. For 3
                // images with 2 successes and 1 failure, whichever callback arrives last sees 3 ==
                // 3. If the last one is a success, 2 != 3 shows the dialog for 1 failure; if it is
                // the failure, onFault shows it.
                if((successPathList.size()+failurePathList.size())==imgList.size()){
                    if(successPathList.size()==imgList.size()){
                        if(upLoadListener!=null){
                            upLoadListener.upLoadSuccess(returnPath);
                        }
                    }else{
                        doRequestAlertDialog(failurePathList.size());
                    }
                }
            }

            @Override
            public void onEnd() {



            }

            @Override
            public boolean onFault(String errorMsg) {
                // Failures are counted the same way as successes, so the completion check works
                // whichever callback comes last.
                failurePathList.add(mode);

                // On this path the dialog appears whenever the batch finishes, since at least one image failed.
                if((successPathList.size()+failurePathList.size())== imgList.size())
                    if(failurePathList.size() > 0){
                        //有上传失败时提示
                        LogUtils.i("上传失败的图片路径"+ "++++++++"+mode);
                        doRequestAlertDialog(failurePathList.size());
                    }
                return true ;
            }
        }, activity);

        CutDownImagTask cutDownImagTask = new CutDownImagTask(defaultObserver);
        cutDownImagTask.execute(mode);
    }


    /**
     * 上传失败提示框
     */
        private void doRequestAlertDialog(int failureCount){
        // The failure count goes into the prompt, e.g. 1 gives "有 1 张照片上传失败,是否继续上传".
        String format = String.format("有 %d 张照片上传失败,是否继续上传",failureCount);
        new AlertDialog(activity).builder().setTitle("温馨提示")
                .setMsg(format)
                .setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the failures before clearing them, because the copy becomes the
                        // new batch; clearing first would retry an empty list.
                        ArrayList<String> list = new ArrayList<String>();
                        list.addAll(failurePathList);
                        failurePathList.clear();
                        doUpLoadPhotos(activity,list, upLoadListener);
                    }
                }).setNegativeButton("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Declining drops the counts without calling the listener, so the caller never gets
               // a result for this batch.
               successPathList.clear();
               failurePathList.clear();
            }
        }).show();
    }

    public String getBigPhotos(){
        return getPhotos(responseBigImagePaths);
    }
    public String getSmallPhotos(){
        return getPhotos(responseSmallImagePaths);
    }
    /**
     * Puts ";" only between entries. ["a","b"] gives "a;b", and a null or empty list gives "".
     */
    private String getPhotos(ArrayList<String> imagePaths){
        StringBuffer stringBuffer = new StringBuffer();
        if(imagePaths!=null&&imagePaths.size()>0){
            for (int i = 0; i < imagePaths.size(); i++) {
                if(stringBuffer.length()>0)stringBuffer.append(";");
                stringBuffer.append(imagePaths.get(i));
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Must follow at least one doUpLoadPhotos, since the success and failure lists are created
     * there.
     */
    public void clearList(){
        successPathList.clear();
        failurePathList.clear();
        responseBigImagePaths.clear();
        responseSmallImagePaths.clear();

    }
    /**
     * 压缩图片的任务
     */
    class CutDownImagTask extends AsyncTask<String, Integer, String> {

        /**
         * The outcome observer built in doUpLoadPhoto, held by the task.
         */
        DisposableObserver<ResponseBody> callBack;
        public CutDownImagTask(DisposableObserver<ResponseBody> callBack) {
            this.callBack = callBack;
        }

        @Override
        protected String doInBackground(String... strings) {
            // Runs off the main thread. It asks BitmapUtils for a scaled, compressed copy, with
            // 720 and 1280 as bounds and 80 * 1024 = 81920 as the size argument, and returns that
            // copy's path.
            String cutDownImagePath = BitmapUtils.scaleAndCompressImage(strings[0], 720, 1280, 80 * 1024);
            return cutDownImagePath;
        }
        @Override
        protected void onPostExecute(String cutDownImagePath) {
            LogUtils.i("上传图片路径" + "---- CutDownImagTask + onPostExecute "+cutDownImagePath);
            // An empty path means there is no compressed copy, so the task stops here.
            if(TextUtils.isEmpty(cutDownImagePath)){
                return;
            }

        }
    }
}
