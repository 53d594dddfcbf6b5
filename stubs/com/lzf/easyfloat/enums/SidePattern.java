// Stand-in for EasyFloat (com.lzf.easyfloat.enums): where a dragged float settles (nearest left or right edge).
package com.lzf.easyfloat.enums;

public enum SidePattern {
    RESULT_HORIZONTAL
}
