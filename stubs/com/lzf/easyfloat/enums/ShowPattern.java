// Stand-in for EasyFloat (com.lzf.easyfloat.enums): when the float is shown (over all of the app's screens).
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    FOREGROUND
}
