/*
 * Checked exception that carries an OkHttp ResponseBody, so whoever catches it can read it through
 * getBody.
 */
package cn.belrotec.score.network.netutils;

import okhttp3.ResponseBody;

public class TokenExpiredException extends Exception {

    private ResponseBody body;

    public TokenExpiredException(ResponseBody body) {
        this.body = body;
    }

    public ResponseBody getBody() {
        return body;
    }
}
