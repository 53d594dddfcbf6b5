// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelview.contract): the text a wheel shows for an item.
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {

    String provideText();
}
