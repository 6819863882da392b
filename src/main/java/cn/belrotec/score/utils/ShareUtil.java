package cn.belrotec.score.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Shares to WeChat through its SDK: a web page when there is a link, otherwise the picture at
 * imagePath. shareToWx goes to a chat, the ...Friends ones to Moments.
 */
public class ShareUtil {
    private static final int THUMB_SIZE = 150;

    public static void shareToWx(Activity activity, IWXAPI api, String title, String desc, String url, String imagePath, String thumbPath) {
        share(api, title, desc, url, imagePath, thumbPath, SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareToWxFriends(Activity activity, IWXAPI api, String title, String desc, String url, String imagePath, String thumbPath) {
        share(api, title, desc, url, imagePath, thumbPath, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void shareTextToWxFriends(IWXAPI api, String text) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = text;
        send(api, msg, "text", SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void share(IWXAPI api, String title, String desc, String url, String imagePath, String thumbPath, int scene) {
        WXMediaMessage msg = new WXMediaMessage();
        String type;
        if (!TextUtils.isEmpty(url)) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            msg.mediaObject = webpage;
            type = "webpage";
        } else if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
            WXImageObject imageObject = new WXImageObject();
            imageObject.imagePath = imagePath;
            msg.mediaObject = imageObject;
            type = "img";
        } else {
            return;
        }
        msg.title = title;
        msg.description = desc;
        String thumbSource = !TextUtils.isEmpty(thumbPath) ? thumbPath : imagePath;
        if (!TextUtils.isEmpty(thumbSource) && new File(thumbSource).exists()) {
            Bitmap bmp = BitmapFactory.decodeFile(thumbSource);
            if (bmp != null) {
                Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
                msg.thumbData = out.toByteArray();
            }
        }
        send(api, msg, type, scene);
    }

    private static void send(IWXAPI api, WXMediaMessage msg, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
