// Stand-in for Alipay face verification (com.alipay.face.api): the result of verify.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
}
