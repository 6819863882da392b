package cn.belrotec.score.network.netutils;

import java.text.ParseException;

import org.json.JSONException;

/**
 * des:成功回调处理，失败处理类
 */
public interface OnSuccessAndFaultListener {
    /**
     * 成功回调
     *
     * @param data 返回的data或msg内容
     */
    public void onSuccess(String data) throws JSONException, ParseException;

    /**
     * 失败回调
     *
     * @param data 错误提示或返回的json
     * @return true已处理；false未处理
     */
    public boolean onFault(String data) throws JSONException;

    /**
     * 完成
     */
    public void onEnd();
}
