/*
 * A message handed to IMessageView.
 */
package com.ixvera.frame.ui.message.bean;

public class MessageBean {
}
