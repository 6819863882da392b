/*
 * Runs a screen for reporting a comment: it reads the comment id, reason, match id and a video
 * marker handed over by key from the previous page, collects a description and up to three album
 * images, and sends them through one of two repository calls. Images go from the pick button
 * through changePic (storage permission) to the album, then onActivityResult turns the returned
 * URI into a file path, compresses it and appends the result to nodeAdapter. The adapter's data
 * list is both what is displayed and what is uploaded. After a successful send, a 3-second timer
 * finishes this screen and the activity kept in mPreActivity, which start sets and onDestroy
 * clears.
 */
package cn.belrotec.score.module.main.model.datail.comment.report

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belrotec.score.R
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.databinding.ActivityCommentReportDetailBinding
import cn.belrotec.score.module.mine.model.adapter.FeedBackImageAdapter
import cn.belrotec.score.network.DataRepository
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub
import cn.belrotec.score.utils.CompressPhotoUtils
import cn.belrotec.score.utils.PictureUtils
import cn.belrotec.score.utils.ToastUtils
import cn.belrotec.score.view.AlertDialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Handles its own clicks and the adapter's child clicks, so the listeners registered in initListen
 * and initRecycleView all point back to this instance.
 */
class CommentReportDetailActivity : RBaseActivity<ActivityCommentReportDetailBinding>(), View.OnClickListener, OnItemChildClickListener {

    private var timer: CountDownTimer? = null

    /**
     * Only its emptiness is used, never its content: empty selects doReportRequest, anything else
     * selects doReportVideoRequest.
     */
    private var video = ""  //评论分享视频

    private var commentId = ""
    private var reasonStr = ""
    private var matchId = ""

    private val REQUEST_CAMERA_PERMISSION = 1002
    /**
     * Request code used when showSelectPictureMenu asks for storage permission, and matched again
     * in onRequestPermissionsResult.
     */
    private val REQUEST_STORAGE_PERMISSION = 1003
    var cameraPermission = Manifest.permission.CAMERA

    var storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    /**
     * Album request code; onActivityResult ignores any result whose request code differs from this
     * value.
     */
    private val FLAG_CHOOSE_IMG = 2

    /**
     * Assigned in initRecycleView, so any click handler that touches it depends on
     * initEventAndData having run first.
     */
    lateinit var nodeAdapter: FeedBackImageAdapter


    /**
     * The parameters are read before the reason text is shown, and the recycler is built before
     * the user can press the pick button, which reads nodeAdapter.data.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        commentId = getStringFromPrePage(COMMENTID)
        reasonStr = getStringFromPrePage(REASON)
        matchId = getStringFromPrePage(MATCHID)
        video = getStringFromPrePage(FROMVIDEO)
        mBinding.tvReason.text = reasonStr
        initToolBar()
        initListen()
        initRecycleView()

    }

    private fun initToolBar() {
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"))
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE)
        getToolBar().ivToolbarBack.setOnClickListener { finish() }
        getToolBar().tvToolbarTitle.setText("评论举报")
        getToolBar().tvToolbarMenu.setVisibility(View.GONE)
    }

    private fun initListen() {
        mBinding.tvPublish.setOnClickListener(this)
        mBinding.tvChoosepic.setOnClickListener(this)
    }

    private fun initRecycleView() {
        mBinding.recycler.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        nodeAdapter = FeedBackImageAdapter()
        mBinding.recycler.setAdapter(nodeAdapter)
        nodeAdapter.addChildClickViewIds(R.id.iv_del)
        nodeAdapter.setOnItemChildClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v === mBinding.tvPublish) {
            //提交
            if(TextUtils.isEmpty(video)){
                doReportRequest()
            }else{
                doReportVideoRequest()
            }

        } else if (v === mBinding.tvChoosepic) {
            //点击本地相册
            if (nodeAdapter.data.size >= 3) {
                Toast.makeText(this, "最大选择3张", Toast.LENGTH_SHORT).show()
            } else {
                changePic(FLAG_CHOOSE_IMG)
            }
        }
    }

    private fun doReportRequest() {
        val s = mBinding.etProblemDes.text.toString()
        val data = nodeAdapter.data
        // matchId and commentId must be decimal integer strings, because Integer.parseInt throws
        // NumberFormatException on an empty or non-numeric value before any request is made.
        DataRepository.getInstance().registerReportComment(Integer.parseInt(matchId), Integer.parseInt(commentId),
                reasonStr, s, data, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                ToastUtils.showShortToast("举报成功，3秒后自动关闭")
                // 3000 ms matches the three seconds promised in the toast, and countTime then
                // closes both screens.
                countTime(3000)
            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }

            override fun onEnd() {

            }
        }, this))
    }

    private fun doReportVideoRequest() {
        val s = mBinding.etProblemDes.text.toString()
        val data = nodeAdapter.data
        // Takes the same arguments as doReportRequest; only the repository method differs, chosen
        // in onClick by whether video is empty.
        DataRepository.getInstance().registerVideoReportComment(Integer.parseInt(matchId), Integer.parseInt(commentId),
                reasonStr, s, data, OnSuccessAndFaultSub(object : OnSuccessAndFaultListener {
            override fun onSuccess(result: String) {
                ToastUtils.showShortToast("举报成功，3秒后自动关闭")
                countTime(3000)
            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }

            override fun onEnd() {

            }
        }, this))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the delete icon registered through addChildClickViewIds reaches this listener; the
        // item at the tapped position is removed from the list that will be uploaded.
        if (view.id == R.id.iv_del) {
            nodeAdapter.remove(nodeAdapter.data[position])

        }
    }

    private fun changePic(flag: Int) {
        // The album opens only when every requested permission is granted. On denial, the dialog's
        // positive button opens the system permission page for the denied permissions.
        XXPermissions.with(this)
                .permission(storagePermission)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            PictureUtils.startAlbum(this@CommentReportDetailActivity, FLAG_CHOOSE_IMG)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        AlertDialog(this@CommentReportDetailActivity).builder()
                                .setTitle("权限申请")
                                .setMsg("选择照片需要获取存储权限,请允许")
                                .setPositiveButton("是") {
                                    XXPermissions.startPermissionActivity(this@CommentReportDetailActivity, permissions)
                                }
                                .show()
                    }
                })

    }

    /**
     * 选择相册
     */
    fun showSelectPictureMenu(activity: Activity) {
        // Before API 23 the permission is granted at install time, so the album opens directly.
        // Otherwise a denied permission triggers a request and returns, and
        // onRequestPermissionsResult calls this method again once the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val hasCameraPermission = ActivityCompat.checkSelfPermission(this, storagePermission)
            if (hasCameraPermission == PackageManager.PERMISSION_DENIED) {
                //没有权限，申请打开权限
                ActivityCompat.requestPermissions(this, arrayOf(storagePermission),
                        REQUEST_STORAGE_PERMISSION)
                return
            }
        }
        PictureUtils.startAlbum(activity, FLAG_CHOOSE_IMG)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FLAG_CHOOSE_IMG) {//  选择相册
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Throws if a successful result carries no URI.
                val uri = data.data!!
                var selectPath: String? = ""
                // A URI with an authority is resolved through the content resolver's DATA column.
                // A URI without one uses its own path, so a path such as /sdcard/a.jpg is taken as
                // is.
                if (!TextUtils.isEmpty(uri.authority)) {
                    //查询选择图片
                    val cursor = contentResolver.query(uri,
                            arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                    //返回 没找到选择图片
                    if (null == cursor) {
                        Toast.makeText(applicationContext, "图片没找到", Toast.LENGTH_SHORT).show()
                        return
                    }
                    //光标移动至开头 获取图片路径
                    val dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    // With no row or no DATA column, selectPath stays empty, and the method falls
                    // through to the "图片选择失败" toast.
                    if (cursor.moveToFirst() && dataIndex >= 0) {
                        selectPath = cursor.getString(dataIndex)
                    }
                    cursor.close()

                } else {
                    selectPath = uri.path
                }
                Log.e(TAG, "onActivityResult: $selectPath")
                if (!TextUtils.isEmpty(selectPath)) {
                    val list: MutableList<String> = ArrayList()
                    list.add(selectPath!!)
                    // A single path is passed in, but every path the callback returns is appended,
                    // one changeStatus call each.
                    CompressPhotoUtils().CompressPhoto(this, list) { paths ->
                        val length = paths.size
                        for (i in 0 until length) {
                            changeStatus(paths[i])
                        }
                    }
                } else {
                    ToastUtils.showShortToast("图片选择失败")
                }


            }

        }
    }

    /**
     * 申请权限回调
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        // Both request codes re-enter showSelectPictureMenu on grant and show the same toast on
        // denial.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showSelectPictureMenu(this)
            } else {
                Toast.makeText(this, "您禁止了权限,请在设置中打开",
                        Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showSelectPictureMenu(this)
            } else {
                Toast.makeText(this, "您禁止了权限,请在设置中打开",
                        Toast.LENGTH_SHORT).show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun changeStatus(filePath: String) {
        if (nodeAdapter != null)
            // Appends without checking the three-image cap; that limit is enforced only in
            // onClick.
            nodeAdapter.addData(filePath)

    }

    /**
     * 倒计时
     */
    private fun countTime(time: Long) {
        // The timer is created once and then reused, so a later call restarts it with the first
        // call's duration. onTick does nothing, and the only effect happens when the duration
        // elapses.
        if (timer == null) {
            timer = object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // The previous screen is closed first, so the user does not land back on it
                    // after reporting.
                    mPreActivity?.finish()
                    finish()
                }
            }
        }
        timer!!.start()
    }



    override fun onDestroy() {
        // Clearing the static field keeps it from holding the previous activity after this screen
        // is destroyed.
        mPreActivity = null
        super.onDestroy()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_comment_report_detail
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    companion object {
        /**
         * A static field shared by every instance; each start call overwrites it.
         */
        var mPreActivity: Activity? = null
        private val COMMENTID = "COMMENTID"
        private val REASON = "REASON"
        private val MATCHID = "MATCHID"
        private val FROMVIDEO = "FROMVIDEO"
        /**
         * Parameters are stored by key for getStringFromPrePage to read back. Omitting video
         * leaves it at "", which routes publishing to the plain comment report.
         */
        fun start(context: Context?, preActivity: Activity?, commentid: String?, reason: String?, matchid: String?, video: String? = ""){
            mPreActivity = preActivity
            putParmToNextPage(COMMENTID, commentid)
            putParmToNextPage(REASON, reason)
            putParmToNextPage(MATCHID, matchid)
            putParmToNextPage(FROMVIDEO, video)
            toNextActivity(context, CommentReportDetailActivity::class.java, preActivity)
        }
    }
}
