/*
 * The user module's name for the dynamic feed page; DynamicBean.Records is the feed item of
 * com.ixvera.frame.dynamic.bean.DynamicBean.
 */
package com.ixvera.frame.user.bean;

public class DynamicBean extends com.ixvera.frame.dynamic.bean.DynamicBean {
}
