/*
 * STS answer of common/getStsSignature: temporary OSS credentials, endpoint (domain) and bucket.
 */
package com.ixvera.frame.base.upload;

/**
 * The class never assigns its own fields, so each getter returns null until the field is filled
 * from outside the class, and any value missing from the STS answer stays null.
 */
public class OssInitBean {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String domain;
    private String bucket;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getDomain() {
        return domain;
    }

    public String getBucket() {
        return bucket;
    }
}
