// Stand-in for the Baidu map SDK's LogoPosition, which no registry serves (the names keep the
// SDK's spelling). The stand-in map draws no logo.
package com.baidu.mapapi.map;

public enum LogoPosition {
    logoPostionleftBottom,
    logoPostionleftTop,
    logoPostionCenterBottom,
    logoPostionCenterTop,
    logoPostionRightBottom,
    logoPostionRightTop
}
