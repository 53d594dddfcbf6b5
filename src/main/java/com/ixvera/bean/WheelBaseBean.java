/*
 * Base of the items a wheel picker shows; the wheel displays wheelContent().
 */
package com.ixvera.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

public abstract class WheelBaseBean implements TextProvider {

    public abstract String wheelContent();

    @Override
    public String provideText() {
        return wheelContent();
    }
}
