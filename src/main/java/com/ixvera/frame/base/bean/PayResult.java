/*
 * Alipay PayTask result map: resultStatus ("9000" = paid) and result.
 */
package com.ixvera.frame.base.bean;

import java.util.Map;

public class PayResult {
    private final String resultStatus;
    private final String result;

    /**
     * Reads two keys from the result map. A missing key leaves its field null, and rawResult
     * itself must be non-null.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
