/*
 * Shared request constants.
 */
package com.ixvera.frame.base.bean;

public class CommonConfig {
    public static final int PAGE_SIZE = 10;
}
