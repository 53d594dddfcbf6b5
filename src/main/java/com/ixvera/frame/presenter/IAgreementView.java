/*
 * Receives an agreement looked up by key: key and the agreement text or link.
 */
package com.ixvera.frame.presenter;

public interface IAgreementView {
    void agreementCallBack(String key, String result);
}
