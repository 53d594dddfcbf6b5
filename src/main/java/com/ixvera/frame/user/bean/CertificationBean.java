/*
 * Real-name application: auditStatus 1 reviewing, 2 passed, 3 failed (with failReason).
 */
package com.ixvera.frame.user.bean;

public class CertificationBean {
    /**
     * Reads 0 when the response omits it, the int default, which matches none of the three states.
     */
    private int auditStatus;
    private String failReason;
    private String realName;
    /**
     * The full, unmasked number; CertificationInfoActivity masks it for display.
     */
    private String idCard;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }
}
