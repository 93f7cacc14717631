// Stand-in for Tencent's ad SDK (com.qq.e), which can't be had here.
package com.qq.e.comm.util;

public enum VideoAdValidity {
    VALID, SHOWED, OVERDUE, NONE_CACHE
}
