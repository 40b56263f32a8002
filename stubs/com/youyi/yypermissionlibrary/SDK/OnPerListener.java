package com.youyi.yypermissionlibrary.SDK;

/**
 * Stand-in for the maker's permission library: the answer to one permission request.
 */
public interface OnPerListener {
    void result(boolean isGranted, String permission);
}
